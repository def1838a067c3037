/*
 * Tests the accident report screen, opened the way the ledger opens it. setUp logs the driver in
 * and posts the day's check and the car sign through Ledger before anything is built. The photo
 * path fakes the gallery step: the test takes the for-result intent the add tile starts and
 * answers it with a LocalMedia list packed by PictureSelector.putIntentResult. After submitting,
 * the test reaches the report through the records list and the detail screen, each built from the
 * intent the previous screen started.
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
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.testing.Pictures;
import com.quavifen.testing.TestServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.awt.Color;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * 事故上报, as the ledger's accident entry opens it (typeId "2", CarNo): the summary, the account
 * and a photo from the gallery are sent; the accident then lists in the Me tab's 安全事故记录
 * (type 5, TypeId "2") and opens with its photo. Without a summary it is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CarToDeclareActivityTest {
    /**
     * The picture handed back by the gallery is written into this folder, which JUnit deletes
     * after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        Ledger.checkedAndBound(Ledger.start(Ledger.DRIVER));
        // Storage permission is granted ahead of time, so the add tile can go straight on to the
        // gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void declaresAnAccidentWithAPhotoAndFindsItInTheRecords() throws Exception {
        CarToDeclareActivity screen = open();
        View root = root(screen);
        ((EditText) root.findViewById(R.id.et_problem)).setText("路口追尾");
        ((EditText) root.findViewById(R.id.et_problem_detail)).setText("等红灯时被后车追尾，后保险杠凹陷，无人受伤。");

        // The add tile opens the gallery; it hands back the photo the way PictureSelector does.
        RecyclerView photos = root.findViewById(R.id.rv_pic);
        // Before any photo is picked, the grid holds a single child, the add tile.
        TestServer.waitFor(() -> photos.getChildCount() == 1);
        click(photos.getChildAt(0).findViewById(R.id.iv_add_pic));
        ShadowActivity shadow = shadowOf(screen);
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        // The reply below is delivered against this same intent, so it reaches the screen's result
        // handling for request code 1.
        assertEquals(1, gallery.requestCode);
        LocalMedia media = new LocalMedia();
        // Writes a real image file, so the upload has bytes to send.
        File file = Pictures.picture(folder.newFile("accident.png"), 40, 30, Color.ORANGE);
        media.setPath(file.getAbsolutePath());
        // Path and real path point at the same file, with a PNG mime type to match it.
        media.setRealPath(file.getAbsolutePath());
        media.setMimeType("image/png");
        shadow.receiveResult(gallery.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // One more child than before means the picked photo is now in the grid.
        TestServer.waitFor(() -> photos.getChildCount() == 2);

        click(root.findViewById(R.id.submit));
        // The screen finishes itself only after a successful submit. The toast is checked next.
        TestServer.waitFor(screen::isFinishing);
        Ledger.waitForToast("提交成功");

        Bundle records = new Bundle();
        records.putInt("type", 5);
        records.putString("TypeId", "2");
        // Type 5 with TypeId "2" opens the accident records list, as the class comment describes.
        AccountRecordsActivity list = Ledger.launch(AccountRecordsActivity.class, records);
        View rows = root(list);
        TestServer.waitFor(() -> findText(rows, "路口追尾") != null);
        // An accident already on the server must still be listed next to the new one.
        requireText(rows, "倒车时轻微剐蹭");
        click(rowOf(requireText(rows, "路口追尾")));

        // Ledger.next checks that the row started DrivingAccidentDetailActivity before building
        // it.
        DrivingAccidentDetailActivity detail = Ledger.next(list, DrivingAccidentDetailActivity.class);
        View shown = root(detail);
        TestServer.waitFor(() -> "路口追尾".equals(text(shown, R.id.tv_accident_problem)));
        assertEquals("等红灯时被后车追尾，后保险杠凹陷，无人受伤。", text(shown, R.id.tv_accident_detail));
        assertEquals(Ledger.CAR_NO, text(shown, R.id.tv_car_no));
        assertEquals("事故概况", text(shown, R.id.tv_accident_problem_txt));
        RecyclerView photoGrid = shown.findViewById(R.id.rv);
        // One child in the detail grid is the single uploaded photo.
        TestServer.waitFor(() -> photoGrid.getChildCount() == 1);
    }

    @Test
    public void anAccidentWithoutASummaryIsRefused() {
        CarToDeclareActivity screen = open();
        View root = root(screen);
        ((EditText) root.findViewById(R.id.et_problem_detail)).setText("后保险杠凹陷");
        // Only the detail is filled in; the summary field stays empty.
        click(root.findViewById(R.id.submit));
        Ledger.waitForToast("请输入事故概况");
        // A refused submit must leave the screen open.
        assertFalse(screen.isFinishing());
    }

    private static CarToDeclareActivity open() {
        Bundle extras = new Bundle();
        // typeId is put as the String "2", matching how the class comment says the ledger opens
        // it.
        extras.putString("typeId", "2");
        extras.putString("CarNo", Ledger.CAR_NO);
        CarToDeclareActivity screen = Ledger.launch(CarToDeclareActivity.class, extras);
        View root = root(screen);
        // The car number and the 事故概况 label are checked on every open, before either test goes on.
        assertEquals(Ledger.CAR_NO, text(root, R.id.tv_car_no));
        assertEquals("事故概况", text(root, R.id.tv_problem));
        return screen;
    }
}
