/*
 * Hosts a task or activity list as a child fragment and drives it from filters: a status radio
 * group, a status drop-down popup and, in task mode only, a type popup. The mode comes from the
 * "flag" argument, which is read once. taskState and taskTypeId hold the current filters and are
 * shared by the radio listener and both popup callbacks. A status change goes through
 * showChildFragment, which builds a fresh child with the state in its arguments and swaps it into
 * fl_container. A type change is pushed to the current task child through search, without
 * rebuilding it.
 */
package com.quavifen.jiaotonganquanketang.ui.task.fragment;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.baselib.base.BaseFragment;
import com.quavifen.baselib.bean.SortBean;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.task.task.presenter.SortPresenterImpl;
import com.quavifen.jiaotonganquanketang.wxapi.popup.Sort.TaskStatusListPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.List;

/**
 * 任务状态界面 父Fragment
 */
@SuppressLint("NonConstantResourceId")
public class TaskTypeFragment extends BaseFragment<SortPresenterImpl> {
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.tv_task_type)
    TextView tvTaskType;
    @BindView(R.id.tv_task_status)
    TextView tvTaskStatus;
    @BindView(R.id.rg)
    RadioGroup rg;
    /**
     * Read from the "flag" argument before initView; any value other than 1 shows the activity
     * list and hides the type filter.
     */
    private int fragmentFlag = 1;//区分任务状态Fragment：1（任务)、2（活动）

    private TaskTkFragment taskFragment;
    private TaskActFragment actFragment;

    private TaskStatusListPopupView typeListPopup;//任务类型筛选弹窗
    private BasePopupView typePopupView;
    private TaskStatusListPopupView statusListPopup;//任务状态筛选弹窗
    private BasePopupView statusPopupView;
    /**
     * Set to true whenever either popup opens, but only the status popup's dismiss callback sets
     * it back to false; updateArrowStyle reads it.
     */
    private boolean popupShowing = false;//筛选弹窗是否展示

    /**
     * Starts at 2, so the first child is built with state 2; the radio group sets 1 to 3, and a
     * reset in the status popup sets 0.
     */
    private int taskState = 2;//默认状态
    /**
     * An empty string means no type filter; it is passed to the task child on every rebuild and
     * after each type confirmation.
     */
    private String taskTypeId = "";

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Defaults to task mode (1) when the argument is absent.
        fragmentFlag = extras.getInt("flag", 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_type;
    }

    @Override
    protected void initView() {
        // The listener is attached before the first showChildFragment, so the first child comes
        // from the default taskState and not from a checked-change event.
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            onRadioChecked(group, checkedId);
        });
        showChildFragment();
    }

    /**
     * 单选按钮点击时事件
     */
    private void onRadioChecked(RadioGroup group, int checkedId) {
        // An id outside rb1 to rb3 leaves taskState as it was but still rebuilds the child.
        if (checkedId == R.id.rb1) {
            taskState = 1;
        } else if (checkedId == R.id.rb2) {
            taskState = 2;
        } else if (checkedId == R.id.rb3) {
            taskState = 3;
        }
        showChildFragment();
    }

    /**
     * 显示子页面
     */
    private void showChildFragment() {
        // Each call builds a new child fragment and replaces the old one, so the list is rebuilt
        // from its bundle (flag and state) and the type filter handed over before it loads.
        Bundle bundle = new Bundle();
        // Activity mode passes no type filter to its child, so the type label is hidden there.
        tvTaskType.setVisibility(fragmentFlag == 1 ? View.VISIBLE : View.GONE);
        if (fragmentFlag == 1) {

            tvTaskStatus.setText("任务状态");
            // The reference is kept so that later type confirmations can call search on the
            // current child.
            taskFragment = new TaskTkFragment();
            bundle.putInt("flag", 1);
            bundle.putInt("state", taskState);
            taskFragment.setArguments(bundle);
            taskFragment.search(taskTypeId);
            replaceChildFragment(taskFragment);
        } else {
            tvTaskStatus.setText("活动状态");
            actFragment = new TaskActFragment();
            bundle.putInt("flag", 2);
            bundle.putInt("state", taskState);
            actFragment.setArguments(bundle);
            replaceChildFragment(actFragment);
        }
    }

    @OnClick({R.id.tv_task_status, R.id.tv_task_type})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_task_status:
                showStatusPopup();
                break;
            case R.id.tv_task_type:
                showTypePopup();
                break;
        }
    }

    /**
     * 任务类型筛选弹窗
     */
    private void showTypePopup() {
        // The popup is built once with the presenter's type list and then reused; its callback is
        // replaced on each open.
        if (typeListPopup == null) {
            typeListPopup = new TaskStatusListPopupView(getContext(), mPresenter.getTypeSorts(),
                    "任务类型");
        }
        popupShowing = true;
        typeListPopup.setCallBack(new TaskStatusListPopupView.TaskStatusCallBack() {
            @Override
            public void onReset() {
                taskTypeId = "";
            }

            @Override
            public void onConfirm(List<SortBean> mList) {
                typeListPopup.dismiss();
                // Keeps the first selected item's id. Unselected items before it write "", and the
                // break stops at the selected one. For [unselected, selected id 7, selected id 9]
                // the result is "7". With nothing selected it ends as "", and an empty list leaves
                // the previous value.
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isSelect()) {
                        taskTypeId = mList.get(i).getSortId();
                        break;
                    }
                    if (!mList.get(i).isSelect()) {
                        taskTypeId = "";
                    }
                }

                // A type change filters the existing child in place instead of rebuilding it;
                // taskFragment stays null while no task child has been created.
                if (taskFragment != null)
                    taskFragment.search(taskTypeId);
            }
        });
        // Shown with XPopup defaults and no dismiss callback, so closing it does not reset
        // popupShowing.
        typePopupView = new XPopup.Builder(getContext()).asCustom(typeListPopup).show();
    }

    /**
     * 显示任务状态筛选弹窗
     */
    private void showStatusPopup() {
        // Built once; its title and item list depend on fragmentFlag, which is set only in
        // getBundleExtras.
        if (statusListPopup == null) {
            statusListPopup = new TaskStatusListPopupView(getContext(), mPresenter.getStatusSorts(fragmentFlag),
                    fragmentFlag == 1 ? "任务状态" : "活动状态");
        }
        popupShowing = true;
        statusListPopup.setCallBack(new TaskStatusListPopupView.TaskStatusCallBack() {
            @Override
            public void onReset() {
                // A reset changes taskState without rebuilding the list; the child only changes on
                // the next confirm or radio change.
                taskState = 0;
            }

            @Override
            public void onConfirm(List<SortBean> mList) {
                statusListPopup.dismiss();
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isSelect()) {
                        // Follows the same first-selected rule as the type popup, with 0 when
                        // nothing is selected; sortId must be a decimal integer string, or
                        // parseInt throws NumberFormatException.
                        taskState = Integer.parseInt(mList.get(i).getSortId());
                        break;
                    }
                    if (!mList.get(i).isSelect()) {
                        taskState = 0;
                    }
                }
                // Rebuilds the child even when the state has not changed.
                showChildFragment();
            }
        });
        // Positioned relative to the status label, with no shadow and without taking focus; its
        // dismiss callback clears popupShowing.
        statusPopupView = new XPopup.Builder(getContext()).hasShadowBg(false)
                .atView(tvTaskStatus)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        popupShowing = false;
                    }
                })
                .dismissOnBackPressed(true)
                .isRequestFocus(false)
                .asCustom(statusListPopup)
                .show();
    }

    private void replaceChildFragment(Fragment fragment) {
        // Uses the child fragment manager, so the list lives in this fragment's fl_container and
        // goes away with it; commit is asynchronous, so the swap happens after this method
        // returns.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_container, fragment);
        transaction.commit();
    }

    /**
     * Shows the up arrow while popupShowing is true and the grey down arrow otherwise, then resets
     * the label to the color_3A3A3A colour in normal weight.
     */
    private void updateArrowStyle(TextView tv) {
        Drawable rightDrawable;
        if (popupShowing) {
            rightDrawable = getResources().getDrawable(R.mipmap.up_icon);
        } else {
            rightDrawable = getResources().getDrawable(R.mipmap.down_hui_icon);
        }
        tv.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
        tv.setTextColor(getResources().getColor(R.color.color_3A3A3A));
        tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * The "flag" key must match the one read in getBundleExtras; 1 selects tasks and any other
     * value selects activities.
     */
    public static Fragment newInstance(int flag) {
        Fragment fragment = new TaskTypeFragment();
        Bundle args = new Bundle();
        args.putInt("flag", flag);
        fragment.setArguments(args);
        return fragment;
    }

}
