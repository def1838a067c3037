/*
 * Binds the activity_order_confirm layout, whose root is a LinearLayout, to seven typed descendant
 * views. The inflate overloads create the view tree and call bind; bind finds each id in turn and
 * builds the instance only when all seven are present. The first missing id causes a
 * NullPointerException naming that resource.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;

public final class ActivityOrderConfirmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnPay;

    @NonNull
    public final ImageView ivOrderCourse;

    /**
     * The two RadioButton fields are held separately; this class adds no grouping, so any
     * one-of-two selection must come from the layout or the code using the binding.
     */
    @NonNull
    public final RadioButton rbPayOrderWx;

    @NonNull
    public final RadioButton rbPayOrderZfb;

    @NonNull
    public final TextView tvCourseName;

    @NonNull
    public final TextView tvCoursePrice;

    @NonNull
    public final TextView tvTotalPrice;

    /**
     * Private, so only bind creates instances; the four TextView-like arguments sit next to one
     * another, and their order must match bind's call.
     */
    private ActivityOrderConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
            @NonNull ImageView ivOrderCourse, @NonNull RadioButton rbPayOrderWx,
            @NonNull RadioButton rbPayOrderZfb, @NonNull TextView tvCourseName,
            @NonNull TextView tvCoursePrice, @NonNull TextView tvTotalPrice) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.ivOrderCourse = ivOrderCourse;
        this.rbPayOrderWx = rbPayOrderWx;
        this.rbPayOrderZfb = rbPayOrderZfb;
        this.tvCourseName = tvCourseName;
        this.tvCoursePrice = tvCoursePrice;
        this.tvTotalPrice = tvTotalPrice;
    }

    /**
     * Returns the LinearLayout that bind received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attachment, so the root is not added to any view.
     */
    @NonNull
    public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, so the inflater returns the layout root; addView below
        // attaches it only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_order_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the seven ids up in field order and reports only the first one missing. For example,
     * if both rb_pay_order_wx and tv_total_price are absent, the message names rb_pay_order_wx.
     */
    @NonNull
    public static ActivityOrderConfirmBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        missingId: {
            id = R.id.btn_pay;
            Button btnPay = rootView.findViewById(id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.iv_order_course;
            ImageView ivOrderCourse = rootView.findViewById(id);
            if (ivOrderCourse == null) {
                break missingId;
            }

            id = R.id.rb_pay_order_wx;
            RadioButton rbPayOrderWx = rootView.findViewById(id);
            if (rbPayOrderWx == null) {
                break missingId;
            }

            id = R.id.rb_pay_order_zfb;
            RadioButton rbPayOrderZfb = rootView.findViewById(id);
            if (rbPayOrderZfb == null) {
                break missingId;
            }

            id = R.id.tv_course_name;
            TextView tvCourseName = rootView.findViewById(id);
            if (tvCourseName == null) {
                break missingId;
            }

            id = R.id.tv_course_price;
            TextView tvCoursePrice = rootView.findViewById(id);
            if (tvCoursePrice == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            TextView tvTotalPrice = rootView.findViewById(id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            // Built only after every lookup has returned non-null; a root that is not a
            // LinearLayout throws ClassCastException at this cast.
            return new ActivityOrderConfirmBinding((LinearLayout) rootView, btnPay, ivOrderCourse,
                    rbPayOrderWx, rbPayOrderZfb, tvCourseName, tvCoursePrice, tvTotalPrice);
        }
        // id still holds the lookup that failed, and getResourceName turns it into the
        // package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
