/*
 * Looks up the RecyclerView and SmartRefreshLayout of NewListActivity in the given root and stores
 * them in its fields. unbind clears them again and refuses a second call.
 */
package com.quavifen.jiaotonganquanketang.ui.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewListActivity_ViewBinding implements Unbinder {

    private NewListActivity target;

    @UiThread
    public NewListActivity_ViewBinding(NewListActivity target) {
        // Searches from the window's decor view, so the whole layout is covered.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewListActivity_ViewBinding(NewListActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type throws, naming the field.
        target.recCurr = Utils.findRequiredViewAsType(source, R.id.rec_curr2, "field 'recCurr'", RecyclerView.class);
        target.smCurr = Utils.findRequiredViewAsType(source, R.id.sm_curr2, "field 'smCurr'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewListActivity target = this.target;
        // target is cleared on the first unbind, so a repeat call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recCurr = null;
        target.smCurr = null;
    }
}
