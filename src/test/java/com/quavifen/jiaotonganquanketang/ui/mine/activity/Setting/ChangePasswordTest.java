/*
 * Checks the 修改密码 screen. Mismatched new passwords are stopped on the device, a wrong current
 * password is refused by the server, and the right one changes the password so that only the new
 * one logs in. A second test checks that 忘记密码 starts the reset screen with type 1 and the session
 * user's phone. loginMessage posts to the login endpoint directly, and CancelAccountTest also uses
 * it.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Setting;

import static com.quavifen.testing.Views.click;
import static com.quavifen.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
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

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * 修改密码 as SettingActivity opens it: a wrong current password is refused; with the right one the
 * new password is the one that logs in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ChangePasswordTest {
    /**
     * The phone of the seeded account with password 123456 whose password this test changes.
     */
    private static final String PHONE = "13900001103";

    @Before
    public void setUp() {
        TestServer.start();
        // Both tests need the session user, which supplies the phone for the reset screen; only
        // the change test also logs in.
        UserSession.setUser(new Gson().fromJson("{\"UserId\":\"1103\",\"Phone\":\"" + PHONE + "\"}",
                UserInfo.class), false);
    }

    @Test
    public void changeThePasswordAndLogInWithTheNewOne() throws Exception {
        SpUtils.setParam("token", TestServer.login(PHONE, "123456"));
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        View submit = screen.findViewById(R.id.tv_cp_sumbit);

        // The two new passwords must agree before anything is sent.
        type(screen, R.id.ed_cp_old_password, "123456");
        type(screen, R.id.ed_cp_new_password1, "abc12345");
        type(screen, R.id.ed_cp_new_password2, "abc1234");
        click(submit);
        // The mismatch is caught on the device, so the toast is there at once with no wait.
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());

        // A wrong current password is refused by the server.
        type(screen, R.id.ed_cp_old_password, "654321");
        // The new passwords now agree, so this submit reaches the server, which refuses the wrong
        // current password.
        type(screen, R.id.ed_cp_new_password2, "abc12345");
        click(submit);
        TestServer.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        // The refused change must leave the stored password as it was.
        assertEquals("123456", TestServer.server().getState().userById("1103").password);

        type(screen, R.id.ed_cp_old_password, "123456");
        click(submit);
        // The screen closes only after the server accepts the change.
        TestServer.waitFor(screen::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        assertNotNull(TestServer.login(PHONE, "abc12345"));
        // After the change, the old password gets a "wrong password" reply.
        assertEquals("密码错误", loginMessage(PHONE, "123456"));
    }

    @Test
    public void forgotPasswordOpensTheResetScreenWithThePhone() {
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        click(screen.findViewById(R.id.tv_cp_forget));
        Intent reset = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.quavifen.jiaotonganquanketang.ui.login.activity.RegisterActivity",
                reset.getComponent().getClassName());
        // Type 1 tells RegisterActivity to act as the password reset screen, and the phone comes
        // from the session user.
        assertEquals(1, reset.getIntExtra("type", 0));
        assertEquals(PHONE, reset.getStringExtra("phone"));
    }

    /** The message of a V3_Home/Login reply. */
    static String loginMessage(String phone, String password) throws Exception {
        // setDoOutput(true) makes the request a POST with a form body that carries the phone, the
        // password and From=2.
        HttpURLConnection conn = (HttpURLConnection) new URL(TestServer.baseUrl() + "V3_Home/Login").openConnection();
        conn.setDoOutput(true);
        try (OutputStream out = conn.getOutputStream()) {
            out.write(("Phone=" + phone + "&Password=" + password + "&From=2").getBytes(StandardCharsets.UTF_8));
        }
        // Reading the reply as JSON and returning its "msg" field gives the server's text, such as
        // "密码错误" or "该手机号未注册".
        try (InputStream in = conn.getInputStream()) {
            return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("msg").getAsString();
        }
    }

    /**
     * Sets the field's text directly, which fires its text watchers as typing would.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
