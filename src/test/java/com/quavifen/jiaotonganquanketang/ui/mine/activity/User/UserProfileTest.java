/*
 * Tests the profile screen under Robolectric against the test server, each test starting from a
 * logged-in seeded user whose id and phone are also placed in UserSession. The first test edits
 * the nickname through UserEditActivity and reads it back after a resume. It then picks an
 * education on a wheel dialog and checks it in the server's state and on a fresh screen. The
 * second test answers the gallery's Intent with a generated PNG and checks that the server stored
 * a JPEG under a new avatar path and serves the same bytes there. Both helpers at the end read the
 * server's state directly rather than going through the app.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.User;

import static com.quavifen.testing.Views.click;
import static com.quavifen.testing.Views.nextStartedForResult;
import static com.quavifen.testing.Views.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.quavifen.baselib.bean.UserInfo;
import com.quavifen.baselib.constant.UserSession;
import com.quavifen.baselib.util.SpUtils;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;

import server.AccountState;
import server.User;

/**
 * 个人档案 as a user of the seed data (陈杰, nickname 阿杰) uses it: the nickname edited on its own
 * screen, the education picked from the wheel, and the avatar picked in the gallery, each shown
 * on the profile when it is loaded again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UserProfileTest {
    /**
     * The login phone, also used by server() to find this user in the server's state.
     */
    private static final String PHONE = "13900001101";

    /**
     * Gives each test a fresh directory, removed afterwards, for the generated avatar image.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        SpUtils.setParam("token", TestServer.login(PHONE, "123456"));
        // Only UserId and Phone are set. The id "1101" is the key education() looks up and the
        // prefix the avatar path must carry.
        UserSession.setUser(new Gson().fromJson("{\"UserId\":\"1101\",\"Phone\":\"" + PHONE + "\"}",
                UserInfo.class), false);
    }

    @Test
    public void editTheNicknameAndTheEducationAndSeeThemOnTheProfile() {
        ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class).setup();
        UserInfoActivity profile = controller.get();
        // Waiting for the nickname shows the profile reply has been applied, so the other fields
        // can be read straight away.
        TestServer.waitFor(() -> text(profile, R.id.tv_user_info_name).equals("阿杰"));
        assertEquals("陈杰", text(profile, R.id.tv_user_real_name));
        assertEquals("男", text(profile, R.id.tv_user_info_sex));
        assertEquals("高中", text(profile, R.id.tv_user_info_stu));
        assertEquals("北京市朝阳区示例街8号", text(profile, R.id.tv_user_info_family_address));

        // 昵称 opens the editor with the nickname in it.
        click(profile.findViewById(R.id.lin_user_info_name));
        // The editor is built from the Intent the row recorded, which carries the current nickname
        // into the field.
        Intent editIntent = shadowOf(profile).getNextStartedActivity();
        assertEquals(UserEditActivity.class.getName(), editIntent.getComponent().getClassName());
        UserEditActivity edit = Robolectric.buildActivity(UserEditActivity.class, editIntent).setup().get();
        EditText name = edit.findViewById(R.id.ed_user_edit_name);
        assertEquals("阿杰", name.getText().toString());
        // For the nickname the address field is hidden, so only one input is in use.
        assertEquals(View.GONE, edit.findViewById(R.id.ed_user_edit_home_address).getVisibility());

        // An empty nickname is not sent.
        click(edit.findViewById(R.id.iv_user_edit_name_del));
        // The delete icon empties the field, which sets up the empty-input case.
        assertEquals("", name.getText().toString());
        click(edit.findViewById(R.id.rl_title_bar_right));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // The toast and the still-open editor show the empty nickname was never sent.
        assertFalse(edit.isFinishing());

        name.setText("安全驾驶员");
        click(edit.findViewById(R.id.rl_title_bar_right));
        TestServer.waitFor(edit::isFinishing);
        // The success toast is read only after finishing, since both follow the server's reply.
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // Back on the profile, which loads again when it shows.
        controller.pause().resume();
        TestServer.waitFor(() -> text(profile, R.id.tv_user_info_name).equals("安全驾驶员"));

        // 学历/职称: the wheel of the dictionary's entries; 本科 is picked and saved.
        click(profile.findViewById(R.id.lin_user_info_stu));
        // The wheel's views join the activity's decor only after the dictionary loads, so the test
        // waits for the confirm button.
        TestServer.waitFor(() -> profile.getWindow().getDecorView().findViewById(R.id.tv_wheel_confirm) != null);
        // The decor view is taken after the wait so lookups see the wheel's views.
        View decor = profile.getWindow().getDecorView();
        WheelView<?> wheel = decor.findViewById(R.id.wheel_content);
        // Position 4 is the fifth entry of the served dictionary; the next line confirms it is 本科.
        wheel.setSelectedItemPosition(4);
        assertEquals("本科", wheel.getSelectedItemData());
        click(decor.findViewById(R.id.tv_wheel_confirm));
        // The label updates as soon as the choice is confirmed; the server save is awaited
        // separately just below.
        assertEquals("本科", text(profile, R.id.tv_user_info_stu));
        TestServer.waitFor(() -> "本科".equals(education()));

        // A fresh profile screen shows both from the server.
        UserInfoActivity again = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // A new screen instance, not a resume, so both values must come from the server's reply.
        TestServer.waitFor(() -> text(again, R.id.tv_user_info_name).equals("安全驾驶员"));
        assertEquals("本科", text(again, R.id.tv_user_info_stu));
    }

    @Test
    public void pickAnAvatarInTheGallery() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Storage permission is granted before the screen is built, so the avatar row is not held
        // up asking for it.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        TestServer.waitFor(() -> !text(profile, R.id.tv_user_info_name).isEmpty());
        // The path before the change, so the test can show the upload replaced it.
        String before = server().avatar;

        // The avatar row opens the gallery; it hands back the photo the way PictureSelector does.
        ShadowActivity shadow = shadowOf(profile);
        // A one-element array lets the lambda below hand its result out, since a local captured by
        // a lambda cannot be reassigned.
        ShadowActivity.IntentForResult[] gallery = new ShadowActivity.IntentForResult[1];
        // The row is clicked again on every poll until a started-for-result Intent shows up. Each
        // poll consumes whatever was recorded.
        TestServer.waitFor(() -> {
            click(profile.findViewById(R.id.lin_user_info_header));
            gallery[0] = nextStartedForResult(shadow);
            return gallery[0] != null;
        });
        // The gallery is checked by class name as a string, without referring to the library's
        // activity class.
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", gallery[0].intent.getComponent().getClassName());
        // A 48 by 48 orange PNG in the test's temporary folder stands in for the photo chosen in
        // the gallery.
        File photo = Pictures.picture(folder.newFile("avatar.png"), 48, 48, Color.ORANGE);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        media.setRealPath(photo.getAbsolutePath());
        media.setMimeType("image/png");
        // Delivers onActivityResult with the media list packed the way PictureSelector packs its
        // own result.
        shadow.receiveResult(gallery[0].intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        // The success toast marks the end of the upload and the profile update.
        TestServer.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        String after = server().avatar;
        // The failure message is the new path. It must carry the user's id prefix and differ from
        // the path before.
        assertTrue(after, after.startsWith("upload/avatar/1101-") && !after.equals(before));
        // The server keeps uploaded avatars keyed by the path it answered.
        byte[] saved = TestServer.server().getState().account.avatars.get(after);
        assertNotNull(saved);
        // Saved as the JPEG the compression wrote.
        assertEquals(0xFF, saved[0] & 0xFF);
        assertEquals(0xD8, saved[1] & 0xFF);
        // Served at the address the upload answered.
        try (InputStream in = new URL(TestServer.baseUrl() + after).openStream()) {
            // The bytes served at the base URL plus the path must equal the stored bytes exactly.
            assertArrayEquals(saved, in.readAllBytes());
        }
    }

    private static User server() {
        // Looks the user up by the login phone on every call, so each read sees the current state.
        return TestServer.server().getState().userByPhone(PHONE);
    }

    /** The education saved on the server for the user. */
    private static String education() {
        // Profiles are keyed by user id. Before any save there is none, so the helper returns null
        // and the wait keeps polling.
        AccountState.Profile p = TestServer.server().getState().account.profiles.get("1101");
        return p == null ? null : p.education;
    }
}
