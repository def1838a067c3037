/*
 * Holds typed references to the nineteen child views of the activity_apply_invoice layout and to
 * its LinearLayout root, so callers can reach the edit texts, radio buttons and text views without
 * doing their own lookups. Either inflate overload builds the layout and hands the root to bind.
 * bind finds each child by id in a fixed order and calls the private constructor only once every
 * lookup has succeeded, so no field of an instance is ever null. The first missing id stops the
 * lookups and is reported by resource name in a NullPointerException, and no binding is created.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

/**
 * 申请发票
 */
public final class ActivityApplyInvoiceBinding implements ViewBinding {
    /**
     * The layout's outermost view. bind casts whatever view it is given to LinearLayout, and
     * getRoot is the only way to read it from outside.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button applyInvoiceButton;

    @NonNull
    public final EditText emailEditText;

    @NonNull
    public final EditText phoneEditText;

    @NonNull
    public final EditText riseEditText;

    @NonNull
    public final EditText taxNumberEditText;

    @NonNull
    public final EditText ticketEditText;

    @NonNull
    public final LinearLayout buttonLayout;

    /**
     * The two radio buttons and radioGroup are bound as separate fields. This class sets no
     * checked state or listener on them, so their initial selection comes from the layout.
     */
    @NonNull
    public final RadioButton companyRadioButton;

    @NonNull
    public final RadioButton personRadioButton;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RelativeLayout taxNumberLayout;

    @NonNull
    public final TextView courseNameTextView;

    @NonNull
    public final TextView invoiceAmountTextView;

    @NonNull
    public final TextView invoiceContentTextView;

    @NonNull
    public final TextView invoiceTypeTextView;

    @NonNull
    public final TextView invoiceTypeNameTextView;

    @NonNull
    public final TextView orderNoTextView;

    @NonNull
    public final TextView riseNameTextView;

    @NonNull
    public final TextView taxNumberTextView;

    /**
     * Private, so bind is the only caller, and it passes views it has already checked for null.
     * Many neighbouring parameters share a type, such as the five EditTexts and eight TextViews.
     * The argument order here and in bind's call must therefore match exactly, because a swap
     * would still compile but put a view in the wrong field.
     */
    private ActivityApplyInvoiceBinding(@NonNull LinearLayout rootView, @NonNull Button applyInvoiceButton,
            @NonNull EditText emailEditText, @NonNull EditText phoneEditText, @NonNull EditText riseEditText,
            @NonNull EditText taxNumberEditText, @NonNull EditText ticketEditText,
            @NonNull LinearLayout buttonLayout, @NonNull RadioButton companyRadioButton,
            @NonNull RadioButton personRadioButton, @NonNull RadioGroup radioGroup,
            @NonNull RelativeLayout taxNumberLayout, @NonNull TextView courseNameTextView,
            @NonNull TextView invoiceAmountTextView, @NonNull TextView invoiceContentTextView,
            @NonNull TextView invoiceTypeTextView, @NonNull TextView invoiceTypeNameTextView,
            @NonNull TextView orderNoTextView, @NonNull TextView riseNameTextView,
            @NonNull TextView taxNumberTextView) {
        this.rootView = rootView;
        this.applyInvoiceButton = applyInvoiceButton;
        this.emailEditText = emailEditText;
        this.phoneEditText = phoneEditText;
        this.riseEditText = riseEditText;
        this.taxNumberEditText = taxNumberEditText;
        this.ticketEditText = ticketEditText;
        this.buttonLayout = buttonLayout;
        this.companyRadioButton = companyRadioButton;
        this.personRadioButton = personRadioButton;
        this.radioGroup = radioGroup;
        this.taxNumberLayout = taxNumberLayout;
        this.courseNameTextView = courseNameTextView;
        this.invoiceAmountTextView = invoiceAmountTextView;
        this.invoiceContentTextView = invoiceContentTextView;
        this.invoiceTypeTextView = invoiceTypeTextView;
        this.invoiceTypeNameTextView = invoiceTypeNameTextView;
        this.orderNoTextView = orderNoTextView;
        this.riseNameTextView = riseNameTextView;
        this.taxNumberTextView = taxNumberTextView;
    }

