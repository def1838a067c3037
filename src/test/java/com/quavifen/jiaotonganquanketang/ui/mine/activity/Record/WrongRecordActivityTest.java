/*
 * Checks the 我的错题 screen, which lists the practice sets where the user answered wrongly and lets
 * them practise those questions again. One test reads the seeded list, one answers a question
 * wrongly in a real practice screen and follows the new row back into practice, and one checks
 * that an expired token ends the session and shows nothing. Every practice screen a test builds is
 * kept in a shared list so that tearDown can destroy it.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Record;

import static com.quavifen.testing.Views.findText;
import static com.quavifen.testing.Views.requireText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.baselib.BaseApplication;
import com.quavifen.baselib.util.SpUtils;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.task.activity.ExerciseActivity;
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

import java.util.ArrayList;
import java.util.List;

/** 我的错题: the exercises the user answered wrongly. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class WrongRecordActivityTest {
    /**
     * The first question of practice set 71. Its presence tells when the page has loaded, and its
     * disappearance after submit tells that the answer was taken.
     */
    private static final String QUESTION = "驾驶机动车在道路上遇到前方交通堵塞时，应当怎样做？";
    /**
     * Every ExerciseActivity controller built in a test must be added here, or tearDown will not
     * destroy it.
     */
    private final List<ActivityController<ExerciseActivity>> exercises = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        SpUtils.setParam("token", TestServer.login(TestServer.PHONE, TestServer.PASSWORD));
    }

    /** The practice screens end as when the user leaves them: their once-a-second clock stops. */
    @After
    public void tearDown() {
        // Destroying the controllers ends each practice screen's lifecycle, so its clock does not
        // keep running into later tests.
        exercises.forEach(ActivityController::destroy);
    }

    /** Started as MineFragment starts it: no extras. */
    private WrongRecordActivity open() {
        // Built with setup(), so the activity is created, started and resumed, and begins loading
        // as soon as this returns.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WrongRecordActivity.class);
        return Robolectric.buildActivity(WrongRecordActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheUsersWrongAnswerExercises() {
        WrongRecordActivity activity = open();
        View root = activity.getWindow().getDecorView();
        // The list arrives from the server, so the checks wait for one of its two titles before
        // reading any rows.
        TestServer.waitFor(() -> findText(root, "危险货物运输常识练习") != null);

        requireText(root, "我的错题");
        requireText(root, "道路交通安全法规练习");
        RecyclerView list = activity.findViewById(R.id.rec_manger);
        // The seeded user has exactly two practice sets with wrong answers, so the adapter holds
        // two rows.
        assertEquals(2, list.getAdapter().getItemCount());
        // Only the last row hides its divider.
        View first = list.getChildAt(0).findViewById(R.id.view_item_wrong_record_end);
        View last = list.getChildAt(1).findViewById(R.id.view_item_wrong_record_end);
        assertEquals(View.VISIBLE, first.getVisibility());
        assertEquals(View.GONE, last.getVisibility());
    }

    @Test
    public void aWrongAnswerInPracticeIsListedAndItsRowPractisesTheQuestionAgain() throws Exception {
        // A newly registered account is used, so the only wrong answer listed is the one made
        // below, and the list has exactly one row.
        TestServer.register("13900001199", TestServer.PASSWORD);
        SpUtils.setParam("token", TestServer.login("13900001199", TestServer.PASSWORD));
        // 顺序练习 of 道路交通安全法规练习 (as TaskFFragment opens it): the first question answered wrongly.
        Intent practice = new Intent(RuntimeEnvironment.getApplication(), ExerciseActivity.class)
                .putExtra("exerciseId", "71");
        exercises.add(Robolectric.buildActivity(ExerciseActivity.class, practice).setup());
        ExerciseActivity exercise = exercises.get(0).get();
        View page = exercise.getWindow().getDecorView();
        TestServer.waitFor(() -> findText(page, QUESTION) != null);
        // Choosing option A and then submitting records a wrong answer for this question.
        requireText(page, "A. 从右侧路肩超车").performClick();
        exercise.findViewById(R.id.sb_submit).performClick();
        // Waiting for the question to leave the page makes sure the answer was processed before
        // the record screen asks for the list.
        TestServer.waitFor(() -> findText(page, QUESTION) == null);

        WrongRecordActivity activity = open();
        View root = activity.getWindow().getDecorView();
        TestServer.waitFor(() -> findText(root, "道路交通安全法规练习") != null);
        RecyclerView list = activity.findViewById(R.id.rec_manger);
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        // The intent the row started is replayed into a real ExerciseActivity, which is tracked so
        // that tearDown can destroy it.
        exercises.add(Robolectric.buildActivity(ExerciseActivity.class, shadowOf(activity).getNextStartedActivity()).setup());
        ExerciseActivity wrong = exercises.get(1).get();
        View wrongPage = wrong.getWindow().getDecorView();
        TestServer.waitFor(() -> findText(wrongPage, QUESTION) != null);
        // The total counter reads "/1" because the account has a single wrong question, so the
        // wrong-answer practice holds only that one question.
        assertEquals("/1", ((TextView) wrong.findViewById(R.id.tv_total_num)).getText().toString());
    }

    @Test
    public void anExpiredLoginListsNothingAndEndsTheSession() {
        // With a token the server treats as expired, the screen's request fails and the app logs
        // out.
        SpUtils.setParam("token", TestServer.EXPIRED_TOKEN);
        WrongRecordActivity activity = open();
        View root = activity.getWindow().getDecorView();
        // Logout comes from the failed request, so the test waits for it instead of checking at
        // once.
        TestServer.waitFor(() -> !BaseApplication.getInstance().isLoggedIn());
        // Runs everything still queued on the main looper, so any late list update would already
        // show before the list is checked for emptiness.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(findText(root, "道路交通安全法规练习"));
        assertFalse(BaseApplication.getInstance().isLoggedIn());
    }
}
