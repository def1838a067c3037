/*
 * Binds RecordCreateActivity's et field and routes clicks on sbt_submit to its onClick. The button
 * is kept in submitView so that unbind can detach the listener as well as clear the field.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.ship;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class RecordCreateActivity_ViewBinding implements Unbinder {
  private RecordCreateActivity target;

  private View submitView;

  @UiThread
  public RecordCreateActivity_ViewBinding(RecordCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordCreateActivity_ViewBinding(final RecordCreateActivity target, View source) {
    this.target = target;

    View view;
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sbt_submit, "method 'onClick'");
    submitView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // submits once.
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
    RecordCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et = null;

    // Removing the listener drops its reference to target, which the anonymous class captured as
    // final.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
