/*
 * Exercises QmActivity's signature pad without any other screen. open builds the activity with
 * taskId "11" and checks that the pad was laid out. draw sends a down, two moves and an up to it,
 * so the pad reports isSigned. Either submit button then sends the drawing to TestServer:
 * tv_sumbit shows 签名成功 and keeps the screen, and tv_sumbit2 finishes it. assertSigned expects a
 * single stored signature for task 11.
 */
package com.quavifen.jiaotonganquanketang.ui.task.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.quavifen.baselib.util.SpUtils;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.widget.CustomView;
import com.quavifen.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 手动签名: draw a signature on the pad and submit it for the task. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class QmActivityTest {

    /**
     * Each test starts the server and logs in first, so the submit request carries a token.
     */
    @Before
    public void setUp() throws Exception {
        TestServer.start();
        SpUtils.setParam("token", TestServer.login(TestServer.PHONE, TestServer.PASSWORD));
    }

    @Test
    public void submitsTheDrawnSignatureAndStays() {
        QmActivity activity = open();
        View root = activity.getWindow().getDecorView();
        draw(root.findViewById(R.id.cv));

        root.findViewById(R.id.tv_sumbit).performClick();
        // The toast comes after the server replies; null is checked before its text is compared.
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && "签名成功".contentEquals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertSigned();
    }

    @Test
    public void submitsTheDrawnSignatureAndCloses() {
        QmActivity activity = open();
        View root = activity.getWindow().getDecorView();
        draw(root.findViewById(R.id.cv));

        root.findViewById(R.id.tv_sumbit2).performClick();
        TestServer.waitFor(activity::isFinishing);
        assertSigned();
    }

    /** Nothing in the app opens the pad; it takes the task id under "taskId". */
    private static QmActivity open() {
        // Built straight from an intent carrying only taskId "11".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QmActivity.class).putExtra("taskId", "11");
        QmActivity activity = Robolectric.buildActivity(QmActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // A pad with zero height would have no area to draw on, so layout must have happened
        // before draw is called.
        assertTrue(((CustomView) root.findViewById(R.id.cv)).getHeight() > 0);
        return activity;
    }

    /** A stroke across the pad. */
    private static void draw(CustomView pad) {
        // All events share one down time; their event times step by 20 ms so the moves read as one
        // continuous stroke.
        long now = SystemClock.uptimeMillis();
        // Down at (20, 40), moves to (80, 90) and (140, 60), and up at the last point, giving a
        // stroke with two segments.
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 80, 90, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, 140, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, 140, 60, 0));
        // The pad must count as signed before submit, or the tests below would not be sending a
        // drawing.
        assertTrue(pad.isSigned());
    }

    private static void assertSigned() {
        // Exactly one stored signature shows that a single submit reached the server.
        List<JsonObject> signatures = TestServer.server().getState().tasks.signatures;
        assertEquals(1, signatures.size());
        assertEquals("11", signatures.get(0).get("TaskId").getAsString());
        assertEquals("1001", signatures.get(0).get("UserId").getAsString());
        // SignName carries the drawing as a data URL; only its JPEG base64 prefix is checked, not
        // the picture.
        assertTrue(signatures.get(0).get("SignName").getAsString().startsWith("data:image/jpeg;base64,"));
    }
}
