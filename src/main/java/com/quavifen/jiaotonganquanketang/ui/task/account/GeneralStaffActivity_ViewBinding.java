/*
 * Binds GeneralStaffActivity's single text field to its view in a layout and clears it in unbind,
 * which throws if run a second time. The single-argument constructor searches the activity's
 * window decor view. The lookup throws, naming the field, when the id is missing or the view is
 * not a TextView.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class GeneralStaffActivity_ViewBinding implements Unbinder {
    private GeneralStaffActivity target;

    @UiThread
    public GeneralStaffActivity_ViewBinding(GeneralStaffActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GeneralStaffActivity_ViewBinding(GeneralStaffActivity target, View source) {
        this.target = target;

        target.tv_card_no = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tv_card_no'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GeneralStaffActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_card_no = null;
    }
}
