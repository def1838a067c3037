/*
 * Drops a shadowed popup listing sort options in a vertical list backed by SortAdapter. A tap
 * marks that option as the only selected one and then hands its sort id and position to the
 * callback, if one is set. The selection flags are written into the SortBean objects of the list
 * passed in, so the caller's list reflects the choice.
 */
package com.quavifen.jiaotonganquanketang.wxapi.popup.Sort;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.bean.SortBean;
import com.quavifen.jiaotonganquanketang.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

/**
 * 排序分类弹出层
 */
public class SortPopUpView extends PartShadowPopupView {


    private RecyclerView recyclerView;
    private SortAdapter adapter;
    private List<SortBean> sortList;

    public SortPopUpView(@NonNull Context context, List<SortBean> sortList) {
        super(context);
        this.sortList = sortList;
    }

    public SortPopUpView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_sort;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.rv_popup_sort);
        // When built with the context-only constructor the list is null, so the popup shows its
        // layout with no adapter attached.
        if(sortList == null){
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new SortAdapter(sortList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                adapter.selectItem(position);
                if(callBack!=null){
                    callBack.onCallBack(sortList.get(position).getSortId(),position);
                }
            }
        });
        recyclerView.setAdapter(adapter);

    }
    /**
     * Optional; when null, taps still change the selection but nothing is reported.
     */
    SortCallBack callBack;
    public void setCallBack(SortCallBack callBack) {
        this.callBack = callBack;
    }
    public interface SortCallBack{
        void onCallBack(String sortId,int position);
    }

}
