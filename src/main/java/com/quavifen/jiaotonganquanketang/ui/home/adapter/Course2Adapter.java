/*
 * Binds a course card using the item_home_course_3 layout: cover, name, category tag, study count,
 * a price block, and an avatar strip built from a comma-separated string. Taps on the container,
 * the white background and the cover image all register as child clicks, so the host tells them
 * apart by view id. Each bind rebuilds the avatar strip from scratch.
 */
package com.quavifen.jiaotonganquanketang.ui.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.annotations.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.CourseBean;
import com.quavifen.baselib.util.GlideUtils;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Course2Adapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {

    public Course2Adapter(@Nullable List<CourseBean> data) {
        super(R.layout.item_home_course_3, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CourseBean item) {
        RecyclerView headView = helper.getView(R.id.rv_heads);
        RoundedImageView iv = helper.getView(R.id.riv_item_home_course2);
        TextView nameView = helper.getView(R.id.tv_item_home_course2_name);
        TextView tagView = helper.getView(R.id.tv_item_home_course2_tag);
        LinearLayout lin_money = helper.getView(R.id.lin_item_home_course2_money);
        TextView tv_money = helper.getView(R.id.tv_item_home_course2_money);

        String url=StringUtil.isFullDef(item.getImgPath());
        String name=StringUtil.isFullDef(item.getCourseName());
        String tag=StringUtil.isFullDef(item.getClassName());
        StringUtil.getFloat(item.getStarNum());
        String price = StringUtil.isFullDef(item.getPrice())  ;
        String is_money = StringUtil.isFullDef(item.getTypeId())  ;
        // The count comes from studyView, with "0" as the default.
        helper.setText(R.id.tv_item_home_course2_study_num, StringUtil.isFullDef(""+ item.getStudyView(),"0") +"人已经学习");


        nameView.setText(name);
        tagView.setText(""+tag);
        // The third argument gives a grey color resource to go with the cover load.
        GlideUtils.toImg(url,iv,R.color.color_999999);

        // typeId "2" shows the price block, but an empty price hides it again. E.g. typeId "2"
        // with price "" ends hidden, while price "9.9" shows "9.9". Any other typeId hides the
        // block.
        if(is_money.equals("2")){
            lin_money.setVisibility(View.VISIBLE);
            tv_money.setText(price);
            if(StringUtil.isNullOrEmpty(price)){
                lin_money.setVisibility(View.GONE);
            }

        }else{
            lin_money.setVisibility(View.GONE);

        }



        // All three views report through the same child-click listener, each with its own id.
        helper.addOnClickListener(R.id.container);
        helper.addOnClickListener(R.id.lin_white_bg);
        helper.addOnClickListener(R.id.riv_item_home_course2);

        /**
         * 人数展示：
         */
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false);
        // The layout manager and MyHeadAdapter are rebuilt on each bind, so a recycled row does
        // not keep another course's avatars.
        linearLayoutManager.setStackFromEnd(false);
        headView.setLayoutManager(linearLayoutManager);
        //列表数据
        List<String> dataList_reverse = new ArrayList<>();
        String userAvatars=item.getUserAvatars();
        // Example: "u1,u2,u3" splits into three entries; one value without a comma becomes a
        // one-item list; null or empty leaves the list empty and the strip blank.
        if(!StringUtil.isNullOrEmpty(userAvatars)){
            if(userAvatars.contains(",")){
                String[] userAvatarArray = userAvatars.split(",");
                dataList_reverse = Arrays.asList(userAvatarArray);
            }else{
                dataList_reverse = new ArrayList<>();
                dataList_reverse.add(userAvatars );
            }
        }


        MyHeadAdapter myHeadAdapter = new MyHeadAdapter(dataList_reverse);
        headView.setAdapter(myHeadAdapter);
    }
}
