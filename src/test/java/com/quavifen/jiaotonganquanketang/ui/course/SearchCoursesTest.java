/*
 * Submits a key from the search page built with flag 2 and checks the Intent it starts for a
 * result. It then builds the results page from that Intent and waits for as many rows as server
 * state has courses with an empty companyId and the key in their name. A cancelled result handed
 * back should leave the key as the only history tag. The clear action should empty the tags and
 * leave no stored key for user 1001.
 */
package com.quavifen.jiaotonganquanketang.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.baselib.util.SpUtils;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.course.activity.Search.Search1Activity;
import com.quavifen.jiaotonganquanketang.ui.course.activity.Search.Search3Activity;
import com.quavifen.testing.TestServer;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.CourseState;
import server.State;

/**
 * Searching courses from the course tab (Search1Activity with flag 2, as CourseFragment opens it):
 * the search shows the matching courses (Search3Activity), the key joins the history, and "clear
 * history" empties it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SearchCoursesTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // The login runs against the server started on the line above, so start must come first.
        SpUtils.setParam("token", TestServer.login(TestServer.PHONE, TestServer.PASSWORD));
    }

    @Test
    public void searchesCoursesAndClearsTheHistory() {
        State state = TestServer.server().getState();
        Bundle extras = new Bundle();
        extras.putInt("flag", 2);
        Search1Activity search = Robolectric.buildActivity(Search1Activity.class,
                new Intent().putExtras(extras)).setup().get();
        TagFlowLayout tags = search.findViewById(R.id.tag_search1);
        // Runs queued main-thread work so the page has settled before the key is typed.
        idle();

        // The keyboard's search action opens the results for the key typed.
        EditText box = search.findViewById(R.id.ed_search1_select);
        box.setText("安全");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // getNextStartedActivityForResult only finds an activity started for a result, which the
        // later receiveResult also relies on.
        Intent results = shadowOf(search).getNextStartedActivityForResult().intent;
        assertEquals(Search3Activity.class.getName(), results.getComponent().getClassName());
        assertEquals("安全", results.getStringExtra("str"));
        assertEquals(2, results.getIntExtra("flag", 0));

        // Counts courses with no company and 安全 in the name: with courses named 安全驾驶 (companyId
        // empty) and 安全管理 (companyId set), matching is 1.
        int matching = 0;
        for (CourseState.Course course : state.course.courses) {
            if (course.companyId.isEmpty() && course.name.contains("安全")) {
                matching++;
            }
        }
        // Without at least one match, waiting for zero rows could pass on an empty list.
        assertTrue(matching > 0);
        Search3Activity found = Robolectric.buildActivity(Search3Activity.class, results).setup().get();
        RecyclerView list = found.findViewById(R.id.rec_search3);
        // matching changes in the loop, so the lambda needs this final copy.
        final int expected = matching;
        TestServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == expected);

        // Back on the search page the key is in the history.
        shadowOf(search).receiveResult(results, android.app.Activity.RESULT_CANCELED, null);
        // The cancelled result handed back on the line above must leave exactly one tag.
        TestServer.waitFor(() -> tags.getChildCount() == 1);
        assertEquals("安全", tagText(tags, 0));

        // Clearing the history empties the tags, and the server forgets the keys.
        search.findViewById(R.id.tv_search1_clear).performClick();
        TestServer.waitFor(() -> tags.getChildCount() == 0);
        // After the clear, no search key stored on the server may belong to user 1001.
        for (CourseState.SearchKey key : state.course.searches) {
            assertTrue(!key.userId.equals("1001"));
        }
    }

    /**
     * A tag view may be the TextView itself or a group holding it as its first child.
     */
    private static String tagText(TagFlowLayout tags, int i) {
        android.view.View tag = tags.getChildAt(i);
        TextView text = tag instanceof TextView ? (TextView) tag
                : (TextView) ((android.view.ViewGroup) tag).getChildAt(0);
        assertNotNull(text);
        return text.getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
