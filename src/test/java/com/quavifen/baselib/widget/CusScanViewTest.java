/*
 * Runs the scan view under Robolectric with native graphics inside a small host activity that
 * mirrors ScanActivity. Each test writes PNG pictures to a temporary folder: a 300-pixel QR code
 * on white, plain white, or a truncated file. It feeds them either through the camera.image
 * property before the activity starts or through toParse afterwards. Results arrive through the
 * scan view's callback into a list that tests poll. The tests check that one scan gives one
 * result, that restarting reads again, and that code-less or damaged pictures give an empty text.
 */
package com.quavifen.baselib.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.util.ParamUtil;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.camera.BarcodeUtils;

/**
 * The scanner as ScanActivity drives it: CusScanView in the activity_scan layout, its camera the
 * stand-in that shows the picture named by the camera.image property.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App.class)
public class CusScanViewTest {
    /**
     * A query string that ParamUtil splits into type, taskid and id.
     */
    private static final String TRAIN_CODE = "type=train&taskid=7&id=111";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ActivityController<ScanHost> controller;

    @Before
    public void setUp() {
        TestServer.start();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // The lifecycle is run down in order, and only when a test built the activity.
            controller.pause().stop().destroy();
        }
        // System properties are process-wide, so leaving this set would hand the picture to the
        // next test's camera.
        System.clearProperty("camera.image");
    }

    @Test
    public void aQrCodeBeforeTheCameraGivesItsTextToTheListenerAndAScanStartedAgainReadsItAgain()
            throws IOException {
        // Set before start(), so it is in place when setup() runs bindView and the scan begins.
        System.setProperty("camera.image", picture(TRAIN_CODE).getPath());
        ScanHost host = start();

        TestServer.waitFor(() -> host.results.size() == 1);
        assertEquals(TRAIN_CODE, host.results.get(0));
        Map<String, String> params = ParamUtil.parseParams(host.results.get(0));
        assertEquals("train", params.get("type"));
        assertEquals("7", params.get("taskid"));
        assertEquals("111", params.get("id"));
        // One scan gives one result, however many frames follow.
        runFor(500);
        assertEquals(1, host.results.size());

        // As ScanActivity does after a server error.
        host.startScanner();
        // The earlier result stays in the list, so the new read is the second entry.
        TestServer.waitFor(() -> host.results.size() == 2);
        assertEquals(TRAIN_CODE, host.results.get(1));
    }

    @Test
    public void aGalleryPictureIsDecodedThroughToParse() throws IOException {
        // No camera.image is set for this test; tearDown clears it after each one.
        ScanHost host = start();

        host.scanView.toParse(picture("type=activity&id=3&comid=1").getPath());

        TestServer.waitFor(() -> host.results.size() == 1);
        assertEquals("type=activity&id=3&comid=1", host.results.get(0));
    }

    @Test
    public void aPictureWithoutACodeGivesNothingFromTheCameraAndAnEmptyTextFromToParse()
            throws IOException {
        // picture(null) draws no code, only the white 400-pixel square.
        File blank = picture(null);
        System.setProperty("camera.image", blank.getPath());
        ScanHost host = start();

        // A full second of idling gives the scanner many frames in which it could report
        // something.
        runFor(1000);
        assertTrue(host.results.isEmpty());

        // The empty text is what ScanActivity answers with "二维码错误".
        host.scanView.toParse(blank.getPath());
        TestServer.waitFor(() -> host.results.size() == 1);
        assertEquals("", host.results.get(0));
    }

    @Test
    public void aDamagedPictureFileGivesAnEmptyTextFromToParse() throws IOException {
        File whole = picture("type=activity&id=3&comid=1");
        byte[] bytes = Files.readAllBytes(whole.toPath());
        File damaged = folder.newFile();
        try (OutputStream out = new FileOutputStream(damaged)) {
            // Integer division rounds down, so a 4001-byte PNG keeps its first 2000 bytes, enough
            // to look like a file but not to decode.
            out.write(bytes, 0, bytes.length / 2);
        }
        ScanHost host = start();

        host.scanView.toParse(damaged.getPath());

        TestServer.waitFor(() -> host.results.size() == 1);
        assertEquals("", host.results.get(0));
    }

    private ScanHost start() {
        // setup() takes the activity through create, start and resume; the controller is kept so
        // tearDown can run it down.
        controller = Robolectric.buildActivity(ScanHost.class).setup();
        return controller.get();
    }

    /**
     * A photo-like picture: white, with the QR code of text (none for null) in the middle.
     */
    private File picture(String text) throws IOException {
        // A 300-pixel code drawn at (50, 50) leaves a 50-pixel white margin on every side: 50 +
        // 300 + 50 = 400.
        Bitmap picture = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(Color.WHITE);
        if (text != null) {
            canvas.drawBitmap(BarcodeUtils.encodeQr(text, 300), 50, 50, null);
        }
        File file = folder.newFile();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect on the pixels.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void runFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        // Wall-clock waiting that drains the main looper about every 10 ms, so callbacks posted to
        // the main thread are delivered meanwhile.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt is rethrown unchecked so the test fails instead of ending its wait
                // early.
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Fills BaseActivity's presenter type parameter; ScanHost's createPresenter does nothing with
     * it.
     */
    public static class NoPresenter extends BasePresenter<Object> {
    }

    /**
     * ScanActivity's part that drives the scan view: the activity_scan layout, the camera
     * allowed, the scan started in bindView and again in startScanner.
     */
    public static class ScanHost extends BaseActivity<NoPresenter> {
        /**
         * Every text the callback receives, including empty ones, in arrival order.
         */
        final List<String> results = new ArrayList<>();
        CusScanView scanView;

        @Override
        protected int getLayoutId() {
            return R.layout.activity_scan;
        }

        @Override
        protected void bindView() {
            hideTitle();
            scanView = findViewById(R.id.zxingview);
            // unProscibeCamera is called before the first startScanner.
            scanView.unProscibeCamera();
            startScanner();
        }

        @Override
        protected void createPresenter() {
        }

        @Override
        protected void getBundleExtras(Bundle extras) {
        }

        void startScanner() {
            scanView.synchLifeStart(this);
            // Each start installs a new callback, and every callback appends to the same results
            // list.
            scanView.setMCallBack(new CusScanView.CallBack() {
                @Override
                public void callBack(String result) {
                    results.add(result);
                }
            });
        }
    }
}
