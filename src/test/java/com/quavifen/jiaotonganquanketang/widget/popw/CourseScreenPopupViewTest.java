/*
 * Shows CourseScreenPopupView through XPopup on a bare AppCompatActivity, using three filter
 * groups built like the course tab's, and taps options by their visible text. Within a group a
 * later pick replaces an earlier one: the new choice turns red (#F02A2E) and the old one grey
 * (#666666). 确定 dismisses the sheet and passes the groups to onConfirm. picked then reads each
 * selected child as "group value=child value". Each tap is followed by settle, which advances the
 * main looper 100 ms so posted work runs.
 */
package com.quavifen.jiaotonganquanketang.widget.popw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lxj.xpopup.XPopup;
import com.quavifen.baselib.BaseApplication;
import com.quavifen.baselib.bean.DictionaryAllBean;
import com.quavifen.baselib.bean.DictionaryChildBean;
import com.quavifen.jiaotonganquanketang.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The course tab's 筛选 sheet: the options picked on screen come back to the caller on 确定. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CourseScreenPopupViewTest {
    private HostActivity activity;
    /**
     * Filled only by onConfirm; it stays null if 确定 never reports.
     */
    private List<DictionaryAllBean> confirmed;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
    }

    @Test
    public void confirmHandsBackTheOptionsPicked() {
        CourseScreenPopupView popup = new CourseScreenPopupView(activity, courseFilters());
        popup.setCallBack(new CourseScreenPopupView.CourseScreenListener() {
            @Override
            public void onConfirm(List<DictionaryAllBean> list) {
                confirmed = list;
            }

            @Override
            public void onReset() {
            }
        });
        new XPopup.Builder(activity).asCustom(popup).show();
        // Settling lets the popup show; findText matches only views that are shown.
        settle();

        click(popup, "未学习");
        click(popup, "图文课程");
        click(popup, "最热");
        click(popup, "最新"); // one choice a group: this replaces 最热
        assertEquals(Color.parseColor("#F02A2E"), findText(popup, "最新").getCurrentTextColor());
        assertEquals(Color.parseColor("#666666"), findText(popup, "最热").getCurrentTextColor());
        click(popup, "确定");

        assertTrue(popup.isDismiss());
        assertNotNull(confirmed);
        // 未学习 is Status's second child and 图文课程 Type's second, giving "2"; 最新 is Order's first,
        // giving "1".
        assertEquals(Arrays.asList("Status=2", "Type=2", "Order=1"), picked(confirmed));
    }

    /** The groups CoursePresenter.getDictionaries(0) gives the course tab. */
    private static List<DictionaryAllBean> courseFilters() {
        List<DictionaryAllBean> groups = new ArrayList<>();
        groups.add(new DictionaryAllBean(2, "学习状态", "Status", 0, children("已学习", "未学习")));
        groups.add(new DictionaryAllBean(4, "课程形式", "Type", 0, children("视频课程", "图文课程")));
        groups.add(new DictionaryAllBean(5, "排序方式", "Order", 0, children("最新", "最热", "点赞", "评分")));
        return groups;
    }

    private static List<DictionaryChildBean> children(String... names) {
        List<DictionaryChildBean> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            // Child values are positions counted from 1, so 已学习 is "1" and 评分 is "4".
            list.add(new DictionaryChildBean(0, names[i], String.valueOf(i + 1), 0, false));
        }
        return list;
    }

    /** "group=child value" for each selected child, read as CourseFragment reads the result. */
    private static List<String> picked(List<DictionaryAllBean> groups) {
        List<String> picked = new ArrayList<>();
        for (DictionaryAllBean group : groups) {
            // Walks every child of every group, in order, so the result follows group order and
            // then child order.
            for (DictionaryChildBean child : group.getChidreList()) {
                if (child.isSelect()) {
                    picked.add(group.getDictionaryValue() + "=" + child.getDictionaryValue());
                }
            }
        }
        return picked;
    }

    private static void click(View root, String text) {
        // Fails with the missing text rather than a null pointer when no shown view carries it.
        TextView view = findText(root, text);
        assertNotNull("no view shows " + text, view);
        view.performClick();
        settle();
    }

    private static TextView findText(View view, String text) {
        // Depth-first search that returns the first shown TextView whose text equals the given
        // string; hidden copies are skipped.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void settle() {
        // idleFor moves the looper clock forward 100 ms, running posts that fall due within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** A plain screen for the popup to show on. */
    public static class HostActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so that the window and the popup's views take
            // AppTheme.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            setContentView(new FrameLayout(this));
        }
    }
}
