package com.quavifen.jiaotonganquanketang.ui.mine.activity.ship;

import static com.quavifen.jiaotonganquanketang.ui.mine.activity.ship.ShipScreens.click;
import static com.quavifen.jiaotonganquanketang.ui.mine.activity.ship.ShipScreens.list;
import static com.quavifen.jiaotonganquanketang.ui.mine.activity.ship.ShipScreens.requireRow;
import static com.quavifen.jiaotonganquanketang.ui.mine.activity.ship.ShipScreens.row;
import static com.quavifen.jiaotonganquanketang.ui.mine.activity.ship.ShipScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.testing.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * 提交图文: on a reached point of the route (徐六泾), write what was found and add a photo from
 * the gallery, submit, and see both in the point's 任务详情 (the photo also full screen).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ShipImageTextTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        ShipScreens.signIn();
        // The ship lies away from every point, so no point changes on its own; the 180 s check
        // waits on a clock of the test's.
        System.setProperty("amap.latitude", "30.5000");
        System.setProperty("amap.longitude", "122.5000");
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> new TestScheduler());
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        System.clearProperty("amap.latitude");
        System.clearProperty("amap.longitude");
    }

    @Test
    public void submitTextAndAPhotoThenSeeThemInTheDetail() throws Exception {
        // The route as ShipInspectionActivity opens it.
        RouteDetailActivity route = Robolectric.buildActivity(RouteDetailActivity.class,
                new Intent().putExtra("ShipRouteId", 1)).setup().get();
        TestServer.waitFor(() -> row(list(route, R.id.rv), "徐六泾") != null);
        assertEquals("已打卡", text(requireRow(list(route, R.id.rv), "徐六泾"), R.id.sbt_status));
        click(requireRow(list(route, R.id.rv), "徐六泾").findViewById(R.id.sbt_submit_image_text));
        ShipImageTextActivity form = ShipScreens.startedForResult(route, ShipImageTextActivity.class, 111);

        // Nothing written and no photo: the server refuses, the screen stays.
        click(form.findViewById(R.id.sbt_submit));
        TestServer.waitFor(() -> "请输入内容或上传图片".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());

        EditText text = form.findViewById(R.id.et);
        text.setText("锚泊正常，船员状态良好");
        assertEquals("已输入11/300", text(form.getWindow().getDecorView(), R.id.tv_num));

        // The add tile opens the gallery; it hands back the photo the way PictureSelector does.
        RecyclerView photos = list(form, R.id.rv_img);
        assertEquals(1, photos.getAdapter().getItemCount());
        click(photos.getChildAt(0).findViewById(R.id.iv_add_pic));
        ShadowActivity.IntentForResult gallery = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(1, gallery.requestCode);
        LocalMedia photo = new LocalMedia();
        String path = photo(form).getPath();
        photo.setPath(path);
        photo.setRealPath(path);
        photo.setMimeType("image/png");
        shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(photo))));
        // Uploaded: the photo's tile comes before the add tile.
        TestServer.waitFor(() -> photos.getAdapter().getItemCount() == 2);

        click(form.findViewById(R.id.sbt_submit));
        TestServer.waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // Back on the route, which reloads: the point's task is submitted.
        ShipScreens.returnResult(form, route);
        TestServer.waitFor(() -> "已提交".equals(text(requireRow(list(route, R.id.rv), "徐六泾"), R.id.sbt_status)));
        assertFalse(requireRow(list(route, R.id.rv), "徐六泾").findViewById(R.id.ll_bottom).isShown());

        // Its 任务详情 shows the text and the photo.
        click(requireRow(list(route, R.id.rv), "徐六泾"));
        ImageTextDetailActivity detail = ShipScreens.started(route, ImageTextDetailActivity.class);
        TestServer.waitFor(() -> text(detail.getWindow().getDecorView(), R.id.tv_content).length() > 0);
        assertEquals("锚泊正常，船员状态良好", text(detail.getWindow().getDecorView(), R.id.tv_content));
        assertEquals(1, list(detail, R.id.rv_img).getChildCount());

        // Tapping the photo shows it full screen; tapping it there closes the viewer.
        click(list(detail, R.id.rv_img).getChildAt(0).findViewById(R.id.iv_add_pic));
        PhotoViewActivity viewer = ShipScreens.started(detail, PhotoViewActivity.class);
        ViewPager pager = viewer.findViewById(R.id.vp);
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(View.GONE, viewer.findViewById(R.id.sb_page).getVisibility());
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        click(pager.getChildAt(0));
        assertTrue(viewer.isFinishing());
    }

    /** A small photo in the app's files, as the gallery gives one. */
    private static File photo(Activity activity) throws Exception {
        File file = new File(activity.getFilesDir(), "anchorage.png");
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
