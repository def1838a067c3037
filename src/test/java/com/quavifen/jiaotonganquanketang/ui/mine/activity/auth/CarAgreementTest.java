package com.quavifen.jiaotonganquanketang.ui.mine.activity.auth;

import static com.quavifen.testing.Views.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavifen.baselib.bean.UserInfo;
import com.quavifen.baselib.constant.UserSession;
import com.quavifen.baselib.util.SpUtils;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.WebActivity;
import com.quavifen.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * 车主认证 for a user who has not applied yet: the screen first shows the driver's notice, whose
 * 查看 opens the agreement page the server names (V3_Home/GetH5Url, Type CarDriver) and whose 同意
 * leaves the form open; 取消 closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CarAgreementTest {
    /** A user of the seed data with no driving-licence authentication (DriveAuth -1). */
    private static final String PHONE = "13900001202";

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        String token = TestServer.login(PHONE, "123456");
        SpUtils.setParam("token", token);
        // The user as the main screen loads it at the start (V3_User/GetIndexInfo).
        UserSession.setUser(new Gson().fromJson(request("V3_User/GetIndexInfo", token).get("data"), UserInfo.class), true);
    }

    @Test
    public void theNoticeOpensTheAgreementAndAgreeingLeavesTheForm() throws Exception {
        CarActivity screen = Robolectric.buildActivity(CarActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarActivity.class)).setup().get();
        View decor = screen.getWindow().getDecorView();
        TestServer.waitFor(() -> decor.findViewById(R.id.tv_look) != null);

        click(decor.findViewById(R.id.tv_look));
        Intent[] page = new Intent[1];
        TestServer.waitFor(() -> (page[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(WebActivity.class.getName(), page[0].getComponent().getClassName());
        assertEquals("车主认证协议", page[0].getStringExtra("title"));
        String url = page[0].getStringExtra("url");
        assertTrue(url, url.startsWith(TestServer.baseUrl()));
        assertTrue(get(url).contains("车主认证协议"));

        // 同意 closes the notice; the empty form stays open for input.
        click(decor.findViewById(R.id.tv_agree));
        TestServer.waitFor(() -> decor.findViewById(R.id.tv_look) == null);
        assertFalse(screen.isFinishing());
        assertTrue(screen.findViewById(R.id.tv_name).isEnabled());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_summit).getVisibility());
    }

    @Test
    public void cancellingTheNoticeClosesTheScreen() {
        CarActivity screen = Robolectric.buildActivity(CarActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarActivity.class)).setup().get();
        View decor = screen.getWindow().getDecorView();
        TestServer.waitFor(() -> decor.findViewById(R.id.tv_cancel) != null);
        click(decor.findViewById(R.id.tv_cancel));
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** Posts an empty form with the token and returns the reply. */
    private static JsonObject request(String path, String token) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(TestServer.baseUrl() + path).openConnection();
        conn.setDoOutput(true);
        conn.setRequestProperty("Token", token);
        try (OutputStream out = conn.getOutputStream()) {
            out.write(new byte[0]);
        }
        JsonObject reply = new JsonParser().parse(read(conn)).getAsJsonObject();
        assertEquals(reply.toString(), "0", reply.get("code").getAsString());
        return reply;
    }

    /** The page at the URL, as the web screen would load it. */
    private static String get(String url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, conn.getResponseCode());
        return read(conn);
    }

    private static String read(HttpURLConnection conn) throws Exception {
        try (InputStream in = conn.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
