/*
 * Shows a drop-down panel of status tags in a flow layout where at most one tag is selected at a
 * time. The select flags on the supplied SortBean list hold the whole selection state: tag clicks,
 * reset and confirm all change or read those flags, then redraw through the tag adapter. The
 * callback is told of the list after every tag click and on confirm, and is told of a reset
 * separately. The views are only wired when onCreate runs, so the list and title must be passed in
 * through the constructor.
 */
package com.quavifen.jiaotonganquanketang.wxapi.popup.Sort;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quavifen.baselib.bean.SortBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 任务状态筛选
 */
@SuppressLint("ViewConstructor")
public class TaskStatusPopupView extends PartShadowPopupView {
    /**
     * Shared selection state: each bean's select flag is changed in place, and this same list
     * object is handed to the callback.
     */
    private List<SortBean> sortBeans = new ArrayList<>();
    private String title;
    private Context context;
    private com.zhy.view.flowlayout.TagAdapter<SortBean> tagAdapter;
    private TagFlowLayout tagLayout;
    TaskStatusCallback callBack;

    /**
     * The list reference is stored as given, so selection changes made here show up in the
     * caller's own list.
     */
    public TaskStatusPopupView(Context context, List<SortBean> sortBeans, String title) {
        super(context);
        this.context = context;
        this.sortBeans = sortBeans;
        this.title = title;
    }

    private void initTags() {

        // Each tag is rebuilt from its bean's select flag. Selected tags get the red text and
        // outlined background, and the others get dark text on a plain background, so any flag
        // change needs notifyDataChanged to show.
        tagAdapter = new com.zhy.view.flowlayout.TagAdapter<SortBean>(sortBeans) {
            @Override
            public View getView(FlowLayout parent, int position, SortBean bean) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_task_tag, tagLayout, false);
                tv.setText(StringUtil.isFullDef(bean.getSortStr()));
                tv.setTextColor(bean.isSelect() ? context.getResources().getColor(R.color.color_F02A2E) :
                        context.getResources().getColor(R.color.color_3A3A3A));

                tv.setBackgroundResource(bean.isSelect() ? R.drawable.shape_f0_st_2 : R.drawable.shape_ee_2);
                return tv;
            }
        };
        tagLayout.setAdapter(tagAdapter);
        tagLayout.setOnTagClickListener((view, position, parent) -> onTagClick(view, position, parent));
    }

    /**
     * Runs from onCreate. With a null list it returns after setting the title, so the tags are
     * never built and reset and confirm get no listeners.
     */
    private void initView() {
         tagLayout = findViewById(R.id.tfl_layout);
        TextView tvReset = findViewById(R.id.tv_popup_find_reset);
        TextView tvConfirm = findViewById(R.id.tv_popup_find_confirm);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);
        //初始化标签
        if (sortBeans == null) {
            return;
        }
        initTags();
        tvReset.setOnClickListener(view -> onResetClick(view));
        tvConfirm.setOnClickListener(view -> onConfirmClick(view));
    }

    /**
     * Toggles a single choice. With B selected among A, B and C, clicking B leaves none selected
     * and clicking C leaves only C. The callback gets the list on every click without dismissing,
     * and returning true marks the click as handled.
     */
    private boolean onTagClick(View view, int position, FlowLayout parent) {
        if (sortBeans.get(position).isSelect()) {
            //取消选中效果，选中false;
            clearSelection();
        } else {
            clearSelection();
            selectOnly(position);
        }
        if (callBack != null)
            callBack.onConfirm(sortBeans);
        return true;
    }

    /**
     * Clears every flag and reports the reset but keeps the panel open; onConfirm is not called
     * here.
     */
    private void onResetClick(View v) {
        clearSelection();
        if (callBack != null) {
            callBack.onReset();
        }
    }

    /**
     * Dismisses first, then hands over the list with its current flags.
     */
    private void onConfirmClick(View v) {
        dismiss();
        if (callBack != null) {
            callBack.onConfirm(sortBeans);
        }
    }

    /**
     * Position must be a valid index into sortBeans, as given by the tag layout.
     */
    private void selectOnly(int position) {
        for (int i = 0; i < sortBeans.size(); i++) {
            sortBeans.get(i).setSelect(false);
        }
        sortBeans.get(position).setSelect(true);
        tagAdapter.notifyDataChanged();
    }

    private void clearSelection() {

        for (int i = 0; i < sortBeans.size(); i++) {
            sortBeans.get(i).setSelect(false);
        }
        tagAdapter.notifyDataChanged();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // initView looks up views by id, so it runs after super.onCreate().
        initView();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain tfl_layout, tv_title and the reset and confirm views that
        // initView looks up.
        return R.layout.task_status_popup;
    }

    public void setCallBack(TaskStatusCallback callBack) {
        this.callBack = callBack;
    }

    public interface TaskStatusCallback {
        void onReset();

        /**
         * Receives the same list object held by the popup, with the flags as they stand.
         */
        void onConfirm(List<SortBean> fillTagBean);
    }
}
