/*
 * Connects Search1Activity's annotated fields to views found in a layout. It also routes clicks on
 * the edit text, cancel and clear views to the activity's onClick. Each listener is a
 * DebouncingOnClickListener, which drops repeated taps that arrive before its debounce resets. The
 * three views that received listeners are kept here so unbind can detach those listeners and null
 * the activity's fields.
 */
package com.quavifen.jiaotonganquanketang.ui.course.activity.Search;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.baselib.widget.edittext.ClearEditText;
import com.quavifen.jiaotonganquanketang.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class Search1Activity_ViewBinding implements Unbinder {
    private Search1Activity target;

    private View searchEditView;
    private View cancelView;
    private View clearView;

    @UiThread
    public Search1Activity_ViewBinding(Search1Activity target) {
        // Binds against the whole window, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Search1Activity_ViewBinding(final Search1Activity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from the layout, and the message names the
        // field.
        target.tagSearch1 = Utils.findRequiredViewAsType(source, R.id.tag_search1, "field 'tagSearch1'", TagFlowLayout.class);
        target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_search1_top, "field 'linTop'", LinearLayout.class);

        // One lookup serves both the field and the click method. The edit text is found as a plain
        // View and then cast to ClearEditText.
        View onClick = Utils.findRequiredView(source, R.id.ed_search1_select, "field 'edSearch1Select' and method 'onClick'");
        target.edSearch1Select = Utils.castView(onClick, R.id.ed_search1_select, "field 'edSearch1Select'", ClearEditText.class);
        searchEditView = onClick;
        onClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        onClick = Utils.findRequiredView(source, R.id.tv_search1_cancel, "method 'onClick'");
        cancelView = onClick;
        onClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        onClick = Utils.findRequiredView(source, R.id.tv_search1_clear, "method 'onClick'");
        clearView = onClick;
        onClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Search1Activity target = this.target;
        // A second unbind throws instead of doing nothing, because the first call already cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tagSearch1 = null;
        target.linTop = null;
        target.edSearch1Select = null;
        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // stop referencing it.
        searchEditView.setOnClickListener(null);
        searchEditView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        clearView.setOnClickListener(null);
        clearView = null;
    }
}
