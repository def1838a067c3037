/*
 * Binds each activity item to a row with a date, a cover image and a status tag. The tag's text
 * and background depend on the status and on the sign-up and sign-in flags. An enroll button
 * appears in a single case, and its clicks go to the adapter's child-click listener.
 */
package com.quavifen.jiaotonganquanketang.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import io.reactivex.annotations.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.ActBean;
import com.quavifen.baselib.util.GlideUtils;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ActAdapter extends BaseQuickAdapter<ActBean, BaseViewHolder> {
    public ActAdapter(@Nullable List<ActBean> data) {
        super(R.layout.item_activity, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActBean item) {
        RoundedImageView iconView= (RoundedImageView) helper.getView(R.id.riv_item_activity_icon);
        TextView tagView= (TextView) helper.getView(R.id.tv_item_activity_tag);
        TextView timeView= (TextView) helper.getView(R.id.tv_item_activity_time);
        TextView enrollView= (TextView) helper.getView(R.id.tv_item_activity_enroll);
        helper.addOnClickListener(R.id.tv_item_activity_enroll);

        String act_time= StringUtil.isFullDef(item.getSignEndTime());
        String url= StringUtil.isFullDef(item.getImgPath());
        timeView.setText(act_time);
        /**
         * 活动状态：0-报名中、2-进行中、3-已结束
         */
        int status=item.getStatus();
        // Hidden at the start of every bind, because recycled rows may still show it from an
        // earlier item; only the not-signed-up, status 0 branch shows it.
        enrollView.setVisibility(View.GONE);
        // Status 3 wins over the sign-up state.
        if (status==3){
            //结束： 已结束
            tagView.setText("已结束");
            tagView.setBackgroundResource(R.drawable.shape_a8_left_11);
        }else {
            //已经报名
            if (item.getIsSignUp()){
                enrollView.setVisibility(View.GONE);
                // For signed-up items, status 0 or 1 gives the signed-up tag, and status 2 gives
                // checked-in or not checked-in depending on getIsSignIn.
                if (status==0||status==1){
                    //文字: 已报名   背景：常规
                    tagView.setText("已报名");
                    tagView.setBackgroundResource(R.drawable.shape_46_left_11);
                }else if (status==2){
                    if (item.getIsSignIn()){
                        tagView.setText("已打卡");
                        tagView.setBackgroundResource(R.drawable.shape_58_left_11);
                    }else {
                        tagView.setText("未打卡");
                        tagView.setBackgroundResource(R.drawable.shape_f2_left_11);
                    }

                }
            }else {
                //未报名，未结束
                if (status==2){
                    tagView.setText("进行中");
                }else {
                    //未开始
                    tagView.setText("未报名");
                    if (status==0){
                        //文字: 未报名，抢报名
                        enrollView.setVisibility(View.VISIBLE);
                    }else {
                        //文字: 未报名，未开始
                        enrollView.setVisibility(View.GONE);
                    }
                }
                // Every not-signed-up case shares this background.
                tagView.setBackgroundResource(R.drawable.shape_46_left_11);
            }
        }
        GlideUtils.toImg(url,iconView,R.mipmap.home_hot_act_def_icon);
    }
}
