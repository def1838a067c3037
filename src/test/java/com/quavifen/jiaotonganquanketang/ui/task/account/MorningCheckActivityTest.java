/*
 * Drives MorningCheckActivity against the test server, signed in as the ledger's driver. Each test
 * launches the screen with an empty Bundle, closes the notice dialog, fills the form's EditTexts
 * through type and presses submit. It then reads V3_Car/GetIndex with the same token, so the
 * outcome is judged by what the server recorded as well as by what the screen shows. Ledger.start
 * must run before launch, because the token it returns is what the later posts use.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account;

import static com.quavifen.jiaotonganquanketang.ui.task.account.Ledger.click;
import static com.quavifen.jiaotonganquanketang.ui.task.account.Ledger.clickInDialog;
import static com.quavifen.jiaotonganquanketang.ui.task.account.Ledger.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 每日晨检, as the ledger's first entry opens it (no extras): the day's health check is sent and
 * the success panel replaces the form; the ledger then counts it. An empty temperature is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MorningCheckActivityTest {
    private String token;

    @Before
    public void setUp() throws Exception {
        // Runs before each test so that the screen and the direct server queries share one
        // signed-in driver.
        token = Ledger.start(Ledger.DRIVER);
    }

    @Test
    public void submitsTheMorningCheck() throws Exception {
        MorningCheckActivity screen = Ledger.launch(MorningCheckActivity.class, new Bundle());
        View root = root(screen);
        // The notice on entry, closed by its button.
        clickInDialog(R.id.tv_dialog_comm_yes);
        // The form only counts as open once the dialog is gone and cl_content is visible.
        assertEquals(View.VISIBLE, root.findViewById(R.id.cl_content).getVisibility());

        type(root, R.id.et_temperature, "36.6");
        type(root, R.id.et_diastolic_blood_pressure, "78");
        type(root, R.id.et_systolic_blood_pressure, "118");
        type(root, R.id.et_alcohol_strength, "0");
        click(root.findViewById(R.id.btn_submit));
        // The submit round trip is asynchronous, so the success panel turning visible is the
        // signal that it finished.
        TestServer.waitFor(() -> root.findViewById(R.id.ll_success).getVisibility() == View.VISIBLE);
        Ledger.waitForToast("提交成功");
        assertEquals(View.GONE, root.findViewById(R.id.cl_content).getVisibility());

        // Asks the server directly rather than trusting the screen: IsDriverExam is true only once
        // the check was stored.
        JsonObject index = Ledger.post(token, "V3_Car/GetIndex", "").getAsJsonObject("data");
        assertTrue(index.get("IsDriverExam").getAsBoolean());
        // The success panel's back button closes the screen.
        click(root.findViewById(R.id.btn_back));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anEmptyTemperatureIsRefused() throws Exception {
        MorningCheckActivity screen = Ledger.launch(MorningCheckActivity.class, new Bundle());
        View root = root(screen);
        clickInDialog(R.id.tv_dialog_comm_yes);
        // Temperature is the only field left empty, so the refusal can only come from its check.
        type(root, R.id.et_diastolic_blood_pressure, "78");
        type(root, R.id.et_systolic_blood_pressure, "118");
        type(root, R.id.et_alcohol_strength, "0");

        click(root.findViewById(R.id.btn_submit));
        Ledger.waitForToast("请输入体温");
        // No success panel and IsDriverExam still false together show that nothing was sent.
        assertEquals(View.GONE, root.findViewById(R.id.ll_success).getVisibility());
        JsonObject index = Ledger.post(token, "V3_Car/GetIndex", "").getAsJsonObject("data");
        assertFalse(index.get("IsDriverExam").getAsBoolean());
    }

    /**
     * Sets the text directly, without key events; the cast throws ClassCastException if the id is
     * not an EditText.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }
}
