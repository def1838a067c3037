/*
 * Checks the 意见反馈 screen from picking a type to the feedback stored on the server. The test
 * chooses 投诉 from the bottom popup, tries blank text (the button turns on but the server refuses
 * it), and then types real text and a contact. It also adds a generated PNG by answering the
 * gallery intent the way PictureSelector returns its result. After the submit it reads the
 * server's feedback list, which the test holds from the start, to check the stored type, text,
 * contact and photo.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Setting;

import static com.quavifen.testing.Views.click;
import static com.quavifen.testing.Views.nextStartedForResult;
import static com.quavifen.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.AccountState;

/**
 * 意见反馈 as the Me tab opens it: the type from the bottom popup, the text, a contact and a photo
 * from the gallery are sent and stored. Without text nothing can be sent, and blank text is
 * refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class FeedbackTest {
    /**
     * Gives the test a folder for the generated photo, which JUnit deletes after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        SpUtils.setParam("token", TestServer.login("13900001101", "123456"));
        // The permission is granted before the screen is built, so opening the gallery is not held
        // back by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void sendFeedbackWithAPhoto() throws Exception {
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The server's own list, so new feedback shows up in it; its size now is the baseline for
        // counting what the submit adds.
        List<AccountState.Feedback> stored = TestServer.server().getState().account.feedbacks;
        int before = stored.size();
        View submit = screen.findViewById(R.id.tv_feedback_sumbit);
        EditText info = screen.findViewById(R.id.ed_feedback_info);
        // The button stays off while the text is empty.
        assertFalse(submit.isEnabled());

        // 投诉 from the bottom popup.
        click(screen.findViewById(R.id.tv_feedback_type));
        // The popup option is looked up from the screen's decor view, where it can be found once
        // the type field is clicked.
        View complaint = screen.getWindow().getDecorView().findViewById(R.id.tv_popw_feedback2);
        assertNotNull(complaint);
        click(complaint);
        assertEquals("投诉", text(screen, R.id.tv_feedback_type));

        // Blank text enables the button, but the server refuses it.
        info.setText("   ");
        assertTrue(submit.isEnabled());
        // Blank text gets past the button, so it is the server that refuses it, and nothing is
        // stored.
        click(submit);
        TestServer.waitFor(() -> "请输入反馈内容".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertEquals(before, stored.size());
        // Emptied again, the button is off.
        info.setText("");
        assertFalse(submit.isEnabled());

        info.setText("课程视频在弱网下加载很慢");
        // The counter shows the number of characters typed against a limit of 300; the
        // 12-character text reads 已输入12/300.
        assertEquals("已输入12/300", text(screen, R.id.tv_feedback_info_num));
        type(screen, R.id.ed_feedback_contact, "13900001101");

        // The add tile opens the gallery; it hands back the photo the way PictureSelector does.
        RecyclerView photos = screen.findViewById(R.id.rec_feedback_pic);
        // Before any photo, the photo list has a single child, the add tile.
        TestServer.waitFor(() -> photos.getChildCount() == 1);
        ShadowActivity shadow = shadowOf(screen);
        ShadowActivity.IntentForResult[] gallery = new ShadowActivity.IntentForResult[1];
        // The click is repeated until a start-for-result is recorded, so the test does not depend
        // on when the add tile first reacts.
        TestServer.waitFor(() -> {
            click(photos.getChildAt(0).findViewById(R.id.iv_add_pic));
            gallery[0] = nextStartedForResult(shadow);
            return gallery[0] != null;
        });
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", gallery[0].intent.getComponent().getClassName());
        // A 40 by 30 cyan PNG on disk stands as the picked photo, and its path goes into the
        // returned LocalMedia.
        File file = Pictures.picture(folder.newFile("photo.png"), 40, 30, Color.CYAN);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setMimeType("image/png");
        // The result is handed back against the same intent, so the screen treats it as the
        // gallery's answer.
        shadow.receiveResult(gallery[0].intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The photo, then the add tile.
        TestServer.waitFor(() -> photos.getChildCount() == 2);

        click(submit);
        TestServer.waitFor(screen::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, stored.size());
        AccountState.Feedback sent = stored.get(stored.size() - 1);
        // Type id "2" is what the server stored for 投诉, the second popup option.
        assertEquals("2", sent.typeId);
        assertEquals("课程视频在弱网下加载很慢", sent.content);
        assertEquals("13900001101", sent.contact);
        // Exactly one photo reached the server, and it is not empty.
        assertEquals(1, sent.photoSizes.size());
        assertTrue(sent.photoSizes.get(0) > 0);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
