/*
 * Checks the message screen against TestServer's stored messages, using the company notice 4001,
 * which setUp marks unread before each test. The first test reads the home page's Notice_Count
 * through HomeHost and sees the unread marker on 4001's row. It then opens its detail page and
 * checks the title, time and body, resumes the list, and expects the marker gone and the count one
 * lower. The second test switches to the 系统消息 tab and checks that message 4003 opens with flag 1.
 * HomeHost runs the real HomePresenter on BaseActivity, so the count comes from the same load the
 * home page uses.
 */
package com.quavifen.jiaotonganquanketang.ui.home.activity;

import static com.quavifen.testing.Views.findText;
import static com.quavifen.testing.Views.inRowWithText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.HomeBean;
import com.quavifen.baselib.util.SpUtils;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.home.activity.Mess.MessActivity;
import com.quavifen.jiaotonganquanketang.ui.home.activity.Mess.MessDetailActivity;
import com.quavifen.jiaotonganquanketang.ui.home.contract.HomeContract;
import com.quavifen.jiaotonganquanketang.ui.home.presenter.HomePresenter;
import com.quavifen.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** 我的消息: the company notices and system messages of the user; a message opened is read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MessActivityTest {
    /** The seeded unread company notice 4001 of user 1001. */
    private static final String NOTICE = "关于开展2024年度安全生产月活动的通知";

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        SpUtils.setParam("token", TestServer.login(TestServer.PHONE, TestServer.PASSWORD));
        // Resetting IsRead in the shared server state keeps the notice unread even if an earlier
        // test read it, so the count can drop by one.
        for (JsonObject message : TestServer.server().getState().home.messages) {
            if (message.get("NoticeId").getAsString().equals("4001")) {
                message.addProperty("IsRead", false);
            }
        }
    }

    @Test
    public void readsACompanyNoticeAndItNoLongerCountsAsUnread() {
        // The count is taken before anything is opened, so the drop of exactly one can only come
        // from reading the notice.
        int unreadBefore = unreadCount();

        // HomeFragment's message button starts MessActivity with no extras; its first tab lists
        // the company notices.
        ActivityController<MessActivity> controller = Robolectric.buildActivity(MessActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessActivity.class)).setup();
        MessActivity list = controller.get();
        View root = list.getWindow().getDecorView();
        TestServer.waitFor(() -> findText(root, NOTICE) != null);
        // view_read marks an unread row; the second notice is already read, so its marker is GONE.
        assertEquals(View.VISIBLE, inRowWithText(root, NOTICE, R.id.view_read).getVisibility());
        assertEquals(View.GONE, inRowWithText(root, "关于调整车辆例行检查时间的通知", R.id.view_read).getVisibility());

        inRowWithText(root, NOTICE, R.id.tv_item_mess_details).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(MessDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("4001", detail.getStringExtra("id"));
        // Company notices open with flag 2, and system messages open with flag 1, as the second
        // test shows.
        assertEquals(2, detail.getIntExtra("flag", 0));

        MessDetailActivity activity = Robolectric.buildActivity(MessDetailActivity.class, detail).setup().get();
        View page = activity.getWindow().getDecorView();
        TextView title = page.findViewById(R.id.tv_item_mess_detail_title);
        // The detail title is the notice's title with 【通知发文】 put before it.
        TestServer.waitFor(() -> ("【通知发文】" + NOTICE).equals(title.getText().toString()));
        assertEquals("2024-03-10 09:00", ((TextView) page.findViewById(R.id.tv_item_mess_detail_time)).getText().toString());
        String body = ((TextView) page.findViewById(R.id.tv_item_mess_detail_content)).getText().toString();
        assertEquals(true, body.contains("公司定于6月开展安全生产月活动"));

        // Back on the list, the notice shows as read, and the home page counts one unread less.
        controller.pause().resume();
        TestServer.waitFor(() -> findText(root, NOTICE) != null
                && inRowWithText(root, NOTICE, R.id.view_read).getVisibility() == View.GONE);
        assertEquals(unreadBefore - 1, unreadCount());
    }

    @Test
    public void theSecondTabListsTheSystemMessages() {
        MessActivity list = Robolectric.buildActivity(MessActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessActivity.class)).setup().get();
        View root = list.getWindow().getDecorView();
        TestServer.waitFor(() -> findText(root, NOTICE) != null);
        // The tab strip's tab (the title's parent) takes the click.
        ((View) findText(root, "系统消息").getParent()).performClick();
        TestServer.waitFor(() -> findText(root, "系统维护通知") != null);
        inRowWithText(root, "系统维护通知", R.id.tv_item_mess_details).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals("4003", detail.getStringExtra("id"));
        assertEquals(1, detail.getIntExtra("flag", 0));
    }

    /** Notice_Count of the home page (V3_Home/GetHomeIndex_20240306), as HomePresenter loads it. */
    private static int unreadCount() {
        // A fresh HomeHost is built for each call; loadHome's result arrives later, so the wait
        // lasts until showHome has set home.
        HomeHost host = Robolectric.buildActivity(HomeHost.class).setup().get();
        host.presenter().loadHome();
        TestServer.waitFor(() -> host.home != null);
        return host.home.getNotice_Count();
    }

    /** A screen on the real BaseActivity, as HomeFragment hosts HomePresenter. */
    public static class HomeHost extends BaseActivity<HomePresenter> implements HomeContract.HomeView {
        /**
         * Set by showHome and read by unreadCount; it stays null until the presenter delivers the
         * home page.
         */
        HomeBean home;

        HomePresenter presenter() {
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
            // Attaching this host as the view lets loadHome's result reach showHome.
            mPresenter.setView(this);
        }

        @Override
        public void showHome(HomeBean data) {
            home = data;
        }
    }
}
