/*
 * Shows a two-column grid of courses and reacts to the paging callbacks that StudyPresenter sends
 * back. The "type" argument picks the sort order. upCateGory and setTitleSearch change the
 * category and title filters, empty the list and request page one again. Pull-to-refresh reloads
 * page one, and the adapter's load-more footer asks for the next page. The presenter keeps every
 * page it has loaded and returns the whole list, so onSuccess replaces the adapter data rather
 * than appending to it.
 */
package com.quavifen.jiaotonganquanketang.ui.main.study.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.base.BaseFragment;
import com.quavifen.jiaotonganquanketang.bean.CourseBean;
import com.quavifen.jiaotonganquanketang.bean.StudyCategoryBean;
import com.quavifen.jiaotonganquanketang.ui.main.home.activity.CourseDetailActivity;
import com.quavifen.jiaotonganquanketang.ui.main.study.adapter.RecommendAdapter;
import com.quavifen.jiaotonganquanketang.ui.main.study.mvp.StudyPresenter;
import com.quavifen.jiaotonganquanketang.ui.main.study.mvp.StudyView;
import com.quavifen.jiaotonganquanketang.util.Utils;
import com.quavifen.jiaotonganquanketang.widget.MarginDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class StudyChildFragment extends BaseFragment<StudyPresenter> implements StudyView {
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Comes from the "type" argument: 0 sorts with order "1" and 1 sorts with order "0"; any other
     * value leaves order null and skips the first load in initView.
     */
    int type;
    RecommendAdapter mAdapter;
    /**
     * After the first onSuccess this points at the presenter's own accumulated list, so the
     * clear() calls in this class also empty that list.
     */
    List<CourseBean> mData = new ArrayList<>();
    Unbinder unbinder;
    /**
     * categoryId, title and order are passed unchanged to the presenter, which leaves a null or
     * empty filter out of the request.
     */
    String categoryId;
    String title;
    String order;

    public static StudyChildFragment newInstance(int type) {
        Bundle args = new Bundle();
        StudyChildFragment fragment = new StudyChildFragment();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Empties both this list and the adapter's list and redraws before reloading, so the old
     * category's items don't stay on screen. The null checks allow a call before initView has
     * built the adapter, but initData still runs and needs a presenter.
     */
    public void upCateGory(String id) {
        categoryId = id;
        mData.clear();
        if (mAdapter != null && mAdapter.getData() != null && mAdapter.getData().size() > 0) {
            mAdapter.getData().clear();
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        initData(true);
    }

    public void setTitleSearch(String title) {
        this.title = title;
        mData.clear();
        if (mAdapter != null && mAdapter.getData() != null && mAdapter.getData().size() > 0) {
            mAdapter.getData().clear();
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        initData(true);
    }

    @Override
    protected StudyPresenter createPresenter() {
        return new StudyPresenter(this);
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        type = bundle.getInt("type", 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void initView() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        mRecycler.setLayoutManager(manager);
        // setHasFixedSize only says that content changes don't resize the RecyclerView itself; the
        // items can still change.
        mRecycler.setHasFixedSize(true);
        mRecycler.addItemDecoration(new MarginDecoration(getContext(), 10));
        mAdapter = new RecommendAdapter(mData);
        mRecycler.setAdapter(mAdapter);
        // The empty view is shown whenever the adapter holds no items, for example after a reload
        // that returns nothing.
        mAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_normal, null));
        if (type == 0) {
            order = "1";
            initData(true);
        } else if (type == 1) {
            order = "0";
            initData(true);
        }
        // Only refreshing is left to SmartRefreshLayout; loading more pages is done by the
        // adapter's load-more listener below.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mData.clear();
                mAdapter.notifyDataSetChanged();
                initData(true);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Waits 1000 ms before asking for the next page; initData(false) keeps the
                // presenter's current page number.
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
                // The position indexes the adapter's data, which after onSuccess is the full
                // accumulated course list.
                bundle.putString("courseId", mAdapter.getData().get(position).getCourseId());
                startActivity(CourseDetailActivity.class, bundle);
            }
        });
    }

    /**
     * refresh true makes the presenter go back to page 1 and resume paging; false requests the
     * page after the last full one.
     */
    public void initData(boolean refresh) {
        mPresenter.getCourseList(refresh, categoryId, order, title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife fills the @BindView fields from the root view, and onDestroyView's unbind
        // sets them to null again.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onCategorySuccess(List<StudyCategoryBean> categoryBean) {

    }

    @Override
    public void onSuccess(List<CourseBean> bean) {
        // An empty result leaves the adapter's current items in place, because setNewData is
        // skipped.
        mData = bean;
        if (!Utils.isNullOrEmpty(mData)) {
            mAdapter.setNewData(mData);
        }
    }

    @Override
    public void closeRefresh(boolean success) {
        // A null refreshLayout means the view was already unbound, so a late callback does
        // nothing.
        if (refreshLayout != null) {
            if (success) {
                mRecycler.scrollToPosition(0);
            }
            refreshLayout.finishRefresh(success);
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void closeLoadMore(boolean success) {
        if (refreshLayout != null) {
            mAdapter.loadMoreComplete();
            // The presenter calls closeLoadMore(false) after a failed request and also when a page
            // has fewer than 10 items, so either case shows the end footer.
            if (!success) {
                mAdapter.loadMoreEnd();
            }
        }
    }
}
