/*
 * Runs UpdateManager.checkUpdate against TestServer's version.xml, changing the server's
 * AppVersion in each test and restoring its seeded version in tearDown. Against version 3.3.0 the
 * check shows a CommonDialog. Cancel dismisses it, while confirm, with storage mounted, ends in an
 * ACTION_VIEW intent for an APK. Against the build's own VERSION_NAME the third constructor
 * argument decides: false shows neither dialog nor toast, and true toasts 已是最新版本. The last test
 * parses the raw XML with UpdateXmlParser.parse2 and checks version, content and url.
 */
package com.quavifen.jiaotonganquanketang.util.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.quavifen.baselib.R;
import com.quavifen.baselib.constant.ServerConfig;
import com.quavifen.baselib.widget.dialog.CommonDialog;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.BuildConfig;
import com.quavifen.testing.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import server.AppVersion;

/**
 * The update check as MainActivity (silent) and SettingActivity (tells "up to date") run it:
 * UpdateManager reads the server's version.xml and offers a newer version in a CommonDialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UpdateManagerTest {
    /**
     * A plain Activity hosts the dialog and receives the install intent.
     */
    private Activity activity;
    /**
     * The server's live AppVersion; assigning release.version changes what version.xml serves.
     */
    private AppVersion release;
    private String seededVersion;

    @Before
    public void setUp() {
        TestServer.start();
        release = TestServer.server().getState().appVersion;
        seededVersion = release.version;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Restores the seeded version so later tests see the server as it started.
        release.version = seededVersion;
    }

    @Test
    public void newerVersionOnTheServerIsOffered() {
        // The check takes 3.3.0 as newer than this build, so it offers an update.
        release.version = "3.3.0";
        new UpdateManager(activity, ServerConfig.VERSION_URL, false, 0).checkUpdate();
        // The check runs off the main thread, so waitFor polls until a dialog exists.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CommonDialog);
        assertTrue(dialog.isShowing());
        assertEquals("检测到新版本，立即更新吗?", text(dialog, R.id.mContent));
        assertEquals("确定", text(dialog, R.id.tvConfirm));
        assertEquals("取消", text(dialog, R.id.tvCancel));

        // "Later" closes the offer.
        dialog.findViewById(R.id.tvCancel).performClick();
        // Idling lets the dismissal run before isShowing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theOfferedPackageIsDownloadedAndHandedToTheInstaller() {
        // UpdateManager downloads only to mounted storage, as a device has.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        release.version = "3.3.0";
        new UpdateManager(activity, ServerConfig.VERSION_URL, false, 0).checkUpdate();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();

        // A one-element array lets the lambda keep the intent it polls, since a captured local
        // must be effectively final.
        Intent[] install = new Intent[1];
        // getNextStartedActivity hands an intent out only once, so the first non-null result is
        // stored as it is read.
        TestServer.waitFor(() -> (install[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        // The package-archive MIME type sends the download to the system installer.
        assertEquals("application/vnd.android.package-archive", install[0].getType());
    }

    @Test
    public void currentVersionSaysNothingOnTheSilentCheck() {
        release.version = BuildConfig.VERSION_NAME;
        new UpdateManager(activity, ServerConfig.VERSION_URL, false, 0).checkUpdate();
        // No event marks a silent check's end, so the main looper is idled every 10 ms for 1.5 s
        // before asserting that nothing appeared.
        runMainLooperFor(1500);

        assertNull(ShadowDialog.getLatestDialog());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void currentVersionIsReportedOnTheManualCheck() {
        release.version = BuildConfig.VERSION_NAME;
        // true makes the check report that the app is current.
        new UpdateManager(activity, ServerConfig.VERSION_URL, true, 0).checkUpdate();
        TestServer.waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void versionFileCarriesTheReleaseAndItsApkAddress() throws Exception {
        // Fetches version.xml as text, the same document checkUpdate reads.
        String xml = new HttpFetcher().fetch(ServerConfig.VERSION_URL);
        // UpdateXmlParser is an inner class, so it needs an enclosing UpdateManager, built here
        // only to parse.
        Map<String, String> info = new UpdateManager(activity, "", false, 0).new UpdateXmlParser()
                .parse2(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));

        assertEquals(release.version, info.get("version"));
        assertEquals(release.content, info.get("content"));
        // The url in the XML is absolute: the server's base URL followed by release.url.
        assertEquals(TestServer.baseUrl() + release.url, info.get("url"));
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Loops on wall-clock time, idling the main looper and sleeping 10 ms between rounds; an
     * interrupt is rethrown as IllegalStateException.
     */
    private static void runMainLooperFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
