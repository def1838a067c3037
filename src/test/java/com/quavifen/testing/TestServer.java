package com.quavifen.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.quavifen.baselib.constant.ServerConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.BackendServer;
import server.State;

/**
 * Starts the backend stand-in (stubs/server) once per class loader on a free port and points the
 * app at it. Call start() first thing in each test class's @Before, before any app class reads
 * ServerConfig.
 */
public final class TestServer {
    /** A user of the seed data (stubs/server/data/server-data.json). */
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "123456";
    /** A seeded token of that user that has expired. */
    public static final String EXPIRED_TOKEN = "seed-expired-token-1001";

    private static BackendServer server;
    private static IBinder downloadService;

    private TestServer() {
    }

    public static synchronized BackendServer start() {
        if (server == null) {
            try {
                server = BackendServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException("cannot start the test server", e);
            }
        } else {
            seed(server.getState());
        }
        System.setProperty("api.base.url", baseUrl());
        if (!baseUrl().equals(ServerConfig.API_BASE_URL)) {
            throw new IllegalStateException("ServerConfig read api.base.url before the test server started: "
                    + ServerConfig.API_BASE_URL);
        }
        forgetScreensOfEarlierTests();
        bindDownloadService();
        return server;
    }

    /**
     * Robolectric binds no service of the app by itself: as a device does, the download service
     * that FileDownloader's manifest declares is bound to the library's own service object, made
     * once per class loader like the library's state that stays connected to it.
     */
    private static void bindDownloadService() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Class<FileDownloadService.SeparateProcessService> type = FileDownloadService.SeparateProcessService.class;
        if (downloadService == null) {
            Intent intent = new Intent(app, type);
            downloadService = Robolectric.buildService(type, intent).create().get().onBind(intent);
        }
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, type), downloadService);
    }

    /**
     * Screens of earlier tests in the same sandbox are never destroyed, so they would still hear the
     * app's RxBus events: they are unregistered before each test.
     */
    private static void forgetScreensOfEarlierTests() {
        try {
            com.quavifen.baselib.util.rxbus.RxBus bus = com.quavifen.baselib.util.rxbus.RxBus.getDefault();
            java.lang.reflect.Field field = bus.getClass().getDeclaredField("subscriptions");
            field.setAccessible(true);
            for (Object subscriber : new java.util.ArrayList<>(((java.util.Map<?, ?>) field.get(bus)).keySet())) {
                if (subscriber instanceof android.app.Activity || subscriber instanceof androidx.fragment.app.Fragment) {
                    bus.unregister(subscriber);
                }
            }
            // A click whose test ended before the looper ran leaves ButterKnife's debounce off.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The running server, started when no test has started it yet. */
    public static BackendServer server() {
        return server == null ? start() : server;
    }

    /**
     * Each test starts from the seed, whatever earlier tests (in any order) changed: the state
     * takes the fields of a fresh copy of the seed, its times resolved by a server that never listens.
     */
    private static void seed(State state) {
        State seed = new BackendServer(State.load(BackendServer.DATA)).getState();
        synchronized (state) {
            for (java.lang.reflect.Field field : State.class.getFields()) {
                try {
                    if (!java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                        field.set(state, field.get(seed));
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    public static String baseUrl() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    /** Logs in through V3_Home/Login over HTTP and returns the token. */
    public static String login(String phone, String password) throws IOException {
        return post("V3_Home/Login", "Phone=" + URLEncoder.encode(phone, "UTF-8")
                + "&Password=" + URLEncoder.encode(password, "UTF-8") + "&From=2", null).getAsString();
    }

    /** Registers a new user over HTTP with the code the server sent, and returns the user's token. */
    public static String register(String phone, String password) throws IOException {
        post("V3_Home/SendCode", "Phone=" + phone + "&TypeId=1", null);
        return post("V3_Home/Register", "Phone=" + phone + "&Code=" + server.getState().smsCodes.get(phone)
                + "&Password=" + URLEncoder.encode(password, "UTF-8") + "&From=2", null).getAsString();
    }

    /** Posts the form over HTTP, with the token when there is one; the reply succeeds. Returns its data. */
    public static JsonElement post(String path, String form, String token) throws IOException {
        server();
        HttpURLConnection conn = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            conn.setRequestProperty("Token", token);
        }
        try (OutputStream out = conn.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = conn.getInputStream()) {
            JsonObject reply = new JsonParser()
                    .parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals(reply.toString(), "0", reply.get("code").getAsString());
            return reply.get("data");
        }
    }

    /** Runs the main looper until done holds, for at most 5 s. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the reply; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Runs the main looper with frames (20 ms of its clock at a time) until done holds, for at most
     * 5 s: for screens that animate, such as wheels, swipe menus and dialogs.
     */
    public static void waitForFrames(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
