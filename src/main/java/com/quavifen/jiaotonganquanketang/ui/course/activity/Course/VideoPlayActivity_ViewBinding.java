/*
 * Binds VideoPlayActivity's fields to views in its layout and sends back-button and
 * collect-checkbox clicks to the activity's onClick. The constructor sets the fields and
 * listeners, and unbind undoes both.
 */
package com.quavifen.jiaotonganquanketang.ui.course.activity.Course;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.widget.MyJzvdStd;

public class VideoPlayActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it is set to null on unbind so that a second unbind can be detected.
     */
    private VideoPlayActivity target;

    /**
     * The click views are kept so unbind can remove their listeners.
     */
    private View collectView;
    private View backView;

    @UiThread
    public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
        // With no view given, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has the wrong type, so
        // layout changes show up on first bind.
        target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_course_details, "field 'jzVideo'", MyJzvdStd.class);
        target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
        target.linCourseDetailTitle = Utils.findRequiredViewAsType(source, R.id.lin_course_details_title, "field 'linCourseDetailTitle'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.cb_course_details_coll, "field 'cbColl' and method 'onClick'");
        target.cbColl = Utils.castView(view, R.id.cb_course_details_coll, "field 'cbColl'", CheckBox.class);
        collectView = view;
        // A debouncing listener drops repeated taps that come too close together before they reach
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_details_title, "field 'tvTitle'", TextView.class);
        // The back arrow is not stored on the activity; only its click handler is wired.
        view = Utils.findRequiredView(source, R.id.iv_course_details_left, "method 'onClick'");
        backView = view;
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
        VideoPlayActivity target = this.target;
        // A second call throws, because the target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.jzVideo = null;
        target.llView = null;
        target.linCourseDetailTitle = null;
        target.cbColl = null;
        target.tvTitle = null;

        // Listeners are removed so the views no longer call into the old activity.
        collectView.setOnClickListener(null);
        collectView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
