/*
 * Bottom sheet for choosing a course category on two levels plus three tag filters, then handing
 * the choice to a listener. The first grid selects a parent, whose children are sent to
 * onCourse2Changed. The second grid picks a child and fills the selected id and the name shown in
 * the header. The list below updates isPublic, status and type. All choices stay in the popup's
 * fields until confirm passes them out, and reset returns them to defaults. The three data setters
 * work before or after onCreate, since each refreshes its adapter only once it exists.
 */
package com.quavifen.jiaotonganquanketang.widget.popw;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.baselib.bean.DictionaryAllBean;
import com.quavifen.baselib.bean.TypeTabBeanItem;
import com.quavifen.baselib.bean.TypeTabTwoBean;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.widget.popw.adapter.CourseSelectTabAdapter;
import com.quavifen.jiaotonganquanketang.wxapi.popup.Statute.CourseScreen2Adapter;
import com.quavifen.jiaotonganquanketang.wxapi.popup.Statute.CourseScreenAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseSelectBottomPopup extends BottomPopupView {
    /**
     * When false, picking a second-level item also passes -1 to the first-level adapter's
     * selectItem.
     */
    private boolean singleSelect;
    private CourseScreenAdapter courseScreenAdapter;
    private CourseScreen2Adapter courseScreen2Adapter;
    private List<TypeTabBeanItem> course1Beans = new ArrayList<>();
    private List<TypeTabTwoBean> course2Beans = new ArrayList<>();
    private List<DictionaryAllBean> course3Beans = new ArrayList<>();
    private TextView selectedText;
    /**
     * Null until a first- or second-level click or a reset sets it, so an early confirm reports
     * null.
     */
    private String selectedClassId;
    private String selectedName;
    /**
     * Filter values default to "0", which the tab listener and reset also write for an unselected
     * filter.
     */
    private String isPublic = "0";
    private String status = "0";
    private String type = "0";
    /**
     * Used without a null check by reset and by first-level clicks, so setCallBack must be called
     * before the user touches those.
     */
    private CourseSelectListener callBack;

    public CourseSelectBottomPopup(@NonNull Context context, boolean singleSelect) {
        super(context);
        this.singleSelect = singleSelect;
    }


    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_course_screen;
    }

    @Override
    protected int getPopupWidth() {
        // Multiplying by 1f keeps the full window width; the cast drops any fraction.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 1f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initPopupContent();
        RecyclerView recyclerView1 = findViewById(R.id.rv_1);
        RecyclerView recyclerView2 = findViewById(R.id.rv_2);
        RecyclerView recyclerView3 = findViewById(R.id.rv_3);
        selectedText = findViewById(R.id.tv_course_select);
        TextView confirmText = findViewById(R.id.tv_course_confirm);
        TextView resetText = findViewById(R.id.tv_course_reset);
        ImageView closeText = findViewById(R.id.iv_close);
        // The first two levels are three-column grids; the filter list is vertical.
        recyclerView1.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView1.setHasFixedSize(true);
        recyclerView1.setNestedScrollingEnabled(true);
        recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView2.setHasFixedSize(true);
        recyclerView2.setNestedScrollingEnabled(true);
        recyclerView3.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView3.setHasFixedSize(true);
        recyclerView3.setNestedScrollingEnabled(false);
        closeText.setOnClickListener(view -> onCloseClick(view));
        // Reset selects item 0 on both levels (when the first level has items), clears every tab
        // and sets the id to "0". It does not dismiss or change selectedText.
        resetText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty check keeps selectItem(0) and getOne off an empty first level; in that
                // case only the tabs and the fields are reset.
                if (!courseScreenAdapter.getData().isEmpty()) {
                    courseScreenAdapter.selectItem(0);
                    // getOne scans for the flagged item, so it has to follow selectItem.
                    List<TypeTabTwoBean> children = getOne().getItems();
                    callBack.onCourse2Changed(children);
                    courseScreen2Adapter.selectItem(0);
                }
                tabAdapter.clearSelection(-1);
                isPublic = "0";
                status = "0";
                type = "0";
                selectedClassId = "0";
                selectedName = "";
            }
        });
        // Confirm reports the current fields but leaves the popup open.
        confirmText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onConfirm(selectedClassId, selectedName, isPublic, status, type);
                }
            }
        });

        // Adapters are built from whatever lists the setters stored before this point; later
        // setter calls refresh them through setNewData.
        courseScreenAdapter = new CourseScreenAdapter(course1Beans);
        courseScreenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // selectItem must run before getOne so the scan finds this position.
                // selectedClassId is read from course1Beans by the same position.
                courseScreenAdapter.selectItem(position);
                List<TypeTabTwoBean> children = getOne().getItems();
                selectedClassId = course1Beans.get(position).getClassId();
                // Clearing the second-level flags and blanking the name drops any child picked
                // under the previous parent, so the header text empties too.
                clearCourse2Selection();
                selectedName = "";
                selectedText.setText(selectedName);
                // The listener receives the new parent's children; the second grid changes when a
                // list arrives through setCourse2Bean.
                callBack.onCourse2Changed(children);
            }
        });

        courseScreen2Adapter = new CourseScreen2Adapter(course2Beans);
        courseScreen2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In multi-select mode the first-level highlight is removed with -1 once a child
                // is chosen; in single-select mode it stays.
                if (!singleSelect) {
                    courseScreenAdapter.selectItem(-1);
                }
                // getTwo reads the flag set here, so selectItem must come first; the child's id
                // then replaces the parent's id in selectedClassId.
                courseScreen2Adapter.selectItem(position);
                selectedName = getTwo().getClassName();
                selectedClassId = getTwo().getClassId();
                selectedText.setText(selectedName);
            }
        });


        tabAdapter = new CourseSelectTabAdapter(course3Beans);
        tabAdapter.setListener(new CourseSelectTabAdapter.OnTabSelectListener() {
            @Override
            public void onSelected(boolean isSelected, String id, String name) {
                // The name picks which filter to update: selected stores the id, deselected
                // restores "0", and names other than these three are ignored. For example,
                // onSelected(true, "2", "Status") sets status to "2", and a later
                // onSelected(false, "2", "Status") returns it to "0".
                switch (name) {
                    case "IsPublic":
                        isPublic = isSelected ? id : "0";
                        break;
                    case "Status":
                        status = isSelected ? id : "0";
                        break;
                    case "Type":
                        type = isSelected ? id : "0";
                        break;
                }
                Log.e("TAG", "mIsPublic: " + isPublic + "mStatus: " + status + "mType: " + type);
            }
        });


        recyclerView1.setAdapter(courseScreenAdapter);
        recyclerView2.setAdapter(courseScreen2Adapter);
        recyclerView3.setAdapter(tabAdapter);

    }

    /**
     * 从adapter中取得选中的item
     */
    public TypeTabBeanItem getOne() {
        // Returns the first flagged item, or null when none is flagged or the list is empty.
        for (TypeTabBeanItem item : courseScreenAdapter.getData()) {
            if (item.isSelect()) {
                return item;
            }
        }
        return null;
    }

    /**
     * 从adapter中取得选中的title
     */
    public TypeTabTwoBean getTwo() {
        // The first flagged child wins; returns null when none is flagged.
        for (TypeTabTwoBean item : courseScreen2Adapter.getData()) {
            if (item.isSelect()) {
                return item;
            }
        }
        return null;
    }

    /**
     * 清除面板选中状态
     */
    private void clearCourse2Selection() {
        for (int i = 0; i < courseScreen2Adapter.getData().size(); i++) {
            courseScreen2Adapter.getData().get(i).setSelect(false);
        }
        // One full refresh after all flags are cleared, rather than one per item.
        courseScreen2Adapter.notifyDataSetChanged();
    }

    public void setCallBack(CourseSelectListener callBack) {
        this.callBack = callBack;
    }

    public interface CourseSelectListener {
        void onCourse2Changed(List<TypeTabTwoBean> list);

        void onConfirm(String selectedClassId, String selectedName, String isPublic, String status, String type);
    }


    /**
     * Before onCreate this only stores the list for the adapter constructor; afterwards it also
     * swaps the adapter's data.
     */
    public void setCourse1Bean(List<TypeTabBeanItem> course1Bean) {
        this.course1Beans = course1Bean;
        if (courseScreenAdapter != null) {
            courseScreenAdapter.setNewData(course1Beans);
        }
    }

    /**
     * Same store-then-refresh pattern as setCourse1Bean, for the second level.
     */
    public void setCourse2Bean(List<TypeTabTwoBean> course2Bean) {
        this.course2Beans = course2Bean;
        if (courseScreen2Adapter != null) {
            courseScreen2Adapter.setNewData(course2Beans);
        }
    }

    /**
     * Created in onCreate and null before that, which setCourse3Bean checks.
     */
    private CourseSelectTabAdapter tabAdapter;

    /**
     * Same store-then-refresh pattern, for the filter tab list.
     */
    public void setCourse3Bean(List<DictionaryAllBean> math) {
        this.course3Beans = math;
        if (tabAdapter != null) {
            tabAdapter.setNewData(course3Beans);
        }
    }
}
