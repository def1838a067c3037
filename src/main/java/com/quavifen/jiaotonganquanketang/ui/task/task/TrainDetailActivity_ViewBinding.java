/*
 * Finds the TrainDetailActivity's labels by id, stores them in its @BindView fields, and routes
 * clicks on the file link and the punch button to the activity's onClick, which switches on the
 * view id. Every lookup is required, so a layout that lacks any of these ids fails during
 * construction. unbind clears the fields and detaches both listeners, and it throws if called a
 * second time.
 */
package com.quavifen.jiaotonganquanketang.ui.task.task;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class TrainDetailActivity_ViewBinding implements Unbinder {
    private TrainDetailActivity target;

    /**
     * Raw view references are kept so that unbind can still detach both listeners after the
     * activity's typed fields have been nulled.
     */
    private View tvFileView;
    private View tvEnrollView;

    /**
     * Searches from the window's decor view, so any view in the activity's window can be matched.
     */
    @UiThread
    public TrainDetailActivity_ViewBinding(TrainDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrainDetailActivity_ViewBinding(final TrainDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_train_detail_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_train_detail_time, "field 'tvTime'", TextView.class);
        target.tvSite = Utils.findRequiredViewAsType(source, R.id.tv_train_detail_site, "field 'tvSite'", TextView.class);
        target.tvMain = Utils.findRequiredViewAsType(source, R.id.tv_train_detail_man, "field 'tvMain'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_train_detail_phone, "field 'tvPhone'", TextView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.tvBody = Utils.findRequiredViewAsType(source, R.id.tv_train_detail_body, "field 'tvBody'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_train_file, "field 'tvFile' and method 'onClick'");
        target.tvFile = Utils.castView(view, R.id.tv_train_file, "field 'tvFile'", TextView.class);
        tvFileView = view;
        // The debouncing listener drops a second click that arrives in the same frame as the
        // first, which keeps a double tap from starting two downloads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_train_detail_address, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_train_detail_enroll, "field 'tvEnroll' and method 'onClick'");
        target.tvEnroll = Utils.castView(view, R.id.tv_train_detail_enroll, "field 'tvEnroll'", TextView.class);
        tvEnrollView = view;
        // Both listeners call the same onClick, and the view passed in carries the id that selects
        // the branch there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        TrainDetailActivity target = this.target;
        // A repeated unbind throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTime = null;
        target.tvSite = null;
        target.tvMain = null;
        target.tvPhone = null;
        target.textTitle = null;
        target.tvBody = null;
        target.tvFile = null;
        target.tvAddress = null;
        target.tvEnroll = null;

        // Removing the listeners stops the views from holding the anonymous listeners, each of
        // which captures the activity.
        tvFileView.setOnClickListener(null);
        tvFileView = null;
        tvEnrollView.setOnClickListener(null);
        tvEnrollView = null;
    }
}
