/*
 * Lays out a number pad as a three-column RecyclerView grid. Each key's text is wrapped in a
 * one-entry map, and the list is handed to NumberKeyboardAdapter to render. The grid holds 1–9 in
 * three rows, then a blank key, 0 and a second blank-labelled key, with the last entry alone on a
 * full row.
 */
package com.quavifen.baselib.widget.numKeyboard.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.dingdanbao.widget.numKeyboard.view.NumberKeyboardAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 数字键盘：三列网格，依次为 1-9、空位、0、删除，最后一行是确认
 */
public class NumberKeyboardView extends RecyclerView {

    /**
     * There are 13 entries, and index 12, the last one, is the key stretched across the row, so it
     * must stay last if keys are added.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "", "确认"};

    /**
     * Filled once in the constructor, in KEYS order, so list position equals grid position.
     */
    private final List<Map<String, String>> valueList = new ArrayList<>();

    private NumberKeyboardAdapter adapter;

    public NumberKeyboardView(Context context) {
        this(context, null);
    }

    public NumberKeyboardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberKeyboardView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        for (String key : KEYS) {
            Map<String, String> map = new HashMap<>();
            // The adapter and callers read each key's text under this one key string.
            map.put("map_key_name", key);
            valueList.add(map);
        }
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        // The confirm key (position 12) fills the last row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Every key takes 1 of the 3 columns except position KEYS.length - 1 (12), which
                // takes all 3.
                return position == KEYS.length - 1 ? 3 : 1;
            }
        });
        setLayoutManager(layoutManager);
        adapter = new NumberKeyboardAdapter(valueList);
        setAdapter(adapter);
    }

    /**
     * The keys in position order; each map holds its key text under "map_key_name".
     */
    public List<Map<String, String>> getKeyValueList() {
        // Returns the live list itself, not a copy.
        return valueList;
    }

    @Override
    public NumberKeyboardAdapter getAdapter() {
        return adapter;
    }
}
