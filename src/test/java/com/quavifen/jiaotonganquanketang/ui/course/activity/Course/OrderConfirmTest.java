package com.quavifen.jiaotonganquanketang.ui.course.activity.Course;

import static com.quavifen.testing.Views.click;
import static com.quavifen.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavifen.baselib.util.SpUtils;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.course.PayResultActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.User.MineOrderActivity;
import com.quavifen.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * Buying the boutique course 803 (59.00): the order the course page creates is confirmed and paid
 * by WeChat, then by Alipay. Neither pays here (WeChat is not installed, Alipay answers that the
 * user left it unpaid): the result page shows the failure and offers to pay again, and the order
 * stays unpaid in the user's orders.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class OrderConfirmTest {
    private String token;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        token = TestServer.login("13900000102", "123456");
        SpUtils.setParam("token", token);
    }

    @Test
    public void confirmAnOrderAndSeeItUnpaid() throws Exception {
        // The course page's 立即购买 creates the order, then opens the confirmation with its id.
        String orderId = createOrder("803");
        Bundle bundle = new Bundle();
        bundle.putString("id", orderId);
        bundle.putInt("orderType", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderConfirmActivity.class).putExtras(bundle);
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, intent).setup().get();
        TestServer.waitFor(() -> text(confirm, R.id.tv_course_name).equals("道路旅客运输安全管理"));
        assertEquals("¥59.00", text(confirm, R.id.tv_course_price));
        assertEquals("¥59.00", text(confirm, R.id.tv_total_price));
        assertTrue(((RadioButton) confirm.findViewById(R.id.rb_pay_order_wx)).isChecked());

        // WeChat: the SDK finds no WeChat app, so the payment fails.
        click(confirm.findViewById(R.id.btn_pay));
        PayResultActivity failed = result(confirm);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(confirm.isFinishing());
        assertEquals("支付失败", text(failed, R.id.tv_title));
        assertEquals("支付失败", text(failed, R.id.tv_pay_name));
        assertEquals("重新支付", text(failed, R.id.btn_first));
        assertEquals(View.GONE, failed.findViewById(R.id.btn_second).getVisibility());

        // 重新支付 goes back to the order, which is still there to pay.
        click(failed.findViewById(R.id.btn_first));
        assertTrue(failed.isFinishing());

        // Alipay: the user leaves it unpaid (cancelled).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(confirm.findViewById(R.id.rb_pay_order_zfb));
        click(confirm.findViewById(R.id.btn_pay));
        PayResultActivity cancelled = result(confirm);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertEquals("支付失败", text(cancelled, R.id.tv_title));
        assertEquals("重新支付", text(cancelled, R.id.btn_first));

        // The order is listed among the user's orders, unpaid.
        MineOrderActivity orders = Robolectric.buildActivity(MineOrderActivity.class).setup().get();
        RecyclerView rows = orders.findViewById(R.id.rec_curr2);
        TestServer.waitFor(() -> rows.getChildCount() == 1);
        assertEquals("道路旅客运输安全管理", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_course_name)).getText().toString());
        assertEquals("¥ 59.00", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_course_price)).getText().toString());
        assertEquals("未支付", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_pay_method)).getText().toString());

        // Buying again gives the same unpaid order; a bought course has none to give.
        assertEquals(orderId, createOrder("803"));
        assertEquals("您已购买该课程，无需重复购买", post("V3_Course/CreateOrder", "CourseId=801").get("msg").getAsString());
    }

    /** The PayResultActivity that the confirmation started last, from the Intent it used. */
    private static PayResultActivity result(Activity opener) {
        Intent[] started = new Intent[1];
        TestServer.waitFor(() -> (started[0] = shadowOf(opener).getNextStartedActivity()) != null);
        assertEquals(PayResultActivity.class.getName(), started[0].getComponent().getClassName());
        assertFalse(started[0].getBooleanExtra("result", true));
        return Robolectric.buildActivity(PayResultActivity.class, started[0]).setup().get();
    }

    private String createOrder(String courseId) throws Exception {
        JsonObject reply = post("V3_Course/CreateOrder", "CourseId=" + courseId);
        assertEquals(reply.toString(), "0", reply.get("code").getAsString());
        return reply.getAsJsonObject("data").get("OrderId").getAsString();
    }

    private JsonObject post(String path, String form) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(TestServer.baseUrl() + path).openConnection();
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        conn.setRequestProperty("Token", token);
        try (OutputStream out = conn.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = conn.getInputStream()) {
            return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
