/*
 * Binds ShipImageTextActivity's counter, text field, image list and submit button to views found
 * by id under a root. With only the activity given, the root is its decor view. The submit view is
 * both cast into the SuperButton field and given a debouncing listener that calls the activity's
 * onClick, so rapid repeat taps are dropped. unbind nulls the four fields, detaches the listener
 * and may run only once.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.ship;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.quavifen.jiaotonganquanketang.R;

public class ShipImageTextActivity_ViewBinding implements Unbinder {
    private ShipImageTextActivity target;

    private View viewSubmit;

    @UiThread
    public ShipImageTextActivity_ViewBinding(ShipImageTextActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShipImageTextActivity_ViewBinding(final ShipImageTextActivity target, View source) {
        this.target = target;

        View view;
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
        target.rv_img = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rv_img'", RecyclerView.class);
        // One lookup serves both the field and the click handler, so the error text names both.
        view = Utils.findRequiredView(source, R.id.sbt_submit, "field 'sbt_submit' and method 'onClick'");
        target.sbt_submit = Utils.castView(view, R.id.sbt_submit, "field 'sbt_submit'", SuperButton.class);
        // Retained so unbind can remove the listener from this exact view.
        viewSubmit = view;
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
        ShipImageTextActivity target = this.target;
        // A second unbind fails, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_num = null;
        target.et = null;
        target.rv_img = null;
        target.sbt_submit = null;

        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
