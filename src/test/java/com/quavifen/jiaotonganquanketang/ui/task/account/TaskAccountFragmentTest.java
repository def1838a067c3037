package com.quavifen.jiaotonganquanketang.ui.task.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.quavifen.baselib.constant.EventMessage;
import com.quavifen.baselib.util.SpUtils;
import com.quavifen.baselib.util.rxbus.RxBus;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.MainActivity;
import com.quavifen.jiaotonganquanketang.ui.home.activity.ScanActivity;
import com.quavifen.jiaotonganquanketang.ui.task.TaskFragment;
import com.quavifen.jiaotonganquanketang.ui.task.fragment.TaskAccountFragment;
import com.quavifen.testing.TestServer;
import com.quavifen.testing.Views;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;

/**
 * The driver ledger tab (台账, the task tab's third) gates its entries in order: until the
 * morning check is in, every entry opens it; then a car must be bound (by scanning it); then
 * the vehicle check; only then the driving log opens, with the bound car.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class TaskAccountFragmentTest {
    private String token;
    private MainActivity host;
    private View root;

    @Before
    public void setUp() throws Exception {
        token = Ledger.start(Ledger.DRIVER);
        SpUtils.setParam("IsFirst", true);
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ledger.click(((ViewGroup) host.findViewById(R.id.tab)).getChildAt(2));
        SlidingTabLayout tabs = Views.fragment(host.getSupportFragmentManager(), TaskFragment.class).getView().findViewById(R.id.stb_find);
        TestServer.waitFor(() -> tabs.getTabCount() == 3);
        Ledger.click((View) tabs.getTitleView(2).getParent());
        root = Views.fragment(host.getSupportFragmentManager(), TaskAccountFragment.class).getView();
        TestServer.waitFor(() -> Ledger.text(root, R.id.tv_name).length() > 0);
    }

    @Test
    public void theEntriesAreGatedInOrder() throws Exception {
        assertEquals("张伟", Ledger.text(root, R.id.tv_name));
        // No morning check today: the log, the vehicle check and binding all open the morning check.
        assertOpens(R.id.ll_out_log, MorningCheckActivity.class);
        assertOpens(R.id.ll_out_check, MorningCheckActivity.class);
        assertOpens(R.id.ll_binding, MorningCheckActivity.class);
        assertOpens(R.id.ll_morning_check, MorningCheckActivity.class);

        Ledger.post(token, "V3_Car/Driver_Exam_Sub",
                "Temperature=36.5&DiastolicPressure=80&SystolicPressure=120&AlcoholConcentration=0");
        reload();
        // The morning check is in: it is not asked again, and a car must be bound next.
        Ledger.click(root.findViewById(R.id.ll_morning_check));
        assertNull(shadowOf(host).getNextStartedActivity());
        assertDialog("今日晨检信息已提交");
        assertOpens(R.id.ll_out_log, ScanActivity.class);
        assertOpens(R.id.ll_out_check, ScanActivity.class);
        assertOpens(R.id.ll_binding, ScanActivity.class);

        Ledger.post(token, "V3_Car/Driver_Sign", "CarId=" + Ledger.CAR_ID);
        reload();
        // A car is bound: binding shows it, and the vehicle check comes next.
        Intent binding = assertOpens(R.id.ll_binding, SelectIdentityActivity.class);
        assertEquals(Ledger.CAR_ID, binding.getIntExtra("CarId", 0));
        assertEquals(Ledger.CAR_NO, binding.getStringExtra("CarNo"));
        assertOpens(R.id.ll_out_log, CheckCarActivity.class);
        assertOpens(R.id.ll_out_check, CheckCarActivity.class);

        Ledger.post(token, "V3_Car/Driver_Inspect_Sub", "Items=" + URLEncoder.encode("[{\"QuesId\":1,\"Answer\":\"正常\"},"
                + "{\"QuesId\":2,\"Answer\":\"完好\"},{\"QuesId\":3,\"Answer\":\"正常\"},{\"QuesId\":4,\"Answer\":\"灭火器\"}]", "UTF-8"));
        reload();
        // All three done: the log opens with the bound car; the vehicle check is not asked again.
        Intent log = assertOpens(R.id.ll_out_log, DrivingLogTodayActivity.class);
        assertEquals(String.valueOf(Ledger.CAR_ID), log.getStringExtra("CarId"));
        Ledger.click(root.findViewById(R.id.ll_out_check));
        assertNull(shadowOf(host).getNextStartedActivity());
        assertDialog("出车检查已提交");
    }

    /** As a finished ledger screen does: event 10 makes the tab load its figures again. */
    private void reload() {
        TextView name = root.findViewById(R.id.tv_name);
        name.setText("");
        RxBus.getDefault().post(new EventMessage<>(10, null));
        TestServer.waitFor(() -> name.length() > 0);
    }

    private Intent assertOpens(int entry, Class<? extends Activity> screen) {
        Ledger.click(root.findViewById(entry));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void assertDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        Views.requireText(dialog.getWindow().getDecorView(), text);
        dialog.cancel();
    }
}
