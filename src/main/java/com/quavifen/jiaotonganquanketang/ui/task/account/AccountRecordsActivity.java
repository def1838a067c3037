/*
 * Lists ledger records of one type, chosen by the type extra and optionally limited to a car by
 * CarId. bindView picks one presenter request from the type and from whether CarId is present. The
 * presenter answers through a View2 callback, which adds rows to the shared records list and shows
 * them with either the supervise-style or the user-style adapter. Only types 1 and 2 page: their
 * results pass through applyPageResult, which tracks pageNumber and clears the list on page 1.
 * Tapping a row opens a detail screen chosen by the type, passing ids from the tapped record.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.DrivingListBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.adapter.SuperviseLookAdapter;
import com.quavifen.jiaotonganquanketang.ui.mine.adapter.UserLookAdapter;
import com.quavifen.jiaotonganquanketang.ui.task.account.contract.DrivingListContract;
import com.quavifen.jiaotonganquanketang.ui.task.account.presenter.DrivingListPresenter;
import com.quavifen.jiaotonganquanketang.widget.MyItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 台账记录列表页面，支持多种类型：
 * 1-签到 2-出车检查 3-行车日志 4-车况申报 5-安全事故 6-行车警告
 *
 */
public class AccountRecordsActivity extends BaseActivity<DrivingListPresenter> implements DrivingListContract.View2 {

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Indexed by recordType - 1, so type 4 shows titles[3]. Type 0, the default when no extra is
     * given, leaves the title unset.
     */
    private String[] titles = {"签到记录", "出车检查记录", "行车日志记录", "车况申报记录", "安全事故记录", "行车警告记录"};

    private int recordType;
    private String carId;
    private String typeId;
    /**
     * Read from the flag extra and only forwarded to DrivingLogTodayActivity when a driving-log
     * row is tapped.
     */
    private int launchFlag = 0;
    /**
     * Next page to request for types 1 and 2. applyPageResult advances it after each non-empty
     * page.
     */
    private int pageNumber = 1;

