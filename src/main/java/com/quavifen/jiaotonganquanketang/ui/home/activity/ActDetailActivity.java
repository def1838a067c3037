/*
 * Shows one activity, picked by the activityId and companyId from the extras, and drives its
 * single enroll/clock-in button. bindView asks the presenter for the details, and showActDetail
 * fills the views and turns the data into a button state through resolveState. That state is kept
 * in a field, so onClick sends a sign-up for state 1 and a sign-in for states 4 and 5. States 4
 * and 5 also start location through the presenter, which reports back through showLocation, and
 * onDestroy stops it. A successful sign-up or sign-in opens a dialog that closes the screen when
 * confirmed.
 */
package com.quavifen.jiaotonganquanketang.ui.home.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.ActDetailBean;
import com.quavifen.baselib.util.DateUtils;
import com.quavifen.baselib.util.GlideUtils;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.TimeUtils;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.home.contract.ActDetailContract;
import com.quavifen.jiaotonganquanketang.ui.home.presenter.ActDetailPresenterImpl;
import com.quavifen.jiaotonganquanketang.wxapi.dialog.SingleButtonDialog;

/**
 * @Description 活动详情
 */
public class ActDetailActivity extends BaseActivity<ActDetailPresenterImpl> implements ActDetailContract.ActDetailView, View.OnClickListener {


    @BindView(R.id.tv_act_detail_title)
    TextView tvTitleC;
    @BindView(R.id.tv_act_detail_address)
    TextView tvAddress;
    @BindView(R.id.tv_act_detail_enroll)
    TextView tvEnroll;
    @BindView(R.id.tv_act_detail_rule_title)
    TextView tvRuleTitle;
    @BindView(R.id.tv_act_detail_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_act_detail_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_act_detail_act_address)
    TextView tvActAddress;
    @BindView(R.id.iv_act_detail)
    ImageView ivActImg;
    @BindView(R.id.lin_clock_time)
    LinearLayout linClockTime;
    @BindView(R.id.tv_act_detail_clock_time)
    TextView tvClockTime;

    private int activityId;
    private int companyId;
    /**
     * Last value from resolveState; it stays 0 until details arrive, so clicks before that do
     * nothing.
     */
    private int state;

    // 把活动状态映射成本地按钮状态：
// 1=立即报名  2=已报名  3=活动开始(无法报名) 4=立即打卡  5=迟到打卡  6=已打卡  7=已结束  0=其他
    private int resolveState(ActDetailBean data) {
        // The checks run in order and the first match wins. Example: status 3 gives 7 whatever the
        // sign-up flags are, and signed-up plus signed-in gives 6 before any time window is
        // checked.
        if (data.getStatus() == 3) {   // 活动已结束
            return 7;
        }
        if (data.getIsSignUp() && data.getIsSignIn()) {   // 已报名并且已打卡
            return 6;
        }
        // Any not-signed-up activity with status 1 or more stops here, so the not-signed-up case
        // further down can only match status 0.
        if (data.getStatus() >= 1 && !data.getIsSignUp()) {   // 活动开始并且未报名，不能报名也不能打卡
            return 3;
        }
        if (data.getIsSignUp() && isInSignInWindow(data.getStartTime())) {   // 已报名并处于打卡时间（开始前30分钟~开始后10分钟）
            return 4;
        }
        if (data.getStatus() == 2 && data.getIsSignUp() && isInActivityPeriod(data.getStartTime(), data.getEndTime())) {   // 已报名，当前时间在开始前10分钟到结束之间
            return 5;
        }
        // By this point a not-signed-up activity can only have status 0 or below, and only status
        // 0 gives 1.
        if (data.getStatus() == 0 && !data.getIsSignUp()) {   // 未报名，可以报名
            return 1;
        }
        // && binds tighter than ||, so this reads as status 0, or status 1 and signed up. Example:
        // status 0, signed up and outside the clock-in window gives 2.
        if (data.getStatus() == 0 || data.getStatus() == 1 && data.getIsSignUp()) {   // 已报名
            return 2;
        }
        return 0;
    }

