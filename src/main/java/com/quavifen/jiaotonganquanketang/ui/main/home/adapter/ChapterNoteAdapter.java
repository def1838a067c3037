/*
 * Renders a list of chapter notes as rows labelled with a shared title prefix plus each note's own
 * title. Selected notes get a highlight color. Free notes show a free tag; paid notes show or hide
 * a lock depending on the isBuy flag passed in at construction.
 */
package com.quavifen.jiaotonganquanketang.ui.main.home.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.jiaotonganquanketang.App;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.bean.ChapterNoteBean;

import java.util.List;

public class ChapterNoteAdapter extends BaseQuickAdapter<ChapterNoteBean, BaseViewHolder> {
    /**
     * Prefix put before every row's own title, for example title "A" and item title "B" give "A
     * B".
     */
    String title;
    /**
     * Fixed at construction; it only affects rows whose item is not free.
     */
    boolean isBuy;

    public ChapterNoteAdapter(@Nullable List<ChapterNoteBean> data, String title, boolean isBuy) {
        super(R.layout.adapter_chapternote_layout, data);
        this.title = title;
        this.isBuy = isBuy;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterNoteBean item) {
        TextView tvName = (TextView) helper.getView(R.id.tvName);
        tvName.setText(title + " " + item.title);
        // The color is set in both branches, so a reused row never keeps the previous item's
        // highlight.
        if (item.isSelected) {
            tvName.setTextColor(App.getAppResources().getColor(R.color.color_13c496));
        } else {
            tvName.setTextColor(App.getAppResources().getColor(R.color.color_888888));
        }
        // This branch only shows tvFree and never touches ivLock, so the lock keeps whatever
        // visibility the row view already had.
        if (item.isFree) {
            helper.getView(R.id.tvFree).setVisibility(View.VISIBLE);
        } else {
            // Once bought, both the lock and the free tag are hidden on paid rows.
            if (isBuy) {
                helper.getView(R.id.ivLock).setVisibility(View.GONE);
                helper.getView(R.id.tvFree).setVisibility(View.GONE);
            } else {
                // tvFree is not set in this branch, so its visibility stays as the row view had
                // it.
                helper.getView(R.id.ivLock).setVisibility(View.VISIBLE);
            }
        }
    }
}
