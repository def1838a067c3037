/*
 * Looks up the refresh layout and RecyclerView of ComProActivity under the given root and stores
 * them on the activity, throwing if either id is missing or has the wrong type. unbind nulls both
 * fields and throws if called a second time.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ComProActivity_ViewBinding implements Unbinder {
    private ComProActivity target;

    @UiThread
    public ComProActivity_ViewBinding(ComProActivity target) {
        // With no root given, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ComProActivity_ViewBinding(ComProActivity target, View source) {
        this.target = target;

        target.smarMy = Utils.findRequiredViewAsType(source, R.id.sm_curr2, "field 'smarMy'", SmartRefreshLayout.class);
        target.recMy = Utils.findRequiredViewAsType(source, R.id.rec_curr2, "field 'recMy'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComProActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.smarMy = null;
        target.recMy = null;
    }
}
