/*
 * Connects BindCompanyActivity's six TextView fields to views in its layout and routes clicks on
 * the company, department and submit views to its onClick. The three clickable views are also kept
 * here so unbind can detach their listeners after clearing every field. unbind can succeed only
 * once per instance.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Commpany;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class BindCompanyActivity_ViewBinding implements Unbinder {
    private BindCompanyActivity target;

    private View viewPlaceCompany;
    private View viewPlaceDepartment;
    private View viewSubmit;

    @UiThread
    public BindCompanyActivity_ViewBinding(BindCompanyActivity target) {
        // Uses the window's decor view as the root to search, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindCompanyActivity_ViewBinding(final BindCompanyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or is not a TextView,
        // naming the field in the message.
        target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_bind_company_id_card, "field 'tvIdCard'", TextView.class);
        target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_bind_company_real_name, "field 'tvRealName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_bind_company_phone, "field 'tvPhone'", TextView.class);
        // Each clickable view is looked up once, cast into its activity field, kept in a field
        // here for unbind, and given a DebouncingOnClickListener so rapid repeat clicks are
        // dropped before reaching onClick.
        view = Utils.findRequiredView(source, R.id.tv_bind_company_place_company, "field 'tvPlaceCompany' and method 'onClick'");
        target.tvPlaceCompany = Utils.castView(view, R.id.tv_bind_company_place_company, "field 'tvPlaceCompany'", TextView.class);
        viewPlaceCompany = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bind_company_place_department, "field 'tvPlaceDepartment' and method 'onClick'");
        target.tvPlaceDepartment = Utils.castView(view, R.id.tv_bind_company_place_department, "field 'tvPlaceDepartment'", TextView.class);
        viewPlaceDepartment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bind_company_sumbit, "field 'tvSumbit' and method 'onClick'");
        target.tvSumbit = Utils.castView(view, R.id.tv_bind_company_sumbit, "field 'tvSumbit'", TextView.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BindCompanyActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a second unbind throws instead of clearing twice.
        this.target = null;

        target.tvIdCard = null;
        target.tvRealName = null;
        target.tvPhone = null;
        target.tvPlaceCompany = null;
        target.tvPlaceDepartment = null;
        target.tvSumbit = null;


        // Removing the listeners stops the views from holding a reference back to the activity.
        viewPlaceCompany.setOnClickListener(null);
        viewPlaceCompany = null;
        viewPlaceDepartment.setOnClickListener(null);
        viewPlaceDepartment = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
