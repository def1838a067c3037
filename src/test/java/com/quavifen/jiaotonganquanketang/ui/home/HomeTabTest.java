/*
 * Checks the home tab against the home page that TestServer returns for the logged-in user. The
 * test reads the expected values from homeIndex rather than hard-coding them, so the data and the
 * screen come from the same server state. It starts MainActivity, selects the home tab, and
 * compares each list's row count and first row's text with that JSON. It then taps a task under
 * way, a course, an online course, a news item, a notice, the notices' "more" and the current
 * banner page, and checks the class and extras of each Intent started. setUp must run first,
 * because it stores the token that both the app and homeIndex send.
 */
package com.quavifen.jiaotonganquanketang.ui.home;

import static com.quavifen.testing.Views.click;
import static com.quavifen.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavifen.baselib.util.SpUtils;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.MainActivity;
import com.quavifen.jiaotonganquanketang.ui.WebActivity;
import com.quavifen.jiaotonganquanketang.ui.course.activity.CourseDetailsActivity;
import com.quavifen.jiaotonganquanketang.ui.find.activity.InfoDetailsActivity;
import com.quavifen.jiaotonganquanketang.ui.home.activity.NewListActivity;
import com.quavifen.jiaotonganquanketang.ui.task.task.RealTaskActivity;
import com.quavifen.jiaotonganquanketang.ui.task.task.RealTaskNewActivity;
import com.quavifen.testing.TestServer;
import com.youth.banner.Banner;
import com.youth.banner.util.BannerUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The home tab (首页) of the main screen: it shows the banners, the user's tasks, the courses, the
 * news and the notices the server gives, and each opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HomeTabTest {
    /**
     * Set by setUp and read by homeIndex as its Token header, so the test's own request and the
     * app share one login.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // The login happens and the token is stored before any activity is built, so it is already
        // in place when MainActivity starts.
        token = TestServer.login(TestServer.PHONE, TestServer.PASSWORD);
        SpUtils.setParam("token", token);
        // The privacy popup of the first start was confirmed before.
        SpUtils.setParam("IsFirst", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void showsTheServersHomePageAndOpensEachItem() throws Exception {
        // Each list below is read from this reply, so a change to the seed data moves the expected
        // counts and texts with it.
        JsonObject home = homeIndex();
        JsonArray banners = home.getAsJsonArray("Banner_List");
        JsonArray tasks = home.getAsJsonArray("Task_List");
        JsonArray courses = home.getAsJsonArray("Course_Boutique_List");
        JsonArray online = home.getAsJsonArray("Course_Online_List");
        JsonArray news = home.getAsJsonArray("News_New_List");
        JsonArray notices = home.getAsJsonArray("News_Tongzhi_List");
        // Every list must be non-empty, because later steps read element 0 of each; an empty list
        // would make the count checks pass without showing anything.
        assertTrue(banners.size() > 0 && tasks.size() > 0 && courses.size() > 0 && online.size() > 0
                && news.size() > 0 && notices.size() > 0);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = homeTab(main);
        RecyclerView taskList = root.findViewById(R.id.rv_task);
        // Only the task list is waited on, and the other lists are checked straight after without
        // waiting, so they must have filled from the same load.
        TestServer.waitFor(() -> count(taskList) == tasks.size());

        // What the server gave is shown.
        Banner<?, ?> banner = root.findViewById(R.id.ban_home);
        // getRealCount counts the banners given, not the adapter's pages, which can include extra
        // pages when the banner loops.
        assertEquals(banners.size(), banner.getAdapter().getRealCount());
        assertEquals(View.VISIBLE, root.findViewById(R.id.lin_task).getVisibility());
        assertEquals(courses.size(), count(root.findViewById(R.id.rec_home_course)));
        assertEquals(online.size(), count(root.findViewById(R.id.rec_home_online)));
        assertEquals(news.size(), count(root.findViewById(R.id.rec_home_info)));
        assertEquals(notices.size(), count(root.findViewById(R.id.rec_home_notice)));
        assertEquals(str(courses.get(0), "CourseName"),
                text(row(root, R.id.rec_home_course, 0), R.id.tv_item_home_course2_name));
        assertEquals(str(online.get(0), "CourseName"),
                text(row(root, R.id.rec_home_online, 0), R.id.tv_item_home_course2_name));
        assertEquals(str(news.get(0), "Title"), text(row(root, R.id.rec_home_info, 0), R.id.tv_item_home_info_title));
        assertEquals(str(notices.get(0), "Title"),
                text(row(root, R.id.rec_home_notice, 0), R.id.tv_item_home_notice_title));

        // A task under way opens the task.
        int task = -1;
        // The loop stops at the first task with Status 1, because task is no longer negative after
        // that; for statuses [0, 1, 1] it picks index 1.
        for (int i = 0; i < tasks.size() && task < 0; i++) {
            if (tasks.get(i).getAsJsonObject().get("Status").getAsInt() == 1) {
                task = i;
            }
        }
        assertTrue("no task under way", task >= 0);
        JsonObject taskBean = tasks.get(task).getAsJsonObject();
        // TaskType 2 chooses RealTaskNewActivity and expects TertiaryId as the "TaskId" extra; any
        // other type chooses RealTaskActivity and expects TaskId.
        Intent started = opens(main, row(root, R.id.rv_task, task).findViewById(R.id.btn_task_mock),
                taskBean.get("TaskType").getAsInt() == 2 ? RealTaskNewActivity.class : RealTaskActivity.class);
        assertEquals(str(taskBean, taskBean.get("TaskType").getAsInt() == 2 ? "TertiaryId" : "TaskId"),
                started.getStringExtra("TaskId"));

        // A course opens the course.
        started = opens(main, row(root, R.id.rec_home_course, 0).findViewById(R.id.lin_item_home_course2_main),
                CourseDetailsActivity.class);
        assertEquals(str(courses.get(0), "CourseId"), started.getStringExtra("id"));
        // Online course rows take the click on their container view, while the boutique course
        // rows above take it on lin_item_home_course2_main.
        started = opens(main, row(root, R.id.rec_home_online, 0).findViewById(R.id.container), CourseDetailsActivity.class);
        assertEquals(str(online.get(0), "CourseId"), started.getStringExtra("id"));

        // A news item opens the article; a notice too.
        started = opens(main, row(root, R.id.rec_home_info, 0).findViewById(R.id.lin_item_info_main), InfoDetailsActivity.class);
        assertEquals(str(news.get(0), "NewsId"), started.getStringExtra("id"));
        // getIntExtra defaults to 0, so a missing flag fails; news items carry 1 and notices 2.
        assertEquals(1, started.getIntExtra("flag", 0));
        // A notice row takes the click on its whole item view.
        started = opens(main, row(root, R.id.rec_home_notice, 0), InfoDetailsActivity.class);
        assertEquals(str(notices.get(0), "NewsId"), started.getStringExtra("id"));
        assertEquals(2, started.getIntExtra("flag", 0));

        // "More" of the notices opens the notice list.
        opens(main, root.findViewById(R.id.tv_home_notice_more), NewListActivity.class);

        // The banner shown opens its link (the first banner of the seed data is a link).
        assertEquals(1, banners.get(0).getAsJsonObject().get("TypeId").getAsInt());
        // Autoplay is stopped so the page cannot change between reading the current item and
        // tapping it.
        banner.stop();
        // When the banner loops, adapter position 1 maps to banner 0 through getRealPosition,
        // which is why the first seeded banner must be a link.
        banner.setCurrentItem(1, false);
        // Idling the main looper lets the page change settle before the current item and its view
        // holder are read.
        shadowOf(Looper.getMainLooper()).idle();
        int current = banner.getViewPager2().getCurrentItem();
        JsonObject shown = banners.get(BannerUtils.getRealPosition(banner.isInfiniteLoop(), current, banners.size()))
                .getAsJsonObject();
        assertEquals(1, shown.get("TypeId").getAsInt());
        // ViewPager2 keeps its pages in an internal RecyclerView, which is its first child.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // The holder is null if the page was not laid out, and the assertion below reports that
        // case.
        RecyclerView.ViewHolder page = pages.findViewHolderForAdapterPosition(current);
        assertNotNull(page);
        started = opens(main, page.itemView, WebActivity.class);
        // The url and title extras must carry the shown banner's Link and Title.
        assertEquals(str(shown, "Link"), started.getStringExtra("url"));
        assertEquals(str(shown, "Title"), started.getStringExtra("title"));
    }

    /** The home page as the server gives it to the logged-in user. */
    private JsonObject homeIndex() throws Exception {
        // setDoOutput and the empty form body make this a POST to the home endpoint, carrying the
        // same Token header that the app sends.
        HttpURLConnection conn = (HttpURLConnection) new URL(TestServer.baseUrl() + "V3_Home/GetHomeIndex_20240306").openConnection();
        conn.setDoOutput(true);
        conn.setRequestProperty("Token", token);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(new byte[0]);
        }
        try (InputStream in = conn.getInputStream()) {
            JsonObject reply = new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            // A code of "0" marks success; on any other code the whole reply becomes the failure
            // message. Only the "data" object is returned.
            assertEquals(reply.toString(), "0", reply.get("code").getAsString());
            return reply.getAsJsonObject("data");
        }
    }

    /** The home tab's view: the main screen starts on it. */
    private static View homeTab(MainActivity main) {
        // Clicking the first child of the tab bar selects the home tab. If several HomeFragment
        // instances are found, the last one wins.
        click(((ViewGroup) main.findViewById(R.id.tab)).getChildAt(0));
        HomeFragment fragment = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                fragment = (HomeFragment) f;
            }
        }
        assertNotNull(fragment);
        return fragment.getView();
    }

    private static int count(RecyclerView list) {
        // This returns -1 when no adapter is set yet, so the waitFor in the test stays false
        // instead of throwing; every expected size is at least 1.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static View row(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        // The list is measured at an exact width of 1080 px and a height of at most 10000 px, then
        // laid out, so that view holders exist. A position that does not fit in that height has no
        // holder and fails the assertion, which names the list by its resource entry name.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position + " in " + root.getResources().getResourceEntryName(listId), holder);
        return holder.itemView;
    }

    /** Taps the view and returns the Intent of the screen it started, which must be of that type. */
    private static Intent opens(Activity main, View view, Class<? extends Activity> type) {
        // Earlier started Intents are dropped first, so the Intent returned belongs to this click
        // and not to a start left over from before.
        drain(main);
        click(view);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull("nothing started", started);
        assertEquals(type.getName(), started.getComponent().getClassName());
        return started;
    }

    private static void drain(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        // getNextStartedActivity removes each Intent as it returns it, so the loop ends once the
        // queue is empty.
        while (shadow.getNextStartedActivity() != null) {
            // skip
        }
    }

    private static String str(JsonElement bean, String key) {
        // A missing key makes get return null and fails with a NullPointerException.
        return bean.getAsJsonObject().get(key).getAsString();
    }
}
