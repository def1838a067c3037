/*
 * Shows a task whose groups each get their own tab, with signing done per study group rather than
 * per task. bindView and every onResume ask the presenter for the detail. showTaskDetail fills the
 * header, clears and refills four index-aligned lists through addGroupTab and hands them to
 * setupViewPager. Tab taps and swipes both reach updateTabStyle, which bolds the title, shows the
 * sign row only on "学习" tabs and restyles the sign button from that tab's group. onClick reads the
 * group at currentTab, and its task id travels through showSignDialog and saveSignature to the
 * presenter's signTask along with the activity's own task id.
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
import com.quavifen.baselib.bean.GroupsBean;
import com.quavifen.baselib.bean.TaskDetailBean;
import com.quavifen.baselib.util.DisplayUtil;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.baselib.widget.PagerFragmentAdapter;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.task.fragment.TaskMockFragment;
import com.quavifen.jiaotonganquanketang.ui.task.fragment.TaskStudyFragment;
import com.quavifen.jiaotonganquanketang.ui.task.fragment.TaskTrainFragment;
import com.quavifen.jiaotonganquanketang.ui.task.task.contract.TaskSignContract;
import com.quavifen.jiaotonganquanketang.ui.task.task.presenter.TaskSignPresenterImpl;
import com.quavifen.jiaotonganquanketang.wxapi.dialog.SignatureDialog;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class RealTaskNewActivity extends BaseActivity<TaskSignPresenterImpl> implements TaskSignContract.TaskSignView {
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
    @BindView(R.id.px_name)
    TextView pxName;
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
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Holds each tab's kind, "学习", "培训" or "考核", at the same index as tabTitles. Titles can be
     * custom group names, so updateTabStyle decides the sign row from this list rather than from
     * the title.
     */
    private List<String> tabTypes = new ArrayList<>();
    /**
     * Every group that adds a tab in addGroupTab lands here. It is read by tab position in updateTabStyle
     * and onClick.
     */
    private List<GroupsBean> groups = new ArrayList<>();
    /**
     * Holds the fragment for each tab, at the same index as tabTitles, tabTypes and groups.
     */
    private List<Fragment> tabFragments = new ArrayList<>();

    private String taskTitle;
    private String taskId;
    private TaskDetailBean taskDetail;
    private Bitmap signBitmap;

    /**
     * Kept across reloads; setupViewPager resets it to 0 when the new tab count is smaller.
     */
    private int currentTab = 0; //当前选中的TAB位置

    /**
     * 设置并保存签名
     */
    private void saveSignature(int certId, Bitmap bitmap) {
        // The group's task id is sent as text beside the activity's task id, so the presenter
        // receives both ids with the bitmap.
        signBitmap = bitmap;
        //上传签名到中服务器
        mPresenter.signTask(taskId, "" + certId, signBitmap);
    }

    /**
     * 统一更新切换后的选中效果
     */
    private void updateTabStyle(int tabPos) {
        // All titles return to normal 14sp before the chosen one is bolded at 16sp. px2sp converts
        // the pixel value from getDimension because setTextSize expects sp.
        for (int i = 0; i < tabTitles.size(); i++) {
            sTab.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            sTab.getTitleView(i).setTextSize(DisplayUtil.px2sp(getResources().getDimension(R.dimen.sp_14)));
        }
        //设置学习类型，及是否显示签名入口
        rlSigname.setVisibility(tabTypes.get(tabPos).equals("学习") ? View.VISIBLE : View.GONE);

        sTab.getTitleView(tabPos).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        sTab.getTitleView(tabPos).setTextSize(DisplayUtil.px2sp(getResources().getDimension(R.dimen.sp_16)));

        // The size check skips the button update when groups has no entry for this position. Only
        // groups of type 1 to 3 on "学习" tabs change the button, so "培训" and "考核" tabs leave its
        // state as it was.
        if (groups != null && groups.size() > tabPos) {
            if(tabTypes.get(tabPos).equals("学习")) {
                int groupType = groups.get(tabPos).getGroupType();
                int taskFormId = groups.get(tabPos).getTaskForm();
                if (groupType == 1 || groupType == 2 || groupType == 3) {
                    // 是否完成
                    int studyDegree = groups.get(tabPos).getStudyDegree();
                    if (groups.get(tabPos).getIsSign()) { // 已签名
                        btnSignName.setText("已完成");
                        btnSignName.setTextColor(getResources().getColor(R.color.color_467CFA));
                        btnSignName.setBackgroundResource(R.drawable.shape_d5e_20);
                    } else {
                        // For example, a group at 100 and unsigned shows "签名", one at 80 shows
                        // "学习中", and a signed group shows "已完成" whatever its degree.
                        if (studyDegree == 100) { // 学习完成，未签名
                            btnSignName.setText("签名");
                            btnSignName.setTextColor(getResources().getColor(R.color.white));
                            btnSignName.setBackgroundResource(R.drawable.shape_f157_22);
                        } else {
                            btnSignName.setText("学习中");
                            btnSignName.setTextColor(getResources().getColor(R.color.color_F02A2E));
                            btnSignName.setBackgroundResource(R.drawable.shape_ffee_20);
                        }
                    }
                }
            }
        }
    }

    /**
     * 签名弹窗
     */
    private void showSignDialog(int certId, String title) {
        SignatureDialog dialog = new SignatureDialog(mContext, 0.90f, 0.65f);
        dialog.setTitleText(title);
        dialog.setTouchOutsideCancel(false);
        // The lambda captures certId when the dialog opens, so the signature is sent for that
        // group even if currentTab changes before it is drawn.
        dialog.setListener((bitmap) -> {
            saveSignature(certId, bitmap);
        });
        dialog.show();
    }

    /**
     * 添加TAB页
     */
    private void addGroupTab(GroupsBean groupsBean, String groupName, int groupType, int taskFromId, int certId, boolean isSign, int studyDegree) {
        // Stored only for the types that add a tab, so groups stay in step with the tabs.
        if (groupType >= 1 && groupType <= 4) groups.add(groupsBean);
        // Types 1, 2 and 3 share one path and differ only in the default title used when the group
        // name is empty: "公司级", "部门级" or "班组级". Any type outside 1 to 4 adds nothing, which keeps
        // all four lists the same length.
        if (groupType == 1 || groupType == 2 || groupType == 3) {
            if (groupType == 1) { // GroupType 1 公司 2 部门 3 班组级
                if (StringUtil.isNullOrEmpty(groupName)) {
                    groupName = "公司级";
                }
                tabTitles.add(groupName);
            }
            if (groupType == 2) { // GroupType 1 公司 2 部门 3 班组级
                if (StringUtil.isNullOrEmpty(groupName)) {
                    groupName = "部门级";
                }
                tabTitles.add(groupName);
            }
            if (groupType == 3) { // GroupType 1 公司 2 部门 3 班组级
                if (StringUtil.isNullOrEmpty(groupName)) {
                    groupName = "班组级";
                }
                tabTitles.add(groupName);
            }

            // A form of 1 makes a "学习" tab and any other form makes a "培训" tab. Both fragments get
            // the group's task id, which showTaskDetail passes in as certId.
            if (taskFromId == 1) {
                // 学习
                tabTypes.add("学习");
                TaskStudyFragment taskStudyFragment = (TaskStudyFragment) TaskStudyFragment.newInstance(certId + "");
                tabFragments.add(taskStudyFragment);
                // The button is styled for each study group as it is added, so after the loop it
                // reflects the last study group. setupViewPager then calls updateTabStyle, which
                // restyles it for the selected tab.
                if (isSign) { // 已签名
                    btnSignName.setText("已完成");
                    btnSignName.setTextColor(getResources().getColor(R.color.color_467CFA));
                    btnSignName.setBackgroundResource(R.drawable.shape_d5e_20);
                } else {
                    if (studyDegree == 100) { // 未签名
                        btnSignName.setText("签名");
                        btnSignName.setTextColor(getResources().getColor(R.color.white));
                        btnSignName.setBackgroundResource(R.drawable.shape_f157_22);
                    } else {
                        btnSignName.setText("学习中");
                        btnSignName.setTextColor(getResources().getColor(R.color.color_F02A2E));
                        btnSignName.setBackgroundResource(R.drawable.shape_ffee_20);
                    }
                }
            } else {
                // 培训
                tabTypes.add("培训");
                TaskTrainFragment taskTrainFragment = (TaskTrainFragment) TaskTrainFragment.newInstance(certId + "");
                tabFragments.add(taskTrainFragment);
            }
        }
        // Type 4 becomes a "考核" tab backed by a mock fragment, titled "考核" when the group has no
        // name. For example, groups of types 1 (form 1), 2 (form 2) and 4 give the types "学习",
        // "培训" and "考核".
        if (groupType == 4) {
            // 考核
            tabTypes.add("考核");
            if (StringUtil.isNullOrEmpty(groupName)) {
                groupName = "考核";
            }
            tabTitles.add(groupName);
            TaskMockFragment taskMockFragment = (TaskMockFragment) TaskMockFragment.newInstance(certId + "");
            tabFragments.add(taskMockFragment);
        }
    }

    /**
     * 初始化ViewPager
     */
    private void setupViewPager() {
        if (tabTitles != null) {
            pagerAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), tabTitles, tabFragments);
        }
        vpMain.setAdapter(pagerAdapter);
        vpMain.setOffscreenPageLimit(1);
        sTab.setViewPager(vpMain);
        // Taps on the strip and swipes of the pager both update currentTab and run updateTabStyle,
        // so the sign button always follows the visible tab.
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
        // A reload can shrink the tab list. For example, currentTab 3 with only two new tabs falls
        // back to 0, so updateTabStyle does not read past the lists.
        if (currentTab >= tabTitles.size()) currentTab = 0;
        // The style is applied directly because setCurrentItem to the page already shown does not
        // fire onPageSelected.
        updateTabStyle(currentTab);
        vpMain.setCurrentItem(currentTab);
    }


    @Override
    protected void bindView() {
        setTitle(taskTitle);
        pxName.setText("培训时长:  ");
        // "" + taskId turns a missing TaskId extra into the text "null".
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
        if (taskDetail == null) return;
        this.taskDetail = taskDetail;
        if (StringUtil.isNullOrEmpty(taskTitle)) {
            setTitle(StringUtil.isFullDef(taskDetail.getTaskName()));
        }
        tvTrainTime.setText(StringUtil.isFullDef(taskDetail.getStartTime()) + "-" + StringUtil.isFullDef(taskDetail.getEndTime()));
        // Required time here comes from getTotalPeriod in the unit "学时", while studied time stays
        // in minutes.
        tvRequiredDuration.setText(StringUtil.isFullDef("" + taskDetail.getTotalPeriod(), "0") + "学时");
        tvStudyDuration.setText(StringUtil.isFullDef("" + taskDetail.getStudyTime(), "0") + "分钟");
        tvProgress.setText(StringUtil.isFullDef("" + taskDetail.getStudyDegree(), "0") + "%");
        // A degree of 75 becomes the text "75", with any "%" stripped, and StringUtil.getInt
        // parses it for the bar.
        progress.setProgress(StringUtil.getInt((taskDetail.getStudyDegree() + "").replace("%", "")));
        // The four lists are cleared together so that repeated loads, including the one on every
        // resume, rebuild the tabs instead of appending, and the lists stay index-aligned.
        tabTitles.clear();
        tabFragments.clear();
        groups.clear();
        tabTypes.clear();
        //按分组顺序添加
        if (taskDetail.getGroups() != null && taskDetail.getGroups().size() > 0) {
            for (int i = 0; i < taskDetail.getGroups().size(); i++) {
                GroupsBean studyBean = taskDetail.getGroups().get(i);
                int groupType = studyBean.getGroupType();
                String groupName = studyBean.getGroupName();
                // This local taskId shadows the field and holds the group's own task id, which
                // addGroupTab receives as certId.
                int taskId = studyBean.getTaskId();
                int taskFromId = studyBean.getTaskForm();
                addGroupTab(studyBean, groupName, groupType, taskFromId, taskId, studyBean.getIsSign(), studyBean.getStudyDegree());
            }
        }
        // No usable groups means no tabs, so setupViewPager is skipped, since updateTabStyle would
        // index empty lists.
        if (tabTitles.size() == 0) {
            return;
        }
        setupViewPager();
    }

    @OnClick({R.id.btn_signame})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_signame) {
            // The group at currentTab decides the outcome: a signed group does nothing, a degree
            // of exactly 100 opens the dialog with that group's task id, and anything lower shows
            // the toast asking the user to finish study first. It reads groups by currentTab, so
            // it relies on the tabs having been built.
            if (groups == null) return;
            if (groups.get(currentTab).getIsSign()) return;
            int studyDegree = groups.get(currentTab).getStudyDegree();
            boolean isSign = groups.get(currentTab).getIsSign();
            int certId = groups.get(currentTab).getTaskId();
            if (studyDegree == 100 && !isSign) {
                showSignDialog(certId, "签名");
            } else {
                ToastUtil.showShort("请完成全部学习后再签名");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the detail whenever the screen returns to the foreground, so the header, tabs
        // and button are rebuilt from fresh data, for example after a study page closes.
        mPresenter.loadTaskDetail("" + taskId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_task;
    }
}
