/*
 * Tests MockExamActivity for set 71: its live totals, its checks before an exam starts, and a full
 * exam through to MockResultActivity. setUp signs in, launches the setup screen with only
 * exerciseId, and waits for the set's per-type question counts. Because type uses setText, the
 * text watchers fire, and the totals can be asserted straight away with no wait. The exam screen
 * is built from the intent the start button fires, and its controller is kept, so that tearDown
 * can destroy it and stop its clock. The result screen is then built from the intent the exam
 * fires.
 */
package com.quavifen.jiaotonganquanketang.ui.task.activity;

import static com.quavifen.testing.Views.findText;
import static com.quavifen.testing.Views.requireText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** 模拟考试: setting up a mock exam from a practice set, taking it and seeing its score. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MockExamActivityTest {
    /**
     * The setup screen, and its decor view, are built once in setUp for each test.
     */
    private MockExamActivity activity;
    private View root;
    private final List<ActivityController<ExerciseActivity>> exercises = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        SpUtils.setParam("token", TestServer.login("13900001103", TestServer.PASSWORD));
        // Started as TaskFFragment starts it from 模拟考试: the practice set only.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MockExamActivity.class);
        intent.putExtra("exerciseId", "71");
        activity = Robolectric.buildActivity(MockExamActivity.class, intent).setup().get();
        root = activity.getWindow().getDecorView();
        // The set has 3 single-choice, 1 multiple-choice and 2 true/false questions.
        TestServer.waitFor(() -> "题数  (共3道)".equals(textOf(activity, R.id.tv_single_choice_question_num_str)));
        assertEquals("题数  (共1道)", textOf(activity, R.id.tv_multiple_num));
        assertEquals("题数  (共2道)", textOf(activity, R.id.tv_judge_question_num));
        // The set has no completion questions.
        assertEquals("题数  (共0道)", textOf(activity, R.id.tv_completion_num));
    }

    /** The practice screens end as when the user leaves them: their once-a-second clock stops. */
    @After
    public void tearDown() {
        exercises.forEach(ActivityController::destroy);
    }

    private static String textOf(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * setText fires the field's text watchers, so the totals are already updated when this
     * returns.
     */
    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void setsUpAMockExamAndTakesIt() {
        // 2 single-choice questions of 5 points and 1 true/false question of 10, 30 minutes, pass at 12.
        type(R.id.et_single_choice_num, "2");
        type(R.id.et_single_choice_score, "5");
        type(R.id.et_judge_question_num, "1");
        type(R.id.et_judge_question_score, "10");
        type(R.id.et_exam_time, "30");
        type(R.id.et_pass_score, "12");
        // The totals are worked out as 2×5 = 10.0, 1×10 = 10.0, and 3 questions for 20.0 points in
        // all.
        assertEquals("合计 10.0 分", textOf(activity, R.id.htv_single_choice_total_score));
        assertEquals("合计 10.0 分", textOf(activity, R.id.htv_judge_total_score));
        assertEquals("共计 3 道题, 20.0 分", textOf(activity, R.id.htv_total_content));

        activity.findViewById(R.id.btn_start_exam).performClick();
        // The exam intent is sent only after a server round trip.
        TestServer.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent examIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExerciseActivity.class.getName(), examIntent.getComponent().getClassName());
        // The exam runs on ExerciseActivity, with the extras mock 1 and examType 2.
        assertEquals(1, examIntent.getIntExtra("mock", 0));
        assertEquals(2, examIntent.getIntExtra("examType", 0));

        // The paper: the first two single-choice questions, then a true/false one, against the clock.
        exercises.add(Robolectric.buildActivity(ExerciseActivity.class, examIntent).setup());
        ExerciseActivity exam = exercises.get(0).get();
        View examRoot = exam.getWindow().getDecorView();
        TestServer.waitFor(() -> findText(examRoot, "驾驶机动车在道路上遇到前方交通堵塞时，应当怎样做？") != null);
        // The paper holds exactly the 3 questions that were asked for.
        assertEquals("/3", textOf(exam, R.id.tv_total_num));
        // The clock may already have ticked a few seconds, so anything from 30:00 down to 29:50
        // passes. The message shows the actual text on failure.
        assertTrue(textOf(exam, R.id.tv_mock_answer_time), textOf(exam, R.id.tv_mock_answer_time).matches("剩余时间: +00:(30:00|29:5\\d)"));

        // Right; no answer or key is shown during the exam.
        requireText(examRoot, "B. 依次排队等候").performClick();
        // Unlike practice, choosing an answer reveals no result panel.
        assertEquals(View.GONE, exam.findViewById(R.id.ll_result).getVisibility());
        exam.findViewById(R.id.sb_submit).performClick();
        TestServer.waitFor(() -> findText(examRoot, "机动车驾驶人连续驾驶不得超过多长时间？") != null);
        // Wrong.
        requireText(examRoot, "A. 2小时").performClick();
        exam.findViewById(R.id.sb_submit).performClick();
        // The third question is the true/false one, and it is also the last, so the button reads
        // 提交.
        TestServer.waitFor(() -> "3".equals(textOf(exam, R.id.tv_now_num)));
        requireText(examRoot, "饮酒后驾驶机动车的，处暂扣六个月机动车驾驶证，并处一千元以上二千元以下罚款。");
        assertEquals("提交", textOf(exam, R.id.sb_submit));
        // Right.
        requireText(examRoot, "A. 正确").performClick();
        // Pressing 提交 on the last question hands the paper in.
        exam.findViewById(R.id.sb_submit).performClick();

        // Handing in opens the score.
        TestServer.waitFor(() -> shadowOf(exam).peekNextStartedActivity() != null);
        Intent resultIntent = shadowOf(exam).getNextStartedActivity();
        assertEquals(MockResultActivity.class.getName(), resultIntent.getComponent().getClassName());
        // Handing in closes the exam screen as the result screen opens.
        assertTrue(exam.isFinishing());
        MockResultActivity result = Robolectric.buildActivity(MockResultActivity.class, resultIntent).setup().get();
        // The score is 15: Q1 right for 5, Q2 wrong for 0, and the true/false question right for
        // 10.
        TestServer.waitFor(() -> "15分".equals(textOf(result, R.id.tv_mock_result)));
        // All three questions were answered, and 2 were right, so the count shows the right
        // answers.
        assertEquals("2", textOf(result, R.id.tv_answer_count));
        assertEquals("/3", textOf(result, R.id.tv_total_question));
        // A run lasting seconds shows as 1分钟.
        assertEquals("1分钟", textOf(result, R.id.tv_total_time));
    }

    @Test
    public void aScoreTypedFromItsDecimalPointIsSummed() {
        // ".5" is typed a key at a time: the lone point counts as nothing yet.
        type(R.id.et_single_choice_num, "2");
        // A lone "." counts as 0, so the total is 2×0 = 0.0.
        type(R.id.et_single_choice_score, ".");
        assertEquals("合计 0.0 分", textOf(activity, R.id.htv_single_choice_total_score));
        type(R.id.et_single_choice_score, ".5");
        // ".5" reads as 0.5, so 2×0.5 = 1.0.
        assertEquals("合计 1.0 分", textOf(activity, R.id.htv_single_choice_total_score));
        assertEquals("共计 2 道题, 1.0 分", textOf(activity, R.id.htv_total_content));
    }

    @Test
    public void moreQuestionsThanTheSetHasAreRefused() {
        type(R.id.et_single_choice_num, "4");
        type(R.id.et_single_choice_score, "5");
        type(R.id.et_exam_time, "30");
        type(R.id.et_pass_score, "12");
        // The total is still summed to 4×5 = 20.0; the limit of 3 is checked only on start.
        assertEquals("共计 4 道题, 20.0 分", textOf(activity, R.id.htv_total_content));

        activity.findViewById(R.id.btn_start_exam).performClick();
        // The refusal names the set's limit of 3 single-choice questions.
        TestServer.waitFor(() -> "单选题最多3道".equals(ShadowToast.getTextOfLatestToast()));
        // Runs pending main-thread work, so that a late start would already be recorded before the
        // next check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The setup screen stays, with its start button.
        requireText(root, "开始考试");
    }
}
