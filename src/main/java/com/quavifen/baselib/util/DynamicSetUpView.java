/*
 * Resizes a view or changes its margins at runtime. An integer code chooses the layout params
 * class of the parent; the params are cast to it, edited, and written back. Both public setters
 * follow the same path: pick the branch by code, cast the current params, change them, then call
 * setLayoutParams so the change is applied. The two getters return the view's laid-out height and
 * its top edge.
 */
package com.quavifen.baselib.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicSetUpView {
    private int LinOrRel;

    /**
     * @param LinOrRel int格式，1-linear布局，2-relative布局，3-frameLayout布局
     * @param view     需要修改的view
     * @param height   view设置的高度
     * @param width    view设置的宽度
     */
    public static void DynamincHW(int LinOrRel, View view, int height, int width) {
        // Each branch casts to the params class of the parent it names. A code that does not match
        // the real params type throws ClassCastException, and a code outside 1 to 3 leaves the
        // view unchanged.
        if (LinOrRel == 1) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            // Width and height use sentinels: -1 becomes WRAP_CONTENT, -2 keeps the current value,
            // and any other number, including 0, is stored as is in pixels. WRAP_CONTENT is itself
            // -2, so passing it keeps the old size. Passing MATCH_PARENT (-1) gives wrap content
            // instead.
            if (width == -1)
                linearParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            else if (width != -2)
                linearParams.width = width;
            if (height == -1)
                linearParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            else if (height != -2)
                linearParams.height = height;
            // setLayoutParams is the call that requests a relayout with the edited params.
            view.setLayoutParams(linearParams); // 使layout的参数设置到当前控件上

        } else if (LinOrRel == 2) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            if (width == -1)
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            else if (width != -2)
                params.width = width;
            if (height == -1)
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            else if (height != -2)
                params.height = height;
            view.setLayoutParams(params);
        } else if (LinOrRel == 3) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
            if (width == -1)
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            else if (width != -2)
                params.width = width;
            if (height == -1)
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            else if (height != -2)
                params.height = height;
            view.setLayoutParams(params);
        }
    }

    /**
     * 用于动态改变linear layout 或者 relative layout 或者 framelayout布局中任意view的margin对齐方式
     *
     * @param LinOrRel    int格式，1-linear布局，2-relative布局，3-frameLayout布局，4-smartRefreshLayout布局
     * @param view        需要修改的view
     * @param topMargin   view对齐的距离父控件顶部的位置的距离
     * @param buttonmargin view对齐的距离父控件底部的位置的距离
     * @param leftMargin  view对齐的距离父控件左边缘的位置的距离
     * @param rightMargin view对齐的距离父控件右边缘的位置的距离
     */
    public static void DynamincMargins(int LinOrRel, View view, int topMargin, int buttonmargin, int leftMargin, int rightMargin) {
        // Code 4 adds a SmartRefreshLayout branch that the size method does not have; any unknown
        // code does nothing.
        if (LinOrRel == 1) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            // setMargins takes left, top, right, bottom, so the arguments are reordered from this
            // method's top, bottom, left, right order. All four margins are overwritten on every
            // call.
            linearParams.setMargins(leftMargin, topMargin, rightMargin, buttonmargin);
            view.setLayoutParams(linearParams);

        } else if (LinOrRel == 2) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            params.setMargins(leftMargin, topMargin, rightMargin, buttonmargin);
            view.setLayoutParams(params);
        } else if (LinOrRel == 3) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
            params.setMargins(leftMargin, topMargin, rightMargin, buttonmargin);
            view.setLayoutParams(params);
        } else if (LinOrRel == 4) {
            SmartRefreshLayout.LayoutParams params = (SmartRefreshLayout.LayoutParams) view.getLayoutParams();
            params.setMargins(leftMargin, topMargin, rightMargin, buttonmargin);
            view.setLayoutParams(params);
        }
    }

    /**
     * Returns 0 until the view has gone through a layout pass, so read it after layout.
     */
    public static int getViewHeight(View view) {
        return view.getHeight();
    }

    /**
     * The top is measured from the parent, not the screen, and is also 0 before layout.
     */
    public static int getViewTop(View view) {
        return view.getTop();
    }
}
