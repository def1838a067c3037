/*
 * Binds PostConActivity's form widgets by id and wires four clickable views to its single onClick
 * handler, then undoes all of it on unbind. The one-argument constructor uses the window's decor
 * view as the search root and delegates to the two-argument one, which stores each found view in
 * the activity's fields. The four View fields keep the clicked views so unbind can detach their
 * listeners later. unbind may run only once, because it clears target first.
 */
package com.quavifen.jiaotonganquanketang.ui.find.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class PostConActivity_ViewBinding implements Unbinder {
  private PostConActivity target;

  private View sexView;

  private View birthdayView;

  private View eduView;

  private View submitView;

  /**
   * The lookups search the decor view, so the activity's content view must already be set or the
   * required lookups throw.
   */
  @UiThread
  public PostConActivity_ViewBinding(PostConActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostConActivity_ViewBinding(final PostConActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, so the layout and the activity's fields must stay in step.
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_post_con_name, "field 'edName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_post_con_phone, "field 'edPhone'", EditText.class);
    target.edYear = Utils.findRequiredViewAsType(source, R.id.ed_post_con_year, "field 'edYear'", EditText.class);
    target.edWx = Utils.findRequiredViewAsType(source, R.id.ed_post_con_wx, "field 'edWx'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_post_con_sex, "field 'tvSex' and method 'onClick'");
    target.tvSex = Utils.castView(view, R.id.tv_post_con_sex, "field 'tvSex'", TextView.class);
    sexView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, so a double tap runs onClick once. All four listeners call the same onClick, which
    // has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_post_con_birthday, "field 'tvBirthday' and method 'onClick'");
    target.tvBirthday = Utils.castView(view, R.id.tv_post_con_birthday, "field 'tvBirthday'", TextView.class);
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_post_con_edu, "field 'tvEdu' and method 'onClick'");
    target.tvEdu = Utils.castView(view, R.id.tv_post_con_edu, "field 'tvEdu'", TextView.class);
    eduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The submit view only gets a listener: no activity field holds it, and it is kept here just
    // so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tv_post_con_bt, "method 'onClick'");
    submitView = view;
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
    PostConActivity target = this.target;
    // Nulling target before the fields makes a second call fail here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edName = null;
    target.edPhone = null;
    target.edYear = null;
    target.edWx = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.tvEdu = null;

    // Removing each listener drops the activity reference it captured.
    sexView.setOnClickListener(null);
    sexView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    eduView.setOnClickListener(null);
    eduView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
