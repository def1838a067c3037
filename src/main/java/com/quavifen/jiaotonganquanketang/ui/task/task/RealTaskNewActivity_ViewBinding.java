/*
 * Looks up each required view of the RealTaskNewActivity layout by id, casts it and stores it in
 * the activity's fields, and routes the sign button's clicks to the activity's onClick. The
 * constructor must run after the activity's content view is set, because every lookup is required
 * and fails when an id is absent. Later, unbind nulls the same fields and detaches the listener,
 * and it may run only once per binding.
 */
package com.quavifen.jiaotonganquanketang.ui.task.task;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.flyco.tablayout.SlidingTabLayout;

public class RealTaskNewActivity_ViewBinding implements Unbinder {
    private RealTaskNewActivity target;

    /**
     * Kept apart from target.btnSignName so that unbind can still remove the click listener after
     * the activity's field has been nulled.
     */
    private View btnSignNameView;

    /**
     * Uses the window's decor view as the search root, so a view anywhere in the activity's window
     * can match.
     */
    @UiThread
    public RealTaskNewActivity_ViewBinding(RealTaskNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RealTaskNewActivity_ViewBinding(final RealTaskNewActivity target, View source) {
        this.target = target;

        View view;
        target.sTab = Utils.findRequiredViewAsType(source, R.id.stb_find, "field 'sTab'", SlidingTabLayout.class);
        target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_find, "field 'vpMain'", ViewPager.class);
        target.tvTrainTime = Utils.findRequiredViewAsType(source, R.id.tv_train_time, "field 'tvTrainTime'", TextView.class);
        target.tvRequiredDuration = Utils.findRequiredViewAsType(source, R.id.tv_required_duration, "field 'tvRequiredDuration'", TextView.class);
        target.tvStudyDuration = Utils.findRequiredViewAsType(source, R.id.tv_study_duration, "field 'tvStudyDuration'", TextView.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.rlSigname = Utils.findRequiredViewAsType(source, R.id.rl_signame, "field 'rlSigname'", RelativeLayout.class);
        // The view is fetched untyped first so that one reference serves both the typed field and
        // the listener registration below; the error text names both the field and the method that
        // depend on this id.
        view = Utils.findRequiredView(source, R.id.btn_signame, "field 'btnSignName' and method 'onClick'");
        target.btnSignName = Utils.castView(view, R.id.btn_signame, "field 'btnSignName'", Button.class);
        btnSignNameView = view;
        // A ButterKnife debouncing listener drops a second click that arrives in the same frame as
        // the first, so a quick double tap reaches target.onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.linStudyDuraing = Utils.findRequiredViewAsType(source, R.id.lin_study_duraing, "field 'linStudyDuraing'", LinearLayout.class);
        target.linProgress = Utils.findRequiredViewAsType(source, R.id.lin_progress, "field 'linProgress'", LinearLayout.class);
        target.pxName = Utils.findRequiredViewAsType(source, R.id.px_name, "field 'pxName'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RealTaskNewActivity target = this.target;
        // A second call throws here instead of quietly clearing fields that are already null, so a
        // double unbind shows up at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sTab = null;
        target.vpMain = null;
        target.tvTrainTime = null;
        target.tvRequiredDuration = null;
        target.tvStudyDuration = null;
        target.tvProgress = null;
        target.progress = null;
        target.rlSigname = null;
        target.btnSignName = null;
        target.linStudyDuraing = null;
        target.linProgress = null;
        target.pxName = null;

        // Detaching the listener matters because the anonymous listener captures the activity and
        // would otherwise stay reachable through the view.
        btnSignNameView.setOnClickListener(null);
        btnSignNameView = null;
    }
}
