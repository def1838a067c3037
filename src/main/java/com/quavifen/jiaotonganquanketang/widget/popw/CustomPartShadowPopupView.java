/*
 * Drop-down panel under an anchor that shows options in a grid with spanCount columns. Each tap
 * calls deselectAll and then selectItem for the tapped position. Confirm closes the panel and
 * reports the name of a flagged option. Reset clears the grid through the adapter and tells the
 * listener without closing.
 */
package com.quavifen.jiaotonganquanketang.widget.popw;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.bean.DictionaryBean;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.widget.popw.adapter.TaskFindAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class CustomPartShadowPopupView extends PartShadowPopupView {
    private RecyclerView recyclerView;
    private List<DictionaryBean> dataList = new ArrayList<>();
    private TaskFindAdapter adapter;
    private int spanCount = 3;
    /**
     * Kept across confirms and initially empty; it is overwritten only when a flagged item is
     * found.
     */
    private String selectedName = "";

    public CustomPartShadowPopupView(Context context, List<DictionaryBean> list, int spanCount) {
        super(context);
        this.dataList = list;
        this.spanCount = spanCount;
    }

    private void onResetClick(View view) {
        adapter.deselectAll();
        if (callBack != null) {
            callBack.onReset();
        }
    }

    /**
     * Scans the caller's list after dismissing. When several items are flagged, the last one wins;
     * when none is, the name from the previous confirm is reported again. Example: with A flagged
     * the listener gets "A", and a later confirm that finds no flagged item still gets "A".
     */
    private void onConfirmClick(View view) {
        dismiss();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isSelect()) {
                selectedName = dataList.get(i).getDictionaryName();
            }
        }
        if (callBack != null) {
            callBack.onConfirm(selectedName);
        }
    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.rlv_list);
        TextView resetView = (TextView) findViewById(R.id.tv_popup_find_reset);
        TextView confirmView = (TextView) findViewById(R.id.tv_popup_find_confirm);
        // A null list leaves the adapter unset and the buttons unwired.
        if (dataList == null) return;
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new TaskFindAdapter(dataList);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        resetView.setOnClickListener(view -> onResetClick(view));
        confirmView.setOnClickListener(view -> onConfirmClick(view));
    }

    /**
     * The lambda's adapter parameter shadows the field, so the field is reached through
     * this.adapter.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.adapter.deselectAll();
        this.adapter.selectItem(position);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_part_shadow_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    @Override
    protected void onShow() {
        super.onShow();
        Log.e("tag", "CustomPartShadowPopupView onShow");
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        Log.e("tag", "CustomPartShadowPopupView onDismiss");
    }

    public interface CustomPartShadowListener {
        void onReset();

        void onConfirm(String name);
    }

    /**
     * Null until setCallBack; reset and confirm check it before use.
     */
    CustomPartShadowListener callBack;

    public void setCallBack(CustomPartShadowListener callBack) {
        this.callBack = callBack;
    }
}
