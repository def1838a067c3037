/*
 * Fills one comment row from a CommentBean with the avatar, name, time and body. It also shows a
 * delete control only for the current user's own comments. Taps on the delete icon go to whatever
 * item-child click listener the host has set on this adapter, together with the row position.
 */
package com.quavifen.jiaotonganquanketang.ui.course.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.CommentBean;
import com.quavifen.baselib.util.GlideUtils;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;

import java.util.List;

public class CommentListAdapter  extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    public CommentListAdapter(@Nullable List<CommentBean> data) {
        super(R.layout.item_course3_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        GlideUtils.toImg(item.getAvatar(),(ImageView)helper.getView(R.id.iv_comment_avatar));
        helper.setText(R.id.tv_comment_name,item.getCallName());
        // Prefers the formatted time text and falls back to the raw add time when the formatted
        // one is null or empty.
        if(!StringUtil.isNullOrEmpty(item.getAddTimeFormart())){
            helper.setText(R.id.tv_comment_time,item.getAddTimeFormart());
        }else{
            helper.setText(R.id.tv_comment_time,item.getAddTime());
        }
        helper.setText(R.id.tv_comment_des,item.getBody());

        View viewById = helper.getView(R.id.iv_del_comment);
        // Only the user's own comments show the delete icon and its word. A GONE view cannot be
        // tapped.
        if(item.getIsMyComment()){
            viewById.setVisibility(View.VISIBLE);
        }else{
            viewById.setVisibility(View.GONE);
        }
        // The label copies the icon's visibility just set above, so the icon and its word always
        // appear or hide together.
        helper.getView(R.id.tv_del_comment).setVisibility(viewById.getVisibility());

        // Registered on every bind; the host's item-child click listener receives the tap along
        // with this row's position.
        helper.addOnClickListener(R.id.iv_del_comment);
    }
}
