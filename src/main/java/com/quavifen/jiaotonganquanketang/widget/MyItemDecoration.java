package com.quavifen.jiaotonganquanketang.widget;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * 列表分割线：orientation 为 VERTICAL（行间）或 HORIZONTAL（列间），默认用主题的 listDivider，
 * 可用 setDrawable 换成自己的
 */
public class MyItemDecoration extends DividerItemDecoration {

    public MyItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
