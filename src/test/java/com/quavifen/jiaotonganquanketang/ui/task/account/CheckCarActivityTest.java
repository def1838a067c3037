/*
 * Tests the pre-trip check screen after Ledger has logged the driver in and posted the morning
 * check and the car sign. Each question is answered by finding its row through the question text
 * and ticking the option's text view inside that row. The h3000dp qualifier gives a screen tall
 * enough to lay out every question row together, so requireText can reach all of them. Beyond the
 * screen's own result, the test reads V3_Car/GetIndex straight from the server to see whether
 * Driver_Inspect_question was recorded.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account;

import static com.quavifen.jiaotonganquanketang.ui.task.account.Ledger.click;
import static com.quavifen.jiaotonganquanketang.ui.task.account.Ledger.root;
import static com.quavifen.jiaotonganquanketang.ui.task.account.Ledger.text;
import static com.quavifen.testing.Views.findText;
import static com.quavifen.testing.Views.requireText;
import static com.quavifen.testing.Views.rowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 出车检查, as the ledger opens it once the car is bound (no extras): every question answered and
 * sent; the check then lists in the Me tab's 出车检查记录 (type 2) and opens read-only. A question
 * left open is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "h3000dp")
public class CheckCarActivityTest {
    /**
     * Kept from setUp, so the tests can query the server directly with the same login.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        token = Ledger.start(Ledger.DRIVER);
        Ledger.checkedAndBound(token);
    }

    @Test
    public void answersThePreTripCheck() throws Exception {
        CheckCarActivity screen = Ledger.launch(CheckCarActivity.class, new Bundle());
        View root = root(screen);
        // Waiting for the last question means the whole list has loaded before any row is
        // searched.
        TestServer.waitFor(() -> findText(root, "随车安全设备（可多选）") != null);
        choose(root, "轮胎气压是否正常？", "正常");
        choose(root, "灯光（大灯、转向灯、刹车灯）是否完好？", "完好");
        // An 异常 answer is still a complete answer, and the submit succeeds.
        choose(root, "制动系统是否正常？", "异常");
        choose(root, "随车安全设备（可多选）", "灭火器");
        // The equipment question takes more than one option, so a second click on another option
        // adds to the first.
        choose(root, "随车安全设备（可多选）", "三角警示牌");

        click(root.findViewById(R.id.submit));
        TestServer.waitFor(screen::isFinishing);
        Ledger.waitForToast("出车检查已提交");
        // The server's own flag confirms the check was stored, not only that the screen closed.
        assertTrue(Ledger.post(token, "V3_Car/GetIndex", "").getAsJsonObject("data")
                .get("Driver_Inspect_question").getAsBoolean());

        Bundle records = new Bundle();
        records.putInt("type", 2);
        AccountRecordsActivity list = Ledger.launch(AccountRecordsActivity.class, records);
        RecyclerView rows = root(list).findViewById(R.id.rv);
        // Two rows: the check just sent plus the one already on the server.
        TestServer.waitFor(() -> rows.getChildCount() == 2);
        // Newest first: today's check above the seeded one.
        View row = rows.getChildAt(0);
        assertEquals(Ledger.CAR_NO, text(row, R.id.tv_item_sign_record_no));
        click(row);
        CheckCarDetailActivity detail = Ledger.next(list, CheckCarDetailActivity.class);
        View shown = root(detail);
        TestServer.waitFor(() -> findText(shown, "制动系统是否正常？") != null);
        // The hidden submit button marks the detail screen as read-only.
        assertEquals(View.GONE, shown.findViewById(R.id.submit).getVisibility());
        assertEquals(Ledger.CAR_NO, text(shown, R.id.tv_car_no));
        // Only the chosen options, ticked.
        View brakes = rowOf(requireText(shown, "制动系统是否正常？"));
        assertTrue(((CompoundButton) requireText(brakes, "异常")).isChecked());
        // Options that were not chosen are left out of the detail, so 正常 has no view in the brakes
        // row.
        assertNull(findText(brakes, "正常"));
        View equipment = rowOf(requireText(shown, "随车安全设备（可多选）"));
        assertTrue(((CompoundButton) requireText(equipment, "三角警示牌")).isChecked());
        // 反光背心 was never ticked, so the equipment row does not show it.
        assertNull(findText(equipment, "反光背心"));
    }

    @Test
    public void aQuestionLeftOpenIsRefused() throws Exception {
        CheckCarActivity screen = Ledger.launch(CheckCarActivity.class, new Bundle());
        View root = root(screen);
        TestServer.waitFor(() -> findText(root, "制动系统是否正常？") != null);
        // Only one of the four questions is answered.
        choose(root, "轮胎气压是否正常？", "正常");

        click(root.findViewById(R.id.submit));
        Ledger.waitForToast("还有未选答案");
        assertFalse(screen.isFinishing());
        // After the refusal, the server flag stays false.
        assertFalse(Ledger.post(token, "V3_Car/GetIndex", "").getAsJsonObject("data")
                .get("Driver_Inspect_question").getAsBoolean());
    }

    /** Ticks the option of the question's row. */
    private static void choose(View root, String question, String option) {
        // rowOf scopes the search, so an option text repeated under another question cannot match.
        View row = rowOf(requireText(root, question));
        click(requireText(row, option));
    }
}
