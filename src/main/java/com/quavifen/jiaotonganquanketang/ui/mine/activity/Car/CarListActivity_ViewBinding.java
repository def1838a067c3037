/*
 * Wires three CarListActivity fields to their views and routes clicks on R.id.rl_title_bar_right
 * to the activity's onClick. unbind undoes both. Clicks pass through ButterKnife's
 * DebouncingOnClickListener, which filters rapid repeat taps.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Car;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * @描述 CarListActivity页面绑定ViewBinding
 */

public class CarListActivity_ViewBinding implements Unbinder {

    private CarListActivity target;

    /**
     * The clicked view is kept so that unbind can detach its listener. The activity has no field
     * for it.
     */
    private View viewTitleBarRight;

    @UiThread
    public CarListActivity_ViewBinding(CarListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarListActivity_ViewBinding(final CarListActivity target, View source) {
        this.target = target;
        target.recCUrr = Utils.findRequiredViewAsType(source, R.id.rec_curr2, "field 'recCUrr'", SwipeRecyclerView.class);
        // This uses a plain lookup with no type check, because viewTop is declared only as a View.
        target.viewTop = Utils.findRequiredView(source, R.id.view_curr2_top, "field 'viewTop'");
        target.smCurr = Utils.findRequiredViewAsType(source, R.id.sm_curr2, "field 'smCurr'", SmartRefreshLayout.class);
        View view;
        // The description names the method, so a missing view reports which click binding failed.
        view = Utils.findRequiredView(source, R.id.rl_title_bar_right, "method 'onClick'");
        viewTitleBarRight = view;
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
        CarListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recCUrr = null;
        target.viewTop = null;
        target.smCurr = null;
        // The listener is removed before the reference is dropped, so the view no longer calls
        // into the unbound activity.
        viewTitleBarRight.setOnClickListener(null);
        viewTitleBarRight = null;
    }
}
