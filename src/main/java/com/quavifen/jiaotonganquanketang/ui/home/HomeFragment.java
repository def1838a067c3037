/*
 * Drives the home screen. A presenter loads one HomeBean, and showHome spreads it over a message
 * badge, a banner and six lists: tasks, boutique courses, hot activities, online courses, news and
 * notices. Each list lives in a field that is cleared and refilled in place. The adapters are
 * built once over those same fields, so later loads only call notifyDataSetChanged. Loads start
 * from pull-to-refresh, from onResume while the fragment is shown, and from bus events with codes
 * 0, 1 or 6. Taps open detail activities with Bundle extras, or switch MainActivity tabs and post
 * bus events.
 */
package com.quavifen.jiaotonganquanketang.ui.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.BaseApplication;
import com.quavifen.baselib.base.BaseFragment;
import com.quavifen.baselib.bean.ActivityBean;
import com.quavifen.baselib.bean.BannerBean;
import com.quavifen.baselib.bean.CourseBean;
import com.quavifen.baselib.bean.CourseBouTiQueBean;
import com.quavifen.baselib.bean.HomeBean;
import com.quavifen.baselib.bean.NewsBean;
import com.quavifen.baselib.bean.TaskBean;
import com.quavifen.baselib.bean.TongZHIBean;
import com.quavifen.baselib.constant.EventMessage;
import com.quavifen.baselib.util.DisplayUtil;
import com.quavifen.baselib.util.GlideUtils;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.rxbus.RxBus;
import com.quavifen.baselib.util.rxbus.Subscribe;
import com.quavifen.baselib.util.rxbus.ThreadMode;
import com.quavifen.baselib.util.statusBar.StatusBarUtils;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.MainActivity;
import com.quavifen.jiaotonganquanketang.ui.WebActivity;
import com.quavifen.jiaotonganquanketang.ui.course.activity.CourseDetailsActivity;
import com.quavifen.jiaotonganquanketang.ui.find.activity.InfoDetailsActivity;
import com.quavifen.jiaotonganquanketang.ui.home.activity.ActActivity;
import com.quavifen.jiaotonganquanketang.ui.home.activity.ActDetailActivity;
import com.quavifen.jiaotonganquanketang.ui.home.activity.Mess.MessActivity;
import com.quavifen.jiaotonganquanketang.ui.home.activity.NewListActivity;
import com.quavifen.jiaotonganquanketang.ui.home.adapter.Course1Adapter;
import com.quavifen.jiaotonganquanketang.ui.home.adapter.Course2Adapter;
import com.quavifen.jiaotonganquanketang.ui.home.adapter.Course5Adapter;
import com.quavifen.jiaotonganquanketang.ui.home.adapter.HomeBannerAdapter;
import com.quavifen.jiaotonganquanketang.ui.home.adapter.InfoAdapter;
import com.quavifen.jiaotonganquanketang.ui.home.adapter.NoticesAdapter;
import com.quavifen.jiaotonganquanketang.ui.home.adapter.TaskAdapter;
import com.quavifen.jiaotonganquanketang.ui.home.contract.HomeContract;
import com.quavifen.jiaotonganquanketang.ui.home.presenter.HomePresenter;
import com.quavifen.jiaotonganquanketang.ui.login.activity.LoginActivity;
import com.quavifen.jiaotonganquanketang.ui.task.task.RealTaskActivity;
import com.quavifen.jiaotonganquanketang.ui.task.task.RealTaskNewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Views are injected by HomeFragment_ViewBinding, so the annotated fields are only usable between
 * binding and unbind.
 */
