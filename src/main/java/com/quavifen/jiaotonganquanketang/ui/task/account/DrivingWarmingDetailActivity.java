/*
 * Shows one driving violation record. The record id from the extras goes to the presenter's
 * loadWarmingDetail. showWarmingDetail fills the text fields from the returned bean and turns its
 * path string into a list for a four-column image grid, whose adapter is built on the first
 * result.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.DrivingWarmingDetailBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.task.account.adapter.ImgGridAdapter;
import com.quavifen.jiaotonganquanketang.ui.task.account.contract.DrivingWarmingDetailContract;
import com.quavifen.jiaotonganquanketang.ui.task.account.presenter.DrivingWarmingDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class DrivingWarmingDetailActivity extends BaseActivity<DrivingWarmingDetailPresenter> implements DrivingWarmingDetailContract.View2 {

    @BindView(R.id.tv_car_no)
    TextView tv_car_no;
    @BindView(R.id.tv_driver_name)
    TextView tv_driver_name;
    @BindView(R.id.tv_illegal_time)
    TextView tv_illegal_time;
    @BindView(R.id.tv_illegal_type)
    TextView tv_illegal_type;
    @BindView(R.id.tv_illegal_address)
    TextView tv_illegal_address;
    @BindView(R.id.rv)
    RecyclerView rv;

    private int recordId;
    private ImgGridAdapter imgAdapter;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Zero, the default when the key is absent, loads nothing and leaves the title unset; any
        // other id is sent as a decimal string.
        recordId = extras.getInt("RecordId", 0);
        if (recordId != 0) {
            mPresenter.loadWarmingDetail(recordId + "");
            setCenTitle(getString(R.string.driving_warming_record_str));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_driving_warming_detail;
    }

    @Override
    protected void bindView() {

    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }


    @Override
    public void showWarmingDetail(DrivingWarmingDetailBean result) {
        tv_car_no.setText(StringUtil.isFullDef(result.getCarNo()));
        tv_driver_name.setText(StringUtil.isFullDef(result.getPersonName()));
        // Date and time arrive as separate fields and are joined with one space.
        tv_illegal_time.setText(StringUtil.isFullDef(result.getDate()) + " " +StringUtil.isFullDef(result.getTime()));
        tv_illegal_type.setText(StringUtil.isFullDef(result.getBreakType()));
        tv_illegal_address.setText(StringUtil.isFullDef(result.getAddress()));

        // 图片路径以逗号分隔
        String imgPath = result.getImgPaths();
        List<String> imgs = new ArrayList<>();
        // Empty path text yields an empty list, so the grid shows no images. Example:
        // "a.jpg,b.jpg" gives two entries. String.split drops trailing empty pieces, so "a.jpg,"
        // gives one entry, while a leading comma keeps an empty first entry.
        if (!StringUtil.isEmpty(imgPath)) {
            if (imgPath.contains(",")) {
                String[] s = imgPath.split(",");
                for (int i = 0; i < s.length; i++) {
                    imgs.add(s[i]);
                }
            } else {
                imgs.add(imgPath);
            }
        }
        showImages(imgs);
    }

    /**
     * The first call sets up a fixed-size grid of four columns with nested scrolling off and hands
     * the list to a new ImgGridAdapter; later calls only ask the existing adapter to redraw.
     */
    private void showImages(List<String> imgList) {
        if (imgAdapter == null) {
            rv.setHasFixedSize(true);
            rv.setNestedScrollingEnabled(false);
            rv.setLayoutManager(new GridLayoutManager(mContext, 4));
            imgAdapter = new ImgGridAdapter(imgList);
            imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                }
            });
            rv.setAdapter(imgAdapter);
        } else {
            imgAdapter.notifyDataSetChanged();
        }
    }
}
