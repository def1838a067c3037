/*
 * Drives the record-upload screens in sequence against the test server: the folder list, the
 * create screen, the folder's file list and the file picker. Each screen after the first is built
 * by ShipScreens from the intent the previous one started. setUp must start the server and sign in
 * before any screen is built, since the screens load their lists from it. The picker's file comes
 * from the "lfilepicker.file" system property, which tearDown clears. Because every screen is
 * built on its own, a finished screen's result reaches its starter only when returnResult passes
 * it back.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.ship;

import static com.quavifen.jiaotonganquanketang.ui.mine.activity.ship.ShipScreens.click;
import static com.quavifen.jiaotonganquanketang.ui.mine.activity.ship.ShipScreens.list;
import static com.quavifen.jiaotonganquanketang.ui.mine.activity.ship.ShipScreens.requireRow;
import static com.quavifen.jiaotonganquanketang.ui.mine.activity.ship.ShipScreens.row;
import static com.quavifen.jiaotonganquanketang.ui.mine.activity.ship.ShipScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Environment;
import android.widget.EditText;

import com.leon.lfilepickerlibrary.ui.LFilePickerActivity;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.testing.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * 记录上传: create a folder, upload a file picked with the file picker into it, and delete the
 * file again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class RecordUploadTest {

    @Before
    public void setUp() throws Exception {
        // The server has to run first, because signIn logs in against it.
        TestServer.start();
        ShipScreens.signIn();
        // The test file is written under the external storage directory, so storage is mounted and
        // write permission granted before any screen starts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // The property is process-wide, so clearing it keeps a later test's picker from being
        // handed this file.
        System.clearProperty("lfilepicker.file");
    }

    @Test
    public void createAFolderUploadAFileAndDeleteIt() throws Exception {
        // As MineFragment opens it.
        RecordUploadActivity folders = Robolectric.buildActivity(RecordUploadActivity.class).setup().get();
        // Waiting for the seed folder makes sure the first load has finished before the create
        // button is used.
        TestServer.waitFor(() -> row(list(folders, R.id.rv), "船舶证书") != null);

        click(folders.findViewById(R.id.sbt_submit));
        // Checks that the create screen was started for a result with request code 111, then
        // builds it from that intent.
        RecordCreateActivity create = ShipScreens.startedForResult(folders, RecordCreateActivity.class, 111);
        // No name: the server refuses, the screen stays.
        click(create.findViewById(R.id.sbt_submit));
        // The refusal comes back from the server, so the toast is waited for rather than read
        // right away.
        TestServer.waitFor(() -> "请输入文件夹名称".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(create.isFinishing());
        ((EditText) create.findViewById(R.id.et)).setText("航行日志");
        click(create.findViewById(R.id.sbt_submit));
        TestServer.waitFor(create::isFinishing);
        // The new folder shows up only after the create screen's result is passed back to the
        // list.
        ShipScreens.returnResult(create, folders);
        TestServer.waitFor(() -> row(list(folders, R.id.rv), "航行日志") != null);

        // The folder is empty.
        click(requireRow(list(folders, R.id.rv), "航行日志"));
        RecordDetailActivity files = ShipScreens.started(folders, RecordDetailActivity.class);
        assertEquals("航行日志", text(files.getWindow().getDecorView(), R.id.tv_title_bar_title));
        TestServer.waitFor(() -> row(list(files, R.id.rv), "暂无数据") != null);

        // 上传文件: the picker gives the file the setting names.
        File log = new File(Environment.getExternalStorageDirectory(), "Download/航行日志0520.pdf");
        log.getParentFile().mkdirs();
        Files.write(log.toPath(), "%PDF-1.4 voyage log".getBytes(StandardCharsets.US_ASCII));
        // Set before the tap because the picker is built inside startedForResult, and the next
        // assert shows it has already set RESULT_OK by then.
        System.setProperty("lfilepicker.file", log.getPath());
        click(files.findViewById(R.id.sbt_submit));
        LFilePickerActivity picker = ShipScreens.startedForResult(files, LFilePickerActivity.class, 1000);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        ShipScreens.returnResult(picker, files);
        TestServer.waitFor(() -> row(list(files, R.id.rv), "航行日志0520.pdf") != null);
        assertEquals("格式：pdf", text(requireRow(list(files, R.id.rv), "航行日志0520.pdf"), R.id.tv_format));

        // 删除 asks first; 确认 deletes it.
        click(requireRow(list(files, R.id.rv), "航行日志0520.pdf").findViewById(R.id.iv_del));
        ShipScreens.clickInDialog("确认");
        // Waiting for the empty row makes sure the reload after deletion is done before checking
        // that the file row is gone.
        TestServer.waitFor(() -> row(list(files, R.id.rv), "暂无数据") != null);
        assertNull(row(list(files, R.id.rv), "航行日志0520.pdf"));
    }
}
