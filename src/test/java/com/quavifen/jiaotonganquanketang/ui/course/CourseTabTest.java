package com.quavifen.jiaotonganquanketang.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.baselib.util.SpUtils;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.MainActivity;
import com.quavifen.jiaotonganquanketang.ui.course.activity.CourseDetailsActivity;
import com.quavifen.testing.TestServer;
import com.quavifen.testing.Views;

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
import java.util.function.BooleanSupplier;

import server.CourseState;
import server.State;

/**
 * The course tab (课程) of the main screen, behind the failed signing-certificate check: the list
 * loads when pulled down, a course opens its page, and a user with a company gets the company's
 * filter row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "h3000dp")
public class CourseTabTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        SpUtils.setParam("token", TestServer.login(TestServer.PHONE, TestServer.PASSWORD));
        SpUtils.setParam("IsFirst", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void loadsTheListAndOpensACourse() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CourseFragment tab = courseTab(main);
        View root = tab.getView();
        RecyclerView list = root.findViewById(R.id.rec_course_list);
        // The user pulls the list down to load it.
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) root.findViewById(R.id.smar_course_list)).autoRefresh();
        waitUntil(() -> count(list) > 0 && !names(list).isEmpty());

        // The main screen's signing-certificate check has ended the app, so the category popup
        // (XPopup shows nothing over a finishing activity) stays closed.
        State state = TestServer.server().getState();
        click(root.findViewById(R.id.ll_course_list_condition2));
        assertNull(main.getWindow().getDecorView().findViewById(R.id.rv_1));

        // A course opens its page with its id.
        click(row(list, 0).findViewById(R.id.container));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(CourseDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("" + byName(state, names(list).get(0)).id, started.getExtras().getString("id"));
    }

    @Test
    public void showsTheCompanysFilterRow() {
        ActivityController<MainActivity> launch = Robolectric.buildActivity(MainActivity.class).setup();
        View root = courseTab(launch.get()).getView();
        // The stand-in server answers the user's info before the tabs are laid out; the header
        // follows the user when the tab resumes, as when the user comes back to the app.
        launch.pause().resume();
        String company = TestServer.server().getState().userByPhone(TestServer.PHONE).companyName;
        waitUntil(() -> Views.text(root, R.id.tv_company_name).equals(company));

        // A user with a company gets its 分类/筛选 row, and no 加入企业 row.
        Views.requireText(root, "分类");
        Views.requireText(root, "筛选");
        assertNull(Views.findText(root, "加入企业"));
        // The company name shows whole below the status bar's margin.
        TextView name = root.findViewById(R.id.tv_company_name);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 3000);
        assertTrue("the company name is cut off", name.getHeight() >= name.getLineHeight());
        assertTrue("the company name lies below its row",
                name.getBottom() <= ((View) name.getParent()).getHeight());
    }

    private static CourseFragment courseTab(MainActivity main) {
        click(((ViewGroup) main.findViewById(R.id.tab)).getChildAt(1));
        return Views.fragment(main.getSupportFragmentManager(), CourseFragment.class);
    }

    private static CourseState.Course byName(State state, String name) {
        for (CourseState.Course course : state.course.courses) {
            if (course.name.equals(name)) {
                return course;
            }
        }
        return null;
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < count(list); i++) {
            TextView name = row(list, i).findViewById(R.id.tv_item_home_course2_name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitUntil(BooleanSupplier done) {
        TestServer.waitFor(done);
    }
}
