/*
 * Slides up a bottom popup with a title, a three-column grid of options, a close icon and a
 * confirm button. Tapping an option toggles it: an unselected one becomes the only selected
 * option, and tapping the selected one clears every selection. Selection is kept in the SortBean
 * flags of the list passed to the constructor, and confirming hands that same list to the
 * callback, which reads the choice from the flags. Nothing is reported until confirm is pressed,
 * and onConfirmClick itself does not dismiss the popup.
 */
package com.quavifen.jiaotonganquanketang.wxapi.popup.Sort;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.baselib.bean.SortBean;
import com.quavifen.jiaotonganquanketang.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程科目筛选列表弹出层
 */
@SuppressLint("ViewConstructor")
public class TaskStatusListPopupView extends BottomPopupView {

    private TagFlowLayout tagLayout;
    private List<SortBean> sortList = new ArrayList<>();
    private BaseQuickAdapter<SortBean, BaseViewHolder> adapter;


    private Context context;
    private String title;


    public TaskStatusListPopupView(Context context, List<SortBean> sortList, String title) {
        super(context);
        this.context = context;
        this.sortList = sortList;
        this.title = title;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.task_status_list_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    /**
     * 关闭弹窗
     */
    private void dismissView(View view) {
        dismiss();
    }

    /**
     * 点亮选择内容
     */
    private void selectTag(int position) {
        // Resets all flags, then sets the one at position and redraws the grid; position must be
        // within sortList.
        for (int i = 0; i < sortList.size(); i++) {
            sortList.get(i).setSelect(false);
        }
        sortList.get(position).setSelect(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * 清楚选择内容
     */
    private void clearSelection(){
        // Leaves no option selected and redraws; it is used both to undo a selection and before
        // selecting a new one.
        for (int i = 0; i < sortList.size(); i++) {
            sortList.get(i).setSelect(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 初始化布局
     */
    private void initView() {
        // A null list leaves the popup with its layout but no title text, adapter or click
        // handlers.
        if (sortList == null) {
            return;
        }
        TextView tvTitle = findViewById(R.id.tv_title);
        ImageView ivClose = findViewById(R.id.iv_close);
        TextView tvReset = findViewById(R.id.tv_course_confirm);
        RecyclerView tagLayout = findViewById(R.id.rlv_list);
        tvTitle.setText(title);
        tagLayout.setLayoutManager(new GridLayoutManager(getContext(), 3));
        tagLayout.setHasFixedSize(true);
        adapter = new BaseQuickAdapter<SortBean, BaseViewHolder>(R.layout.item_course_screen, sortList) {
            @Override
            protected void convert(BaseViewHolder helper, SortBean item) {
                helper.setText(R.id.tv_course_screen_title, item.getSortStr() + "");
                //当前是否选中状态
                if (item.isSelect()) {
                    helper.setTextColor(R.id.tv_course_screen_title, mContext.getResources().getColor(R.color.color_F02A2E));
                } else {
                    helper.setTextColor(R.id.tv_course_screen_title, mContext.getResources().getColor(R.color.color_666666));
                }

                //背景状态
                helper.setBackgroundRes(R.id.tv_course_screen_title,item.isSelect()? R.drawable.shape_f0_fd_st_4: R.drawable.shape_f2_4);
            }
        };
        tagLayout.setAdapter(adapter);

        // The view with id tv_course_confirm acts as the confirm button.
        tvReset.setOnClickListener(v -> onConfirmClick(v));
        //关闭弹窗
        ivClose.setOnClickListener(v -> dismissView(v));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // Example: with option 1 selected, tapping 1 clears all flags, while tapping 2
                // clears option 1 and selects 2.
                if(sortList.get(position).isSelect()){
                    clearSelection();
                }else{
                    clearSelection();
                    selectTag(position);
                }

            }
        });
    }

    /**
     * 选择内容
     */
    private void onConfirmClick(View view) {
        // The callback gets the whole list, not just the chosen entry; when nothing is selected,
        // every flag is false.
        if (callBack != null) {
            callBack.onConfirm(sortList);
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    /**
     * Optional; when unset, pressing confirm has no effect.
     */
    TaskStatusCallBack callBack;

    public void setCallBack(TaskStatusCallBack callBack) {
        this.callBack = callBack;
    }

    public interface TaskStatusCallBack {
        void onReset();

        void onConfirm(List<SortBean> list);
    }
}
