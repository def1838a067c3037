/*
 * Connects RegisterActivity's annotated fields to views in its layout and sends their clicks to
 * its onClick, then undoes both in unbind. The constructor looks up each required id, so a missing
 * view makes Butter Knife throw while binding. It stores the views that get listeners in its own
 * fields. Every listener is a DebouncingOnClickListener that forwards the tapped view, and onClick
 * uses that view's id to choose a branch. unbind must be called at most once, since the second
 * call finds target null and throws.
 */
package com.quavifen.jiaotonganquanketang.ui.login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the bindings as released.
   */
  private RegisterActivity target;

  /**
   * Holds the views that carry click listeners so unbind can detach them. The three click-only ids
   * have no field on the activity.
   */
  private View btnSubmitView;

  private View cbTipView;

  private View landView;

  private View showPassView;

  private View linTipView;

  private View linTip2View;

  private View getCodeView;

  private View titleBarLeftView;

  private View tipView;

  private View tip2View;

  /**
   * Uses the window's decor view as the root, so all lookups search the whole window. The content
   * view must already be set.
   */
  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_reg_title, "field 'ivTitle'", ImageView.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_reg_phone, "field 'edPhone'", EditText.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_reg_code, "field 'edCode'", EditText.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_reg_password, "field 'edPassword'", EditText.class);
    // Each clickable field follows the same pattern: find the view, cast it into the activity
    // field, keep it here, then attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_reg_bt, "field 'tvBt' and method 'onClick'");
    target.tvBt = Utils.castView(view, R.id.tv_reg_bt, "field 'tvBt'", TextView.class);
    btnSubmitView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, then doClick passes the view on
    // to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_reg_tip, "field 'cbTip' and method 'onClick'");
    target.cbTip = Utils.castView(view, R.id.cb_reg_tip, "field 'cbTip'", CheckBox.class);
    cbTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // cbTip2 is bound without a listener, unlike cbTip. Its state changes through its row's click
    // and through the agreement page result.
    target.cbTip2 = Utils.findRequiredViewAsType(source, R.id.cb_reg_tip2, "field 'cbTip2'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_reg_land, "field 'tvLand' and method 'onClick'");
    target.tvLand = Utils.castView(view, R.id.tv_reg_land, "field 'tvLand'", TextView.class);
    landView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reg_show_pass, "field 'ivShowPass' and method 'onClick'");
    target.ivShowPass = Utils.castView(view, R.id.iv_reg_show_pass, "field 'ivShowPass'", ImageView.class);
    showPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_reg_tip, "field 'linTip' and method 'onClick'");
    target.linTip = Utils.castView(view, R.id.lin_reg_tip, "field 'linTip'", LinearLayout.class);
    linTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_reg_tip2, "field 'linTip2' and method 'onClick'");
    target.linTip2 = Utils.castView(view, R.id.lin_reg_tip2, "field 'linTip2'", LinearLayout.class);
    linTip2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linInfo = Utils.findRequiredViewAsType(source, R.id.lin_reg_info, "field 'linInfo'", LinearLayout.class);
    // viewPass is held as a plain View, so it is looked up without a cast.
    target.viewPass = Utils.findRequiredView(source, R.id.view_reg_pass, "field 'viewPass'");
    view = Utils.findRequiredView(source, R.id.tv_reg_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_reg_get_code, "field 'tvGetCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.iv_reg_header, "field 'rivHeader'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_reg_name, "field 'tvName'", TextView.class);
    // Bound only for its click, so no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.rl_title_bar_left, "method 'onClick'");
    titleBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reg_tip, "method 'onClick'");
    tipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reg_tip2, "method 'onClick'");
    tip2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears target before anything else, so a repeated call throws instead of running twice. It
   * then nulls the activity fields and detaches every listener, so the views no longer point back
   * to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitle = null;
    target.edPhone = null;
    target.edCode = null;
    target.edPassword = null;
    target.tvBt = null;
    target.cbTip = null;
    target.cbTip2 = null;
    target.tvLand = null;
    target.ivShowPass = null;
    target.linTip = null;
    target.linTip2 = null;
    target.linInfo = null;
    target.viewPass = null;
    target.tvGetCode = null;
    target.rivHeader = null;
    target.tvName = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    cbTipView.setOnClickListener(null);
    cbTipView = null;
    landView.setOnClickListener(null);
    landView = null;
    showPassView.setOnClickListener(null);
    showPassView = null;
    linTipView.setOnClickListener(null);
    linTipView = null;
    linTip2View.setOnClickListener(null);
    linTip2View = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    titleBarLeftView.setOnClickListener(null);
    titleBarLeftView = null;
    tipView.setOnClickListener(null);
    tipView = null;
    tip2View.setOnClickListener(null);
    tip2View = null;
  }
}
