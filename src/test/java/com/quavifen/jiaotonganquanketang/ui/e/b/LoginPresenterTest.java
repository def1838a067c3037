/*
 * Drives LoginPresenterImpl through HostActivity, a minimal screen whose
 * CommentContract.CommentView callbacks only set fields, against the TestServer that setUp starts
 * before building the activity. Each test calls one presenter method, hands TestServer.waitFor the
 * field that the expected callback sets, and then checks the result against the server's State:
 * either the stored agreement contents, or the user that a WeChat openid maps to.
 */
package com.quavifen.jiaotonganquanketang.ui.e.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.util.SpUtils;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.ui.contract.CommentContract;
import com.quavifen.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.State;

/** LoginPresenterImpl as LoginActivity calls it (through CommentContract). */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LoginPresenterTest {
    private HostActivity view;
    private LoginPresenterImpl presenter;

    @Before
    public void setUp() {
        TestServer.start();
        // After setup() the test takes mPresenter from the host, so it calls the same presenter
        // instance that the screen holds and whose view is the host.
        view = Robolectric.buildActivity(HostActivity.class).setup().get();
        presenter = view.presenter();
    }

    @Test
    public void opensTheAgreementText() {
        presenter.loadAgreement("Privacy");
        // Waiting on agreementType is enough because showAgreement writes agreementText first in
        // the same call, so once the type is set both fields are filled.
        TestServer.waitFor(() -> view.agreementType != null);
        assertEquals("Privacy", view.agreementType);
        assertEquals(TestServer.server().getState().contents.get("Privacy"), view.agreementText);
    }

    @Test
    public void anUnknownWeChatUserIsAskedToBindAPhone() {
        presenter.wxLogin("openid-not-bound", "");
        TestServer.waitFor(() -> view.bindPhoneAsked);
        // The not-bound path must not also report success.
        assertFalse(view.succeeded);
    }

    @Test
    public void aBoundWeChatUserLogsIn() {
        State state = TestServer.server().getState();
        presenter.wxLogin("seed-openid-1001", "");
        TestServer.waitFor(() -> view.succeeded);
        assertEquals(state.wechatUsers.get("seed-openid-1001"),
                state.userByToken((String) SpUtils.getParam("token", "")).id);
        assertFalse(view.bindPhoneAsked);
    }

    /** A screen on the real BaseActivity with the view LoginActivity implements. */
    public static class HostActivity extends BaseActivity<LoginPresenterImpl> implements CommentContract.CommentView {
        /**
         * Every field starts false or null, so each waitFor condition stays false until its
         * callback runs.
         */
        boolean succeeded;
        boolean bindPhoneAsked;
        String agreementText;
        String agreementType;

        LoginPresenterImpl presenter() {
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
            mPresenter.setView(this);
        }

        @Override
        public void onSuccess() {
            succeeded = true;
        }

        @Override
        public void showAgreement(String url, String title) {
            agreementText = url;
            agreementType = title;
        }

        @Override
        public void onWeChatNotBound() {
            bindPhoneAsked = true;
        }
    }
}