@SuppressLint("NonConstantResourceId")
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.HomeView, View.OnClickListener {

    /**
     * Both refresh and load-more animations of this layout are ended by showHome on every result,
     * including a null one.
     */
    @BindView(R.id.sm_home)
    SmartRefreshLayout smHome;
    @BindView(R.id.rec_home_course)
    RecyclerView recCourse1;        // 课程 - 精选课程
    @BindView(R.id.rv_task)
    RecyclerView recTask;           // 待办任务
    @BindView(R.id.rec_home_online)
    RecyclerView recCourse2;        // 课程 - 在线学习
    @BindView(R.id.rec_home_notice)
    RecyclerView recNotice;         // 新闻 - 通知公告
    @BindView(R.id.rec_home_info)
    RecyclerView recInfo;           // 新闻 - 资讯
    @BindView(R.id.ban_home)
    Banner banner;                  // banner
    @BindView(R.id.iv_home_hot_activity)
    ImageView ivHomeHotAct;         // 热门活动封面
    @BindView(R.id.tv_message_count)
    TextView tvMessCount;           // 消息数量
    @BindView(R.id.rv_hot_act)
    RecyclerView recCourse5;        // 热门活动
    @BindView(R.id.lin_task)
    LinearLayout linTask;


    /**
     * Created empty in initView and filled in showHome through replaceData.
     */
    private HomeBannerAdapter bannerAdapter;
    private Course5Adapter hotActivityAdapter;
    private Course1Adapter courseBoutiqueAdapter;
    private Course2Adapter courseOnlineAdapter;
    private NoticesAdapter noticeAdapter;
    private InfoAdapter infoAdapter;
    private TaskAdapter taskAdapter;
    /**
     * The adapters are built on these very list objects, and the click handlers read them by
     * adapter position. They are therefore refilled with clear/addAll rather than reassigned,
     * which keeps rows and positions in step.
     */
    private List<BannerBean> banners = new ArrayList<>();
    private List<TaskBean> tasks = new ArrayList<>();
    private List<CourseBouTiQueBean> boutiqueCourses = new ArrayList<>();
    private List<CourseBean> onlineCourses = new ArrayList<>();
    private List<TongZHIBean> notices = new ArrayList<>();
    private List<NewsBean> newsList = new ArrayList<>();
    private List<ActivityBean> activities = new ArrayList<>();

    /**
     * Only connects this fragment as the presenter's view so results come back through showHome;
     * mPresenter itself is not created here.
     */
    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    /**
     * Any of the codes 0, 1 or 6 reloads the whole home page. Every other code gets only the base
     * class handling.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventMessage eventMessage) {
        // The base class handler runs first for every code, before the reload check.
        super.eventBus(eventMessage);
        switch (eventMessage.code) {
            case 0:
            case 1:
            case 6:
                mPresenter.loadHome();
                break;
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showHome(HomeBean data) {
        // The animations are stopped before the null check, so an empty result still ends the
        // pull-to-refresh spinner.
        smHome.finishRefresh();
        smHome.finishLoadMore();
        if (data == null) {
            return;
        }
        // 消息数量
        if (data.getNotice_Count() > 99) {
            tvMessCount.setText("99+");
            tvMessCount.setVisibility(View.VISIBLE);
        } else if (data.getNotice_Count() <= 0) {
            tvMessCount.setVisibility(View.GONE);
        } else {
            tvMessCount.setVisibility(View.VISIBLE);
            tvMessCount.setText("" + data.getNotice_Count());
        }

        // The banners are copied into the field because the click listener below looks items up
        // there by position at click time.
        banners.clear();
        if (data.getBanner_List() != null) {
            banners.addAll(data.getBanner_List());
        }

        // banner
        bannerAdapter.replaceData(banners);
        // A new listener is set on every load. TypeId 5 opens no screen, and any TypeId not listed
        // does nothing.
        bannerAdapter.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                Bundle bundle = new Bundle();
                switch (banners.get(position).getTypeId()) {
                    // Link - 外链地址 TypeId=1 Link 为外链地址
                    case 1:
                        bundle.putString("title", banners.get(position).getTitle());
                        bundle.putString("url", banners.get(position).getLink());
                        startActivity(WebActivity.class, bundle);
                        break;
                    // Course - 课程 TypeId=2 RelateId 为课程ID
                    case 2:
                        bundle.putString("id", banners.get(position).getRelateId());
                        startActivity(CourseDetailsActivity.class, bundle);
                        break;
                    // News - 新闻 TypeId=3 RelateId 为新闻ID
                    case 3:
                        bundle.putString("id", banners.get(position).getRelateId());
                        // Flag 1 is the same value the news list sends; notices send 2.
                        bundle.putInt("flag", 1);
                        bundle.putString("img", banners.get(position).getImgPath());
                        startActivity(InfoDetailsActivity.class, bundle);
                        break;
                    // Acticity - 活动 TypeId=4 RelateId 为活动ID
                    case 4:
                        // RelateId is a string but the activity screen takes an int, so it is
                        // parsed here. A non-numeric id throws NumberFormatException.
                        bundle.putInt("activityId", Integer.parseInt(banners.get(position).getRelateId()));
                        startActivity(ActDetailActivity.class, bundle);
                        break;
                    case 5:
                        // Instead of opening a screen, this posts event code 14 with payload 1 for
                        // another subscriber to handle.
                        RxBus.getDefault().post(new EventMessage<>(14, 1));
                        break;
                }
            }
        });

        tasks.clear();
        // The whole task block is hidden when the list is null or empty. setupTasks still runs
        // afterwards, so the adapter drops any old rows.
        if (data.getTask_List() != null && data.getTask_List().size() > 0) {
            linTask.setVisibility(View.VISIBLE);
            tasks.addAll(data.getTask_List());
        } else {
            linTask.setVisibility(View.GONE);
        }
        setupTasks();

        // 精品推荐
        boutiqueCourses.clear();
        if (data.getCourse_Boutique_List().size() > 0) {
            boutiqueCourses.addAll(data.getCourse_Boutique_List());
        }
        setupCourseBoutique();

        // 热门活动
        activities.clear();
        if (data.getList_activity().size() > 0) {
            activities.addAll(data.getList_activity());
        }
        // The raw list from data is passed only to pick the cover image; the adapter itself shows
        // the activities field filled just above.
        setupHotActivities(data.getList_activity());

        // 在线学习
        onlineCourses.clear();
        if (data.getCourse_Online_List().size() > 0) {
            onlineCourses.addAll(data.getCourse_Online_List());
        }
        setupOnlineCourses();

        // 平台资讯
        newsList.clear();
        if (data.getNews_New_List().size() > 0) {
            newsList.addAll(data.getNews_New_List());
        }
        setupNews();

        // 通知公告
        notices.clear();
        if (data.getNews_Tongzhi_List().size() > 0) {
            notices.addAll(data.getNews_Tongzhi_List());
        }
        setupNotices();
    }

    /**
     * The first call configures the RecyclerView and builds the adapter over tasks. Unlike the
     * other setup methods, notifyDataSetChanged runs on every call, including the first.
     */
    private void setupTasks() {
        if (taskAdapter == null) {
            recTask.setHasFixedSize(true);
            recTask.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            taskAdapter = new TaskAdapter(R.layout.item_home_task, tasks);
            recTask.setAdapter(taskAdapter);
            // Child-click, so only child views that the adapter registers for clicks reach
            // onTaskClick.
            taskAdapter.setOnItemChildClickListener(this::onTaskClick);
        }
        taskAdapter.notifyDataSetChanged();
    }

    /**
     * Taps on tasks whose status is not 1 are ignored. A taskType of 2 opens RealTaskNewActivity
     * with the TertiaryId sent as "TaskId". Any other type opens RealTaskActivity with the TaskId
     * itself. Both screens read the same "Title" and "TaskId" keys.
     */
    private void onTaskClick(BaseQuickAdapter adapter, View view, int position) {
        // 只有状态为 1 的任务可以进入
        if (tasks.get(position).getStatus() == 1) {
            int taskType = tasks.get(position).getTaskType();
            Bundle bundle = new Bundle();
            if (taskType == 2) {
                bundle.putString("Title", tasks.get(position).getTitle());
                bundle.putString("TaskId", tasks.get(position).getTertiaryId());
                startActivity(RealTaskNewActivity.class, bundle);
            } else {
                bundle.putString("Title", tasks.get(position).getTitle());
                bundle.putString("TaskId", tasks.get(position).getTaskId());
                startActivity(RealTaskActivity.class, bundle);
            }
        }
    }

    /**
     * The position indexes activities, the list the hot-activity adapter shows. The ids are passed
     * as ints, matching the hot-activity cover click in onClick.
     */
    private void openActivityDetail(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("activityId", activities.get(position).getActivityId());
        bundle.putInt("companyId", activities.get(position).getCompanyId());
        startActivity(ActDetailActivity.class, bundle);
    }

    /**
     * 创建 fragment
     */
    public static Fragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected void initView() {
        StatusBarUtils.setMargin(getContext(), smHome);
        // The adapter starts with no data; showHome later fills it.
        bannerAdapter = new HomeBannerAdapter(getContext(), null);
        banner.setStartPosition(0);
        // This listener on the Banner only logs the position. Navigation comes from the listener
        // that showHome sets on bannerAdapter.
        banner.setAdapter(bannerAdapter)
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(getContext()))
                .setIndicatorSpace((int) BannerUtils.dp2px(4))
                .setBannerRound(DisplayUtil.dip2px(10))//设置圆角
                .setIndicatorNormalColorRes(R.color.color_cccccc)
                .setIndicatorSelectedColorRes(R.color.white)
                .setIndicatorWidth((int) BannerUtils.dp2px(7), (int) BannerUtils.dp2px(7))
                .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, (int) BannerUtils.dp2px(10)))
                .setOnBannerListener((data, position) -> LogUtils.d("position：" + position));

        // Pulling down reloads all home data through the presenter; the result arrives in
        // showHome.
        smHome.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mPresenter.loadHome();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
    }

    /**
     * These ids must match the listeners attached in HomeFragment_ViewBinding and the cases below.
     * Any other id falls through the switch and does nothing.
     */
    @OnClick({R.id.iv_home_mess,
            R.id.rel_home_hot_activity,
            R.id.tv_home_activity_more,
            R.id.tv_home_course_more,
            R.id.tv_home_online_more,
            R.id.tv_home_info_more,
            R.id.tv_home_notice_more,
            R.id.tv_home_task_more})
    @Override
    public void onClick(View view) {
        // The cast assumes the host is MainActivity; the "more" cases use it to switch tabs.
        MainActivity activity = (MainActivity) getActivity();
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.iv_home_mess: // 消息
                // Messages require login. A guest is sent to the login screen and the messages
                // screen is not opened.
                if (!BaseApplication.getInstance().isLoggedIn()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                startActivity(MessActivity.class);
                break;
            // Switches MainActivity to tab index 2.
            case R.id.tv_home_task_more:
                ((MainActivity) getActivity()).selectTabPage(2);
                break;
            case R.id.tv_home_activity_more:    // 更多活动
                startActivity(ActActivity.class);
                break;
            case R.id.rel_home_hot_activity:    // 热门活动
                bundle = new Bundle();
                // With at least one hot activity, opens the details of the first one, at index 0.
                // With none, opens the full activity list instead.
                if (!activities.isEmpty()) {
                    int activityId = 0;
                    int companyId = 0;
                    for (int i = 0; i < activities.size(); i++) {
                        activityId = activities.get(0).getActivityId();
                        companyId = activities.get(0).getCompanyId();
                    }
                    bundle.putInt("activityId", activityId);
                    bundle.putInt("companyId", companyId);
                    startActivity(ActDetailActivity.class, bundle);
                } else {
                    startActivity(ActActivity.class);
                }
                break;
            case R.id.tv_home_course_more:      // 更多课程 精品推荐
                // The tab switches to 3, sub page 0, before event 15 is posted with "1". The
                // online case posts "2", and the info case uses sub page 1 with "5".
                activity.selectTabPageWithSub(3, 0);
                RxBus.getDefault().post(new EventMessage<>(15, "1"));
                break;
            case R.id.tv_home_online_more:      // 更多课程 在线学习
                activity.selectTabPageWithSub(3, 0);
                RxBus.getDefault().post(new EventMessage<>(15, "2"));
                break;
            case R.id.tv_home_info_more:        // 更多资讯
                activity.selectTabPageWithSub(3, 1);
                RxBus.getDefault().post(new EventMessage<>(15, "5"));
                break;
            case R.id.tv_home_notice_more:      // 更多通知公告
                startActivity(NewListActivity.class);
                break;
        }
    }

    /**
     * 在线学习
     */
    private void setupOnlineCourses() {
        // The first call builds the adapter over onlineCourses. Later calls only notify it, since
        // it already holds that list.
        if (courseOnlineAdapter == null) {
            recCourse2.setHasFixedSize(true);
            // Disabling nested scrolling lets the list scroll with the page instead of on its own.
            recCourse2.setNestedScrollingEnabled(false);
            recCourse2.setLayoutManager(new LinearLayoutManager(getContext()));
            courseOnlineAdapter = new Course2Adapter(onlineCourses);
            courseOnlineAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The course id passes through StringUtil.isFullDef before it is sent as the
                    // "id" extra, as in the news and boutique handlers.
                    String s = StringUtil.isFullDef(onlineCourses.get(position).getCourseId());
                    Bundle bundle = new Bundle();
                    bundle.putString("id", s);
                    startActivity(CourseDetailsActivity.class, bundle);
                }
            });
            recCourse2.setAdapter(courseOnlineAdapter);
        } else {
            courseOnlineAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 热门活动
     */
    private void setupHotActivities(List<ActivityBean> data) {
        // Loads the first activity's image into the cover, with a default icon as placeholder. An
        // empty list skips the loop and leaves the cover unchanged.
        for (int i = 0; i < data.size(); i++) {
            GlideUtils.toImg(data.get(0).getImgPath(), ivHomeHotAct, R.mipmap.home_hot_act_def_icon);
        }
        if (hotActivityAdapter == null) {
            recCourse5.setHasFixedSize(true);
            recCourse5.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            hotActivityAdapter = new Course5Adapter(R.layout.item_home_course5, activities);
            recCourse5.setAdapter(hotActivityAdapter);
            // Whole-item click here, unlike the child-click handlers of the other lists.
            hotActivityAdapter.setOnItemClickListener((adapter, view, position) -> openActivityDetail(adapter, view, position));
        }
        hotActivityAdapter.notifyDataSetChanged();
    }

    /**
     * 通知公告
     */
    private void setupNotices() {
        if (noticeAdapter == null) {
            recNotice.setHasFixedSize(true);
            recNotice.setNestedScrollingEnabled(false);
            // Notices scroll horizontally, unlike the vertical news and online lists.
            recNotice.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            noticeAdapter = new NoticesAdapter(notices);
            noticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String s = notices.get(position).getNewsId();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", s);
                    // Flag 2 marks a notice for InfoDetailsActivity; news and banners send 1.
                    bundle.putInt("flag", 2);
                    startActivity(InfoDetailsActivity.class, bundle);
                }
            });
            recNotice.setAdapter(noticeAdapter);
        } else {
            noticeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 平台资讯
     */
    private void setupNews() {
        if (infoAdapter == null) {
            recInfo.setHasFixedSize(true);
            recInfo.setNestedScrollingEnabled(false);
            recInfo.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            infoAdapter = new InfoAdapter(newsList);
            infoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only taps on lin_item_info_main open the detail screen; other child views
                    // fall through and do nothing.
                    switch (view.getId()) {
                        case R.id.lin_item_info_main:
                            Bundle bundle = new Bundle();
                            String id = StringUtil.isFullDef(newsList.get(position).getNewsId());
                            String img = StringUtil.isFullDef(newsList.get(position).getImgPath());
                            bundle.putString("id", id);
                            bundle.putInt("flag", 1);
                            bundle.putString("img", img);
                            startActivity(InfoDetailsActivity.class, bundle);
                            break;
                    }
                }
            });
            recInfo.setAdapter(infoAdapter);
        } else {
            infoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 精品推荐
     */
    private void setupCourseBoutique() {
        if (courseBoutiqueAdapter == null) {
            recCourse1.setHasFixedSize(true);
            recCourse1.setNestedScrollingEnabled(false);
            // Two-column grid.
            recCourse1.setLayoutManager(new GridLayoutManager(getContext(), 2));
            courseBoutiqueAdapter = new Course1Adapter(R.layout.item_home_course4, boutiqueCourses);
            courseBoutiqueAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {

                        case R.id.lin_item_home_course2_main:
                            // Appending "" turns the course id into a string before the isFullDef
                            // call.
                            String s = StringUtil.isFullDef(boutiqueCourses.get(position).getCourseId() + "");
                            Bundle bundle = new Bundle();
                            bundle.putString("id", s);
                            startActivity(CourseDetailsActivity.class, bundle);
                            break;
                    }
                }
            });

            recCourse1.setAdapter(courseBoutiqueAdapter);

        } else {
            courseBoutiqueAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reloads only when the fragment is both marked user-visible and currently visible, so a
     * hidden tab does not fetch on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && isVisible()) {
            mPresenter.loadHome();
        }
    }

    /**
     * The fragment reads no arguments.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    /**
     * The layout must contain every id bound in HomeFragment_ViewBinding.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }
}
