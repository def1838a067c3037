/*
 * Exercises the company-binding screens under Robolectric against TestServer. The company list
 * opens the bind form, and the bind form opens a searchable company picker. Back on the list, one
 * row is made the default and another is unbound through a confirm dialog and an SMS-code screen.
 * The list activity stays alive throughout; its pause and resume are driven by hand so it reloads
 * after each screen closes. The static helpers row and names read RecyclerView rows and are shared
 * with AddressBookTest.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Commpany;

import static com.quavifen.testing.TestServer.waitForFrames;
import static com.quavifen.testing.Views.click;
import static com.quavifen.testing.Views.requireText;
import static com.quavifen.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quavifen.baselib.bean.UserInfo;
import com.quavifen.baselib.constant.UserSession;
import com.quavifen.baselib.util.SpUtils;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 企业列表 → 绑定企业 → 选择所在公司, then 设为默认 and 解除绑定 with the SMS code, as a user of the
 * seed data (赵敏, bound to 示例运输有限公司) goes through them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CompanyBindTest {
    /**
     * The seeded account's phone, used both to log in and to look up the SMS code that was sent.
     */
    private static final String PHONE = "13900000104";

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        SpUtils.setParam("token", TestServer.login(PHONE, "123456"));
        // The user session is filled in by hand with id, phone and real name, which the bind form
        // shows as the binding user.
        UserSession.setUser(new Gson().fromJson("{\"UserId\":\"1004\",\"Phone\":\"" + PHONE
                + "\",\"RealName\":\"赵敏\"}", UserInfo.class), false);
    }

    @Test
    public void bindACompanyMakeItDefaultAndUnbindItWithTheCode() {
        ActivityController<CommListActivity> listController =
                Robolectric.buildActivity(CommListActivity.class).setup();
        CommListActivity list = listController.get();
        RecyclerView rows = list.findViewById(R.id.rec_curr2);
        // The seed account starts bound to one company, which is also its default.
        waitForFrames(() -> names(rows, R.id.tv_com_list_name).equals(Arrays.asList("示例运输有限公司")));
        // The tag on a row marks the default company.
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.tv_com_list_tag).getVisibility());

        // 绑定企业: the form shows who binds; the company comes from 选择所在公司.
        click(list.findViewById(R.id.rl_title_bar_right));
        BindCompanyActivity bind = start(list, BindCompanyActivity.class);
        waitForFrames(() -> text(bind, R.id.tv_bind_company_real_name).equals("赵敏"));
        assertEquals(PHONE, text(bind, R.id.tv_bind_company_phone));

        click(bind.findViewById(R.id.tv_bind_company_place_company));
        CompanySelectActivity select = start(bind, CompanySelectActivity.class);
        RecyclerView companies = select.findViewById(R.id.rec_company_select);
        // Four seeded companies are listed.
        waitForFrames(() -> names(companies, R.id.tv_company_select_name).size() == 4);
        // names keeps only visible views, so four letters for four rows means each company sits
        // under its own letter header, in alphabetic order.
        assertEquals(Arrays.asList("B", "D", "H", "S"), names(companies, R.id.tv_company_select_zimu));
        EditText search = select.findViewById(R.id.ed_company_select);
        search.setText("北方");
        // Enter down then up triggers the search, as in the address book.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitForFrames(() -> names(companies, R.id.tv_company_select_name).equals(Arrays.asList("北方物流有限公司")));
        click(row(companies, 0).findViewById(R.id.tv_company_select_name));
        // Picking a company finishes the picker at once.
        assertTrue(select.isFinishing());
        // The choice reaches the form afterwards, so its label is awaited.
        waitForFrames(() -> text(bind, R.id.tv_bind_company_place_company).equals("北方物流有限公司"));

        // The department wheel opens once the company's departments have arrived.
        waitForFrames(() -> {
            // Each evaluation taps again, because a tap made before the departments arrive opens
            // no wheel.
            click(bind.findViewById(R.id.tv_bind_company_place_department));
            return bind.getWindow().getDecorView().findViewById(R.id.tv_wheel_confirm) != null;
        });
        // Confirming without turning the wheel takes the department it starts on.
        click(bind.getWindow().getDecorView().findViewById(R.id.tv_wheel_confirm));
        assertEquals("调度部", text(bind, R.id.tv_bind_company_place_department));
        click(bind.findViewById(R.id.tv_bind_company_sumbit));
        // Binding is a server call, and the form finishes only on success.
        waitForFrames(bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        // Back on the list: the new company is bound, the old one still the default.
        listController.pause().resume();
        waitForFrames(() -> names(rows, R.id.tv_com_list_name)
                .equals(Arrays.asList("示例运输有限公司", "北方物流有限公司")));
        // The newly bound company is listed second and is not the default.
        assertEquals(View.GONE, row(rows, 1).findViewById(R.id.tv_com_list_tag).getVisibility());

        // 设为默认
        click(row(rows, 1).findViewById(R.id.tv_item_com_list_cut));
        // Making it the default moves it to the top, so the two names swap order.
        waitForFrames(() -> names(rows, R.id.tv_com_list_name)
                .equals(Arrays.asList("北方物流有限公司", "示例运输有限公司")));
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.tv_com_list_tag).getVisibility());
        // The default row hides its own 设为默认 button.
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.tv_item_com_list_cut).getVisibility());
        assertEquals(View.GONE, row(rows, 1).findViewById(R.id.tv_com_list_tag).getVisibility());

        // 解除绑定 of 示例运输有限公司: confirm, then the code sent to the phone.
        click(row(rows, 1).findViewById(R.id.tv_item_com_list_remove));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        click(requireText(confirm.getWindow().getDecorView(), "解除绑定"));
        // Confirming starts the code screen for that company.
        Intent delIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(DelCompanyActivity.class.getName(), delIntent.getComponent().getClassName());
        DelCompanyActivity del = Robolectric.buildActivity(DelCompanyActivity.class, delIntent).setup().get();
        // The phone is masked: the first three digits, four asterisks, then the last four.
        assertEquals("139****0104", text(del, R.id.tv_del_company_phone));

        click(del.findViewById(R.id.tv_del_company_get_code));
        // Once the code is sent, the button counts down with an "s后重新发送" label and stays disabled.
        waitForFrames(() -> text(del, R.id.tv_del_company_get_code).endsWith("s后重新发送"));
        assertFalse(del.findViewById(R.id.tv_del_company_get_code).isEnabled());
        // The SMS the stand-in sent to the phone.
        String code = TestServer.server().getState().smsCodes.get(PHONE);
        assertNotNull(code);

        EditText codeField = del.findViewById(R.id.ed_del_company_code);
        // The wrong code is built to differ from the real one: "111111" if the real code is
        // "000000", otherwise "000000".
        codeField.setText(code.equals("000000") ? "111111" : "000000");
        click(del.findViewById(R.id.tv_del_company_bt));
        waitForFrames(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code only shows a toast; the screen stays open for another try.
        assertFalse(del.isFinishing());

        codeField.setText(code);
        click(del.findViewById(R.id.tv_del_company_bt));
        waitForFrames(del::isFinishing);
        assertEquals("解除绑定成功", ShadowToast.getTextOfLatestToast());

        // After the unbind, the reload lists only the company made default earlier, still tagged.
        listController.pause().resume();
        waitForFrames(() -> names(rows, R.id.tv_com_list_name).equals(Arrays.asList("北方物流有限公司")));
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.tv_com_list_tag).getVisibility());
    }

    /** Builds the activity that opener started last, from the Intent it used. */
    private static <T extends Activity> T start(Activity opener, Class<T> type) {
        // Takes the next recorded Intent off Robolectric's queue; it is null if the opener started
        // nothing.
        Intent intent = shadowOf(opener).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static View row(RecyclerView list, int position) {
        // findViewByPosition gives null for a position with no laid-out view, so callers use only
        // rows already drawn.
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The texts of the view with this id in each row shown, top to bottom, where it is visible. */
    static List<String> names(RecyclerView list, int id) {
        // Only attached children are read, so rows that are scrolled off or not yet laid out are
        // missed, and with nothing laid out the list is empty. Callers read it again inside waits
        // because the rows change as data arrives.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null && view.getVisibility() == View.VISIBLE) {
                names.add(view.getText().toString());
            }
        }
        return names;
    }
}
