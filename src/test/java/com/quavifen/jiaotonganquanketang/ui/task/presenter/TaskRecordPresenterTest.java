/*
 * Drives TaskRecordPresenter.loadPracticeRecords against TestServer through HostActivity, a
 * minimal BaseActivity that only stores what showPracticeRecords receives. Each call asks for one
 * page of one task's practice sets. The test clears the stored list before every later call and
 * waits for it to be set again. Task 11 gives two sets on page 1 and none on page 2, and task 13
 * gives none.
 */
package com.quavifen.jiaotonganquanketang.ui.task.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.ExamRecBean;
import com.quavifen.baselib.bean.PracticeBean;
import com.quavifen.baselib.bean.StudyBean;
import com.quavifen.baselib.util.SpUtils;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.ui.task.contract.RecordContract;
import com.quavifen.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The practice sets of a task, as TaskFFragment (the task's 练习 tab, which joins the build with
 * MainActivity) loads them page by page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class TaskRecordPresenterTest {
    /**
     * Built afterwards in setUp, so the presenter's requests go out with the stored token.
     */
    private HostActivity view;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        SpUtils.setParam("token", TestServer.login(TestServer.PHONE, TestServer.PASSWORD));
        // setup() runs the BaseActivity lifecycle, which calls createPresenter and so attaches
        // this host to the presenter.
        view = Robolectric.buildActivity(HostActivity.class).setup().get();
    }

    @Test
    public void listsThePracticeSetsOfTheTask() {
        // Page 1 of task 11; the first set is checked for its name, id 71 and 6 questions.
        view.presenter().loadPracticeRecords(1, "11");
        TestServer.waitFor(() -> view.practices != null);
        assertEquals(2, view.practices.size());
        assertEquals("道路交通安全法规练习", view.practices.get(0).getExerciseName());
        assertEquals(71, view.practices.get(0).getExerciseId());
        assertEquals(6, view.practices.get(0).getQuesCount());
        assertEquals("危险货物运输常识练习", view.practices.get(1).getExerciseName());

        // The next page is empty, and so is a task without practice.
        view.practices = null;
        view.presenter().loadPracticeRecords(2, "11");
        TestServer.waitFor(() -> view.practices != null);
        assertTrue(view.practices.isEmpty());
        view.practices = null;
        view.presenter().loadPracticeRecords(1, "13");
        TestServer.waitFor(() -> view.practices != null);
        assertTrue(view.practices.isEmpty());
    }

    /** A screen on the real BaseActivity, as TaskFFragment hosts TaskRecordPresenter. */
    public static class HostActivity extends BaseActivity<TaskRecordPresenter> implements RecordContract.RecordView {
        /**
         * Null until the presenter reports; an empty list, not null, is how an empty page arrives.
         */
        List<PracticeBean> practices;

        /**
         * Exposes BaseActivity's protected mPresenter to the test.
         */
        TaskRecordPresenter presenter() {
            return mPresenter;
        }

        @Override
        protected void getBundleExtras(Bundle extras) {
        }

        @Override
        protected void bindView() {
        }

        @Override
        protected int getLayoutId() {
            return 0;
        }

        @Override
        protected void createPresenter() {
            // Only attaches this screen as the view; mPresenter is used here as already existing.
            mPresenter.setView(this);
        }

        @Override
        public void showPracticeRecords(List<PracticeBean> list) {
            practices = list;
        }

        /**
         * Study and exam results are not part of these tests and are ignored.
         */
        @Override
        public void showStudyRecords(List<StudyBean> list) {
        }

        @Override
        public void showExamRecords(List<ExamRecBean> list) {
        }
    }
}
