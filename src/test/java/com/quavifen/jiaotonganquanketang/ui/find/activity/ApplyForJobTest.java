/*
 * Logs in, opens PostDetailsActivity for job "601", checks the post header the server fills in,
 * then follows the consult button to PostConActivity and fills its form field by field. A submit
 * with no name, and then one with no phone, must each show a toast and leave the server's
 * jobApplications list the same size. The complete submit must finish the form and append one
 * record carrying the typed and picked values. pickOnWheel and confirmDate work the popup wheels
 * by waiting for their confirm button to appear in the decor view and then to disappear.
 */
package com.quavifen.jiaotonganquanketang.ui.find.activity;

import static com.quavifen.testing.Views.click;
import static com.quavifen.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.quavifen.baselib.util.SpUtils;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.testing.TestServer;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zyyoona7.wheel.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * 找事业: a job post opened from the job list, then the application form it leads to. A form
 * without a name is refused on the screen; a filled one is sent, stored with the user, and the
 * form closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h1200dp")
public class ApplyForJobTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        SpUtils.setParam("token", TestServer.login(TestServer.PHONE, TestServer.PASSWORD));
    }

    @Test
    public void applyForAJob() {
        // The job list (FindFFragment) opens the post with its JobId under "id".
        Bundle bundle = new Bundle();
        // The post id travels under "id" as a string, the same extra the form later receives.
        bundle.putString("id", "601");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PostDetailsActivity.class).putExtras(bundle);
        PostDetailsActivity post = Robolectric.buildActivity(PostDetailsActivity.class, open).setup().get();
        // The header arrives asynchronously, so the test waits on the title before reading the
        // other fields.
        TestServer.waitFor(() -> text(post, R.id.tv_post_details_title).equals("客运大巴驾驶员"));
        assertEquals("示例运输有限公司", text(post, R.id.tv_post_details_company));
        assertEquals("8000-10000", text(post, R.id.tv_post_details_money));
        assertEquals("客车司机", text(post, R.id.tv_post_details_post1));
        assertEquals("高中", text(post, R.id.tv_post_details_post2));
        assertEquals("3-5年", text(post, R.id.tv_post_details_post3));
        TagFlowLayout welfare = post.findViewById(R.id.tag_post_details_welfare);
        // Each welfare tag is one child view of the flow layout, so three children means three
        // tags.
        assertEquals(3, welfare.getChildCount());

        // 岗位咨询 leads to the form for the same post.
        click(post.findViewById(R.id.tv_post_details_bt));
        // Robolectric records the started intent instead of launching the activity, so the form is
        // built from that intent, which must carry the same id.
        Intent next = shadowOf(post).getNextStartedActivity();
        assertEquals(PostConActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("601", next.getStringExtra("id"));
        PostConActivity form = Robolectric.buildActivity(PostConActivity.class, next).setup().get();
        // stored is the server state's own list, so the size checks below see each append without
        // fetching the list anew.
        List<JsonObject> stored = TestServer.server().getState().find.jobApplications;
        int before = stored.size();

        // Without a name nothing is sent.
        click(form.findViewById(R.id.tv_post_con_bt));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertEquals(before, stored.size());

        type(form, R.id.ed_post_con_name, "王强");
        click(form.findViewById(R.id.tv_post_con_sex));
        pickOnWheel(form, 0);
        assertEquals("男", text(form, R.id.tv_post_con_sex));
        click(form.findViewById(R.id.tv_post_con_birthday));
        // The date wheel is confirmed at whatever date it opens on. The test only requires a
        // non-empty text and later compares the stored Birthday with it, so it does not depend on
        // the current date.
        confirmDate(form);
        String birthday = text(form, R.id.tv_post_con_birthday);
        assertFalse(birthday.isEmpty());
        // The education wheel holds the server's dictionary.
        click(form.findViewById(R.id.tv_post_con_edu));
        // Position 4 of the education wheel, whose items come from the server's dictionary, is
        // expected to hold the value asserted below.
        pickOnWheel(form, 4);
        assertEquals("本科", text(form, R.id.tv_post_con_edu));

        // A phone is still missing.
        click(form.findViewById(R.id.tv_post_con_bt));
        assertEquals("请输入电话号码", ShadowToast.getTextOfLatestToast());
        assertEquals(before, stored.size());

        type(form, R.id.ed_post_con_phone, "13912345678");
        type(form, R.id.ed_post_con_year, "5");
        type(form, R.id.ed_post_con_wx, "wq_2024");
        click(form.findViewById(R.id.tv_post_con_bt));
        // A successful submit closes the form, so isFinishing signals that the reply has been
        // handled before the toast and the stored record are checked.
        TestServer.waitFor(form::isFinishing);
        assertEquals("提交成功，请等待企业联系", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, stored.size());
        JsonObject application = stored.get(stored.size() - 1);
        assertEquals("601", application.get("JobId").getAsString());
        // UserId is not entered on the form; the test expects the id of the user logged in during
        // setUp.
        assertEquals("1001", application.get("UserId").getAsString());
        assertEquals("王强", application.get("Name").getAsString());
        assertEquals("男", application.get("sex").getAsString());
        assertEquals(birthday, application.get("Birthday").getAsString());
        assertEquals("本科", application.get("Education").getAsString());
        assertEquals("13912345678", application.get("Phone").getAsString());
        assertEquals("5", application.get("WorkYears").getAsString());
        assertEquals("wq_2024", application.get("Wechat").getAsString());
    }

    /** Turns the open one-choice wheel to the item at position and confirms it. */
    private static void pickOnWheel(Activity activity, int position) {
        // The popup is looked up in the activity's decor view; waiting for its confirm button
        // makes sure the click that opens it has taken effect.
        TestServer.waitFor(() -> activity.getWindow().getDecorView().findViewById(R.id.tv_wheel_confirm) != null);
        View decor = activity.getWindow().getDecorView();
        WheelView<?> wheel = decor.findViewById(R.id.wheel_content);
        // The selection is set on the wheel directly rather than by scrolling it.
        wheel.setSelectedItemPosition(position);
        click(decor.findViewById(R.id.tv_wheel_confirm));
        // Waiting for the button to go away keeps the next lookup from finding this popup's stale
        // confirm button.
        TestServer.waitFor(() -> activity.getWindow().getDecorView().findViewById(R.id.tv_wheel_confirm) == null);
    }

    /** Confirms the open date wheel at the date it shows. */
    private static void confirmDate(Activity activity) {
        TestServer.waitFor(() -> activity.getWindow().getDecorView().findViewById(R.id.tv_wheel_date_confirm) != null);
        click(activity.getWindow().getDecorView().findViewById(R.id.tv_wheel_date_confirm));
        TestServer.waitFor(() -> activity.getWindow().getDecorView().findViewById(R.id.tv_wheel_date_confirm) == null);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
