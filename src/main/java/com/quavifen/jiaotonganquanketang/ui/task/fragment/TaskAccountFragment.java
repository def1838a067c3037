/*
 * Shows a driver's daily task account and routes taps on its seven entries to the next screen. The
 * presenter's loadTaskAccount runs on first view setup, on pull-to-refresh and on an event with
 * code 10. Its result arrives in showTaskAccount, which caches the flags and figures in fields and
 * fills the text views. onViewClicked then reads those cached fields: most entries must pass the
 * ordered gate in checkPrerequisites (morning check, car binding, pre-trip inspection), and any
 * unmet step sends the user to that step's screen instead.
 */
package com.quavifen.jiaotonganquanketang.ui.task.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.baselib.BaseApplication;
import com.quavifen.baselib.base.BaseFragment;
import com.quavifen.baselib.bean.TaskAccountBean;
import com.quavifen.baselib.constant.EventMessage;
import com.quavifen.baselib.util.rxbus.Subscribe;
import com.quavifen.baselib.util.rxbus.ThreadMode;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.home.activity.ScanActivity;
import com.quavifen.jiaotonganquanketang.ui.login.activity.LoginActivity;
import com.quavifen.jiaotonganquanketang.ui.task.account.CarToDeclareActivity;
import com.quavifen.jiaotonganquanketang.ui.task.account.CheckCarActivity;
import com.quavifen.jiaotonganquanketang.ui.task.account.DrivingLogTodayActivity;
import com.quavifen.jiaotonganquanketang.ui.task.account.MorningCheckActivity;
import com.quavifen.jiaotonganquanketang.ui.task.account.SelectIdentityActivity;
import com.quavifen.jiaotonganquanketang.ui.task.account.StatisticAnalysisActivity;
import com.quavifen.jiaotonganquanketang.ui.task.contract.TaskAccountContract;
import com.quavifen.jiaotonganquanketang.ui.task.presenter.TaskAccountPresenter;
import com.quavifen.jiaotonganquanketang.wxapi.dialog.SingleButtonDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class TaskAccountFragment extends BaseFragment<TaskAccountPresenter> implements TaskAccountContract.TaskAccountView {

    @BindView(R.id.smar_course_list)
    SmartRefreshLayout smarCenter;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_days)
    TextView tv_days;
    @BindView(R.id.tv_run)
    TextView tv_run;
    @BindView(R.id.tv_ranking)
    TextView tv_ranking;
    @BindView(R.id.tv_warning)
    TextView tv_warning;
    @BindView(R.id.tv_accident)
    TextView tv_accident;

    /**
     * Holds the value from the last showTaskAccount and is false until the first load, so before
     * data arrives every gated entry sends the user to MorningCheckActivity.
     */
    private boolean driverExam = false; // 是否已做晨检
    /**
     * Zero means no car is bound; any other value is treated as the bound car's id and is
     * forwarded to SelectIdentityActivity and DrivingLogTodayActivity.
     */
    private int bindCarId = 0; // 是否绑车
    private String bindCarNo = ""; //车牌号
    private boolean driverInspectPassed = false; // 是否出车检查
    /**
     * These display strings are cached so onViewClicked can forward them to
     * StatisticAnalysisActivity without another request; they stay empty until the first load.
     */
    private String realName = "";
    private String totalDay = "";
    private String totalMileage = "";
    private String ranking = "";
    private String illegalCount = "";

    /**
     * Checks the three steps in fixed order, opens the screen of the first one not done and
     * returns false; it returns true only when all three pass. For example, with the morning check
     * done but bindCarId 0, it opens ScanActivity and returns false without reading the inspection
     * flag, so at most one screen opens per call.
     */
    private boolean checkPrerequisites() {
        if (!driverExam) {
            startActivity(MorningCheckActivity.class); return false;
        }
        if (bindCarId == 0) {
            startActivity(ScanActivity.class); return false;
        }
        if (!driverInspectPassed) {
            startActivity(CheckCarActivity.class); return false;
        }
        return true;
    }

    public static TaskAccountFragment newInstance() {
        return new TaskAccountFragment();
    }

    /**
     * Outside touches can't dismiss this notice, so the button's listener, which cancels the
     * dialog, is the only way the code closes it.
     */
    private void showSubmittedDialog(String message, String buttonText) {
        SingleButtonDialog dialog = new SingleButtonDialog(getContext());
        dialog.setYesText(buttonText);
        dialog.setTitleText(message);
        dialog.setTouchOutsideCancel(false);
        dialog.setListener(new SingleButtonDialog.OnYesClickListener() {
            @Override
            public void onConfirm() {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    /**
     * Runs the base handler first, then reloads the account only when the event code is 10.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventMessage eventMessage) {
        super.eventBus(eventMessage);
        if (eventMessage.code == 10) {
            mPresenter.loadTaskAccount();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_account;
    }

    /**
     * Data is requested before the refresh listener is set, so the first load does not wait for a
     * pull. Load-more is off because the screen shows a single record.
     */
    @Override
    protected void initView() {
        mPresenter.loadTaskAccount();
        smarCenter.setEnableLoadMore(false);
        smarCenter.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh indicator is finished at once rather than when data arrives, so it
                // closes before the reload's result comes back.
                smarCenter.finishRefresh();
                mPresenter.loadTaskAccount();
            }
        });
    }

    /**
     * A null bean returns early and leaves the previous fields and texts as they were. Appending
     * "" turns each value into a String, so a null reference would show as the text "null";
     * bindCarNo is stored without that step.
     */
    @Override
    public void showTaskAccount(TaskAccountBean taskAccountBeans) {
        if (taskAccountBeans == null) return;
        
        driverExam = taskAccountBeans.getIsDriverExam();
        bindCarId = taskAccountBeans.getBindCarId();
        bindCarNo = taskAccountBeans.getBindCarNo();
        realName = taskAccountBeans.getRealName() + "";
        totalDay = taskAccountBeans.getTotalDay() + "";
        totalMileage = taskAccountBeans.getTotalMileage() + "";
        ranking = taskAccountBeans.getRanking() + "";
        illegalCount = taskAccountBeans.getIllegalCount() + "";
        driverInspectPassed = taskAccountBeans.getDriver_Inspect_question();
        
        tv_name.setText(realName);
        tv_days.setText(totalDay);
        tv_run.setText(totalMileage);
        tv_ranking.setText(ranking);
        tv_warning.setText(illegalCount);
        tv_accident.setText(taskAccountBeans.getSafeCount() + "");
    }

    @OnClick({R.id.ll_morning_check,R.id.ll_binding,R.id.ll_out_check,
            R.id.ll_out_log,R.id.ll_declare,R.id.ll_accident,
            R.id.ll_all_analyse})
    public void onViewClicked(View view) {
        // Every entry requires login; without it LoginActivity opens and no flag is checked.
        if (!BaseApplication.getInstance().isLoggedIn()) {
            startActivity(LoginActivity.class);
            return;
        }
        switch (view.getId()) {
            case R.id.ll_all_analyse:
                if (checkPrerequisites()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("RealName", realName);
                    bundle.putString("TotalDay", totalDay);
                    bundle.putString("TotalMileage", totalMileage);
                    bundle.putString("IllegalCount", illegalCount);
                    bundle.putString("Ranking", ranking);
                    startActivity(StatisticAnalysisActivity.class, bundle);
                }
                break;
            // Binding needs only the morning check; once a car is bound, it opens
            // SelectIdentityActivity with the plate as "CarNo" and the id as the int "CarId".
            case R.id.ll_binding:
                if (!driverExam) {
                    startActivity(MorningCheckActivity.class);
                } else {
                    if (bindCarId == 0) {
                        startActivity(ScanActivity.class);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("CarNo", bindCarNo);
                        bundle.putInt("CarId", bindCarId);
                        startActivity(SelectIdentityActivity.class, bundle);
                    }
                }
                break;
            case R.id.ll_out_log:
                if (checkPrerequisites()) {
                    Bundle bundle = new Bundle();
                    // Here the id travels as a String, e.g. bindCarId 12 becomes "12", unlike the
                    // int extra the binding entry sends.
                    bundle.putString("CarId", bindCarId + "");
                    startActivity(DrivingLogTodayActivity.class, bundle);
                }
                break;
            // Declaration and accident open the same activity and differ only in the "typeId"
            // extra, "1" here and "2" below.
            case R.id.ll_declare:
                if (checkPrerequisites()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("typeId", "1");
                    bundle.putString("CarNo", bindCarNo);
                    startActivity(CarToDeclareActivity.class, bundle);
                }
                break;
            case R.id.ll_accident:
                if (checkPrerequisites()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("typeId", "2");
                    bundle.putString("CarNo", bindCarNo);
                    startActivity(CarToDeclareActivity.class, bundle);
                }
                break;
            case R.id.ll_morning_check:
                if (!driverExam) {
                    startActivity(MorningCheckActivity.class);
                } else {
                    showSubmittedDialog("今日晨检信息已提交", "我知道了");
                }
                break;
            // Repeats the checkPrerequisites order inline so that, when all three steps are done,
            // a notice appears instead of nothing.
            case R.id.ll_out_check:
                if (!driverExam) {
                    startActivity(MorningCheckActivity.class);
                } else {
                    if (bindCarId == 0) {
                        startActivity(ScanActivity.class);
                    } else if (!driverInspectPassed) {
                        startActivity(CheckCarActivity.class);
                    } else {
                        showSubmittedDialog("出车检查已提交", "我知道了");
                    }
                }
                break;
        }
    }
}
