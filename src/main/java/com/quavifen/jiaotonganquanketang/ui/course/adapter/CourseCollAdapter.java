/*
 * Binds a course card for each CourseBean. The card shows a cover image, the name, a class tag, a
 * star score shown both as text and on a rating bar, and a price row. The price row appears only
 * when typeId is "2" and a price is present. Taps on the card's main layout go to the host's
 * item-child click listener.
 */
package com.quavifen.jiaotonganquanketang.ui.course.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.reactivex.annotations.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.CourseBean;
import com.quavifen.baselib.util.GlideUtils;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;

public class CourseCollAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {


    public CourseCollAdapter(@Nullable List<CourseBean> data) {
        super(R.layout.item_course_coll, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        RoundedImageView img = helper.getView(R.id.riv_item_home_course2);
        TextView courseName = helper.getView(R.id.tv_item_home_course2_name);
        TextView type = helper.getView(R.id.tv_item_home_course2_tag);
        ScaleRatingBar ratingBar = helper.getView(R.id.srb_item_home_course2);
        TextView num = helper.getView(R.id.tv_item_home_course2_num);
        LinearLayout linMoney = helper.getView(R.id.lin_item_home_course2_money);
        TextView money = helper.getView(R.id.tv_item_home_course2_money);

        // Taps on the card body reach the host's item-child click listener together with this
        // row's position.
        helper.addOnClickListener(R.id.lin_item_home_course2_main);

        String imgUrl = StringUtil.isFullDef(item.getImgPath());//课程图片路径
        String name= StringUtil.isFullDef(item.getCourseName());
        String classN= StringUtil.isFullDef(item.getClassName());
        // One float feeds both the score text and the rating bar; for example, 4.5 shows "4.5分"
        // and sets a rating of 4.5.
        float numS= StringUtil.getFloat(item.getStarNum());
        String moneyS=StringUtil.isFullDef(item.getPrice());
        String courseType=StringUtil.isFullDef(item.getTypeId());
        courseName.setText(name);
        type.setText(""+classN);
        num.setText(numS+"分");
        ratingBar.setRating(numS);
        GlideUtils.toImg(imgUrl,img,R.color.color_999999);
        // Only type "2" can show a price; every other type hides the row.
        if(courseType.equals("2")){
            linMoney.setVisibility(View.VISIBLE);
            money.setText(moneyS);
            // An empty price hides the row again right after it was made visible, so a type-2
            // course without a price shows no price row.
            if(StringUtil.isNullOrEmpty(moneyS)){
                linMoney.setVisibility(View.GONE);
            }
        }else{
            linMoney.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.lin_item_home_course2_main);
    }
}
