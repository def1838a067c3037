/*
 * Shows one course's summary on a tab: name, audience, duration, study count, like count, collect
 * and like state, an expiration row for one course type, and a web intro hosted by AgentWeb.
 * initView builds the WebView and AgentWeb first. It then either renders the CourseDetailBean
 * passed in the arguments or asks the presenter to load it, and the loaded bean comes back through
 * showCourseDetail. Taps on the collect or like views call the presenter, and its success
 * callbacks flip local state and redraw. The collect flag is the static
 * CourseDetailsActivity.collected, so it is shared with any other code reading that field.
 */
package com.quavifen.jiaotonganquanketang.ui.course.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.baselib.BaseApplication;
import com.quavifen.baselib.base.BaseFragment;
import com.quavifen.baselib.bean.CourseDetailBean;
import com.quavifen.baselib.constant.EventMessage;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.rxbus.RxBus;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.course.activity.CourseDetailsActivity;
import com.quavifen.jiaotonganquanketang.ui.course.contract.CourseDetailContract;
import com.quavifen.jiaotonganquanketang.ui.course.presenter.CourseDetailPresenter;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;

/**
 * Course info tab: shows title, audience, duration, view count, collect and like state, and an
 * embedded web intro. The collect state lives in the static CourseDetailsActivity.collected so
 * every tab sees the same value.
 */
@SuppressLint("NonConstantResourceId")
public class Course1Fragment extends BaseFragment<CourseDetailPresenter> implements CourseDetailContract.CourseDetailView, View.OnClickListener {
    @BindView(R.id.tv_course1_people_name)
    TextView tvPeopleName;
    @BindView(R.id.tv_course1_total_hour)
    TextView tvTotalHour;
    @BindView(R.id.tv_course1_study_count)
    TextView tvStudyCount;
    @BindView(R.id.tv_course1_name)
    TextView tvCourseName;

    @BindView(R.id.iv_course1_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_course1_collect)
    TextView tvCollect;

 @BindView(R.id.iv_course1_give_up)
    ImageView ivGiveUp;
    @BindView(R.id.tv_course1_give_up)
    TextView tvGiveUp;

    @BindView(R.id.lin_info_details_body)
    LinearLayout linWeb;
    /**
     * Null until initView runs, which is why each lifecycle callback below checks it before
     * forwarding.
     */
    private AgentWeb agentWeb;

    /**
     * Read from the arguments in getBundleExtras, 0 when absent, and sent to the presenter as a
     * string in onClick.
     */
    private int courseId;

    @BindView(R.id.tv_course_introduce)
    TextView tvCourseIntroduce;
@BindView(R.id.view_expiration_date)
    View view_expiration_date;
    @BindView(R.id.ll_expiration_date)
    LinearLayout ll_expiration_date;

    /**
     * Seeded from the bean in showCourseInfo; after that only onFavorSuccess changes this pair.
     */
    private boolean isFavor;
    private int favorCount;
/**
 * Bean from the arguments; when it is null, initView loads the details through the presenter
 * instead.
 */
private CourseDetailBean courseDetail;
     @BindView(R.id.tv_course_expiration_date)
    TextView tvCourseExpirationDate;
    /**
     * Created in initView and handed to AgentWeb; showCourseInfo loads the intro page into it, so
     * initView must run before showCourseInfo.
     */
    private WebView webView;
    private String url = "";
    private String taskId = "";

