/*
 * Drives the certificate screens under Robolectric against TestServer. The list activity opens the
 * edit activity, whose form is filled, given two gallery picks and submitted. The list is then
 * resumed to reload, and its one row is deleted through a confirm dialog. Each screen is built by
 * hand from the Intent its opener recorded, so the list never really pauses and the test drives
 * its lifecycle itself. Assertions check both the widgets and the server's stored state, including
 * the uploaded photo bytes.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Card;

import static com.quavifen.testing.TestServer.waitForFrames;
import static com.quavifen.testing.Views.click;
import static com.quavifen.testing.Views.nextStartedForResult;
import static com.quavifen.testing.Views.requireText;
import static com.quavifen.testing.Views.rowTexts;
import static com.quavifen.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.quavifen.baselib.util.SpUtils;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.testing.Pictures;
import com.quavifen.testing.TestServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import server.CarCertState;

/**
 * 我的证件: add a certificate with its front and back photos picked in the gallery, see it listed,
 * then delete it after the confirm dialog, as a user of the seed data (王强, no certificate yet)
 * does. The gallery (PictureSelector) returns image files the test writes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MyCardTest {
    /**
     * The seeded account's phone; setUp logs in with it before any screen is built, so the screens
     * act as that user.
     */
    private static final String PHONE = "13900000103";

    /**
     * A fresh directory for each test holds the picture files, and JUnit removes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // The server starts and the login token is stored under the "token" preference key before
        // any activity exists; the storage permission is granted up front for the gallery flow in
        // pickPhoto.
        TestServer.start();
        SpUtils.setParam("token", TestServer.login(PHONE, "123456"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void addACertificateWithTwoPhotosAndDeleteIt() throws Exception {
        // Two small images (64×40) in different colours give the front and back uploads separate
        // files.
        File front = Pictures.picture(folder.newFile("front.png"), 64, 40, Color.BLUE);
        File back = Pictures.picture(folder.newFile("back.png"), 64, 40, Color.GREEN);

        ActivityController<MyCardActivity> listController =
                Robolectric.buildActivity(MyCardActivity.class).setup();
        MyCardActivity list = listController.get();
        RecyclerView rows = list.findViewById(R.id.rec_curr2);
        // The seed user has no certificate, so the empty-state add view appearing shows that the
        // first load has been answered.
        waitForFrames(() -> list.findViewById(R.id.tv_card_empty_add) != null);

        click(list.findViewById(R.id.rl_title_bar_right));
        // The title bar's right button starts the edit screen; start takes that Intent and builds
        // the activity from it.
        CardEditActivity edit = start(list, CardEditActivity.class);
        TextView submit = edit.findViewById(R.id.tv_card_edit_sumbit);
        // Submit stays disabled until name, number and expiry are all set; it is checked again
        // once all three are filled.
        assertFalse(submit.isEnabled());
        type(edit, R.id.ed_card_edit_name, "道路运输从业资格证");
        type(edit, R.id.ed_card_edit_no, "110101200001");
        click(edit.findViewById(R.id.tv_card_edit_time));
        // The date wheel appears only after the tap, so the test waits for its confirm button
        // before pressing it.
        waitForFrames(() -> edit.getWindow().getDecorView().findViewById(R.id.tv_wheel_date_confirm) != null);
        click(edit.getWindow().getDecorView().findViewById(R.id.tv_wheel_date_confirm));
        // Confirming without turning the wheel keeps its starting date, so the expiry is read back
        // rather than written in, and compared with the list row later.
        String expiry = text(edit, R.id.tv_card_edit_time);
        assertFalse(expiry.isEmpty());
        assertTrue(submit.isEnabled());

        // Without the photos the form is refused.
        click(submit);
        assertEquals("请上传证件照片", ShadowToast.getTextOfLatestToast());

        // With one photo the form is still refused with the same toast, because both sides are
        // required.
        pickPhoto(edit, R.id.riv_card_edit_img1, front);
        click(submit);
        assertEquals("请上传证件照片", ShadowToast.getTextOfLatestToast());
        pickPhoto(edit, R.id.riv_card_edit_img2, back);
        click(submit);
        // Saving goes through the server, so the test waits for the finish that follows success
        // before reading the toast.
        waitForFrames(edit::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // Back on the list, which reloads on resume.
        listController.pause().resume();
        // rowTexts is read again on each frame until exactly the new certificate's title is
        // listed.
        waitForFrames(() -> rowTexts(rows, R.id.tv_item_card_title).equals(Arrays.asList("道路运输从业资格证")));
        assertEquals(Arrays.asList("110101200001"), rowTexts(rows, R.id.tv_cert_number));
        assertEquals(Arrays.asList(expiry), rowTexts(rows, R.id.tv_due_time));
        // The record is found by its number in the server state, so the checks below cover what
        // was stored, not only what the list shows.
        CarCertState.Cert saved = TestServer.server().getState().carCert.certs.stream()
                .filter(cert -> cert.number.equals("110101200001")).findFirst().orElse(null);
        assertNotNull(saved);
        // Non-empty bytes behind both photo keys show that each picked file was uploaded, not just
        // referenced.
        assertTrue(TestServer.server().getState().carCert.uploads.get(saved.photo).length > 0);
        assertTrue(TestServer.server().getState().carCert.uploads.get(saved.photoBack).length > 0);

        // Delete it: the dialog's 确认 confirms.
        click(rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_item_card_del));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        // requireText finds the dialog button by its label.
        click(requireText(confirm.getWindow().getDecorView(), "确认"));
        waitForFrames(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the delete the empty-state view returns; then the list and the server state must
        // both be free of the record.
        waitForFrames(() -> list.findViewById(R.id.tv_card_empty_add) != null);
        assertTrue(rowTexts(rows, R.id.tv_item_card_title).isEmpty());
        assertFalse(TestServer.server().getState().carCert.certs.contains(saved));
    }

    /**
     * Taps the photo, and answers the gallery it opens (PictureSelector) with the file, as the
     * gallery returns its pick. The gallery ignores a second tap within 800 ms, so it taps again
     * until the gallery opens.
     */
    private static void pickPhoto(CardEditActivity edit, int photoId, File file) {
        ShadowActivity shadow = shadowOf(edit);
        // The lambda may only capture effectively final locals, so a one-element array carries the
        // captured Intent out of it.
        ShadowActivity.IntentForResult[] gallery = new ShadowActivity.IntentForResult[1];
        waitForFrames(() -> {
            // Each evaluation taps again and checks for a started-for-result Intent, so a tap the
            // gallery ignored is repeated on the next frame.
            click(edit.findViewById(photoId));
            gallery[0] = nextStartedForResult(shadow);
            return gallery[0] != null;
        });
        // This check guards against answering some other activity that was started for result.
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", gallery[0].intent.getComponent().getClassName());
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setMimeType("image/png");
        // PictureSelector's own putIntentResult packs the list, so the activity reads it as a real
        // gallery answer.
        Intent result = PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
        // This delivers RESULT_OK for that request to the edit activity's onActivityResult. Idling
        // the main looper then runs whatever the result handling posted.
        shadow.receiveResult(gallery[0].intent, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Builds the activity that opener started last, from the Intent it used. */
    private static <T extends Activity> T start(Activity opener, Class<T> type) {
        // getNextStartedActivity takes the Intent off Robolectric's queue, so each call sees the
        // next one; null means nothing was started.
        Intent intent = shadowOf(opener).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume, so the returned activity is on screen and its first
        // loads have been issued.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
