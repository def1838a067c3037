/*
 * Covers the officer's path through the car screens, and the refusal a driver gets. The first test
 * starts on the role screen with scan extras and follows each screen the previous one starts,
 * using Ledger.next. After the car screen opens, each step waits on the test server before
 * asserting the seeded rows and fields. The h3000dp qualifier gives a very tall screen, because a
 * RecyclerView's child count covers only rows that are laid out, and the waits depend on all rows
 * being present.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account;

import static com.quavifen.jiaotonganquanketang.ui.task.account.Ledger.click;
import static com.quavifen.jiaotonganquanketang.ui.task.account.Ledger.root;
import static com.quavifen.jiaotonganquanketang.ui.task.account.Ledger.text;
import static com.quavifen.testing.Views.findText;
import static com.quavifen.testing.Views.requireText;
import static com.quavifen.testing.Views.rowOf;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 安全员: the officer picks that role for the scanned car (the roles ScanActivity passes) and sees
 * its trip logs, warnings and accidents, the full car record, and a warning's detail. The car's
 * driver gets no officer's view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "h3000dp")
public class SafetyOfficerCheckActivityTest {

    @Test
    public void opensTheCarsFullRecord() throws Exception {
        // The returned token is not needed here, because the test only reads the screens.
        Ledger.start(Ledger.OFFICER);
        // IsDriver false with IsSupervise true should leave only the officer's role on offer.
        Bundle scanned = new Bundle();
        scanned.putBoolean("IsDriver", false);
        scanned.putBoolean("IsSupervise", true);
        scanned.putString("CarNo", Ledger.CAR_NO);
        scanned.putInt("CarId", Ledger.CAR_ID);
        SelectIdentityActivity roles = Ledger.launch(SelectIdentityActivity.class, scanned);
        // With IsDriver false, the driver icon is hidden straight away.
        assertEquals(View.GONE, root(roles).findViewById(R.id.iv_driver).getVisibility());
        click(root(roles).findViewById(R.id.iv_safety_officer));

        // Takes the screen that the role click started, and builds it.
        SafetyOfficerCheckActivity car = Ledger.next(roles, SafetyOfficerCheckActivity.class);
        View root = root(car);
        // The car number is filled in only after the car's data arrives, so this wait marks that
        // the load is done.
        TestServer.waitFor(() -> Ledger.CAR_NO.equals(text(root, R.id.tv_car_info_no)));
        RecyclerView logs = root.findViewById(R.id.rv_car_log);
        RecyclerView warnings = root.findViewById(R.id.rv_car_waring);
        RecyclerView accidents = root.findViewById(R.id.rv_car_accident);
        // Waits for all three lists together. The counts 1, 2 and 1 are the seeded trip logs,
        // warnings and accidents.
        TestServer.waitFor(() -> logs.getChildCount() == 1 && warnings.getChildCount() == 2 && accidents.getChildCount() == 1);
        assertEquals("2024-05-20 08:01:30", text(logs.getChildAt(0), R.id.tv_date));
        assertEquals("疲劳驾驶", text(warnings.getChildAt(0), R.id.tv_status));
        assertEquals("2024-04-08 10:05:00", text(accidents.getChildAt(0), R.id.tv_date));

        // The car card opens the full record, and the test checks its labelled rows next.
        click(root.findViewById(R.id.cv_car_info));
        CarInfoDetailActivity record = Ledger.next(car, CarInfoDetailActivity.class);
        View fields = root(record);
        // rowOf climbs from a label to its row, and tv_content in that row holds the value.
        TestServer.waitFor(() -> findText(fields, "车辆类型") != null);
        assertEquals(Ledger.CAR_NO, text(rowOf(requireText(fields, "车牌号")), R.id.tv_content));
        assertEquals("小型货运汽车", text(rowOf(requireText(fields, "车辆类型")), R.id.tv_content));
        assertEquals("福田", text(rowOf(requireText(fields, "品牌")), R.id.tv_content));

        // The car screen is still driven directly, and Ledger.next again takes the screen it
        // started, this time the warning list.
        click(root.findViewById(R.id.cv_car_warning));
        AccountRecordsActivity list = Ledger.next(car, AccountRecordsActivity.class);
        View rows = root(list);
        // Waiting for one warning is enough for the list to have loaded; the second is then
        // required without waiting.
        TestServer.waitFor(() -> findText(rows, "超速行驶") != null);
        requireText(rows, "疲劳驾驶");
        // Clicking the 超速行驶 row opens its detail, which must match that warning's driver, time and
        // place.
        click(rowOf(requireText(rows, "超速行驶")));
        DrivingWarmingDetailActivity warning = Ledger.next(list, DrivingWarmingDetailActivity.class);
        View shown = root(warning);
        TestServer.waitFor(() -> "超速行驶".equals(text(shown, R.id.tv_illegal_type)));
        assertEquals("张伟", text(shown, R.id.tv_driver_name));
        assertEquals("2024-05-20 09:12:30", text(shown, R.id.tv_illegal_time));
        assertEquals("沪宁高速无锡段K123", text(shown, R.id.tv_illegal_address));
    }

    @Test
    public void theDriverGetsNoOfficersView() throws Exception {
        // The car's own driver signs in instead of the officer.
        Ledger.start(Ledger.DRIVER);
        Bundle extras = new Bundle();
        // Only CarId is passed, so the screen has no role flags to go by and the server decides.
        extras.putInt("CarId", Ledger.CAR_ID);
        SafetyOfficerCheckActivity car = Ledger.launch(SafetyOfficerCheckActivity.class, extras);
        Ledger.waitForToast("您不是该车辆的安全员");
        // The car number stays empty, because nothing is filled in after the refusal.
        assertEquals("", text(root(car), R.id.tv_car_no));
    }
}
