// Stand-in for LFilePicker (com.leon.lfilepickerlibrary): not served by the registries here.
// The picker is ui.LFilePickerActivity; there is no file browser: it picks the file that the
// Java system property "lfilepicker.file" names.
package com.leon.lfilepickerlibrary;

import android.app.Activity;
import android.content.Intent;

import com.leon.lfilepickerlibrary.ui.LFilePickerActivity;

/**
 * Builds the picker's request and starts it for a result (Constant.RESULT_INFO: the paths). The
 * start path, icon style and selection mode only shape the real picker's browser, which the
 * stand-in has not: it always returns one file.
 */
public class LFilePicker {
    private Activity activity;
    private int requestCode;
    private String title = "选择文件";
    private String startPath;
    private String[] fileTypes;
    private boolean mutilyMode = true;
    private boolean isGreater = true;
    private long fileSize;
    private int maxNum = Integer.MAX_VALUE;
    private int iconStyle;

    public LFilePicker withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public LFilePicker withRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public LFilePicker withTitle(String title) {
        this.title = title;
        return this;
    }

    public LFilePicker withStartPath(String startPath) {
        this.startPath = startPath;
        return this;
    }

    /** Only files ending in one of these (e.g. ".pdf") can be picked; null: any file. */
    public LFilePicker withFileFilter(String[] fileTypes) {
        this.fileTypes = fileTypes;
        return this;
    }

    public LFilePicker withMutilyMode(boolean mutilyMode) {
        this.mutilyMode = mutilyMode;
        return this;
    }

    /** With withFileSize: true picks only larger files, false only files up to that size. */
    public LFilePicker withIsGreater(boolean isGreater) {
        this.isGreater = isGreater;
        return this;
    }

    public LFilePicker withFileSize(long fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    public LFilePicker withMaxNum(int maxNum) {
        this.maxNum = maxNum;
        return this;
    }

    public LFilePicker withIconStyle(int iconStyle) {
        this.iconStyle = iconStyle;
        return this;
    }

    public void start() {
        Intent intent = new Intent(activity, LFilePickerActivity.class);
        intent.putExtra(LFilePickerActivity.EXTRA_TITLE, title);
        intent.putExtra(LFilePickerActivity.EXTRA_FILE_TYPES, fileTypes);
        intent.putExtra(LFilePickerActivity.EXTRA_IS_GREATER, isGreater);
        intent.putExtra(LFilePickerActivity.EXTRA_FILE_SIZE, fileSize);
        activity.startActivityForResult(intent, requestCode);
    }
}
