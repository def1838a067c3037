/*
 * Shows one training task: a header with the schedule, required and studied minutes and a progress
 * bar, above a swipeable tab strip whose pages depend on the task's flags. bindView asks the
 * presenter for the task. showTaskDetail fills the header, rebuilds the parallel title and
 * fragment lists and hands them to setupViewPager. Tab taps and swipes both go to updateTabStyle,
 * which also shows the signing row only on the "学习" tab. The sign button opens a signature dialog
 * once study reaches 100 and the task is unsigned, and the drawn bitmap goes to the presenter's
 * signTask with this activity's task id.
 */
package com.quavifen.jiaotonganquanketang.ui.task.task;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.TaskDetailBean;
import com.quavifen.baselib.util.DisplayUtil;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.baselib.widget.PagerFragmentAdapter;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.task.fragment.TaskCertFragment;
import com.quavifen.jiaotonganquanketang.ui.task.fragment.TaskFFragment;
import com.quavifen.jiaotonganquanketang.ui.task.fragment.TaskMockFragment;
import com.quavifen.jiaotonganquanketang.ui.task.fragment.TaskQuestionFragment;
import com.quavifen.jiaotonganquanketang.ui.task.fragment.TaskStudyFragment;
import com.quavifen.jiaotonganquanketang.ui.task.fragment.TaskTrainFragment;
import com.quavifen.jiaotonganquanketang.ui.task.task.contract.TaskDetailContract;
import com.quavifen.jiaotonganquanketang.ui.task.task.presenter.TaskDetailPresenterImpl;
import com.quavifen.jiaotonganquanketang.wxapi.dialog.SignatureDialog;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class RealTaskActivity extends BaseActivity<TaskDetailPresenterImpl> implements TaskDetailContract.TaskDetailView {
    @BindView(R.id.stb_find)
    SlidingTabLayout sTab;
    @BindView(R.id.vp_find)
    ViewPager vpMain;
    @BindView(R.id.tv_train_time)
    TextView tvTrainTime;
    @BindView(R.id.tv_required_duration)
    TextView tvRequiredDuration;
    @BindView(R.id.tv_study_duration)
    TextView tvStudyDuration;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.rl_signame)
    RelativeLayout rlSigname;
    @BindView(R.id.btn_signame)
    Button btnSignName;
    @BindView(R.id.lin_study_duraing)
    LinearLayout linStudyDuraing;
    @BindView(R.id.lin_progress)
    LinearLayout linProgress;
    private PagerFragmentAdapter pagerAdapter;
    /**
     * Parallel to tabFragments: the title at index i labels the fragment at index i.
     * updateTabStyle reads titles by pager position, so both lists must be filled in the same
     * order.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> tabFragments = new ArrayList<>();

    private String taskTitle;
    private String taskId;
    /**
     * Holds the last detail received. It stays null until the first load arrives, and onClick
     * ignores the sign button while it is null.
     */
    private TaskDetailBean taskDetail;
    private Bitmap signBitmap;

    /**
     * Kept across reloads, so setupViewPager reopens the tab that was selected before.
     */
    private int currentTab = 0; //当前选中的TAB位置

    /**
     * 设置并保存签名
     */
    private void saveSignature(Bitmap bitmap) {
        // The bitmap is kept in the field and passed to the presenter together with the task id
        // read from the intent extras.
        signBitmap = bitmap;
        //上传签名到中服务器
        mPresenter.signTask(taskId, bitmap);
    }

    /**
     * 统一更新切换后的选中效果
     */
    private void updateTabStyle(int tabPos) {
        // Every title goes back to normal 14sp before the selected one is emphasised, so the
        // previous selection loses its bold. getDimension yields pixels while setTextSize takes
        // sp, hence px2sp; without it the size would be scaled twice.
        for (int i = 0; i < tabTitles.size(); i++) {
            sTab.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            sTab.getTitleView(i).setTextSize(DisplayUtil.px2sp(getResources().getDimension(R.dimen.sp_14)));
        }
        //设置学习类型，及是否显示签名入口
        rlSigname.setVisibility(tabTitles.get(tabPos).equals("学习") ? View.VISIBLE : View.GONE);

        // The selected title becomes bold 16sp. tabPos must be below the tab count, because
        // tabTitles.get and getTitleView are indexed by it.
        sTab.getTitleView(tabPos).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        sTab.getTitleView(tabPos).setTextSize(DisplayUtil.px2sp(getResources().getDimension(R.dimen.sp_16)));
    }

    /**
     * 签名弹窗
     */
    private void showSignDialog(String title) {
        SignatureDialog dialog = new SignatureDialog(mContext, 0.90f, 0.65f);
        dialog.setTitleText(title);
        dialog.setTouchOutsideCancel(false);
        // The drawn bitmap goes straight to saveSignature.
        dialog.setListener(this::saveSignature);
        dialog.show();
    }


    /**
     * 初始化ViewPager
     */
    private void setupViewPager() {
        if (tabTitles != null) {
            // A fresh adapter is made on every call, wrapping the same list objects that
            // showTaskDetail has just refilled.
            pagerAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), tabTitles, tabFragments);
        }
        vpMain.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one alive.
        vpMain.setOffscreenPageLimit(1);
        sTab.setViewPager(vpMain);
        // Strip taps and pager swipes both record the position in currentTab and restyle, so
        // either way of switching keeps the titles and the sign row in step.
        sTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int pos) {
            }

            @Override
            public void onTabSelect(int pos) {
                currentTab = pos;
                updateTabStyle(pos);
            }
        });
        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int pos) {
                currentTab = pos;
                updateTabStyle(pos);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // The style is applied directly because setCurrentItem to the page already shown does not
        // fire onPageSelected. currentTab must still be below the new tab count here.
        updateTabStyle(currentTab);
        vpMain.setCurrentItem(currentTab);
    }


    @Override
    protected void bindView() {
        setTitle(taskTitle);
        // "" + taskId turns a missing TaskId extra into the text "null". The result is rendered in
        // showTaskDetail, which this class implements for the view contract.
        mPresenter.loadTaskDetail("" + taskId);
    }


    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // getString returns null for an absent key. An empty title later lets showTaskDetail fall
        // back to the task name.
        taskTitle = extras.getString("Title");
        taskId = extras.getString("TaskId");
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void showTaskDetail(TaskDetailBean taskDetail) {
        // A null detail is ignored, so whatever the previous load showed stays on screen.
        if (taskDetail == null) return;
        this.taskDetail = taskDetail;
        if (StringUtil.isNullOrEmpty(taskTitle)) {
            setTitle(StringUtil.isFullDef(taskDetail.getTaskName()));
        }
        tvTrainTime.setText(StringUtil.isFullDef(taskDetail.getStartTime()) + "-" + StringUtil.isFullDef(taskDetail.getEndTime()));
        tvRequiredDuration.setText(StringUtil.isFullDef("" + taskDetail.getNeedStudyTime(), "0") + "分钟");
        tvStudyDuration.setText(StringUtil.isFullDef("" + taskDetail.getStudyTime(), "0") + "分钟");
        tvProgress.setText(StringUtil.isFullDef("" + taskDetail.getStudyDegree(), "0") + "%");
        // A degree of 75 becomes the text "75", with any "%" stripped, and StringUtil.getInt
        // parses it for the bar.
        progress.setProgress(StringUtil.getInt((taskDetail.getStudyDegree() + "").replace("%", "")));
        // The progress and studied-time rows appear only for tasks that have a study part.
        linProgress.setVisibility(taskDetail.getHasStudy()?View.VISIBLE:View.GONE);
        linStudyDuraing.setVisibility(taskDetail.getHasStudy()?View.VISIBLE:View.GONE);
        // Clearing first lets a repeated load rebuild the tabs instead of appending duplicates.
        tabTitles.clear();
        tabFragments.clear();
        //按学习、培训、练习、考试进行顺序添加
        if (taskDetail.getHasStudy()) {
            // 学习
            tabTitles.add("学习");
            // When present, the study tab always comes first. For example, a task with only study
            // and exam gets tabs "学习" and "考试", and the sign row shows on position 0.
            TaskStudyFragment taskStudyFragment = (TaskStudyFragment) TaskStudyFragment.newInstance(taskId);
            tabFragments.add(taskStudyFragment);
            // The button has three looks: signed shows "已完成", unsigned at exactly 100 shows "签名",
            // and anything lower shows "学习中". A task at 99 and unsigned still reads "学习中".
            if (taskDetail.getIsSign()) { // 已签名
                btnSignName.setText("已完成");
                btnSignName.setTextColor(getResources().getColor(R.color.color_467CFA));
                btnSignName.setBackgroundResource(R.drawable.shape_d5e_20);
            } else {
                if(taskDetail.getStudyDegree() == 100){ // 未签名
                    btnSignName.setText("签名");
                    btnSignName.setTextColor(getResources().getColor(R.color.white));
                    btnSignName.setBackgroundResource(R.drawable.shape_f157_22);
                }else {
                    btnSignName.setText("学习中");
                    btnSignName.setTextColor(getResources().getColor(R.color.color_F02A2E));
                    btnSignName.setBackgroundResource(R.drawable.shape_ffee_20);
                }
            }
        }
        if (taskDetail.getHasTrain()) {
            // 培训
            TaskTrainFragment taskTrainFragment = (TaskTrainFragment) TaskTrainFragment.newInstance(taskId);
            tabTitles.add("培训");
            tabFragments.add(taskTrainFragment);
        }
        if (taskDetail.getHasExercise()) {
            // 练习
            TaskFFragment taskEFragment = (TaskFFragment) TaskFFragment.newInstance(taskId);
            tabTitles.add("练习");
            tabFragments.add(taskEFragment);
        }
        if (taskDetail.getHasExam()) {
            // 考试
            TaskMockFragment taskQFragment = (TaskMockFragment) TaskMockFragment.newInstance(taskId + "");
            tabTitles.add("考试");
            tabFragments.add(taskQFragment);
        }
        if (taskDetail.getHasQues()) {
            // 问卷
            TaskQuestionFragment taskQFragment = (TaskQuestionFragment) TaskQuestionFragment.newInstance(taskId + "");
            tabTitles.add("问卷");
            tabFragments.add(taskQFragment);
        }
        if (taskDetail.getHasCert()) {
            // 证书
            TaskCertFragment taskCertFragment = (TaskCertFragment) TaskCertFragment.newInstance(taskDetail.getCertData());
            tabTitles.add("证书");
            tabFragments.add(taskCertFragment);
        }
        // With no tabs, setupViewPager is skipped, since updateTabStyle would index an empty list.
        if (tabTitles.size() == 0) {
            return;
        }
        setupViewPager();
    }

    @OnClick({R.id.btn_signame})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_signame) {
            // Clicks before the detail has loaded, or after signing, do nothing.
            if (taskDetail == null) return;
            if (taskDetail.getIsSign()) return;
            // The dialog opens only at a degree of exactly 100. At 99, for example, the toast asks
            // the user to finish all study first.
            if (taskDetail.getStudyDegree() == 100 && !taskDetail.getIsSign()) {
                showSignDialog("签名");
            } else {
                ToastUtil.showShort("请完成全部学习后再签名");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_task;
    }
}
