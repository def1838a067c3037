package com.quavifen.jiaotonganquanketang.widget.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.quavifen.baselib.bean.QualityConfig;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The face checks' quality thresholds (CourseDetailsActivity.initFaceConfig,
 * FaceLivenseActivity.applyQualityConfig): each grade reads its own values from the quality file;
 * a grade the file lacks gives no config, and the face screens then stop with their error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class QualityConfigManagerTest {
    private Context context;

    @Before
    public void setUp() {
        TestServer.start();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void eachGradeHasItsThresholdsAndAnUnknownGradeNone() {
        QualityConfigManager manager = QualityConfigManager.getInstance();
        manager.loadQualityFile(context, App.tabIndex);
        QualityConfig normal = manager.getConfig();
        assertEquals(0.5f, normal.getBlur(), 0f);
        assertEquals(40f, normal.getMinIllum(), 0f);
        assertEquals(220f, normal.getMaxIllum(), 0f);
        assertEquals(0.5f, normal.getMouseOcclusion(), 0f);
        assertEquals(18, normal.getYaw());

        QualityManager qualityManager = QualityManager.getInstance();
        qualityManager.init(context, 2);
        QualityConfig strict = qualityManager.getConfig();
        assertEquals(0.3f, strict.getBlur(), 0f);
        assertEquals(60f, strict.getMinIllum(), 0f);
        assertEquals(15, strict.getPitch());

        manager.loadQualityFile(context, 3);
        assertNull(manager.getConfig());
        qualityManager.init(context, -1);
        assertNull(qualityManager.getConfig());
    }
}
