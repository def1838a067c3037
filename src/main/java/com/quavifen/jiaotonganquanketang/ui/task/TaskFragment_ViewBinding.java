/*
 * Looks up the tab strip and pager in the inflated view and assigns them to TaskFragment's bound
 * fields, failing if either id is missing or has the wrong type. unbind clears them again.
 */
package com.quavifen.jiaotonganquanketang.ui.task;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.flyco.tablayout.SlidingTabLayout;

public class TaskFragment_ViewBinding implements Unbinder {
    private TaskFragment target;

    @UiThread
    public TaskFragment_ViewBinding(TaskFragment target, View source) {
        this.target = target;

        target.sTab = Utils.findRequiredViewAsType(source, R.id.stb_find, "field 'sTab'", SlidingTabLayout.class);
        target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_find, "field 'vpMain'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sTab = null;
        target.vpMain = null;
    }
}
