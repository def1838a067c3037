/*
 * Finds the six views of DrivingWarmingDetailActivity in a layout and assigns them to its fields,
 * and unbind clears them again. Each lookup throws, naming the field, if its id is missing or the
 * view has another type. The single-argument constructor searches the activity's whole window.
 * unbind may be called only once, since a repeat throws IllegalStateException.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class DrivingWarmingDetailActivity_ViewBinding implements Unbinder {
    private DrivingWarmingDetailActivity target;

    @UiThread
    public DrivingWarmingDetailActivity_ViewBinding(DrivingWarmingDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DrivingWarmingDetailActivity_ViewBinding(DrivingWarmingDetailActivity target, View source) {
        this.target = target;

        target.tv_car_no = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tv_car_no'", TextView.class);
        target.tv_driver_name = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tv_driver_name'", TextView.class);
        target.tv_illegal_time = Utils.findRequiredViewAsType(source, R.id.tv_illegal_time, "field 'tv_illegal_time'", TextView.class);
        target.tv_illegal_type = Utils.findRequiredViewAsType(source, R.id.tv_illegal_type, "field 'tv_illegal_type'", TextView.class);
        target.tv_illegal_address = Utils.findRequiredViewAsType(source, R.id.tv_illegal_address, "field 'tv_illegal_address'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DrivingWarmingDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields, which is what lets the check above detect a repeat call.
        this.target = null;

        target.tv_car_no = null;
        target.tv_driver_name = null;
        target.tv_illegal_time = null;
        target.tv_illegal_type = null;
        target.tv_illegal_address = null;
        target.rv = null;
    }
}
