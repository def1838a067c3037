/*
 * Shows one paged list chosen by the "flag" argument: news items (1) in a vertical list, rules (3)
 * in a two-column grid, or job posts (4) under a filter bar. Pull-to-refresh and load-more both go
 * through loadData, which asks the presenter for a page; showInfos or showWorks then append the
 * results and advance pageIndex only when the page is non-empty. In job mode, bar taps request
 * area or dictionary data, and the matching show callback builds an XPopup anchored under the bar
 * with the current choice pre-marked. Each popup's reset or confirm callback rewrites the shared
 * filter fields and then reloads from page one.
 */
package com.quavifen.jiaotonganquanketang.ui.find.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.base.BaseFragment;
import com.quavifen.baselib.bean.AreaXBean;
import com.quavifen.baselib.bean.DictionaryAllBean;
import com.quavifen.baselib.bean.DictionaryBean;
import com.quavifen.baselib.bean.DictionaryChildBean;
import com.quavifen.baselib.bean.InfoBean;
import com.quavifen.baselib.bean.WorkBean;
import com.quavifen.baselib.util.AntiShake;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.find.a.WorkInfoContract;
import com.quavifen.jiaotonganquanketang.ui.find.activity.InfoDetailsActivity;
import com.quavifen.jiaotonganquanketang.ui.find.activity.PostDetailsActivity;
import com.quavifen.jiaotonganquanketang.ui.find.activity.SwitchCityActivity;
import com.quavifen.jiaotonganquanketang.ui.find.adapter.InfoAdapter;
import com.quavifen.jiaotonganquanketang.ui.find.adapter.RuleAdapter;
import com.quavifen.jiaotonganquanketang.ui.find.adapter.WorkAdapter;
import com.quavifen.jiaotonganquanketang.ui.find.presenter.FindPresenter;
import com.quavifen.jiaotonganquanketang.widget.popw.CustomPartShadowPopupView;
import com.quavifen.jiaotonganquanketang.widget.popw.FindAddressPopup;
import com.quavifen.jiaotonganquanketang.widget.popw.FindAllPopupView;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 找事业页面
 */
@SuppressLint("NonConstantResourceId")
public class FindFFragment extends BaseFragment<FindPresenter> implements WorkInfoContract.WorkInfoView, View.OnClickListener {

    /**
     * FindFFragment_ViewBinding assigns these views from the inflated layout; tv_pos_top1 is both
     * the address label and the area-popup button.
     */
    @BindView(R.id.rec_curr2)
    RecyclerView recCurr;
    @BindView(R.id.view_curr2_top)
    View viewTop;
    @BindView(R.id.sm_curr2)
    SmartRefreshLayout smCurr;
    @BindView(R.id.inc_pos_top)
    View incTop;
    @BindView(R.id.tv_pos_top1)
    TextView tvAddress;
    @BindView(R.id.lin_pos_top1)
    LinearLayout linAddress;

    /**
     * Only the adapter matching fragmentType is created, by its setup method; each wraps the list
     * field directly, so later pages change that list and then notify.
     */
    private InfoAdapter infoAdapter;
    private RuleAdapter ruleAdapter;
    private WorkAdapter workAdapter;

    /**
     * Each popup is rebuilt every time its data arrives, so these fields hold only the most recent
     * instance.
     */
    private CustomPartShadowPopupView positionPopup;//值列表
    private FindAllPopupView allFilterPopup;//全部筛选
    private FindAddressPopup addressPopup;

    /**
     * Filter values passed to loadWorks; the popups' onReset callbacks set them back to "".
     */
    private String areaId = "";//地区Id
    private String postName = "";//岗位
    private String driverType = "";//车类型
    private String salary = "";//薪资
    private String welfare = "";//福利
    private String industry = "";//所处行业
    private String education = "";//学历要求
    private String workYears = "";//工作年限
    private String jobType = "";//工作类型
    private String arrivalDay = "";//到岗时间
    private String experience = "";//工作经验

    /**
     * Read from the "flag" argument in getBundleExtras; any other value makes loadData request
     * nothing.
     */
    private int fragmentType = 1;//资讯：1，规定：3，找事业：4

    private static final int REQUEST_SWITCH_CITY = 123;

    private List<AreaXBean> areaList = new ArrayList<>();//地区列表
    private List<InfoBean> infoList = new ArrayList<>();//资讯、规定列表
    private List<WorkBean> workList = new ArrayList<>();//工作列表

