/*
 * Shows one order's invoice screen in two modes picked by the "type" extra. Mode 0 loads the order
 * and lets the user fill in and submit an invoice request. Any other mode loads an issued invoice
 * and shows it read-only. Each onResume asks the presenter again, and the presenter calls back
 * showInvoiceOrder or showInvoiceDetail to fill the views. The person/company radio choice sets
 * riseType, which decides the title label and whether a tax number is required on submit.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.User;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.baselib.base.BaseActivity;
import com.quavifen.baselib.bean.InvoiceDetailBean;
import com.quavifen.baselib.bean.InvoiceOrderInfoBean;
import com.quavifen.baselib.util.StringUtil;
import com.quavifen.baselib.util.ToastUtil;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.ui.mine.contract.InvoiceContract;
import com.quavifen.jiaotonganquanketang.ui.mine.presenter.InvoicePresenter;

@SuppressLint("NonConstantResourceId")
public class ApplyInvoiceActivity extends BaseActivity<InvoicePresenter> implements InvoiceContract.View2, View.OnClickListener {

    /**
     * Read from the "id" extra. The order list puts an order id here in apply mode but an invoice
     * id in view mode, and either is passed unchanged to the presenter.
     */
    private String orderId;
    // 0: apply for an invoice, otherwise: view an issued invoice
    private int openMode;

    /**
     * Title type sent with the request: 0 for a person, 1 for a company. It starts at 0, so no tax
     * number is required until the company button is checked.
     */
    private int riseType = 0;
    /**
     * Holds null until showInvoiceOrder or showInvoiceDetail gets a non-null bean; onClick sends
     * it as the invoice content.
     */
    private String invoiceContent;
    @BindView(R.id.rg_group)
    RadioGroup radioGroup;
    @BindView(R.id.rb_person)
    RadioButton rbPerson;
    @BindView(R.id.rb_company)
    RadioButton rbCompany;
    @BindView(R.id.tv_invoice_type_name)
    TextView tvInvoiceTypeName;

    @BindView(R.id.rl_tax_number_view)
    RelativeLayout rlTaxNumberView;
    @BindView(R.id.et_tax_number)
    EditText etTaxNumber;
    @BindView(R.id.et_rise)
    EditText etRise;
    @BindView(R.id.et_ticker)
    EditText etTicker;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_Email)
    EditText etEmail;

    @BindView(R.id.tv_rise_name)
    TextView tvRiseName;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_invoice_amount)
    TextView tvInvoiceAmount;
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @BindView(R.id.tv_invoice_content)
    TextView tvInvoiceContent;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;

    @BindView(R.id.ll_btn_view)
    LinearLayout llBtnView;

    /**
     * Whatever the argument, this hides the button bar and radio buttons, shows the type label
     * instead and clears every hint; only the five fields' focusability follows enabled.
     */
    private void setFieldsEditable(boolean enabled) {
        llBtnView.setVisibility(View.GONE);
        rbPerson.setVisibility(View.GONE);
        rbCompany.setVisibility(View.GONE);
        tvInvoiceTypeName.setVisibility(View.VISIBLE);

        etTaxNumber.setHint("");
        etPhone.setHint("");
        etEmail.setHint("");
        etTicker.setHint("");
        etRise.setHint("");

        etTaxNumber.setFocusable(enabled);
        etPhone.setFocusable(enabled);
        etEmail.setFocusable(enabled);
        etTicker.setFocusable(enabled);
        etRise.setFocusable(enabled);
    }

    @Override
    protected void bindView() {
        if (openMode == 0)
            setTitle("申请开票");
        else
            setTitle("查看发票");
        initListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Data is fetched on every resume rather than once, so coming back shows fresh data; in
        // view mode the fields are locked again each time.
        if (openMode == 0) {
            mPresenter.loadInvoiceOrder(orderId);
        } else {
            mPresenter.loadInvoiceDetail(orderId);
            setFieldsEditable(false);
        }
    }

    private void initListeners() {
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> onRiseTypeChanged(group, checkedId));
    }

    /**
     * The company button sets riseType to 1, relabels the title field and shows the tax number
     * row. The person button reverses all three, and any other id changes nothing.
     */
    private void onRiseTypeChanged(RadioGroup group, int item) {
        switch (item) {
            case R.id.rb_company:
                riseType = 1;
                tvRiseName.setText("单位名称");
                rlTaxNumberView.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_person:
                riseType = 0;
                tvRiseName.setText("发票抬头");
                rlTaxNumberView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_invoice;
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    public void onInvoiceSubmitted() {
        finish();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showInvoiceOrder(InvoiceOrderInfoBean bean) {
        if (bean == null)
            return;

        this.invoiceContent = StringUtil.isFullDef(bean.getBody());

        // Appending "" makes each value a String, so setText treats it as text whatever the getter
        // returns; an amount of 99 shows as "99" followed by the currency suffix.
        tvOrderNo.setText(bean.getOrderNo() + "");
        tvCourseName.setText(bean.getCourseName() + "");
        tvInvoiceAmount.setText(bean.getAmount() + "元");
        tvInvoiceType.setText(bean.getInvoiceType() + "");
        tvInvoiceContent.setText(invoiceContent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showInvoiceDetail(InvoiceDetailBean bean) {
        if (bean == null)
            return;

        this.invoiceContent = StringUtil.isFullDef(bean.getBody());

        // A userType of 0 gives the personal layout with no tax number; any other value is treated
        // as a company and fills the tax number.
        if (bean.getUserType() == 0) {
            tvInvoiceTypeName.setText("个人");
            tvRiseName.setText("发票抬头");
            rlTaxNumberView.setVisibility(View.GONE);
        } else {
            tvInvoiceTypeName.setText("企业");
            tvRiseName.setText("单位名称");
            rlTaxNumberView.setVisibility(View.VISIBLE);
            etTaxNumber.setText(bean.getTaxpayerNumber() + "");
        }

        etRise.setText(bean.getInvoiceTitle() + "");
        etTicker.setText(bean.getName() + "");
        // TextUtils.isEmpty is true for null as well as "", so tel is used whenever phone is
        // missing or blank.
        if (!TextUtils.isEmpty(bean.getPhone())) {
            etPhone.setText(bean.getPhone() + "");
        } else {
            etPhone.setText(bean.getTel() + "");
        }
        etEmail.setText(StringUtil.isFullDef(bean.getEmail(), ""));

        tvOrderNo.setText(bean.getOrderNo() + "");
        tvCourseName.setText(bean.getCourseName() + "");
        tvInvoiceAmount.setText(bean.getAmount() + "元");
        // Only 0 maps to the first label; every other invoiceType value shows the second.
        if (bean.getInvoiceType() == 0) {
            tvInvoiceType.setText("普票");
        } else {
            tvInvoiceType.setText("专票");
        }
        tvInvoiceContent.setText(invoiceContent);
    }

    public void showToast(String s) {
        ToastUtil.showShort(s);
    }

    @Override
    @OnClick(R.id.btn_apply_invoice)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_apply_invoice:
                // The fields are checked in a fixed order: title, tax number (company only),
                // recipient name, phone, then email. The first empty one shows its own toast and
                // returns, so at most one message appears per tap.
                String rise = etRise.getText().toString();
                String taxNumber = etTaxNumber.getText().toString();
                String phone = etPhone.getText().toString();
                String ticket = etTicker.getText().toString();
                String email = etEmail.getText().toString();
                if (TextUtils.isEmpty(etRise.getText().toString())) {

                    if (riseType == 0)
                        showToast("请输入发票抬头");
                    else
                        showToast("请输入单位名称");

                    return;
                }

                if (riseType == 1 && TextUtils.isEmpty(taxNumber)) {
                    showToast("请输入税号");
                    return;
                }

                if (TextUtils.isEmpty(ticket)) {
                    showToast("请输入收票人姓名");
                    return;
                }

                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入联系电话");
                    return;
                }
                if (TextUtils.isEmpty(email)) {
                    showToast("请输入电子邮箱");
                    return;
                }
                // The tax number text is sent even for a person and holds whatever the hidden
                // field contains. Closing the screen after success is left to onInvoiceSubmitted.
                mPresenter.submitInvoice(orderId, riseType, 0, invoiceContent,
                        rise, taxNumber, email, ticket, phone, "");
                break;
        }
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        // Both extras have defaults, so a bundle without them opens apply mode with an empty id.
        this.orderId = bundle.getString("id", "");
        openMode = bundle.getInt("type", 0);
    }

}
