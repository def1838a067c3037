/*
 * Shows a filter popup of dictionary groups, with each group's options in a grid, plus reset and
 * confirm buttons. The constructor stores the group list by reference. After the popup is created,
 * initViews hands that same list to a TaskAllFindAdapter, so the adapter's selection changes land
 * in the list that confirm passes back. Reset clears every group through the adapter and keeps the
 * popup open. Confirm closes the popup and then reports the list to the FilterCallBack.
 */
package com.quavifen.jiaotonganquanketang.widget.popw;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.baselib.bean.DictionaryAllBean;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.widget.popw.adapter.TaskAllFindAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选弹窗
 */
@SuppressLint("ViewConstructor")
public class FindAllPopupView extends PartShadowPopupView {
    FilterCallBack callBack;

    public interface FilterCallBack {
        void onReset();
        void onConfirm(List<DictionaryAllBean> dictionaryAllBeans);
    }

    private List<DictionaryAllBean> dataList = new ArrayList<>();
    private int type = 3;
    private RecyclerView recyclerView;
    private TaskAllFindAdapter adapter;
    private String searchText = "";

    /**
     * The list is kept as the caller's instance, not a copy, so selections made in the popup are
     * visible to the caller afterwards.
     */
    public FindAllPopupView(Context context,
                            List<DictionaryAllBean> dataList,
                            int type) {
        super(context);
        this.dataList = dataList;
        this.type = type;
    }

    public void setCallBack(FilterCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.find_all_shadow_popup;
    }

    //initView
    private void initViews() {
        recyclerView = findViewById(R.id.rlv_list);
        TextView resetView = findViewById(R.id.tv_popup_find_reset);
        TextView confirmView = findViewById(R.id.tv_popup_find_confirm);
        // With a null list the method returns before the adapter and both click listeners are set,
        // so the reset and confirm buttons then do nothing.
        if (dataList == null) return;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter gets the same list object as this popup, so deselectAll on a group's
        // children rewrites entries that onConfirmClick later reports.
        adapter = new TaskAllFindAdapter(dataList,2);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);
        resetView.setOnClickListener(this::onResetClick);
        confirmView.setOnClickListener(this::onConfirmClick);
    }

    /**
     * 确定
     */
    private void onConfirmClick(View view) {
        // The popup is dismissed before the callback runs; the callback receives the group list
        // whose child beans carry the current selection flags.
        dismiss();
        if (callBack != null) {
            callBack.onConfirm(dataList);
        }
    }
//    重置
    private void onResetClick(View view) {
        // Each group's child list is rebuilt with every flag false by the adapter, which also
        // refreshes the grid; the popup stays open so the user can pick again.
        for (int i = 0; i < dataList.size(); i++) {
            adapter.deselectAll(dataList.get(i).getChidreList());
        }
        if (callBack != null) {
            callBack.onReset();
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }
}
