/*
 * Connects GraphicCourseActivity's annotated view fields and click handler to its inflated layout,
 * and undoes that connection in unbind. The constructor looks up each required view by id, assigns
 * it to the matching activity field, and sends clicks from the finish button and the title bar's
 * left control to the activity's onClick through debouncing listeners. The two clickable views are
 * kept here so unbind can detach their listeners after clearing the fields.
 */
package com.quavifen.jiaotonganquanketang.ui.course.activity.Course;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class GraphicCourseActivity_ViewBinding implements Unbinder {
    private GraphicCourseActivity target;
    private View viewTitleBarLeft;
    private View viewTvWebBt;

    @UiThread
    public GraphicCourseActivity_ViewBinding(GraphicCourseActivity target) {
        // Searches the activity's whole decor view, so any view in the window can be matched by
        // id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GraphicCourseActivity_ViewBinding(final GraphicCourseActivity target, View source) {
        this.target = target;

        View view;
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
        // A view missing from the layout makes this lookup fail, and the description string names
        // the field and method in the error.
        view = Utils.findRequiredView(source, R.id.tv_web_bt, "field 'tvWebBt' and method 'onClick'");
        target.tvWebBt = Utils.castView(view, R.id.tv_web_bt, "field 'tvWebBt'", TextView.class);
        viewTvWebBt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
        target.tvSuitcrowd = Utils.findRequiredViewAsType(source, R.id.tv_suit_crowd, "field 'tvSuitcrowd'", TextView.class);
        // This view is only a click source and has no field in the activity.
        view = Utils.findRequiredView(source, R.id.rl_title_bar_left, "method 'onClick'");
        viewTitleBarLeft = view;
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
        GraphicCourseActivity target = this.target;
        // A second unbind throws rather than running the clearing steps twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.tvWebBt = null;
        target.tvCourseName = null;
        target.tvSuitcrowd = null;

        // Listeners are removed so the views no longer reference the activity through them.
        viewTvWebBt.setOnClickListener(null);
        viewTvWebBt = null;
        viewTitleBarLeft.setOnClickListener(null);
        viewTitleBarLeft = null;
    }
}
