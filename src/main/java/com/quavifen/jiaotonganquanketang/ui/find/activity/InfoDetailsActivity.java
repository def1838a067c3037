/*
 * Shows one item's detail page, chosen by the id and category flag passed in the extras, with a
 * list of related items below it. bindView sets the title and list padding for the flag, builds a
 * WebView that AgentWeb places inside linWeb, and asks the presenter for the details.
 * showInfoDetails fills the header text views, loads the item's H5 address into the same WebView,
 * and only then requests the related list. showInfoList shows that list as a vertical list for
 * flags 1 and 2, or as a two-column grid otherwise. Tapping a related item starts this activity
 * again with that item's id and the current flag, and the pause, resume and destroy callbacks are
 * passed on to AgentWeb.
 */
package com.quavifen.jiaotonganquanketang.ui.find.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.BaseApplication;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.InfoBean;
import com.quavifen.baselib.bean.InfoDetails;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.find.a.InfoDetailsContract;
import com.quavifen.jiaotonganquanketang.ui.find.adapter.InfoAdapter;
import com.quavifen.jiaotonganquanketang.ui.find.adapter.RuleAdapter;
import com.quavifen.jiaotonganquanketang.ui.find.presenter.InfoPresenter;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of InfoDetailsContract, so the presenter reports back through
 * showInfoDetails and showInfoList. The generated binding sends taps on the title-bar buttons and
 * the expand toggle to onClick.
 */
public class InfoDetailsActivity extends BaseActivity<InfoPresenter> implements InfoDetailsContract.InfoDetailsView, View.OnClickListener {


