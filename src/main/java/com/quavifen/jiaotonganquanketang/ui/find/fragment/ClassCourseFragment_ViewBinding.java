/*
 * Butter Knife binding that looks up the tab strip and the pager by id in the inflated view and
 * assigns them to the fragment's fields; unbind clears both fields.
 */
package com.quavifen.jiaotonganquanketang.ui.find.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ClassCourseFragment_ViewBinding implements Unbinder {
    private ClassCourseFragment target;

    @UiThread
    public ClassCourseFragment_ViewBinding(ClassCourseFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails, naming the field, if the id is missing or the view has a
        // different type.
        target.sTab = Utils.findRequiredViewAsType(source, R.id.ctb_excellent_course, "field 'sTab'", SlidingTabLayout.class);
        target.vpCourse = Utils.findRequiredViewAsType(source, R.id.vp_course, "field 'vpCourse'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassCourseFragment target = this.target;
        // A second unbind throws because the target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sTab = null;
        target.vpCourse = null;
    }
}
