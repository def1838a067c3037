/*
 * Shows the task items of one ship route and sends the user to submit or view audio and image-text
 * work for each item. loadData sets a presenter flag and asks for the route detail. The presenter
 * replies through showRoutes, showRouteDetail, showRouteEmpty, onRouteSaved and onRouteDeleted.
 * showRouteDetail can ask the presenter to delete or save the route, and a completed delete
 * triggers another load, as does any RESULT_OK from a child submit screen. The countdown starts in
 * onResume and is released in onPause, and onDestroy asks the presenter to load routes.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.ship;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.ShipRoutesDetailBean;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.adapter.RouteDetailAdapter;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.ShipRouteContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.ShipLocationPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class RouteDetailActivity extends BaseActivity<ShipLocationPresenter> implements ShipRouteContract.View2 {
    private static final int REQUEST_CODE = 111;
    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Read from the "ShipRouteId" extra, 0 when absent, and sent as a string when the route is
     * saved.
     */
    private int routeId;
    private List<ShipRoutesDetailBean> routes;
    private RouteDetailAdapter adapter;

    /**
     * Both buttons pass the item's route item id as "ShipItemId", and only the recording screen
     * also gets "Name". Clicks on other child views do nothing.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ShipRoutesDetailBean item = RouteDetailActivity.this.adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("ShipItemId", item.getRouteItemId());
        if (view.getId() == R.id.sbt_submit_recording) {
            bundle.putString("Name", item.getName());
            // Started for result so that a successful submission comes back through
            // onActivityResult and reloads the list.
            startActivityForResult(ShipSoundRecordingActivity.class, bundle, REQUEST_CODE);
        } else if (view.getId() == R.id.sbt_submit_image_text) {
            startActivityForResult(ShipImageTextActivity.class, bundle, REQUEST_CODE);
        }
    }

    private void setupRecyclerView() {
        if (adapter == null) {
            rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            rv.setHasFixedSize(true);
            rv.setNestedScrollingEnabled(true);
            adapter = new RouteDetailAdapter(routes);
            View emptyView = View.inflate(this, R.layout.layout_empty_ship, null);
            adapter.setEmptyView(emptyView);
            rv.setAdapter(adapter);
            adapter.setOnItemChildClickListener(this::onItemChildClick);
            adapter.setOnItemClickListener(this::onItemClick);
        }
        adapter.notifyDataSetChanged();
    }

    private void loadData() {
        // The flag is set on the presenter before each detail request; what it changes lies in the
        // presenter.
        mPresenter.reportRequested = true;
        mPresenter.loadRouteDetail(mContext);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ShipRoutesDetailBean item = RouteDetailActivity.this.adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("ShipItemId", item.getRouteItemId());
        // Task type 2 opens the image-text detail and type 4 the sound detail; any other type
        // ignores the click.
        if (item.getTaskType() == 2) {
            startActivity(ImageTextDetailActivity.class, bundle);
        } else if (item.getTaskType() == 4) {
            startActivity(ShipSoundDetailActivity.class, bundle);
        }

    }

    private void onRefreshRequested(RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public void showRouteDetail(String wayCode, String point, boolean userStart, boolean endWay) {
        // The two flags are checked independently, so one call can request both a delete and a
        // save.
        if (userStart) {
            mPresenter.deleteRoute(wayCode, point, mContext);
        }
        if (endWay) {
            mPresenter.saveRoute(String.valueOf(routeId), wayCode, point);
        }
    }

    @Override
    public void showRouteEmpty() {
        finish();
    }

    @Override
    public void showRoutes(List<ShipRoutesDetailBean> list) {
        sl.finishRefresh();
        // Each result replaces the whole list, since load-more is disabled and this screen has no
        // paging.
        routes.clear();
        if (list != null && list.size() > 0) {
            routes.addAll(list);
        }
        setupRecyclerView();
    }

    @Override
    public void onRouteSaved() {
        sl.finishRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_route_detail;
    }

    @Override
    protected void bindView() {
        setCenTitleColor(R.color.color_black);
        setCenTitle("航线详情");

        routes = new ArrayList<>();
        // Only pull-to-refresh is offered, and it reruns loadData.
        sl.setEnableLoadMore(false);
        sl.setOnRefreshListener(this::onRefreshRequested);
        loadData();
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        routeId = extras.getInt("ShipRouteId", 0);
    }

    @Override
    public void onRouteDeleted() {
        // After a delete the detail is fetched again, so the list reflects the presenter's new
        // state.
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            loadData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.loadRoutes();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.startCountdown(mContext);
    }
}
