/*
 * Binds nine view fields of MineCarAddActivity and attaches click listeners to five views. All
 * five forward to the single onClick, which tells them apart by view id. The clickable views are
 * kept in their own fields so that unbind can detach the listeners. unbind nulls target first, so
 * a second call throws instead of repeating the work.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Car;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

/**
 * @描述 MineCarAddActivity页面绑定ViewBinding
 */

public class MineCarAddActivity_ViewBinding implements Unbinder {

    private MineCarAddActivity target;

    /**
     * The binding keeps one field per clicked row or button, because the activity holds no fields
     * for these views.
     */
    private View viewCarType;
    private View viewCarNature;
    private View viewRegisterTime;
    private View viewIssueTime;
    private View viewSummit;

    @UiThread
    public MineCarAddActivity_ViewBinding(MineCarAddActivity target) {
        // With no explicit root, all lookups search the activity's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineCarAddActivity_ViewBinding(final MineCarAddActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has the wrong type. The first
        // failure aborts the constructor, so the remaining fields stay unset.
        target.edLicenseNum = Utils.findRequiredViewAsType(source, R.id.ed_license_num, "field 'edLicenseNum'", EditText.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvType'", TextView.class);
        target.edAllNum = Utils.findRequiredViewAsType(source, R.id.ed_car_all_num, "field 'edAllNum'", EditText.class);
        target.tvNatureUse = Utils.findRequiredViewAsType(source, R.id.tv_nature_use, "field 'tvNatureUse'", TextView.class);
        target.edBranch = Utils.findRequiredViewAsType(source, R.id.ed_car_branch, "field 'edBranch'", EditText.class);
        target.edIdentity = Utils.findRequiredViewAsType(source, R.id.ed_car_identity, "field 'edIdentity'", EditText.class);
        target.edEngineNum = Utils.findRequiredViewAsType(source, R.id.ed_engine_num, "field 'edEngineNum'", EditText.class);
        target.tvReigsterTime = Utils.findRequiredViewAsType(source, R.id.tv_car_register_time, "field 'tvReigsterTime'", TextView.class);
        target.tvIssueTime = Utils.findRequiredViewAsType(source, R.id.tv_car_issue_time, "field 'tvIssueTime'", TextView.class);
        // A single local variable is reused for all five clickable views. Each one is copied into
        // its own field before the variable is reassigned.
        View view;
        view = Utils.findRequiredView(source, R.id.lin_car_type, "method 'onClick'");
        viewCarType = view;
        // The listener forwards the clicked view unchanged, because onClick's switch depends on
        // v.getId() to choose the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_car_nature, "method 'onClick'");
        viewCarNature = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_register_time, "method 'onClick'");
        viewRegisterTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_issue_time, "method 'onClick'");
        viewIssueTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The submit button goes through the same debounced listener, which cuts down on double
        // submissions from quick repeat taps.
        view = Utils.findRequiredView(source, R.id.btn_summit, "method 'onClick'");
        viewSummit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MineCarAddActivity target = this.target;
        // This guard makes a second unbind fail loudly, because target is cleared on the next
        // line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // The view fields are cleared in the same order they were bound in the constructor.
        target.edLicenseNum = null;
        target.tvType = null;
        target.edAllNum = null;
        target.tvNatureUse = null;
        target.edBranch = null;
        target.edIdentity = null;
        target.edEngineNum = null;
        target.tvReigsterTime = null;
        target.tvIssueTime = null;
        // Each listener is removed before its reference is dropped, so the views stop calling into
        // the unbound activity.
        viewCarType.setOnClickListener(null);
        viewCarType = null;
        viewCarNature.setOnClickListener(null);
        viewCarNature = null;
        viewRegisterTime.setOnClickListener(null);
        viewRegisterTime = null;
        viewIssueTime.setOnClickListener(null);
        viewIssueTime = null;
        viewSummit.setOnClickListener(null);
        viewSummit = null;
    }
}
