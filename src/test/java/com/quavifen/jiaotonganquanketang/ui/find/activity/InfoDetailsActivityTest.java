/*
 * Opens InfoDetailsActivity with the extras the news lists send and checks it against the seeded
 * news in the server's State. Reading item 501 must show its header, raise its PageView both on
 * screen and in the server's JsonObject, and load its H5 page in a WebView. It must also expand
 * the disclaimer and list three related items, one of which starts another detail screen. Item
 * 503, stripped of its Body, must still load, and the unseeded 599 must show only the server's
 * toast. The helpers open the screen, fetch a seeded item by NewsId, and search a view tree for
 * the first view of a class.
 */
package com.quavifen.jiaotonganquanketang.ui.find.activity;

import static com.quavifen.testing.Views.click;
import static com.quavifen.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * A news item opened from a news list: its header, its page in the web view, the disclaimer and
 * the most read news below; a related row opens that item. An unknown item shows the server's
 * message and no related list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h1200dp")
public class InfoDetailsActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @Test
    public void readANewsItemWithItsRelatedList() {
        JsonObject news = news("501");
        // The count is read before opening because the server raises it on this same JsonObject,
        // which the later check reads again.
        int views = news.get("PageView").getAsInt();
        InfoDetailsActivity screen = open("501");
        TestServer.waitFor(() -> text(screen, R.id.tv_info_details_title).equals("交通运输部部署2024年道路运输安全生产工作"));
        assertEquals("资讯详情", text(screen, R.id.tv_title_bar_title));
        assertEquals("交通运输部", text(screen, R.id.tv_info_details_from));
        assertEquals("2024-03-01 09:00", text(screen, R.id.tv_info_details_time));
        // This reading is counted.
        assertEquals(String.valueOf(views + 1), text(screen, R.id.tv_info_details_volum));
        assertEquals(views + 1, news.get("PageView").getAsInt());
        // The body is the item's H5 page.
        WebView web = find(screen.findViewById(R.id.lin_info_details_body), WebView.class);
        assertNotNull(web);
        // The loaded URL is passed as the failure message so a mismatch shows it. Only its ending
        // is checked, so the host part does not matter.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl()
                .endsWith("/V3_News/H5?NewsId=501"));

        // The disclaimer opens to its long text.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lin_info_details_exoneration).getVisibility());
        // While collapsed the rule shows the short tip; the open button swaps in the long one and
        // relabels itself.
        assertEquals(screen.getString(R.string.exoneration_tip2_str), text(screen, R.id.tv_info_details_rule));
        click(screen.findViewById(R.id.tv_info_details_open));
        assertEquals(screen.getString(R.string.exoneration_tip3_str), text(screen, R.id.tv_info_details_rule));
        assertEquals("收起", text(screen, R.id.tv_info_details_open));

        // Below: the most read news, most read first.
        RecyclerView related = screen.findViewById(R.id.rec_info_details_more);
        // Rows appear after the reply, so the test waits for three of them before comparing their
        // order, which must run from most to least read.
        TestServer.waitFor(() -> related.getChildCount() == 3);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < related.getChildCount(); i++) {
            titles.add(((TextView) related.getChildAt(i).findViewById(R.id.tv_item_home_info_title)).getText().toString());
        }
        assertEquals(List.of("交通运输部部署2024年道路运输安全生产工作", "道路运输电子证照全国推广应用",
                "冬季道路运输安全提示"), titles);
        assertEquals("行业资讯", ((TextView) related.getChildAt(1).findViewById(R.id.tv_item_info_tag)).getText().toString());
        assertEquals("阅读88", ((TextView) related.getChildAt(1).findViewById(R.id.tv_item_home_info_volume)).getText().toString());

        // A related row opens its item as news.
        click(related.getChildAt(1).findViewById(R.id.lin_item_info_main));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(InfoDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("502", next.getStringExtra("id"));
        assertEquals(1, next.getIntExtra("flag", 0));
        InfoDetailsActivity second = Robolectric.buildActivity(InfoDetailsActivity.class, next).setup().get();
        TestServer.waitFor(() -> text(second, R.id.tv_info_details_title).equals("道路运输电子证照全国推广应用"));
    }

    /** An item the server keeps only as its H5 page, without a body, opens as the others do. */
    @Test
    public void readAnItemThatHasOnlyItsH5Page() {
        // Removing Body from the server's stored item before opening makes the reply lack it.
        news("503").remove("Body");
        InfoDetailsActivity screen = open("503");
        TestServer.waitFor(() -> text(screen, R.id.tv_info_details_title).equals("冬季道路运输安全提示"));
        assertEquals("本平台", text(screen, R.id.tv_info_details_from));
        WebView web = find(screen.findViewById(R.id.lin_info_details_body), WebView.class);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl()
                .endsWith("/V3_News/H5?NewsId=503"));
    }

    @Test
    public void anUnknownItemShowsTheServersMessage() {
        InfoDetailsActivity screen = open("599");
        TestServer.waitFor(() -> "资讯不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(screen, R.id.tv_info_details_title));
        assertEquals(View.GONE, screen.findViewById(R.id.lin_info_details_exoneration).getVisibility());
        RecyclerView related = screen.findViewById(R.id.rec_info_details_more);
        // Idling the main looper first runs any posted work, so a missing adapter is not just one
        // still waiting to be set.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, related.getAdapter());
    }

    /** Opens the detail the way the news lists do: "id", "flag" 1 (news) and "img". */
    private static InfoDetailsActivity open(String newsId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", newsId);
        bundle.putInt("flag", 1);
        bundle.putString("img", "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoDetailsActivity.class).putExtras(bundle);
        return Robolectric.buildActivity(InfoDetailsActivity.class, intent).setup().get();
    }

    /**
     * Returns the seeded JsonObject whose NewsId matches, the same object the server serves, so
     * edits here change its replies. An id with no seed fails the test with an AssertionError
     * naming it.
     */
    private static JsonObject news(String newsId) {
        for (JsonObject news : TestServer.server().getState().find.news) {
            if (news.get("NewsId").getAsString().equals(newsId)) {
                return news;
            }
        }
        throw new AssertionError("no seeded news " + newsId);
    }

    /**
     * Searches in pre-order: the view itself, then each child in turn, recursively. It returns the
     * first match, or null when the tree holds none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
