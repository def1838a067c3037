/*
 * Tests the driving log across one day: the start clock-in with the cargo weight, a stop, the end
 * clock-in, and hand-in with a signature. setUp logs in, binds the car, posts a pre-trip check,
 * grants the location permissions and sets the amap.* system properties that supply each
 * clock-in's position; tearDown clears those properties. Each button's effect is awaited through
 * the visibility of the card it reveals, and the test then reads the address, weight, car and
 * driver shown there.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account;

import static com.quavifen.jiaotonganquanketang.ui.task.account.Ledger.click;
import static com.quavifen.jiaotonganquanketang.ui.task.account.Ledger.clickInDialog;
import static com.quavifen.jiaotonganquanketang.ui.task.account.Ledger.root;
import static com.quavifen.jiaotonganquanketang.ui.task.account.Ledger.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.widget.CustomView;
import com.quavifen.testing.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;

/**
 * 行车日志, as the ledger opens it for the bound car (CarId as text): the start clock-in with the
 * cargo weight, a stop point, the end, then the signature hands the log in. Each clock-in carries
 * the position of the location stand-in. Without a cargo weight the start is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DrivingLogTodayActivityTest {
    /**
     * Joining province, city, district, street and number gives the address the screen must show:
     * 江苏省+南京市+江宁区+胜太路+88号 becomes 江苏省南京市江宁区胜太路88号.
     */
    private static final String[][] PLACE = {{"amap.latitude", "31.9352"}, {"amap.longitude", "118.8203"},
            {"amap.province", "江苏省"}, {"amap.city", "南京市"}, {"amap.district", "江宁区"},
            {"amap.street", "胜太路"}, {"amap.streetNum", "88号"}};

    @Before
    public void setUp() throws Exception {
        String token = Ledger.start(Ledger.DRIVER);
        Ledger.checkedAndBound(token);
        // The pre-trip check is posted straight to the server, with four answers as URL-encoded
        // JSON, before the log screen opens.
        Ledger.post(token, "V3_Car/Driver_Inspect_Sub", "Items=" + URLEncoder.encode("[{\"QuesId\":1,\"Answer\":\"正常\"},"
                + "{\"QuesId\":2,\"Answer\":\"完好\"},{\"QuesId\":3,\"Answer\":\"正常\"},{\"QuesId\":4,\"Answer\":\"灭火器\"}]", "UTF-8"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        for (String[] setting : PLACE) {
            // The properties are JVM-wide. tearDown clears them again so they cannot leak into
            // other tests.
            System.setProperty(setting[0], setting[1]);
        }
    }

    @After
    public void tearDown() {
        for (String[] setting : PLACE) {
            System.clearProperty(setting[0]);
        }
    }

    @Test
    public void startsTheLogAddsAStopEndsItAndSigns() {
        DrivingLogTodayActivity screen = open();
        View root = root(screen);
        ((EditText) root.findViewById(R.id.ed_carry_cargo)).setText("2.5");
        // With a weight entered, this tap starts the log.
        click(root.findViewById(R.id.iv_binding));
        TestServer.waitFor(() -> root.findViewById(R.id.cv_clock_in_status).getVisibility() == View.VISIBLE);
        assertEquals("江苏省南京市江宁区胜太路88号", text(root, R.id.tv_location));
        // The entered 2.5 is shown with the 吨 unit, as 2.5吨.
        assertEquals("2.5吨", text(root, R.id.tv_carry_cargo2));
        assertEquals(Ledger.CAR_NO, text(root, R.id.tv_car_id2));
        // 张伟 is the driver the seeded car belongs to in Ledger.
        assertEquals("张伟", text(root, R.id.tv_name));
        // After the start, the cargo field can no longer take focus, so the weight is fixed.
        assertFalse(root.findViewById(R.id.ed_carry_cargo).isFocusable());

        RecyclerView stops = root.findViewById(R.id.rv);
        click(root.findViewById(R.id.iv_stop_clock_in));
        // Each stop clock-in adds one row, carrying the same position.
        TestServer.waitFor(() -> stops.getChildCount() == 1);
        assertEquals("江苏省南京市江宁区胜太路88号", text(stops.getChildAt(0), R.id.tv_location));

        Button submit = root.findViewById(R.id.btn_submit);
        // The same button ends the day first (下班打卡) and then hands the log in (提交日志).
        assertEquals("下班打卡", submit.getText().toString());
        click(submit);
        TestServer.waitFor(() -> root.findViewById(R.id.cv_finish_clock_in).getVisibility() == View.VISIBLE);
        assertEquals("提交日志", submit.getText().toString());
        // Once the day has ended, no more stops can be added.
        assertEquals(View.GONE, root.findViewById(R.id.iv_stop_clock_in).getVisibility());
        assertEquals("江苏省南京市江宁区胜太路88号", text(root, R.id.tv_location2));

        // Handing in needs the signature.
        click(submit);
        // Handing in without a signature is refused with a toast.
        Ledger.waitForToast("请签名");
        click(root.findViewById(R.id.iv_signature));
        // sign() checks that the pad registered the stroke before confirm is pressed.
        sign((CustomView) ShadowDialog.getLatestDialog().findViewById(R.id.cv));
        clickInDialog(R.id.tv_confirm);
        // Once the signature is confirmed, the signature image can no longer be tapped.
        assertFalse(root.findViewById(R.id.iv_signature).isEnabled());
        click(submit);
        // The hidden submit button marks the log as handed in.
        TestServer.waitFor(() -> submit.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, root.findViewById(R.id.cv_signature).getVisibility());
        assertFalse(root.findViewById(R.id.iv_signature).isEnabled());
        // Handing in does not add to or drop the single stop.
        assertEquals(1, stops.getChildCount());
    }

    @Test
    public void theStartNeedsTheCargoWeight() {
        DrivingLogTodayActivity screen = open();
        View root = root(screen);
        click(root.findViewById(R.id.iv_binding));
        // An empty weight is refused before the log starts.
        Ledger.waitForToast("请输入载货重量");
        assertEquals(View.GONE, root.findViewById(R.id.cv_clock_in_status).getVisibility());
        // The status card stays hidden and the start card stays showing, so nothing changed.
        assertEquals(View.VISIBLE, root.findViewById(R.id.cv_out_clock_in).getVisibility());
    }

    private static DrivingLogTodayActivity open() {
        Bundle extras = new Bundle();
        // CarId is passed as text, built from the int 3001 as "3001".
        extras.putString("CarId", "" + Ledger.CAR_ID);
        DrivingLogTodayActivity screen = Ledger.launch(DrivingLogTodayActivity.class, extras);
        View root = root(screen);
        TestServer.waitFor(() -> root.findViewById(R.id.cv_out_clock_in).getVisibility() == View.VISIBLE);
        assertEquals(Ledger.CAR_NO, text(root, R.id.tv_car_id));
        // The date of the pre-trip check must show, which needs the check posted in setUp.
        assertTrue(text(root, R.id.tv_check_car_date).length() > 0);
        return screen;
    }

    /** A stroke across the signature pad. */
    private static void sign(CustomView pad) {
        long now = SystemClock.uptimeMillis();
        // A down, one move and an up, with times 0, 20 and 40 ms after now, make one short stroke.
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 80, 90, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, 140, 60, 0));
        // isSigned must be true here, so confirm in the dialog has a signature to use.
        assertTrue(pad.isSigned());
    }
}
