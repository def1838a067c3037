/*
 * Butter Knife binding for AuthResultActivity. It looks up the required ll_view container and
 * stores it in the activity's llView field, and unbind later clears that reference. Only one view
 * is bound, and no click handlers are attached.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.auth;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class AuthResultActivity_ViewBinding implements Unbinder {
    private AuthResultActivity target;

    @UiThread
    public AuthResultActivity_ViewBinding(AuthResultActivity target) {
        // With no explicit root, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuthResultActivity_ViewBinding(AuthResultActivity target, View source) {
        this.target = target;

        target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthResultActivity target = this.target;
        // A second unbind throws, because target has already been nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llView = null;
    }
}
