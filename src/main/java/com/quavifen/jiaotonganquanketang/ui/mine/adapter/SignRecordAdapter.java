/*
 * Fills the item_sign_record row with a sign record's car number and time. It also shows or hides
 * a right-hand arrow according to a mode flag on the adapter. The mode starts at 1 and can be
 * changed through setMode. Because convert reads the mode on every bind, a change reaches rows
 * already on screen only after the caller refreshes the list.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.annotations.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.SignRecordBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class SignRecordAdapter extends BaseQuickAdapter<SignRecordBean, BaseViewHolder> {
    /**
     * Display mode; 1 hides the right arrow.
     */
    private int mode = 1;


    public SignRecordAdapter(@Nullable List<SignRecordBean> data) {
        super(R.layout.item_sign_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignRecordBean model) {
        TextView tv_item_sign_record_no = helper.getView(R.id.tv_item_sign_record_no);
        TextView tv_item_sign_record_time = helper.getView(R.id.tv_item_sign_record_time);
        TextView tv_item_sign_record_info = helper.getView(R.id.tv_item_sign_record_info);
        ImageView iv_item_sign_record_right = helper.getView(R.id.iv_item_sign_record_right);

        // Both values pass through StringUtil.isFullDef before display, the same treatment the
        // other adapters here give to text from their beans.
        String carNo = StringUtil.isFullDef(model.getCarNo());
        String time = StringUtil.isFullDef(model.getTime());

        tv_item_sign_record_no.setText(carNo);
        tv_item_sign_record_time.setText(time);

        // Any mode other than 1 shows the arrow. INVISIBLE is used rather than GONE, so the arrow
        // keeps its space in the layout in both modes.
        if (getMode() == 1) {
            iv_item_sign_record_right.setVisibility(View.INVISIBLE);
        } else {
            iv_item_sign_record_right.setVisibility(View.VISIBLE);
        }
    }

    public int getMode() {
        return mode;
    }

    /**
     * This does not rebind anything by itself. Call notifyDataSetChanged or a similar method
     * afterwards to apply the new mode to visible rows.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }
}
