/*
 * Robolectric tests that drive the recording screen of one route point against the local test
 * server. setUp starts the server, signs in and pins the location through system properties. It
 * also freezes computation-scheduler work, reports external storage as mounted and grants the
 * location, storage and audio permissions; tearDown undoes the scheduler and location changes.
 * Each test opens route 1, waits for the 白茆沙 row and taps its recording button. It then builds the
 * activity that the route screen started for result with request code 111, and uses the record
 * helper to start and stop one clip at a time.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.ship;

import static com.quavifen.jiaotonganquanketang.ui.mine.activity.ship.ShipScreens.click;
import static com.quavifen.jiaotonganquanketang.ui.mine.activity.ship.ShipScreens.list;
import static com.quavifen.jiaotonganquanketang.ui.mine.activity.ship.ShipScreens.requireRow;
import static com.quavifen.jiaotonganquanketang.ui.mine.activity.ship.ShipScreens.row;
import static com.quavifen.jiaotonganquanketang.ui.mine.activity.ship.ShipScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.testing.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * 提交录音: on a reached point (白茆沙) record two clips with the microphone (MediaRecorder as
 * Robolectric gives it), delete one, tick the other and submit it; the point's 任务详情 lists it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ShipSoundRecordingTest {

    @Before
    public void setUp() throws Exception {
        // The server is started before signing in and before any screen is built, since the
        // screens load their data from it.
        TestServer.start();
        ShipScreens.signIn();
        // The location is read from these system properties, and tearDown clears them so later
        // tests do not inherit it.
        System.setProperty("amap.latitude", "30.5000");
        System.setProperty("amap.longitude", "122.5000");
        // Every request for the computation scheduler gets a new TestScheduler that nothing
        // advances, so delayed or periodic computation work never fires during these tests.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> new TestScheduler());
        // External storage is reported as mounted so the clips can be written under the DCIM
        // folder checked below.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The permissions are granted up front so no permission prompt stands in front of the
        // screens; RECORD_AUDIO covers the microphone.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        // This restores the default schedulers; without it the frozen computation scheduler would
        // stay in place for later tests in the same JVM.
        RxJavaPlugins.reset();
        System.clearProperty("amap.latitude");
        System.clearProperty("amap.longitude");
    }

    @Test
    public void recordAClipAndSubmitIt() throws Exception {
        RouteDetailActivity route = Robolectric.buildActivity(RouteDetailActivity.class,
                new Intent().putExtra("ShipRouteId", 1)).setup().get();
        // The route list fills in asynchronously, so the test polls until the 白茆沙 row exists
        // instead of reading the list at once.
        TestServer.waitFor(() -> row(list(route, R.id.rv), "白茆沙") != null);
        click(requireRow(list(route, R.id.rv), "白茆沙").findViewById(R.id.sbt_submit_recording));
        ShipSoundRecordingActivity recorder = ShipScreens.startedForResult(route, ShipSoundRecordingActivity.class, 111);
        View screen = recorder.getWindow().getDecorView();
        // 提交 starts disabled while no clip is ticked.
        assertFalse(recorder.findViewById(R.id.sbt_submit).isEnabled());

        record(recorder);
        // The pause puts a few milliseconds between the two recordings so they are not made in the
        // same instant.
        Thread.sleep(5);
        record(recorder);
        RecyclerView clips = list(recorder, R.id.rv);
        assertEquals(2, clips.getChildCount());
        String first = text(clips.getChildAt(0), R.id.tv_title);
        String second = text(clips.getChildAt(1), R.id.tv_title);
        assertTrue(first, first.startsWith("白茆沙_"));
        // Each clip's file is expected in this folder, named exactly as the title shown in its
        // row.
        File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/jtkt/ShipItemId_106");
        assertTrue(new File(folder, first).exists());

        // 删除 asks first; 确认 deletes the clip and its file.
        click(requireRow(clips, first).findViewById(R.id.iv_del));
        ShipScreens.clickInDialog("确认");
        clips = list(recorder, R.id.rv);
        assertEquals(1, clips.getChildCount());
        // Confirming removes the file as well as the row.
        assertFalse(new File(folder, first).exists());

        // Ticking the clip enables 提交; it uploads the clip and submits it.
        click(requireRow(clips, second).findViewById(R.id.cb));
        assertTrue(recorder.findViewById(R.id.sbt_submit).isEnabled());
        click(recorder.findViewById(R.id.sbt_submit));
        // The upload and submit go to the server in the background, so the test polls until the
        // recorder finishes itself.
        TestServer.waitFor(recorder::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(recorder).getResultCode());
        // After the submit, the whole clip folder is gone, not just the submitted file.
        assertFalse(folder.exists());

        // The recorder's result is handed back to the route screen, which then refreshes the row's
        // status.
        ShipScreens.returnResult(recorder, route);
        TestServer.waitFor(() -> "已提交".equals(text(requireRow(list(route, R.id.rv), "白茆沙"), R.id.sbt_status)));

        // Its 任务详情 lists the recording under its name without the extension.
        click(requireRow(list(route, R.id.rv), "白茆沙"));
        ShipSoundDetailActivity detail = ShipScreens.started(route, ShipSoundDetailActivity.class);
        // Only the last extension is cut off, so a title such as clip.a.b would be listed as
        // clip.a.
        String name = second.substring(0, second.lastIndexOf('.'));
        TestServer.waitFor(() -> row(list(detail, R.id.rv), name) != null);
        // Only the submitted clip is listed; the deleted one never reached the server.
        assertEquals(1, list(detail, R.id.rv).getChildCount());
        assertTrue(text(requireRow(list(detail, R.id.rv), name), R.id.tv_time).startsWith("时间："));
    }

    @Test
    public void submitAfterDeletingTheTickedClipSendsNothing() {
        RouteDetailActivity route = Robolectric.buildActivity(RouteDetailActivity.class,
                new Intent().putExtra("ShipRouteId", 1)).setup().get();
        TestServer.waitFor(() -> row(list(route, R.id.rv), "白茆沙") != null);
        click(requireRow(list(route, R.id.rv), "白茆沙").findViewById(R.id.sbt_submit_recording));
        ShipSoundRecordingActivity recorder = ShipScreens.startedForResult(route, ShipSoundRecordingActivity.class, 111);

        record(recorder);
        RecyclerView clips = list(recorder, R.id.rv);
        String clip = text(clips.getChildAt(0), R.id.tv_title);
        // The clip is ticked first and then deleted, so the only ticked clip vanishes from the
        // list.
        click(requireRow(clips, clip).findViewById(R.id.cb));
        click(requireRow(clips, clip).findViewById(R.id.iv_del));
        ShipScreens.clickInDialog("确认");
        assertEquals(null, row(list(recorder, R.id.rv), clip));

        click(recorder.findViewById(R.id.sbt_submit));
        // With nothing ticked left, tapping 提交 leaves the screen open.
        assertFalse(recorder.isFinishing());
    }

    /** Taps the record button to start, then again to stop. */
    private static void record(ShipSoundRecordingActivity recorder) {
        click(recorder.findViewById(R.id.iv_recorder));
        // While recording, the prompt offers to stop; after the second tap it offers to start
        // again.
        assertEquals("点击按钮，停止录音", text(recorder.getWindow().getDecorView(), R.id.tv_recorder));
        click(recorder.findViewById(R.id.iv_recorder));
        assertEquals("点击按钮，开始录音", text(recorder.getWindow().getDecorView(), R.id.tv_recorder));
    }
}
