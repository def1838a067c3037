/*
 * Checks the 更改绑定手机 screen. Submit needs a code sent to the current phone and a code sent to a
 * newly typed phone. The test reads both codes from the server's shared state, makes each code
 * wrong in turn to see the server refuse it, and then sends both right ones. The server then moves
 * the user to the new phone, and the old phone no longer finds the user.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Setting;

import static com.quavifen.testing.Views.click;
import static com.quavifen.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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

import server.State;

/**
 * 更改绑定手机 as SettingActivity opens it: a code to the current phone, the new phone and a code
 * to it. A wrong code is refused; with both right the phone changes and the new one logs in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ChangePhoneTest {
    /**
     * The phone of the seeded user 1102 before the change.
     */
    private static final String PHONE = "13900001102";
    /**
     * The phone user 1102 is moved to; it must not belong to another seeded user.
     */
    private static final String NEW_PHONE = "13900002102";

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        SpUtils.setParam("token", TestServer.login(PHONE, "123456"));
        UserSession.setUser(new Gson().fromJson("{\"UserId\":\"1102\",\"Phone\":\"" + PHONE + "\"}",
                UserInfo.class), false);
    }

    @Test
    public void changeThePhoneWithTheTwoCodes() throws Exception {
        ChangePhoneActivity screen = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        State state = TestServer.server().getState();
        assertEquals(PHONE, text(screen, R.id.tv_cphone_phone));
        View submit = screen.findViewById(R.id.tv_cphone_bt);
        // Submit stays disabled until both code fields are filled.
        assertFalse(submit.isEnabled());

        // The code to the current phone.
        click(screen.findViewById(R.id.tv_cphone_get_code));
        TestServer.waitFor(() -> text(screen, R.id.tv_cphone_get_code).endsWith("s后重新发送"));
        assertFalse(screen.findViewById(R.id.tv_cphone_get_code).isEnabled());
        // The server keeps the last code it sent to each phone, so the test reads that code from
        // the server's state.
        String oldCode = state.smsCodes.get(PHONE);
        assertNotNull(oldCode);

        // The new phone must be typed before its code can be sent.
        click(screen.findViewById(R.id.tv_cphone_get_code2));
        // With the new phone still empty, the screen stops the send on the device and shows this
        // toast.
        assertEquals("请输入新手机号!", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.ed_cphone_new_phone, NEW_PHONE);
        click(screen.findViewById(R.id.tv_cphone_get_code2));
        TestServer.waitFor(() -> text(screen, R.id.tv_cphone_get_code2).endsWith("s后重新发送"));
        String newCode = state.smsCodes.get(NEW_PHONE);
        assertNotNull(newCode);

        // A wrong code for the current phone is refused.
        type(screen, R.id.ed_cphone_code, other(oldCode));
        type(screen, R.id.ed_cphone_code2, newCode);
        // With both code fields filled, the button turns on even though one of the codes is wrong.
        assertTrue(submit.isEnabled());
        click(submit);
        // Each code is checked by the server, and each wrong code has its own message.
        TestServer.waitFor(() -> "原手机号验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        // So is a wrong code for the new one.
        type(screen, R.id.ed_cphone_code, oldCode);
        type(screen, R.id.ed_cphone_code2, other(newCode));
        click(submit);
        TestServer.waitFor(() -> "新手机号验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        // After both refusals the user still has the old phone.
        assertEquals(PHONE, state.userById("1102").phone);

        type(screen, R.id.ed_cphone_code2, newCode);
        click(submit);
        TestServer.waitFor(screen::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // The same user id now belongs to the new phone, and the old phone matches no user.
        assertEquals("1102", state.userByPhone(NEW_PHONE).id);
        assertNull(state.userByPhone(PHONE));
        assertNotNull(TestServer.login(NEW_PHONE, "123456"));
    }

    /** A 6-digit code that is not code. */
    private static String other(String code) {
        // Returns "000000" unless the code is that already, then "111111"; a code of 482913 gives
        // 000000, and one of 000000 gives 111111.
        return code.equals("000000") ? "111111" : "000000";
    }

    /**
     * Sets the field's text directly, which fires its text watchers as typing would.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
