/*
 * Drives the first-run screen from the real launcher intent and follows the screens it starts,
 * checking the "FirstInstall" preference that decides whether it shows again. Each later screen is
 * built by next from the intent its predecessor started. Clicks and link taps run the main looper,
 * or wait through waitForStart, before anything is asserted. The agree path is traced end to end:
 * "1" stored, WhiteActivity after its delay, then MainActivity.
 */
package com.quavifen.jiaotonganquanketang.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.baselib.util.SpUtils;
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

import java.time.Duration;
import java.util.List;

/**
 * The first run, from the launcher: the permissions explained and the agreement links; agreeing
 * goes on through the 2-second launch screen to the main screen, declining closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class FirstInstallActivityTest {

    @Before
    public void setUp() {
        // Every test needs the server: the agreement-link test compares the opened page with the
        // contents it holds.
        TestServer.start();
    }

    @Test
    public void agreeGoesOnThroughTheLaunchScreenToTheMainScreen() {
        FirstInstallActivity first = launch();
        RecyclerView permissions = first.findViewById(R.id.rv_main);
        // RecyclerView creates its row views only during layout, so without measure and layout
        // getChildAt(0) would be null. The 1920 px height leaves room for all four rows, which
        // getChildAt(3) needs.
        permissions.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        permissions.layout(0, 0, 1080, 1920);
        assertEquals(4, permissions.getAdapter().getItemCount());
        assertEquals("定位", ((TextView) permissions.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("存储", ((TextView) permissions.getChildAt(3).findViewById(R.id.tv_name)).getText().toString());

        click(first.findViewById(R.id.tv_click_agree));
        assertTrue(first.isFinishing());
        // Agreeing stores "1"; had nothing been stored, the default "" would come back.
        assertEquals("1", SpUtils.getParam("FirstInstall", ""));

        WhiteActivity white = next(first, WhiteActivity.class);
        // 1900 ms then 100 ms brackets the launch screen's delay: at 1900 ms nothing has started
        // yet, and by 2000 ms it has started the next screen and is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(white).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(white.isFinishing());

        // The main screen's signing-certificate check fails here and ends the app behind its tabs.
        MainActivity main = next(white, MainActivity.class);
        // The tab view is still found after the screen finishes, so its layout was inflated before
        // the check ended the app.
        assertTrue(main.isFinishing());
        assertNotNull(main.findViewById(R.id.tab));
    }

    @Test
    public void onTheNextStartTheWelcomePageIsSkipped() {
        // With "1" already stored, the launch behaves like a later start and goes straight on to
        // WhiteActivity.
        SpUtils.setParam("FirstInstall", "1");
        FirstInstallActivity first = launch();
        assertTrue(first.isFinishing());
        assertEquals(WhiteActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void declineCloses() {
        FirstInstallActivity first = launch();
        click(first.findViewById(R.id.tv_click_disagree));
        assertTrue(first.isFinishing());
        assertNull(shadowOf(first).getNextStartedActivity());
        // The default "#read" comes back, so declining wrote nothing under "FirstInstall".
        assertEquals("#read", SpUtils.getParam("FirstInstall", "#read"));
    }

    @Test
    public void anAgreementLinkOpensThePageWithTheServersText() {
        FirstInstallActivity first = launch();
        TextView agreement = first.findViewById(R.id.tv_agreement);
        Spanned text = (Spanned) agreement.getText();
        assertEquals("请您阅读并同意我们的《服务协议》和《隐私政策》", text.toString());
        // Character indices in the 23-character text: 《服务协议》 runs 10–15 and 《隐私政策》 runs 17–22.
        // Range 10–16 therefore holds only the first link, and 17 to the end only the second.
        ClickableSpan[] service = text.getSpans(10, 16, ClickableSpan.class);
        assertEquals(1, service.length);
        assertEquals("《服务协议》", text.subSequence(text.getSpanStart(service[0]), text.getSpanEnd(service[0])).toString());

        // The tap does not start the page at once; waitForStart polls until it has. The "url"
        // extra it starts with is the server's Service text itself, not an address.
        service[0].onClick(agreement);
        Intent opened = waitForStart(first);
        assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("服务协议", opened.getStringExtra("title"));
        assertEquals(TestServer.server().getState().contents.get("Service"), opened.getStringExtra("url"));
        // Building WebActivity from that exact intent checks that the receiving side shows the
        // title it was given.
        WebActivity page = Robolectric.buildActivity(WebActivity.class, opened).setup().get();
        assertEquals("服务协议", ((TextView) page.findViewById(R.id.tv_title_bar_title)).getText().toString());

        ClickableSpan[] privacy = text.getSpans(17, text.length(), ClickableSpan.class);
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(privacy[0]), text.getSpanEnd(privacy[0])).toString());
        privacy[0].onClick(agreement);
        opened = waitForStart(first);
        assertEquals("隐私政策", opened.getStringExtra("title"));
        assertEquals(TestServer.server().getState().contents.get("Privacy"), opened.getStringExtra("url"));
        // Opening either link leaves the first-run screen open.
        assertFalse(first.isFinishing());
    }

    /** Starts the launcher activity as the system does. */
    private static FirstInstallActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launcher, 0);
        // Fails if the manifest's first launcher activity is anything other than
        // FirstInstallActivity.
        assertEquals(FirstInstallActivity.class.getName(), found.get(0).activityInfo.name);
        launcher.setClassName(context, found.get(0).activityInfo.name);
        return Robolectric.buildActivity(FirstInstallActivity.class, launcher).setup().get();
    }

    /** Clicks the view and lets the main looper run (ButterKnife drops a click until it has). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds the activity the previous one started, from the intent it started it with. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each call yields the following
        // start; it returns null when nothing was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " was not started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent waitForStart(Activity from) {
        // A one-element array because the lambda may only capture effectively final locals; the
        // assignment inside the condition keeps the intent that made it true.
        Intent[] started = new Intent[1];
        TestServer.waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }
}
