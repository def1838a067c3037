/*
 * Checks the exam-record list under Robolectric against TestServer. With the default test account
 * it lists that user's exams. Each row's button opens either the result screen or the exam itself,
 * identified by the extras of the Intent it starts. A second case logs in with an expired token
 * and checks that the screen shows nothing and the session ends. Views are found by their text
 * through the Views helpers, after TestServer.waitFor sees the data arrive.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Record;

import static com.quavifen.testing.Views.findText;
import static com.quavifen.testing.Views.inRowWithText;
import static com.quavifen.testing.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quavifen.baselib.BaseApplication;
import com.quavifen.baselib.util.SpUtils;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.task.activity.MockResultActivity;
import com.quavifen.jiaotonganquanketang.ui.task.activity.TaskExamActivity;
import com.quavifen.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** 考试记录: the user's exams, each opening its exam or its result. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ExamRecActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // The default test account, whose exams are seeded.
        SpUtils.setParam("token", TestServer.login(TestServer.PHONE, TestServer.PASSWORD));
    }

    /** Started as MineFragment starts it: no extras. */
    private ExamRecActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamRecActivity.class);
        return Robolectric.buildActivity(ExamRecActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheExamsAndOpensTheResultOrTheExam() {
        ExamRecActivity activity = open();
        View root = activity.getWindow().getDecorView();
        // The list is filled from the server, so the test waits for one of the titles first.
        TestServer.waitFor(() -> findText(root, "危险货物运输专项考试") != null);

        // The user's two exams; the third seeded record belongs to another user.
        TextView done = inRowWithText(root, "2024年第一季度安全考试", R.id.btn_task_mock);
        TextView started = inRowWithText(root, "危险货物运输专项考试", R.id.btn_task_mock);
        assertEquals("查看成绩", done.getText().toString());
        assertEquals("继续考试", started.getText().toString());
        // The duration and the start–end span are read from the same row as the title.
        assertEquals("60min", ((TextView) inRowWithText(root, "2024年第一季度安全考试", R.id.tv_task_mock_time)).getText().toString());
        assertEquals("2024-03-05 09:00 - 2024-03-05 09:48",
                ((TextView) inRowWithText(root, "2024年第一季度安全考试", R.id.tv_task_mock_start_end_time)).getText().toString());
        // Exactly one row carries this title.
        assertEquals(1, countShown(root, "2024年第一季度安全考试"));

        // A finished exam opens its result.
        done.performClick();
        // The clicked button's Intent is taken off Robolectric's queue here.
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(MockResultActivity.class.getName(), result.getComponent().getClassName());
        // The record id, the task-exam flag and the exam type travel as extras.
        assertEquals("301", result.getStringExtra("id"));
        assertTrue(result.getBooleanExtra("isTaskExam", false));
        assertEquals(3, result.getIntExtra("examType", 0));
        // It is the seeded paper's result: 40 + 30 of 100.
        View page = Robolectric.buildActivity(MockResultActivity.class, result).setup().get().getWindow().getDecorView();
        // The result loads after setup, so the test waits for its score.
        TestServer.waitFor(() -> findText(page, "70分") != null);

        // An exam in progress opens the exam itself.
        started.performClick();
        Intent exam = shadowOf(activity).getNextStartedActivity();
        assertEquals(TaskExamActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals("302", exam.getStringExtra("id"));
    }

    @Test
    public void anExpiredLoginShowsNoExamsAndEndsTheSession() {
        // The expired token replaces the login before the screen is built.
        SpUtils.setParam("token", TestServer.EXPIRED_TOKEN);
        ExamRecActivity activity = open();
        View root = activity.getWindow().getDecorView();
        TestServer.waitFor(() -> !BaseApplication.getInstance().isLoggedIn());
        // Runs what is still posted on the main looper, so a late list update would land before
        // the absence check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(findText(root, "2024年第一季度安全考试"));
        assertFalse(BaseApplication.getInstance().isLoggedIn());
    }

    private static int countShown(View root, String text) {
        // Counts exact matches among all texts under root; the count is zero when the text is
        // absent.
        int n = 0;
        for (String shown : texts(root)) {
            if (shown.equals(text)) {
                n++;
            }
        }
        return n;
    }
}
