/*
 * Checks that the 学习记录 screen, started with no extras, can open a course's 学时证明 document in the
 * PDF screen. The test reaches the 继续教育 tab by its label, waits for the course row from the test
 * server, and clicks the row's first button. It then catches the started intent, checks that its
 * "path" extra names a downloaded file, and opens the PDF screen with that intent to count the
 * pages it renders.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Record;

import static com.quavifen.testing.Views.click;
import static com.quavifen.testing.Views.findText;
import static com.quavifen.testing.Views.inRowWithText;
import static com.quavifen.testing.Views.requireText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.quavifen.baselib.util.SpUtils;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.task.PDFViewActivity;
import com.quavifen.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

/** 学习记录: the 继续教育 tab downloads a course's document and shows it in the PDF screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class StudyRecordActivityTest {
    /**
     * Title of the seeded course row, used both to wait for the list to load and to find the row
     * whose button is clicked.
     */
    private static final String COURSE = "2024年度驾驶员继续教育";

    @Before
    public void setUp() throws Exception {
        // The server must be running before login, since login asks it for a token, and the token
        // must be stored before the activity is built so that its requests carry it.
        TestServer.start();
        SpUtils.setParam("token", TestServer.login(TestServer.PHONE, TestServer.PASSWORD));
    }

    @Test
    public void opensACourseDocumentInThePdfScreen() {
        // Started as MineFragment starts it: no extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyRecordActivity.class);
        StudyRecordActivity activity = Robolectric.buildActivity(StudyRecordActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        View tab = requireText(root, "继续教育");
        // The label itself may not take clicks, so this climbs the parents until it reaches the
        // view that holds the click listener, which is taken to be the tab.
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        click(tab);
        // The course list arrives from the server after the click, so the test polls frame by
        // frame until the row shows up.
        TestServer.waitForFrames(() -> findText(root, COURSE) != null);

        // 学时证明: its document (3 pages in the seed data) is downloaded, then shown.
        inRowWithText(root, COURSE, R.id.tv_item_con_edu_bt1).performClick();
        // A one-element array lets the lambda store the intent it finds, so the same intent can be
        // checked after the wait ends.
        Intent[] started = new Intent[1];
        TestServer.waitForFrames(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(PDFViewActivity.class.getName(), started[0].getComponent().getClassName());
        // The document must already be on disk when the PDF screen is started, so the path must
        // name an existing file.
        assertTrue(new File(started[0].getStringExtra("path")).isFile());

        PDFViewActivity pdf = Robolectric.buildActivity(PDFViewActivity.class, started[0]).setup().get();
        // The pdfView's first child holds one child view per rendered page, so its child count is
        // the page count.
        ViewGroup pages = (ViewGroup) ((ViewGroup) pdf.findViewById(R.id.pdfView)).getChildAt(0);
        assertEquals(3, pages.getChildCount());
    }
}
