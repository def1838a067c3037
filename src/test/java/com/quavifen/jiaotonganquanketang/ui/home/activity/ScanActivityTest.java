/*
 * Runs ScanActivity end to end against the local TestServer. Each test logs a seeded user in over
 * HTTP, then renders a QR code into a PNG and puts its path in the camera.image system property.
 * It then builds the activity with Robolectric and waits either for the screen it starts or for a
 * toast. logIn must come before scan, because the scanner needs the token and the UserSession user
 * that logIn stores. The assertions check the extras each destination receives and whether the
 * scanner finishes.
 */
package com.quavifen.jiaotonganquanketang.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavifen.baselib.bean.UserInfo;
import com.quavifen.baselib.constant.UserSession;
import com.quavifen.baselib.util.SpUtils;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.auth.CarActivity;
import com.quavifen.jiaotonganquanketang.ui.task.account.SelectIdentityActivity;
import com.quavifen.jiaotonganquanketang.ui.task.task.TrainDetailActivity;
import com.quavifen.testing.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.camera.BarcodeUtils;

/**
 * 扫一扫: the QR code before the camera (the picture the camera.image property names) opens the
 * screen its type names: a training, an activity, or, for a car, the role choice when the user is
 * a verified car owner and the owner's verification otherwise.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App.class)
public class ScanActivityTest {
    /** 张伟 (seed data): a verified car owner and a driver of car 3001 (苏A12345). */
    private static final String OWNER = TestServer.PHONE;
    /** 李娜 (seed data): no car owner verification. */
    private static final String NOT_OWNER = "13900000102";

    /**
     * Holds the PNG files that picture writes; JUnit deletes the folder after each test, so every
     * test gets new files.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set by scan to the controller of the activity it built; no test drives that activity's
     * lifecycle any further.
     */
    private ActivityController<ScanActivity> controller;

    @Before
    public void setUp() {
        // Started before each test because logIn and the scanner's own lookups, such as whether a
        // car exists, both go to this server.
        TestServer.start();
    }

    @After
    public void tearDown() {
        // Cleared so a later test cannot pick up this test's path, whose file TemporaryFolder has
        // deleted by then.
        System.clearProperty("camera.image");
    }

    @Test
    public void aTrainingCodeOpensTheTraining() throws Exception {
        logIn(OWNER);
        // The code text is a query string: type picks the destination, and for a training taskid=7
        // and id=111 become the string extras TaskId "7" and TrainId "111".
        ScanActivity scan = scan("type=train&taskid=7&id=111");

        Intent started = next(scan);
        assertEquals(TrainDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("7", started.getStringExtra("TaskId"));
        assertEquals("111", started.getStringExtra("TrainId"));
    }

    @Test
    public void anActivityCodeOpensTheActivity() throws Exception {
        logIn(OWNER);
        ScanActivity scan = scan("type=activity&id=3001&comid=2001");

        Intent started = next(scan);
        assertEquals(ActDetailActivity.class.getName(), started.getComponent().getClassName());
        // Here the ids arrive as int extras, unlike the training's strings, so the default 0 would
        // expose a missing or mistyped extra.
        assertEquals(3001, started.getIntExtra("activityId", 0));
        assertEquals(2001, started.getIntExtra("companyId", 0));
    }

    @Test
    public void anActivityCodeWithoutItsCompanyIsRefused() throws Exception {
        logIn(OWNER);
        ScanActivity scan = scan("type=activity&id=3001");

        // Without comid the code is refused; waitFor polls until the toast shows, then the scanner
        // must be finishing and must have started nothing.
        TestServer.waitFor(() -> "二维码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(scan.isFinishing());
        assertEquals(null, shadowOf(scan).getNextStartedActivity());
    }

    @Test
    public void aCarCodeOffersTheCarOwnerTheRolesTheServerGives() throws Exception {
        logIn(OWNER);
        ScanActivity scan = scan("type=car&id=3001");

        Intent started = next(scan);
        assertEquals(SelectIdentityActivity.class.getName(), started.getComponent().getClassName());
        // Each default is the opposite of the expected value, so a missing extra fails the check.
        // IsDriver true and IsSupervise false are the roles the server gives this owner for car
        // 3001.
        assertTrue(started.getBooleanExtra("IsDriver", false));
        assertFalse(started.getBooleanExtra("IsSupervise", true));
        assertEquals("苏A12345", started.getStringExtra("CarNo"));
        assertEquals(3001, started.getIntExtra("CarId", 0));
        // The scanner finishes once it has handed over to the role choice.
        assertTrue(scan.isFinishing());
    }

    @Test
    public void aCarCodeSendsAUserWithoutCarVerificationToTheVerification() throws Exception {
        logIn(NOT_OWNER);
        ScanActivity scan = scan("type=car&id=3001");

        Intent started = next(scan);
        assertEquals(CarActivity.class.getName(), started.getComponent().getClassName());
        // The toast is read only after next has returned, so it was shown by the time CarActivity
        // had been started.
        assertEquals("请先认证车主身份", ShadowToast.getTextOfLatestToast());
        assertTrue(scan.isFinishing());
    }

    @Test
    public void anUnknownCarIsRefusedAndTheScannerStaysOpen() throws Exception {
        logIn(OWNER);
        ScanActivity scan = scan("type=car&id=999999");

        TestServer.waitFor(() -> "车辆不存在".equals(ShadowToast.getTextOfLatestToast()));
        // Unlike the refused activity code, an unknown car id leaves the scanner running and
        // starts nothing.
        assertFalse(scan.isFinishing());
        assertEquals(null, shadowOf(scan).getNextStartedActivity());
    }

    /** Logs in as the app does: the token saved and the user loaded from V3_User/GetIndexInfo. */
    private static void logIn(String phone) throws Exception {
        // Saving the token under "token" and setting the UserSession user together give a
        // logged-in state; scan relies on both.
        String token = TestServer.login(phone, TestServer.PASSWORD);
        SpUtils.setParam("token", token);
        HttpURLConnection conn = (HttpURLConnection) new URL(TestServer.baseUrl() + "V3_User/GetIndexInfo").openConnection();
        // setDoOutput(true), together with writing an empty body, makes HttpURLConnection send a
        // POST rather than a GET.
        conn.setDoOutput(true);
        conn.setRequestProperty("Token", token);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(new byte[0]);
        }
        try (InputStream in = conn.getInputStream()) {
            JsonObject reply = new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            // Code "0" means success; the whole reply is the failure message, so a refused request
            // shows what the server said.
            assertEquals(reply.toString(), "0", reply.get("code").getAsString());
            // The reply's data object is mapped onto UserInfo with Gson and becomes the current
            // user.
            UserSession.setUser(new Gson().fromJson(reply.get("data"), UserInfo.class), true);
        }
    }

    /** Starts the scanner with the QR code of text before the camera. */
    private ScanActivity scan(String text) throws Exception {
        // The property is set before the activity is built, so it is already in place when setup
        // takes the scanner to the resumed state.
        System.setProperty("camera.image", picture(text).getPath());
        controller = Robolectric.buildActivity(ScanActivity.class).setup();
        return controller.get();
    }

    /** Waits for the screen the scanner starts. */
    private static Intent next(ScanActivity scan) {
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda keep what it polled. getNextStartedActivity
        // removes each Intent it returns, so asking a second time would lose it.
        TestServer.waitFor(() -> (started[0] = shadowOf(scan).getNextStartedActivity()) != null);
        // An Intent without a component would otherwise fail later, with a null pointer on
        // getClassName.
        assertNotNull(started[0].getComponent());
        return started[0];
    }

    /** A photo-like picture: white, with the QR code of text in the middle. */
    private File picture(String text) throws Exception {
        // 400 × 400 pixels with the 300-pixel code drawn at offset 50 leaves a 50-pixel white
        // border on every side (50 + 300 + 50 = 400).
        Bitmap picture = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(BarcodeUtils.encodeQr(text, 300), 50, 50, null);
        File file = folder.newFile();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored and every module of the code is
            // kept exactly.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
