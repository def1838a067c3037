/*
 * Binds the sl and rv fields of ShipSoundDetailActivity to the views with those ids, and clears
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

public class ShipSoundDetailActivity_ViewBinding implements Unbinder {
    private ShipSoundDetailActivity target;

    @UiThread
    public ShipSoundDetailActivity_ViewBinding(ShipSoundDetailActivity target) {
        // The decor view serves as the search root, so this must run after the activity's content
        // view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShipSoundDetailActivity_ViewBinding(ShipSoundDetailActivity target, View source) {
        this.target = target;

        // Throws, naming the field, if no view has this id or the view is not of the given type.
        target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShipSoundDetailActivity target = this.target;
        // Unbinding twice throws. The target reference is nulled first, then both view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sl = null;
        target.rv = null;
    }
}
