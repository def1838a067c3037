package com.quavifen.jiaotonganquanketang.ui.task;

import static com.quavifen.testing.Views.click;
import static com.quavifen.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.baselib.util.SpUtils;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.course.activity.Course.GraphicCourseActivity;
import com.quavifen.jiaotonganquanketang.ui.course.activity.CourseDetailsActivity;
import com.quavifen.jiaotonganquanketang.ui.task.task.RealTaskActivity;
import com.quavifen.testing.TestServer;
import com.quavifen.testing.Views;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * A task's study progress is the user's own: a user who has just joined company 2001 finds task 11
 * unstudied and may not sign it; after reading its text lesson (course 503, 120 s) through the
 * course page, the task shows those 2 minutes of the 25 it asks for. The reading countdown's
 * seconds come from a test scheduler standing in for RxJava's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class TaskProgressTest {
    private static final String COURSE = "车辆日常检查与维护";
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        String token = TestServer.register("13700009124", "pass9124");
        TestServer.post("V3_User/Company_ApplyBind", "CompanyId=2001&DepartId=3001", token);
        SpUtils.setParam("token", token);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void aNewUsersTaskShowsWhatTheyStudied() {
        RealTaskActivity task = Views.taskPart("学习");
        assertEquals("0分钟", text(task, R.id.tv_study_duration));
        assertEquals("0%", text(task, R.id.tv_progress));
        assertEquals("学习中", text(task, R.id.btn_signame));
        click(task.findViewById(R.id.btn_signame));
        assertEquals("请完成全部学习后再签名", ShadowToast.getTextOfLatestToast());

        // The lesson is read to its end from the course page.
        courseRow(task).findViewById(R.id.rel_item_course_main).performClick();
        CourseDetailsActivity page = Robolectric.buildActivity(CourseDetailsActivity.class,
                shadowOf(task).getNextStartedActivity()).setup().get();
        TestServer.waitFor(() -> COURSE.equals(text(page, R.id.tv_course_details_title)));
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        click(page.findViewById(R.id.tv_course_details_bt));
        GraphicCourseActivity lesson = Robolectric.buildActivity(GraphicCourseActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        TextView finish = lesson.findViewById(R.id.tv_web_bt);
        TestServer.waitFor(() -> finish.getVisibility() == View.VISIBLE);
        clock.advanceTimeBy(120, TimeUnit.SECONDS);
        // The countdown has run out and the reading time is sent: its 正在加载 is gone.
        TestServer.waitFor(() -> finish.isEnabled() && !ShadowDialog.getLatestDialog().isShowing());
        click(finish);

        RealTaskActivity again = Views.taskPart("学习");
        assertEquals("2分钟", text(again, R.id.tv_study_duration));
        assertEquals("8%", text(again, R.id.tv_progress));
        assertEquals("学习中", text(again, R.id.btn_signame));
        assertEquals("已学习至：出车前检查要点", text(courseRow(again), R.id.tv_item_course_study));
    }

    /** The lesson's course in the task's study list, the third row: the list is scrolled to it. */
    private static View courseRow(RealTaskActivity task) {
        View root = task.getWindow().getDecorView();
        TestServer.waitFor(() -> Views.findText(root, "道路交通安全法解读") != null);
        ((RecyclerView) Views.rowOf(Views.findText(root, "道路交通安全法解读")).getParent()).scrollToPosition(2);
        TestServer.waitForFrames(() -> Views.findText(root, COURSE) != null);
        return Views.rowOf(Views.findText(root, COURSE));
    }
}
