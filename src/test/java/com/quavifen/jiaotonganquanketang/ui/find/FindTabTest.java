package com.quavifen.jiaotonganquanketang.ui.find;

import static com.quavifen.testing.Views.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.quavifen.baselib.util.SpUtils;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.MainActivity;
import com.quavifen.jiaotonganquanketang.ui.find.fragment.ClassCourseFragment;
import com.quavifen.jiaotonganquanketang.ui.find.fragment.MultipleFragment;
import com.quavifen.jiaotonganquanketang.ui.find.fragment.SelfProFragment;
import com.quavifen.jiaotonganquanketang.ui.home.HomeFragment;
import com.quavifen.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The discover tab (发现): its two pages 自我提升 and 资讯法规, switched by their tabs and from the
 * home tab's "more news", and each page's own tag row switching what it shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class FindTabTest {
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
        FindFragment find = fragment(main.getSupportFragmentManager(), FindFragment.class);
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
        assertNotNull(fragment(self.getChildFragmentManager(), ClassCourseFragment.class));
        click(labelRow(self, 1));
        assertNotNull(fragment(self.getChildFragmentManager(), MultipleFragment.class));

        // The second tab shows the second page: news and laws.
        click((View) tabs.getTitleView(1).getParent());
        assertEquals(1, pages.getCurrentItem());
        SelfProFragment info = (SelfProFragment) page(find, 1);
        assertEquals("新闻资讯", label(info, 0));
        assertEquals("法律法规", label(info, 1));
        assertNotNull(fragment(info.getChildFragmentManager(), ClassCourseFragment.class));

        // The first tab goes back.
        click((View) tabs.getTitleView(0).getParent());
        assertEquals(0, pages.getCurrentItem());

        // From the home tab, "more news" opens the discover tab on its second page.
        click(((ViewGroup) main.findViewById(R.id.tab)).getChildAt(0));
        HomeFragment home = fragment(main.getSupportFragmentManager(), HomeFragment.class);
        click(home.getView().findViewById(R.id.tv_home_info_more));
        assertEquals(FIND_TAB, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(1, pages.getCurrentItem());
    }

    private static Fragment page(FindFragment find, int position) {
        ViewPager pages = find.getView().findViewById(R.id.vp_find);
        Fragment page = (Fragment) pages.getAdapter().instantiateItem(pages, position);
        pages.getAdapter().finishUpdate(pages);
        assertNotNull(page.getView());
        return page;
    }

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

    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        manager.executePendingTransactions();
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }
}
