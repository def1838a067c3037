/*
 * Binds PayResultActivity's views. The constructor finds each view in the source view, casts it
 * and stores it in the activity's package-visible fields, and wires both buttons to the activity's
 * onClick through debouncing listeners. unbind reverses this by nulling the fields and detaching
 * the listeners, and it works only once per binding.
 */
package com.quavifen.jiaotonganquanketang.ui.course;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  private View viewBtnFirst;

  private View viewBtnSecond;

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    // The one-argument form binds against the window's decor view, so the activity's content view
    // must already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    View view;
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivPayImg = Utils.findRequiredViewAsType(source, R.id.iv_pay_img, "field 'ivPayImg'", ImageView.class);
    target.tvPayName = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'tvPayName'", TextView.class);
    // A required lookup throws if the id is absent from the layout. The description string names
    // the field and the method so that the failure says which binding broke.
    view = Utils.findRequiredView(source, R.id.btn_first, "field 'btnFirst' and method 'onClick'");
    target.btnFirst = Utils.castView(view, R.id.btn_first, "field 'btnFirst'", Button.class);
    // The raw button views are kept so that unbind can still remove their listeners after the
    // activity's fields have been nulled.
    viewBtnFirst = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_second, "field 'btnSecond' and method 'onClick'");
    target.btnSecond = Utils.castView(view, R.id.btn_second, "field 'btnSecond'", Button.class);
    viewBtnSecond = view;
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
    PayResultActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTop = null;
    target.tvTitle = null;
    target.ivPayImg = null;
    target.tvPayName = null;
    target.btnFirst = null;
    target.btnSecond = null;

    viewBtnFirst.setOnClickListener(null);
    viewBtnFirst = null;
    viewBtnSecond.setOnClickListener(null);
    viewBtnSecond = null;
  }
}
