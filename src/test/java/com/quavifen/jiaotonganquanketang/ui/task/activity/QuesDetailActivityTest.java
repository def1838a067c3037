/*
 * Drives the questionnaire screen end to end against TestServer, after setUp has started the
 * server and stored a login token. Each test reaches QuesDetailActivity through openQuestionnaire,
 * taps option rows with choose and submits with sp_summit. It then reads the server's recorded
 * questionnaireAnswers to check each question's Answer in order. The first test goes on through
 * QuestionnaireSuccessActivity's second button to reopen the detail with isPass true. There the
 * submit button is gone and taps leave every check icon as it was.
 */
package com.quavifen.jiaotonganquanketang.ui.task.activity;

import static com.quavifen.testing.Views.findText;
import static com.quavifen.testing.Views.inRowWithText;
import static com.quavifen.testing.Views.requireText;
import static com.quavifen.testing.Views.rowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavifen.baselib.util.SpUtils;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.task.task.RealTaskActivity;
import com.quavifen.testing.TestServer;
import com.quavifen.testing.Views;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 问卷: fill in a task's questionnaire, hand it in, and read it back; each question keeps its answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h1600dp")
public class QuesDetailActivityTest {
    /**
     * Name shown in the task list row; openQuestionnaire waits for it and expects it to open
     * questionnaire id "131".
     */
    private static final String QUESTIONNAIRE = "驾驶员安全培训满意度调查";
    /**
     * Text of the first question, used as the sign that the questions have loaded before any
     * option is tapped.
     */
    private static final String QUESTION1 = "1.您参加过哪些形式的安全培训？（多选）";

    /**
     * Runs before each test, so every activity built afterwards finds a token saved under "token".
     */
    @Before
    public void setUp() throws Exception {
        TestServer.start();
        SpUtils.setParam("token", TestServer.login(TestServer.PHONE, TestServer.PASSWORD));
    }

    /**
     * Picks two options of multiple-choice question 1 and one option each of questions 2 and 3,
     * submits, and expects a single answer record whose Items follow question order.
     */
    @Test
    public void fillsInTheQuestionnaireAndReadsItBack() {
        QuesDetailActivity detail = openQuestionnaire(QUESTIONNAIRE, "131", QUESTION1);
        View root = detail.getWindow().getDecorView();
        requireText(root, "2.您对本次培训内容是否满意？");
        requireText(root, "3.您认为培训时长是否合适？");
        choose(root, "线上课程");
        choose(root, "现场培训");
        choose(root, "非常满意");
        choose(root, "合适");
        root.findViewById(R.id.sp_summit).performClick();

        // The hand-in completes asynchronously; waitFor polls until the detail is finishing, and
        // only then is the started success screen read.
        TestServer.waitFor(detail::isFinishing);
        Intent success = shadowOf(detail).getNextStartedActivity();
        assertEquals(QuestionnaireSuccessActivity.class.getName(), success.getComponent().getClassName());
        // questionnaireAnswers holds each body the server received, so a size of 1 proves exactly
        // one submission.
        List<JsonObject> answers = TestServer.server().getState().tasks.questionnaireAnswers;
        assertEquals(1, answers.size());
        JsonArray items = answers.get(0).getAsJsonArray("Items");
        // A multiple-choice answer is each picked option followed by a comma, so picking 线上课程 then
        // 现场培训 gives "线上课程,现场培训," with a trailing comma.
        assertEquals("线上课程,现场培训,", items.get(0).getAsJsonObject().get("Answer").getAsString());
        assertEquals("非常满意", items.get(1).getAsJsonObject().get("Answer").getAsString());
        assertEquals("合适", items.get(2).getAsJsonObject().get("Answer").getAsString());

        // 提交成功 → 查看问卷 opens the questionnaire again, read-only, with the answers given.
        QuestionnaireSuccessActivity done = Robolectric.buildActivity(QuestionnaireSuccessActivity.class, success).setup().get();
        // The success screen is built from the very intent the detail started, so it gets the same
        // extras the app would pass.
        View doneRoot = done.getWindow().getDecorView();
        requireText(doneRoot, "问卷提交成功");
        ((Button) doneRoot.findViewById(R.id.btn_second)).performClick();
        Intent again = shadowOf(done).getNextStartedActivity();
        assertEquals(QuesDetailActivity.class.getName(), again.getComponent().getClassName());
        // isPass true is the extra that puts the reopened detail into its read-only mode.
        assertTrue(again.getBooleanExtra("isPass", false));

        QuesDetailActivity result = Robolectric.buildActivity(QuesDetailActivity.class, again).setup().get();
        View resultRoot = result.getWindow().getDecorView();
        // The reopened detail loads the saved answers from the server, so the icons are checked
        // only once question 1 is on screen.
        TestServer.waitFor(() -> findText(resultRoot, QUESTION1) != null);
        // With the submit button GONE, the screen offers no second hand-in.
        assertEquals(View.GONE, resultRoot.findViewById(R.id.sp_summit).getVisibility());
        assertChecked(resultRoot, "线上课程", true);
        assertChecked(resultRoot, "现场培训", true);
        assertChecked(resultRoot, "应急演练", false);
        assertChecked(resultRoot, "非常满意", true);
        assertChecked(resultRoot, "比较满意", false);
        assertChecked(resultRoot, "合适", true);
        assertChecked(resultRoot, "偏长", false);

        // Read-only: a tap changes nothing.
        rowOf(requireText(resultRoot, "偏长")).performClick();
        // Idling runs any work the tap posted; without it the unchanged icon below would prove
        // nothing.
        shadowOf(Looper.getMainLooper()).idle();
        assertChecked(resultRoot, "偏长", false);
    }

