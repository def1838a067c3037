package com.quavifen.jiaotonganquanketang.ui.mine.activity.ship;

import static com.quavifen.jiaotonganquanketang.ui.mine.activity.ship.ShipScreens.click;
import static com.quavifen.jiaotonganquanketang.ui.mine.activity.ship.ShipScreens.idle;
import static com.quavifen.jiaotonganquanketang.ui.mine.activity.ship.ShipScreens.list;
import static com.quavifen.jiaotonganquanketang.ui.mine.activity.ship.ShipScreens.requireRow;
import static com.quavifen.jiaotonganquanketang.ui.mine.activity.ship.ShipScreens.row;
import static com.quavifen.jiaotonganquanketang.ui.mine.activity.ship.ShipScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.view.View;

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

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * 船舶点验: the route's points are checked against the ship's position every 180 s. Away from
 * 吴淞口锚地 (about 1.6 km, its radius is 500 m) it stays 未打卡; within its radius it becomes
 * 已打卡 and offers its two submit buttons, while 长江口北槽, far away, stays 未打卡.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class RouteCheckTest {
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        ShipScreens.signIn();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        System.clearProperty("amap.latitude");
        System.clearProperty("amap.longitude");
    }

    @Test
    public void aPointOutsideItsRadiusStaysUncheckedAndOneInsideIsChecked() {
        shipAt("31.4000", "121.5200");

        // As MineFragment opens it: the company's routes.
        ShipInspectionActivity routes = Robolectric.buildActivity(ShipInspectionActivity.class).setup().get();
        TestServer.waitFor(() -> row(list(routes, R.id.rv), "上海港—南通港") != null);
        assertEquals("时间：2024-05-20 08:00 - 2024-05-20 18:00",
                text(requireRow(list(routes, R.id.rv), "上海港—南通港"), R.id.tv_time));
        assertTrue(row(list(routes, R.id.rv), "南通港—上海港") != null);
        assertNull(row(list(routes, R.id.rv), "宁波港—舟山港"));

        click(requireRow(list(routes, R.id.rv), "上海港—南通港"));
        RouteDetailActivity route = ShipScreens.started(routes, RouteDetailActivity.class);
        TestServer.waitFor(() -> row(list(route, R.id.rv), "吴淞口锚地") != null);
        assertEquals("未打卡", status(route, "吴淞口锚地"));
        assertEquals("经纬度：【121°30'47\"E】【31°23'13\"N】",
                text(requireRow(list(route, R.id.rv), "吴淞口锚地"), R.id.tv_la_lo));
        assertEquals("未打卡", status(route, "长江口北槽"));

        // 180 s later the position is checked: outside the radius nothing changes.
        checkAfter180s();
        assertEquals("未打卡", status(route, "吴淞口锚地"));
        assertEquals("未打卡", status(route, "长江口北槽"));
        assertFalse(requireRow(list(route, R.id.rv), "吴淞口锚地").findViewById(R.id.ll_bottom).isShown());

        // About 25 m from the point: the next check reaches it, and the list is reloaded.
        shipAt("31.3872", "121.5131");
        checkAfter180s();
        TestServer.waitFor(() -> "已打卡".equals(status(route, "吴淞口锚地")));
        assertEquals("未打卡", status(route, "长江口北槽"));
        View reached = requireRow(list(route, R.id.rv), "吴淞口锚地");
        assertTrue(reached.findViewById(R.id.sbt_submit_recording).isShown());
        assertTrue(reached.findViewById(R.id.sbt_submit_image_text).isShown());
    }

    /** The position the location stand-in reports. */
    private static void shipAt(String latitude, String longitude) {
        System.setProperty("amap.latitude", latitude);
        System.setProperty("amap.longitude", longitude);
    }

    /**
     * Lets the 180 s countdown run out, a second at a time as the screen sees it tick; waits until
     * the check it starts has been answered.
     */
    private void checkAfter180s() {
        for (int second = 0; second < 180; second++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            idle();
        }
        TestServer.waitFor(() -> !loading());
    }

    private static boolean loading() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    private static String status(RouteDetailActivity route, String point) {
        return text(requireRow(list(route, R.id.rv), point), R.id.sbt_status);
    }
}
