/*
 * Connects OrderConfirmActivity's seven annotated view fields and its pay-button click handler to
 * the inflated layout, and clears them again in unbind. The constructor looks up each required
 * view by id and assigns it to the activity field; the pay button also gets a debouncing listener
 * that forwards clicks to the activity's onClick. The pay button is kept in its own field so
 * unbind can remove that listener after clearing the activity's fields.
 */
package com.quavifen.jiaotonganquanketang.ui.course.activity.Course;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class OrderConfirmActivity_ViewBinding implements Unbinder {
    private OrderConfirmActivity target;
    private View viewBtnPay;

    @UiThread
    public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
        // Searches the activity's decor view, so any view in the window can be matched by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderConfirmActivity_ViewBinding(final OrderConfirmActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails if its id is missing from the layout or the view has a different type,
        // and the description string names the field in the error.
        target.ivOrderCourse = Utils.findRequiredViewAsType(source, R.id.iv_order_course, "field 'ivOrderCourse'", ImageView.class);
        target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
        target.tvCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tvCoursePrice'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.rbWx = Utils.findRequiredViewAsType(source, R.id.rb_pay_order_wx, "field 'rbWx'", RadioButton.class);
        target.rbZfb = Utils.findRequiredViewAsType(source, R.id.rb_pay_order_zfb, "field 'rbZfb'", RadioButton.class);
        // The pay button is looked up once, then cast for the field and kept for its click
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
        target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
        viewBtnPay = view;
        // The debouncing listener forwards the click to the same onClick that also checks
        // AntiShake.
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
        OrderConfirmActivity target = this.target;
        // A second unbind throws rather than running the clearing steps twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivOrderCourse = null;
        target.tvCourseName = null;
        target.tvCoursePrice = null;
        target.tvTotalPrice = null;
        target.rbWx = null;
        target.rbZfb = null;
        target.btnPay = null;

        // The listener is removed so the button no longer references the activity through it.
        viewBtnPay.setOnClickListener(null);
        viewBtnPay = null;
    }
}
