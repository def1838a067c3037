/*
 * Exercises WebPresenter.loadUserInfo against TestServer through a minimal screen built on
 * BaseActivity. A valid login token leads to onUserInfoLoaded and the server's user in
 * UserSession.currentUser. An expired token leads to an EventMessage with code 1 on RxBus, no
 * callback, a logged-out app and a null current user. The test object registers on RxBus in setUp
 * and unregisters in tearDown, so it collects only its own test's event codes.
 */
package com.quavifen.jiaotonganquanketang.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.quavifen.baselib.BaseApplication;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.constant.EventMessage;
import com.quavifen.baselib.constant.UserSession;
import com.quavifen.baselib.util.SpUtils;
import com.quavifen.baselib.util.rxbus.RxBus;
import com.quavifen.baselib.util.rxbus.Subscribe;
import com.quavifen.baselib.util.rxbus.ThreadMode;
import com.quavifen.testing.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.User;

@RunWith(RobolectricTestRunner.class)
public class WebPresenterTest {
    private HostActivity view;
    private WebPresenter presenter;
    /**
     * Filled by onEvent on the main thread with the code of each EventMessage posted while
     * registered.
     */
    private final List<Integer> events = new ArrayList<>();

    @Before
    public void setUp() {
        TestServer.start();
        // setup() runs the host's creation; createPresenter calls mPresenter.setView, so by then
        // BaseActivity has made the presenter that presenter() returns.
        view = Robolectric.buildActivity(HostActivity.class).setup().get();
        presenter = view.presenter();
        RxBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        RxBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        events.add(event.code);
    }

    @Test
    public void loadUserInfoWithValidTokenStoresTheUser() throws Exception {
        SpUtils.setParam("token", TestServer.login(TestServer.PHONE, TestServer.PASSWORD));
        presenter.loadUserInfo();
        // loadUserInfo answers asynchronously; the flag set by onUserInfoLoaded marks the answer.
        TestServer.waitFor(() -> view.userInfoLoaded);
        User user = TestServer.server().getState().userByPhone(TestServer.PHONE);
        // The stored session user must match the server's record for the logged-in phone.
        assertEquals(user.phone, UserSession.currentUser.getPhone());
        assertEquals(user.realName, UserSession.currentUser.getRealName());
    }

    @Test
    public void loadUserInfoWithExpiredTokenPostsEvent1AndLogsOut() {
        SpUtils.setParam("token", TestServer.EXPIRED_TOKEN);
        presenter.loadUserInfo();
        // Code 1 is the event the expired-token reply posts; the asserts after it check that no
        // user callback came and the session was cleared.
        TestServer.waitFor(() -> events.contains(1));
        assertFalse(view.userInfoLoaded);
        assertFalse(BaseApplication.getInstance().isLoggedIn());
        assertNull(UserSession.currentUser);
    }

    /** A screen on the real BaseActivity, as the app's screens host WebPresenter. */
    public static class HostActivity extends BaseActivity<WebPresenter> implements WebContract.ContractView {
        /**
         * Set only by onUserInfoLoaded, so it stays false when the request ends in the
         * expired-token path.
         */
        boolean userInfoLoaded;

        WebPresenter presenter() {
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
            // Layout id 0: the host needs no views, only the presenter wiring.
            return 0;
        }

        @Override
        protected void createPresenter() {
            mPresenter.setView(this);
        }

        @Override
        public void onContentLoaded(String str) {
        }

        @Override
        public void onUserInfoLoaded() {
            userInfoLoaded = true;
        }
    }
}
