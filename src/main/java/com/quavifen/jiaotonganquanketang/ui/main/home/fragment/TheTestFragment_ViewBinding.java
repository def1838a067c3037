/*
 * Binds the fragment's rvQuestion field to the RecyclerView with id rv_question and clears it
 * again on unbind.
 */
package com.quavifen.jiaotonganquanketang.ui.main.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class TheTestFragment_ViewBinding implements Unbinder {
  private TheTestFragment target;

  @UiThread
  public TheTestFragment_ViewBinding(TheTestFragment target, View source) {
    this.target = target;

    target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TheTestFragment target = this.target;
    // unbind works once; a second call throws because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvQuestion = null;
  }
}
