/*
 * Shows a full-width side drawer that lists study categories under a caller-given title and
 * reports the category id of the tapped row. The constructor stores the list and title. onCreate
 * builds the displayed list mData from a leading entry with an empty id plus the given categories,
 * hands it to ClassCourseAdapter, and wires row taps and the close area. A tap marks the row
 * through setDefSelect and, only when a callback is set, dismisses and passes that row's category
 * id.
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
import com.quavifen.jiaotonganquanketang.bean.StudyCategoryBean;
import com.quavifen.baselib.util.statusBar.StatusBarUtils;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class ClassPopupView extends DrawerPopupView {
    public ClassPopupView(@NonNull Context context,List<StudyCategoryBean> data,String title) {
        super(context);
        this.context=context;
        this.data=data;
        this.title=title;
    }
    RecyclerView mRecycler;
    LinearLayout ll_close;
    TextView tv_top;
    ClassCourseAdapter mAdapter;
    /**
     * Overwritten by the constructor argument; onCreate copies it into mData.
     */
    List<StudyCategoryBean> data=new ArrayList<>();
    Context context;
    String title;
    /**
     * List the adapter shows: position 0 is the added entry and position i+1 is element i of data.
     */
    List<StudyCategoryBean> mData=new ArrayList<>();
    @Override
    protected void onCreate() {
        super.onCreate();
        tv_top=findViewById(R.id.tv_top);
        mRecycler=findViewById(R.id.mRecycler);
        ll_close=findViewById(R.id.ll_close);
        tv_top.setText(title);
        StatusBarUtils.setPaddingSmart(getContext(),tv_top);
        mRecycler.setLayoutManager(new LinearLayoutManager(context));
        mRecycler.setHasFixedSize(true);
        // This entry carries an empty category id, so tapping it sends "" to the callback.
        mData.add(new StudyCategoryBean("","全部"));
        mData.addAll(data);
        mAdapter=new ClassCourseAdapter(mData);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is marked even with no callback, and in that case the drawer stays open.
                mAdapter.setDefSelect(position);
                if(mCallBack!=null){
                    dismiss();
                    // Reads from the adapter's data, which is mData, so position 3 maps to element
                    // 2 of data because of the added entry.
                    mCallBack.onCheckedClick(mAdapter.getData().get(position).getCategoryId());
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
        return R.layout.popup_class_course_layout;
    }


    /**
     * Both the maximum and the minimum width are the full window width, which pins the drawer to
     * the window's width.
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