    /**
     * Shared by both adapters. The field is never reassigned, only cleared in applyPageResult and
     * appended to by the callbacks.
     */
    private List<DrivingListBean> records = new ArrayList<>();
    private SuperviseLookAdapter superviseAdapter;
    private UserLookAdapter userAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_driving_log_list;
    }

    @Override
    protected void bindView() {
        // bindView reads recordType, carId and typeId, which getBundleExtras fills from the launch
        // extras.
        if (recordType != 0) {
            setTitle(titles[recordType - 1]);
        }

        // With no CarId, types 1 and 2 start paged loading from page 1, type 3 calls
        // refreshDrivingList, and every other type calls loadRecordsByType with typeId.
        if (StringUtil.isEmpty(carId)) {
            if (recordType == 1) {
                pageNumber = 1;
                // The literal 1 is the page number, matching the pageNumber just reset.
                mPresenter.loadDrivingListByType(1);
            } else if (recordType == 2) {
                pageNumber = 1;
                mPresenter.loadDrivingListPage(1);
            } else if (recordType == 3) {
                // Non-paged requests load once, so pull-to-refresh and load-more are switched off
                // instead of being left to trigger nothing.
                smartRefresh.setEnableRefresh(false);
                smartRefresh.setEnableLoadMore(false);
                mPresenter.refreshDrivingList();
            } else {
                smartRefresh.setEnableRefresh(false);
                smartRefresh.setEnableLoadMore(false);
                mPresenter.loadRecordsByType(typeId);
            }
        } else {
            // Any request limited to a car is a single load, whatever the type.
            smartRefresh.setEnableRefresh(false);
            smartRefresh.setEnableLoadMore(false);
            if (recordType == 3) {
                mPresenter.loadDrivingLogDetail(carId);
            } else {
                mPresenter.searchDrivingList(carId, typeId);
            }
        }

        // Only types 1 and 2 page. onLoadMore requests the current pageNumber as it stands, while
        // onRefresh resets it to 1 first.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (recordType == 1) {
                    mPresenter.loadDrivingListByType(pageNumber);
                } else if (recordType == 2) {
                    mPresenter.loadDrivingListPage(pageNumber);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (recordType == 1) {
                    pageNumber = 1;
                    mPresenter.loadDrivingListByType(pageNumber);
                } else if (recordType == 2) {
                    pageNumber = 1;
                    mPresenter.loadDrivingListPage(pageNumber);
                }
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Missing extras fall back to empty strings and 0. Type 0 sets no title and, with no
        // CarId, reaches the typeId branch of bindView.
        carId = extras.getString("CarId", "");
        typeId = extras.getString("TypeId", "");
        recordType = extras.getInt("type", 0);
        launchFlag = extras.getInt("flag", 0);
    }

    @Override
    public void showSearchResults(List<DrivingListBean> result) {
        // Search and typed results append without clearing and go to the supervise-style list,
        // whose clicks handle only types 3, 5 and 6.
        records.addAll(result);
        setupSuperviseList();
    }

    @Override
    public void showTypedDrivingList(List<DrivingListBean> result) {
        records.addAll(result);
        setupSuperviseList();
    }

    @Override
    public void showRefreshedDrivingList(List<DrivingListBean> result) {
        // Appends without clearing, then shows the rows with the user-style adapter, which also
        // receives recordType.
        records.addAll(result);
        setupUserList();
    }

    @Override
    public void showDrivingLogsByDate(List<DrivingListBean> result) {
        records.addAll(result);
        setupUserList();
    }

    @Override
    public void showMoreDrivingList(List<DrivingListBean> result) {
        // Paged results go through applyPageResult, which decides whether to clear before
        // appending.
        applyPageResult(result);
        setupUserList();
    }

    @Override
    public void showDrivingList(List<DrivingListBean> data) {
        applyPageResult(data);
        setupUserList();
    }

    /**
     * 设置主列表
     */
    private void setupUserList() {
        // The RecyclerView is configured once, when the adapter is first made. Later calls only
        // notify, so the divider decoration is not added again.
        if (userAdapter == null) {
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            rv.setHasFixedSize(true);
            rv.setNestedScrollingEnabled(true);
            MyItemDecoration itemDecoration = new MyItemDecoration(AccountRecordsActivity.this, LinearLayoutManager.VERTICAL);
            itemDecoration.setDrawable(ContextCompat.getDrawable(AccountRecordsActivity.this, R.drawable.custom_divider));
            rv.addItemDecoration(itemDecoration);
            userAdapter = new UserLookAdapter(records, recordType);
            View emptyView = View.inflate(mContext, R.layout.layout_empty, null);
            userAdapter.setEmptyView(emptyView);
            rv.setAdapter(userAdapter);
            // Clicks go to onRecordItemClick, which chooses the detail screen by recordType.
            userAdapter.setOnItemClickListener((adapter, view, position) -> onRecordItemClick(adapter, view, position));
        } else {
            userAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same setup as setupUserList but with SuperviseLookAdapter. Each method installs its own
     * adapter on rv when first called.
     */
    private void setupSuperviseList() {
        if (superviseAdapter == null) {
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            rv.setHasFixedSize(true);
            rv.setNestedScrollingEnabled(true);
            MyItemDecoration itemDecoration = new MyItemDecoration(AccountRecordsActivity.this, LinearLayoutManager.VERTICAL);
            itemDecoration.setDrawable(ContextCompat.getDrawable(AccountRecordsActivity.this, R.drawable.custom_divider));
            rv.addItemDecoration(itemDecoration);
            superviseAdapter = new SuperviseLookAdapter(records);
            View emptyView = View.inflate(mContext, R.layout.layout_empty, null);
            superviseAdapter.setEmptyView(emptyView);
            rv.setAdapter(superviseAdapter);
            superviseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Type 3 opens DrivingLogTodayActivity for the tapped DriveId, type 5 the
                    // accident detail with type "2", and type 6 the warning detail. Other types
                    // ignore the tap.
                    if (recordType == 3) {
                        // 行车日志
                        Bundle data = new Bundle();
                        data.putString("CarId", carId);
                        data.putInt("DriveId", records.get(position).getDriveId());
                        data.putInt("flag", launchFlag);
                        startActivity(DrivingLogTodayActivity.class, data);
                    } else if (recordType == 5) {
                        // 安全事故详情
                        Bundle data = new Bundle();
                        data.putInt("RecordId", records.get(position).getRecordId());
                        data.putString("type", "2");
                        startActivity(DrivingAccidentDetailActivity.class, data);
                    } else if (recordType == 6) {
                        // 行车警告详情
                        Bundle data = new Bundle();
                        data.putInt("RecordId", records.get(position).getRecordId());
                        startActivity(DrivingWarmingDetailActivity.class, data);
                    }
                }
            });
        } else {
            superviseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 处理分页数据
     */
    private void applyPageResult(List<DrivingListBean> pageData) {
        // Both indicators are stopped first so the spinner ends even when the page is null or
        // empty.
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        if (pageData == null) return;
        // Page 1 means a first load or a pull-to-refresh, so old rows are dropped. A null page has
        // already returned above and keeps them.
        if (pageNumber == 1) records.clear();
        // A non-empty page advances pageNumber so the next load-more asks for the following page.
        // An empty page leaves it unchanged, so the same page is asked for again. Example: page 1
        // with 10 rows gives 10 records and pageNumber 2, and a load-more of 10 more gives 20
        // records and pageNumber 3.
        if (pageData != null && pageData.size() > 0) {
            pageNumber++;
            records.addAll(pageData);
        }
    }

    /**
     * 主列表项点击处理
     */
    private void onRecordItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Type 1 rows open nothing. Types 4 and 5 share DrivingAccidentDetailActivity and are told
        // apart by the type string "1" or "2".
        switch (recordType) {
            case 1:
                break;
            case 2:
                // 出车检查详情
                Bundle checkBundle = new Bundle();
                // InspectId is put as a String extra, made by string concatenation, unlike the int
                // ids sent for the other types.
                checkBundle.putString("InspectId", "" + records.get(position).getInspectId());
                startActivity(CheckCarDetailActivity.class, checkBundle);
                break;
            case 3:
                // 行车日志
                Bundle drivingBundle = new Bundle();
                drivingBundle.putString("CarId", carId);
                drivingBundle.putInt("DriveId", records.get(position).getDriveId());
                drivingBundle.putInt("flag", launchFlag);
                startActivity(DrivingLogTodayActivity.class, drivingBundle);
                break;
            case 4:
                // 车况申报详情
                Bundle trackBundle = new Bundle();
                trackBundle.putInt("RecordId", records.get(position).getRecordId());
                trackBundle.putString("type", "1");
                startActivity(DrivingAccidentDetailActivity.class, trackBundle);
                break;
            case 5:
                // 安全事故详情
                Bundle accidentBundle = new Bundle();
                accidentBundle.putInt("RecordId", records.get(position).getRecordId());
                accidentBundle.putString("type", "2");
                startActivity(DrivingAccidentDetailActivity.class, accidentBundle);
                break;
            case 6:
                // 行车警告详情
                Bundle warmBundle = new Bundle();
                warmBundle.putInt("RecordId", records.get(position).getRecordId());
                startActivity(DrivingWarmingDetailActivity.class, warmBundle);
                break;
        }
    }

}
