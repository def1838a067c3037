/*
 * Wires TaskAccountFragment to its inflated layout. The constructor looks up six text views and
 * the refresh layout and stores them in the fragment's fields. It also attaches a click listener
 * to seven entry views, and all seven forward to the same onViewClicked. Each clickable view is
 * kept in a field here so unbind can detach its listener; unbind may run only once, and it leaves
 * the fragment's view fields null.
 */
package com.quavifen.jiaotonganquanketang.ui.task.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskAccountFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private TaskAccountFragment target;

  /**
   * Kept only so unbind can remove the listener; the same holds for the six view fields below.
   */
  private View morningCheckView;

  private View bindingView;

  private View outCheckView;

  private View outLogView;

  private View declareView;

  private View accidentView;

  private View allAnalyseView;

  @UiThread
  public TaskAccountFragment_ViewBinding(final TaskAccountFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so a layout lacking any of these ids fails here rather than later in the fragment.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_days = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tv_days'", TextView.class);
    target.tv_run = Utils.findRequiredViewAsType(source, R.id.tv_run, "field 'tv_run'", TextView.class);
    target.tv_ranking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tv_ranking'", TextView.class);
    target.tv_warning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'tv_warning'", TextView.class);
    target.tv_accident = Utils.findRequiredViewAsType(source, R.id.tv_accident, "field 'tv_accident'", TextView.class);
    target.smarCenter = Utils.findRequiredViewAsType(source, R.id.smar_course_list, "field 'smarCenter'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_morning_check, "method 'onViewClicked'");
    morningCheckView = view;
    // The debouncing listener ignores further clicks on any debounced view until a re-enable task
    // posted to the main thread runs, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same method, and onViewClicked tells the entries apart by
        // the view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_binding, "method 'onViewClicked'");
    bindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_out_check, "method 'onViewClicked'");
    outCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_out_log, "method 'onViewClicked'");
    outLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_declare, "method 'onViewClicked'");
    declareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_accident, "method 'onViewClicked'");
    accidentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_analyse, "method 'onViewClicked'");
    allAnalyseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and clearing the field first makes a second call throw instead of
    // running the cleanup twice.
    TaskAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_days = null;
    target.tv_run = null;
    target.tv_ranking = null;
    target.tv_warning = null;
    target.tv_accident = null;
    target.smarCenter = null;

    // Removing each listener drops the anonymous class's reference to the fragment, so the views
    // no longer keep it reachable.
    morningCheckView.setOnClickListener(null);
    morningCheckView = null;
    bindingView.setOnClickListener(null);
    bindingView = null;
    outCheckView.setOnClickListener(null);
    outCheckView = null;
    outLogView.setOnClickListener(null);
    outLogView = null;
    declareView.setOnClickListener(null);
    declareView = null;
    accidentView.setOnClickListener(null);
    accidentView = null;
    allAnalyseView.setOnClickListener(null);
    allAnalyseView = null;
  }
}
