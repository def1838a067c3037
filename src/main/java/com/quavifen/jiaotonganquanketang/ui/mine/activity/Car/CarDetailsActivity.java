/*
 * Shows the detail entries of one car in a vertical list. The car id and name arrive as bundle
 * extras: the name becomes the title and the id goes to the presenter's loadCarDetail. The
 * presenter answers through showCarDetail, which refills the shared carDetails list in place and
 * then builds or refreshes the adapter over that same list.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Car;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.CarDetailBean;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.adapter.CarDetailsAdapter;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.CarDetailContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.CarDetailPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 查询车辆详情页面
 */
public class CarDetailsActivity extends BaseActivity<CarDetailPresenter> implements CarDetailContract.View2 {

    @BindView(R.id.rec_car_details)
    RecyclerView recDetails;

    /**
     * Both default to "" so that a missing extra gives an empty title and an empty id instead of
     * null.
     */
    private String carId = "", carName = "";

    private CarDetailsAdapter adapter;
    /**
     * The adapter is given this exact list object once, so the list must be changed in place and
     * never reassigned.
     */
    private List<CarDetailBean> carDetails = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_details;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        carId = extras.getString("id", "");
        carName = extras.getString("name", "");
    }

    @Override
    protected void bindView() {
        setTitle(carName);
        mPresenter.loadCarDetail(carId);
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    private void refreshAdapter() {
        // The layout manager, adapter and empty view are set up only on the first result; later
        // results only trigger a notify. The empty view appears whenever the list has no entries.
        if (adapter == null) {
            recDetails.setHasFixedSize(true);
            recDetails.setNestedScrollingEnabled(false);
            recDetails.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            adapter = new CarDetailsAdapter(carDetails);
            View view = View.inflate(mContext, R.layout.layout_car_empty, null);
            adapter.setEmptyView(view);
            recDetails.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCarDetail(List<CarDetailBean> carDetails) {
        // Clearing and refilling the existing list, instead of assigning the parameter, keeps the
        // adapter's reference pointing at the data it draws.
        this.carDetails.clear();
        this.carDetails.addAll(carDetails);
        refreshAdapter();
    }
}
