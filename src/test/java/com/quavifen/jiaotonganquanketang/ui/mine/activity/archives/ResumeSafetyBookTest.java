/*
 * Walks from 履历档案 through a resume's sections and its safety-book list to the add form, building
 * each activity from the Intent the screen before it recorded. A submit without photos is refused
 * first. Then three generated PNGs are picked one at a time, each answered as a PictureSelector
 * result and uploaded straight away. The server's image count must grow by exactly three. After
 * the form returns RESULT_OK, the test hands that result back to the list and the sections screen
 * itself so they reload. Server state then confirms that the saved book refers to uploaded image
 * keys.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.archives;

import static com.quavifen.testing.Views.clickRowWithText;
import static com.quavifen.testing.Views.findText;
import static com.quavifen.testing.Views.inRowWithText;
import static com.quavifen.testing.Views.requireText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.quavifen.baselib.util.SpUtils;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 履历档案 → a resume → 安全生产书: add a safety book with its three signed documents as photos,
 * each uploaded as soon as it is picked; it is refused while a photo is missing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ResumeSafetyBookTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        SpUtils.setParam("token", TestServer.login(TestServer.PHONE, TestServer.PASSWORD));
        // Storage permission is granted for the whole test, since all three photo picks go through
        // the gallery.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void addASafetyBookWithItsThreePhotos() throws Exception {
        // The resume list is started with an Intent carrying no extras.
        ResumeFileActivity files = Robolectric.buildActivity(ResumeFileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ResumeFileActivity.class)).setup().get();
        TestServer.waitFor(() -> findText(files.getWindow().getDecorView(), "驾驶员安全履历档案") != null);
        clickRowWithText(files.getWindow().getDecorView(), "驾驶员安全履历档案");
        ResumeFileDetailActivity sections = Robolectric.buildActivity(ResumeFileDetailActivity.class,
                shadowOf(files).getNextStartedActivity()).setup().get();
        View sectionsRoot = sections.getWindow().getDecorView();
        TestServer.waitFor(() -> findText(sectionsRoot, "安全生产书") != null);
        // Before anything is added, the safety-book section reads 未填写.
        assertEquals("未填写", text(inRowWithText(sectionsRoot, "安全生产书", R.id.tv_content)));
        clickRowWithText(sectionsRoot, "安全生产书");

        ResumeRecordsActivity books = Robolectric.buildActivity(ResumeRecordsActivity.class,
                shadowOf(sections).getNextStartedActivity()).setup().get();
        View booksRoot = books.getWindow().getDecorView();
        TestServer.waitFor(() -> findText(booksRoot, "添加") != null);
        // Queued main-thread work runs before the tap so the list has settled when 添加 is clicked.
        ShadowLooper.idleMainLooper();
        requireText(booksRoot, "添加").performClick();

        EditAntecedentActivity form = Robolectric.buildActivity(EditAntecedentActivity.class,
                shadowOf(books).getNextStartedActivity()).setup().get();
        View formRoot = form.getWindow().getDecorView();
        // The form's title shows it opened in add mode for a safety book.
        requireText(formRoot, "添加安全生产书");
        form.findViewById(R.id.tv_cert_time).performClick();
        // Confirming without turning the wheel keeps the date the picker starts on, which the
        // later title check takes to be today.
        formRoot.findViewById(R.id.tv_wheel_date_confirm).performClick();
        ShadowLooper.idleMainLooper();

        // Without the photos it is refused.
        form.findViewById(R.id.sbt_submit).performClick();
        // The toast is shown on the main thread, so pending work runs before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("请上传安全生产责任书", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        // The count before picking, so only this test's uploads are counted.
        int uploaded = TestServer.server().getState().records.images.size();
        pickPhoto(form, R.id.iv_letter_cert, photo(form, "duty.png", Color.RED));
        pickPhoto(form, R.id.iv_promise_cert, photo(form, "promise.png", Color.GREEN));
        pickPhoto(form, R.id.iv_inform_cert, photo(form, "notice.png", Color.BLUE));
        // Exactly three more images, one for each pick, since each upload happens as soon as its
        // photo is chosen.
        assertEquals(uploaded + 3, TestServer.server().getState().records.images.size());

        form.findViewById(R.id.sbt_submit).performClick();
        TestServer.waitFor(form::isFinishing);
        // RESULT_OK is what the list screen reacts to when it receives the result below.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // Listed with its date and the three documents uploaded.
        shadowOf(books).receiveResult(shadowOf(books).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        // The list titles a book by its signing date in yyyy-MM-dd, so the expected title is built
        // from today's date.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        String title = "签订时间：" + today;
        TestServer.waitFor(() -> findText(booksRoot, title) != null);
        assertEquals("安全生产责任书：已上传", text(inRowWithText(booksRoot, title, R.id.tv_certificate_duty)));
        assertEquals("安全生产承诺书：已上传", text(inRowWithText(booksRoot, title, R.id.tv_certificate_promise)));
        assertEquals("安全生产告知书：已上传", text(inRowWithText(booksRoot, title, R.id.tv_certificate_notice)));
        // What was saved are the uploaded images, not the phone's files.
        List<JsonObject> saved = TestServer.server().getState().records.resumeSafeBooks;
        // The last entry is taken as the book just saved.
        JsonObject book = saved.get(saved.size() - 1);
        for (String key : new String[]{"DutyImage", "PromiseImage", "NoticeImage"}) {
            String url = book.get(key).getAsString();
            // Each of the three image fields must hold a key of the server's uploaded images, not
            // a local file path; the failure message shows the URL.
            assertTrue(url, TestServer.server().getState().records.images.containsKey(url));
        }

        // The resume's sections now number the safety book.
        shadowOf(sections).receiveResult(shadowOf(sections).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, null);
        // The sections screen reloads once it gets RESULT_OK, and the wait lasts until the section
        // no longer reads 未填写.
        TestServer.waitFor(() -> !"未填写".equals(text(inRowWithText(sectionsRoot, "安全生产书", R.id.tv_content))));
        // Only the prefix is checked, because the number itself comes from the server.
        assertTrue(text(inRowWithText(sectionsRoot, "安全生产书", R.id.tv_content)).startsWith("编号："));
    }

    /**
     * Taps the photo and answers the gallery it opens with the file, as PictureSelector does.
     * PictureSelector opens at most once in 800 ms, so each pick waits that long first.
     */
    private static void pickPhoto(EditAntecedentActivity form, int photoId, File file) throws InterruptedException {
        // 850 ms clears the 800 ms window by 50 ms, so each pick's tap is not swallowed as a
        // repeat of the one before.
        Thread.sleep(850);
        form.findViewById(photoId).performClick();
        // Runs the click's main-thread work so the gallery start is recorded before it is read.
        ShadowLooper.idleMainLooper();
        // The gallery is started for a result, so it is read from that queue. A null here means
        // the tap opened nothing.
        ShadowActivity.IntentForResult gallery = shadowOf(form).getNextStartedActivityForResult();
        assertNotNull(gallery);
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", gallery.intent.getComponent().getClassName());
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType("image/png");
        // Delivers the picked file as the form's onActivityResult, which starts that photo's
        // upload.
        shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The upload's 正在加载 goes once its reply has reached the form.
        TestServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** A small photo in the app's files, as the gallery gives one. */
    private static File photo(Activity activity, String name, int color) throws Exception {
        // The file goes under the activity's files directory, a path the app can read.
        File file = new File(activity.getFilesDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        // Fills all 16 by 16 pixels with the one colour, so the three photos differ only in
        // colour.
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static String text(View view) {
        // The cast fails if the found view is not a TextView.
        return ((TextView) view).getText().toString();
    }
}
