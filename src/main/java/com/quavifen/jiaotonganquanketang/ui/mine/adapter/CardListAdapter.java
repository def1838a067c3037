/*
 * Binds certificate cards, each showing a name, certificate number, expiry date and front and back
 * photos from a CardBean. Every text field passes through StringUtil.isFullDef before display.
 * Both photos are loaded through GlideUtils into their rounded image views. The delete icon is
 * registered as a child-click view, so its taps reach the adapter's item child click listener with
 * the item position; the adapter itself removes nothing.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.adapter;

import android.widget.TextView;

import io.reactivex.annotations.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.CardBean;
import com.quavifen.baselib.util.GlideUtils;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CardListAdapter extends BaseQuickAdapter<CardBean, BaseViewHolder> {
    public CardListAdapter(@Nullable List<CardBean> data) {
        super(R.layout.item_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardBean item) {
        TextView tv_item_card_title = helper.getView(R.id.tv_item_card_title);
        TextView tv_cert_number = helper.getView(R.id.tv_cert_number);
        TextView tv_due_time = helper.getView(R.id.tv_due_time);
        RoundedImageView riv_item_card_img1 = helper.getView(R.id.riv_item_card_img1);
        RoundedImageView riv_item_card_img2 = helper.getView(R.id.riv_item_card_img2);
        // Only the delete icon is registered here; other views of the card are not made
        // child-click targets.
        helper.addOnClickListener(R.id.iv_item_card_del);

        String certName = StringUtil.isFullDef(item.getCertName());
        String certImg1 = StringUtil.isFullDef(item.getPhoto());
        String certImg2 = StringUtil.isFullDef(item.getPhotoBack());
        String certNo = StringUtil.isFullDef(item.getCertNo());
        String dueTime = StringUtil.isFullDef(item.getExpireDate());

        tv_item_card_title.setText(certName);
        tv_cert_number.setText(certNo);
        tv_due_time.setText(dueTime);
        GlideUtils.toImg(certImg1, riv_item_card_img1);
        GlideUtils.toImg(certImg2, riv_item_card_img2);
    }
}
