/*
 * Binds a course card with name, category tag, cover and study count, plus a price block shown
 * only for typeId "2". A horizontal row of user avatars is drawn by a nested MyHeadAdapter. The
 * caller passes the layout id, so that layout must contain every view id used here. Taps on the
 * card's main layout go to the child-click listener.
 */
package com.quavifen.jiaotonganquanketang.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.CourseBouTiQueBean;
import com.quavifen.baselib.util.GlideUtils;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Course1Adapter extends BaseQuickAdapter<CourseBouTiQueBean, BaseViewHolder> {
    public Course1Adapter(int layoutResId, @Nullable List<CourseBouTiQueBean> datas) {
        super(layoutResId,datas);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CourseBouTiQueBean item) {
        RecyclerView headView = helper.getView(R.id.rv_heads);
        ImageView iv = helper.getView(R.id.riv_item_home_course2);
        helper.setText(R.id.tv_item_home_course2_name,StringUtil.isFullDef(item.getCourseName()));
        helper.setText(R.id.tv_item_home_course2_tag,StringUtil.isFullDef(item.getClassName()));
        helper.setText(R.id.tv_item_home_course2_study_num, ""+item.getStarNum() +"人已学习");
        GlideUtils.toImg(item.getImgPath(),iv);
        helper.addOnClickListener(R.id.lin_item_home_course2_main);


        // This later write to the same study-count view is the text that stays; studyView is used,
        // with "0" as the default.
        helper.setText(R.id.tv_item_home_course2_study_num, StringUtil.isFullDef(""+ item.getStudyView(),"0") +"人学习");
        String price = StringUtil.isFullDef(item.getPrice())  ;
        String is_money = StringUtil.isFullDef(item.getTypeId())  ;
        LinearLayout lin_money = helper.getView(R.id.lin_item_home_course2_money);
        // typeId "2" shows the price block with the price text; any other value hides it.
        if(is_money.equals("2")){
            lin_money.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_item_home_course2_money, price);

        }else{
            lin_money.setVisibility(View.GONE);

        }

        /**
         * 人数展示：
         */
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false);
        // A new horizontal layout manager and a new avatar adapter are built on every bind, so a
        // recycled row does not keep another course's avatars.
        linearLayoutManager.setStackFromEnd(false);
        headView.setLayoutManager(linearLayoutManager);
        //列表数据
        List<String> dataList_reverse = new ArrayList<>();
        String userAvatars=item.getUserAvatars();
        // The avatar string is comma-separated. E.g. "a.png,b.png" gives two entries; a value
        // without a comma gives one; null or empty gives an empty list. The comma case gives a
        // fixed-size list from Arrays.asList.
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
