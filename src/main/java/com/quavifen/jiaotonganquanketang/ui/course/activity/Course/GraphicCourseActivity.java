/*
 * Shows a text-and-image course lesson in an AgentWeb-hosted WebView and, when the lesson carries
 * a task, runs a countdown that keeps the finish button disabled until it ends. Intent extras
 * supply the ids and title, bindView asks the presenter for the lesson, and showGraphicCourse
 * rebuilds the web view from the returned bean and may start the countdown. The countdown reads
 * the countTick counter and the timeCd and chapterId values taken from the bean, and onSuccess,
 * called by the presenter, resets that counter. Pressing the finish button posts event code 12 on
 * RxBus and closes the screen.
 */
package com.quavifen.jiaotonganquanketang.ui.course.activity.Course;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.baselib.BaseApplication;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.GraphicCourseBean;
import com.quavifen.baselib.constant.EventMessage;
import com.quavifen.baselib.util.LogUtils;
import com.quavifen.baselib.util.RxHelper;
import com.quavifen.baselib.util.rxbus.RxBus;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.course.presenter.GraphicCoursePresenter;
import com.quavifen.jiaotonganquanketang.ui.course.contract.GraphicCourseContract;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;

/**
 * @describe：课程详情-- 图文
 */
@SuppressLint("NonConstantResourceId")
public class GraphicCourseActivity extends BaseActivity<GraphicCoursePresenter> implements GraphicCourseContract.GraphicCourseView {

    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.tv_web_bt)
    TextView tvWebBt;
    @BindView(R.id.tv_suit_crowd)
    TextView tvSuitcrowd;//适合群体
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;

    private String courseId;
    private String taskId;
    private String title;
    private String suitCrowd = "";

    private int chapterId;
    private AgentWeb agentWeb;
    private WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_graphic_course;
    }

    @Override
    protected void bindView() {
        setTitle(title);
        // The lesson arrives later through showGraphicCourse, so the web content and the finish
        // button are set up there rather than here.
        mPresenter.loadGraphicCourse(courseId, taskId);
        tvCourseName.setText(title);
        // An empty suitCrowd extra still shows the label prefix with nothing after it.
        tvSuitcrowd.setText("适合人群: " + suitCrowd);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Missing extras fall back to empty strings, so the presenter calls never receive null
        // ids.
        courseId = extras.getString("courseId", "");
        taskId = extras.getString("taskId", "");
        title = extras.getString("title", "");
        suitCrowd = extras.getString("suitCrowd","");
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    /**
     * Counts countdown ticks since the last reset; onFinish and onSuccess both set it back to
     * zero.
     */
    private int countTick = 0;
    /**
     * Holds the lesson's countdown length from the bean, and is the study-time value sent with
     * every submit.
     */
    private int timeCd;  // 倒计时数

    private void startCountdown(long durationInSeconds) {
        // The countdown subscription is handed to the presenter through addDisposable instead of
        // being kept in a field here.
        mPresenter.addDisposable(RxHelper.countdown(durationInSeconds, new RxHelper.onCountdownOnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onCountdown(long downTime) {
                tvWebBt.setEnabled(false);
                tvWebBt.setText("完成学习" + (int) downTime + "s");
                // 计数到 20 时提交一次学习时长
                if (countTick == 20) {
                    // The check runs before the increment, so this submit fires on the 21st tick;
                    // if onSuccess then resets countTick to 0, the counter climbs back to 20 and
                    // the submit repeats about every 21 ticks.
                    mPresenter.submitGraphicCourse(courseId, taskId, "" + chapterId, String.valueOf(timeCd));
                }
                countTick++;
                LogUtils.loge("time_count" + countTick);
            }

            @Override
            public void onFinish() {
                // Resetting here lets a later countdown count its ticks from zero again.
                countTick = 0;
                tvWebBt.setEnabled(true);
                tvWebBt.setBackgroundResource(R.drawable.shape_20b_radius_22);
                tvWebBt.setText("完成学习");
                tvWebBt.setTextColor(getResources().getColor(R.color.white));
                // A final submit is sent when the countdown ends, carrying the same timeCd as any
                // mid-way submit.
                mPresenter.submitGraphicCourse(courseId, taskId, "" + chapterId, String.valueOf(timeCd));
            }
        }));
    }


    @Override
    public void showGraphicCourse(GraphicCourseBean bean) {
        // hasTask decides whether the finish button is shown at all.
        boolean hasTask = bean.getHasTask();
        timeCd = bean.getTimeCD();
        chapterId = bean.getChapterId();
        // Clearing rootView first keeps repeated calls from stacking several web views in the
        // layout.
        rootView.removeAllViews();
        webView = new WebView(this);
        webView.setBackgroundColor(getResources().getColor(R.color.white));

        // Scripts in the loaded page can reach JsBridge's annotated methods through a global
        // object named App.
        webView.addJavascriptInterface(new JsBridge(), "App");
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);

        // AgentWeb attaches the supplied WebView to rootView with a progress indicator and the
        // error layout, then loads getBody; the loadUrl call that follows starts loading getUrl in
        // the same view.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(rootView, -1, rootView.getLayoutParams())
                .useDefaultIndicator(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_10973C), 1)
                .setWebChromeClient(webChromeClient)
                .setWebView(webView)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .createAgentWeb()
                .ready()
                .go(bean.getBody());
        webView.loadUrl(bean.getUrl());

        // 判断是否有任务要求
        if (hasTask) {
            tvWebBt.setVisibility(View.VISIBLE);
            int timeCD = bean.getTimeCD();
            // A zero or negative timeCD enables the button at once; a positive value keeps it
            // disabled until onFinish turns it on.
            if (timeCD > 0) {
                tvWebBt.setEnabled(false);
                startCountdown(bean.getTimeCD());
            } else {
                tvWebBt.setEnabled(true);
                tvWebBt.setTextColor(getResources().getColor(R.color.white));
                tvWebBt.setBackgroundResource(R.drawable.shape_20b_radius_22);
            }
        } else {
            // Without a task the button is hidden, so the title-bar back control is the only exit
            // handled here.
            tvWebBt.setVisibility(View.GONE);
        }
    }

    // js调用
    public class JsBridge {

        /**
         * Only methods marked JavascriptInterface can be called from the page; this one returns
         * null to the caller.
         */
        @JavascriptInterface
        public String getToken() {
            return null;
        }

    }

    /**
     * 学习成功
     */
    @Override
    public void onSuccess() {
        // Clearing countTick here restarts the count toward the mid-countdown submit in
        // startCountdown.
        countTick = 0;
    }

    /**
     * Every override only calls the default behaviour; this instance is the chrome client handed
     * to AgentWeb in showGraphicCourse.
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


    @OnClick({R.id.rl_title_bar_left, R.id.tv_web_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_web_bt:  // 完成学习
                // Posts event code 12 with no payload to RxBus subscribers before the screen
                // closes.
                RxBus.getDefault().post(new EventMessage<>(12, null));
                finish();
                break;
            case R.id.rl_title_bar_left:
                // webView stays null until showGraphicCourse runs; the back control first walks
                // back through the web history and closes the screen only when there is none.
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // agentWeb is null until a lesson has loaded, so each lifecycle hook checks it before
        // forwarding the call.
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

}
