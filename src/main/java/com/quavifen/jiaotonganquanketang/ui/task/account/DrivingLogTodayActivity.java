/*
 * Drives a driver's daily trip-log screen. It loads either today's log or one given log through
 * DrivingLogPresenter, and showTodayLog rebuilds the card layout from the returned
 * DrivingLogTodayBean. Taps on the bind, stop and submit views set clockType and hand off to the
 * presenter's openCamera. The location callback showLocation then calls signIn with the cargo text
 * and the position. The View2 callbacks showSignResult and showSignImage both reload today's log,
 * so the screen is always redrawn from server data, and a nonzero driveId turns the same layout
 * into a read-only view.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.DrivingLogEndBean;
import com.quavifen.baselib.bean.DrivingLogStartBean;
import com.quavifen.baselib.bean.DrivingLogStopBean;
import com.quavifen.baselib.bean.DrivingLogTodayBean;
import com.quavifen.baselib.util.GlideUtils;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.task.account.adapter.DrivingLogTodayAdapter;
import com.quavifen.jiaotonganquanketang.ui.task.account.contract.DrivingLogTodayContract;
import com.quavifen.jiaotonganquanketang.ui.task.account.presenter.DrivingLogPresenter;
import com.quavifen.jiaotonganquanketang.wxapi.dialog.SignatureDialog;

import java.util.List;

public class DrivingLogTodayActivity extends BaseActivity<DrivingLogPresenter> implements DrivingLogTodayContract.View2 {


    @BindView(R.id.cv_out_clock_in)
    CardView cv_out_clock_in;
    @BindView(R.id.cv_clock_in_status)
    CardView cv_clock_in_status;
    @BindView(R.id.cv_stop_clock_in)
    CardView cv_stop_clock_in;
    @BindView(R.id.cv_finish_clock_in)
    CardView cv_finish_clock_in;
    @BindView(R.id.cv_signature)
    CardView cv_signature;
    @BindView(R.id.tv_car_id)
    TextView tv_car_id;
    @BindView(R.id.tv_check_car_date)
    TextView tv_check_car_date;
    @BindView(R.id.ed_carry_cargo)
    EditText ed_carry_cargo;
    @BindView(R.id.iv_binding)
    ImageView iv_binding;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.tv_car_id2)
    TextView tv_car_id2;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_sign_date)
    TextView tv_sign_date;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_carry_cargo2)
    TextView tv_carry_cargo2;
    @BindView(R.id.iv_stop_clock_in)
    ImageView iv_stop_clock_in;
    @BindView(R.id.tv_sign_date2)
    TextView tv_sign_date2;
    @BindView(R.id.tv_location2)
    TextView tv_location2;
    @BindView(R.id.iv_signature)
    ImageView iv_signature;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tc_time)
    TextClock tc_time;
    @BindView(R.id.tc_time2)
    TextClock tc_time2;

    /**
     * Set on each tap just before the openCamera call, so only the tap that set it gives it
     * meaning; 4 comes only from the submit button while it carries the finish clock-in label.
     */
    private String clockType = "1";//1上班，2停靠点，4下班
    private String carId;
    /**
     * A nonzero value also makes showTodayLog hide every editing control.
     */
    private int driveId;//行车日志id，为0时获取当日日志
    private int flag;//在途标识
    private DrivingLogTodayAdapter adapter;
    /**
     * Signature drawn in SignatureDialog; stays null until the dialog reports a bitmap, and the
     * submit branch refuses to upload while it is null.
     */
    private Bitmap signatureBitmap;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Without extras nothing is loaded. With extras, missing keys fall back to an empty car id
        // and zero ids.
        if (extras != null) {
            carId = extras.getString("CarId", "");
            driveId = extras.getInt("DriveId", 0);
            flag = extras.getInt("flag", 0);
            // Zero asks for today's sign-in data for the car; any other id loads that log's stop
            // records, passing flag along.
            if (driveId == 0) {
                mPresenter.loadTodaySignInfo(carId);
            } else {
                mPresenter.loadStopRecords(carId, driveId, flag);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_driving_log_today;
    }

    @Override
    protected void bindView() {
        setTitle("行车日志");
        setBtnLeft(R.mipmap.del_icon);

    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    /**
     * One handler for all four views. Bind taps, stop taps and the submit button in its finish
     * state fall through to openCamera. Signature taps and the submit button in its submit-log
     * state return early and never open the camera.
     */
    @OnClick({R.id.iv_binding, R.id.btn_submit, R.id.iv_stop_clock_in, R.id.iv_signature})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_binding://绑定
                // Binding needs a cargo weight first, since showLocation later sends this text to
                // signIn; an empty field stops here with a toast.
                if (StringUtil.isEmpty(ed_carry_cargo.getText().toString())) {
                    ToastUtil.showShort(getString(R.string.input_carry_cargo_tip));
                    return;
                }
                clockType = "1";
                break;
            case R.id.btn_submit:
                // The button label is the only state that tells the two submit modes apart.
                // showTodayLog sets the finish clock-in label while no end record exists and the
                // submit-log label once one does. Example: one start entry and no end entries give
                // the finish label, so a tap sets type 4.
                if (btn_submit.getText().toString().equals(getString(R.string.driving_finish_clock_in_str))) {
                    clockType = "4";
                } else {
                    if (signatureBitmap == null) {
                        ToastUtil.showShort("请签名");
                        return;
                    } else {
                        // Uploads the drawn signature; showSignImage, marked as the
                        // upload-complete callback, then reloads the log.
                        mPresenter.uploadSignImage(carId, signatureBitmap);
                    }
                    return;
                }
                break;
            case R.id.iv_stop_clock_in://停靠点
                clockType = "2";
                break;
            case R.id.iv_signature://签名
                showSignatureDialog(getString(R.string.signature_str));
                return;
        }
        // clockType was just set by the matching case, so the presenter receives the kind of
        // clock-in that was tapped.
        mPresenter.openCamera(this, clockType);
    }

    @Override
    public void showTodayLog(DrivingLogTodayBean result) {
        // A null result leaves the current screen untouched.
        if (result == null) {
            return;
        }
        // Every section starts hidden, so a reload that follows an earlier state does not leave
        // stale cards visible; the branches below re-show only what the data supports.
        cv_out_clock_in.setVisibility(View.GONE);
        cv_clock_in_status.setVisibility(View.GONE);
        cv_stop_clock_in.setVisibility(View.GONE);
        cv_finish_clock_in.setVisibility(View.GONE);
        cv_signature.setVisibility(View.GONE);
        btn_submit.setVisibility(View.GONE);
        tv_car_id.setText(StringUtil.isFullDef(result.getCarNo()));
        tv_check_car_date.setText(StringUtil.isFullDef(result.getLastCheckTime()));

        // Any start record means the driver has clocked in: cargo becomes read-only and the first
        // start record fills the status card.
        if (result.getStart() != null && result.getStart().size() > 0) {//上班打卡
            ed_carry_cargo.setFocusable(false);
            ed_carry_cargo.setText(result.getCargoWeight());
            if (result.getStart() != null && result.getStart().size() > 0) {
                DrivingLogStartBean sbean = result.getStart().get(0);
                cv_clock_in_status.setVisibility(View.VISIBLE);
                tv_car_id2.setText(StringUtil.isFullDef(sbean.getCarNo()));
                tv_name.setText(StringUtil.isFullDef(result.getRealName()));
                tv_sign_date.setText(StringUtil.isFullDef(sbean.getAddTime()));
                tv_location.setText(StringUtil.isFullDef(sbean.getAddress()));
                tv_carry_cargo2.setText(StringUtil.isFullDef(result.getCargoWeight() + "吨"));
            }
            cv_stop_clock_in.setVisibility(View.VISIBLE);
            btn_submit.setVisibility(View.VISIBLE);
            // An end record means the day is finished. The stop clock and stop button go away and
            // the finish and signature cards appear. The signature view stays tappable, and the
            // submit button stays visible, only while the server returns no signature URL.
            if (result.getEnd() != null && result.getEnd().size() > 0) {//下班打卡
                List<DrivingLogEndBean> endBeans = result.getEnd();
                tc_time2.setVisibility(View.GONE);
                iv_stop_clock_in.setVisibility(View.GONE);
                cv_finish_clock_in.setVisibility(View.VISIBLE);
                cv_signature.setVisibility(View.VISIBLE);

                DrivingLogEndBean endBean = endBeans.get(0);
                tv_sign_date2.setText(StringUtil.isFullDef(endBean.getAddTime()));
                tv_location2.setText(StringUtil.isFullDef(endBean.getAddress()));
                String signUrl = result.getSignName();
                GlideUtils.toImg(signUrl, iv_signature, R.mipmap.img_signature);
                iv_signature.setEnabled(StringUtil.isEmpty(signUrl));
                btn_submit.setText(getString(R.string.submit_log));//提交日志
                btn_submit.setVisibility(TextUtils.isEmpty(signUrl) ? View.VISIBLE : View.GONE);
            } else {//停靠点打卡
                tc_time2.setVisibility(View.VISIBLE);
                iv_stop_clock_in.setVisibility(View.VISIBLE);
                cv_finish_clock_in.setVisibility(View.GONE);
                btn_submit.setText(getString(R.string.driving_finish_clock_in_str));//下班打卡
            }

            // With no stop list the stop list is left as it is; the block for a given driveId
            // below still runs on that reload.
            if (result.getStop() != null) {
                refreshStopList(result.getStop());//停靠点列表显示
            }
        } else { //申请打卡
            ed_carry_cargo.setFocusable(true);
            iv_binding.setVisibility(View.VISIBLE);
            cv_out_clock_in.setVisibility(View.VISIBLE);
        }

        // Runs after both branches so it overrides them for a specific log, turning off cargo
        // input, binding, stop clock-in, signature taps and submit.
        if (driveId!=0){
            ed_carry_cargo.setFocusable(false);
            iv_binding.setVisibility(View.GONE);
            iv_stop_clock_in.setVisibility(View.GONE);
            iv_signature.setEnabled(false);
            btn_submit.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSignResult(String result) {
        // Reloads so the cards reflect the new clock-in record.
        mPresenter.loadTodaySignInfo(carId);
    }

    @Override
    public void showSignImage(Bitmap signatureBitmap) {//签名图片上传完成
        // Reloads so showTodayLog receives the stored signature URL, shows it through Glide and
        // hides the submit button.
        mPresenter.loadTodaySignInfo(carId);
    }


    //停靠点列表
    private void refreshStopList(List<DrivingLogStopBean> stopBeans) {
        if (adapter == null) {
            adapter = new DrivingLogTodayAdapter(stopBeans);
            rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            rv.setAdapter(adapter);
        } else {
            adapter.setNewData(stopBeans);
            adapter.notifyDataSetChanged();
        }
    }

    //签名
    private void showSignatureDialog(String title) {
        SignatureDialog dialog = new SignatureDialog(mContext);
        dialog.setTitleText(title);
        dialog.setTouchOutsideCancel(false);
        dialog.setListener(new SignatureDialog.OnBitmapListener() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {
                signatureBitmap = bitmap;
                iv_signature.setImageBitmap(bitmap);
                iv_signature.setEnabled(false);
            }
        });
        dialog.show();
    }

    @Override
    public void showLocation(double curLantitude, double curLongtitude, String country, String formatDate) {
        //上传gps信息
        String carryCargo = ed_carry_cargo.getText().toString();
        mPresenter.signIn(carId, formatDate, country, curLongtitude, curLantitude, carryCargo);
    }
}
