/*
 * Displays one vehicle's binding state for the signed-in user and lets them bind to it or unbind
 * from it. getBundleExtras reads the car id and asks CardBindPresenter for bind info, and the
 * presenter answers through showCardBindInfo. That method fills the header and stores the sign-in
 * and sign-out times, which updateBindState turns into labels, colours and the button image.
 * Tapping the button opens a confirm dialog chosen by the bound flag, and confirming calls
 * bindCard or unbindCard. The success callbacks store the new time, redraw through updateBindState
 * and post an RxBus event.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.CardBindInfo;
import com.quavifen.baselib.bean.CardBindSuccessBean;
import com.quavifen.baselib.bean.CardUnBindSuccessBean;
import com.quavifen.baselib.bean.UserInfo;
import com.quavifen.baselib.constant.EventMessage;
import com.quavifen.baselib.constant.UserSession;
import com.quavifen.baselib.util.GlideUtils;
import com.quavifen.baselib.util.LogUtils;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.rxbus.RxBus;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.task.account.contract.CardBindingContract;
import com.quavifen.jiaotonganquanketang.ui.task.account.presenter.CardBindPresenter;
import com.quavifen.jiaotonganquanketang.wxapi.dialog.HtmlMessageDialog;
import com.makeramen.roundedimageview.RoundedImageView;

public class ScanBindingActivity extends BaseActivity<CardBindPresenter> implements CardBindingContract.View2 {
    @BindView(R.id.riv_head)
    RoundedImageView riv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_card_no)
    TextView tv_card_no;
    @BindView(R.id.iv_binding)
    ImageView iv_binding;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    @BindView(R.id.tv_sign_out)
    TextView tv_sign_out;
    /** true:已绑定  false:未绑定 */
    private boolean bound = true;
    /**
     * Car id from the CarId extra, 0 when the extra is absent; every presenter call receives it as
     * its decimal string.
     */
    private int carId;
    /**
     * Sign-in and sign-out times shown on screen; updateBindState treats an empty or null value as
     * that step not yet done.
     */
    private String signInTime = "";
    private String signOutTime = "";

    @Override
    protected void bindView() {
        setTitle("扫码绑定");
        setBtnLeft(R.mipmap.del_icon);
        // One button serves both actions: bound, last set by updateBindState, picks which confirm
        // dialog opens. updateBindState also makes the button unclickable when another person
        // holds the car or when both times are set.
        iv_binding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bound) {
                    LogUtils.logi("已绑定可解绑");
                    showUnbindDialog();
                } else {
                    LogUtils.logi("未绑定去绑定");
                    showBindDialog();
                }
            }
        });
    }

    /**
     * Confirming dismisses the dialog, then asks the presenter to bind this car; a successful bind
     * is handled in showBindSuccess.
     */
    private void showBindDialog() {
        HtmlMessageDialog dialog = new HtmlMessageDialog(mContext);
        dialog.setHtmlContent("确定绑定该车辆？");
        dialog.setLeftText("取消");
        dialog.setRightText("确定");
        dialog.setListener(new HtmlMessageDialog.OnButtonClickListener() {
            @Override
            public void onLeft() {
                dialog.dismiss();
            }

            @Override
            public void onRight() {
                dialog.dismiss();
                mPresenter.bindCard(carId + "");
            }
        });
        dialog.show();
    }

    /**
     * Same shape as showBindDialog but for unbinding; a successful unbind is handled in
     * showUnbindSuccess.
     */
    private void showUnbindDialog() {
        HtmlMessageDialog dialog = new HtmlMessageDialog(mContext);
        dialog.setHtmlContent("确定下班并解除车辆绑定吗？");
        dialog.setLeftText("取消");
        dialog.setRightText("确定");
        dialog.setListener(new HtmlMessageDialog.OnButtonClickListener() {
            @Override
            public void onLeft() {
                dialog.dismiss();
            }

            @Override
            public void onRight() {
                dialog.dismiss();
                mPresenter.unbindCard(carId + "");
            }
        });
        dialog.show();
    }

    @Override
    protected void createPresenter() {
        // Registers this activity as the presenter's view, so load and bind results reach
        // showCardBindInfo and the two success methods.
        mPresenter.setView(this);
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        carId = bundle.getInt("CarId", 0);
        // The info request starts as soon as the id is known, and its answer drives the first
        // updateBindState.
        mPresenter.loadCardBindInfo(carId + "");
    }

    @Override
    public void showCardBindInfo(CardBindInfo cardBindInfo) {
        LogUtils.logi(cardBindInfo.toString());
        String carNo = StringUtil.isFullDef(cardBindInfo.getCarNo());
        signInTime = StringUtil.isFullDef(cardBindInfo.getSignInTime());
        signOutTime = StringUtil.isFullDef(cardBindInfo.getSignOutTime());
        // otherPeople is not kept in a field; it reaches updateBindState only here, and both
        // success callbacks pass false instead.
        boolean otherPeople = cardBindInfo.getOtherPeople();
        tv_card_no.setText(carNo);
        UserInfo info = UserSession.currentUser;
        // Avatar and name come from the session, not from the bind info; with no current user the
        // header keeps its layout defaults.
        if (info != null) {
            String avatar = StringUtil.isFullDef(info.getAvatar());
            GlideUtils.toClearImg(avatar, riv_head, R.mipmap.def_icon);
            tv_name.setText(StringUtil.isFullDef(info.getNickName()));
        }
        updateBindState(otherPeople);
    }

    /**
     * Each time string sets its own label and colour: a set time is shown in color_F02A2E, an
     * empty one shows a placeholder in color_909090. The button then has four outcomes: another
     * person bound locks it, no sign-in makes it a clickable bind button, sign-in without sign-out
     * makes it a clickable unbind button, and both times set locks it. Example: sign-in "08:00",
     * empty sign-out and otherPeople false give tv_sign "08:00" in color_F02A2E, the sign-out
     * placeholder in color_909090, bound true, tv_status hidden and image btn_fcdk2.
     */
    private void updateBindState(boolean otherPeople) {
        boolean signIn = !TextUtils.isEmpty(signInTime);
        boolean signOut = !TextUtils.isEmpty(signOutTime);
        tv_sign.setText(signIn ? signInTime : "未绑定");
        tv_sign_out.setText(signOut ? signOutTime : "未打卡");
        tv_sign.setTextColor(signIn ? getResources().getColor(R.color.color_F02A2E) : getResources().getColor(R.color.color_909090));
        tv_sign_out.setTextColor(signOut ? getResources().getColor(R.color.color_F02A2E) : getResources().getColor(R.color.color_909090));
        // Made visible first; the two signed-in branches below hide it again.
        tv_status.setVisibility(View.VISIBLE);
        if (otherPeople) {
            tv_status.setText(getString(R.string.bind_cant_sign));
            Drawable d1 = getDrawable(R.mipmap.picture_icon_del);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // intrinsic size or the icon would not appear.
            d1.setBounds(0, 0, d1.getIntrinsicWidth(), d1.getIntrinsicHeight());
            tv_status.setCompoundDrawables(d1, null, null, null);
            //其他人已绑定 不可打卡
            GlideUtils.toImg(R.mipmap.btn_fcdk3, iv_binding);
            // bound is left unchanged here, but taps on the unclickable button no longer open a
            // dialog.
            iv_binding.setClickable(false);
        } else {
            tv_status.setText(getString(R.string.unbind_can_sign));
            Drawable d1 = getDrawable(R.mipmap.picture_icon_ok);

            d1.setBounds(0, 0, d1.getIntrinsicWidth(), d1.getIntrinsicHeight());
            tv_status.setCompoundDrawables(d1, null, null, null);

            if (TextUtils.isEmpty(signInTime)) {
                bound = false;
                GlideUtils.toImg(R.mipmap.btn_fcdk, iv_binding);
                iv_binding.setClickable(true);
            } else if (TextUtils.isEmpty(signOutTime)) {
                // bound true makes the next tap open the unbind dialog.
                bound = true;

                tv_status.setVisibility(View.GONE);
                GlideUtils.toImg(R.mipmap.btn_fcdk2, iv_binding);
                iv_binding.setClickable(true);
            } else {
                // Both times set means the bind cycle is finished, so the button is locked.
                tv_status.setVisibility(View.GONE);
                GlideUtils.toImg(R.mipmap.btn_fcdk4, iv_binding);
                iv_binding.setClickable(false);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_binding;
    }

    @Override
    public void showBindSuccess(CardBindSuccessBean bindSuccessBean) {
        // Only the sign-in time changes; signOutTime keeps its previous value, and otherPeople is
        // passed as false.
        signInTime = bindSuccessBean.getSignInTime();
        updateBindState(false);
        // Posts EventMessage code 10 with no payload, so RxBus subscribers elsewhere can react to
        // the change.
        RxBus.getDefault().post(new EventMessage<>(10, null));
    }

    @Override
    public void showUnbindSuccess(CardUnBindSuccessBean unbindSuccessBean) {
        // With a sign-in time present, storing the sign-out time moves updateBindState into the
        // finished, locked state.
        signOutTime = unbindSuccessBean.getSignOutTime();
        updateBindState(false);
        RxBus.getDefault().post(new EventMessage<>(10, null));
    }


}
