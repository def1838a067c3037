/*
 * Lists a company's ship routes in a paged, pull-to-refresh list and opens a route's detail screen
 * on tap. bindView reads the company id from the current session, wires the refresh layout to the
 * presenter and requests page 1. Results come back through showShipRoutes or showShipRoutesEmpty.
 * pageIndex is shared state: it names the next page to request, resets to 1 on refresh and
 * advances only when a page brings rows. routes is the one list the adapter shows, so each result
 * edits it in place and then notifies the adapter.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.ship;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.ShipRoutesBean;
import com.quavifen.baselib.bean.UserInfo;
import com.quavifen.baselib.constant.UserSession;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.adapter.ShipInspectionAdapter;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.ShipRoutesContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.ShipRoutePresenterImpl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ShipInspectionActivity extends BaseActivity<ShipRoutePresenterImpl> implements ShipRoutesContract.View2 {

    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Next page to request. It starts at 1 and stays unchanged after an empty page, so the next
     * load-more asks for that same page again.
     */
    private int pageIndex = 1;
    private String companyId;
    private List<ShipRoutesBean> routes;
    private ShipInspectionAdapter adapter;


    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ship_inspection;
    }


    @Override
    protected void bindView() {
        setCenTitleColor(R.color.color_black);
        setCenTitle("船舶点验");
        UserInfo userInfo = UserSession.currentUser;
        // Without a logged-in user, companyId stays null and is passed to the presenter as it is.
        if (userInfo != null) companyId = StringUtil.isFullDef(userInfo.getUser_CompanyId(), "0");
        routes = new ArrayList<>();
        // Both callbacks go through the presenter. onLoadMore requests the current pageIndex, and
        // onRefresh restarts from page 1.
        sl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadShipRoutes(pageIndex, companyId);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadFirstPage();
            }
        });
        loadFirstPage();
    }

    //加载第一页
    private void loadFirstPage() {
        pageIndex = 1;
        mPresenter.loadShipRoutes(pageIndex, companyId);
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    public void showShipRoutes(List<ShipRoutesBean> routesBeans) {
        // Both indicators are closed, whichever gesture started the request.
        sl.finishRefresh();
        sl.finishLoadMore();
        // pageIndex is still 1 only for the answer to a first-page request, so old rows are
        // dropped only then. Example: after pages 1 and 2, pageIndex is 3; a refresh sets it to 1,
        // the new page 1 replaces all rows, and pageIndex becomes 2.
        if (pageIndex == 1) {
            routes.clear();
        }
        if (routesBeans != null && routesBeans.size() > 0) {
            pageIndex++;
            routes.addAll(routesBeans);
        }
        setupAdapter();
    }

    @Override
    public void showShipRoutesEmpty() {
        sl.finishRefresh();
        sl.finishLoadMore();
    }

    //设置适配器
    private void setupAdapter() {
        // The adapter is built once, on the first result, around the routes list itself, so later
        // results only need a notify to show.
        if (adapter == null) {
            rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            rv.setHasFixedSize(true);
            rv.setNestedScrollingEnabled(true);
            adapter = new ShipInspectionAdapter(routes);
            adapter.setEmptyView(View.inflate(this, R.layout.layout_empty_ship, null));
            rv.setAdapter(adapter);
            adapter.setOnItemClickListener(this::onItemClick);
        }
        adapter.notifyDataSetChanged();
    }

    //点击项
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row through the adapter field, because the parameter of the same name shadows
        // it. The id travels under the key "ShipRouteId", which the detail screen must read.
        ShipRoutesBean routesBean = (ShipRoutesBean) this.adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("ShipRouteId", routesBean.getId());
        startActivity(RouteDetailActivity.class, bundle);
    }
}
