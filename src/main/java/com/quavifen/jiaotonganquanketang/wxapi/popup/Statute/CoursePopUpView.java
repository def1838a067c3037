/*
 * A bottom sheet for picking a course category from a first-level list and a two-column grid of
 * second-level items. A first-level click selects that item and passes its children to the
 * callback through onSecondLevelChanged. A second-level click records that item's id and name and
 * shows the name in the label. Confirm reports the recorded id and name. In single-level mode the
 * first list is hidden and a different layout is used, but both adapters are still created.
 */
package com.quavifen.jiaotonganquanketang.wxapi.popup.Statute;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.bean.TypeTabBeanItem;
import com.quavifen.baselib.bean.TypeTabTwoBean;
import com.quavifen.jiaotonganquanketang.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class CoursePopUpView extends BottomPopupView {
    private CourseCallback callBack;
    /**
     * Held until onCreate builds the adapters; after that, setCourse1Bean and setCourse2Bean push
     * new lists into them.
     */
    List<TypeTabBeanItem> level1Items = new ArrayList<>();
    List<TypeTabTwoBean> level2Items = new ArrayList<>();
    private Course1Adapter adapter1;
    private CourseScreen2Adapter adapter2;
    private TextView selectView;
    // 是否为单层级（单层级时不显示第一层）
    private boolean singleLevel;
    private int selectedPosition;
    /**
     * These are null until a second-level click or a reset; reset sets them to "0" and "".
     */
    private String selectedId;
    private String selectedName;

    public CoursePopUpView(@NonNull Context context, boolean singleLevel) {
        super(context);
        this.singleLevel = singleLevel;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initPopupContent();
        ImageView iv_close = findViewById(R.id.iv_close);
        TextView tv_course_reset = findViewById(R.id.tv_course_reset);
        RecyclerView rv_1 = findViewById(R.id.rv_1);
        RecyclerView rv_2 = findViewById(R.id.rv_2);
        selectView = findViewById(R.id.tv_course_select);
        TextView tv_course_confirm = findViewById(R.id.tv_course_confirm);

        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getContext());
        rv_1.setLayoutManager(recyclerViewLayoutManager);
        rv_1.setHasFixedSize(true);
        rv_1.setNestedScrollingEnabled(true);

        // The second level is laid out as a grid of two columns.
        rv_2.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rv_2.setHasFixedSize(true);
        rv_2.setNestedScrollingEnabled(true);

        if (singleLevel) {
            rv_1.setVisibility(GONE);
        }

        iv_close.setOnClickListener(view -> onCloseClick(view));
        tv_course_reset.setOnClickListener(view -> onResetClick(view));
        tv_course_confirm.setOnClickListener(view -> onConfirmClick(view));

        adapter1 = new Course1Adapter(level1Items);
        adapter1.setOnItemClickListener((adapter, view, position) -> onLevel1Click(adapter, view, position));
        adapter2 = new CourseScreen2Adapter(level2Items);
        adapter2.setOnItemClickListener((adapter, view, position) -> onLevel2Click(adapter, view, position));
        rv_1.setAdapter(adapter1);
        rv_2.setAdapter(adapter2);
    }


    /**
     * Selects the first entry of both lists, passes the first category's children to the callback
     * and shows "全部". Both lists must be non-empty, and callBack must be set, because it is called
     * without a check.
     */
    private void onResetClick(View view) {
        adapter1.selectItem(0);
        List<TypeTabTwoBean> itemsBean = getOne().getItems();
        callBack.onSecondLevelChanged(itemsBean);
        adapter2.selectItem(0);
        selectedId = "0";
        selectedName = "";
        selectView.setText("全部");
    }

    /**
     * getOne then finds the entry just selected. This method does not replace the second-level
     * list itself; it only passes the children to the callback, which must be set.
     */
    private void onLevel1Click(BaseQuickAdapter adapter, View view, int position) {
        selectedPosition = position;
        adapter1.selectItem(position);
        List<TypeTabTwoBean> itemsBean = getOne().getItems();
        callBack.onSecondLevelChanged(itemsBean);
    }

    /**
     * In two-level mode, every child flag inside the first-level entries is cleared first. The
     * first-level selection itself is kept.
     */
    private void onLevel2Click(BaseQuickAdapter adapter, View view, int position) {
        if (!singleLevel) {
            adapter1.selectItem(-1);
        }
        adapter2.selectItem(position);
        selectedName = getTwo().getClassName();
        selectedId = getTwo().getClassId();
        selectView.setText(selectedName);
    }

    /**
     * Does not dismiss. If no second-level item was ever chosen, both values passed on are null.
     */
    private void onConfirmClick(View view) {
        if (callBack != null) {
            callBack.onConfirm(selectedId, selectedName);
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return !singleLevel ? R.layout.popup_course : R.layout.popup_course2;
    }

    @Override
    public BasePopupView show() {
        return super.show();
    }

    @Override
    protected int getPopupWidth() {
        // A factor of 1.0 makes the sheet as wide as the window.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 1.0f);
    }

    public void setCallBack(CourseCallback callBack) {
        this.callBack = callBack;
    }

    public void setSelect(String selectTag) {

    }

    /**
     * Before onCreate this only stores the list; afterwards it also replaces the adapter's data.
     */
    public void setCourse1Bean(List<TypeTabBeanItem> level1Items) {
        this.level1Items = level1Items;
        if (adapter1 != null) {
            adapter1.setNewData(level1Items);
        }
    }

    public void setCourse2Bean(List<TypeTabTwoBean> level2Items) {
        this.level2Items = level2Items;
        if (adapter2 != null) {
            adapter2.setNewData(level2Items);
        }
    }

    public interface CourseCallback {
        void onSecondLevelChanged(List<TypeTabTwoBean> tabTwoBeans);

        void onConfirm(String id, String name);
    }

    /**
     * Returns the first selected item in the grid's current data, or null when none is selected.
     */
    public TypeTabTwoBean getTwo() {
        for (TypeTabTwoBean item : adapter2.getData()) {
            if (item.isSelect()) {
                return item;
            }
        }
        return null;

    }

    /**
     * Returns the first selected first-level entry, or null; onResetClick and onLevel1Click call
     * getItems() on the result straight away.
     */
    public TypeTabBeanItem getOne() {
        for (TypeTabBeanItem item : adapter1.getData()) {
            if (item.isSelect()) {
                return item;
            }
        }
        return null;

    }
    /**
     * Redraws both lists when bean flags were changed outside selectItem; adapters not yet created
     * are skipped.
     */
    public void refreshAdapters() {
        if (adapter1 != null) {
            adapter1.notifyDataSetChanged();
        }
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
        }
    }
}
