/*
 * Checks two screens that only show server content: 常见问题 and 关于我们. The FAQ test waits until three
 * question rows are bound, then checks their titles in order, the start of the first answer as
 * plain text, and the top view that only the first row shows. The about test waits for the title
 * and then checks the description and phone line. The tall screen qualifier lets every row be laid
 * out at once.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Setting;

import static com.quavifen.testing.Views.rowTexts;
import static com.quavifen.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.baselib.util.SpUtils;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * 常见问题 (opened from the Me tab) and 关于我们 (opened from the settings), as the server has them.
 * The screen is tall enough to show every question at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h1000dp")
public class HelpPagesTest {

    /**
     * Starts the test server and logs in before each test, since both screens load their content
     * from it when they are built.
     */
    @Before
    public void setUp() throws Exception {
        TestServer.start();
        SpUtils.setParam("token", TestServer.login("13900001101", "123456"));
    }

    @Test
    public void readTheQuestions() {
        ComProActivity faq = Robolectric.buildActivity(ComProActivity.class).setup().get();
        RecyclerView rows = faq.findViewById(R.id.rec_curr2);
        // Rows are bound only after the server's reply, so the check waits until all three titles
        // are there.
        TestServer.waitFor(() -> rowTexts(rows, R.id.tv_item_com_pro_title).size() == 3);
        assertEquals(Arrays.asList("如何修改绑定的手机号？", "学习时长多久更新一次？", "忘记密码怎么办？"),
                rowTexts(rows, R.id.tv_item_com_pro_title));
        // The answer is HTML, shown as text.
        String answer = rowTexts(rows, R.id.tv_item_com_pro_content).get(0);
        // The answer text is passed as the failure message, so a mismatch shows what was actually
        // displayed.
        assertTrue(answer, answer.startsWith("在“我的—系统相关—更改绑定手机”中，先获取原手机号验证码"));
        // Only the first row shows its top view; the other rows hide it.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.view_item_com_pro_top).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.view_item_com_pro_top).getVisibility());
    }

    @Test
    public void readAboutUs() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The title is filled in from the server, so the test waits for it before reading the
        // other two fields.
        TestServer.waitFor(() -> text(about, R.id.tv_about_us_1).equals("交通安全课堂"));
        assertTrue(text(about, R.id.tv_about_us_2).startsWith("交通安全课堂是面向驾驶员和运输企业员工的安全教育平台"));
        assertEquals("联系电话：400-000-0000", text(about, R.id.tv_about_us_3));
    }
}
