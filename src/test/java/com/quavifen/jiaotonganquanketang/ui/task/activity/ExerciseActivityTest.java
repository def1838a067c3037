/*
 * Tests in-order practice of set 71 on ExerciseActivity, the answer card it opens, and the summary
 * after the last question. practiseInOrder stores a fresh login token and builds the screen with
 * the in-order extras. It keeps each ActivityController, so that tearDown can destroy every screen
 * a test built. Each test signs in with its own phone number, and waits on the test server before
 * it reads any question. The helpers wait for a text, read a view's text, find the showing summary
 * dialog and read an answer-card cell's fill colour.
 */
package com.quavifen.jiaotonganquanketang.ui.task.activity;

import static com.quavifen.testing.Views.findText;
import static com.quavifen.testing.Views.requireText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quavifen.baselib.util.SpUtils;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.wxapi.dialog.HtmlMessageDialog;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** 顺序练习: practising a task's practice set in order, with its answer card and summary. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ExerciseActivityTest {
    /** The seeded practice set 道路交通安全法规练习 of the seeded task (server-data.json). */
    private static final String EXERCISE_ID = "71";
    /**
     * These are the first two questions, used to wait until each one has loaded.
     */
    private static final String Q1 = "驾驶机动车在道路上遇到前方交通堵塞时，应当怎样做？";
    private static final String Q2 = "机动车驾驶人连续驾驶不得超过多长时间？";
    /**
     * Filled by practiseInOrder and emptied only by tearDown destroying each controller.
     */
    private final List<ActivityController<ExerciseActivity>> exercises = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The server must be up before any login.
        TestServer.start();
    }

    /** The practice screens end as when the user leaves them: their once-a-second clock stops. */
    @After
    public void tearDown() {
        // Without this, a screen's clock would keep ticking after its test.
        exercises.forEach(ActivityController::destroy);
    }

    /** Started as TaskFFragment starts it from 顺序练习 (in order). */
    private ExerciseActivity practiseInOrder(String phone) throws Exception {
        // The token must be stored before setup(), which creates the screen and can start its
        // first request.
        SpUtils.setParam("token", TestServer.login(phone, TestServer.PASSWORD));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExerciseActivity.class);
        intent.putExtra("examType", 0);
        intent.putExtra("random", 0);
        intent.putExtra("modelType", 0);
        intent.putExtra("exerciseId", EXERCISE_ID);
        // The controller is kept for tearDown; the newest one is the screen just built.
        exercises.add(Robolectric.buildActivity(ExerciseActivity.class, intent).setup());
        return exercises.get(exercises.size() - 1).get();
    }

    /**
     * Polls the server loop until a view showing the text appears anywhere under root.
     */
    private static void waitForText(View root, String text) {
        TestServer.waitFor(() -> findText(root, text) != null);
    }

    private static String textOf(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void answersOneRightAndOneWrongAndSeesBothOnTheAnswerCard() throws Exception {
        ExerciseActivity activity = practiseInOrder("13900001101");
        View root = activity.getWindow().getDecorView();
        // Questions arrive asynchronously, so nothing is read before Q1 shows.
        waitForText(root, Q1);
        requireText(root, "道路交通安全法规练习");
        // The counter reads question 1 of a 6-question set.
        assertEquals("1", textOf(activity, R.id.tv_now_num));
        assertEquals("/6", textOf(activity, R.id.tv_total_num));
        requireText(root, "单选题");

        // The right answer: the answer shown beside the key.
        requireText(root, "B. 依次排队等候").performClick();
        // In practice mode, choosing an option at once shows the chosen answer and the key.
        assertEquals("B", textOf(activity, R.id.tv_result_my_answer));
        assertEquals("B", textOf(activity, R.id.tv_result_success_answer));
        // sb_submit moves on to the next question.
        activity.findViewById(R.id.sb_submit).performClick();
        waitForText(root, Q2);
        assertEquals("2", textOf(activity, R.id.tv_now_num));

        // A wrong answer.
        requireText(root, "A. 2小时").performClick();
        assertEquals("A", textOf(activity, R.id.tv_result_my_answer));
        // A wrong pick shows A against the key C.
        assertEquals("C", textOf(activity, R.id.tv_result_success_answer));

        // 答题卡 saves the answer, then opens the card.
        activity.findViewById(R.id.sb_answer).performClick();
        // The card is started for a result only after the answer is saved, so the test waits for
        // the intent.
        TestServer.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent cardIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AnswerCardActivity.class.getName(), cardIntent.getComponent().getClassName());
        // The card is built by hand from that intent.
        AnswerCardActivity card = Robolectric.buildActivity(AnswerCardActivity.class, cardIntent).setup().get();
        View cardRoot = card.getWindow().getDecorView();
        // Cell 6 showing means that all six cells are there.
        waitForText(cardRoot, "6");

        requireText(cardRoot, "单选题");
        requireText(cardRoot, "多选题");
        requireText(cardRoot, "判断题");
        // Cell 1 (answered right) and cell 2 (answered wrong) have different fills; the unanswered
        // cells 3 and 6 stay white.
        assertEquals(ContextCompat.getColor(card, R.color.color_10973C), cellColor(cardRoot, "1"));
        assertEquals(ContextCompat.getColor(card, R.color.color_F02A2E), cellColor(cardRoot, "2"));
        assertEquals(ContextCompat.getColor(card, R.color.white), cellColor(cardRoot, "3"));
        assertEquals(ContextCompat.getColor(card, R.color.white), cellColor(cardRoot, "6"));
        assertEquals(View.VISIBLE, card.findViewById(R.id.ll_exercise).getVisibility());
    }

    @Test
    public void theLastQuestionEndsInTheRightAndWrongSummary() throws Exception {
        // A second phone number gives this test its own login.
        ExerciseActivity activity = practiseInOrder("13900001102");
        View root = activity.getWindow().getDecorView();
        waitForText(root, Q1);

        requireText(root, "B. 依次排队等候").performClick();
        activity.findViewById(R.id.sb_submit).performClick();
        waitForText(root, Q2);
        requireText(root, "A. 2小时").performClick();
        // The other four are left unanswered.
        for (int no = 3; no <= 6; no++) {
            activity.findViewById(R.id.sb_submit).performClick();
            String number = String.valueOf(no);
            TestServer.waitFor(() -> number.equals(textOf(activity, R.id.tv_now_num)));
        }
        // On the last question, the button reads 提交.
        assertEquals("提交", textOf(activity, R.id.sb_submit));
        requireText(root, "B. 错误");

        // Pressing 提交 on the last question opens the summary.
        activity.findViewById(R.id.sb_submit).performClick();
        TestServer.waitFor(() -> summaryDialog() != null);
        Dialog summary = summaryDialog();
        View dialogRoot = summary.getWindow().getDecorView();
        // Only the two answered questions are counted: Q1 right and Q2 wrong. The four skipped
        // ones appear in neither count.
        requireText(dialogRoot, "答对：1题 答错： 1题！");

        // 重新练习 starts again from the first question with nothing answered.
        requireText(dialogRoot, "重新练习").performClick();
        // Restarting goes back to Q1 with the counter at 1 and closes the summary.
        TestServer.waitFor(() -> findText(root, Q1) != null && "1".equals(textOf(activity, R.id.tv_now_num)));
        assertFalse(summary.isShowing());
    }

    /** The right/wrong summary (an HtmlMessageDialog) once it shows. */
    private static Dialog summaryDialog() {
        // Returns null until a showing HtmlMessageDialog exists, so it can serve as a waitFor
        // condition.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof HtmlMessageDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    /** The fill colour of the answer-card cell numbered no. */
    private static int cellColor(View root, String no) {
        // The cast assumes that the cell's background is a GradientDrawable, and throws
        // ClassCastException otherwise.
        TextView cell = requireText(root, no);
        return ((GradientDrawable) cell.getBackground()).getColor().getDefaultColor();
    }
}
