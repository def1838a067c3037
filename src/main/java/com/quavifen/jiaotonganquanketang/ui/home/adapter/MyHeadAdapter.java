/*
 * Shows head images from a list of path strings in item_head cells. The cell at position 0 gets no
 * outer margin, and every other cell gets the margins the layout was inflated with.
 */
package com.quavifen.jiaotonganquanketang.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.util.GlideUtils;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class MyHeadAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    // Margins of the item layout as inflated, taken from the first bound item.
    private int[] mDefaultMargins;

    public MyHeadAdapter(@Nullable List<String> data) {
        super(R.layout.item_head, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideUtils.toImg(item,helper.getView(R.id.riv_mine_header),R.mipmap.ic_launcher);
        View ll = helper.getView(R.id.ll);
        // The margins are captured only once, before any margins are changed. The null check keeps
        // a holder that was later zeroed from overwriting them.
        if (mDefaultMargins == null && ll.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) ll.getLayoutParams();
            mDefaultMargins = new int[]{p.leftMargin, p.topMargin, p.rightMargin, p.bottomMargin};
        }
        if (helper.getLayoutPosition() == 0){
            setViewMargins(ll, 0,0,0,0);
        } else if (mDefaultMargins != null) {
            setViewMargins(ll, mDefaultMargins[0], mDefaultMargins[1], mDefaultMargins[2], mDefaultMargins[3]);
        }

    }

    /**
     * Changes the margins in place on the view's existing layout params and then requests a new
     * layout. A view whose params are not MarginLayoutParams is left as it is.
     */
    public void setViewMargins(View view, int left, int top, int right, int bottom) {

        if(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();

        }

    }

}
