/*
 * Robolectric tests of FaceeActivity against the test server, with the ImageCamera shadow serving
 * a picture file as the front camera image. setUp logs in and stores the token; the image property
 * is set only once a face should be in view, and tearDown clears it. ImageCamera.surface turns the
 * preview's surface on or off, and the first test toggles it to pick up the newly set picture. The
 * server's list of recorded face matches shows how many requests arrived: one after the 2 s wait,
 * and none if the screen is left during that wait.
 */
package com.quavifen.jiaotonganquanketang.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.SurfaceView;

import com.quavifen.baselib.util.SpUtils;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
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
import org.robolectric.annotation.Config;

import java.awt.Color;
import java.time.Duration;

/**
 * The face capture as TaskFFragment opens it (no extras): while nobody is in front of the front
 * camera nothing happens; a face seen is handed on once, to the server's face match
 * (V3_AI/FaceMatch), and on the match the screen closes with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ImageCamera.class)
public class FaceeActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // The login token is stored under the "token" key before the screen is built.
        SpUtils.setParam("token", TestServer.login(TestServer.PHONE, TestServer.PASSWORD));
    }

    @After
    public void tearDown() {
        // The tests set the image property part-way through, so it is cleared here rather than
        // left for later tests.
        System.clearProperty(ImageCamera.IMAGE_PROPERTY);
    }

    @Test
    public void theFaceSeenIsMatchedOnceAndTheScreenClosesWithOk() throws Exception {
        FaceeActivity screen = Robolectric.buildActivity(FaceeActivity.class).setup().get();
        SurfaceView camera = screen.findViewById(R.id.face_image);
        // The surface comes up with no picture set, which stands for nobody in front of the
        // camera.
        ImageCamera.surface(camera, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("请正对屏幕，把脸移入圆框内", Views.text(screen, R.id.tv_des));

        // Someone sits down in front of the camera.
        System.setProperty(ImageCamera.IMAGE_PROPERTY,
                Pictures.picture(folder.newFile("face.png"), 64, 48, new Color(230, 190, 160)).getPath());
        // Turning the surface off and on again makes the camera start over with the face picture
        // just set.
        ImageCamera.surface(camera, false);
        ImageCamera.surface(camera, true);
        // Wall-clock start, used to show that advancing the looper does not wait out the real 2 s.
        long start = System.nanoTime();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The prompt shows while the match waits its 2 s; the main thread is not held meanwhile.
        assertTrue(System.nanoTime() - start < Duration.ofSeconds(2).toNanos());
        assertEquals("检查到人脸，请保持静止，正在识别中…", Views.text(screen, R.id.tv_des));
        // No match has reached the server while the wait is running.
        assertEquals(0, TestServer.server().getState().carCert.faceMatches.size());
        // Moving the looper clock 2 s lets the delayed match run; waitFor then polls until the
        // reply closes the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestServer.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Exactly one match arrived, although the camera kept serving the same face.
        assertEquals(1, TestServer.server().getState().carCert.faceMatches.size());
    }

    @Test
    public void leavingWhileTheMatchWaitsSendsNothing() throws Exception {
        FaceeActivity screen = Robolectric.buildActivity(FaceeActivity.class).setup().get();
        System.setProperty(ImageCamera.IMAGE_PROPERTY,
                Pictures.picture(folder.newFile("face.png"), 64, 48, new Color(230, 190, 160)).getPath());
        // Here the picture is set before the surface comes up, so the face is seen at once.
        ImageCamera.surface(screen.findViewById(R.id.face_image), true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("检查到人脸，请保持静止，正在识别中…", Views.text(screen, R.id.tv_des));

        screen.onBackPressed();
        // The looper is moved past the 2 s wait and the real sleep gives any background request
        // time to reach the server; the final idle runs anything posted back, and the count must
        // still be zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, TestServer.server().getState().carCert.faceMatches.size());
    }
}
