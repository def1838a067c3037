package com.quavifen.jiaotonganquanketang.widget.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavifen.jiaotonganquanketang.App;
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
 * The video player's face monitor (MyJzvdStd.initCamera): the front camera's preview runs on the
 * player's SurfaceView, and each frame and each face count reach the callback. A face in front of
 * the camera is counted; an empty picture counts none; the camera is let go with the surface.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ImageCamera.class)
public class CameraHelperTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<byte[]> frames = new ArrayList<>();
    private final List<Integer> faceCounts = new ArrayList<>();
    private Camera camera;

    @Before
    public void setUp() {
        TestServer.start();
    }

    @After
    public void tearDown() {
        System.clearProperty(ImageCamera.IMAGE_PROPERTY);
    }

    @Test
    public void theMonitorCountsTheFaceInFrontOfTheCamera() throws Exception {
        File face = Pictures.picture(folder.newFile("face.png"), 64, 48, new Color(230, 190, 160));
        System.setProperty(ImageCamera.IMAGE_PROPERTY, face.getPath());
        SurfaceView preview = startMonitor();
        assertTrue(frames.size() >= 3);
        assertEquals(640 * 480 * 3 / 2, frames.get(0).length);
        assertTrue(faceCounts.size() >= 3);
        for (int count : faceCounts) {
            assertEquals(1, count);
        }

        // The surface goes away: the camera is released and no frame follows.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceDestroyed(holder);
        }
        int seen = frames.size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(shadowOf(camera).isReleased());
        assertEquals(seen, frames.size());
    }

    @Test
    public void withNobodyInFrontTheMonitorCountsNoFace() {
        startMonitor();
        assertTrue(frames.size() >= 3);
        assertTrue(faceCounts.size() >= 3);
        for (int count : faceCounts) {
            assertEquals(0, count);
        }
    }

    /** Starts the camera on a SurfaceView the way MyJzvdStd.initCamera does, for 350 ms. */
    private SurfaceView startMonitor() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SurfaceView preview = new SurfaceView(activity);
        activity.setContentView(preview);
        CameraHelper cameraHelper = new CameraHelper(activity, preview);
        cameraHelper.setCameraCallback(new CameraHelper.CameraCallback() {
            @Override
            public void onFacesDetected(@NonNull ArrayList<RectF> faces) {
                faceCounts.add(faces.size());
            }

            @Override
            public void onFrame(@Nullable byte[] nv21) {
            }

            @Override
            public void onPreviewFrame(@Nullable byte[] data, @Nullable Camera camera) {
                frames.add(data);
                CameraHelperTest.this.camera = camera;
            }
        });
        // The device creates the preview's surface.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        return preview;
    }
}
