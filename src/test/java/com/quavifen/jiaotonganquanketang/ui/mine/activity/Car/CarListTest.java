/*
 * Takes one car through its whole life in CarListActivity as a seed user with no car. The add
 * screen refuses incomplete input, takes values from wheel and date dialogs, and saves. The
 * resumed list then shows the new plate, and the details screen shows the nine values entered. A
 * left swipe opens the row's menu, and deleting empties both the list and the server's
 * carCert.cars. Each screen a tap starts is rebuilt from its Intent by start, and asynchronous
 * results are awaited with waitForFrames.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Car;

import static com.quavifen.testing.TestServer.waitForFrames;
import static com.quavifen.testing.Views.click;
import static com.quavifen.testing.Views.requireText;
import static com.quavifen.testing.Views.rowTexts;
import static com.quavifen.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.baselib.util.SpUtils;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.testing.TestServer;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;
import com.zyyoona7.wheel.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * 我的车辆: add a car through 添加车辆 (type and nature from the wheels, both dates), open its
 * details, then swipe it to 删除, as a user of the seed data (王强, no car yet) does. The screen is
 * tall enough to show the nine rows of the details at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h1200dp")
public class CarListTest {
    /**
     * The first assertion needs this user's car list to be empty at the start.
     */
    private static final String PHONE = "13900000103";

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        SpUtils.setParam("token", TestServer.login(PHONE, "123456"));
    }

    @Test
    public void addACarOpenItAndDeleteIt() {
        ActivityController<CarListActivity> listController =
                Robolectric.buildActivity(CarListActivity.class).setup();
        CarListActivity list = listController.get();
        RecyclerView rows = list.findViewById(R.id.rec_curr2);
        // The wait is for tv_car_add to appear in the list screen, and only then is the list
        // checked for having no rows.
        waitForFrames(() -> list.findViewById(R.id.tv_car_add) != null);
        assertTrue(rowTexts(rows, R.id.tv_car_list_name).isEmpty());

        // 添加车辆 from the title bar.
        click(list.findViewById(R.id.rl_title_bar_right));
        MineCarAddActivity add = start(list, MineCarAddActivity.class);
        click(add.findViewById(R.id.btn_summit));
        // Submitting early checks the order of validation: the plate is demanded first, and once
        // typed, the car type next, each with a toast at once.
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());
        type(add, R.id.ed_license_num, "京A12345");
        click(add.findViewById(R.id.btn_summit));
        assertEquals("请选择车辆类型", ShadowToast.getTextOfLatestToast());

        click(add.findViewById(R.id.lin_car_type));
        // Position 3 of the type wheel; the text checked next is what that position holds.
        pickOnWheel(add, 3);
        assertEquals("重型货车", text(add, R.id.tv_car_type));
        type(add, R.id.ed_car_all_num, "王强");
        click(add.findViewById(R.id.lin_car_nature));
        pickOnWheel(add, 2);
        assertEquals("货运", text(add, R.id.tv_nature_use));
        type(add, R.id.ed_car_branch, "解放J6P");
        type(add, R.id.ed_car_identity, "LFWSRXSJ1KAD00001");
        type(add, R.id.ed_engine_num, "CA6DM2-0001");
        click(add.findViewById(R.id.lin_register_time));
        confirmDate(add);
        // The date wheel is confirmed at whatever date it shows, so the value is not fixed; it is
        // kept to compare with the details later.
        String registered = text(add, R.id.tv_car_register_time);
        assertFalse(registered.isEmpty());
        click(add.findViewById(R.id.lin_issue_time));
        confirmDate(add);
        assertFalse(text(add, R.id.tv_car_issue_time).isEmpty());
        click(add.findViewById(R.id.btn_summit));
        // The add screen finishes once saving is done.
        waitForFrames(add::isFinishing);

        // Back on the list, which reloads on resume.
        listController.pause().resume();
        waitForFrames(() -> rowTexts(rows, R.id.tv_car_list_name).equals(Arrays.asList("京A12345")));

        // The car's details, opened from its row.
        click(row(rows, 0).findViewById(R.id.tv_car_list_name));
        CarDetailsActivity details = start(list, CarDetailsActivity.class);
        RecyclerView detailRows = details.findViewById(R.id.rec_car_details);
        // rowTexts reads only rows that are laid out, so the wait is for all nine titles to be
        // present.
        waitForFrames(() -> rowTexts(detailRows, R.id.tv_item_car_details_title).size() == 9);
        assertEquals(Arrays.asList("车牌号", "注册(变更)日期", "车主", "车辆类型", "经营范围", "发证日期", "品牌型号",
                "车辆识别号", "发动机号码"), rowTexts(detailRows, R.id.tv_item_car_details_title));
        // The expected contents follow the order of the titles. The issue date is read back from
        // the add screen's view, which still holds it after the screen has finished.
        assertEquals(Arrays.asList("京A12345", registered, "王强", "重型货车", "货运",
                text(add, R.id.tv_car_issue_time), "解放J6P", "LFWSRXSJ1KAD00001", "CA6DM2-0001"),
                rowTexts(detailRows, R.id.tv_item_car_details_content));

        // Swipe the row left and tap 删除.
        SwipeMenuLayout swipeRow = (SwipeMenuLayout) row(rows, 0);
        swipeLeft(swipeRow);
        // The menu opens after the swipe has been handled, so the test waits for it before
        // tapping.
        waitForFrames(swipeRow::isRightMenuOpen);
        // The menu item is the button around the 删除 text.
        click((View) requireText(swipeRow, "删除").getParent());
        waitForFrames(() -> list.findViewById(R.id.tv_car_add) != null);
        assertTrue(rowTexts(rows, R.id.tv_car_list_name).isEmpty());
        // The server's state is checked as well, so the car is gone from the server and not only
        // from the list.
        assertTrue(TestServer.server().getState().carCert.cars.stream()
                .noneMatch(car -> car.carNo.equals("京A12345")));
    }

    /** Turns the open one-choice wheel to the item at position and confirms it. */
    private static void pickOnWheel(Activity activity, int position) {
        // The wheel dialog is found through its confirm button in the activity's decor view.
        // setSelectedItemPosition moves straight to the position, and the final wait makes sure
        // the dialog is closed before the next tap.
        waitForFrames(() -> activity.getWindow().getDecorView().findViewById(R.id.tv_wheel_confirm) != null);
        View decor = activity.getWindow().getDecorView();
        WheelView<?> wheel = decor.findViewById(R.id.wheel_content);
        wheel.setSelectedItemPosition(position);
        click(decor.findViewById(R.id.tv_wheel_confirm));
        waitForFrames(() -> activity.getWindow().getDecorView().findViewById(R.id.tv_wheel_confirm) == null);
    }

    /** Confirms the open date wheel at the date it shows. */
    private static void confirmDate(Activity activity) {
        // The same pattern as pickOnWheel, but the date is confirmed unchanged.
        waitForFrames(() -> activity.getWindow().getDecorView().findViewById(R.id.tv_wheel_date_confirm) != null);
        click(activity.getWindow().getDecorView().findViewById(R.id.tv_wheel_date_confirm));
        waitForFrames(() -> activity.getWindow().getDecorView().findViewById(R.id.tv_wheel_date_confirm) == null);
    }

    /** Drags a finger from the right edge of the row to its left. */
    private static void swipeLeft(View view) {
        // For a row 360 pixels wide: the down event is at x = 350, then ten moves of 30 pixels
        // come 10 ms apart, and the up event ends at x = 50, 120 ms after down.
        float y = view.getHeight() / 2f;
        float from = view.getWidth() - 10;
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE,
                    from - i * (view.getWidth() / 12f), y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP,
                from - 10 * (view.getWidth() / 12f), y, 0));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Builds the activity that opener started last, from the Intent it used. */
    private static <T extends Activity> T start(Activity opener, Class<T> type) {
        Intent intent = shadowOf(opener).getNextStartedActivity();
        // Takes the opener's next started Intent, so call it once, right after the tap that
        // started the screen.
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static View row(RecyclerView list, int position) {
        // Goes through the layout manager, so it returns null for a position that has not been
        // laid out.
        return list.getLayoutManager().findViewByPosition(position);
    }
}
