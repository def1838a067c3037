/*
 * Binds LoginActivity's views for ButterKnife. The constructor looks up each required view by ID
 * and casts it into the activity's fields. It also gives nine clickable views a debouncing
 * listener that forwards to onClick. Its own references to those nine views let unbind detach
 * their listeners. unbind clears the activity fields and the listeners and may run only once.
 */
package com.quavifen.jiaotonganquanketang.ui.login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor. unbind sets it to null, which marks the bindings as cleared.
   */
  private LoginActivity target;

  /**
   * Held only so unbind can remove its click listener; each view field below serves the same
   * purpose.
   */
  private View viewLoginLand;

  private View viewShowPass;

  private View viewLoginReg;

  private View viewLoginForget;

  private View viewWxLand;

  private View viewRegTipLine;

  private View viewRegTipLine2;

  private View viewRegTipText;

  private View viewRegTipText2;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so IDs are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is absent or the view has another type. The
    // description string names the field in that error.
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_login_password, "field 'edPassword'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_login_phone, "field 'edPhone'", EditText.class);
    // tvLand is both a field and a click target, so the view is found once, then cast for the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_login_land, "field 'tvLand' and method 'onClick'");
    target.tvLand = Utils.castView(view, R.id.tv_login_land, "field 'tvLand'", TextView.class);
    viewLoginLand = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been reset
    // on the main thread, so a quick double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Same pattern as tvLand: ivShowPass is bound as a field and forwards its clicks to onClick.
    view = Utils.findRequiredView(source, R.id.iv_login_show_pass, "field 'ivShowPass' and method 'onClick'");
    target.ivShowPass = Utils.castView(view, R.id.iv_login_show_pass, "field 'ivShowPass'", ImageView.class);
    viewShowPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The check boxes get no listener here; onClick handles the rows and texts around them.
    target.cbTip = Utils.findRequiredViewAsType(source, R.id.cb_reg_tip, "field 'cbTip'", CheckBox.class);
    target.cbTip2 = Utils.findRequiredViewAsType(source, R.id.cb_reg_tip2, "field 'cbTip2'", CheckBox.class);
    // From here on, the views only get click listeners and have no activity field.
    view = Utils.findRequiredView(source, R.id.tv_login_reg, "method 'onClick'");
    viewLoginReg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_forget, "method 'onClick'");
    viewLoginForget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_login_wx_land, "method 'onClick'");
    viewWxLand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_reg_tip, "method 'onClick'");
    viewRegTipLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_reg_tip2, "method 'onClick'");
    viewRegTipLine2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reg_tip, "method 'onClick'");
    viewRegTipText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reg_tip2, "method 'onClick'");
    viewRegTipText2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on its views after unbinding.
    target.edPassword = null;
    target.edPhone = null;
    target.tvLand = null;
    target.ivShowPass = null;
    target.cbTip = null;
    target.cbTip2 = null;

    // Each listener is removed before its reference is dropped, so these views no longer call back
    // into the activity.
    viewLoginLand.setOnClickListener(null);
    viewLoginLand = null;
    viewShowPass.setOnClickListener(null);
    viewShowPass = null;
    viewLoginReg.setOnClickListener(null);
    viewLoginReg = null;
    viewLoginForget.setOnClickListener(null);
    viewLoginForget = null;
    viewWxLand.setOnClickListener(null);
    viewWxLand = null;
    viewRegTipLine.setOnClickListener(null);
    viewRegTipLine = null;
    viewRegTipLine2.setOnClickListener(null);
    viewRegTipLine2 = null;
    viewRegTipText.setOnClickListener(null);
    viewRegTipText = null;
    viewRegTipText2.setOnClickListener(null);
    viewRegTipText2 = null;
  }
}
