/*
 * Checks the 注销账号 screen, which cancels the account once it has the SMS code sent to the phone and
 * the login password. A missing password is stopped on the device, a wrong one is refused by the
 * server, and the right one removes the user on the server, clears the local session and token,
 * and closes the screen. The test reads the SMS code from the server's state, and it checks
 * afterwards that logging in with that phone is refused.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Setting;

import static com.quavifen.testing.Views.click;
import static com.quavifen.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.quavifen.baselib.bean.UserInfo;
import com.quavifen.baselib.constant.UserSession;
import com.quavifen.baselib.util.SpUtils;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * 注销账号 as SettingActivity opens it: the code sent to the phone and the password cancel the
 * account (a wrong password is refused); the app logs out and the phone can no longer log in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CancelAccountTest {
    /**
     * The phone of the seeded account with password 123456 that this test cancels.
     */
    private static final String PHONE = "13900001104";

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        SpUtils.setParam("token", TestServer.login(PHONE, "123456"));
        // The screen shows the phone from the session user, so the user is set alongside the
        // token.
        UserSession.setUser(new Gson().fromJson("{\"UserId\":\"1104\",\"Phone\":\"" + PHONE + "\"}",
                UserInfo.class), false);
    }

    @Test
    public void cancelTheAccount() throws Exception {
        CancelActivity screen = Robolectric.buildActivity(CancelActivity.class).setup().get();
        // The phone is masked to its first three and last four digits, so 13900001104 becomes
        // 139****1104.
        assertEquals("139****1104", text(screen, R.id.tv_cancel_phone));
        View cancel = screen.findViewById(R.id.tv_cancel_bt);

        click(screen.findViewById(R.id.tv_cancel_get_code));
        // The button's label turns into a countdown ending in "s后重新发送" once the send succeeds, and
        // the button stays disabled during it.
        TestServer.waitFor(() -> text(screen, R.id.tv_cancel_get_code).endsWith("s后重新发送"));
        assertFalse(screen.findViewById(R.id.tv_cancel_get_code).isEnabled());
        // The server keeps the last code it sent to each phone, so the test reads that code from
        // the server's state.
        String code = TestServer.server().getState().smsCodes.get(PHONE);
        assertNotNull(code);

        type(screen, R.id.ed_cancel_code, code);
        click(cancel);
        // With the code typed but the password empty, the screen shows this toast and does not
        // call the server.
        assertEquals("请输入登录密码", ShadowToast.getTextOfLatestToast());

        // A wrong password is refused and the account stays.
        type(screen, R.id.ed_cancel_password, "654321");
        click(cancel);
        // A wrong password comes back from the server, so the test waits for its toast and checks
        // that the account is still there.
        TestServer.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertNotNull(TestServer.server().getState().userByPhone(PHONE));

        type(screen, R.id.ed_cancel_password, "123456");
        click(cancel);
        TestServer.waitFor(screen::isFinishing);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        // Logged out on the device, gone on the server.
        assertNull(UserSession.currentUser);
        // After cancelling, the stored token is the empty string, which is the default passed
        // here.
        assertEquals("", SpUtils.getParam("token", ""));
        assertNull(TestServer.server().getState().userByPhone(PHONE));
        // The check goes to the server directly, so it does not depend on any screen.
        assertEquals("该手机号未注册", ChangePasswordTest.loginMessage(PHONE, "123456"));
    }

    /**
     * Sets the field's text directly, which fires its text watchers as typing would.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
