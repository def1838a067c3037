/*
 * Connects ChangePasswordActivity to its layout by finding the submit view, the forget view and
 * the three password fields, storing them on the activity, and sending taps on both clickable
 * views to the activity's onClick(View). The activity's content view must exist before
 * construction, because each lookup throws when its id is missing. unbind clears the fields and
 * listeners and throws if it is called again.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    private ChangePasswordActivity target;

    private View submitView;
    private View forgetView;

    @UiThread
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
        // With no root given, the window's decor view is searched, so views anywhere in the
        // activity layout are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the error message thrown when the id is absent. The
        // found view is cast to TextView and also kept in submitView so that unbind can detach its
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_cp_sumbit, "field 'tv_cp_sumbit' and method 'onClick'");
        target.tv_cp_sumbit = Utils.castView(view, R.id.tv_cp_sumbit, "field 'tv_cp_sumbit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.edOldPassWord = Utils.findRequiredViewAsType(source, R.id.ed_cp_old_password, "field 'edOldPassWord'", EditText.class);
        target.edNewPassword = Utils.findRequiredViewAsType(source, R.id.ed_cp_new_password1, "field 'edNewPassword'", EditText.class);
        target.edNewPassword2 = Utils.findRequiredViewAsType(source, R.id.ed_cp_new_password2, "field 'edNewPassword2'", EditText.class);
        // The forget view gets a click handler but no field on the activity, so only forgetView
        // holds it.
        view = Utils.findRequiredView(source, R.id.tv_cp_forget, "method 'onClick'");
        forgetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePasswordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_cp_sumbit = null;
        target.edOldPassWord = null;
        target.edNewPassword = null;
        target.edNewPassword2 = null;

        submitView.setOnClickListener(null);
        submitView = null;
        forgetView.setOnClickListener(null);
        forgetView = null;
    }
}
