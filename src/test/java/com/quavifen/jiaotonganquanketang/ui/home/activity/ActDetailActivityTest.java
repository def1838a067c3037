/*
 * Drives the activity list and detail screens against TestServer's seeded activities, and checks
 * the server's stored state as well as the UI. In the first test the position is set near the
 * DRILL activity: the test signs up from the company list, reopens the detail page from the same
 * Intent to check in, and then sees the check-in time shown. In the second test the position is
 * set far from the STREET_DAY activity: the late check-in is refused with a toast, and no SignTime
 * is stored. The position comes from the amap.* system properties, which each test sets and
 * tearDown clears. open waits for the title and idles the main looper before a test taps anything.
 */
package com.quavifen.jiaotonganquanketang.ui.home.activity;

import static com.quavifen.testing.Views.findText;
import static com.quavifen.testing.Views.rowOf;
import static com.quavifen.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavifen.baselib.util.SpUtils;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 活动: sign up for an activity, then check in at its place (and only there). */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ActDetailActivityTest {
    /**
     * The seeded activity 3003 of the user's company: sign-up open for 10 more minutes, starting in
     * 20, at 39.915, 116.404 within 500 m.
     */
    private static final String DRILL = "3003";
    /**
     * The seeded activity 3002, under way for 20 minutes at 31.2304, 121.4737 (300 m), which the
     * user signed up for: a late check-in.
     */
    private static final String STREET_DAY = "3002";

    /**
     * Location permissions are granted to the application before any screen starts.
     */
    @Before
    public void setUp() throws Exception {
        TestServer.start();
        SpUtils.setParam("token", TestServer.login(TestServer.PHONE, TestServer.PASSWORD));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        // Clearing the properties keeps one test's position from carrying into the next test run
        // in the same JVM.
        System.clearProperty("amap.latitude");
        System.clearProperty("amap.longitude");
        System.clearProperty("amap.address");
    }

    @Test
    public void signsUpForAnActivityThenChecksInAtItsPlace() {
        // This position is about 0.0002° of latitude (about 22 m) and 0.0003° of longitude (about
        // 26 m at this latitude) from the activity's place, well inside its 500 m.
        System.setProperty("amap.latitude", "39.9152");
        System.setProperty("amap.longitude", "116.4043");
        System.setProperty("amap.address", "北京市东城区示例路1号");

        // HomeFragment's 更多活动 starts ActActivity with no extras: all activities of the company.
        ActActivity list = Robolectric.buildActivity(ActActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActActivity.class)).setup().get();
        View listRoot = list.getWindow().getDecorView();
        // The row is found by its SignEndTime text, so that time must appear only in DRILL's row.
        String signEnd = activity(DRILL).get("SignEndTime").getAsString();
        TestServer.waitFor(() -> findText(listRoot, signEnd) != null);
        View row = rowOf(findText(listRoot, signEnd));
        assertEquals("未报名", text(row, R.id.tv_item_activity_tag));
        TextView enroll = row.findViewById(R.id.tv_item_activity_enroll);
        assertEquals(View.VISIBLE, enroll.getVisibility());
        enroll.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ActDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The ids travel as int extras, and getIntExtra defaults to 0, so a missing extra fails.
        assertEquals(3003, detail.getIntExtra("activityId", 0));
        assertEquals(2001, detail.getIntExtra("companyId", 0));

        // Sign up.
        ActDetailActivity page = open(detail);
        View root = page.getWindow().getDecorView();
        TextView button = root.findViewById(R.id.tv_act_detail_enroll);
        assertEquals("立即报名", button.getText().toString());
        assertEquals("示例运输有限公司停车场", text(root, R.id.tv_act_detail_act_address));
        button.performClick();
        // Confirming the result dialog finishes the page, so the next step reopens it from the
        // same Intent.
        Dialog signedUp = waitForDialog("报名成功！");
        signedUp.findViewById(R.id.tv_dialog_comm_yes).performClick();
        assertTrue(page.isFinishing());

        // Back on the activity, it offers the check-in, with the place located.
        page = open(detail);
        root = page.getWindow().getDecorView();
        TextView checkIn = root.findViewById(R.id.tv_act_detail_enroll);
        assertEquals("立即打卡", checkIn.getText().toString());
        // root is reassigned later, so the lambda captures this effectively final copy.
        View rootNow = root;
        // The tap waits until the located address is shown, so the check-in is sent after the
        // position is known.
        TestServer.waitFor(() -> "北京市东城区示例路1号".equals(text(rootNow, R.id.tv_act_detail_address)));
        checkIn.performClick();
        waitForDialog("打卡成功！");
        // The sign-up is read from the server state rather than from the screen, so the stored
        // SignTime and Address are checked directly.
        JsonObject sign = sign(DRILL);
        assertNotNull(sign.get("SignTime"));
        assertEquals("北京市东城区示例路1号", sign.get("Address").getAsString());

        // Opened again: checked in, with the time of the check-in.
        root = open(detail).getWindow().getDecorView();
        assertEquals("已打卡", text(root, R.id.tv_act_detail_enroll));
        assertEquals(View.VISIBLE, root.findViewById(R.id.lin_clock_time).getVisibility());
        // The clock time shown must equal the stored SignTime string exactly.
        assertEquals(sign.get("SignTime").getAsString(), text(root, R.id.tv_act_detail_clock_time));
    }

    @Test
    public void aCheckInAwayFromThePlaceIsRefused() {
        // This latitude is 0.0296° (about 3.3 km) north of STREET_DAY's place, far outside its 300
        // m.
        System.setProperty("amap.latitude", "31.2600");
        System.setProperty("amap.longitude", "121.4737");

        // 我的 → 活动记录 starts ActActivity with type 2: the activities the user signed up for.
        Intent records = new Intent(RuntimeEnvironment.getApplication(), ActActivity.class).putExtra("type", 2);
        ActActivity list = Robolectric.buildActivity(ActActivity.class, records).setup().get();
        View listRoot = list.getWindow().getDecorView();
        // The list with type 2 must hold both an activity not checked in and an ended one; the row
        // not checked in is the one opened.
        TestServer.waitFor(() -> findText(listRoot, "未打卡") != null);
        assertNotNull(findText(listRoot, "已结束"));
        rowOf(findText(listRoot, "未打卡")).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(3002, detail.getIntExtra("activityId", 0));

        ActDetailActivity page = open(detail);
        View root = page.getWindow().getDecorView();
        TextView checkIn = root.findViewById(R.id.tv_act_detail_enroll);
        assertEquals("迟到打卡", checkIn.getText().toString());
        checkIn.performClick();
        // Only the start of the toast text is fixed.
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().toString().startsWith("您不在活动地点范围内"));
        // After the refusal, the button text is unchanged and no SignTime was stored for user
        // 1001.
        assertEquals("迟到打卡", checkIn.getText().toString());
        assertFalse(sign(STREET_DAY).has("SignTime"));
    }

    /** Starts the detail page from the opener's Intent and waits for the activity to show. */
    private static ActDetailActivity open(Intent detail) {
        // The page is built from the opener's Intent, so it sees exactly the extras that the list
        // passed.
        ActDetailActivity page = Robolectric.buildActivity(ActDetailActivity.class, detail).setup().get();
        View root = page.getWindow().getDecorView();
        // The expected title is the activity's Brief from the server state; an unknown id fails in
        // activity().
        String brief = activity(String.valueOf(detail.getIntExtra("activityId", 0))).get("Brief").getAsString();
        TestServer.waitFor(() -> brief.equals(text(root, R.id.tv_act_detail_title)));
        // The location stand-in reports the position of the amap.* properties on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /** The result dialog (SingleButtonDialog) with the title, once it shows. */
    private static Dialog waitForDialog(String title) {
        // waitFor does not return the dialog, so the dialog is looked up again once the wait ends.
        TestServer.waitFor(() -> resultDialog(title) != null);
        return resultDialog(title);
    }

    private static Dialog resultDialog(String title) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView titleView = dialog.findViewById(R.id.tv_dialog_comm_title);
            // Dialogs shown earlier can still be listed, so only one that is still showing, with
            // exactly this title, matches.
            if (dialog.isShowing() && titleView != null && title.equals(titleView.getText().toString())) {
                return dialog;
            }
        }
        return null;
    }

    private static JsonObject activity(String id) {
        // The search goes through TestServer's stored activities and fails with an AssertionError
        // when the id is absent.
        for (JsonObject activity : TestServer.server().getState().home.activities) {
            if (activity.get("ActivityId").getAsString().equals(id)) {
                return activity;
            }
        }
        throw new AssertionError("no activity " + id);
    }

    private static JsonObject sign(String id) {
        for (JsonObject sign : TestServer.server().getState().home.activitySigns) {
            // Only the sign-up of user 1001 counts; any other user's sign-up for the same activity
            // is ignored.
            if (sign.get("ActivityId").getAsString().equals(id) && sign.get("UserId").getAsString().equals("1001")) {
                return sign;
            }
        }
        throw new AssertionError("no sign-up for " + id);
    }
}
