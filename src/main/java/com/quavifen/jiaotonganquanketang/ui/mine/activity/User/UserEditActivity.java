/*
 * Edits one profile text value picked by the "flag" extra: 1 for the nickname, 2 for the home
 * address, 3 for family members, with "str" prefilling the field. bindView shows only that mode's
 * input. The title bar's right button checks the input and passes the mode and text to the
 * presenter. onSubmitSuccess then broadcasts an event and closes the screen.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.User;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.constant.EventMessage;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.baselib.util.rxbus.RxBus;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.SubmitContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.ProfileFieldPresenterImpl;

public class UserEditActivity extends BaseActivity<ProfileFieldPresenterImpl> implements SubmitContract.View2, View.OnClickListener {
    @BindView(R.id.lin_user_edit_name)
    LinearLayout linName;
    @BindView(R.id.ed_user_edit_name)
    EditText edName;
    @BindView(R.id.ed_user_edit_home_address)
    EditText edHomeAddress;
    @BindView(R.id.ed_user_edit_home_people)
    EditText edHomePeople;
    @BindView(R.id.iv_user_edit_name_del)
    ImageView ivDel;

    /**
     * Defaults to 1 when the extra is absent; bindView and onClick both branch on it.
     */
    private int mode = 1;
    private String content = "";

    @Override
    protected void bindView() {
        setBtnRight("确认");
        setBtnRight("确认", R.color.color_F02A2E);
        // Each branch makes one input visible and hides the other two; a mode outside 1 to 3
        // changes neither the title nor any visibility.
        if (mode == 1) {
            setTitle("昵称");
            linName.setVisibility(View.VISIBLE);
            edHomeAddress.setVisibility(View.GONE);
            edName.setText(content);
            edHomePeople.setVisibility(View.GONE);
        } else if (mode == 2) {
            setTitle("家庭住址");
            linName.setVisibility(View.GONE);
            edHomeAddress.setVisibility(View.VISIBLE);
            edHomeAddress.setText(content);
            edHomePeople.setVisibility(View.GONE);
        } else if (mode == 3) {
            setTitle("家庭成员");
            linName.setVisibility(View.GONE);
            edHomeAddress.setVisibility(View.GONE);
            edHomePeople.setText(content);
            edHomePeople.setVisibility(View.VISIBLE);
        }
        editTextCanNotSelect(edName);
        editTextCanNotSelect(edHomeAddress);
        editTextCanNotSelect(edHomePeople);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_edit;
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }


    @Override
    public void onSubmitSuccess() {
        // Posts code 2 with no payload on the default RxBus so subscribers for that code can
        // react, then finishes.
        RxBus.getDefault().post(new EventMessage<>(2, null));
        finish();
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        mode = bundle.getInt("flag", 1);
        content = bundle.getString("str", "");
    }

    @Override
    @OnClick({R.id.iv_user_edit_name_del, R.id.rl_title_bar_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_title_bar_right:
                // Only the active mode's text is read, and it must be non-empty; for a mode
                // outside 1 to 3 the initial empty strTmp goes to the presenter unchecked.
                String strTmp = "";
                if (mode == 1) {
                    strTmp = edName.getText().toString();
                    if (StringUtil.isNullOrEmpty(strTmp)) {
                        ToastUtil.showShort("请输入昵称");
                        return;
                    }
                } else if (mode == 2) {
                    strTmp = edHomeAddress.getText().toString();
                    if (StringUtil.isNullOrEmpty(strTmp)) {
                        ToastUtil.showShort("请输入家庭住址");
                        return;
                    }
                } else if (mode == 3) {
                    strTmp = edHomePeople.getText().toString();
                    if (StringUtil.isNullOrEmpty(strTmp)) {
                        ToastUtil.showShort("请输入家庭成员（联系方式）");
                        return;
                    }
                }
                mPresenter.submitForm(mode, strTmp);
                break;
            // The clear icon only empties the nickname field and submits nothing.
            case R.id.iv_user_edit_name_del:
                edName.setText("");
                break;
        }
    }
}
