/*
 * Connects CarDetailsActivity's recDetails field to the view R.id.rec_car_details and clears it
 * again on unbind.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Car;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

/**
 * @描述 CarDetailsActivity页面绑定ViewBinding
 */

public class CarDetailsActivity_ViewBinding implements Unbinder {

    private CarDetailsActivity target;

    @UiThread
    public CarDetailsActivity_ViewBinding(CarDetailsActivity target) {
        // With no explicit root, the lookup searches the activity's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarDetailsActivity_ViewBinding(CarDetailsActivity target, View source) {
        this.target = target;
        // This lookup throws if the id is missing or the view is not a RecyclerView. The quoted
        // field name appears in that error.
        target.recDetails = Utils.findRequiredViewAsType(source, R.id.rec_car_details, "field 'recDetails'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CarDetailsActivity target = this.target;
        // target is nulled after this check, so a second unbind call fails here instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recDetails = null;
    }
}
