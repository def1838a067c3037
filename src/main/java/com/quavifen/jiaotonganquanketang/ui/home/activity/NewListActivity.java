/*
 * Shows a paged list of info items for a typeId and classId taken from the extras, with
 * pull-to-refresh and load-more. Every load asks the presenter for one page. showInfoList either
 * replaces the list (page 1) or appends to it and advances pageIndex, then updateList shows the
 * result. Tapping an item's main area opens its detail screen.
 */
package com.quavifen.jiaotonganquanketang.ui.home.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.InfoBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.find.activity.InfoDetailsActivity;
import com.quavifen.jiaotonganquanketang.ui.find.adapter.InfoAdapter;
import com.quavifen.jiaotonganquanketang.ui.home.contract.InfoListContract;
import com.quavifen.jiaotonganquanketang.ui.home.presenter.InfoPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class NewListActivity extends BaseActivity<InfoPresenter> implements InfoListContract.InfoListView {

    @BindView(R.id.rec_curr2)
    RecyclerView recCurr;
    @BindView(R.id.sm_curr2)
    SmartRefreshLayout smCurr;

    /**
     * Page to request next. Example: onResume sets it to 1; a page 1 with 10 items replaces the
     * list and moves it to 2, so load-more then asks for page 2.
     */
    private int pageIndex = 1;
    private InfoAdapter adapter;
    /**
     * Both default to 2 until getBundleExtras reads "TypeId" and "classId".
     */
    private int typeId = 2;
    private int classId = 2 ;

    private List<InfoBean> infoList = new ArrayList<>();

    private void updateList(){
        // The first call sets up the RecyclerView and creates the adapter over infoList. Later
        // calls only notify it, after infoList has been changed in place.
        if (adapter == null){
            recCurr.setHasFixedSize(true);
            recCurr.setNestedScrollingEnabled(false);
            recCurr.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
            adapter = new InfoAdapter(infoList);
            // Shown while the list has no items.
            adapter.setEmptyView(View.inflate(this,R.layout.layout_empty,null));
            adapter.setOnItemChildClickListener(this::onInfoItemClick);
            recCurr.setAdapter(adapter);
        }else {
            adapter.notifyDataSetChanged();
        }
    }

    private void onInfoItemClick(BaseQuickAdapter adapter,View view, int position){
        int id = view.getId();
        // Only taps on the item's main layout open details; other child views are ignored.
        if (id == R.id.lin_item_info_main){
            Bundle bundle = new Bundle();
            String id1 = StringUtil.isFullDef(infoList.get(position).getNewsId());
            String imgPath = StringUtil.isFullDef(infoList.get(position).getImgPath());
            bundle.putString("id",id1);
            // The detail screen receives typeId under the key "flag".
            bundle.putInt("flag",typeId);
            bundle.putString("img",imgPath);
            startActivity(InfoDetailsActivity.class,bundle);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_list;
    }

    @Override
    protected void bindView() {
        setTitle("重要通知");
        smCurr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the page pageIndex already points to, which showInfoList advanced after
                // the last non-empty page.
                mPresenter.loadInfos(classId,typeId,pageIndex);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1 ;
                mPresenter.loadInfos(classId,typeId,pageIndex);
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    public void showInfoList(List<InfoBean> beans) {
        // Both indicators are stopped before any check, so neither keeps spinning when beans is
        // null.
        smCurr.finishRefresh();
        smCurr.finishLoadMore();
        if (beans == null) return;
        // On page 1 the old items are dropped, so refresh and onResume replace the list rather
        // than append to it.
        if (pageIndex == 1) infoList.clear();
        // An empty page leaves pageIndex as it is, so the next load-more asks for the same page
        // again.
        if (beans.size() > 0){
            infoList.addAll(beans);
            pageIndex ++ ;
        }
        updateList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen comes back into view, including its first
        // display.
        pageIndex = 1 ;
        mPresenter.loadInfos(classId,typeId,pageIndex);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        typeId = extras.getInt("TypeId",2);
        classId = extras.getInt("classId",2);

    }
}
