/*
 * Connects CommListActivity's RecyclerView and SmartRefreshLayout fields to its layout and sends
 * clicks on the title bar's right view to onClick through a debouncing listener. That view is kept
 * so unbind can remove its listener, and unbind throws if called a second time.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Commpany;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommListActivity_ViewBinding implements Unbinder {
    private CommListActivity target;

    private View viewTitleBarRight;

    @UiThread
    public CommListActivity_ViewBinding(CommListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommListActivity_ViewBinding(final CommListActivity target, View source) {
        this.target = target;

        View view;
        target.recCurr = Utils.findRequiredViewAsType(source, R.id.rec_curr2, "field 'recCurr'", RecyclerView.class);
        target.smCurr = Utils.findRequiredViewAsType(source, R.id.sm_curr2, "field 'smCurr'", SmartRefreshLayout.class);
        // The title bar view has no field in the activity, so it is looked up only to attach the
        // listener.
        view = Utils.findRequiredView(source, R.id.rl_title_bar_right, "method 'onClick'");
        viewTitleBarRight = view;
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
        CommListActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views.
        target.recCurr = null;
        target.smCurr = null;


        viewTitleBarRight.setOnClickListener(null);
        viewTitleBarRight = null;
    }
}
