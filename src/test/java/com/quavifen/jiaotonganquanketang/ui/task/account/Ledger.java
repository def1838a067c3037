package com.quavifen.jiaotonganquanketang.ui.task.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavifen.baselib.util.SpUtils;
import com.quavifen.testing.TestServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The driver ledger's tests: the seeded car 3001 (苏A12345) is driven by 张伟 (the seed user
 * 13800000001) and supervised by 王强 (13900000103). Each test starts from the seeded ledger.
 */
final class Ledger {
    static final String DRIVER = TestServer.PHONE;
    static final String OFFICER = "13900000103";
    static final int CAR_ID = 3001;
    static final String CAR_NO = "苏A12345";

    private Ledger() {
    }

    /** Starts the server and logs in; returns the token. */
    static String start(String phone) throws Exception {
        TestServer.start();
        String token = TestServer.login(phone, TestServer.PASSWORD);
        SpUtils.setParam("token", token);
        return token;
    }

    /** A step done earlier on another screen: posts the form as the app does; expects success. */
    static JsonObject post(String token, String path, String form) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(TestServer.baseUrl() + path).openConnection();
        conn.setDoOutput(true);
        conn.setRequestProperty("Token", token);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = conn.getInputStream()) {
            JsonObject reply = new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject();
            assertEquals(reply.toString(), "0", reply.get("code").getAsString());
            return reply;
        }
    }

    /** The morning check of today and the sign-in to the car, as their screens send them. */
    static void checkedAndBound(String token) throws Exception {
        post(token, "V3_Car/Driver_Exam_Sub",
                "Temperature=36.5&DiastolicPressure=80&SystolicPressure=120&AlcoholConcentration=0");
        post(token, "V3_Car/Driver_Sign", "CarId=" + CAR_ID);
    }

    static <T extends Activity> T launch(Class<T> screen, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Launches the activity the screen started last, as the app would. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Clicks the view and lets the main looper run (ButterKnife drops a click until it has). */
    static void click(View view) {
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view with this id in the dialog shown last. */
    static void clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        click(dialog.findViewById(id));
    }

    static void waitForToast(String text) {
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && text.contentEquals(ShadowToast.getTextOfLatestToast()));
    }
}
