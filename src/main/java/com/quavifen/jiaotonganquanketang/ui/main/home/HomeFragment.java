/*
 * Home screen that loads banners, news, courses and the user's study statistics through
 * HomePresenter.getHomeData, and shows them in onSuccess. It loads once when the view is
 * initialised, again on pull-to-refresh, and again when RxBus delivers a RefreshEvent with code 3.
 * Every presenter callback finishes the refresh indicator. Study statistics and the unread badge
 * are also redrawn from the cached UserComm.userInfo when the fragment becomes visible or resumes.
 * Channel taps either open activities, with the message and recruit channels requiring login, or
 * post RefreshEvents on RxBus. ButterKnife views are bound in onCreateView and released in
 * onDestroyView.
 */
package com.quavifen.jiaotonganquanketang.ui.main.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.base.BaseFragment;
import com.quavifen.jiaotonganquanketang.base.http.BaseUrl;
import com.quavifen.jiaotonganquanketang.bean.BannerBean;
import com.quavifen.jiaotonganquanketang.bean.BaseResponse;
import com.quavifen.jiaotonganquanketang.bean.CourseBean;
import com.quavifen.jiaotonganquanketang.bean.HomeBean;
import com.quavifen.jiaotonganquanketang.bean.NewsBean;
import com.quavifen.jiaotonganquanketang.constants.RefreshEvent;
import com.quavifen.jiaotonganquanketang.constants.UserComm;
import com.quavifen.jiaotonganquanketang.ui.main.home.activity.CourseDetailActivity;
import com.quavifen.jiaotonganquanketang.ui.main.home.activity.InfoActivity;
import com.quavifen.jiaotonganquanketang.ui.main.home.activity.SearchActivity;
import com.quavifen.jiaotonganquanketang.ui.main.home.adapter.HomeCourcesAdapter;
import com.quavifen.jiaotonganquanketang.ui.main.home.adapter.NewsAdapter;
import com.quavifen.jiaotonganquanketang.ui.main.home.mvp.HomePresenter;
import com.quavifen.jiaotonganquanketang.ui.main.home.mvp.HomeView;
import com.quavifen.jiaotonganquanketang.ui.main.mine.activity.LoginActivity;
import com.quavifen.jiaotonganquanketang.ui.main.mine.activity.MsgCenterActivity;
import com.quavifen.jiaotonganquanketang.ui.main.mine.activity.RecruitActivity;
import com.quavifen.jiaotonganquanketang.ui.webview.WebActivity;
import com.quavifen.jiaotonganquanketang.util.LogUtils;
import com.quavifen.jiaotonganquanketang.util.Utils;
import com.quavifen.jiaotonganquanketang.util.rxbus.RxBus;
import com.quavifen.jiaotonganquanketang.util.rxbus.Subscribe;
import com.quavifen.jiaotonganquanketang.util.rxbus.ThreadMode;
import com.quavifen.jiaotonganquanketang.util.statusBar.StatusBarUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeView {

    @BindView(R.id.ll_msg)
    RelativeLayout ll_msg;
    @BindView(R.id.convenientBanner)
    Banner banner;
    @BindView(R.id.listen_recyclerview)
    RecyclerView listenRecyclerview;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tv_StudyTimePer)
    TextView tvStudyTimePer;
    @BindView(R.id.tv_StudyTime)
    TextView tvStudyTime;
    @BindView(R.id.tv_StudyTimeTotal)
    TextView tvStudyTimeTotal;
    @BindView(R.id.tvAllStudyTimeTotal)
    TextView tvAllStudyTimeTotal;
    @BindView(R.id.tv_msg_state)
    TextView tvMsgState;
    @BindView(R.id.tv_channel_study)
    TextView tvChannelStudy;
    @BindView(R.id.tv_channel_exam)
    TextView tvChannelExam;
    @BindView(R.id.tv_channel_the_laws)
    TextView tvChannelTheLaws;
    @BindView(R.id.tv_channel_information)
    TextView tvChannelInformation;
    @BindView(R.id.tv_channel_recruit)
    TextView tvChannelRecruit;
    @BindView(R.id.tv_listen_more)
    TextView tvListenMore;
    @BindView(R.id.tv_constructor_more)
    TextView tvConstructorMore;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_2)
    TextView tvTitle2;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.search)
    LinearLayout search;
    /**
     * Set in onCreateView and used in onDestroyView to release the bound views.
     */
    Unbinder unbinder;
    NewsAdapter newsAdapter;
    HomeCourcesAdapter courcesAdapter;
    /**
     * These list instances are handed to the adapters. onSuccess clears and refills them in place
     * rather than replacing them.
     */
    List<NewsBean> newsData = new ArrayList<>();
    List<CourseBean> courseData = new ArrayList<>();

    /**
     * The argument Bundle is empty, and getBundleExtras reads nothing from it.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {

        // The window flags below let the layout draw under the status bar, so the top bar gets
        // padding to stay clear of it.
        StatusBarUtils.setPaddingSmart(getContext(), llTop);
        getActivity().getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        rvCourse.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvCourse.setHasFixedSize(true);
        // Nested scrolling is disabled so the enclosing NestedScrollView does the scrolling for
        // both lists. Turning off focusable-in-touch-mode keeps the lists from taking focus.
        rvCourse.setNestedScrollingEnabled(false);
        rvCourse.setFocusableInTouchMode(false);
        courcesAdapter = new HomeCourcesAdapter(courseData);
        rvCourse.setAdapter(courcesAdapter);


        // News items are laid out as a two-column grid.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        listenRecyclerview.setLayoutManager(manager);
        listenRecyclerview.setHasFixedSize(true);
        listenRecyclerview.setNestedScrollingEnabled(false);
        listenRecyclerview.setFocusableInTouchMode(false);
        newsAdapter = new NewsAdapter(newsData);
        listenRecyclerview.setAdapter(newsAdapter);

        newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the news detail page in WebActivity. The URL is built from the tapped
                // item's NewsId.
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("web_url", "http://www.app-host.example/mapi/app/NewsDetail?NewsId="
                        + newsAdapter.getData().get(position).getNewsId());
                intent.putExtra("web_title","信息");
                startActivity(intent);
            }
        });
        courcesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The course detail screen receives the tapped item's id under the key "courseId".
                bundle.putString("courseId", courcesAdapter.getData().get(position).getCourseId());
                startActivity(CourseDetailActivity.class, bundle);
            }
        });
        // Loads data once when the views are set up. Pull-to-refresh later repeats the same
        // request.
        initData();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.logd("显示隐藏1");
        if (banner != null)
            banner.startAutoPlay();
        if (App.getInstance().isLogin()) {
            if (UserComm.userInfo != null && tvMsgState != null) {
                if (UserComm.userInfo.getUnReadMessage() > 0) {
                    tvMsgState.setVisibility(View.VISIBLE);
                } else {
                    tvMsgState.setVisibility(View.GONE);
                }
            }
        }else{
            if (tvMsgState != null) {
                tvMsgState.setVisibility(View.GONE);
            }
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.logd("显示隐藏："+isVisibleToUser);
        if (isVisibleToUser) {
            if (App.getInstance().isLogin()) {
                if (UserComm.userInfo != null && tvStudyTimePer != null) {
                    // Example: a StudyTimePer of 45 shows "45%" and sets the progress bar to 45.
                    tvStudyTimePer.setText(UserComm.userInfo.getStudyTimePer() + "%");
                    progressBar.setProgress(UserComm.userInfo.getStudyTimePer());
                    tvStudyTime.setText(UserComm.userInfo.getStudyTime() + "分钟");
                    tvStudyTimeTotal.setText(UserComm.userInfo.getStudyTimeTotal() + "分钟");
                    tvAllStudyTimeTotal.setText("观看课程时长" + UserComm.userInfo.getStudyTimeTotal() + "分钟");
                    if (UserComm.userInfo.getUnReadMessage() > 0) {
                        tvMsgState.setVisibility(View.VISIBLE);
                    } else {
                        tvMsgState.setVisibility(View.GONE);
                    }
                }
            }else{
                if (tvMsgState != null) {
                    tvMsgState.setVisibility(View.GONE);
                }
            }

        }
    }


    /**
     * Every reload path goes through this single presenter request.
     */
    public void initData() {
        mPresenter.getHomeData();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(RefreshEvent event) {
        // Only event code 3 triggers a reload here. All other codes are ignored by this fragment.
        if (event.what == 3) {
            mPresenter.getHomeData();
        }
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public void showError(String msg) {
        // Only stops the refresh indicator. No message is displayed here.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onErrorCode(BaseResponse data) {
        refreshLayout.finishRefresh();
    }

    @Override
    public void onSuccess(HomeBean homeBean) {
        refreshLayout.finishRefresh();
        if (!Utils.isNullOrEmpty(homeBean.getBannerList())) {
            banner.setImages(homeBean.getBannerList()).setImageLoader(new GlideImageLoader()).start();
            // indicator style 1
            banner.updateBannerStyle(1);
        }

        if (!Utils.isNullOrEmpty(homeBean.getNewsList())) {
            // The list is refilled in place, so the adapter keeps the same instance it was built
            // with.
            newsData.clear();
            newsData.addAll(homeBean.getNewsList());
            newsAdapter.setNewData(newsData);
        }

        if (!Utils.isNullOrEmpty(homeBean.getCourseList())) {
            courseData.clear();
            courseData.addAll(homeBean.getCourseList());
            courcesAdapter.setNewData(courseData);
        }
        // If user info is missing, the previous statistics stay on screen. Here the badge follows
        // isHasNewMsg, whereas onResume uses the unread count.
        if (homeBean.getUserInfo() != null) {
            tvStudyTimePer.setText(homeBean.getUserInfo().getStudyTimePer() + "%");
            progressBar.setProgress(homeBean.getUserInfo().getStudyTimePer());
            tvStudyTime.setText(homeBean.getUserInfo().getStudyTime() + "分钟");
            tvStudyTimeTotal.setText(homeBean.getUserInfo().getStudyTimeTotal() + "分钟");
            tvAllStudyTimeTotal.setText("观看课程时长" + homeBean.getUserInfo().getStudyTimeTotal() + "分钟");
            if (homeBean.getUserInfo().isHasNewMsg()) {
                tvMsgState.setVisibility(View.VISIBLE);
            } else {
                tvMsgState.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Each banner element passed to setImages arrives here as path, so it must be a BannerBean or
     * the cast fails.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // FIT_XY stretches the image to fill the banner without keeping its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            // Loads through the application context with the image URL built by BaseUrl, and shows
            // ic_video_miss if the load fails.
            Glide.with(context.getApplicationContext())
                    .load(BaseUrl.getImageUrl((((BannerBean) path).getImgPath())))
                    .error(R.drawable.ic_video_miss)
                    .into(imageView);
        }
    }

    @OnClick({R.id.ll_msg, R.id.search, R.id.tv_channel_study, R.id.tv_channel_exam, R.id.tv_channel_the_laws, R.id.tv_channel_information, R.id.tv_channel_recruit, R.id.tv_listen_more, R.id.tv_constructor_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_msg:
                // Logged-out users are sent to LoginActivity and return early, so the message
                // center does not open.
                if (!App.getInstance().isLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                startActivity(MsgCenterActivity.class);
                break;
            case R.id.search:
                startActivity(SearchActivity.class);
                break;
            case R.id.tv_channel_study:
                // The study, exam and laws channels, and the constructor "more" link, only post
                // RefreshEvents with codes 5 to 8. Any navigation is left to whichever subscriber
                // handles those codes.
                RxBus.getDefault().post(new RefreshEvent<>(5, null));
                break;
            case R.id.tv_channel_exam:
                RxBus.getDefault().post(new RefreshEvent<>(6, null));
                break;
            case R.id.tv_channel_the_laws:
                RxBus.getDefault().post(new RefreshEvent<>(7, null));
                break;
            case R.id.tv_channel_information:
                startActivity(InfoActivity.class);
                break;
            case R.id.tv_channel_recruit:
                // Recruiting uses the same login gate as the message entry.
                if (!App.getInstance().isLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                startActivity(RecruitActivity.class);
                break;
            case R.id.tv_listen_more:
                startActivity(InfoActivity.class);
                break;
            case R.id.tv_constructor_more:
                RxBus.getDefault().post(new RefreshEvent<>(8, null));
                break;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops autoplay while the fragment is not in the foreground. onResume starts it again.
        if (banner != null)
            banner.stopAutoPlay();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to the root view that the base class
        // returns.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the view fields are cleared, which is why onResume and
        // setUserVisibleHint check for null.
        unbinder.unbind();
    }
}
