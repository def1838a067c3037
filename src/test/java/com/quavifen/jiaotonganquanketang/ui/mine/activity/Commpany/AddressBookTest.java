/*
 * Walks through the company address book under Robolectric against TestServer. The department
 * list, filtered by its search box, opens a department's member list, which opens one member's
 * contact page. Each next screen is built from the Intent its predecessor recorded. Every view
 * that depends on the server is awaited with waitForFrames before it is checked. The row and text
 * helpers come from CompanyBindTest. A second case registers and binds a fresh account through
 * direct server calls and checks that a member with no real name still appears.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Commpany;

import static com.quavifen.jiaotonganquanketang.ui.mine.activity.Commpany.CompanyBindTest.names;
import static com.quavifen.jiaotonganquanketang.ui.mine.activity.Commpany.CompanyBindTest.row;
import static com.quavifen.testing.TestServer.waitForFrames;
import static com.quavifen.testing.Views.click;
import static com.quavifen.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * 通讯录 of the user's company: departments, the members of one, and a colleague's 联系人信息, as a
 * user of the seed data (李娜 of 示例运输有限公司) opens them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AddressBookTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // Logs in as the seeded company member before any screen exists.
        SpUtils.setParam("token", TestServer.login("13900000102", "123456"));
    }

    @Test
    public void openTheAddressBookToAColleaguesContactInfo() {
        // MineFragment opens the address book with the user's company name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MailListActivity.class)
                .putExtra("company", "示例运输有限公司");
        MailListActivity departs = Robolectric.buildActivity(MailListActivity.class, intent).setup().get();
        RecyclerView departList = departs.findViewById(R.id.rec_mail_list);
        // Waits until both seeded departments are drawn before reading them.
        waitForFrames(() -> names(departList, R.id.tv_item_mail_list1).size() == 2);
        List<String> shown = names(departList, R.id.tv_item_mail_list1);
        // Each label is the department name followed by a member count in parentheses; the count
        // is matched as digits, so any count passes.
        assertTrue(shown.toString(), shown.get(0).matches("安全部\\(\\d+\\)"));
        assertTrue(shown.toString(), shown.get(1).matches("运营部\\(\\d+\\)"));

        EditText search = departs.findViewById(R.id.ed_mail_list_search);
        assertEquals("搜索:示例运输有限公司", search.getHint().toString());
        // Typing alone does not search; an Enter down and up pair, as a keyboard would send,
        // triggers it.
        search.setText("运营");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // Searching for part of one name leaves a single department.
        waitForFrames(() -> names(departList, R.id.tv_item_mail_list1).size() == 1);
        assertTrue(names(departList, R.id.tv_item_mail_list1).get(0).startsWith("运营部("));

        // Row 0 is the only department left after the search.
        click(row(departList, 0).findViewById(R.id.tv_item_mail_list1));
        Intent membersIntent = shadowOf(departs).getNextStartedActivity();
        assertNotNull(membersIntent);
        MailList2Activity members = Robolectric.buildActivity(MailList2Activity.class, membersIntent).setup().get();
        // The member screen's header shows the company, then the department.
        assertEquals("示例运输有限公司", text(members, R.id.tv_mail_list2_name1));
        assertEquals("运营部", text(members, R.id.tv_mail_list2_name2));
        RecyclerView memberList = members.findViewById(R.id.rec_mail_list2);
        // Members load after setup, so the test waits for the expected colleague's name.
        waitForFrames(() -> names(memberList, R.id.tv_item_mail_list2).contains("王强"));

        EditText memberSearch = members.findViewById(R.id.ed_mail_list2_search);
        // The member search works the same way: text, then Enter down and up.
        memberSearch.setText("王");
        memberSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        memberSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitForFrames(() -> names(memberList, R.id.tv_item_mail_list2).equals(Arrays.asList("王强")));

        // Here the whole row layout, not just its name, is the click target.
        click(row(memberList, 0).findViewById(R.id.lin_item_mail_list2));
        Intent infoIntent = shadowOf(members).getNextStartedActivity();
        assertNotNull(infoIntent);
        ContactsInfoActivity info = Robolectric.buildActivity(ContactsInfoActivity.class, infoIntent).setup().get();
        // Contact details arrive from the server, so the real name is awaited before the other
        // fields are read.
        waitForFrames(() -> text(info, R.id.tv_contacts_info_real_name).equals("王强"));
        assertEquals("老王", text(info, R.id.tv_contacts_info_name));
        assertEquals("示例运输有限公司", text(info, R.id.tv_contacts_info_name2));
        assertEquals("运营部", text(info, R.id.tv_contacts_info_name3));
        assertEquals("13900000103", text(info, R.id.tv_contacts_info_phone));
    }

    /** A user just registered (no real name or avatar yet) joins 运营部 and opens it: they are listed. */
    @Test
    public void aNewUserIsListedInTheirDepartment() throws Exception {
        String phone = "13700009102";
        // register returns the new account's token, which is used for the bind request and then
        // stored for the screens.
        String token = TestServer.register(phone, "pass9102");
        // Applies to bind straight to the server, with company and department ids sent as a form
        // body, without the bind screens.
        TestServer.post("V3_User/Company_ApplyBind", "CompanyId=2001&DepartId=3002", token);
        SpUtils.setParam("token", token);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MailListActivity.class)
                .putExtra("company", "示例运输有限公司");
        MailListActivity departs = Robolectric.buildActivity(MailListActivity.class, intent).setup().get();
        RecyclerView departList = departs.findViewById(R.id.rec_mail_list);
        waitForFrames(() -> names(departList, R.id.tv_item_mail_list1).size() == 2);
        // Row 1 is the second department, the one named in the bind request, as the header check
        // confirms.
        click(row(departList, 1).findViewById(R.id.tv_item_mail_list1));
        MailList2Activity members = Robolectric.buildActivity(MailList2Activity.class,
                shadowOf(departs).getNextStartedActivity()).setup().get();
        assertEquals("运营部", text(members, R.id.tv_mail_list2_name2));
        RecyclerView memberList = members.findViewById(R.id.rec_mail_list2);
        // Listed with the real name they have not given yet.
        waitForFrames(() -> names(memberList, R.id.tv_item_mail_list2).contains(""));

        // indexOf gives the first row with an empty name, and that row is opened.
        click(row(memberList, names(memberList, R.id.tv_item_mail_list2).indexOf("")).findViewById(R.id.lin_item_mail_list2));
        ContactsInfoActivity info = Robolectric.buildActivity(ContactsInfoActivity.class,
                shadowOf(members).getNextStartedActivity()).setup().get();
        // The new member is recognised by phone, the one field it has set.
        waitForFrames(() -> text(info, R.id.tv_contacts_info_phone).equals(phone));
        assertEquals("运营部", text(info, R.id.tv_contacts_info_name3));
    }
}
