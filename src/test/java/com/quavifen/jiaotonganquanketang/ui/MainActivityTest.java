package com.quavifen.jiaotonganquanketang.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quavifen.baselib.util.SpUtils;
import com.quavifen.baselib.widget.dialog.CommonDialog;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.login.activity.LoginActivity;
import com.quavifen.jiaotonganquanketang.widget.popw.PrivacyPopupView;
import com.quavifen.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen as WhiteActivity opens it: the signing certificate check fails here (this build is
 * not signed with the release key) and the screen carries on behind it with its five tabs, the
 * privacy consent popup on the first start and the update check after consent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void theSignatureCheckFailsAndTheTabsCarryOn() {
        MainActivity main = start();
        assertEquals("应用签名校验失败，请从官方渠道下载安装", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        ViewGroup tabs = main.findViewById(R.id.tab);
        assertEquals(5, tabs.getChildCount());
        String[] titles = {"首页", "课程", "任务", "发现", "我的"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], texts(tabs.getChildAt(i)).get(0));
        }
        assertTrue(tabs.getChildAt(0).isSelected());
        ViewPager pager = main.findViewById(R.id.viewPager);
        assertEquals(5, pager.getAdapter().getCount());

        // The discover tab shows its page; the task tab needs a login, so login opens and the
        // previous tab stays selected.
        tabs.getChildAt(3).performClick();
        assertEquals(3, pager.getCurrentItem());
        tabs.getChildAt(2).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(3, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(3).isSelected());
        assertFalse(tabs.getChildAt(2).isSelected());
    }

    @Test
    public void loggedInTheTaskTabOpens() throws Exception {
        SpUtils.setParam("token", TestServer.login(TestServer.PHONE, TestServer.PASSWORD));
        SpUtils.setParam("IsFirst", true);
        MainActivity main = start();
        ViewGroup tabs = main.findViewById(R.id.tab);
        tabs.getChildAt(2).performClick();
        assertEquals(2, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void thePrivacyPopupStaysUntilAgreedThenTheUpdateIsOffered() {
        MainActivity main = start();
        PrivacyPopupView popup = popup(main);
        assertNotNull(popup);
        TextView content = popup.findViewById(R.id.tv_content);
        assertTrue(content.getText().toString().startsWith("欢迎使用“交通安全课堂”"));

        // Neither the back key nor a tap outside the text closes it.
        popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        tapAt(popup, 5, 5);
        assertTrue(popup.isShow());

        popup.findViewById(R.id.tv_commit).performClick();
        assertFalse(popup.isShow());
        assertEquals(true, SpUtils.getParam("IsFirst", false));
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertEquals("检测到新版本，立即更新吗?",
                ((TextView) offer.findViewById(com.quavifen.baselib.R.id.mContent)).getText().toString());

        // Agreed once, the next start shows no popup.
        assertNull(popup(start()));
    }

    @Test
    public void thePrivacyLinkOpensThePolicyAndDisagreeExits() {
        MainActivity main = start();
        PrivacyPopupView popup = popup(main);
        TextView content = popup.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("《交通安全课堂隐私政策》",
                text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[0].onClick(content);
        Intent[] opened = new Intent[1];
        TestServer.waitFor(() -> (opened[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(WebActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals("隐私政策", opened[0].getStringExtra("title"));
        assertEquals(TestServer.server().getState().contents.get("Privacy"), opened[0].getStringExtra("url"));

        popup.findViewById(R.id.tv_cancel).performClick();
        assertTrue(main.isFinishing());
        assertEquals(false, SpUtils.getParam("IsFirst", false));
    }

    /** Starts the main screen with the intent WhiteActivity starts it with. */
    private static MainActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        return main;
    }

    private static PrivacyPopupView popup(MainActivity main) {
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof PrivacyPopupView) {
                return (PrivacyPopupView) decor.getChildAt(i);
            }
        }
        return null;
    }

    private static void tapAt(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}
