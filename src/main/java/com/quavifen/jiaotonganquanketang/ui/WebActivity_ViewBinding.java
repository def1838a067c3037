/*
 * Fills WebActivity's annotated fields with views from the layout and routes clicks on the read
 * and disagree views to WebActivity.onClick. The one-argument constructor searches the whole
 * window through its decor view. unbind clears those fields and the click listeners, and it may
 * run only once.
 */
package com.quavifen.jiaotonganquanketang.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.baselib.widget.CusScrollview;
import com.quavifen.jiaotonganquanketang.R;

public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;
    /**
     * These views are kept so that unbind can remove their listeners; the disagree view has no
     * matching field in WebActivity.
     */
    private View viewTvWebRead;
    private View viewTvWebDisagree;

    @UiThread
    public WebActivity_ViewBinding(WebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebActivity_ViewBinding(final WebActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or the view has the wrong type; the quoted text names the
        // field in that error.
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.scMain = Utils.findRequiredViewAsType(source, R.id.sc_web_main, "field 'scMain'", CusScrollview.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_web_read, "field 'tvRead' and method 'onClick'");
        target.tvRead = Utils.castView(view, R.id.tv_web_read, "field 'tvRead'", TextView.class);
        viewTvWebRead = view;
        // DebouncingOnClickListener ignores a click that follows another too closely, so a double
        // tap cannot call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_web_disagree, "method 'onClick'");
        viewTvWebDisagree = view;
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
        WebActivity target = this.target;
        // target is cleared first, so a second unbind call fails here instead of touching views
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_bottom = null;
        target.scMain = null;
        target.rootView = null;
        target.tvRead = null;

        viewTvWebRead.setOnClickListener(null);
        viewTvWebRead = null;
        viewTvWebDisagree.setOnClickListener(null);
        viewTvWebDisagree = null;
    }
}
