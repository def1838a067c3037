/*
 * Checks a text lesson's countdown and the reading time it records on the test server. setUp logs
 * in, makes RxJava's computation scheduler return the TestScheduler clock, and registers on RxBus
 * so every EventMessage code lands in events; tearDown undoes both. Time moves only through tick,
 * which advances clock and then runs the main looper, so each assertion sees the button for that
 * second.
 */
package com.quavifen.jiaotonganquanketang.ui.course.activity.Course;

import static com.quavifen.testing.Views.click;
import static com.quavifen.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavifen.baselib.constant.EventMessage;
import com.quavifen.baselib.util.SpUtils;
import com.quavifen.baselib.util.rxbus.RxBus;
import com.quavifen.baselib.util.rxbus.Subscribe;
import com.quavifen.baselib.util.rxbus.ThreadMode;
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
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import server.State;
import server.User;

/**
 * A text lesson (GraphicCourseActivity) opened from a course page for a task, as
 * CourseDetailsActivity opens it: course 503 of task 11 asks for 120 s of reading. The countdown's
 * seconds come from a test scheduler standing in for RxJava's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class GraphicCourseTest {
    /**
     * Time on this scheduler moves only when advanceTimeBy is called, so each countdown step
     * happens exactly when tick asks for it.
     */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Codes of all events received while registered, in arrival order; never cleared within a
     * test.
     */
    private final List<Integer> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        SpUtils.setParam("token", TestServer.login("13900000103", "123456"));
        // Set before any activity is built, so any Schedulers.computation() call made while the
        // lesson sets up returns clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        RxBus.getDefault().unregister(this);
        // Restores the default schedulers so later tests do not run on this clock.
        RxJavaPlugins.reset();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        events.add(event.code);
    }

    @Test
    public void finishATextLesson() {
        User user = TestServer.server().getState().userById("1003");
        // studyTotal is held as a string; this baseline is what the recorded reading time is added
        // to.
        int minutesBefore = Integer.parseInt(user.studyTotal);

        ActivityController<GraphicCourseActivity> controller = open();
        GraphicCourseActivity lesson = controller.get();
        TextView finish = lesson.findViewById(R.id.tv_web_bt);
        TestServer.waitFor(() -> finish.getVisibility() == View.VISIBLE);
        assertEquals("车辆日常检查与维护", text(lesson, R.id.tv_course_name));
        assertEquals("适合人群: 全体驾驶员", text(lesson, R.id.tv_suit_crowd));
        // A zero advance still runs tasks due now, so the first countdown value shows before any
        // time passes.
        tick(0);
        assertEquals("完成学习120s", finish.getText().toString());
        assertFalse(finish.isEnabled());

        // After 30 of the 120 seconds, 120 - 30 = 90 remain.
        tick(30);
        assertEquals("完成学习90s", finish.getText().toString());
        assertFalse(finish.isEnabled());

        // The countdown runs out: the button may be pressed and the reading time is recorded.
        tick(90);
        assertEquals("完成学习", finish.getText().toString());
        assertTrue(finish.isEnabled());
        // 120 seconds of reading add 2 to studyTotal, for example 15 becomes 17.
        TestServer.waitFor(() -> minutes(user) == minutesBefore + 2);
        JsonObject record = studyRecord(TestServer.server().getState(), "1003", "503");
        assertNotNull(record);
        assertEquals("出车前检查要点", record.get("LearnTo").getAsString());
        assertEquals(1, record.get("Status").getAsInt());

        // Pressing the enabled button closes the lesson and posts event 12, which the RxBus
        // registration from setUp collects.
        click(finish);
        assertTrue(lesson.isFinishing());
        assertTrue(events.contains(12));
        // Taken through to destroy so the second open builds a fresh instance.
        controller.pause().stop().destroy();

        // Read to its end: opened again, the lesson asks for no more time, and no more is counted.
        GraphicCourseActivity again = open().get();
        TextView finishAgain = again.findViewById(R.id.tv_web_bt);
        TestServer.waitFor(() -> finishAgain.getVisibility() == View.VISIBLE);
        // 200 seconds is well past 120, yet studyTotal must stay where it was, since the lesson
        // was already read to its end.
        tick(200);
        assertEquals("完成学习", finishAgain.getText().toString());
        assertTrue(finishAgain.isEnabled());
        assertEquals(minutesBefore + 2, minutes(user));
    }

    @Test
    public void aLessonOfACourseNotBoughtIsNotShown() {
        Bundle bundle = new Bundle();
        bundle.putString("taskId", "");
        bundle.putString("courseId", "803");
        bundle.putString("title", "道路旅客运输安全管理");
        bundle.putString("suitCrowd", "客运企业安全管理人员");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GraphicCourseActivity.class).putExtras(bundle);
        GraphicCourseActivity lesson = Robolectric.buildActivity(GraphicCourseActivity.class, intent).setup().get();
        // Course 803 with an empty taskId is expected to be refused with a toast, and the finish
        // button stays hidden.
        TestServer.waitFor(() -> "该课程需要购买后才能学习".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, lesson.findViewById(R.id.tv_web_bt).getVisibility());
    }

    /** Starts the lesson with the extras CourseDetailsActivity puts for a text course. */
    private static ActivityController<GraphicCourseActivity> open() {
        Bundle bundle = new Bundle();
        bundle.putString("taskId", "11");
        bundle.putString("courseId", "503");
        bundle.putString("title", "车辆日常检查与维护");
        bundle.putString("suitCrowd", "全体驾驶员");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GraphicCourseActivity.class)
                .putExtras(bundle);
        return Robolectric.buildActivity(GraphicCourseActivity.class, intent).setup();
    }

    private void tick(long seconds) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        // Runs whatever the fired timer tasks posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int minutes(User user) {
        synchronized (TestServer.server().getState()) {
            return Integer.parseInt(user.studyTotal);
        }
    }

    private static JsonObject studyRecord(State state, String userId, String courseId) {
        synchronized (state) {
            for (JsonObject row : state.records.studyRecords) {
                if (row.get("UserId").getAsString().equals(userId) && row.get("CourseId").getAsString().equals(courseId)) {
                    // Returns a deep copy so the caller's object stays fixed after the lock is
                    // released; null when no row matches both ids.
                    return row.deepCopy();
                }
            }
            return null;
        }
    }
}
