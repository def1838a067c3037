/*
 * Binds the sl and rv fields of ShipInspectionActivity to the views with those ids, and clears
 * them again on unbind.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.ship;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShipInspectionActivity_ViewBinding implements Unbinder {
    private ShipInspectionActivity target;

    @UiThread
    public ShipInspectionActivity_ViewBinding(ShipInspectionActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShipInspectionActivity_ViewBinding(ShipInspectionActivity target, View source) {
        this.target = target;

        // Throws, naming the field, if no view has this id or the view is of another type.
        target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShipInspectionActivity target = this.target;
        // A second unbind throws. The target reference is cleared first, then both view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sl = null;
        target.rv = null;
    }
}
