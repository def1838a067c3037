/*
 * Drives MainActivity's Me tab as a seeded user whose token setUp stores, checking the header
 * texts the server data produces and the screen each entry starts. openMeTab taps the tab, finds
 * MineFragment among the fragment manager's fragments and returns its view. assertOpens first
 * clears the queue of started Intents with drain, taps one view and takes the next Intent, so each
 * check sees only what its own tap started. The logout test confirms through the exit dialog, then
 * reuses the same fragment view after a pause and resume to check the logged-out header and that
 * entries open LoginActivity.
 */
package com.quavifen.jiaotonganquanketang.ui.mine;

import static com.quavifen.testing.Views.click;
import static com.quavifen.testing.Views.requireText;
import static com.quavifen.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.quavifen.baselib.BaseApplication;
import com.quavifen.baselib.util.SpUtils;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.MainActivity;
import com.quavifen.jiaotonganquanketang.ui.WebActivity;
import com.quavifen.jiaotonganquanketang.ui.home.activity.ActActivity;
import com.quavifen.jiaotonganquanketang.ui.home.activity.ScanActivity;
import com.quavifen.jiaotonganquanketang.ui.login.activity.LoginActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.Car.CarListActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.Card.MyCardActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.Commpany.CommListActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.Commpany.MailListActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.Record.CourseCollActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.Record.ExamRecActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.Record.StudyRecordActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.Record.TrainRecActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.Record.WrongRecordActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.Setting.ComProActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.Setting.FeedbackActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.Setting.SettingActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.User.MineOrderActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.User.UserInfoActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.archives.ResumeFileActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.auth.CarActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.auth.NameActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.auth.VocationActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.ship.RecordUploadActivity;
import com.quavifen.jiaotonganquanketang.ui.mine.activity.ship.ShipInspectionActivity;
import com.quavifen.jiaotonganquanketang.ui.task.account.AccountRecordsActivity;
import com.quavifen.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Me tab (我的) of the main screen: it shows the logged-in user as the server describes them
 * and each of its entries opens its screen; after logging out there, the tab shows 登录/注册 and
 * every entry opens the login screen instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MineTabTest {
    /** 海员老陈 (seed data): a company, real name and driving licence verified, vocation under review, a boatsman. */
    private static final String PHONE = "13900001201";
    /**
     * The index of the Me tab, both among the bottom bar's children and among the ViewPager's
     * pages; openMeTab checks that the two agree.
     */
    private static final int ME_TAB = 4;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // The token is saved before MainActivity is built, so the main screen starts logged in as
        // this user.
        SpUtils.setParam("token", TestServer.login(PHONE, "123456"));
        // The privacy popup of the first start was confirmed before.
        SpUtils.setParam("IsFirst", true);
        // Granted so that tapping the scan entry can start ScanActivity, as the first test
        // expects.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void showsTheUserAndOpensEachScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = openMeTab(main);

        // Waiting for the name shows that the user data has arrived; the other header texts are
        // read right after without waiting, so they must be set by then too.
        TestServer.waitFor(() -> "海员老陈".equals(text(mine, R.id.tv_mine_name)));
        assertEquals("东海客运有限公司", text(mine, R.id.tv_company_name));
        // An exact match, spaces included, so any change to how the tab formats duration and
        // ranking breaks it.
        assertEquals("学习总时长:   260分钟        排名:    2", text(mine, R.id.tv_study_duration_ranking));
        assertEquals("已认证", text(mine, R.id.tv_mine_auth1));
        assertEquals("已认证", text(mine, R.id.tv_mine_auth2));
        assertEquals("审核中", text(mine, R.id.tv_mine_auth3));
        // The driver's records (driving licence verified), the ship block (a boatsman), the study
        // banner and the exit button are shown.
        for (int id : new int[]{R.id.inc_mine_drive, R.id.inc_ship_management, R.id.iv_deduction_learning, R.id.sbt_exit}) {
            // Each of these views depends on the user's data: the verified licence, the boatsman
            // role, the banner and a logged-in session.
            assertEquals(View.VISIBLE, mine.findViewById(id).getVisibility());
        }

        // Identity verification.
        assertOpens(main, mine, R.id.rela1, NameActivity.class);
        assertOpens(main, mine, R.id.rela2, CarActivity.class);
        assertOpens(main, mine, R.id.rela3, VocationActivity.class);
        // Profile, company and address book.
        assertOpens(main, mine, R.id.riv_mine_header, UserInfoActivity.class);
        assertOpens(main, mine, R.id.tv_mine_name, UserInfoActivity.class);
        assertOpens(main, mine, R.id.lin_mine_record1, UserInfoActivity.class);
        assertOpens(main, mine, R.id.tv_switch_company, CommListActivity.class);
        assertOpens(main, mine, R.id.tv_mine_company1, CommListActivity.class);
        // assertOpens returns the Intent it checked, so the company name the tab hands to the
        // address book can be compared as an extra.
        assertEquals("东海客运有限公司",
                assertOpens(main, mine, R.id.lin_mine_company2, MailListActivity.class).getStringExtra("company"));
        // Learning and services.
        assertOpens(main, mine, R.id.tv_mine_service1, StudyRecordActivity.class);
        assertOpens(main, mine, R.id.tv_mine_service2, TrainRecActivity.class);
        assertOpens(main, mine, R.id.tv_mine_service3, ExamRecActivity.class);
        // The activity list is opened with type 2 from this entry.
        assertEquals(2, assertOpens(main, mine, R.id.tv_mine_service4, ActActivity.class).getIntExtra("type", 0));
        assertOpens(main, mine, R.id.tv_mine_service5, WrongRecordActivity.class);
        assertOpens(main, mine, R.id.tv_mine_service6, CourseCollActivity.class);
        assertOpens(main, mine, R.id.tv_mine_service7, MineOrderActivity.class);
        assertOpens(main, mine, R.id.tv_mine_service8, ResumeFileActivity.class);
        // Cars and certificates.
        assertOpens(main, mine, R.id.lin_mine_record2, CarListActivity.class);
        assertOpens(main, mine, R.id.lin_mine_record3, MyCardActivity.class);
        // The driver's records: types 1 to 6; type 3 with flag 1, types 4 to 6 with TypeId 1 to 3.
        int[] drive = {R.id.tv_mine_drive1, R.id.tv_mine_drive2, R.id.tv_mine_drive3,
                R.id.tv_mine_drive4, R.id.tv_mine_drive5, R.id.tv_mine_drive6};
        for (int i = 0; i < drive.length; i++) {
            // Worked example: i = 2 gives type 3, flag 1 and no TypeId; i = 4 gives type 5, flag 0
            // and TypeId "2", a String rather than an int.
            Intent records = assertOpens(main, mine, drive[i], AccountRecordsActivity.class);
            int type = i + 1;
            assertEquals(type, records.getIntExtra("type", 0));
            assertEquals(type == 3 ? 1 : 0, records.getIntExtra("flag", 0));
            assertEquals(type >= 4 ? "" + (type - 3) : null, records.getStringExtra("TypeId"));
        }
        // Ship inspection, record upload and the exam entry.
        assertOpens(main, mine, R.id.lin_mine_ship1, ShipInspectionActivity.class);
        assertOpens(main, mine, R.id.lin_mine_ship2, RecordUploadActivity.class);
        // The exam entry opens the web screen, and its title and url extras are checked against
        // fixed values.
        Intent exam = assertOpens(main, mine, R.id.lin_mine_ship3, WebActivity.class);
        assertEquals("在线考试", exam.getStringExtra("title"));
        assertEquals("https://www.example.com/online-exam", exam.getStringExtra("url"));
        // The study banner.
        Intent study = assertOpens(main, mine, R.id.iv_deduction_learning, WebActivity.class);
        assertEquals("扣分学习", study.getStringExtra("title"));
        assertEquals("https://www.example.com/deduction-learning", study.getStringExtra("url"));
        // Help, feedback, settings, and the scanner (the camera is allowed).
        assertOpens(main, mine, R.id.lin_mine_setting1, ComProActivity.class);
        assertOpens(main, mine, R.id.lin_mine_setting2, FeedbackActivity.class);
        assertOpens(main, mine, R.id.lin_mine_setting3, SettingActivity.class);
        // Opens the scanner only because setUp granted the camera permission.
        assertOpens(main, mine, R.id.iv_mine_scan, ScanActivity.class);
    }

    @Test
    public void afterLoggingOutEveryEntryOpensLogin() {
        // The controller is kept here because the test pauses and resumes the main screen after
        // logging out.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        View mine = openMeTab(main);
        TestServer.waitFor(() -> "海员老陈".equals(text(mine, R.id.tv_mine_name)));

        // 退出登录, then 再想想 keeps the session.
        click(mine.findViewById(R.id.sbt_exit));
        // The exit tap opens a confirmation dialog; tapping the view whose text is "再想想" must
        // leave the session logged in.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        click(requireText(dialog.getWindow().getDecorView(), "再想想"));
        assertEquals(true, BaseApplication.getInstance().isLoggedIn());

        // 确认 logs out: the main screen goes back to its first tab and opens the login screen.
        drain(main);
        click(mine.findViewById(R.id.sbt_exit));
        click(requireText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));
        // Idling the main looper runs the work the logout posted before the session is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, BaseApplication.getInstance().isLoggedIn());
        // UserSession.currentUser being null shows the cached user was dropped as well as the
        // session flag.
        assertNull(com.quavifen.baselib.constant.UserSession.currentUser);
        boolean login = false;
        Intent started;
        // Logging out may start more than one screen. The loop consumes them all and needs only
        // one to be LoginActivity; |= keeps login true once found.
        while ((started = shadowOf(main).getNextStartedActivity()) != null) {
            login |= LoginActivity.class.getName().equals(started.getComponent().getClassName());
        }
        assertEquals(true, login);

        // Back on the Me tab: the header invites to log in, and every entry opens the login screen.
        controller.pause().resume();
        click(((ViewGroup) main.findViewById(R.id.tab)).getChildAt(ME_TAB));
        assertEquals("登录/注册", text(mine, R.id.tv_mine_name));
        // Logged out, the exit button and the study line are hidden.
        assertEquals(View.GONE, mine.findViewById(R.id.sbt_exit).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.tv_study_duration_ranking).getVisibility());
        assertOpens(main, mine, R.id.rela1, LoginActivity.class);
        assertOpens(main, mine, R.id.tv_mine_service1, LoginActivity.class);
        assertOpens(main, mine, R.id.lin_mine_setting3, LoginActivity.class);
        // Even the scanner entry, with the camera allowed, now opens the login screen.
        assertOpens(main, mine, R.id.iv_mine_scan, LoginActivity.class);
    }

    /** Taps the Me tab of the bottom bar and returns the tab's view. */
    private static View openMeTab(MainActivity main) {
        // The tab is found by index in the bar's children, so ME_TAB must match the layout's
        // order.
        click(((ViewGroup) main.findViewById(R.id.tab)).getChildAt(ME_TAB));
        MineFragment fragment = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // If several MineFragment instances exist, the last one found is used; assertNotNull
            // fails if the tab made none.
            if (f instanceof MineFragment) {
                fragment = (MineFragment) f;
            }
        }
        assertNotNull(fragment);
        ViewGroup pager = main.findViewById(R.id.viewPager);
        // The ViewPager's current item proves the tap switched pages, not only that the fragment
        // exists.
        assertEquals(ME_TAB, ((androidx.viewpager.widget.ViewPager) pager).getCurrentItem());
        return fragment.getView();
    }

    /** Taps the view and returns the Intent of the screen it started, which must be of that type. */
    private static Intent assertOpens(Activity main, View root, int id, Class<? extends Activity> type) {
        // Without drain, an Intent left over from an earlier tap would be taken for this tap's.
        drain(main);
        click(root.findViewById(id));
        Intent started = shadowOf(main).getNextStartedActivity();
        // The view's resource entry name is the failure message, so a failing check names its
        // entry.
        assertNotNull("nothing started by " + main.getResources().getResourceEntryName(id), started);
        assertEquals(main.getResources().getResourceEntryName(id), type.getName(), started.getComponent().getClassName());
        return started;
    }

    /** Forgets the screens started so far. */
    private static void drain(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        // Each call removes one Intent, so looping until null empties the queue; the loop
        // condition does all the work.
        while (shadow.getNextStartedActivity() != null) {
            // skip
        }
    }
}