    /**
     * Next page to request; while it is 1, showInfos and showWorks clear the list before adding to
     * it.
     */
    private int pageIndex = 1;//分页
    private String addressText = "";//地区文本
    private String areaCode = "";//地区编码
    private String cityCode = "";//城市编码
    /**
     * Set together with filterIndex on each bar click: post name uses popup type 3 and index 1,
     * driver type 4 and 2, salary 4 and 3. filterIndex decides which field the single-choice popup
     * writes.
     */
    private int popupType = 3;//弹窗类型,筛选类型
    private int filterIndex = 1;//序号

    private String keyword = "";//搜索关键字

    /**
     * Dictionary groups from index 5 onward of the full reply, handed to the all-filter popup.
     */
    private List<DictionaryAllBean> allDictionaries = new ArrayList<>();

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_currency2;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Defaults to 1 (news) when the argument has no "flag".
        fragmentType = extras.getInt("flag", 1);
    }

    @Override
    protected void initView() {
        viewTop.setVisibility(View.GONE);

        smCurr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false, true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true, false);
            }
        });

        // The rules grid gets unequal horizontal padding; job mode shows the filter bar instead.
        if (fragmentType == 3) {//规定
            int paddingLeft = (int) getResources().getDimension(R.dimen.dp_17);
            int paddingRight = (int) getResources().getDimension(R.dimen.dp_10);
            recCurr.setPadding(paddingLeft, 0, paddingRight, 0);
        } else if (fragmentType == 4) {//找事业
            incTop.setVisibility(View.VISIBLE);
        }

        // Loads the first page, then requests the area list from the presenter.
        loadData(true, false);
        mPresenter.loadAreas(getActivity());
    }

    /**
     * Refresh passes (true, false) and restarts at page 1; load-more passes (false, true) and
     * keeps pageIndex, which the last non-empty reply already advanced. Example: after page 1
     * arrives pageIndex is 2, so load-more asks for page 2.
     */
    private void loadData(boolean isRefresh, boolean isLoadMore) {
        if ((fragmentType == 1) || (fragmentType == 3)) {
            if (isRefresh && !isLoadMore) {
                pageIndex = 1;
            }
            mPresenter.loadInfos(fragmentType, pageIndex, keyword);
        } else if (fragmentType == 4) {
            if (isRefresh && !isLoadMore) {
                pageIndex = 1;
            }
            mPresenter.loadWorks(driverType, areaId, postName, salary, welfare, industry, education, workYears, jobType, arrivalDay, experience, pageIndex);
        }
    }

    /**
     * Stores the keyword so later refreshes and load-more reuse it, then requests page 1 through
     * loadInfos.
     */
    public void search(String keyword) {
        this.keyword = keyword;
        pageIndex = 1;
        mPresenter.loadInfos(fragmentType, pageIndex, keyword);
    }

    @Override
    public void onPickerSelected(String cityCode, String areaCode, String addressText) {
        // Only updates the stored codes and the label; no reload is started here.
        this.cityCode = cityCode;
        this.areaCode = areaCode;
        this.addressText = addressText;
        tvAddress.setText(addressText);
    }

    @Override
    public void showAreas(List<AreaXBean> areaList) {
        // Copies the reply into the field list, which the popup and its onConfirm both work on.
        this.areaList.clear();
        this.areaList.addAll(areaList);

        addressPopup = new FindAddressPopup(getContext(), this.areaList);
        addressPopup.setCallBack(new FindAddressPopup.FindAddressListener() {
            @Override
            public void onReset() {
                // Clears the area filter, requests the area list again for the popup, and reloads
                // page 1.
                areaId = "";
                mPresenter.loadAreas(getActivity());//重置下数据
                loadData(true, false);
            }

            @Override
            public void onConfirm(List<AreaXBean> areaList) {
                FindFFragment.this.areaList.clear();
                FindFFragment.this.areaList.addAll(areaList);
                // The last selected area wins if several are marked; with none marked, areaId
                // keeps its previous value.
                for (int i = 0; i < FindFFragment.this.areaList.size(); i++) {
                    if (FindFFragment.this.areaList.get(i).isSelect()) {
                        areaId = FindFFragment.this.areaList.get(i).getAreaId();
                    }
                }
                loadData(true, false);
            }

            @Override
            public void onCut() {
                // Passes the current city so SwitchCityActivity can start from it; the answer
                // comes back through onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putString("cityCode", cityCode);
                startActivityForResult(SwitchCityActivity.class, bundle, REQUEST_SWITCH_CITY);
            }
        });
        // Anchors the popup under linAddress with a shadowed background; toggle then shows it.
        addressPopup = (FindAddressPopup) new XPopup.Builder(getContext()).hasShadowBg(true).atView(linAddress).dismissOnBackPressed(true).isRequestFocus(false).asCustom(addressPopup);
        addressPopup.toggle();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on an OK result for the city-switch request that carries data.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SWITCH_CITY) {
            if (data != null) {
                Bundle extras = data.getExtras();
                cityCode = extras.getString("cityCode", "");
                String cityName = extras.getString("cityName", "");
                areaCode = extras.getString("areaCode", "");
                // areaId and areaCode are both filled from the "areaCode" extra, and the area list
                // for the new city is then requested.
                areaId = extras.getString("areaCode", "");
                tvAddress.setText(cityName);
                mPresenter.loadCityAreas(cityCode, areaId);
            }
        }
    }

    @OnClick({R.id.tv_pos_top1, R.id.tv_pos_top2, R.id.tv_pos_top3, R.id.tv_pos_top4, R.id.tv_pos_top5})
    @Override
    public void onClick(View v) {
        // Returns early when AntiShake.check reports this view id.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            // The fields below are set before the request because showDictionaries reads
            // filterIndex and popupType when the reply arrives.
            case R.id.tv_pos_top1:
                mPresenter.loadCityAreas(cityCode, areaCode);
                break;
            case R.id.tv_pos_top2:
                filterIndex = 1;
                popupType = 3;
                mPresenter.loadDictionary("PostName");
                break;
            case R.id.tv_pos_top3:
                filterIndex = 2;
                popupType = 4;
                mPresenter.loadDictionary("DriverType");
                break;
            case R.id.tv_pos_top4:
                filterIndex = 3;
                popupType = 4;
                mPresenter.loadDictionary("Salary");
                break;
            case R.id.tv_pos_top5:
                mPresenter.loadDictionaries("");
                break;
            default:
                break;
        }
    }

    @Override
    public void showWorks(List<WorkBean> workList) {
        // Both indicators are stopped before the null check, so a null reply still ends the
        // spinner.
        smCurr.finishRefresh();
        smCurr.finishLoadMore();
        if (workList == null) {
            return;
        }
        // Page 1 replaces the list; an empty page leaves pageIndex unchanged. Example: page 1 with
        // 10 items gives 10 rows and pageIndex 2; an empty page 2 keeps pageIndex at 2.
        if (pageIndex == 1) {
            this.workList.clear();
        }
        if (workList.size() > 0) {
            this.workList.addAll(workList);
            pageIndex++;
        }
        setupWorkList();
    }

    @Override
    public void showDictionaries(List<DictionaryBean> dictionaryList) {
        // Replaces each item whose name equals the current postName, driverType or salary with a
        // copy whose last constructor argument is true, so the popup opens with that choice
        // marked.
        for (int i = 0; i < dictionaryList.size(); i++) {
            DictionaryBean dictionaryBean = dictionaryList.get(i);
            if (postName.equals(dictionaryList.get(i).getDictionaryName())) {
                dictionaryList.set(i, new DictionaryBean(dictionaryBean.getDictionaryId(), dictionaryBean.getDictionaryName(),
                        dictionaryBean.getDictionaryValue(), dictionaryBean.getParentId(), dictionaryBean.getSort(), dictionaryBean.getAddTime(), true));
            } else if (driverType.equals(dictionaryList.get(i).getDictionaryName())) {
                dictionaryList.set(i, new DictionaryBean(dictionaryBean.getDictionaryId(), dictionaryBean.getDictionaryName(),
                        dictionaryBean.getDictionaryValue(), dictionaryBean.getParentId(), dictionaryBean.getSort(), dictionaryBean.getAddTime(), true));
            } else if (salary.equals(dictionaryList.get(i).getDictionaryName())) {
                dictionaryList.set(i, new DictionaryBean(dictionaryBean.getDictionaryId(), dictionaryBean.getDictionaryName(),
                        dictionaryBean.getDictionaryValue(), dictionaryBean.getParentId(), dictionaryBean.getSort(), dictionaryBean.getAddTime(), true));
            }
        }

        // popupType sets the popup's mode; filterIndex, read later in the callbacks, picks which
        // field changes.
        positionPopup = new CustomPartShadowPopupView(getContext(), dictionaryList, popupType);
        positionPopup.setCallBack(new CustomPartShadowPopupView.CustomPartShadowListener() {
            @Override
            public void onReset() {
                // Clears only the field chosen by filterIndex, leaving the other two filters in
                // place.
                if (filterIndex == 1) {
                    postName = "";
                } else if (filterIndex == 2) {
                    driverType = "";
                } else if (filterIndex == 3) {
                    salary = "";
                }
                loadData(true,false);
            }

            @Override
            public void onConfirm(String dictionaryValue) {
                if (filterIndex == 1) {
                    postName = dictionaryValue;
                } else if (filterIndex == 2) {
                    driverType = dictionaryValue;
                } else if (filterIndex == 3) {
                    salary = dictionaryValue;
                }
                loadData(true, false);
            }
        });

        positionPopup = (CustomPartShadowPopupView) new XPopup.Builder(getContext())
                .hasShadowBg(true)
                .atView(linAddress)
                .dismissOnBackPressed(true)
                .isRequestFocus(false)
                .asCustom(positionPopup);
        positionPopup.toggle();
    }

    /* 选中已选择的子项目 */
    private void selectDictionaryChild(List<DictionaryAllBean> allDictionaries, int position, int childPosition, DictionaryChildBean childBean) {
        allDictionaries.get(position).getChidreList().set(childPosition, new DictionaryChildBean(childBean.getDictionaryId(),
                childBean.getDictionaryName(), childBean.getDictionaryValue(), childBean.getParentId(), true));
    }

    @Override
    public void showInfos(List<InfoBean> infoList) {
        smCurr.finishRefresh();
        smCurr.finishLoadMore();
        if (infoList == null) {
            return;
        }
        // Same paging rule as showWorks: page 1 clears the list, and only a non-empty page
        // advances pageIndex.
        if (pageIndex == 1) {
            this.infoList.clear();
        }
        if (infoList.size() > 0) {
            this.infoList.addAll(infoList);
            pageIndex++;
        }
        // fragmentType picks the layout: a vertical list for news, a grid for rules.
        if (fragmentType == 1) {//资讯
            setupInfoList();
        } else if (fragmentType == 3) {//规定
            setupRuleList();
        }
    }

    /* 全部筛选项弹窗 */
    @Override
    public void showAllDictionaries(List<DictionaryAllBean> dictionaryList) {
        // Groups at indexes 0–4 are skipped; each later group is kept, with any child whose name
        // matches the current value for that group's key marked selected. Example: 8 groups keep
        // indexes 5, 6 and 7.
        this.allDictionaries.clear();
        for (int i = 0; i < dictionaryList.size(); i++) {
            if (i > 4) {
                for (int j = 0; j < dictionaryList.get(i).getChidreList().size(); j++) {
                    DictionaryChildBean childBean = dictionaryList.get(i).getChidreList().get(j);
                    if (dictionaryList.get(i).getDictionaryValue().equals("Industry") && industry.equals(childBean.getDictionaryName())) {
                        selectDictionaryChild(dictionaryList, i, j, childBean);
                    } else if (dictionaryList.get(i).getDictionaryValue().equals("Welfare") && welfare.equals(childBean.getDictionaryName())) {
                        selectDictionaryChild(dictionaryList, i, j, childBean);
                    } else if (dictionaryList.get(i).getDictionaryValue().equals("Education") && education.equals(childBean.getDictionaryName())) {
                        selectDictionaryChild(dictionaryList, i, j, childBean);
                    } else if (dictionaryList.get(i).getDictionaryValue().equals("WorkYears") && workYears.equals(childBean.getDictionaryName())) {
                        selectDictionaryChild(dictionaryList, i, j, childBean);
                    } else if (dictionaryList.get(i).getDictionaryValue().equals("ArrivalDay") && arrivalDay.equals(childBean.getDictionaryName())) {
                        selectDictionaryChild(dictionaryList, i, j, childBean);
                    }
                }
                allDictionaries.add(dictionaryList.get(i));
            }
        }

        // popupType is whatever the last bar click set, or 3 if no bar click happened yet.
        allFilterPopup = new FindAllPopupView(getContext(), allDictionaries, popupType);
        allFilterPopup.setCallBack(new FindAllPopupView.FilterCallBack() {
            @Override
            public void onReset() {
                // Clears the five fields this popup controls; postName, driverType and salary are
                // kept.
                industry = "";
                welfare = "";
                education = "";
                workYears = "";
                arrivalDay = "";
                loadData(true, false);
            }

            @Override
            public void onConfirm(List<DictionaryAllBean> dictionaryList) {
                // Each selected child writes its name into the field for its group's key; if
                // several are selected in one group, the last wins, and a group with no selection
                // keeps its old value.
                for (int i = 0; i < dictionaryList.size(); i++) {
                    for (int j = 0; j < dictionaryList.get(i).getChidreList().size(); j++) {
                        if (dictionaryList.get(i).getChidreList().get(j).isSelect()) {
                            if (dictionaryList.get(i).getDictionaryValue().equals("Industry")) {
                                industry = dictionaryList.get(i).getChidreList().get(j).getDictionaryName();
                            } else if (dictionaryList.get(i).getDictionaryValue().equals("Welfare")) {
                                welfare = dictionaryList.get(i).getChidreList().get(j).getDictionaryName();
                            } else if (dictionaryList.get(i).getDictionaryValue().equals("Education")) {
                                education = dictionaryList.get(i).getChidreList().get(j).getDictionaryName();
                            } else if (dictionaryList.get(i).getDictionaryValue().equals("WorkYears")) {
                                workYears = dictionaryList.get(i).getChidreList().get(j).getDictionaryName();
                            } else if (dictionaryList.get(i).getDictionaryValue().equals("ArrivalDay")) {
                                arrivalDay = dictionaryList.get(i).getChidreList().get(j).getDictionaryName();
                            }
                        }
                    }
                }
                loadData(true, false);
            }
        });
        allFilterPopup = (FindAllPopupView) new XPopup.Builder(getContext())
                .hasShadowBg(true)
                .atView(linAddress)
                .dismissOnBackPressed(true)
                .isRequestFocus(false)
                .asCustom(allFilterPopup);
        allFilterPopup.toggle();
    }

    private void setupInfoList() {
        if (infoAdapter == null) {
            // The first call sets up the layout manager and adapter on infoList; later calls only
            // notify, since the adapter holds the same list.
            recCurr.setHasFixedSize(true);
            recCurr.setNestedScrollingEnabled(false);
            recCurr.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            infoAdapter = new InfoAdapter(infoList);
            // Shown by the adapter while the list is empty.
            infoAdapter.setEmptyView(View.inflate(getContext(), R.layout.layout_empty, null));
            infoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    int id = view.getId();
                    // Opens the detail screen with the item's id, image and fragmentType as
                    // "flag".
                    if (id == R.id.lin_item_info_main) {
                        Bundle bundle = new Bundle();
                        String id2 = StringUtil.isFullDef(infoList.get(position).getNewsId());
                        String imgUrl = StringUtil.isFullDef(infoList.get(position).getImgPath());
                        bundle.putString("id", id2);
                        bundle.putInt("flag", fragmentType);
                        bundle.putString("img", imgUrl);
                        startActivity(InfoDetailsActivity.class, bundle);
                    }
                }
            });
            recCurr.setAdapter(infoAdapter);
        } else {
            infoAdapter.notifyDataSetChanged();
        }
    }

    private void setupRuleList() {
        if (ruleAdapter == null) {
            recCurr.setHasFixedSize(true);
            recCurr.setNestedScrollingEnabled(false);
            // Rules are laid out two per row.
            recCurr.setLayoutManager(new GridLayoutManager(getContext(), 2));
            ruleAdapter = new RuleAdapter(infoList);
            ruleAdapter.setEmptyView(View.inflate(getContext(), R.layout.layout_empty, null));
            ruleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    int id = view.getId();
                    // Rules open the same detail screen as news; the "flag" value tells them
                    // apart.
                    if (id == R.id.lin_item_rule_main) {
                        Bundle bundle = new Bundle();
                        String id2 = StringUtil.isFullDef(infoList.get(position).getNewsId());
                        String imgUrl = StringUtil.isFullDef(infoList.get(position).getImgPath());
                        bundle.putString("id", id2);
                        bundle.putInt("flag", fragmentType);
                        bundle.putString("img", imgUrl);
                        startActivity(InfoDetailsActivity.class, bundle);
                    }
                }
            });
            recCurr.setAdapter(ruleAdapter);
        } else {
            ruleAdapter.notifyDataSetChanged();
        }
    }

    private void setupWorkList() {
        if (workAdapter == null) {
            recCurr.setHasFixedSize(true);
            recCurr.setNestedScrollingEnabled(false);
            recCurr.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            workAdapter = new WorkAdapter(workList);
            workAdapter.setEmptyView(View.inflate(getContext(), R.layout.layout_empty, null));
            workAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    int id = view.getId();
                    // A job tap passes only the job id to PostDetailsActivity.
                    if (id == R.id.lin_item_work_main) {
                        String jobId = StringUtil.isFullDef(workList.get(position).getJobId());
                        Bundle bundle = new Bundle();
                        bundle.putString("id", jobId);
                        startActivity(PostDetailsActivity.class, bundle);
                    }
                }
            });
            recCurr.setAdapter(workAdapter);
        } else {
            workAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the type under "flag", which getBundleExtras reads back into fragmentType.
     */
    public static Fragment newInstance(int type) {
        FindFFragment fragment = new FindFFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("flag", type);
        fragment.setArguments(bundle);
        return fragment;
    }
}
