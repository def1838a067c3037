/*
 * Connects ExcellentCourseActivity to its layout. It looks up the four bound views in the given
 * root, stores them in the activity's fields, and sends clicks on the title and the search box to
 * the activity's onClick. unbind reverses this, so the activity no longer holds the views.
 */
package com.quavifen.jiaotonganquanketang.ui.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ExcellentCourseActivity_ViewBinding implements Unbinder {
    private ExcellentCourseActivity target;

    private View viewTitle;
    private View viewSearch;

    @UiThread
    public ExcellentCourseActivity_ViewBinding(ExcellentCourseActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExcellentCourseActivity_ViewBinding(final ExcellentCourseActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if its id is missing or the view has another type, naming
        // the field in the message.
        target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
        target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Kept so that unbind can remove the listener set here.
        viewTitle = view;
        // Debounced, so a quick repeat click is not delivered twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.sTab = Utils.findRequiredViewAsType(source, R.id.ctb_excellent_course, "field 'sTab'", SlidingTabLayout.class);
        target.vpCourse = Utils.findRequiredViewAsType(source, R.id.vp_course, "field 'vpCourse'", ViewPager.class);
        // The search box has no field; only its view is kept, for its click listener.
        view = Utils.findRequiredView(source, R.id.ed_search1_course, "method 'onClick'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExcellentCourseActivity target = this.target;
        // A second unbind is refused with an exception, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linTop = null;
        target.tvTitle = null;
        target.sTab = null;
        target.vpCourse = null;

        // Listeners are removed from the views before the references are dropped, so the views no
        // longer reach the activity.
        viewTitle.setOnClickListener(null);
        viewTitle = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
