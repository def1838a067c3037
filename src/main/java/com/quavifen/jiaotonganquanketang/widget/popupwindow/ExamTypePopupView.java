/*
 * Shows a full-width side drawer with a fixed title that lists exam types and reports the ID of
 * the tapped row. The constructor keeps the list. onCreate rebuilds mData from a leading entry
 * with an empty ID plus that list, gives it to ExamTypeAdapter, then wires row taps and the close
 * area. A row tap marks it through setDefSelect and, only when a callback is set, dismisses and
 * passes its ID.
 */
package com.quavifen.jiaotonganquanketang.widget.popupwindow;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.bean.ExamType;
import com.quavifen.baselib.util.statusBar.StatusBarUtils;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class ExamTypePopupView extends DrawerPopupView {
    public ExamTypePopupView(@NonNull Context context, List<ExamType> data) {
        super(context);
        this.context=context;
        this.data=data;
    }
    RecyclerView mRecycler;
    LinearLayout ll_close;
    TextView tv_top;
    ExamTypeAdapter mAdapter;
    List<ExamType> data=new ArrayList<>();
    Context context;
    /**
     * Displayed list: index 0 is the added entry and index i+1 is element i of data.
     */
    List<ExamType> mData=new ArrayList<>();
    @Override
    protected void onCreate() {
        super.onCreate();
        tv_top=findViewById(R.id.tv_top);
        mRecycler=findViewById(R.id.mRecycler);
        ll_close=findViewById(R.id.ll_close);
        tv_top.setText("考试类型");
        StatusBarUtils.setPaddingSmart(getContext(),tv_top);
        mRecycler.setLayoutManager(new LinearLayoutManager(context));
        mRecycler.setHasFixedSize(true);
        // Clearing first keeps the list from growing if onCreate runs again on this instance.
        mData.clear();
        // The empty ID means a tap on this row sends "" to the callback.
        mData.add(new ExamType("","全部"));
        mData.addAll(data);
        mAdapter=new ExamTypeAdapter(mData);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is marked even with no callback, and then the drawer stays open.
                mAdapter.setDefSelect(position);
                if(mCallBack!=null){
                    dismiss();
                    // Position 1 returns the ID of element 0 of data, because of the added entry.
                    mCallBack.onCheckedClick(mAdapter.getData().get(position).getID());
                }
            }
        });
        ll_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }


    @Override
    protected int getImplLayoutId() {
        // Shares the class-course drawer layout; onCreate needs it to hold tv_top, mRecycler and
        // ll_close.
        return R.layout.popup_class_course_layout;
    }


    /**
     * Maximum and minimum width both equal the full window width, fixing the drawer to the
     * window's width.
     */
    @Override
    protected int getMaxWidth() {
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 1f);
    }

    @Override
    public int getMinimumWidth() {
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 1f);
    }
    private CallBack mCallBack;
    public void setOnCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public interface CallBack {
        void onCheckedClick(String id);
    }
}