    /**
     * Both overrides only delegate to the superclass, so progress and title handling stay
     * AgentWeb's default.
     */
    protected WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    /**
     * Packs the course id, task id and optional bean under the keys getBundleExtras reads back.
     */
    public static Fragment newInstance(int value1, String taskId,CourseDetailBean bean) {
        Fragment fragment = new Course1Fragment();
        Bundle bundle = new Bundle();
        bundle.putInt("courseId", value1);
        bundle.putString("taskId", taskId);
        bundle.putSerializable("courseDetailBean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onCollectSuccess() {
        CourseDetailsActivity.collected = !CourseDetailsActivity.collected;
        refreshCollectState();
        RxBus.getDefault().post(new EventMessage<>(17, null));

    }

    /**
     * A null bean leaves every view untouched. Appending "" turns values into strings, so a null
     * name shows as the text "null" rather than being skipped.
     */
    private void showCourseInfo(CourseDetailBean bean) {
        if (bean != null) {
            tvCourseName.setText(bean.getCourseName() + "");
             tvPeopleName.setText(bean.getSuitCrowd() + "");
            tvTotalHour.setText(bean.getDuration() + "");

            tvStudyCount.setText(bean.getStudyView() + "人");

            favorCount = bean.getFavorCount();
            // Concatenating with "" matters for the int count: setText(int) would treat the number
            // as a resource id and look it up.
            tvGiveUp.setText(favorCount+ "");
            // Overwrites the shared flag with the bean's value, so later toggles in
            // onCollectSuccess start from it.
            CourseDetailsActivity.collected = bean.getIsCollection();
           isFavor = bean.getIsFavor();
            // Draws the same two states as refreshCollectState: red text and filled icon when
            // collected, grey text and outline icon otherwise.
            if (CourseDetailsActivity.collected) {
                tvCollect.setText("已收藏");
                tvCollect.setTextColor(getResources().getColor(R.color.color_F02A2E));
                ivCollect.setImageResource(R.drawable.icon_course1_collected);
            } else {
                tvCollect.setText("收藏");
                tvCollect.setTextColor(getResources().getColor(R.color.color_3A3A3A));
                ivCollect.setImageResource(R.mipmap.course1_collect_icon);
            }


            if (isFavor) {
               ivGiveUp.setImageResource(R.drawable.ic_course1_liked);

            } else {
                 ivGiveUp.setImageResource(R.mipmap.course1_favor_icon);

            }
            int typeId = bean.getTypeId();
            int validityDay = bean.getValidityDay();

            // The expiration row is only ever made visible here, never hidden, so other types keep
            // the layout's own visibility.
            if (typeId == 2) {
                //定时课程
                ll_expiration_date.setVisibility(View.VISIBLE);
                view_expiration_date.setVisibility(View.VISIBLE);
                tvCourseExpirationDate.setText(validityDay + "天");
            }
            String body = bean.getBody();
            String h5_Url = bean.getH5_Url();
            // The intro heading shows and the page loads only when both the H5 address and the
            // body are non-empty; the body text itself is not displayed here.
            if (!(StringUtil.isNullOrEmpty(h5_Url)) && !(StringUtil.isNullOrEmpty(body))) {
                        tvCourseIntroduce.setVisibility(View.VISIBLE);

                        webView.loadUrl(h5_Url);
                    }

        }
    }
    /**
     * After a like sent from onClick while isFavor was false, the flip makes it true and the count
     * grows by one (5 becomes 6). The liked icon is set without checking the flag.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onFavorSuccess() {
        isFavor = !isFavor;
        favorCount ++;
        ivGiveUp.setImageResource(R.drawable.ic_course1_liked);
        tvGiveUp.setText(favorCount + "");
    }

    /**
     * Attaches this fragment as the presenter's view so load and action results come back to the
     * callbacks here.
     */
    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Keys match newInstance; a missing id becomes 0 and a missing task id the empty string.
        courseId = extras.getInt("courseId", 0);
        taskId = extras.getString("taskId","");
         courseDetail = (CourseDetailBean) extras.getSerializable("courseDetailBean");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course1;
    }

    @Override
    protected void initView() {


                // The WebView is built here so its white background, no-overscroll mode and DOM
                // storage are set before AgentWeb takes it over.
                webView = new WebView(this.getContext());
                webView.setBackgroundColor(getResources().getColor(R.color.white));
                //关闭越界滚动效果
                webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                webView.getSettings().setDomStorageEnabled(true);

                // AgentWeb inserts the WebView into linWeb using linWeb's layout params. It shows
                // a transparent progress indicator, applies strict security checks and uses a
                // custom layout for main-frame load errors.
                agentWeb = AgentWeb.with(this)
                        .setAgentWebParent(linWeb, -1, linWeb.getLayoutParams())
                        .useDefaultIndicator(ContextCompat.getColor(BaseApplication.getInstance(), R.color.transparent), 1)
                        .setWebChromeClient(webChromeClient)
                        .setWebView(webView)
                        .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                        .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                        .createAgentWeb()
                        .ready()
                        .go(url);





    // Both paths end in showCourseInfo, and each comes after webView exists, which that method
    // needs for loadUrl.
    if (courseDetail == null) {
        mPresenter.loadCourseDetail(courseId, taskId);
    } else {

        showCourseInfo(courseDetail);

    }
    }

    @Override
    @OnClick({
            R.id.iv_course1_collect,
            R.id.tv_course1_collect,
            R.id.iv_course1_give_up,
            R.id.tv_course1_give_up
    })
    public void onClick(View v) {
        // The image and label of each action share one case, so tapping either has the same
        // effect.
        switch (v.getId()) {
            case R.id.iv_course1_collect:
            case R.id.tv_course1_collect://收藏
                // 1取消收藏 0收藏
                if (CourseDetailsActivity.collected) {
                    mPresenter.collectCourse(courseId + "", 1);
                } else {
                    mPresenter.collectCourse(courseId + "", 0);
                }
                break;
            case R.id.iv_course1_give_up:
            case R.id.tv_course1_give_up:
                //点赞
                if (!isFavor) {
                    // Sent only while not yet liked; there is no unlike request, so later taps do
                    // nothing.
                    mPresenter.favorCourse(courseId + "");
                }
                break;

            default:
                break;
        }
    }

    /**
     * The three lifecycle overrides forward to AgentWeb so the WebView is paused, resumed and torn
     * down together with the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != agentWeb) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (null != agentWeb) {
            agentWeb.getWebLifeCycle().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != agentWeb) {
            agentWeb.getWebLifeCycle().onResume();
        }
    }

    /**
     * Presenter callback used when no bean came in the arguments.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showCourseDetail(CourseDetailBean bean) {
        showCourseInfo(bean);

    }

    /**
     * Redraws text, colour and icon from the shared flag alone, leaving the like state and counts
     * untouched.
     */
    public void refreshCollectState() {
        if (CourseDetailsActivity.collected) {
            tvCollect.setText("已收藏");
            tvCollect.setTextColor(getResources().getColor(R.color.color_F02A2E));
            ivCollect.setImageResource(R.drawable.icon_course1_collected);
        } else {
            tvCollect.setText("收藏");
            tvCollect.setTextColor(getResources().getColor(R.color.color_3A3A3A));
            ivCollect.setImageResource(R.mipmap.course1_collect_icon);
        }
    }
}