    /**
     * Returns the same LinearLayout that bind received, typed narrowly so it can be passed to
     * setContentView or added to a container without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach. The root therefore gets no LayoutParams, and the
     * layout_ attributes on the root element take no effect until the view is placed in a
     * container.
     */
    @NonNull
    public static ActivityApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to LayoutInflater only so it can supply LayoutParams, and always passes attach
     * as false. The root is added with addView afterwards, which keeps the returned view the
     * layout root rather than parent. A true attachToParent needs a non-null parent, because
     * parent.addView is called directly.
     */
    @NonNull
    public static ActivityApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_apply_invoice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a lookup fails the root stays attached to parent while
        // the exception propagates.
        return bind(root);
    }

    /**
     * findViewById searches rootView and its descendants and returns the first match, so a
     * duplicated id resolves to whichever view comes first in the tree. Each result is cast to its
     * field's type, so an id on a view of another class throws ClassCastException instead of the
     * missing-view error.
     */
    @NonNull
    public static ActivityApplyInvoiceBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Every failed check breaks out of this labeled block to the single error path below.
        // Reaching the return inside the block means all nineteen views were found.
        missingId: {
            id = R.id.btn_apply_invoice;
            Button applyInvoiceButton = (Button) rootView.findViewById(id);
            // Checks stop at the first null, so only the first missing id in this order is
            // reported. For example, if et_phone is absent, id holds R.id.et_phone when the break
            // runs, and the sixteen lookups after it never happen.
            if (applyInvoiceButton == null) {
                break missingId;
            }

            id = R.id.et_Email;
            EditText emailEditText = (EditText) rootView.findViewById(id);
            if (emailEditText == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText phoneEditText = (EditText) rootView.findViewById(id);
            if (phoneEditText == null) {
                break missingId;
            }

            id = R.id.et_rise;
            EditText riseEditText = (EditText) rootView.findViewById(id);
            if (riseEditText == null) {
                break missingId;
            }

            id = R.id.et_tax_number;
            EditText taxNumberEditText = (EditText) rootView.findViewById(id);
            if (taxNumberEditText == null) {
                break missingId;
            }

            id = R.id.et_ticker;
            EditText ticketEditText = (EditText) rootView.findViewById(id);
            if (ticketEditText == null) {
                break missingId;
            }

            id = R.id.ll_btn_view;
            LinearLayout buttonLayout = (LinearLayout) rootView.findViewById(id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.rb_company;
            RadioButton companyRadioButton = (RadioButton) rootView.findViewById(id);
            if (companyRadioButton == null) {
                break missingId;
            }

            id = R.id.rb_person;
            RadioButton personRadioButton = (RadioButton) rootView.findViewById(id);
            if (personRadioButton == null) {
                break missingId;
            }

            id = R.id.rg_group;
            RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.rl_tax_number_view;
            RelativeLayout taxNumberLayout = (RelativeLayout) rootView.findViewById(id);
            if (taxNumberLayout == null) {
                break missingId;
            }

            id = R.id.tv_course_name;
            TextView courseNameTextView = (TextView) rootView.findViewById(id);
            if (courseNameTextView == null) {
                break missingId;
            }

            id = R.id.tv_invoice_amount;
            TextView invoiceAmountTextView = (TextView) rootView.findViewById(id);
            if (invoiceAmountTextView == null) {
                break missingId;
            }

            id = R.id.tv_invoice_content;
            TextView invoiceContentTextView = (TextView) rootView.findViewById(id);
            if (invoiceContentTextView == null) {
                break missingId;
            }

            id = R.id.tv_invoice_type;
            TextView invoiceTypeTextView = (TextView) rootView.findViewById(id);
            if (invoiceTypeTextView == null) {
                break missingId;
            }

            id = R.id.tv_invoice_type_name;
            TextView invoiceTypeNameTextView = (TextView) rootView.findViewById(id);
            if (invoiceTypeNameTextView == null) {
                break missingId;
            }

            id = R.id.tv_order_no;
            TextView orderNoTextView = (TextView) rootView.findViewById(id);
            if (orderNoTextView == null) {
                break missingId;
            }

            id = R.id.tv_rise_name;
            TextView riseNameTextView = (TextView) rootView.findViewById(id);
            if (riseNameTextView == null) {
                break missingId;
            }

            id = R.id.tv_tax_number;
            TextView taxNumberTextView = (TextView) rootView.findViewById(id);
            if (taxNumberTextView == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout; a root of any other
            // class throws ClassCastException here.
            return new ActivityApplyInvoiceBinding((LinearLayout) rootView, applyInvoiceButton,
                    emailEditText, phoneEditText, riseEditText, taxNumberEditText, ticketEditText,
                    buttonLayout, companyRadioButton, personRadioButton, radioGroup,
                    taxNumberLayout, courseNameTextView, invoiceAmountTextView, invoiceContentTextView,
                    invoiceTypeTextView, invoiceTypeNameTextView, orderNoTextView, riseNameTextView,
                    taxNumberTextView);
        }
        // id still holds the value set just before the failed lookup. getResourceName turns it
        // into the full package:type/entry form, so the message ends in a name such as id/et_phone
        // rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
