/*
 * Drives the order list and invoice screens under Robolectric against the local test server, after
 * logging in as a seeded user whose token is stored where the app reads it. One test takes a
 * single order through four steps: a refused company-invoice request with no tax number, an
 * accepted one, a reload of the list, and the same order reopened in read-only view. Each screen
 * after the list is built by hand from the Intent the previous screen recorded, through the start
 * helper. Server replies arrive asynchronously, so every check on loaded data waits with
 * TestServer.waitFor first.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.User;

import static com.quavifen.testing.Views.click;
import static com.quavifen.testing.Views.rowTexts;
import static com.quavifen.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.baselib.util.SpUtils;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * 我的订单 → 申请开票 for a company, then 查看发票 of the same order, as a user of the seed data with
 * two orders (one without invoice, one under review) goes through them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class InvoiceTest {

    @Before
    public void setUp() throws Exception {
        // The server is started before login so the login request has something to answer it.
        TestServer.start();
        // The token is saved under "token" so the screens' requests in this test run as the
        // logged-in user.
        SpUtils.setParam("token", TestServer.login("13900001101", "123456"));
    }

    @Test
    public void applyForAnInvoiceAndViewIt() {
        // setup() runs the lifecycle up to resumed, which issues the list's first load. The
        // controller is kept so the same instance can be paused and resumed later.
        ActivityController<MineOrderActivity> controller = Robolectric.buildActivity(MineOrderActivity.class).setup();
        MineOrderActivity orders = controller.get();
        RecyclerView rows = orders.findViewById(R.id.rec_curr2);
        // The rows fill in after the reply arrives, so the test waits for exactly two before
        // reading any of them.
        TestServer.waitFor(() -> rowTexts(rows, R.id.tv_order_no).size() == 2);
        assertEquals(Arrays.asList("JT202402200002", "JT202401150001"), rowTexts(rows, R.id.tv_order_no));
        assertEquals(Arrays.asList("审核中", "申请开票"), rowTexts(rows, R.id.tv_order_status));
        // Index 1 is the order without an invoice, the one the rest of the test works on.
        assertEquals("¥ 99.00", rowTexts(rows, R.id.tv_course_price).get(1));

        // An invoice under review opens nothing.
        click(rows.getChildAt(0).findViewById(R.id.tv_order_status));
        // Null means the tap on the under-review status started no screen at all.
        assertNull(shadowOf(orders).getNextStartedActivity());

        // 申请开票: the order it is for.
        click(rows.getChildAt(1).findViewById(R.id.tv_order_status));
        // start both checks and consumes the recorded Intent, so each later screen needs its own
        // tap first.
        ApplyInvoiceActivity apply = start(orders);
        TestServer.waitFor(() -> text(apply, R.id.tv_order_no).equals("JT202401150001"));
        assertEquals("道路运输安全生产培训", text(apply, R.id.tv_course_name));
        assertEquals("99.00元", text(apply, R.id.tv_invoice_amount));
        assertEquals("培训费", text(apply, R.id.tv_invoice_content));
        // The tax-number row stays hidden until the company title is chosen.
        assertEquals(View.GONE, apply.findViewById(R.id.rl_tax_number_view).getVisibility());

        // A company title needs its tax number.
        click(apply.findViewById(R.id.rb_company));
        assertEquals("单位名称", text(apply, R.id.tv_rise_name));
        assertEquals(View.VISIBLE, apply.findViewById(R.id.rl_tax_number_view).getVisibility());
        type(apply, R.id.et_rise, "示例运输有限公司");
        type(apply, R.id.et_ticker, "陈杰");
        type(apply, R.id.et_phone, "13900001101");
        type(apply, R.id.et_Email, "chenjie@example.com");
        click(apply.findViewById(R.id.btn_apply_invoice));
        assertEquals("请输入税号", ShadowToast.getTextOfLatestToast());
        // The form stays open after the toast, which shows the request was stopped before it was
        // sent.
        assertFalse(apply.isFinishing());

        type(apply, R.id.et_tax_number, "91110101MA0000000X");
        click(apply.findViewById(R.id.btn_apply_invoice));
        // The form finishing is taken as the server having accepted the request.
        TestServer.waitFor(apply::isFinishing);

        // Back on the list the order's invoice can be viewed.
        controller.pause().resume();
        // Comparing the whole list shows that only the second order changed to the view action.
        TestServer.waitFor(() -> rowTexts(rows, R.id.tv_order_status).equals(Arrays.asList("审核中", "查看发票")));
        click(rows.getChildAt(1).findViewById(R.id.tv_order_status));
        // The same activity class opens again, this time with the Intent for viewing an existing
        // invoice.
        ApplyInvoiceActivity view = start(orders);
        TestServer.waitFor(() -> text(view, R.id.et_rise).equals("示例运输有限公司"));
        assertEquals("企业", text(view, R.id.tv_invoice_type_name));
        assertEquals("单位名称", text(view, R.id.tv_rise_name));
        assertEquals("91110101MA0000000X", text(view, R.id.et_tax_number));
        assertEquals("陈杰", text(view, R.id.et_ticker));
        assertEquals("13900001101", text(view, R.id.et_phone));
        assertEquals("chenjie@example.com", text(view, R.id.et_Email));
        assertEquals("JT202401150001", text(view, R.id.tv_order_no));
        assertEquals("普票", text(view, R.id.tv_invoice_type));
        // With the button row gone, the view offers no way to submit again.
        assertEquals(View.GONE, view.findViewById(R.id.ll_btn_view).getVisibility());
        // The title field is no longer focusable, so it cannot be edited.
        assertFalse(view.findViewById(R.id.et_rise).isFocusable());
    }

    /** Builds the ApplyInvoiceActivity that opener started last, from the Intent it used. */
    private static ApplyInvoiceActivity start(Activity opener) {
        Intent intent = shadowOf(opener).getNextStartedActivity();
        assertNotNull(intent);
        // Checking the target class here makes a wrong screen fail with a clear message instead of
        // inside setup.
        assertEquals(ApplyInvoiceActivity.class.getName(), intent.getComponent().getClassName());
        // The Intent's extras tell the new screen which order it is for.
        return Robolectric.buildActivity(ApplyInvoiceActivity.class, intent).setup().get();
    }

    /**
     * The text is set directly, with no key events. The cast fails if the id is not an EditText.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
