/*
 * Connects RecruitDetailActivity's annotated fields to real views and wires its submit button,
 * then undoes this on unbind. The constructor looks up each id under a root view, checks that the
 * view has the declared type, and stores it in the matching field of the activity. The submit
 * button gets a debouncing click listener that calls onViewClicked. unbind nulls every field and
 * removes the listener, and it may run only once.
 */
package com.quavifen.jiaotonganquanketang.ui.main.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.widget.TitleBar;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class RecruitDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is cleared on unbind, and that is what stops a second unbind.
   */
  private RecruitDetailActivity target;

  /**
   * A reference to the submit view is kept so unbind can remove its click listener after the
   * activity's field has been nulled.
   */
  private View sbSubmitView;

  @UiThread
  public RecruitDetailActivity_ViewBinding(RecruitDetailActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the activity's whole view
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitDetailActivity_ViewBinding(final RecruitDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TitleBar.class);
    target.tvRecruitmentPosts = Utils.findRequiredViewAsType(source, R.id.tv_RecruitmentPosts, "field 'tvRecruitmentPosts'", TextView.class);
    target.tvRecruitldCity = Utils.findRequiredViewAsType(source, R.id.tv_RecruitldCity, "field 'tvRecruitldCity'", TextView.class);
    target.llRecruitldCity = Utils.findRequiredViewAsType(source, R.id.ll_RecruitldCity, "field 'llRecruitldCity'", LinearLayout.class);
    target.tvRecruitldYears = Utils.findRequiredViewAsType(source, R.id.tv_RecruitldYears, "field 'tvRecruitldYears'", TextView.class);
    target.llRecruitldYears = Utils.findRequiredViewAsType(source, R.id.ll_RecruitldYears, "field 'llRecruitldYears'", LinearLayout.class);
    target.tvRecruitldNumber = Utils.findRequiredViewAsType(source, R.id.tv_RecruitldNumber, "field 'tvRecruitldNumber'", TextView.class);
    target.llRecruitldNumber = Utils.findRequiredViewAsType(source, R.id.ll_RecruitldNumber, "field 'llRecruitldNumber'", LinearLayout.class);
    target.tvReleaseTtime = Utils.findRequiredViewAsType(source, R.id.tv_ReleaseTtime, "field 'tvReleaseTtime'", TextView.class);
    target.tvOperatingDuty = Utils.findRequiredViewAsType(source, R.id.tv_OperatingDuty, "field 'tvOperatingDuty'", HtmlTextView.class);
    target.tvQualifications = Utils.findRequiredViewAsType(source, R.id.tv_Qualifications, "field 'tvQualifications'", HtmlTextView.class);
    // The submit view is looked up once because it serves both the field and the click method, and
    // the error text names both.
    View view = Utils.findRequiredView(source, R.id.sb_submit, "field 'sbSubmit' and method 'onViewClicked'");
    target.sbSubmit = Utils.castView(view, R.id.sb_submit, "field 'sbSubmit'", SuperButton.class);
    sbSubmitView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap leads to
    // a single onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitDetailActivity target = this.target;
    // A second call fails fast because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is read into a local and then cleared before the fields are nulled, so the instance
    // is marked unbound even if a later step throws.
    this.target = null;

    target.toolbar = null;
    target.tvRecruitmentPosts = null;
    target.tvRecruitldCity = null;
    target.llRecruitldCity = null;
    target.tvRecruitldYears = null;
    target.llRecruitldYears = null;
    target.tvRecruitldNumber = null;
    target.llRecruitldNumber = null;
    target.tvReleaseTtime = null;
    target.tvOperatingDuty = null;
    target.tvQualifications = null;
    target.sbSubmit = null;

    // Removing the listener stops the button from keeping the activity reachable through the
    // anonymous class.
    sbSubmitView.setOnClickListener(null);
    sbSubmitView = null;
  }
}
