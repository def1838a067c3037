/*
 * Shows the courses the user has studied in a pull-to-refresh list, optionally filtered by a date
 * picked from a popup, and opens a course's detail page when its row is tapped. bindView builds
 * the list and its empty view, sets up the date popup on the toolbar's right button, and asks
 * MyCoursePresenter for the first page. Setup, refresh, date selection and paging all go through
 * initData, which sends the current date filter; results return through onSuccess, closeRefresh
 * and closeLoadMore.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.base.BaseActivity;
import com.quavifen.jiaotonganquanketang.bean.CourseBean;
import com.quavifen.jiaotonganquanketang.ui.main.home.activity.CourseDetailActivity;
import com.quavifen.jiaotonganquanketang.ui.main.mine.adapter.MyCourseAdapter;
import com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.mycourse.MyCoursePresenter;
import com.quavifen.jiaotonganquanketang.ui.main.mine.mvp.mycourse.MyCourseView;
import com.quavifen.jiaotonganquanketang.util.Utils;
import com.quavifen.jiaotonganquanketang.widget.TitleBar;
import com.quavifen.jiaotonganquanketang.widget.popupwindow.ChooseDatePopupView;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyCourseActivity extends BaseActivity<MyCoursePresenter> implements MyCourseView {
    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    MyCourseAdapter mAdapter;
    List<CourseBean> mData = new ArrayList<>();
    /**
     * Built once in bindView and shown again on each tap of the right toolbar button.
     */
    ChooseDatePopupView popupView;
    /**
     * Date chosen in the popup; it is null until one is picked and is sent with every request.
     */
    String dateStr;
    View mView;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void bindView() {
        toolbar.setLeftOnClickListener(v -> finish());
        toolbar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is set again on every tap, replacing the previous one on the same
                // popup.
                popupView.setCallBack(new ChooseDatePopupView.CallBack() {
                    @Override
                    public void onCallBack(String date) {
                        // A picked date clears the rows and reloads from the first page with the
                        // new filter.
                        dateStr = date;
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                        initData(true);
                    }
                });
                // moveUpToKeyboard(false) keeps the popup from moving when the soft keyboard
                // opens.
                new XPopup.Builder(mContext).moveUpToKeyboard(false)
                        .asCustom(popupView).show();
            }
        });
        // Created after the click listener is attached but before any tap can run it, so the
        // listener finds it set.
        popupView = new ChooseDatePopupView(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setHasFixedSize(true);
        mAdapter = new MyCourseAdapter(mData);
        mRecycler.setAdapter(mAdapter);
        mView = View.inflate(this, R.layout.empty_normal, null);
        mAdapter.setEmptyView(mView);
        ImageView img = mView.findViewById(R.id.img);
        TextView tv = mView.findViewById(R.id.tv);
        // The empty view gets its own image and text, replacing the generic empty layout's
        // content.
        img.setBackground(getResources().getDrawable(R.drawable.ic_mycollect_empty));
        tv.setText("暂无学习内容");
        initData(true);
        // The layout's load-more is off; paging goes through the adapter's load-more listener
        // instead.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing in place and notifying empties the rows at once only while mData is the
                // adapter's own list, as it is after setup and after each non-empty result.
                mData.clear();
                mAdapter.notifyDataSetChanged();
                initData(true);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the next page one second after the adapter reaches the end of the list.
                mRecycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData(false);
                    }
                }, 1000);
            }
        }, mRecycler);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Passes the tapped row's courseId, taken from the adapter's current data, to the
                // detail page.
                bundle.putString("courseId", mAdapter.getData().get(position).getCourseId());
                startActivity(CourseDetailActivity.class, bundle);
            }
        });
    }

    public void initData(boolean isFirst) {
        // isFirst is true from setup, refresh and date selection, and false from load-more;
        // dateStr may still be null here.
        mPresenter.myCourse(isFirst, dateStr);
    }

    @Override
    protected MyCoursePresenter createPresenter() {
        return new MyCoursePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_course;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @BindView fields from this activity's layout once super.onCreate
        // has returned.
        ButterKnife.bind(this);
    }

    @Override
    public void onSuccess(List<CourseBean> bean) {
        // mData always takes the result, but the adapter is only updated for a non-empty one.
        mData = bean;
        if (!Utils.isNullOrEmpty(mData)) {
            mAdapter.setNewData(mData);
        }
    }

    @Override
    public void closeRefresh(boolean success) {
        // Skips all UI work when the bound refresh layout is null.
        if (refreshLayout != null) {
            if (success) {
                // A successful refresh scrolls back to the first row.
                mRecycler.scrollToPosition(0);
            }
            refreshLayout.finishRefresh(success);
            // Also resets the adapter's load-more state so paging can resume.
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void closeLoadMore(boolean success) {
        if (refreshLayout != null) {
            mAdapter.loadMoreComplete();
            if (!success) {
                // A failed page marks the list as ended, and the adapter stops requesting more.
                mAdapter.loadMoreEnd();
            }
        }
    }
}
