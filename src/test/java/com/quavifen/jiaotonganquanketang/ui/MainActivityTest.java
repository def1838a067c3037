package com.quavifen.jiaotonganquanketang.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quavifen.baselib.util.SpUtils;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen as WhiteActivity opens it: the signing certificate check fails here (this build is
 * not signed with the release key) and ends the app; behind it the screen has built its five tabs,
 * and the privacy consent popup does not show over the ended app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void theSignatureCheckFailsAndEndsTheAppWithTheTabsBehindIt() {
        LoginActivity earlier = Robolectric.buildActivity(LoginActivity.class).setup().get();
        MainActivity main = start();
        assertEquals("应用签名校验失败，请从官方渠道下载安装", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
        assertTrue(earlier.isFinishing());
        // The app has ended before its privacy consent: no popup shows over the finishing screen.
        assertNull(popup(main));
        assertEquals(false, SpUtils.getParam("IsFirst", false));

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
