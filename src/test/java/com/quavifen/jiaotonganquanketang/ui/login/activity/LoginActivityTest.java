/*
 * Runs LoginActivity through its views against the TestServer. Fields are filled with setText and
 * taps go through Views.click. Results are read from toasts, from isFinishing and from the
 * server's state. The static helpers start, agree, type and shown are also used by
 * RegisterActivityTest, which opens its screen from this login screen and ticks the same agreement
 * boxes.
 */
package com.quavifen.jiaotonganquanketang.ui.login.activity;

import static com.quavifen.testing.Views.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.quavifen.baselib.BaseApplication;
import com.quavifen.baselib.util.SpUtils;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.State;

/**
 * Logging in as MainActivity opens the login screen: phone, password and both agreement boxes; a
 * wrong password is refused; the WeChat app is not installed here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LoginActivityTest {
    /**
     * State of the running server, kept by setUp; used here only to map the saved token back to
     * its user.
     */
    private State state;

    @Before
    public void setUp() {
        state = TestServer.start().getState();
    }

    @Test
    public void logInWithARegisteredPhoneAndPassword() {
        LoginActivity login = start();
        type(login, R.id.ed_login_phone, TestServer.PHONE);
        type(login, R.id.ed_login_password, TestServer.PASSWORD);

        // The eye shows the password, a second tap masks it with asterisks.
        View eye = login.findViewById(R.id.iv_login_show_pass);
        // The eye must be visible before it is tapped twice. The first tap shows the plain
        // password, and the second restores one asterisk per character, six for this password.
        assertEquals(View.VISIBLE, eye.getVisibility());
        click(eye);
        assertEquals(TestServer.PASSWORD, shown(login, R.id.ed_login_password));
        click(eye);
        assertEquals("******", shown(login, R.id.ed_login_password));

        agree(login);
        click(login.findViewById(R.id.tv_login_land));

        // Login is asynchronous, so waitFor polls until the screen finishes before the logged-in
        // state is checked.
        TestServer.waitFor(login::isFinishing);
        assertTrue(BaseApplication.getInstance().isLoggedIn());
        // The token that SpUtils holds must belong to the phone just used, so the client kept the
        // token this login returned.
        assertEquals(TestServer.PHONE, state.userByToken((String) SpUtils.getParam("token", "")).phone);
    }

    @Test
    public void aWrongPasswordIsRefused() {
        LoginActivity login = start();
        type(login, R.id.ed_login_phone, TestServer.PHONE);
        type(login, R.id.ed_login_password, "wrong-password");

        // The agreements come first.
        click(login.findViewById(R.id.tv_login_land));
        // Checked at once, with no waiting: tapping login before agreeing is refused with this
        // toast.
        assertEquals("请阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());

        agree(login);
        click(login.findViewById(R.id.tv_login_land));
        // After agreeing, the wrong password reaches the server, and its refusal arrives later,
        // hence the wait.
        TestServer.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(BaseApplication.getInstance().isLoggedIn());
    }

    @Test
    public void weChatLoginReportsTheAppNotInstalled() {
        LoginActivity login = start();
        agree(login);
        click(login.findViewById(R.id.lin_login_wx_land));
        // No waiting is needed here: the missing app is reported on the tap itself, and the screen
        // stays open.
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    /** Starts the login screen with the intent MainActivity starts it with. */
    static LoginActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        // setup runs create, start and resume, so the returned screen is ready for findViewById
        // and taps.
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /** Ticks both agreement boxes by tapping their rows. */
    static void agree(Activity screen) {
        // The rows are tapped rather than the CheckBoxes, so the checks below show that each row
        // passes the tap on to its box.
        click(screen.findViewById(R.id.lin_reg_tip));
        click(screen.findViewById(R.id.lin_reg_tip2));
        assertTrue(((CheckBox) screen.findViewById(R.id.cb_reg_tip)).isChecked());
        assertTrue(((CheckBox) screen.findViewById(R.id.cb_reg_tip2)).isChecked());
    }

    /**
     * setText sets the content directly and sends no key events.
     */
    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The text a field shows, after its transformation (masking). */
    static String shown(Activity screen, int id) {
        EditText field = screen.findViewById(id);
        // getTransformation applies the field's current method, so a masked six-character password
        // comes back as "******" and a shown one as its plain text.
        return field.getTransformationMethod().getTransformation(field.getText(), field).toString();
    }
}
