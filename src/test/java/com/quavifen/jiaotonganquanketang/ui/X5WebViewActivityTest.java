/*
 * Checks that X5WebViewActivity, given a document address, starts an ACTION_VIEW intent carrying
 * exactly that address and finishes itself at once.
 */
package com.quavifen.jiaotonganquanketang.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class X5WebViewActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    /** WPS is not installed here, so the document goes to any viewer and the page closes. */
    @Test
    public void handsTheDocumentToAViewerAndCloses() {
        // A PDF address under the server's base URL.
        String url = TestServer.baseUrl() + "upload/doc/rules.pdf";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), X5WebViewActivity.class)
                .putExtra("title", "安全制度").putExtra("url", url);
        X5WebViewActivity activity = Robolectric.buildActivity(X5WebViewActivity.class, intent).setup().get();

        // Read straight after setup(): the viewer is started during creation, before any looper
        // work.
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        // The address is handed on unchanged, compared as a parsed Uri.
        assertEquals(Uri.parse(url), viewer.getData());
        assertTrue(activity.isFinishing());
    }
}
