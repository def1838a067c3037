package com.quavifen.jiaotonganquanketang.widget.baidu;

import android.content.Context;

import com.google.gson.Gson;
import com.quavifen.baselib.bean.QualityConfig;
import com.quavifen.jiaotonganquanketang.R;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * 人脸采集质量档位：按档位序号（0 正常、1 宽松、2 严格）读取 res/raw/quality_config.json 中的阈值
 */
public class QualityConfigManager {
    private static QualityConfigManager instance;

    private QualityConfig config;

    private QualityConfigManager() {
    }

    public static synchronized QualityConfigManager getInstance() {
        if (instance == null) {
            instance = new QualityConfigManager();
        }
        return instance;
    }

    /**
     * Reads the thresholds of the grade at index; getConfig() is null when the file has no such
     * grade or cannot be read.
     */
    public void loadQualityFile(Context context, int index) {
        config = null;
        try (Reader reader = new InputStreamReader(
                context.getResources().openRawResource(R.raw.quality_config), StandardCharsets.UTF_8)) {
            QualityConfig[] grades = new Gson().fromJson(reader, QualityConfig[].class);
            if (grades != null && index >= 0 && index < grades.length) {
                config = grades[index];
            }
        } catch (IOException e) {
            config = null;
        }
    }

    public QualityConfig getConfig() {
        return config;
    }
}
