package com.quavifen.jiaotonganquanketang.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.testing.ImageCamera;
import com.quavifen.testing.Pictures;
import com.quavifen.testing.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSurfaceView;

import java.awt.Color;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * FaceeActivity's face capture (activity_facee): once the front camera sees a face, its picture is
 * handed on once, and again only after resumeDetection(). With nobody in front nothing is handed on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ImageCamera.class)
public class CameraViewTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<Bitmap> captured = new ArrayList<>();

    @Before
    public void setUp() {
        TestServer.start();
    }

    @After
    public void tearDown() {
        System.clearProperty(ImageCamera.IMAGE_PROPERTY);
    }

    @Test
    public void theFaceInFrontOfTheCameraIsCapturedOnceUntilDetectionResumes() throws Exception {
        File face = Pictures.picture(folder.newFile("face.png"), 64, 48, new Color(230, 190, 160));
        System.setProperty(ImageCamera.IMAGE_PROPERTY, face.getPath());
        CameraView cameraView = openCapture();
        assertEquals(1, captured.size());
        Bitmap picture = captured.get(0);
        assertEquals(640, picture.getWidth());
        assertEquals(480, picture.getHeight());
        int pixel = picture.getPixel(320, 240);
        assertTrue(Math.abs(android.graphics.Color.red(pixel) - 230) < 8);
        assertTrue(Math.abs(android.graphics.Color.green(pixel) - 190) < 8);
        assertTrue(Math.abs(android.graphics.Color.blue(pixel) - 160) < 8);

        cameraView.resumeDetection();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        assertEquals(2, captured.size());
    }

    @Test
    public void withNobodyInFrontNothingIsCaptured() {
        openCapture();
        assertEquals(0, captured.size());
    }

    /** activity_facee with its camera running for 350 ms. */
    private CameraView openCapture() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.activity_facee);
        CameraView cameraView = activity.findViewById(R.id.face_image);
        cameraView.setOnFaceDetectedListener(captured::add);
        // The device creates the preview's surface.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(cameraView).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        return cameraView;
    }
}
