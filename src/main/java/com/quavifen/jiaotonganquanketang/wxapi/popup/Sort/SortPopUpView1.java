/*
 * Drops a shadowed popup listing sort options with Sort1Adapter, which gives the selected row its
 * own background as well as its own text color. The three-argument constructor preselects options
 * by their display text before the list is shown. A tap makes that option the only selected one
 * and passes its sort id and position to the callback when one is set.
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
public class SortPopUpView1 extends PartShadowPopupView {


    private RecyclerView recyclerView;
    private Sort1Adapter adapter;
    private List<SortBean> sortList;
    private String selectedName;

    public SortPopUpView1(@NonNull Context context, List<SortBean> sortList, String selectedName) {
        super(context);
        // Every entry whose text equals selectedName is flagged, so repeated texts are all
        // preselected, and flags already set are kept. sortList must not be null and each
        // getSortStr must be non-null, since equals is called on it. The caller's objects are
        // changed in place.
        for(int i=0;i<sortList.size();i++) {
            if (sortList.get(i).getSortStr().equals(selectedName)) {
                sortList.get(i).setSelect(true);
            }
        }
        this.sortList = sortList;
    }

    public SortPopUpView1(@NonNull Context context, List<SortBean> sortList) {
        super(context);
        this.sortList = sortList;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_sort1;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.rv_popup_sort);
        // Without a list the popup shows an empty layout.
        if(sortList == null){
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new Sort1Adapter(sortList);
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
    Sort1CallBack callBack;
    public void setCallBack(Sort1CallBack callBack) {
        this.callBack = callBack;
    }
    public interface Sort1CallBack{
        void onCallBack(String sortId, int position);
    }
}
