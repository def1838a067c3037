/*
 * Keeps one process-wide QualityConfig by delegating the file read to the QualityConfigManager
 * singleton. init loads a grade there and keeps the result; getConfig returns it, which is null
 * before init and after a grade the file lacks or cannot supply.
 */
package com.quavifen.jiaotonganquanketang.widget.baidu;

import android.content.Context;

import com.quavifen.baselib.bean.QualityConfig;

/**
 * 活体检测的质量阈值：按档位读取，同 QualityConfigManager 的质量文件
 */
public class QualityManager {
    private static QualityManager instance;

    private QualityConfig config;

    private QualityManager() {
    }

    public static synchronized QualityManager getInstance() {
        if (instance == null) {
            instance = new QualityManager();
        }
        return instance;
    }

    /** Loads the thresholds of grade (0 normal, 1 loose, 2 strict); getConfig() is null for others. */
    public void init(Context context, int grade) {
        QualityConfigManager manager = QualityConfigManager.getInstance();
        manager.loadQualityFile(context, grade);
        // The reference is taken right after loading, so a later load through QualityConfigManager
        // does not change this manager's config.
        config = manager.getConfig();
    }

    public QualityConfig getConfig() {
        return config;
    }
}