    /**
     * The dialog cannot be dismissed by touching outside, and its only button finishes the
     * activity, so the user goes back to the list that reloads on resume.
     */
    private void showResultDialog(String title, String subTitle) {
        SingleButtonDialog dialog = new SingleButtonDialog(mContext);
        dialog.setYesText(subTitle);
        dialog.setTitleText(title);
        dialog.setTouchOutsideCancel(false);
        dialog.setListener(new SingleButtonDialog.OnYesClickListener() {
            @Override
            public void onConfirm() {
                finish();
            }
        });

        dialog.show();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showActDetail(ActDetailBean results) {
        // A null result leaves every view as it was, and state keeps its old value.
        if (results != null) {
            setTitle(results.getTitle());
            GlideUtils.toImg(results.getImgPath(), ivActImg, R.mipmap.home_hot_act_def_icon);
            // Concatenating with "" turns each value into a String for setText.
            tvTitleC.setText(results.getBrief() + "");
            tvRuleTitle.setText(results.getBody() + "");
            tvStartTime.setText(results.getStartTime() + "");
            tvEndTime.setText(results.getEndTime() + "");
            tvActAddress.setText(results.getAddress() + "");

            // The clock-in time row is visible only once the user has signed in.
            linClockTime.setVisibility(results.getIsSignIn() ? View.VISIBLE : View.GONE);
            tvClockTime.setText(StringUtil.isFullDef(results.getSignTime()) + "");
            //1立即报名  2已报名   3活动开始（无法报名） 4立即打卡 5迟到打卡 6已打卡 7已结束
            state = resolveState(results);
            // State 0 matches no case, so the button keeps whatever text and style it had before.
            switch (state) {
                case 1:
                    tvEnroll.setText("立即报名");
                    tvEnroll.setBackgroundResource(R.drawable.shape_f1_22);
                    tvEnroll.setTextColor(Color.WHITE);
                    tvAddress.setVisibility(View.GONE);
                    break;
                case 2:
                    tvEnroll.setText("已报名");
                    tvEnroll.setBackgroundResource(R.drawable.stroke_f157_22);
                    tvEnroll.setTextColor(getResources().getColor(R.color.color_F1575D));
                    tvAddress.setVisibility(View.GONE);
                    break;
                case 3:
                    tvEnroll.setText("活动开始，无法报名");
                    tvEnroll.setBackgroundResource(R.drawable.shape_909_radius_22);
                    tvEnroll.setTextColor(Color.WHITE);
                    tvAddress.setVisibility(View.GONE);
                    break;
                case 4:
                    tvEnroll.setText("立即打卡");
                    tvEnroll.setBackgroundResource(R.drawable.shape_f1_22);
                    tvEnroll.setTextColor(Color.WHITE);
                    // Location is requested only for the two clock-in states, which are also the
                    // only ones that show the address line.
                    mPresenter.locate(mContext);
                    tvAddress.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    tvEnroll.setText("迟到打卡");
                    mPresenter.locate(mContext);
                    tvEnroll.setBackgroundResource(R.drawable.shape_f1a8_22);
                    tvEnroll.setTextColor(Color.WHITE);
                    tvAddress.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    tvEnroll.setText("已打卡");
                    tvEnroll.setTextColor(getResources().getColor(R.color.color_F0892A));
                    tvEnroll.setBackgroundResource(R.drawable.shape_f089_22);
                    tvAddress.setVisibility(View.GONE);
                    break;
                case 7:
                    tvAddress.setVisibility(View.GONE);
                    tvEnroll.setText("已结束");
                    tvEnroll.setTextColor(Color.WHITE);
                    tvEnroll.setBackgroundResource(R.drawable.shape_fa8_22);
                    break;
            }
        }
    }

    /**
     * Returns true when now lies in [start - 30 min, start + 10 min], both ends included. Example:
     * a start of 2024.01.01 10:00 gives a window from 09:30 to 10:10. An empty start string
     * returns false before any parsing.
     */
    private boolean isInSignInWindow(String startTimeStr) {
        if (TextUtils.isEmpty(startTimeStr)) return false;
        long nowMillis = System.currentTimeMillis();
        // The helper's string result is parsed as a number and multiplied by 1000, so it is
        // treated as seconds; Long.parseLong throws NumberFormatException if that string is not
        // numeric.
        long startMillis = Long.parseLong(DateUtils.date2TimeStamp(startTimeStr, "yyyy.MM.dd HH:mm")) * 1000L;

        long startHourMillis = startMillis - 30 * 60 * 1000;   // 开始前30分钟
        long endHourMillis = startMillis + 10 * 60 * 1000;     // 开始后10分钟
        Log.e("TAG", "startHour: " + DateUtils.timeStamp2Date(startHourMillis + "", "yyyy.MM.dd HH:mm")
                + "endHour" + DateUtils.timeStamp2Date(endHourMillis + "", "yyyy.MM.dd HH:mm")
                + "当前时间" + DateUtils.timeStamp2Date(nowMillis + "", "yyyy.MM.dd HH:mm")
        );
        return nowMillis >= startHourMillis && nowMillis <= endHourMillis;
    }

    /**
     * True only strictly between ten minutes before the start and the end; both parsed times are
     * scaled from seconds to milliseconds and compared with the value from TimeUtils.getTime0().
     * Example: start 10:00 and end 12:00 accept any time after 09:50 and before 12:00.
     */
    private boolean isInActivityPeriod(String startTimeStr, String endTimeStr) {
        long nowMillis = Long.parseLong(TimeUtils.getTime0());
        long startMillis = Long.parseLong(DateUtils.date2TimeStamp(startTimeStr, "yyyy.MM.dd HH:mm"));
        long endMillis = Long.parseLong(DateUtils.date2TimeStamp(endTimeStr, "yyyy.MM.dd HH:mm")) * 1000L;

        long startMinusTenMinutes = (startMillis * 1000L) - (10 * 60 * 1000);

        return nowMillis > startMinusTenMinutes && nowMillis < endMillis;
    }

    /**
     * True when either the GPS or the network location provider is on.
     */
    public boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gpsEnabled || networkEnabled;
    }

    @Override
    public void showLocation(String address) {
        // Filled by the location started in states 4 and 5; the view is visible only in those
        // states.
        tvAddress.setText(address);
    }

    @Override
    public void onSignInSuccess() {
        showResultDialog("打卡成功！", "我知道了");
    }

    @Override
    public void onSignUpSuccess() {
        showResultDialog("报名成功！", "我知道了");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_act_detail;
    }

    @Override
    protected void bindView() {
        // The ids come from getBundleExtras; a missing id is sent as 0.
        mPresenter.loadActDetail(activityId, companyId);
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        activityId = extras.getInt("activityId", 0);
        companyId = extras.getInt("companyId", 0);
    }

    @OnClick({R.id.tv_act_detail_enroll})
    @Override
    public void onClick(View v) {
        // Only the enroll button is bound to this handler, and states other than 1, 4 and 5 ignore
        // the tap.
        switch (v.getId()) {
            case R.id.tv_act_detail_enroll://报名
                switch (state) {
                    case 1:
                        // The enroll state (1) goes through signUp.
                        mPresenter.signUp(activityId, companyId);
                        break;
                    case 4:
                    case 5:
                        mPresenter.signIn(activityId, companyId);
                        break;
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, whether or not a state ever started location.
        mPresenter.stopLocation();
    }
}
