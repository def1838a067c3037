/*
 * Robolectric test of FaceLivenseActivity in which the ImageCamera shadow serves a picture from a
 * temporary file as the camera image. Robolectric never creates a SurfaceView's surface by itself,
 * so the test calls each registered SurfaceHolder.Callback and then moves the paused main looper's
 * clock forward. At 10 s only the prompt shows; at 16 s the timeout text and dialog show; 返回
 * closes the dialog and finishes the screen. Two recursive helpers search the view tree: shows
 * looks for a visible TextView with exactly the given text, and find returns the first view of a
 * given class.
 */
package com.quavifen.jiaotonganquanketang.ui.task;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;

import java.awt.Color;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

/**
 * The liveness check as the course page opens it: the face SDK's licence check refuses the
 * placeholder licence id, so even a face in front of the camera is never captured; when the
 * capture time is up the screen shows the timeout dialog, and 返回 leaves it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ImageCamera.class)
public class FaceLivenseActivityTest {
    /**
     * TemporaryFolder gives each test a fresh directory for the picture and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // Writes a 64×48 picture in the colour (230, 190, 160); its path, put in the system
        // property, is what the ImageCamera shadow reads.
        File face = Pictures.picture(folder.newFile("face.png"), 64, 48, new Color(230, 190, 160));
        System.setProperty(ImageCamera.IMAGE_PROPERTY, face.getPath());
    }

    @After
    public void tearDown() {
        // The property is cleared so a later test does not read a path to a deleted file.
        System.clearProperty(ImageCamera.IMAGE_PROPERTY);
    }

    @Test
    public void withThePlaceholderLicenceNoFaceIsCapturedAndTheCheckTimesOut() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceLivenseActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("taskId", "1");
        intent.putExtra("id", "1");
        FaceLivenseActivity screen = Robolectric.buildActivity(FaceLivenseActivity.class, intent).setup().get();
        // The device creates the preview's surface; the camera sends the face.
        SurfaceView preview = find(screen.getWindow().getDecorView(), SurfaceView.class);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        // The callbacks are iterated over a copy, because a callback that registers or removes
        // callbacks during surfaceCreated would otherwise change the list being looped over.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        // idleFor moves the main looper's clock forward 10 s and runs every task due in that span,
        // which is still short of the timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(shows(screen.getWindow().getDecorView(), "请将脸移入取景框"));
        // No dialog of any kind has been shown yet.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(screen.isFinishing());

        // 15 s after the start the capture ends without a face.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // At 10 + 6 = 16 s, the 15 s capture limit has passed.
        assertTrue(shows(screen.getWindow().getDecorView(), "采集超时"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertTrue(shows(dialog.getWindow().getDecorView(), "人脸采集超时"));
        assertFalse(screen.isFinishing());

        dialog.findViewById(R.id.btn_dialog_return).performClick();
        // idle runs what the click posted, so the dismissal and finish have taken effect before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(screen.isFinishing());
    }

    /**
     * Searches depth-first; isShown also needs every ancestor to be visible and attached, and
     * contentEquals compares against any CharSequence, including styled text.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Searches depth-first in child order and returns the first match, or null if no view of that
     * type exists under the given view.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