    /**
     * Answers only question 2 and submits; the toast names the first unanswered question and
     * nothing reaches the server.
     */
    @Test
    public void aQuestionnaireWithUnansweredQuestionsIsRefused() {
        QuesDetailActivity detail = openQuestionnaire(QUESTIONNAIRE, "131", QUESTION1);
        View root = detail.getWindow().getDecorView();
        choose(root, "非常满意");
        root.findViewById(R.id.sp_summit).performClick();

        // The toast may not exist yet, so null is checked before its text is compared.
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && "请完成第1题".contentEquals(ShadowToast.getTextOfLatestToast()));
        // The detail stays open and starts no success screen, so the refused hand-in leaves the
        // user where they were.
        assertFalse(detail.isFinishing());
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertTrue(TestServer.server().getState().tasks.questionnaireAnswers.isEmpty());
    }

    /**
     * Uses questionnaire 132, where a single-choice question comes before a multiple-choice one,
     * and checks that each answer lands on its own item rather than on its neighbour's.
     */
    @Test
    public void eachQuestionKeepsItsAnswerWhenTheMultipleChoiceComesSecond() {
        QuesDetailActivity detail = openQuestionnaire("出车前检查习惯调查", "132", "1.您每次出车前都检查车辆吗？");
        View root = detail.getWindow().getDecorView();
        choose(root, "每次都查");
        choose(root, "轮胎");
        choose(root, "制动");
        root.findViewById(R.id.sp_summit).performClick();

        TestServer.waitFor(detail::isFinishing);
        JsonArray items = TestServer.server().getState().tasks.questionnaireAnswers.get(0).getAsJsonArray("Items");
        assertEquals("每次都查", items.get(0).getAsJsonObject().get("Answer").getAsString());
        assertEquals("轮胎,制动,", items.get(1).getAsJsonObject().get("Answer").getAsString());
    }

    /**
     * Task 11's 问卷 tab (as RealTaskActivity shows it) lists the questionnaire; its button
     * starts the detail, which is then launched.
     */
    private QuesDetailActivity openQuestionnaire(String name, String id, String firstQuestion) {
        // Opens RealTaskActivity on its 问卷 part and waits until the list shows the named
        // questionnaire.
        RealTaskActivity task = Views.taskPart("问卷");
        View list = task.getWindow().getDecorView();
        TestServer.waitFor(() -> findText(list, name) != null);
        Button open = inRowWithText(list, name, R.id.btn_task_ques);
        // An unanswered questionnaire's row button reads 填写问卷.
        assertEquals("填写问卷", open.getText().toString());

        open.performClick();
        Intent intent = shadowOf(task).getNextStartedActivity();
        assertEquals(QuesDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The detail is keyed by the extras taskId ("11") and quesId (the given id); the
        // lower-case names differ from the training screen's TaskId and TrainId.
        assertEquals("11", intent.getStringExtra("taskId"));
        assertEquals(id, intent.getStringExtra("quesId"));

        QuesDetailActivity detail = Robolectric.buildActivity(QuesDetailActivity.class, intent).setup().get();
        View root = detail.getWindow().getDecorView();
        // Returns only once the first question is shown, so callers can tap options at once.
        TestServer.waitFor(() -> findText(root, firstQuestion) != null);
        return detail;
    }

    /** Taps the option with this text. */
    private static void choose(View root, String option) {
        // Clicks the row that holds the text rather than the text view itself. It then idles the
        // main looper so the selection is applied, and checks that the icon turned to the checked
        // one.
        rowOf(requireText(root, option)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertChecked(root, option, true);
    }

    /**
     * Compares the resource the check icon's drawable was created from with ic_check_result or
     * ic_uncheck_result; the option text is the failure message.
     */
    private static void assertChecked(View root, String option, boolean checked) {
        ImageView check = inRowWithText(root, option, R.id.iv_check);
        int icon = shadowOf(check.getDrawable()).getCreatedFromResId();
        assertEquals(option, checked ? R.mipmap.ic_check_result : R.mipmap.ic_uncheck_result, icon);
    }
}