    @BindView(R.id.tv_info_details_title)
    TextView tvTitle;
    @BindView(R.id.tv_info_details_from)
    TextView tvFrom;
    @BindView(R.id.tv_info_details_time)
    TextView tvTime;
    @BindView(R.id.tv_info_details_volum)
    TextView tvVolum;
    @BindView(R.id.lin_info_details_style1)
    LinearLayout linStyle1;
    @BindView(R.id.tv_info_details_open)
    TextView tvOpen;
    @BindView(R.id.tv_info_details_rule)
    TextView tvRule;
    @BindView(R.id.lin_info_details_body)
    LinearLayout linWeb;
    @BindView(R.id.lin_info_details_bottom)
    LinearLayout linBottom;
    @BindView(R.id.rec_info_details_more)
    RecyclerView recMore;
    /**
     * Created on the first showInfoList call for flags 1 and 2 and reused after that, so the list
     * setup runs only once.
     */
    private InfoAdapter infoAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_details;
    }

    /**
     * bindView's switch has no default case, so a flag outside 1–3 leaves the title unset;
     * showInfoList then treats it like flag 3 and uses the grid.
     */
    private int flag = 1; //1、新闻  2、通知公告   3、法律法规
    /**
     * Passed to loadInfoDetails; it is an empty string when the extra is absent.
     */
    private String id = "";
    private WebView webView;
    @BindView(R.id.lin_info_details_exoneration)
    LinearLayout linExoneration;

    @Override
    protected void getBundleExtras(Bundle extras) {
        flag = extras.getInt("flag", 1);
        id = extras.getString("id", "");
        img = extras.getString("img", "");
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    private List<InfoBean> infoList = new ArrayList<>();
    private String url = "";

    @Override
    protected void bindView() {
        // Flags 1 and 2 pad the related list by dp_12 on both sides; flag 3 uses dp_10 on the
        // right.
        switch (flag) {
            case 1:
                setCenTitle(getString(R.string.info_details_str));
                recMore.setPadding((int) getResources().getDimension(R.dimen.dp_12), 0, (int) getResources().getDimension(R.dimen.dp_12), 0);
                break;
            case 2:
                setCenTitle("通知详情");
                recMore.setPadding((int) getResources().getDimension(R.dimen.dp_12), 0, (int) getResources().getDimension(R.dimen.dp_12), 0);
                break;
            case 3:
                setCenTitle("法律法规详情");
                recMore.setPadding((int) getResources().getDimension(R.dimen.dp_12), 0, (int) getResources().getDimension(R.dimen.dp_10), 0);
                break;
        }

        // The WebView is built in code, not taken from the layout. AgentWeb adds it into linWeb,
        // and showInfoDetails later loads pages through this same reference.
        webView = new WebView(this);
        webView.setBackgroundColor(getResources().getColor(R.color.white));
        // 注入供 H5 调用的对象，名称为 App
        webView.addJavascriptInterface(new JsBridge(), "App");
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Downloads started by the page are not handled inside the app: the URL goes into an
        // ACTION_VIEW intent for another app to open. If no installed app can handle it,
        // startActivity throws ActivityNotFoundException.
        webView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                // 通过系统的浏览器下载
                Log.e("InfoDetailActivity", "onDownloadStart: 我被执行了");
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        // Settings are changed on the WebView before AgentWeb takes it over. DOM storage lets
        // pages use localStorage and sessionStorage.
        WebSettings webSettings = webView.getSettings();
        // 设置支持Dom
        webSettings.setDomStorageEnabled(true);
        // url still holds its initial value at this point. The page the user sees is loaded later,
        // when showInfoDetails calls webView.loadUrl with the item's H5 address.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(linWeb, -1, linWeb.getLayoutParams())
                .useDefaultIndicator(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_3A3A3A), 1)
                .setWebChromeClient(chromeClient)
                .setWebViewClient(webClient)
                .setWebView(webView)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)//严格模式
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .createAgentWeb()
                .ready()
                .go(url);

        // The detail request is sent after the WebView is attached, so showInfoDetails always has a
        // live WebView to load into.
        mPresenter.loadInfoDetails(id);
    }

    // 提供给 H5 调用的 JS 对象
    public class JsBridge {
        /**
         * The annotation is what lets page script call this as App.getToken(); from API 17, public
         * methods without it cannot be reached from JavaScript.
         */
        @JavascriptInterface
        public String getToken() {
            return null;
        }
    }

    /**
     * Grid adapter used for every flag except 1 and 2. Like infoAdapter, it is created once and
     * then only notified.
     */
    private RuleAdapter ruleAdapter;

    @Override
    public void showInfoList(List<InfoBean> list) {
        // Both adapters are built on this same list object, so it is cleared and refilled in
        // place, never replaced. A null or empty result leaves it empty, and the adapter then
        // shows its empty view.
        infoList.clear();
        if (list != null && list.size() > 0) {
            infoList.addAll(list);
        }
        if (flag == 1 || flag == 2) {
            setupInfoList();
        } else {
            setupRuleList();
        }
    }

    private void setupInfoList() {
        // The first call sets the layout manager and attaches the adapter. Later calls only
        // refresh it, because the adapter already holds infoList. Nested scrolling is turned off
        // so the list does not handle scroll gestures on its own.
        if (infoAdapter == null) {
            recMore.setHasFixedSize(true);
            recMore.setNestedScrollingEnabled(false);
            recMore.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            infoAdapter = new InfoAdapter(infoList);
            infoAdapter.setEmptyView(View.inflate(mContext, R.layout.layout_empty, null));
            infoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.lin_item_info_main) {
                        Bundle bundle = new Bundle();
                        // The tapped item's news id and image path go under the same keys that
                        // getBundleExtras reads. Together with the current flag, this means the
                        // new screen shows an item of the same category.
                        String id = StringUtil.isFullDef(infoList.get(position).getNewsId());
                        String img = StringUtil.isFullDef(infoList.get(position).getImgPath());
                        bundle.putString("id", id);
                        bundle.putInt("flag", flag);
                        bundle.putString("img", img);
                        startActivity(InfoDetailsActivity.class, bundle);
                    }
                }
            });
            recMore.setAdapter(infoAdapter);
        } else {
            infoAdapter.notifyDataSetChanged();
        }
    }

    private void setupRuleList() {
        if (ruleAdapter == null) {
            recMore.setHasFixedSize(true);
            recMore.setNestedScrollingEnabled(false);
            // Two columns, so items fill row by row: positions 0 and 1 make the first row, 2 and 3
            // the second.
            recMore.setLayoutManager(new GridLayoutManager(mContext, 2));
            ruleAdapter = new RuleAdapter(infoList);
            ruleAdapter.setEmptyView(View.inflate(mContext, R.layout.layout_empty, null));
            ruleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only taps on the item's main layout open a new detail screen; other child
                    // clicks are ignored.
                    if (view.getId() == R.id.lin_item_rule_main) {
                        Bundle bundle = new Bundle();
                        String id = StringUtil.isFullDef(infoList.get(position).getNewsId());
                        String img = StringUtil.isFullDef(infoList.get(position).getImgPath());
                        bundle.putString("id", id);
                        bundle.putInt("flag", flag);
                        bundle.putString("img", img);
                        startActivity(InfoDetailsActivity.class, bundle);
                    }
                }
            });
            recMore.setAdapter(ruleAdapter);
        } else {
            ruleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Tracks the state of the exoneration text. When false, tvRule shows tip2 and the toggle
     * points down; each tap in onClick switches the text, the label and the icon together.
     */
    private boolean expanded = false;

    @Override
    public void showInfoDetails(InfoDetails info) {
        webView.setVisibility(View.VISIBLE);
        String from = StringUtil.isFullDef(info.getSource(),"");
        String author = StringUtil.isFullDef(info.getAuthor(),"");
        String time = StringUtil.isFullDef(info.getAddTime(),"");
        title = StringUtil.isFullDef(info.getTitle(),"");
        // Concatenating with "" turns the page-view count into text for tvVolum; for example, 1520
        // becomes "1520".
        String volum = info.getPageView() + "";
        String html = StringUtil.isFullDef(info.getBody(),"");
        tvTitle.setText(title);
        url = info.getH5_Url();
        html = html.replace("<img", "<img height=\"auto\"; width=\"100%\"");
        html = html.replace("font-family: Hiragino, &#39;Microsoft Yahei&#39;, Arial, Helvetica, sans-serif;", "");
        // The WebView shows the remote page at url; the body HTML edited above is not loaded into
        // it.
        webView.loadUrl(url);
        tvFrom.setText(from);
        tvTime.setText(time);
        tvVolum.setText(volum);
        // The related-list request is sent only after the details arrive, so the related items
        // never appear before the details do.
        mPresenter.loadInfoList(flag);
        linExoneration.setVisibility(View.VISIBLE);
    }


    /**
     * The right title-bar button is routed here but matches no case, so tapping it does nothing.
     */
    @OnClick({R.id.rl_title_bar_left, R.id.tv_info_details_open,R.id.rl_title_bar_right})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_title_bar_left: {
                finish();
                break;
            }
            case R.id.tv_info_details_open: {
                // Each tap switches between the two states. Expanding shows tip3 with "收起" and the
                // up icon; collapsing shows tip2 with "展开" and the down icon.
                if (expanded) {
                    tvRule.setText(getString(R.string.exoneration_tip2_str));
                    tvOpen.setText("展开");
                    tvOpen.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.mipmap.down_hui_icon), null);
                    expanded = false;
                } else {
                    tvRule.setText(getString(R.string.exoneration_tip3_str));
                    tvOpen.setText("收起");
                    tvOpen.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.mipmap.up_icon), null);
                    expanded = true;
                }
                break;
            }
        }
    }

    private String title = "";
    private String img = "";
    /**
     * 监听 WebChrome 事件
     */
    protected WebChromeClient chromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // onReceivedHttpError only exists from API 23, so older devices check the page title
            // instead: a title such as "404 Not Found" contains "404", and the view is replaced
            // with about:blank.
            if (Build.VERSION.SDK_INT < 23) {
                if (title.contains("404") || title.contains("500") || title.contains("Error")) {
                    view.loadUrl("about:blank");// 避免出现默认的错误界面
                }
            }
        }
    };

    /**
     * 监听 WebView 事件 -- 结束、出错的时候，控制拦截情况
     */
    protected WebViewClient webClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // This hook reports any request made by the page, not only the main document. A 404 or
            // 500 on the main document replaces the view with about:blank, while other status codes
            // and sub-resource errors render as served.
            int code = errorResponse.getStatusCode();
            System.out.println("onReceivedHttpError code = " + code);
            if (request.isForMainFrame() && (404 == code || 500 == code)) {
                view.loadUrl("about:blank");
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //处理apk的下载
            if (url.endsWith(".apk")) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                return true;
            } else if (url.contains(".apk?")) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                return true;
            }
            // Any other URL is left to AgentWeb's default handling.
            return super.shouldOverrideUrlLoading(view, url);
        }


    };

    private void downloadFile(String url) {
        FileDownloader.getImpl().create(url)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void completed(BaseDownloadTask task) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setData(Uri.parse(task.getUrl()));
                        startActivity(intent);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {

                    }

                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }
                });
    }


    /**
     * Stays null until bindView creates it, so each lifecycle method below checks for null before
     * passing the call on.
     */
    private AgentWeb agentWeb;
    @Override
    public void onDestroy() {
                // The Activity's own teardown runs first, then AgentWeb's WebView lifecycle is
                // ended.
                super.onDestroy();
                if(null != agentWeb){
                    agentWeb.getWebLifeCycle().onDestroy();
                }
            }

    @Override
    public void onPause() {
                // Pauses the WebView along with the screen so the page stops its work while the
                // screen is hidden.
                super.onPause();
                if(null != agentWeb){
                    agentWeb.getWebLifeCycle().onPause();
                }
            }

    @Override
    public void onResume() {
                super.onResume();
                if(null != agentWeb){
                    agentWeb.getWebLifeCycle().onResume();
                }
            }
}
