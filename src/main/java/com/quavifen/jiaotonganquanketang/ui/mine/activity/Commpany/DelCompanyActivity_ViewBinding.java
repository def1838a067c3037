/*
 * Binds DelCompanyActivity's phone label, get-code button and code field, and routes clicks on the
 * get-code and confirm buttons to the activity's onClick. Each click goes through ButterKnife's
 * DebouncingOnClickListener. It ignores further clicks until the main thread has handled the
 * current one, so a quick double tap sends a single request.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Commpany;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class DelCompanyActivity_ViewBinding implements Unbinder {
    private DelCompanyActivity target;

    /**
     * Kept so that unbind can detach the click listeners; the confirm button has no activity field
     * of its own.
     */
    private View getCodeView;
    private View confirmView;

    @UiThread
    public DelCompanyActivity_ViewBinding(DelCompanyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DelCompanyActivity_ViewBinding(final DelCompanyActivity target, View source) {
        this.target = target;

        View view;
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_del_company_phone, "field 'tvPhone'", TextView.class);
        // The same view serves as the tvGetCode field and as a click source, so it is found once
        // and then cast to TextView.
        view = Utils.findRequiredView(source, R.id.tv_del_company_get_code, "field 'tvGetCode' and method 'onClick'");
        target.tvGetCode = Utils.castView(view, R.id.tv_del_company_get_code, "field 'tvGetCode'", TextView.class);
        getCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_del_company_code, "field 'edCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_del_company_bt, "method 'onClick'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DelCompanyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPhone = null;
        target.tvGetCode = null;
        target.edCode = null;

        // Removing the listeners drops the anonymous classes that hold the final target, which
        // resetting the fields alone would not do.
        getCodeView.setOnClickListener(null);
        getCodeView = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
