/*
 * Lists people by real name and loads each avatar URL into a rounded image through GlideUtils. The
 * whole row container is registered as a child-click target, so the host handles taps through
 * BaseQuickAdapter's child-click listener.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.DepartBean;
import com.quavifen.baselib.util.GlideUtils;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MailList2Adapter extends BaseQuickAdapter<DepartBean, BaseViewHolder> {

    public MailList2Adapter(@Nullable List<DepartBean> data) {
        super(R.layout.item_mail_list2, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, DepartBean item) {
        RoundedImageView iv_item_mail_list2 = helper.getView(R.id.riv_item_mail_list2);
        TextView tv_item_mail_list2 = helper.getView(R.id.tv_item_mail_list2);
        View view_item_mail_list2 = helper.getView(R.id.view_item_mail_list2);
        // The click target is the row container rather than the avatar or the name, so a tap
        // anywhere on the row reports R.id.lin_item_mail_list2.
        helper.addOnClickListener(R.id.lin_item_mail_list2);
        String mail2Name = StringUtil.isFullDef(item.getRealName());
        // The avatar URL also goes through StringUtil.isFullDef before it is handed to
        // GlideUtils.toImg.
        String mail2Url = StringUtil.isFullDef(item.getAvatar());
        tv_item_mail_list2.setText(mail2Name);
        GlideUtils.toImg(mail2Url, iv_item_mail_list2);
    }
}
