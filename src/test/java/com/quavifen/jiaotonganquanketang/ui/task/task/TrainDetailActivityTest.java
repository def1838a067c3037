/*
 * Checks a task's trainings. openTrainingFromTheList goes through task 11's 培训 list, taps the
 * running training 111 and builds TrainDetailActivity from the intent that tap started. The
 * position the screen gets comes from the amap.latitude and amap.longitude properties, which the
 * check-in tests set before opening and tearDown clears. Near the place, 迟到打卡 becomes 已打卡 and the
 * training appears in TrainRecActivity. Far away, a toast refuses the check-in and the server gets
 * no trainSigns entry for 111. The download test compares the saved file's name and bytes with the
 * seeded PDF.
 */
package com.quavifen.jiaotonganquanketang.ui.task.task;

import static com.quavifen.testing.Views.findText;
import static com.quavifen.testing.Views.inRowWithText;
import static com.quavifen.testing.Views.requireText;
import static com.quavifen.testing.Views.rowOf;
import static com.quavifen.testing.Views.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quavifen.baselib.util.SpUtils;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.Record.TrainRecActivity;
import com.quavifen.testing.TestServer;
import com.quavifen.testing.Views;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

/** 培训: a task's trainings by status, the detail of one, and the check-in at its place. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class TrainDetailActivityTest {
    /** The seeded training 111 of task 11 runs now, within 500 m of 39.915, 116.404. */
    private static final String TRAINING = "驾驶员安全操作规程现场培训";

    /**
     * Both location permissions are granted before any screen opens, in every test.
     */
    @Before
    public void setUp() throws Exception {
        TestServer.start();
        SpUtils.setParam("token", TestServer.login(TestServer.PHONE, TestServer.PASSWORD));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Clearing the properties keeps one test's position out of the next.
     */
    @After
    public void tearDown() {
        System.clearProperty("amap.latitude");
        System.clearProperty("amap.longitude");
    }

    @Test
    public void opensATrainingFromTheListAndChecksInAtItsPlace() {
        // 0.0002° of latitude is about 22 m and 0.0003° of longitude at this latitude about 26 m,
        // well inside the 500 m around 39.915, 116.404.
        System.setProperty("amap.latitude", "39.9152");
        System.setProperty("amap.longitude", "116.4043");
        TrainDetailActivity activity = openTrainingFromTheList();
        View root = activity.getWindow().getDecorView();
        TextView button = root.findViewById(R.id.tv_train_detail_enroll);
        assertEquals("示例运输有限公司培训中心三楼", text(root, R.id.tv_train_detail_address));
        // A running training that has not been checked into shows 迟到打卡.
        assertEquals("迟到打卡", button.getText().toString());

        button.performClick();
        // The label switches to 已打卡 only after the server accepts the check-in, so waitFor polls
        // for it.
        TestServer.waitFor(() -> "已打卡".equals(button.getText().toString()));

        // The training is now among the user's 培训记录, opened as the Me tab opens it.
        TrainRecActivity records = Robolectric.buildActivity(TrainRecActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TrainRecActivity.class)).setup().get();
        View recordsRoot = records.getWindow().getDecorView();
        TestServer.waitFor(() -> findText(recordsRoot, TRAINING) != null);
        // Training records show the same 进行中 state as the task list.
        assertEquals("进行中", ((TextView) inRowWithText(recordsRoot, TRAINING, R.id.tv_train_reg_state)).getText().toString());
    }

    @Test
    public void aCheckInAwayFromThePlaceIsRefused() {
        // 39.9500 is 0.035° north of 39.915, about 3.9 km away, far outside 500 m.
        System.setProperty("amap.latitude", "39.9500");
        System.setProperty("amap.longitude", "116.4040");
        TrainDetailActivity activity = openTrainingFromTheList();
        View root = activity.getWindow().getDecorView();
        TextView button = root.findViewById(R.id.tv_train_detail_enroll);
        assertEquals("迟到打卡", button.getText().toString());

        button.performClick();
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().toString().startsWith("您不在培训地点范围内"));
        // The label stays 迟到打卡 after the refusal, so the user can try again.
        assertEquals("迟到打卡", button.getText().toString());
        // No sign for training 111 reached the server; signs for other trainings are not checked.
        assertTrue(TestServer.server().getState().tasks.trainSigns.stream()
                .noneMatch(sign -> sign.get("TrainId").getAsString().equals("111")));
    }

    /** 下载培训资料 downloads the training's file where the toast says. */
    @Test
    public void downloadsTheTrainingMaterial() throws Exception {
        // Storage permissions are granted because the download writes a file to the device.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        View root = openTrainingFromTheList().getWindow().getDecorView();
        root.findViewById(R.id.tv_train_file).performClick();
        // 开始下载 appears at once on click, before any data arrives.
        assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
        // The finished download replaces the toast with 已下载至 followed by the saved path.
        TestServer.waitForFrames(() -> ShadowToast.getTextOfLatestToast().startsWith("已下载至"));
        // Dropping the 已下载至 prefix leaves the file's path.
        File file = new File(ShadowToast.getTextOfLatestToast().substring("已下载至".length()));
        assertEquals(TRAINING + ".pdf", file.getName());
        // The downloaded bytes must equal the test resource the server serves for training 111.
        try (InputStream seeded = getClass().getResourceAsStream("/upload/train/111.pdf")) {
            assertArrayEquals(seeded.readAllBytes(), Files.readAllBytes(file.toPath()));
        }
    }

    /**
     * Task 11's 培训 tab (as RealTaskActivity shows it) lists the trainings; a tap on the running
     * one starts its detail, which is then launched.
     */
    private TrainDetailActivity openTrainingFromTheList() {
        // Opens RealTaskActivity on its 培训 part and waits for the named training's row.
        RealTaskActivity host = Views.taskPart("培训");
        View list = host.getWindow().getDecorView();
        TestServer.waitFor(() -> findText(list, TRAINING) != null);
        // The row's status 进行中 and the 全部 filter label must both be on screen before the tap.
        assertEquals("进行中", ((TextView) inRowWithText(list, TRAINING, R.id.tv_task_mock_status)).getText().toString());
        requireText(list, "全部");

        rowOf(requireText(list, TRAINING)).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(TrainDetailActivity.class.getName(), detail.getComponent().getClassName());
        // This screen takes TaskId and TrainId with capitals, unlike the questionnaire's extras.
        assertEquals("11", detail.getStringExtra("TaskId"));
        assertEquals("111", detail.getStringExtra("TrainId"));

        TrainDetailActivity activity = Robolectric.buildActivity(TrainDetailActivity.class, detail).setup().get();
        View root = activity.getWindow().getDecorView();
        TestServer.waitFor(() -> findText(root, TRAINING) != null);
        // The contact line confirms that the detail's data has loaded.
        assertEquals("联系人：刘老师", text(root, R.id.tv_train_detail_man));
        // The location stand-in reports the position of the amap.* properties on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
