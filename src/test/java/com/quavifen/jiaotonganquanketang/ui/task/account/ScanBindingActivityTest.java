/*
 * Drives binding and release from the role screen, with posts to the server both to set up state
 * and to check it. The first test submits the morning check straight to the server, then launches
 * SelectIdentityActivity with driver-only scan extras and follows the driver click to
 * ScanBindingActivity. On that screen, the same iv_binding button first signs in and then signs
 * out, each time through a confirmation dialog. After each step, V3_Car/GetIndex shows the bound
 * car. The second test checks that the role screen works out the roles itself when no flags are
 * given.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account;

import static com.quavifen.jiaotonganquanketang.ui.task.account.Ledger.click;
import static com.quavifen.jiaotonganquanketang.ui.task.account.Ledger.clickInDialog;
import static com.quavifen.jiaotonganquanketang.ui.task.account.Ledger.root;
import static com.quavifen.jiaotonganquanketang.ui.task.account.Ledger.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;
import android.view.View;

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
 * 扫码绑定: the car's QR code leads to the role choice (with the roles ScanActivity passes), the
 * driver signs in to the car, which becomes the ledger's bound car, and signs out, releasing it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ScanBindingActivityTest {

    @Test
    public void theDriverBindsTheCarAndReleasesIt() throws Exception {
        // The token is kept for the direct posts and index queries below.
        String token = Ledger.start(Ledger.DRIVER);
        // The morning check is posted without its screen, so the test starts past the step that
        // the ledger tab puts before binding.
        Ledger.post(token, "V3_Car/Driver_Exam_Sub",
                "Temperature=36.5&DiastolicPressure=80&SystolicPressure=120&AlcoholConcentration=0");
        // These are driver-only flags: IsDriver true and IsSupervise false.
        Bundle scanned = new Bundle();
        scanned.putBoolean("IsDriver", true);
        scanned.putBoolean("IsSupervise", false);
        scanned.putString("CarNo", Ledger.CAR_NO);
        scanned.putInt("CarId", Ledger.CAR_ID);
        SelectIdentityActivity roles = Ledger.launch(SelectIdentityActivity.class, scanned);
        // With IsSupervise false, the officer icon is hidden.
        assertEquals(View.GONE, root(roles).findViewById(R.id.iv_safety_officer).getVisibility());
        click(root(roles).findViewById(R.id.iv_driver));

        ScanBindingActivity screen = Ledger.next(roles, ScanBindingActivity.class);
        View root = root(screen);
        // The car number shows once the car's state has loaded; the first labels show that it is
        // unbound and open to check-in.
        TestServer.waitFor(() -> Ledger.CAR_NO.equals(text(root, R.id.tv_card_no)));
        assertEquals("未绑定", text(root, R.id.tv_sign));
        assertEquals("该车辆未被他人绑定，可打卡", text(root, R.id.tv_status));

        // Both button presses need the dialog's right button to confirm; without it, nothing is
        // sent.
        click(root.findViewById(R.id.iv_binding));
        clickInDialog(R.id.tv_dialog_comm2_right);
        // The sign label leaving 未绑定 marks a finished check-in; sign-out is still pending.
        TestServer.waitFor(() -> !"未绑定".equals(text(root, R.id.tv_sign)));
        assertEquals("未打卡", text(root, R.id.tv_sign_out));
        JsonObject index = Ledger.post(token, "V3_Car/GetIndex", "").getAsJsonObject("data");
        // The server now reports this car as the driver's bound car, by both id and number.
        assertEquals(Ledger.CAR_ID, index.get("BindCarId").getAsInt());
        assertEquals(Ledger.CAR_NO, index.get("BindCarNo").getAsString());

        // The second press of the same button is the sign-out.
        click(root.findViewById(R.id.iv_binding));
        clickInDialog(R.id.tv_dialog_comm2_right);
        TestServer.waitFor(() -> !"未打卡".equals(text(root, R.id.tv_sign_out)));
        // After sign-out, the button no longer takes clicks.
        assertFalse(root.findViewById(R.id.iv_binding).isClickable());
        index = Ledger.post(token, "V3_Car/GetIndex", "").getAsJsonObject("data");
        // A BindCarId of 0 means no car is bound any more.
        assertEquals(0, index.get("BindCarId").getAsInt());
    }

    /** The safety officer reaching the car from the ledger (CarNo, CarId) is offered no driver role. */
    @Test
    public void theSafetyOfficerIsNoDriverOfTheCar() throws Exception {
        Ledger.start(Ledger.OFFICER);
        Bundle extras = new Bundle();
        extras.putString("CarNo", Ledger.CAR_NO);
        extras.putInt("CarId", Ledger.CAR_ID);
        // Only CarNo and CarId are passed, with no role flags, so the roles come from what the
        // screen loads.
        SelectIdentityActivity roles = Ledger.launch(SelectIdentityActivity.class, extras);
        View root = root(roles);
        // The driver icon disappears only after loading, hence the wait; the officer icon stays
        // visible.
        TestServer.waitFor(() -> root.findViewById(R.id.iv_driver).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_safety_officer).getVisibility());
    }
}
