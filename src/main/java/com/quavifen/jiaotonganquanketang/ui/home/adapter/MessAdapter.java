/*
 * Binds MessBean messages to item_mess rows for a RecyclerView, showing each message's title and
 * add time and marking unread messages with the view_read indicator. The details text view is the
 * view registered for child clicks, so the host reacts to taps there.
 */
package com.quavifen.jiaotonganquanketang.ui.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.MessBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class MessAdapter extends BaseQuickAdapter<MessBean,BaseViewHolder>{

    public MessAdapter(@Nullable List<MessBean> data) {
        super(R.layout.item_mess,data);
    }

    @Override
    protected void convert( BaseViewHolder helperMess, MessBean messBean) {
        TextView tv_title = helperMess.getView(R.id.tv_item_mess_title);
        TextView tv_time = helperMess.getView(R.id.tv_item_mess_time);
        LinearLayout linMess = helperMess.getView(R.id.lin_item_mess_content);
        helperMess.addOnClickListener(R.id.tv_item_mess_details);

        String title = StringUtil.isFullDef(messBean.getTitle());
        String time = StringUtil.isFullDef(messBean.getAddTime());

        // Both branches set the indicator because rows are recycled. Without the VISIBLE branch,
        // an unread message could reuse a row whose indicator an earlier read message had hidden.
        if (messBean.getIsRead()){
            helperMess.getView(R.id.view_read).setVisibility(View.GONE);
        }else {
            helperMess.getView(R.id.view_read).setVisibility(View.VISIBLE);
        }

        tv_title.setText(title);
        tv_time.setText(time);
    }

}
