/*
 * Builds MainActivity with a stored login token, moves to the discover tab and checks its two-page
 * ViewPager, each page's tag row and the news list inside the second page. The views are driven
 * directly. page forces the pager adapter to create a page fragment. labelRow and newsTitles
 * measure and lay out a RecyclerView off-screen so that its rows exist before they are read.
 * settle runs the main looper and draws frames so that a pager scroll finishes. The news list is
 * compared with the titles of the server's seeded news of TypeId "1".
 */
package com.quavifen.jiaotonganquanketang.ui.find;

import static com.quavifen.testing.Views.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;
import com.quavifen.baselib.util.SpUtils;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.MainActivity;
import com.quavifen.jiaotonganquanketang.ui.find.fragment.ClassCourseFragment;
import com.quavifen.jiaotonganquanketang.ui.find.fragment.MultipleFragment;
import com.quavifen.jiaotonganquanketang.ui.find.fragment.SelfProFragment;
import com.quavifen.jiaotonganquanketang.ui.home.HomeFragment;
import com.quavifen.testing.TestServer;
import com.quavifen.testing.Views;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The discover tab (发现): its two pages 自我提升 and 资讯法规, switched by their tabs and from the
 * home tab's "more news", and each page's own tag row switching what it shows; a news page keeps
 * its list when the user comes back to it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class FindTabTest {
    /**
     * Index 3 is both the child of the bottom tab row that is clicked and the page that the main
     * ViewPager must then show.
     */
    private static final int FIND_TAB = 3;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        SpUtils.setParam("token", TestServer.login(TestServer.PHONE, TestServer.PASSWORD));
        SpUtils.setParam("IsFirst", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void switchesBetweenItsPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(((ViewGroup) main.findViewById(R.id.tab)).getChildAt(FIND_TAB));
        assertEquals(FIND_TAB, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        FindFragment find = Views.fragment(main.getSupportFragmentManager(), FindFragment.class);
        View root = find.getView();
        ViewPager pages = root.findViewById(R.id.vp_find);
        SlidingTabLayout tabs = root.findViewById(R.id.stb_find);
        assertEquals(2, tabs.getTabCount());
        assertEquals("自我提升", tabs.getTitleView(0).getText().toString());
        assertEquals("资讯法规", tabs.getTitleView(1).getText().toString());
        assertEquals(0, pages.getCurrentItem());

        // The first page: boutique courses first; 通用课程 shows the general courses.
        SelfProFragment self = (SelfProFragment) page(find, 0);
        assertEquals("精品课程", label(self, 0));
        assertEquals("通用课程", label(self, 1));
        // With the first tag selected the page holds a ClassCourseFragment; tapping the second tag
        // must bring a MultipleFragment into the same child fragment manager.
        assertNotNull(Views.fragment(self.getChildFragmentManager(), ClassCourseFragment.class));
        click(labelRow(self, 1));
        assertNotNull(Views.fragment(self.getChildFragmentManager(), MultipleFragment.class));

        // The second tab shows the second page: news and laws.
        click((View) tabs.getTitleView(1).getParent());
        assertEquals(1, pages.getCurrentItem());
        SelfProFragment info = (SelfProFragment) page(find, 1);
        assertEquals("新闻资讯", label(info, 0));
        assertEquals("法律法规", label(info, 1));
        assertNotNull(Views.fragment(info.getChildFragmentManager(), ClassCourseFragment.class));

        // The first tab goes back.
        click((View) tabs.getTitleView(0).getParent());
        assertEquals(0, pages.getCurrentItem());

        // From the home tab, "more news" opens the discover tab on its second page.
        click(((ViewGroup) main.findViewById(R.id.tab)).getChildAt(0));
        HomeFragment home = Views.fragment(main.getSupportFragmentManager(), HomeFragment.class);
        click(home.getView().findViewById(R.id.tv_home_info_more));
        assertEquals(FIND_TAB, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(1, pages.getCurrentItem());
    }

    @Test
    public void newsListStaysFilledAfterComingBackToItsPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(((ViewGroup) main.findViewById(R.id.tab)).getChildAt(FIND_TAB));
        FindFragment find = Views.fragment(main.getSupportFragmentManager(), FindFragment.class);
        SlidingTabLayout findTabs = find.getView().findViewById(R.id.stb_find);
        click((View) findTabs.getTitleView(1).getParent());
        ClassCourseFragment news = Views.fragment(page(find, 1).getChildFragmentManager(), ClassCourseFragment.class);
        SlidingTabLayout tabs = news.getView().findViewById(R.id.ctb_excellent_course);
        ViewPager pages = news.getView().findViewById(R.id.vp_course);
        assertEquals("行业资讯", tabs.getTitleView(0).getText().toString());
        assertEquals("事故通报", tabs.getTitleView(3).getText().toString());

        // 行业资讯 lists every news item once.
        List<String> expected = new ArrayList<>();
        // Expected titles are those of seeded news whose TypeId is "1", the type the first news
        // tab lists. Duplicates stay in the list, so a title that is shown twice or is missing
        // fails the check.
        for (JsonObject item : TestServer.server().getState().find.news) {
            if (item.get("TypeId").getAsString().equals("1")) {
                expected.add(item.get("Title").getAsString());
            }
        }
        // The list is sorted because newsTitles sorts too, which makes the comparison ignore row
        // order.
        Collections.sort(expected);
        // The round trip below checks this same reference again, so it reads whichever fragment
        // getItem(0) returned here.
        Fragment industry = ((FragmentPagerAdapter) pages.getAdapter()).getItem(0);
        TestServer.waitFor(() -> newsTitles(industry).equals(expected));

        // To 事故通报, whose page is three away (the pager lets go of 行业资讯's page), and back: the
        // page comes back with its list.
        click((View) tabs.getTitleView(3).getParent());
        // settle lets the scroll finish before the current item is checked and before the next tab
        // is clicked.
        settle(pages);
        assertEquals(3, pages.getCurrentItem());
        click((View) tabs.getTitleView(0).getParent());
        settle(pages);
        assertEquals(0, pages.getCurrentItem());
        TestServer.waitFor(() -> newsTitles(industry).equals(expected));
    }

    /** Lets the pager's scroll to the new page run to its end, as the screen's frames draw it. */
    private static void settle(ViewPager pages) {
        View screen = pages.getRootView();
        // The root view must already have a non-zero size, since Bitmap.createBitmap rejects a
        // zero width or height.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // Each of the two rounds idles the main looper for a second and then draws the whole
        // screen. ViewPager advances a smooth scroll from computeScroll during drawing, so idling
        // alone would leave the scroll unfinished.
        for (int frame = 0; frame < 2; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            screen.draw(new Canvas(picture));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The titles the news list of this page shows, sorted. */
    private static List<String> newsTitles(Fragment page) {
        RecyclerView list = page.getView().findViewById(R.id.rec_course_list);
        // The list is measured at exactly 1080 px wide and at most 5000 px high, then laid out, so
        // the RecyclerView binds its rows without a window. Rows that would fall below 5000 px are
        // not laid out, and their titles would be absent.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        List<String> titles = Views.rowTexts(list, R.id.tv_item_home_info_title);
        Collections.sort(titles);
        return titles;
    }

    /**
     * Gets the fragment for position from the discover pager's adapter. instantiateItem hands it
     * back, and finishUpdate lets the adapter commit the fragment transaction it may have started,
     * so the page has the view that the assertion requires.
     */
    private static Fragment page(FindFragment find, int position) {
        ViewPager pages = find.getView().findViewById(R.id.vp_find);
        Fragment page = (Fragment) pages.getAdapter().instantiateItem(pages, position);
        pages.getAdapter().finishUpdate(pages);
        assertNotNull(page.getView());
        return page;
    }

    /**
     * Measures the tag RecyclerView at 1080 px wide and at most 200 px high and lays it out so its
     * rows get view holders. A position that is not laid out in that space has no holder and fails
     * the assertion.
     */
    private static View labelRow(SelfProFragment page, int position) {
        RecyclerView labels = page.getView().findViewById(R.id.rec_label);
        labels.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        labels.layout(0, 0, labels.getMeasuredWidth(), labels.getMeasuredHeight());
        RecyclerView.ViewHolder holder = labels.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }

    private static String label(SelfProFragment page, int position) {
        return ((TextView) labelRow(page, position).findViewById(R.id.tv_item_tag_search)).getText().toString();
    }
}
