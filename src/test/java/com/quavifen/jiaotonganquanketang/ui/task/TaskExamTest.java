package com.quavifen.jiaotonganquanketang.ui.task;

import static com.quavifen.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.baselib.util.SpUtils;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.Record.ExamRecActivity;
import com.quavifen.jiaotonganquanketang.ui.task.activity.MockResultActivity;
import com.quavifen.jiaotonganquanketang.ui.task.activity.TaskExamActivity;
import com.quavifen.jiaotonganquanketang.ui.task.fragment.TaskMockFragment;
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
import server.ExamState;

/**
 * The exams of a task (TaskMockFragment, as the task detail shows it): start the exam, answer,
 * hand in, and read the score and rank on the result page, then find the exam under 考试记录;
 * handing in before the exam's minimum time is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class TaskExamTest {
    /** The seeded task and its exam (stubs/server/data/server-data.json). */
    private static final String TASK_ID = "11";
    private static final String EXAM_NAME = "道路运输安全知识考试";

    /** The exam's timers run on this clock (RxHelper counts down on the computation scheduler). */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        TestServer.start();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    @Test
    public void takeAnExamHandInSeeTheScoreAndRankAndFindItUnderExamRecords() throws Exception {
        SpUtils.setParam("token", TestServer.login(TestServer.PHONE, TestServer.PASSWORD));
        TaskExamActivity exam = startExam();
        View root = exam.getWindow().getDecorView();
        requireText(root, "/3");

        // 1 of 3, single choice: the right answer.
        click(requireText(root, "B. 120公里"));
        click(requireText(root, "下一题"));
        TestServer.waitFor(() -> findText(root, "出车前应检查车辆的哪些项目？") != null);

        // 2 of 3, multiple choice: the right answer.
        click(requireText(root, "A. 轮胎气压"));
        click(requireText(root, "B. 灯光"));
        click(requireText(root, "C. 制动"));
        click(requireText(root, "下一题"));
        TestServer.waitFor(() -> findText(root, "驾驶人感觉疲劳时，可以继续驾驶到目的地再休息。") != null);

        // 3 of 3, true or false: the wrong answer; the last question has no 下一题.
        click(requireText(root, "A. 正确"));
        assertNull(findText(root, "下一题"));

        // Past the minimum time (5 minutes), the paper is handed in after the confirmation.
        tick(301);
        click(requireText(root, "交卷"));
        Dialog confirm = ShadowDialog.getLatestDialog();
        requireText(confirm.getWindow().getDecorView(), "是否确定交卷?");
        click(requireText(confirm.getWindow().getDecorView(), "确定提交"));
        TestServer.waitFor(exam::isFinishing);

        Intent opened = shadowOf(exam).getNextStartedActivity();
        assertEquals(MockResultActivity.class.getName(), opened.getComponent().getClassName());
        MockResultActivity result = Robolectric.buildActivity(MockResultActivity.class, opened).setup().get();
        View page = result.getWindow().getDecorView();
        // 40 + 30 of 100, 2 of 3 right; one seeded user scored more, two less.
        TestServer.waitFor(() -> findText(page, "70分") != null);
        assertEquals("2", text(page, R.id.tv_answer_count));
        assertEquals("/3", text(page, R.id.tv_total_question));
        assertEquals("2", text(page, R.id.tv_task_mock_ranking));
        assertEquals("1分钟", text(page, R.id.tv_total_time));
        // The answer card of the handed-in paper.
        RecyclerView card = page.findViewById(R.id.mRecycler);
        TestServer.waitFor(() -> card.getAdapter() != null && card.getAdapter().getItemCount() == 3);

        // 考试记录, opened as the Me tab opens it, lists the exam; 查看成绩 opens the same result.
        ExamRecActivity records = Robolectric.buildActivity(ExamRecActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExamRecActivity.class)).setup().get();
        View recordsRoot = records.getWindow().getDecorView();
        TestServer.waitFor(() -> findText(recordsRoot, EXAM_NAME) != null);
        TextView viewResult = inRowWithText(recordsRoot, EXAM_NAME, R.id.btn_task_mock);
        assertEquals("查看成绩", viewResult.getText().toString());
        click(viewResult);
        MockResultActivity again = Robolectric.buildActivity(MockResultActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        View againPage = again.getWindow().getDecorView();
        TestServer.waitFor(() -> findText(againPage, "70分") != null);
        assertEquals("2", text(againPage, R.id.tv_task_mock_ranking));
    }

    @Test
    public void handingInBeforeTheMinimumTimeIsRefusedWithItsDialog() throws Exception {
        SpUtils.setParam("token", TestServer.login("13900000103", "123456"));
        TaskExamActivity exam = startExam();
        View root = exam.getWindow().getDecorView();
        tick(0);

        click(requireText(root, "交卷"));
        Dialog unanswered = ShadowDialog.getLatestDialog();
        requireText(unanswered.getWindow().getDecorView(), "您还有3道试题没做,是否确定交卷?");
        click(requireText(unanswered.getWindow().getDecorView(), "确定提交"));

        Dialog refused = ShadowDialog.getLatestDialog();
        View dialog = refused.getWindow().getDecorView();
        requireText(dialog, "本次考试5分钟后方可交卷");
        click(requireText(dialog, "我知道了"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(refused.isShowing());

        // Nothing was handed in: the exam stays open on its first question.
        assertFalse(exam.isFinishing());
        assertNull(shadowOf(exam).getNextStartedActivity());
        requireText(root, "高速公路上小型载客汽车的最高车速不得超过每小时多少公里？");
        ExamState.Paper paper = null;
        for (ExamState.Paper p : TestServer.server().getState().exams.papers) {
            if (p.userId.equals("1003")) {
                paper = p;
            }
        }
        assertNotNull(paper);
        assertEquals(1, paper.status);
    }

    /**
     * Opens the task's exam list, starts the exam from its row and opens the exam screen with the
     * Intent the list starts, showing the first question.
     */
    private TaskExamActivity startExam() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, TaskMockFragment.newInstance(TASK_ID)).commitNow();
        View list = host.getWindow().getDecorView();
        TestServer.waitFor(() -> findText(list, EXAM_NAME) != null);
        TextView button = inRowWithText(list, EXAM_NAME, R.id.btn_task_mock);
        assertEquals("开始考试", button.getText().toString());
        click(button);
        TestServer.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(TaskExamActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("id").length() > 0);
        TaskExamActivity exam = Robolectric.buildActivity(TaskExamActivity.class, intent).setup().get();
        View root = exam.getWindow().getDecorView();
        TestServer.waitFor(() -> findText(root, "高速公路上小型载客汽车的最高车速不得超过每小时多少公里？") != null);
        requireText(root, EXAM_NAME);
        return exam;
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the exam's timers run for that many seconds, the screen taking each second's tick. */
    private void tick(long seconds) {
        clock.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        for (long i = 0; i < seconds; i++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The first shown text view under root with exactly this text, or null. */
    private static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView requireText(View root, String text) {
        TextView view = findText(root, text);
        assertNotNull("no text \"" + text + "\" shown", view);
        return view;
    }

    /** The view with the id in the list row that shows the text. */
    private static TextView inRowWithText(View root, String text, int id) {
        View row = requireText(root, text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row.findViewById(id);
    }

    /** The screen the task detail shows its tabs in. */
    public static class HostActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }
}
