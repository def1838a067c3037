package com.quavifen.jiaotonganquanketang.ui.course;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.quavifen.baselib.util.SpUtils;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.course.activity.CourseDetailsActivity;
import com.quavifen.jiaotonganquanketang.widget.MyJzvdStd;
import com.quavifen.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


import server.CourseState;
import server.State;

/**
 * A free public video course (501) opened from the course list, as CourseFragment opens it: its
 * start button plays the current chapter with no face check, and after 20 s of playing the study
 * report reaches the server (V3_Course/StudyCount).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CourseStudyTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        SpUtils.setParam("token", TestServer.login(TestServer.PHONE, TestServer.PASSWORD));
    }

    @Test
    public void playsAChapterAndReportsTheStudyTime() throws Exception {
        State state = TestServer.server().getState();
        state.course.studies.removeIf(s -> s.userId.equals("1001") && s.courseId == 501);
        Bundle extras = new Bundle();
        extras.putString("id", "501");
        CourseDetailsActivity page = Robolectric.buildActivity(CourseDetailsActivity.class,
                new Intent().putExtras(extras)).setup().get();
        TextView title = page.findViewById(R.id.tv_course_details_title);
        TestServer.waitFor(() -> "道路交通安全法解读".equals(title.getText().toString()));

        page.findViewById(R.id.tv_course_details_bt).performClick();
        MyJzvdStd player = page.findViewById(R.id.jz_course_details);
        TestServer.waitFor(() -> player.jzDataSource != null);
        assertTrue(CourseDetailsActivity.chapterId.length() > 0);
        // The media reports that it plays (the sandbox has no decoder).
        player.onStatePlaying();

        long end = System.currentTimeMillis() + 30000;
        while (study(state) == null) {
            if (System.currentTimeMillis() > end) {
                fail("no study report within 30 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        CourseState.Study study = study(state);
        assertNotNull(study);
        assertTrue("" + study.seconds, study.seconds > 0);
        page.finish();
    }

    private static CourseState.Study study(State state) {
        for (CourseState.Study s : state.course.studies) {
            if (s.userId.equals("1001") && s.courseId == 501) {
                return s;
            }
        }
        return null;
    }
}
