// Stand-in for LFilePicker (com.leon.lfilepickerlibrary): not served by the registries here.
// There is no file browser: the picked file is the one the Java system property
// "lfilepicker.file" names. It is returned when it exists and passes the request's type and size
// filters; otherwise the picker is closed without a pick (RESULT_CANCELED), as on "back".
package com.leon.lfilepickerlibrary.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.leon.lfilepickerlibrary.utils.Constant;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class LFilePickerActivity extends Activity {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_FILE_TYPES = "fileTypes";
    public static final String EXTRA_IS_GREATER = "isGreater";
    public static final String EXTRA_FILE_SIZE = "fileSize";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        String path = System.getProperty("lfilepicker.file");
        File file = path == null ? null : new File(path);
        if (file != null && file.isFile() && accepts(file)) {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(file.getAbsolutePath());
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(Constant.RESULT_INFO, paths));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private boolean accepts(File file) {
        Intent intent = getIntent();
        String[] types = intent.getStringArrayExtra(EXTRA_FILE_TYPES);
        if (types != null && types.length > 0) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            boolean typeOk = false;
            for (String type : types) {
                if (name.endsWith(type.toLowerCase(Locale.ROOT))) {
                    typeOk = true;
                }
            }
            if (!typeOk) {
                return false;
            }
        }
        long size = intent.getLongExtra(EXTRA_FILE_SIZE, 0);
        if (size > 0) {
            boolean greater = intent.getBooleanExtra(EXTRA_IS_GREATER, true);
            return greater ? file.length() > size : file.length() <= size;
        }
        return true;
    }
}
