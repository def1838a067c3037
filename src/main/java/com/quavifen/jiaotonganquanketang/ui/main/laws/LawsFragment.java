/*
 * Shows a two-column, pull-to-refresh list of news items from LawsPresenter, with a search box and
 * a category popup as filters. Each filter change clears the shown items and asks for page one
 * again through initData, which passes the current cateGoryId and searchTitle. The adapter's
 * load-more callback asks for the next page after a one-second delay. Results come back through
 * the LawsView callbacks, which replace the adapter data and close the refresh and load-more
 * indicators. Tapping an item opens a web page for that news id.
 */
package com.quavifen.jiaotonganquanketang.ui.main.laws;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.base.BaseFragment;
import com.quavifen.jiaotonganquanketang.bean.NewsBean;
import com.quavifen.jiaotonganquanketang.bean.StudyCategoryBean;
import com.quavifen.jiaotonganquanketang.ui.main.laws.adapter.LawsAdapter;
import com.quavifen.jiaotonganquanketang.ui.main.laws.mvp.LawsPresenter;
import com.quavifen.jiaotonganquanketang.ui.main.laws.mvp.LawsView;
import com.quavifen.jiaotonganquanketang.ui.webview.WebActivity;
import com.quavifen.jiaotonganquanketang.util.KeyBoardUtils;
import com.quavifen.jiaotonganquanketang.util.Utils;
import com.quavifen.jiaotonganquanketang.util.statusBar.StatusBarUtils;
import com.quavifen.jiaotonganquanketang.widget.MarginDecoration;
import com.quavifen.jiaotonganquanketang.widget.popupwindow.ClassPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LawsFragment extends BaseFragment<LawsPresenter> implements LawsView {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Current filters. They stay null until the user picks a category or searches, and are then
     * sent with every request made by initData.
     */
    String cateGoryId;
    String searchTitle;

    /**
     * Starts as the list given to the adapter. onSuccess replaces it with the list the presenter
     * returns.
     */
    List<NewsBean> mData = new ArrayList<>();

    LawsAdapter mAdapter;
    Unbinder unbinder;

    /**
     * Kept as a field so a refresh can cancel a delayed load-more that has not run yet.
     */
    private final Runnable loadMoreRunnable = new Runnable() {
        @Override
        public void run() {
            initData(false);
        }
    };
    @BindView(R.id.ll_top)
    LinearLayout llTop;

    /**
     * Built only when categories arrive non-empty, and stays null otherwise.
     */
    ClassPopupView popupView;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    public static LawsFragment newInstance() {
        Bundle args = new Bundle();
        LawsFragment fragment = new LawsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_laws;
    }

    @Override
    protected LawsPresenter createPresenter() {
        return new LawsPresenter(this);
    }

    @Override
    protected void initView() {
        StatusBarUtils.setPaddingSmart(getContext(), rlTop);
        // Categories and the first page are requested up front. The category result only prepares
        // the popup.
        mPresenter.getCateGory();
        initData(true);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        mRecycler.setLayoutManager(manager);
        mRecycler.setHasFixedSize(true);
        mRecycler.addItemDecoration(new MarginDecoration(getContext(), 10));
        mAdapter = new LawsAdapter(mData);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_normal, null));

        // The refresh layout handles only pull-to-refresh. Paging is driven by the adapter's own
        // load-more listener set below.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Cancelling a queued load-more stops it from requesting the next page while page
                // one reloads.
                mRecycler.removeCallbacks(loadMoreRunnable);
                mData.clear();
                mAdapter.notifyDataSetChanged();
                initData(true);
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // initData(false) runs one second later on the RecyclerView's handler, unless
                // onRefresh removes it first.
                mRecycler.postDelayed(loadMoreRunnable, 1000);
            }
        }, mRecycler);


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                // The detail address is a fixed prefix plus the tapped item's news id, read from
                // the adapter's current data at that position.
                intent.putExtra("web_url", "http://www.app-host.example/mapi/app/NewsDetail?NewsId=" + ((NewsBean) mAdapter.getData().get(position)).getNewsId());
                intent.putExtra("web_title", "法规");
                startActivity(intent);
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning false leaves other
                // actions to their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtils.hideInputForce(getActivity());
                    searchTitle = etSearch.getText().toString().trim();
                    mData.clear();
                    mAdapter.notifyDataSetChanged();
                    initData(true);
                    return true;
                }
                return false;
            }
        });

    }

    public void initData(boolean refresh) {
        mPresenter.getNewsList(refresh, cateGoryId, searchTitle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the inflated layout. onDestroyView releases that binding
        // through unbinder.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }



    @OnClick({R.id.ll_search, R.id.ll_select,R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search:

                // Swaps the collapsed search entry for the top bar holding the search field.
                // Cancel swaps them back but keeps the last searchTitle and the results.
                llSearch.setVisibility(View.GONE);
                llTop.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_cancel:

                llSearch.setVisibility(View.VISIBLE);
                llTop.setVisibility(View.GONE);
                break;
            case R.id.ll_select:
                // Categories not loaded yet (or empty): nothing to show
                if (popupView == null) {
                    break;
                }
                // The callback is set again on each open. Picking a category stores its id and
                // reloads page one, with the current search title still applied.
                popupView.setOnCallBack(new ClassPopupView.CallBack() {
                    @Override
                    public void onCheckedClick(String id) {
                        cateGoryId = id;
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                        initData(true);
                    }
                });
                new XPopup.Builder(getContext())
                        .popupPosition(PopupPosition.Left)
                        .hasStatusBarShadow(false)
                        .asCustom(popupView)
                        .show();
                break;
        }
    }

    @Override
    public void onCategorySuccess(List<StudyCategoryBean> categoryBean) {
        if (!Utils.isNullOrEmpty(categoryBean)) {
            popupView = new ClassPopupView(getContext(), categoryBean, "法规分类");
        }
    }

    @Override
    public void onSuccess(List<NewsBean> bean) {
        // setNewData is called only for a non-empty list, so an empty result does not push a new
        // list to the adapter.
        mData = bean;
        if (!Utils.isNullOrEmpty(mData)) {
            mAdapter.setNewData(mData);
        }
    }

    @Override
    public void closeRefresh(boolean success) {
        // The null check skips the calls once views are unbound. A successful refresh scrolls back
        // to the top before finishing.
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
            // A false flag completes the current load and then ends paging with loadMoreEnd.
            if (!success) {
                mAdapter.loadMoreEnd();
            }
        }
    }
}
