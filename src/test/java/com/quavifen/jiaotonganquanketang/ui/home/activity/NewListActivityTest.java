/*
 * Opens the notice list with no extras and waits for a known notice. It then checks that another
 * notice is present, that the known notice is tagged 通知公告, and that two titles of other news
 * classes are absent. Last, it taps the known notice's row and checks that the started Intent
 * targets InfoDetailsActivity with id "511" and flag 2.
 */
package com.quavifen.jiaotonganquanketang.ui.home.activity;

import static com.quavifen.testing.Views.findText;
import static com.quavifen.testing.Views.inRowWithText;
import static com.quavifen.testing.Views.requireText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quavifen.baselib.util.SpUtils;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.find.activity.InfoDetailsActivity;
import com.quavifen.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** 重要通知: the notices (news of type 2, class 2), each opening its detail page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class NewListActivityTest {
    /**
     * The row with this title is the one opened, and its detail Intent must carry id "511".
     */
    private static final String NOTICE = "关于开展2024年度驾驶员继续教育的通知";

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        SpUtils.setParam("token", TestServer.login(TestServer.PHONE, TestServer.PASSWORD));
    }

    @Test
    public void listsTheNoticesAndOpensOne() {
        // HomeFragment's 通知公告 "more" starts NewListActivity with no extras.
        NewListActivity activity = Robolectric.buildActivity(NewListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewListActivity.class)).setup().get();
        View root = activity.getWindow().getDecorView();
        TestServer.waitFor(() -> findText(root, NOTICE) != null);
        requireText(root, "关于春运期间加强安全管理的通知");
        // The tag is read from the same row as the notice, which ties the label to that item.
        assertEquals("通知公告", ((TextView) inRowWithText(root, NOTICE, R.id.tv_item_info_tag)).getText().toString());
        // Warnings and accident reports are notices of other classes.
        assertNull(findText(root, "雨雪冰冻天气安全预警"));
        assertNull(findText(root, "交通运输部部署2024年道路运输安全生产工作"));

        inRowWithText(root, NOTICE, R.id.lin_item_info_main).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(InfoDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("511", detail.getStringExtra("id"));
        // Flag 2 is the same value that the home tab's notice rows pass to InfoDetailsActivity.
        assertEquals(2, detail.getIntExtra("flag", 0));
    }
}
