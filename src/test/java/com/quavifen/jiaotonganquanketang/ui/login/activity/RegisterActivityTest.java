/*
 * Covers both modes of RegisterActivity against the TestServer. open starts the login screen, taps
 * one of its links and builds RegisterActivity from the exact Intent the login screen produced,
 * after checking its type extra. sendCode taps the code button, waits until the button is disabled
 * and only then reads the code from state.smsCodes. Success is shown by logging in with the new
 * password through TestServer.login. Failure is shown by the toast, a screen still open and no
 * user on the server. Each test uses its own phone number.
 */
package com.quavifen.jiaotonganquanketang.ui.login.activity;

import static com.quavifen.jiaotonganquanketang.ui.login.activity.LoginActivityTest.agree;
import static com.quavifen.jiaotonganquanketang.ui.login.activity.LoginActivityTest.type;
import static com.quavifen.testing.Views.click;
import static com.quavifen.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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

import server.State;

/**
 * RegisterActivity as the login screen opens it: "新用户注册" (type 0) registers with the code the
 * server sent by SMS, "忘记密码" (type 1) sets a new password with it. The code is read from the
 * server's state, as the user reads it from the phone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class RegisterActivityTest {
    /**
     * Server-side state: smsCodes maps a phone to the code sent to it, and userByPhone finds a
     * registered user.
     */
    private State state;

    @Before
    public void setUp() {
        state = TestServer.start().getState();
    }

    @Test
    public void registerWithTheCodeSent() throws Exception {
        String phone = "13700009001";
        RegisterActivity reg = open(R.id.tv_login_reg, 0);
        // In type 0 the agreement row is visible and the button carries the registration label;
        // the reset test checks the opposite.
        assertEquals(View.VISIBLE, reg.findViewById(R.id.lin_reg_tip).getVisibility());
        assertEquals("同意协议并注册", text(reg, R.id.tv_reg_bt));

        type(reg, R.id.ed_reg_phone, phone);
        // The phone is typed first, because the server keys the code by it and sendCode reads it
        // back by the same phone.
        String code = sendCode(reg, phone);
        type(reg, R.id.ed_reg_code, code);
        type(reg, R.id.ed_reg_password, "pass9001");
        agree(reg);
        click(reg.findViewById(R.id.tv_reg_bt));

        // After success the screen finishes and starts LoginActivity. The last check logs in over
        // HTTP with the new password, which only succeeds if the account exists.
        TestServer.waitFor(reg::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(reg).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(TestServer.login(phone, "pass9001"));
    }

    @Test
    public void aCodeThatWasNotSentIsRefused() {
        String phone = "13700009002";
        RegisterActivity reg = open(R.id.tv_login_reg, 0);
        type(reg, R.id.ed_reg_phone, phone);
        sendCode(reg, phone);
        // Picks a code that is sure to differ from the one sent: "000000", or "111111" when
        // "000000" happens to be the real code.
        type(reg, R.id.ed_reg_code, "000000".equals(state.smsCodes.get(phone)) ? "111111" : "000000");
        type(reg, R.id.ed_reg_password, "pass9002");
        agree(reg);
        click(reg.findViewById(R.id.tv_reg_bt));

        TestServer.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reg.isFinishing());
        // A refused code must leave no user behind for the phone.
        assertNull(state.userByPhone(phone));
    }

    @Test
    public void resetAPasswordWithTheCodeSent() throws Exception {
        String phone = "13700009003";
        // The account is created directly on the server with the old password, so the reset has an
        // existing user to update.
        TestServer.register(phone, "old9003");
        RegisterActivity reset = open(R.id.tv_login_forget, 1);
        // Type 1 hides the agreement row, and this test never calls agree, so the reset goes
        // through without it.
        assertEquals(View.GONE, reset.findViewById(R.id.lin_reg_tip).getVisibility());
        assertEquals("确认", text(reset, R.id.tv_reg_bt));

        type(reset, R.id.ed_reg_phone, phone);
        String code = sendCode(reset, phone);
        type(reset, R.id.ed_reg_code, code);
        type(reset, R.id.ed_reg_password, "new9003");
        click(reset.findViewById(R.id.tv_reg_bt));

        TestServer.waitFor(reset::isFinishing);
        assertEquals("密码已重置", ShadowToast.getTextOfLatestToast());
        assertNotNull(TestServer.login(phone, "new9003"));
        // The old password is sent as a raw form POST so the server's msg can be read; it must be
        // the same wrong-password refusal the login screen shows.
        assertEquals("密码错误", post("V3_Home/Login", "Phone=" + phone + "&Password=old9003&From=2")
                .get("msg").getAsString());
    }

    /** Taps the login screen's link and starts RegisterActivity with the intent it started. */
    private static RegisterActivity open(int link, int type) {
        LoginActivity login = LoginActivityTest.start();
        click(login.findViewById(link));
        Intent intent = shadowOf(login).getNextStartedActivity();
        // The Intent is built by the login screen, and building from it keeps its extras exactly.
        // The default -1 exposes a missing type extra.
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getIntExtra("type", -1));
        return Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
    }

    /** Taps "获取验证码"; once the server has sent the code the button counts down. */
    private String sendCode(RegisterActivity screen, String phone) {
        TextView getCode = screen.findViewById(R.id.tv_reg_get_code);
        click(getCode);
        // Waiting until the button is disabled puts the read of smsCodes after the server has
        // produced the code.
        TestServer.waitFor(() -> !getCode.isEnabled());
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        return state.smsCodes.get(phone);
    }

    private static JsonObject post(String path, String form) throws Exception {
        // Posts a URL-encoded form without a Token header and parses the JSON reply.
        // getInputStream throws on an HTTP error status, so this works only while the server
        // reports refusals inside a successful reply's msg.
        HttpURLConnection conn = (HttpURLConnection) new URL(TestServer.baseUrl() + path).openConnection();
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = conn.getInputStream()) {
            return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
