/*
 * Checks WebActivity in the three ways it is started. With HTML under "url" it loads that text as
 * data; with an address it loads the address. With "isShowRead" it shows a bottom bar whose agree
 * button is enabled only once the page is scrolled, and tapping it finishes with RESULT_OK plus
 * "isRead" and "title". start copies the given extras into an explicit intent, and webView finds
 * the WebView by walking the layout from rootView.
 */
package com.quavifen.jiaotonganquanketang.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.quavifen.baselib.widget.CusScrollview;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class WebActivityTest {

    @Before
    public void setUp() {
        // The HTML used by two tests is the Service content held by the server.
        TestServer.start();
    }

    /** Started as FirstInstallActivity opens an agreement: the HTML from GetContent as "url". */
    @Test
    public void showsTheTitleAndTheHtmlItWasGiven() {
        String html = TestServer.server().getState().contents.get("Service");
        WebActivity activity = start(new Intent().putExtra("title", "服务协议").putExtra("url", html));

        assertEquals("服务协议", ((TextView) activity.findViewById(R.id.tv_title_bar_title)).getText().toString());
        // The HTML arrives as the data of loadDataWithBaseURL rather than as a loaded URL.
        assertEquals(html, shadowOf(webView(activity)).getLastLoadDataWithBaseURL().data);
        // Without "isShowRead" the bottom bar with the agree button stays GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_bottom).getVisibility());
    }

    /** Started as HomeFragment opens a link banner: an address as "url". */
    @Test
    public void loadsTheAddressItWasGiven() {
        WebActivity activity = start(new Intent().putExtra("title", "活动").putExtra("url", "https://example.com/act.html"));

        assertEquals("https://example.com/act.html", shadowOf(webView(activity)).getLastLoadedUrl());
    }

    /** Started as LoginActivity opens the agreement with "isShowRead". */
    @Test
    public void readToTheBottomAndAgreedReturnsIsRead() {
        String title = "用户协议";
        String html = TestServer.server().getState().contents.get("Service");
        WebActivity activity = start(new Intent().putExtra("title", title).putExtra("url", html)
                .putExtra("isShowRead", true));
        TextView agree = activity.findViewById(R.id.tv_web_read);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_bottom).getVisibility());
        // The agree button starts disabled and only reaching the end of the page enables it.
        assertFalse(agree.isEnabled());

        // Robolectric's WebView draws nothing: give the page the height a long document has, then
        // scroll to its end.
        activity.findViewById(R.id.rootView).setMinimumHeight(5000);
        CusScrollview scroll = activity.findViewById(R.id.sc_web_main);
        // Laying out again after the larger minimum height gives the scroll view a range to scroll
        // in. scrollTo then clamps 5000 to the largest offset, and a scrollY above 0 shows it
        // moved.
        scroll.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        scroll.scrollTo(0, 5000);
        assertTrue(scroll.getScrollY() > 0);
        assertTrue(agree.isEnabled());
        agree.performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        // Agreeing finishes the page and hands the result back to whichever screen started it for
        // a result.
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(shadow.getResultIntent().getBooleanExtra("isRead", false));
        assertEquals(title, shadow.getResultIntent().getStringExtra("title"));
    }

    private static WebActivity start(Intent extras) {
        // putExtras copies only the extras of the bare intent into one that names WebActivity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtras(extras);
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    private static WebView webView(Activity activity) {
        return find(activity.findViewById(R.id.rootView));
    }

    /**
     * Depth-first, returning the first WebView in child order, or null when the subtree holds
     * none.
     */
    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
