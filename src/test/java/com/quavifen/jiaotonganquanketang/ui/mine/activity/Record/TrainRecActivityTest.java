/*
 * Checks the 培训记录 screen, started with no extras as MineFragment starts it: it lists the trainings
 * the logged-in user checked in to and opens a training's detail. The test waits for the seeded
 * training row, reads its state, time and teacher fields, and clicks the row. It then checks the
 * intent that was started, which names the detail screen and carries the task and training ids as
 * strings.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Record;

import static com.quavifen.testing.Views.clickRowWithText;
import static com.quavifen.testing.Views.findText;
import static com.quavifen.testing.Views.inRowWithText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quavifen.baselib.util.SpUtils;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.task.task.TrainDetailActivity;
import com.quavifen.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** 培训记录: the trainings the user checked in to, each opening its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class TrainRecActivityTest {

    /**
     * Starts the test server and stores a fresh login token before each test, since the activity
     * loads its list from the server as soon as it is built.
     */
    @Before
    public void setUp() throws Exception {
        TestServer.start();
        SpUtils.setParam("token", TestServer.login(TestServer.PHONE, TestServer.PASSWORD));
    }

    @Test
    public void listsTheTrainingsAndOpensOne() {
        // Started as MineFragment starts it: no extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainRecActivity.class);
        TrainRecActivity activity = Robolectric.buildActivity(TrainRecActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // The rows come from the server after setup, so the assertions wait until the training
        // title is on screen.
        TestServer.waitFor(() -> findText(root, "冬季行车安全培训") != null);

        // The seeded check-in of training 113 of task 11.
        assertEquals("已结束", text(inRowWithText(root, "冬季行车安全培训", R.id.tv_train_reg_state)));
        // The time field joins the start and end as date and time, separated by a hyphen; for the
        // seeded training this is 2024.01.10 09:00 to 2024.01.10 11:00.
        assertEquals("2024.01.10 09:00-2024.01.10 11:00", text(inRowWithText(root, "冬季行车安全培训", R.id.tv_train_reg_time)));
        assertEquals("培讲讲师：王老师", text(inRowWithText(root, "冬季行车安全培训", R.id.tv_train_reg_teachers)));

        clickRowWithText(root, "冬季行车安全培训");
        // The intent is read right after the click with no wait, so the row's click must start the
        // detail screen at once.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrainDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Both ids travel as string extras, so reading them with getIntExtra would not find them.
        assertEquals("11", detail.getStringExtra("TaskId"));
        assertEquals("113", detail.getStringExtra("TrainId"));
    }

    /**
     * Casts without checking, so it must only be handed views that are TextViews.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
