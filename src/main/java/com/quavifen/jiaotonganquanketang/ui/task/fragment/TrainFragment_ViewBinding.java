/*
 * Binds TrainFragment's list, refresh layout and top view from the inflated layout into its
 * fields, and clears them again on unbind. Each lookup throws IllegalStateException if its id is
 * missing from the layout. A second unbind throws because target is already null. No listeners are
 * attached here, so unbind only nulls fields.
 */
package com.quavifen.jiaotonganquanketang.ui.task.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TrainFragment_ViewBinding implements Unbinder {
    private TrainFragment target;

    @UiThread
    public TrainFragment_ViewBinding(TrainFragment target, View source) {
        this.target = target;
        target.recCurr = Utils.findRequiredViewAsType(source, R.id.rec_curr2, "field 'recCurr'", RecyclerView.class);
        target.viewTop = Utils.findRequiredView(source, R.id.view_curr2_top, "field 'viewTop'");
        target.smCurr = Utils.findRequiredViewAsType(source, R.id.sm_curr2, "field 'smCurr'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrainFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.recCurr = null;
        target.viewTop = null;
        target.smCurr = null;
    }
}
