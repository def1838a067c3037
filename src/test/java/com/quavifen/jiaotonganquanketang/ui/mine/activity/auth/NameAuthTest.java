package com.quavifen.jiaotonganquanketang.ui.mine.activity.auth;

import static com.quavifen.testing.Views.click;
import static com.quavifen.testing.Views.nextStartedForResult;
import static com.quavifen.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.quavifen.baselib.bean.FaceAuthBean;
import com.quavifen.baselib.bean.UserInfo;
import com.quavifen.baselib.constant.UserSession;
import com.quavifen.baselib.util.SpUtils;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.task.FaceDetectExpActivity;
import com.quavifen.testing.Pictures;
import com.quavifen.testing.TestServer;
import com.zyyoona7.wheel.WheelView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 实名认证 as the Me tab opens it, for a user not yet verified: both sides of the ID card from the
 * gallery (each sent for recognition), the name, the ID number and the validity, then 人脸识别,
 * which starts the face check with everything entered. Missing items are refused one by one
 * before that.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class NameAuthTest {
    /** A user of the seed data who has not verified their real name. */
    private static final String PHONE = "13900001202";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        String token = TestServer.login(PHONE, "123456");
        SpUtils.setParam("token", token);
        // The user as the main screen loads it at the start (V3_User/GetIndexInfo).
        UserSession.setUser(new Gson().fromJson(post("V3_User/GetIndexInfo", token).get("data"), UserInfo.class), true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @Test
    public void submitARealNameAuthentication() throws Exception {
        File front = Pictures.picture(folder.newFile("front.png"), 64, 40, Color.BLUE);
        File back = Pictures.picture(folder.newFile("back.png"), 64, 40, Color.RED);
        NameActivity screen = Robolectric.buildActivity(NameActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NameActivity.class)).setup().get();
        ShadowActivity shadow = shadowOf(screen);
        View submit = screen.findViewById(R.id.tv_face_recognition);
        assertEquals(View.VISIBLE, submit.getVisibility());

        click(submit);
        assertEquals("请上传身份证正面照", ShadowToast.getTextOfLatestToast());

        // The front: sent for recognition, whose answer fills the name and ID number fields.
        AtomicInteger nameFilled = changes(screen.findViewById(R.id.tv_name));
        pickPhoto(screen, R.id.iv_card_positive, 1, front);
        TestServer.waitFor(() -> nameFilled.get() > 0);
        click(submit);
        assertEquals("请上传身份证国徽照", ShadowToast.getTextOfLatestToast());

        // The back: its recognition fills the validity fields.
        AtomicInteger validityFilled = changes(screen.findViewById(R.id.tv_card_time_end));
        pickPhoto(screen, R.id.iv_card_national_emblem, 2, back);
        TestServer.waitFor(() -> validityFilled.get() > 0);
        // Recognition read nothing here, so the fields are typed and picked.
        click(submit);
        assertEquals("请输入本人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.tv_name)).setText("刘洋");
        click(submit);
        assertEquals("请输入本人身份证号", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.tv_card)).setText("110101199001011234");
        click(submit);
        assertEquals("请选择身份证有效期", ShadowToast.getTextOfLatestToast());

        // Valid from today (the date wheel starts there) for twenty years.
        String from = pickDate(screen, R.id.tv_card_time_start, 0);
        click(submit);
        assertEquals("请选择身份证截止日期", ShadowToast.getTextOfLatestToast());
        String to = pickDate(screen, R.id.tv_card_time_end, 20);
        assertTrue(from.matches("\\d{4}\\.\\d{2}\\.\\d{2}"));
        assertEquals(Integer.parseInt(from.substring(0, 4)) + 20, Integer.parseInt(to.substring(0, 4)));
        assertEquals(from, text(screen, R.id.tv_card_time_start));
        assertEquals(to, text(screen, R.id.tv_card_time_end));

        // 人脸识别 starts the face check with the authentication to submit after it.
        drain(shadow);
        click(submit);
        Intent face = shadow.getNextStartedActivity();
        assertNotNull(face);
        assertEquals(FaceDetectExpActivity.class.getName(), face.getComponent().getClassName());
        assertEquals(1, face.getIntExtra("type", 0));
        FaceAuthBean auth = (FaceAuthBean) face.getSerializableExtra("authBean");
        assertNotNull(auth);
        assertEquals("刘洋", auth.getRealName());
        assertEquals("110101199001011234", auth.getIDCard());
        assertEquals(from, auth.getIDValiDateStart());
        assertEquals(to, auth.getIDValiDateEnd());
        assertEquals(front.getAbsolutePath(), auth.getPhoto());
        assertEquals(back.getAbsolutePath(), auth.getPhoto_Back());
        assertNull(auth.getPhoto_Face());
        assertFalse(screen.isFinishing());
    }

    /**
     * Taps the photo and answers the gallery it opens (PictureSelector) with the file, the way the
     * gallery returns its pick. The gallery ignores a second tap within 800 ms, so it taps again
     * until the gallery opens.
     */
    private static void pickPhoto(Activity screen, int photoId, int requestCode, File file) {
        ShadowActivity shadow = shadowOf(screen);
        ShadowActivity.IntentForResult[] gallery = new ShadowActivity.IntentForResult[1];
        TestServer.waitFor(() -> {
            click(screen.findViewById(photoId));
            gallery[0] = nextStartedForResult(shadow);
            return gallery[0] != null;
        });
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", gallery[0].intent.getComponent().getClassName());
        assertEquals(requestCode, gallery[0].requestCode);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setMimeType("image/png");
        shadow.receiveResult(gallery[0].intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the date field, turns the year wheel on by years and confirms; returns the field's text. */
    private static String pickDate(Activity screen, int fieldId, int years) {
        click(screen.findViewById(fieldId));
        View decor = screen.getWindow().getDecorView();
        TestServer.waitFor(() -> decor.findViewById(R.id.tv_wheel_date_confirm) != null);
        if (years != 0) {
            WheelView<?> year = (WheelView<?>) ((ViewGroup) decor.findViewById(R.id.wheel_date_content)).getChildAt(0);
            year.setSelectedItemPosition(year.getSelectedItemPosition() + years);
        }
        click(decor.findViewById(R.id.tv_wheel_date_confirm));
        TestServer.waitFor(() -> decor.findViewById(R.id.tv_wheel_date_confirm) == null);
        return text(screen, fieldId);
    }

    /** Counts the changes of the field's text from now on. */
    private static AtomicInteger changes(TextView field) {
        AtomicInteger count = new AtomicInteger();
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                count.incrementAndGet();
            }
        });
        return count;
    }

    private static void drain(ShadowActivity shadow) {
        while (shadow.getNextStartedActivity() != null) {
            // skip
        }
    }

    /** Posts an empty form with the token and returns the reply. */
    private static JsonObject post(String path, String token) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(TestServer.baseUrl() + path).openConnection();
        conn.setDoOutput(true);
        conn.setRequestProperty("Token", token);
        try (OutputStream out = conn.getOutputStream()) {
            out.write(new byte[0]);
        }
        try (InputStream in = conn.getInputStream()) {
            JsonObject reply = new JsonParser()
                    .parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals(reply.toString(), "0", reply.get("code").getAsString());
            return reply;
        }
    }
}
