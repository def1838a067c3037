/*
 * Wires click handling for the questionnaire success screen. The constructor finds two required
 * buttons in the given view tree and routes both to the activity's single onViewClicked. unbind
 * detaches them and may run only once.
 */
package com.quavifen.jiaotonganquanketang.ui.task.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;

public class QuestionnaireSuccessActivity_ViewBinding implements Unbinder {
  private QuestionnaireSuccessActivity target;

  /**
   * Both button views are kept only so unbind can remove their listeners; the activity gets no
   * field for either.
   */
  private View btnFirst;

  private View btnSecond;

  @UiThread
  public QuestionnaireSuccessActivity_ViewBinding(QuestionnaireSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionnaireSuccessActivity_ViewBinding(final QuestionnaireSuccessActivity target,
                                                  View source) {
    this.target = target;

    View view;
    // Throws if btn_first is missing from source, and the quoted text names the method in the
    // error message.
    view = Utils.findRequiredView(source, R.id.btn_first, "method 'onViewClicked'");
    btnFirst = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_second, "method 'onViewClicked'");
    btnSecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnFirst.setOnClickListener(null);
    btnFirst = null;
    btnSecond.setOnClickListener(null);
    btnSecond = null;
  }
}
