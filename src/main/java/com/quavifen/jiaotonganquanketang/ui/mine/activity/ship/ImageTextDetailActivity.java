/*
 * Shows one ship task's text and its images in a four-column grid. getBundleExtras stores the
 * ShipItemId extra, and bindView sets the title and asks ShipTaskDetailPresenter for that id. The
 * presenter answers through showShipTask. That method fills the text view, turns the
 * comma-separated url field into imageUrls and only then builds the grid from that list.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.ship;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.ShipTaskDetailBean;
import com.quavifen.baselib.util.DisplayUtil;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.adapter.GridImgAdapter;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.ShipTaskContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.ShipTaskDetailPresenter;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;

public class ImageTextDetailActivity extends BaseActivity<ShipTaskDetailPresenter> implements ShipTaskContract.View2 {
    private int shipItemId;
    private GridImgAdapter adapter;
    private ArrayList<String> imageUrls = new ArrayList<>();
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.rv_img)
    RecyclerView rv_img;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_text_detail;
    }

    /**
     * The adapter is created from imageUrls, so the list must be filled before this runs, which is
     * why showShipTask calls it last.
     */
    private void initRecyclerView() {
        rv_img.setHasFixedSize(true);
        rv_img.setNestedScrollingEnabled(false);
        rv_img.setLayoutManager(new GridLayoutManager(mContext, 4));
        int[] spacing={(int)DisplayUtil.dip2px(6)};
        // Four spans match the GridLayoutManager's column count; the spacing is 6 passed through
        // DisplayUtil.dip2px and truncated to int.
        rv_img.addItemDecoration(new GridSpacingItemDecoration(4,spacing[0],false));
        adapter=new GridImgAdapter(imageUrls);
        rv_img.setAdapter(adapter);
    }

    @Override
    protected void bindView() {
        setCenTitleColor(R.color.color_black);
        setCenTitle("任务详情");
        // Relies on getBundleExtras having stored shipItemId; a missing extra makes this send "0".
        mPresenter.loadShipTask(shipItemId+"");
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        shipItemId=extras.getInt("ShipItemId",0);
    }

    @Override
    public void showShipTask(ShipTaskDetailBean shipTaskDetailBean) {
        // A null bean leaves the text empty and the grid unbuilt.
        if(shipTaskDetailBean==null)return;
        tv_content.setText(StringUtil.isFullDef(shipTaskDetailBean.getContent()));
        // Example: "a.jpg, b.jpg" splits into "a.jpg" and " b.jpg", and removing every space gives
        // "a.jpg" and "b.jpg". Spaces inside a URL are removed too, and String.split drops
        // trailing empty pieces, so "a.jpg," yields one entry.
        if(!StringUtil.isNullOrEmpty(shipTaskDetailBean.getUrl())){
            if(shipTaskDetailBean.getUrl().contains(",")){
                String[] urls=shipTaskDetailBean.getUrl().split(",");
                for(int i=0;i<urls.length;i++){
                    imageUrls.add(urls[i].replaceAll(" ",""));
                }
            }else{
                imageUrls.add(shipTaskDetailBean.getUrl().replaceAll(" ",""));
            }
        }
        initRecyclerView();
    }

    @Override
    public void onTaskEmpty() {

    }
}
