/*
 * Connects DrivingLogTodayActivity's view fields and its onViewClicked handler to the views of a
 * layout, and unbind undoes that. The constructor looks up each required view under a root and
 * assigns it to the activity field. For the four clickable views it also keeps the view and
 * installs a debouncing listener that forwards to onViewClicked. unbind may run only once, and
 * afterwards the activity's view fields are null, so the activity must not touch them.
 */
package com.quavifen.jiaotonganquanketang.ui.task.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class DrivingLogTodayActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private DrivingLogTodayActivity target;

    /**
     * The four views that carry click listeners, kept only so unbind can detach those listeners.
     */
    private View ivBindingView;
    private View btnSubmitView;
    private View ivStopClockInView;
    private View ivSignatureView;

    @UiThread
    public DrivingLogTodayActivity_ViewBinding(DrivingLogTodayActivity target) {
        // Uses the window's decor view as the root, so ids are searched in the activity's whole
        // view tree; it must run after the content view is set, or the lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DrivingLogTodayActivity_ViewBinding(final DrivingLogTodayActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
        // or the view has another type. A layout change therefore fails here at bind time rather
        // than as a null later.
        target.cv_out_clock_in = Utils.findRequiredViewAsType(source, R.id.cv_out_clock_in, "field 'cv_out_clock_in'", CardView.class);
        target.cv_clock_in_status = Utils.findRequiredViewAsType(source, R.id.cv_clock_in_status, "field 'cv_clock_in_status'", CardView.class);
        target.cv_stop_clock_in = Utils.findRequiredViewAsType(source, R.id.cv_stop_clock_in, "field 'cv_stop_clock_in'", CardView.class);
        target.cv_finish_clock_in = Utils.findRequiredViewAsType(source, R.id.cv_finish_clock_in, "field 'cv_finish_clock_in'", CardView.class);
        target.cv_signature = Utils.findRequiredViewAsType(source, R.id.cv_signature, "field 'cv_signature'", CardView.class);
        target.tv_car_id = Utils.findRequiredViewAsType(source, R.id.tv_car_id, "field 'tv_car_id'", TextView.class);
        target.tv_check_car_date = Utils.findRequiredViewAsType(source, R.id.tv_check_car_date, "field 'tv_check_car_date'", TextView.class);
        target.ed_carry_cargo = Utils.findRequiredViewAsType(source, R.id.ed_carry_cargo, "field 'ed_carry_cargo'", EditText.class);
        // Clickable views are looked up untyped first, so the same View can receive the listener
        // and be kept for unbind, then cast for the field.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_binding, "field 'iv_binding' and method 'onViewClicked'");
        target.iv_binding = Utils.castView(view, R.id.iv_binding, "field 'iv_binding'", ImageView.class);
        ivBindingView = view;
        // ButterKnife's debouncing listener filters rapid repeated clicks before calling doClick,
        // which passes the tapped view on so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
        target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_car_id2 = Utils.findRequiredViewAsType(source, R.id.tv_car_id2, "field 'tv_car_id2'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_sign_date = Utils.findRequiredViewAsType(source, R.id.tv_sign_date, "field 'tv_sign_date'", TextView.class);
        target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
        target.tv_carry_cargo2 = Utils.findRequiredViewAsType(source, R.id.tv_carry_cargo2, "field 'tv_carry_cargo2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_stop_clock_in, "field 'iv_stop_clock_in' and method 'onViewClicked'");
        target.iv_stop_clock_in = Utils.castView(view, R.id.iv_stop_clock_in, "field 'iv_stop_clock_in'", ImageView.class);
        ivStopClockInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_sign_date2 = Utils.findRequiredViewAsType(source, R.id.tv_sign_date2, "field 'tv_sign_date2'", TextView.class);
        target.tv_location2 = Utils.findRequiredViewAsType(source, R.id.tv_location2, "field 'tv_location2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_signature, "field 'iv_signature' and method 'onViewClicked'");
        target.iv_signature = Utils.castView(view, R.id.iv_signature, "field 'iv_signature'", ImageView.class);
        ivSignatureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tc_time = Utils.findRequiredViewAsType(source, R.id.tc_time, "field 'tc_time'", TextClock.class);
        target.tc_time2 = Utils.findRequiredViewAsType(source, R.id.tc_time2, "field 'tc_time2'", TextClock.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DrivingLogTodayActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above trips on any later call.
        this.target = null;

        target.cv_out_clock_in = null;
        target.cv_clock_in_status = null;
        target.cv_stop_clock_in = null;
        target.cv_finish_clock_in = null;
        target.cv_signature = null;
        target.tv_car_id = null;
        target.tv_check_car_date = null;
        target.ed_carry_cargo = null;
        target.iv_binding = null;
        target.btn_submit = null;
        target.tv_car_id2 = null;
        target.tv_name = null;
        target.tv_sign_date = null;
        target.tv_location = null;
        target.tv_carry_cargo2 = null;
        target.iv_stop_clock_in = null;
        target.tv_sign_date2 = null;
        target.tv_location2 = null;
        target.iv_signature = null;
        target.rv = null;
        target.tc_time = null;
        target.tc_time2 = null;

        // Removing the listeners drops these views' reference to the anonymous classes, which hold
        // the activity.
        ivBindingView.setOnClickListener(null);
        ivBindingView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        ivStopClockInView.setOnClickListener(null);
        ivStopClockInView = null;
        ivSignatureView.setOnClickListener(null);
        ivSignatureView = null;
    }
}
