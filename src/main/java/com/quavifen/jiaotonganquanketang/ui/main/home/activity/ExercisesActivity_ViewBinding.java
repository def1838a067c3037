/*
 * Binds ExercisesActivity's view fields to views looked up by id inside a source view, and routes
 * clicks on three of them to the activity's onViewClicked. The constructor does every lookup in
 * one pass. Each required lookup throws if the id is absent or the view has the wrong type, so the
 * layout must contain every listed id. unbind reverses the work: it nulls each field on the
 * activity, then detaches the three click listeners, and may be called only once.
 */
package com.quavifen.jiaotonganquanketang.ui.main.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.jiaotonganquanketang.widget.TitleBar;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class ExercisesActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private ExercisesActivity target;

  /**
   * Kept apart from the activity's field so unbind can still reach the view and remove its
   * listener after the activity's fields are cleared.
   */
  private View tvOnTheTopicView;

  private View tvNextQuestionView;

  private View llPopSheetView;

  @UiThread
  public ExercisesActivity_ViewBinding(ExercisesActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExercisesActivity_ViewBinding(final ExercisesActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TitleBar.class);
    // The view is fetched untyped first because it is used twice: it is cast into the field and
    // also given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_on_the_topic, "field 'tvOnTheTopic' and method 'onViewClicked'");
    target.tvOnTheTopic = Utils.castView(view, R.id.tv_on_the_topic, "field 'tvOnTheTopic'", TextView.class);
    tvOnTheTopicView = view;
    // The debouncing listener suppresses rapid repeated clicks. All three clickable views share
    // the activity's single onViewClicked, which tells them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_question, "field 'tvNextQuestion' and method 'onViewClicked'");
    target.tvNextQuestion = Utils.castView(view, R.id.tv_next_question, "field 'tvNextQuestion'", TextView.class);
    tvNextQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvCountQuestion = Utils.findRequiredViewAsType(source, R.id.tv_count_question, "field 'tvCountQuestion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pop_sheet, "field 'llPopSheet' and method 'onViewClicked'");
    target.llPopSheet = Utils.castView(view, R.id.ll_pop_sheet, "field 'llPopSheet'", LinearLayout.class);
    llPopSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.tvPaperType = Utils.findRequiredViewAsType(source, R.id.tv_PaperType, "field 'tvPaperType'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    target.svTest = Utils.findRequiredViewAsType(source, R.id.sv_test, "field 'svTest'", NestedScrollView.class);
    target.tv_SubjectType = Utils.findRequiredViewAsType(source, R.id.tv_SubjectType, "field 'tv_SubjectType'", TextView.class);
    // Title and body are bound as HtmlTextView, while the type and answer views are plain
    // TextView, so the layout must declare matching widget types or the cast fails.
    target.tv_SubjectTitle = Utils.findRequiredViewAsType(source, R.id.tv_SubjectTitle, "field 'tv_SubjectTitle'", HtmlTextView.class);
    target.tv_SubjectAnswer = Utils.findRequiredViewAsType(source, R.id.tv_SubjectAnswer, "field 'tv_SubjectAnswer'", TextView.class);
    target.tv_SubjectBody = Utils.findRequiredViewAsType(source, R.id.tv_SubjectBody, "field 'tv_SubjectBody'", HtmlTextView.class);
    target.etSubjective = Utils.findRequiredViewAsType(source, R.id.et_subjective, "field 'etSubjective'", EditText.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExercisesActivity target = this.target;
    // Guards against unbinding twice: target is nulled right after this check, so a second call
    // reaches the check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvOnTheTopic = null;
    target.tvNextQuestion = null;
    target.tvResult = null;
    target.tvCountQuestion = null;
    target.llPopSheet = null;
    target.tvTitle = null;
    target.tvPaperType = null;
    target.tvNum = null;
    target.tvTime = null;
    target.rvQuestion = null;
    target.llResult = null;
    target.svTest = null;
    target.tv_SubjectType = null;
    target.tv_SubjectTitle = null;
    target.tv_SubjectAnswer = null;
    target.tv_SubjectBody = null;
    target.etSubjective = null;
    target.ll_time = null;

    // The listeners are cleared before the view references are dropped, so the views no longer
    // hold callbacks into the activity.
    tvOnTheTopicView.setOnClickListener(null);
    tvOnTheTopicView = null;
    tvNextQuestionView.setOnClickListener(null);
    tvNextQuestionView = null;
    llPopSheetView.setOnClickListener(null);
    llPopSheetView = null;
  }
}
