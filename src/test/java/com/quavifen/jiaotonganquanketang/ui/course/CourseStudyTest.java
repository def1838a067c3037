package com.quavifen.jiaotonganquanketang.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavifen.baselib.util.SpUtils;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.course.activity.CourseDetailsActivity;
import com.quavifen.jiaotonganquanketang.widget.MyJzvdStd;
import com.quavifen.jiaotonganquanketang.wxapi.dialog.HtmlMessageDialog;
import com.quavifen.testing.ImageCamera;
import com.quavifen.testing.Pictures;
import com.quavifen.testing.TestServer;
import com.quavifen.testing.Views;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.awt.Color;

import cn.jzvd.Jzvd;
import server.CourseState;
import server.State;

/**
 * A free public video course (501) opened from the course list, as CourseFragment opens it: its
 * start button plays the current chapter with no face check, and after 20 s of playing the study
 * report reaches the server (V3_Course/StudyCount). Opened from task 11, whose videos are watched
 * over by the front camera, the video stops while no face is in view and goes on once one is.
 * What each sitting's 返回 reports adds to the lesson's studied time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ImageCamera.class)
public class CourseStudyTest {
    private static final String COURSE = "道路交通安全法解读";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        SpUtils.setParam("token", TestServer.login(TestServer.PHONE, TestServer.PASSWORD));
    }

    @After
    public void tearDown() {
        System.clearProperty(ImageCamera.IMAGE_PROPERTY);
        Jzvd.releaseAllVideos();
    }

    @Test
    public void playsAChapterAndReportsTheStudyTime() throws Exception {
        State state = TestServer.server().getState();
        state.course.studies.removeIf(s -> s.userId.equals("1001") && s.courseId == 501);
        Bundle extras = new Bundle();
        extras.putString("id", "501");
        CourseDetailsActivity page = Robolectric.buildActivity(CourseDetailsActivity.class,
                new Intent().putExtras(extras)).setup().get();
        play(page);
        assertTrue(CourseDetailsActivity.chapterId.length() > 0);
        // The title bar, with its 返回, lies on the player below the status bar's margin.
        View player = page.findViewById(R.id.rel_course_details_top);
        View back = Views.requireText(player, "返回");
        int[] playerAt = new int[2], backAt = new int[2];
        player.getLocationInWindow(playerAt);
        back.getLocationInWindow(backAt);
        assertTrue(((ViewGroup.MarginLayoutParams) player.getLayoutParams()).topMargin > 0);
        assertTrue(backAt[1] >= playerAt[1]);

        long end = System.currentTimeMillis() + 30000;
        while (study(state, "1001") == null) {
            if (System.currentTimeMillis() > end) {
                fail("no study report within 30 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        CourseState.Study study = study(state, "1001");
        assertNotNull(study);
        assertTrue("" + study.seconds, study.seconds > 0);
        page.finish();
    }

    @Test
    public void theCameraMonitorStopsTheVideoWithoutAFaceAndGoesOnWithOne() throws Exception {
        Activity task = Views.taskPart("学习");
        View list = task.getWindow().getDecorView();
        TestServer.waitFor(() -> Views.findText(list, COURSE) != null);
        Views.inRowWithText(list, COURSE, R.id.rel_item_course_main).performClick();
        CourseDetailsActivity page = Robolectric.buildActivity(CourseDetailsActivity.class,
                shadowOf(task).getNextStartedActivity()).setup().get();
        MyJzvdStd player = play(page);
        // The device gives the video its surface: the player makes its media player, which knows
        // the video (the sandbox has no decoder, so it never reports that it is ready).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, -1));
        ((Jzvd) player).textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 360);
        // The device creates the monitor's surface; nobody is in front of the camera.
        SurfaceView monitor = page.findViewById(R.id.surface_view1);
        ImageCamera.surface(monitor, true);
        TestServer.waitForFrames(() -> ShadowDialog.getLatestDialog() instanceof HtmlMessageDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Views.requireText(dialog.getWindow().getDecorView(), "继续学习");
        assertEquals(Jzvd.STATE_PAUSE, player.state);

        // Someone sits down in front of the camera.
        System.setProperty(ImageCamera.IMAGE_PROPERTY,
                Pictures.picture(folder.newFile("face.png"), 64, 48, new Color(230, 190, 160)).getPath());
        ImageCamera.surface(monitor, false);
        ImageCamera.surface(monitor, true);
        TestServer.waitForFrames(() -> player.state == Jzvd.STATE_PLAYING);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void twoSittingsOfAVideoFromTheTaskCountTogether() throws Exception {
        String token = TestServer.register("13700009127", "pass9127");
        TestServer.post("V3_User/Company_ApplyBind", "CompanyId=2001&DepartId=3001", token);
        SpUtils.setParam("token", token);
        String user = TestServer.server().getState().userByToken(token).id;
        int first = sitting(user, 0, 3000);
        // A second, shorter sitting opens with the first's time as the player's limit and adds to it.
        sitting(user, first, 0);
    }

    /**
     * Opens the course from task 11 with the lesson studied for the given seconds, plays it for at
     * least the given time and leaves with 返回; returns the lesson's studied seconds, once they grew.
     */
    private static int sitting(String user, int studied, long millis) throws Exception {
        Activity task = Views.taskPart("学习");
        View list = task.getWindow().getDecorView();
        TestServer.waitFor(() -> Views.findText(list, COURSE) != null);
        Views.inRowWithText(list, COURSE, R.id.rel_item_course_main).performClick();
        ActivityController<CourseDetailsActivity> page = Robolectric.buildActivity(CourseDetailsActivity.class,
                shadowOf(task).getNextStartedActivity()).setup();
        assertEquals(studied * 1000L, play(page.get()).getPro());
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        Views.click(page.get().findViewById(R.id.lin_course_details_left));
        State state = TestServer.server().getState();
        TestServer.waitFor(() -> study(state, user) != null && study(state, user).seconds > studied);
        page.destroy();
        return study(state, user).seconds;
    }

    /** Taps the start button and lets the player play the chapter (the sandbox has no decoder). */
    private static MyJzvdStd play(CourseDetailsActivity page) {
        TextView title = page.findViewById(R.id.tv_course_details_title);
        TestServer.waitFor(() -> COURSE.equals(title.getText().toString()));
        page.findViewById(R.id.tv_course_details_bt).performClick();
        MyJzvdStd player = page.findViewById(R.id.jz_course_details);
        TestServer.waitFor(() -> player.jzDataSource != null);
        player.onStatePlaying();
        return player;
    }

    private static CourseState.Study study(State state, String user) {
        for (CourseState.Study s : state.course.studies) {
            if (s.userId.equals(user) && s.courseId == 501) {
                return s;
            }
        }
        return null;
    }
}
