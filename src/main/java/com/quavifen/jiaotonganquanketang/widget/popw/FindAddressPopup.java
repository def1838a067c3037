/*
 * Drop-down panel showing areas in a four-column grid, where tapping a child view in a cell clears
 * the selection and toggles that area. Reset, confirm and cut each dismiss the panel first and
 * then call the matching listener method. Confirm passes the popup's own list of areas.
 */
package com.quavifen.jiaotonganquanketang.widget.popw;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.bean.AreaXBean;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.widget.popw.adapter.FindAddressAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class FindAddressPopup extends PartShadowPopupView {
    private TextView resetText;
    private TextView confirmText;
    private TextView cutText;
    private RecyclerView recyclerView;

    /**
     * Filled by the constructor with the caller's elements, so later changes to the caller's list
     * do not reach it, though the element objects are shared.
     */
    private List<AreaXBean> addressList = new ArrayList<>();
    private FindAddressAdapter adapter;

    public FindAddressPopup(@NonNull Context context, List<AreaXBean> adders) {
        super(context);
        addressList.clear();
        addressList.addAll(adders);
    }


    /**
     * Builds the grid and adapter on the first call only; every call, including the first, ends
     * with a full refresh. Needs recyclerView, so it must run after findViewById in onCreate.
     */
    private void refreshAdapter() {
        if (adapter == null) {
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            adapter = new FindAddressAdapter(addressList);
            // Listens for child clicks, not row clicks: clearSelection runs, then toggleSelect on
            // the tapped position.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    FindAddressPopup.this.adapter.clearSelection();
                    FindAddressPopup.this.adapter.toggleSelect(position);
                }
            });
            recyclerView.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popu_find_address;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        resetText = findViewById(R.id.tv_popu_find_address_reset);
        confirmText = findViewById(R.id.tv_popu_find_address_confirm);
        cutText = findViewById(R.id.tv_popu_find_address_cut);
        recyclerView = findViewById(R.id.rec_popu_find_address);
        refreshAdapter();

        resetText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The selection is cleared before onReset is called, so the listener sees the
                // cleared state.
                adapter.clearSelection();
                if (callBack != null) {
                    callBack.onReset();
                }
            }
        });
        confirmText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callBack != null) {
                    callBack.onConfirm(addressList);
                }
            }
        });
        cutText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callBack != null) {
                    callBack.onCut();
                }
            }
        });
    }


    public interface FindAddressListener {
        void onReset();

        void onConfirm(List<AreaXBean> addressList);

        void onCut();
    }

    /**
     * Null until setCallBack; every button checks it before calling.
     */
    FindAddressListener callBack;

    public void setCallBack(FindAddressListener callBack) {
        this.callBack = callBack;
    }
}
