/*
 * Drives the task screens under Robolectric against the local TestServer. setUp logs in before any
 * activity is built, so every later screen runs as that user. The first test starts at
 * MainActivity's tab bar, enters TaskFragment, and then follows each started intent by hand: it
 * reads the intent with shadowOf(...).getNextStartedActivity() and builds the next activity from
 * it, because Robolectric records started activities but does not launch them. The second test
 * hosts TaskTypeFragment alone to check its type filter. Server-backed content is awaited with
 * TestServer.waitFor, and clicks that post work are followed by idling the main looper.
 */
package com.quavifen.jiaotonganquanketang.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.flyco.tablayout.SlidingTabLayout;
import com.quavifen.baselib.util.SpUtils;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.MainActivity;
import com.quavifen.jiaotonganquanketang.ui.course.activity.CourseDetailsActivity;
import com.quavifen.jiaotonganquanketang.ui.task.fragment.TaskTypeFragment;
import com.quavifen.jiaotonganquanketang.ui.task.task.RealTaskActivity;
import com.quavifen.jiaotonganquanketang.ui.task.task.RealTaskNewActivity;
import com.quavifen.testing.TestServer;
import com.quavifen.testing.Views;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The task tab (MainActivity's tab 2) lists the user's tasks; the three-level task's 公司级 course
 * opens its page; a task opens
 * with its study, training, practice, exam, questionnaire and certificate tabs, and once fully
 * studied it is signed through the signature dialog (an empty signature is refused).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class TaskFragmentTest {
    /**
     * Title of the task that opens RealTaskActivity with TaskId "11". It is also the row that must
     * survive the 日常培训 filter.
     */
    private static final String TASK = "2024年度驾驶员安全教育";
    /**
     * Course row under the three-level task's 公司级 group. The course page must show the same string
     * as its title.
     */
    private static final String COMPANY_COURSE = "公司安全生产规章制度";

    @Before
    public void setUp() throws Exception {
        // The server has to be running before login can return a token.
        TestServer.start();
        SpUtils.setParam("token", TestServer.login(TestServer.PHONE, TestServer.PASSWORD));
        SpUtils.setParam("IsFirst", true);
    }

    @Test
    public void theTabListsTasksAndOneOpensWithItsPartsAndIsSigned() {
        // setup() takes the activity through create, start and resume, so the tab bar and
        // fragments exist before the click.
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child index 2 is zero-based, so this is the third tab of the bar.
        Views.click(((ViewGroup) host.findViewById(R.id.tab)).getChildAt(2));
        // Searches are scoped to the fragment's own view, so texts from other tabs cannot satisfy
        // them.
        View tabRoot = Views.fragment(host.getSupportFragmentManager(), TaskFragment.class).getView();
        SlidingTabLayout tabs = tabRoot.findViewById(R.id.stb_find);
        // The user drives with real-name and driving-licence authentication: the ledger tab is there.
        TestServer.waitFor(() -> tabs.getTabCount() == 3);
        // titles() reads the tabs left to right, so this also checks their order.
        assertEquals(Arrays.asList("任务", "活动", "台账"), titles(tabs));
        TestServer.waitFor(() -> Views.findText(tabRoot, TASK) != null);
        Views.requireText(tabRoot, "新员工三级安全教育");

        // The three-level task opens on its 公司级 group, whose course row opens the course page.
        Views.inRowWithText(tabRoot, "新员工三级安全教育", R.id.btn_task_mock).performClick();
        // getNextStartedActivity removes the intent it returns from the host's queue, so the later
        // task click is the next one left there.
        RealTaskNewActivity levels = Robolectric.buildActivity(RealTaskNewActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        View groups = levels.getWindow().getDecorView();
        TestServer.waitFor(() -> Views.findText(groups, COMPANY_COURSE) != null);
        Views.inRowWithText(groups, COMPANY_COURSE, R.id.rel_item_course_main).performClick();
        // The course page was started by the levels screen, so its intent sits in that activity's
        // queue, not the host's.
        CourseDetailsActivity course = Robolectric.buildActivity(CourseDetailsActivity.class,
                shadowOf(levels).getNextStartedActivity()).setup().get();
        // A matching title shows the page loaded the course that was clicked, not merely that it
        // opened.
        TestServer.waitFor(() -> COMPANY_COURSE.equals(Views.text(course, R.id.tv_course_details_title)));

        Views.inRowWithText(tabRoot, TASK, R.id.btn_task_mock).performClick();
        // With the three-level intent already taken, this is the intent started by the click just
        // above.
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(RealTaskActivity.class.getName(), opened.getComponent().getClassName());
        // TaskId is carried as a String. getStringExtra would return null if it had been put as an
        // int.
        assertEquals("11", opened.getStringExtra("TaskId"));

        // The same intent is reused at the end to open the task a second time.
        RealTaskActivity task = Robolectric.buildActivity(RealTaskActivity.class, opened).setup().get();
        View root = task.getWindow().getDecorView();
        SlidingTabLayout parts = root.findViewById(R.id.stb_find);
        // Waiting for any tab first lets the exact six-title check run only after the parts have
        // loaded.
        TestServer.waitFor(() -> parts.getTabCount() > 0);
        assertEquals(Arrays.asList("学习", "培训", "练习", "考试", "问卷", "证书"), titles(parts));
        // The study tab lists the task's courses.
        TestServer.waitFor(() -> Views.findText(root, "道路交通安全法解读") != null);
        // Indices are zero-based: 1 is 培训, 2 is 练习, 3 is 考试, 4 is 问卷 and 5 is 证书. Each wait looks
        // for that part's first item.
        showPart(parts, 1);
        TestServer.waitFor(() -> Views.findText(root, "驾驶员安全操作规程现场培训") != null);
        showPart(parts, 2);
        TestServer.waitFor(() -> Views.findText(root, "道路交通安全法规练习") != null);
        showPart(parts, 3);
        TestServer.waitFor(() -> Views.findText(root, "道路运输安全知识考试") != null);
        showPart(parts, 4);
        TestServer.waitFor(() -> Views.findText(root, "驾驶员安全培训满意度调查") != null);
        showPart(parts, 5);
        // findViewById can return null until the certificate part is inflated, so the null check
        // comes before isShown.
        TestServer.waitFor(() -> root.findViewById(R.id.iv_cert) != null && root.findViewById(R.id.iv_cert).isShown());

        // Back on the study tab: fully studied, so the task can be signed.
        showPart(parts, 0);
        Button sign = root.findViewById(R.id.btn_signame);
        assertTrue(sign.isShown());
        assertEquals("签名", sign.getText().toString());
        sign.performClick();
        // Idling the looper lets the click's posted work show the dialog before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());

        // Nothing drawn yet: refused, the dialog stays.
        dialog.findViewById(R.id.tv_confirm).performClick();
        // With an empty pad, confirm only toasts; the dialog has to stay open.
        assertEquals("请先签名", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // draw() lays the pad out and strokes it, so the second confirm has a signature to send.
        draw(dialog.findViewById(R.id.cv));
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertFalse(dialog.isShowing());
        // The button turns to 已完成 only after the server accepts the signature, so this is awaited
        // rather than asserted at once.
        TestServer.waitFor(() -> "已完成".equals(sign.getText().toString()));
        assertEquals("签名成功", ShadowToast.getTextOfLatestToast());
        // The signature is kept: the task opens signed.
        RealTaskActivity again = Robolectric.buildActivity(RealTaskActivity.class, opened).setup().get();
        // A fresh instance of the activity reads the signed state back from the server; no view
        // from the first instance is reused.
        Button signAgain = again.findViewById(R.id.btn_signame);
        TestServer.waitFor(() -> "已完成".equals(signAgain.getText().toString()));
    }

    @Test
    public void theChosenTaskTypeStaysWhenTheStatusChanges() {
        TaskExamTest.HostActivity host = Robolectric.buildActivity(TaskExamTest.HostActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its view exists when the decor view is
        // searched.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, TaskTypeFragment.newInstance(1)).commitNow();
        View root = host.getWindow().getDecorView();
        TestServer.waitFor(() -> Views.findText(root, "新员工三级安全教育") != null);

        // 任务类型: 日常培训 leaves out the three-level task.
        Views.click(root.findViewById(R.id.tv_task_type));
        // Opens the type list, picks the 日常培训 row, and confirm then applies the choice.
        Views.click(Views.rowOf(Views.requireText(root.findViewById(R.id.rlv_list), "日常培训")));
        Views.click(root.findViewById(R.id.tv_course_confirm));
        // Both conditions must hold together. A list that was simply emptied would drop the
        // three-level task too, but then TASK would be missing.
        TestServer.waitFor(() -> Views.findText(root, "新员工三级安全教育") == null
                && Views.findText(root, TASK) != null);

        // 已结束, then back to 进行中: the list still holds only 日常培训 tasks.
        Views.click(root.findViewById(R.id.rb3));
        // rb3 then rb2 switches status away and back, which reloads the list each time.
        Views.click(root.findViewById(R.id.rb2));
        // Waiting for TASK first makes sure the reload has finished. Otherwise assertNull could
        // pass on a list that is still empty mid-load.
        TestServer.waitFor(() -> Views.findText(root, TASK) != null);
        assertNull(Views.findText(root, "新员工三级安全教育"));
    }

    /**
     * Collects each tab's title text in index order, from 0 to getTabCount() - 1.
     */
    private static List<String> titles(SlidingTabLayout tabs) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTitleView(i).getText().toString());
        }
        return titles;
    }

    /** Taps the tab of this part. */
    private static void showPart(SlidingTabLayout tabs, int index) {
        ((View) tabs.getTitleView(index).getParent()).performClick();
        // Lets the tab switch and the new part's posted work run before the caller waits on its
        // content.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws a stroke across the signature pad. */
    private static void draw(View pad) {
        // Lays the pad out at 600 by 300 so every touch point below falls inside its bounds.
        pad.layout(0, 0, 600, 300);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 150, 0));
        // The x values run from 60 to 500 in steps of 20, which makes 23 moves. y alternates
        // because x % 40 is 20 or 0: x=60 gives 170, x=80 gives 150, x=100 gives 170.
        for (int x = 60; x <= 500; x += 20) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, 150 + (x % 40), 0));
        }
        // The up event at t+600 comes after the last move at t+500, so event times keep rising.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, 500, 150, 0));
    }
}
