/*
 * Lists the user's cars in a swipeable, pull-to-refresh, paged list. Every load asks the
 * presenter's loadCars for the page held in pageNo. Results come back through showCars, which
 * empties the shared carList for page 1, appends non-empty pages and advances pageNo. onResume,
 * pull-to-refresh and onSuccess all restart at page 1, while load-more requests the current
 * pageNo. Swiping a row reveals a delete button that sends the car's id to the presenter. Tapping
 * the name opens CarDetailsActivity, and the title-bar button or the empty-view link opens
 * MineCarAddActivity.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Car;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.CarBean;
import com.quavifen.baselib.util.DisplayUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.adapter.CarListAdapter;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.CarContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.CarManagePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 车辆列表页面
 */
public class CarListActivity extends BaseActivity<CarManagePresenter> implements CarContract.View2 {

    @BindView(R.id.rec_curr2)
    SwipeRecyclerView recCUrr;
    @BindView(R.id.view_curr2_top)
    View viewTop;
    @BindView(R.id.sm_curr2)
    SmartRefreshLayout smCurr;

    private CarListAdapter adapter;

    private List<CarBean> carList = new ArrayList<>();
    /**
     * Holds the next page to request. It starts at 1 and rises only when a non-empty page arrives.
     * For example, after page 1 returns items, pageNo is 2, so load-more asks for page 2. An empty
     * reply leaves it at 2, so the next load-more asks for page 2 again.
     */
    private int pageNo = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_carlist;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void bindView() {
        setTitle("我的车辆");
        getTitleBar().setRightViewAndStr(R.mipmap.add_icon, "添加");
        recCUrr.setSwipeMenuCreator(swipeMenuCreator);
        // The menu callback receives the swipe bridge and the row position. deleteCar closes the
        // open menu before issuing the delete.
        recCUrr.setOnItemMenuClickListener((swipeLeft, position) -> deleteCar(swipeLeft, position));

        // Both callbacks call mPresenter.loadCars. onLoadMore sends the current pageNo unchanged,
        // while onRefresh resets it to 1 first.
        smCurr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                mPresenter.loadCars(pageNo);
            }

            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                pageNo = 1;
                mPresenter.loadCars(pageNo);
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    private void refreshAdapter() {
        // The setup runs once. The adapter keeps a reference to carList, so later calls only need
        // to notify it.
        if (adapter == null) {
            recCUrr.setHasFixedSize(true);
            recCUrr.setNestedScrollingEnabled(false);
            recCUrr.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            adapter = new CarListAdapter(carList);
            View view = View.inflate(mContext, R.layout.layout_car_list_empty, null);
            adapter.setEmptyView(view);
            // The empty view carries its own add link because there are no rows to act on when the
            // list is empty.
            TextView tvAdd = view.findViewById(R.id.tv_car_add);
            tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(MineCarAddActivity.class);
                }
            });
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The id is computed for every child click, but only a click on the name view
                    // uses it, passing the id and plate to the details screen.
                    String id = "" + carList.get(position).getCarId();
                    if (view.getId() == R.id.tv_car_list_name) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        bundle.putString("name", carList.get(position).getCarNo());
                        startActivity(CarDetailsActivity.class, bundle);
                    }
                }
            });
            recCUrr.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * This field is initialised during construction, before bindView passes it to the list.
     */
    SwipeMenuCreator swipeMenuCreator = (swipeLeftMenu, swipeRightMenu, position) -> createSwipeMenu(swipeLeftMenu, swipeRightMenu, position);

    //创建侧滑删除按钮
    private void createSwipeMenu(@NonNull com.yanzhenjie.recyclerview.SwipeMenu swipeLeftMenu,
                                 @NonNull com.yanzhenjie.recyclerview.SwipeMenu swipeRightMenu, int position) {
        SwipeMenuItem deleteItem = new SwipeMenuItem(mContext);
        deleteItem.setText("删除");
        // Converts 68dp to pixels for the current screen density. For example, a density of 2.0
        // gives a width of 136 px.
        deleteItem.setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 68.0F, getResources().getDisplayMetrics()));
        // -1 equals MATCH_PARENT, so the button spans the full row height.
        deleteItem.setHeight(-1);
        deleteItem.setTextColor(getResources().getColor(R.color.white));
        deleteItem.setBackgroundColor(getResources().getColor(R.color.color_F02A2E));

        // Only the right-side menu gets an item; the left menu stays empty.
        swipeRightMenu.addMenuItem(deleteItem);
    }

    private void deleteCar(SwipeMenuBridge swipeLeft, int position) {
        swipeLeft.closeMenu();
        // The adapter position indexes carList directly, which relies on the rows matching the
        // list one to one.
        String carId = "" + carList.get(position).getCarId();
        mPresenter.deleteCar(carId);
    }

    @OnClick({R.id.rl_title_bar_right})
    public void onClick(View v) {
        if (v.getId() == R.id.rl_title_bar_right) {
            startActivity(MineCarAddActivity.class);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading from page 1 on every resume means a car added on MineCarAddActivity shows up
        // once that screen finishes. This call also performs the first load.
        pageNo = 1;
        mPresenter.loadCars(pageNo);
    }

    @Override
    public void showCars(List<CarBean> carBeans) {
        // Both loading indicators are stopped before the null check, so they end even when the
        // method returns early.
        smCurr.finishRefresh();
        smCurr.finishLoadMore();
        if (carBeans == null) return;
        // Page 1 replaces the list and later pages append to it. An empty page 1 therefore clears
        // the list and shows the empty view.
        if (pageNo == 1) {
            carList.clear();
        }
        // An empty page leaves both carList and pageNo unchanged, but the adapter is still
        // refreshed.
        if (carBeans != null && carBeans.size() > 0) {
            pageNo++;
            carList.addAll(carBeans);
        }
        refreshAdapter();
    }

    @Override
    public void onSuccess() {
        // Restarts paging at 1 so the whole list is fetched again after the presenter reports
        // success.
        pageNo = 1;
        mPresenter.loadCars(pageNo);
    }
}
