/*
 * Bottom sheet that lists filter groups and lets the user pick options within each group through
 * TaskAllFindAdapter. The caller's list is both the adapter's data and what confirm hands back, so
 * the listener receives the same item objects the adapter was given. Reset passes each group's
 * child list to the adapter's deselectAll and notifies the listener without closing. Confirm
 * closes first and then reports.
 */
package com.quavifen.jiaotonganquanketang.widget.popw;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.baselib.bean.DictionaryAllBean;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.widget.popw.adapter.TaskAllFindAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint(value = "ViewConstructor")
public class CourseScreenPopupView extends BottomPopupView {
    private RecyclerView recyclerView;
    private List<DictionaryAllBean> dataList = new ArrayList<>();
    private TaskAllFindAdapter adapter;
    private String keyword = "";

    /**
     * Keeps the caller's list object, not a copy; a null list leaves the popup without an adapter.
     */
    public CourseScreenPopupView(Context context, List<DictionaryAllBean> list) {
        super(context);
        this.dataList = list;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Dismisses before notifying, so the listener runs while the popup is already closing.
     */
    private void onConfirmClick(View view) {
        dismiss();
        if (callBack != null) {
            callBack.onConfirm(dataList);
        }
    }

    /**
     * Works group by group, passing each item's child list to deselectAll. Needs the adapter that
     * initView creates only for a non-null list.
     */
    private void onResetClick(View view) {
        for (int i = 0; i < dataList.size(); i++) {
            adapter.deselectAll(dataList.get(i).getChidreList());
        }
        if (callBack != null) {
            callBack.onReset();
        }
    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.rlv_list);
        ImageView closeView = (ImageView) findViewById(R.id.iv_close);
        TextView resetView = (TextView) findViewById(R.id.tv_popup_find_reset);
        TextView confirmView = (TextView) findViewById(R.id.tv_popup_find_confirm);
        // Returning here also skips wiring the close, reset and confirm buttons, so they do
        // nothing for a null list.
        if (dataList == null) return;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new TaskAllFindAdapter(R.layout.item_course_select_tab, dataList, 2);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);
        closeView.setOnClickListener(view -> onCloseClick(view));
        resetView.setOnClickListener(view -> onResetClick(view));
        confirmView.setOnClickListener(view -> onConfirmClick(view));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.find_all_shadow_popup2;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    public interface CourseScreenListener {
        void onConfirm(List<DictionaryAllBean> list);

        void onReset();
    }

    /**
     * Package-visible and null until setCallBack; reset and confirm check it before use.
     */
    CourseScreenListener callBack;

    public void setCallBack(CourseScreenListener callBack) {
        this.callBack = callBack;
    }
}
