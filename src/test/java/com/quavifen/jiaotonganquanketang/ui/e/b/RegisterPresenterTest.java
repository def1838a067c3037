/*
 * Drives RegisterPresenterImpl through HostActivity, a screen whose PayContract.PayView callbacks
 * set flags. The server's State is kept so the test can read the SMS codes it records per phone
 * and look users up. A code comes from sendCode, which requests it, waits for onCodeSent and then
 * reads it from state.smsCodes; the bind test passes that code on to bindWeChatPhone.
 */
package com.quavifen.jiaotonganquanketang.ui.e.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.WeChatBean;
import com.quavifen.baselib.util.SpUtils;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.ui.contract.PayContract;
import com.quavifen.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.State;

/**
 * RegisterPresenterImpl as RegisterActivity calls it (through PayContract). The SMS code the
 * server sent is read from its state, as the user reads it from the phone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class RegisterPresenterTest {
    private HostActivity view;
    private RegisterPresenterImpl presenter;
    private State state;

    @Before
    public void setUp() {
        // start() returns the server, and its State is held for the whole test so that smsCodes,
        // users and wechatUsers can be read directly.
        state = TestServer.start().getState();
        view = Robolectric.buildActivity(HostActivity.class).setup().get();
        presenter = view.presenter();
    }

    @Test
    public void refusesARegisterCodeForARegisteredPhone() {
        // TestServer.PHONE is the phone the other tests log in with, so a request with type "1"
        // must end in onCodeFailed, with the expected toast text and no countdown.
        presenter.sendCode(TestServer.PHONE, "1");
        TestServer.waitFor(() -> view.resendShown);
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        assertFalse(view.countdownStarted);
    }

    @Test
    public void bindsAWeChatAccountToAPhone() {
        String phone = "13900000014";
        WeChatBean weChat = new WeChatBean("unionid-14", "微信用户", "", "openid-14", "1");
        // sendCode runs before bindWeChatPhone, because the argument is evaluated first, so the
        // code is already in hand. Type "2" is the type this test requests the binding code with.
        presenter.bindWeChatPhone(weChat, phone, sendCode(phone, "2"));
        TestServer.waitFor(() -> view.openedMain);
        // The bind must both log in the new phone's user, since the stored token resolves to it,
        // and map openid-14 to that same user's id.
        assertEquals(phone, state.userByToken((String) SpUtils.getParam("token", "")).phone);
        assertEquals(state.userByPhone(phone).id, state.wechatUsers.get("openid-14"));
    }

    /** Asks for a code as the "get code" button does; the countdown starts once it is sent. */
    private String sendCode(String phone, String typeId) {
        // The flag is cleared first so that a countdown left by an earlier request cannot satisfy
        // the wait below.
        view.countdownStarted = false;
        presenter.sendCode(phone, typeId);
        TestServer.waitFor(() -> view.countdownStarted);
        // The code is read only once onCodeSent has fired for this request.
        return state.smsCodes.get(phone);
    }

    /** A screen on the real BaseActivity with the view RegisterActivity implements. */
    public static class HostActivity extends BaseActivity<RegisterPresenterImpl> implements PayContract.PayView {
        boolean openedMain;
        boolean countdownStarted;
        boolean resendShown;

        RegisterPresenterImpl presenter() {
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
        }

        @Override
        public void onWeChatPhoneBound() {
            openedMain = true;
        }

        @Override
        public void onPasswordReset() {
        }

        @Override
        public void showAgreement(String url, String type) {
        }

        @Override
        public void onCodeSent() {
            countdownStarted = true;
        }

        @Override
        public void onCodeFailed() {
            resendShown = true;
        }
    }
}
