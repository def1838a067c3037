/*
 * Connects ApplyInvoiceActivity's bound view fields to views found under a root view, and routes
 * taps on the apply button to the activity's onClick. The one-argument constructor uses the
 * window's decor view as the root, so the layout must already be set when it runs. unbind undoes
 * all of it: it nulls each field, removes the button's listener and refuses to run a second time.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.User;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class ApplyInvoiceActivity_ViewBinding implements Unbinder {
    private ApplyInvoiceActivity target;

    /**
     * Kept only so unbind can detach the click listener set on the apply button.
     */
    private View applyInvoiceView;

    @UiThread
    public ApplyInvoiceActivity_ViewBinding(ApplyInvoiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyInvoiceActivity_ViewBinding(final ApplyInvoiceActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: Butter Knife throws when the id is absent or the view has
        // another type, and the quoted text names the field in that error.
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'radioGroup'", RadioGroup.class);
        target.rbPerson = Utils.findRequiredViewAsType(source, R.id.rb_person, "field 'rbPerson'", RadioButton.class);
        target.rbCompany = Utils.findRequiredViewAsType(source, R.id.rb_company, "field 'rbCompany'", RadioButton.class);
        target.tvInvoiceTypeName = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type_name, "field 'tvInvoiceTypeName'", TextView.class);
        target.rlTaxNumberView = Utils.findRequiredViewAsType(source, R.id.rl_tax_number_view, "field 'rlTaxNumberView'", RelativeLayout.class);
        target.etTaxNumber = Utils.findRequiredViewAsType(source, R.id.et_tax_number, "field 'etTaxNumber'", EditText.class);
        target.etRise = Utils.findRequiredViewAsType(source, R.id.et_rise, "field 'etRise'", EditText.class);
        target.etTicker = Utils.findRequiredViewAsType(source, R.id.et_ticker, "field 'etTicker'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_Email, "field 'etEmail'", EditText.class);
        target.tvRiseName = Utils.findRequiredViewAsType(source, R.id.tv_rise_name, "field 'tvRiseName'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.tv_invoice_amount, "field 'tvInvoiceAmount'", TextView.class);
        target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
        target.tvInvoiceContent = Utils.findRequiredViewAsType(source, R.id.tv_invoice_content, "field 'tvInvoiceContent'", TextView.class);
        target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
        target.llBtnView = Utils.findRequiredViewAsType(source, R.id.ll_btn_view, "field 'llBtnView'", LinearLayout.class);
        // The method name in the description appears in the error if the button is missing from
        // the layout.
        view = Utils.findRequiredView(source, R.id.btn_apply_invoice, "method 'onClick'");
        applyInvoiceView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
        // double tap reaches onClick, and the submit, only once.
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
        ApplyInvoiceActivity target = this.target;
        // target doubles as the bound flag; clearing it before anything else makes a later unbind
        // throw instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.radioGroup = null;
        target.rbPerson = null;
        target.rbCompany = null;
        target.tvInvoiceTypeName = null;
        target.rlTaxNumberView = null;
        target.etTaxNumber = null;
        target.etRise = null;
        target.etTicker = null;
        target.etPhone = null;
        target.etEmail = null;
        target.tvRiseName = null;
        target.tvOrderNo = null;
        target.tvInvoiceAmount = null;
        target.tvInvoiceType = null;
        target.tvInvoiceContent = null;
        target.tvCourseName = null;
        target.llBtnView = null;

        // The button's listener still refers to the activity, so it is removed along with the
        // stored view.
        applyInvoiceView.setOnClickListener(null);
        applyInvoiceView = null;
    }
}
