/*
 * Binds NameActivity's views by ID into its fields and wires five clickable views to its onClick.
 * The single-argument constructor uses the window's decor view as the root to search. Each
 * clickable view is also kept in a private field so unbind can detach its listener. unbind clears
 * the seven activity fields, removes the five listeners and throws if it is called a second time.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.auth;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class NameActivity_ViewBinding implements Unbinder {
  private NameActivity target;

  private View ivCardPositiveView;

  private View ivCardNationalEmblemView;

  private View tvCardTimeStartView;

  private View tvCardTimeEndView;

  private View tvFaceRecognitionView;

  @UiThread
  public NameActivity_ViewBinding(NameActivity target) {
    // The decor view is the root of the whole window, so every ID in the activity's layout is
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NameActivity_ViewBinding(final NameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the ID is absent from the layout, and the description string
    // names the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_card_positive, "field 'ivCardPositive' and method 'onClick'");
    target.ivCardPositive = Utils.castView(view, R.id.iv_card_positive, "field 'ivCardPositive'", RoundedImageView.class);
    ivCardPositiveView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before passing the view on
    // to onClick, where the view's ID selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_national_emblem, "field 'ivCardNationalEmblem' and method 'onClick'");
    target.ivCardNationalEmblem = Utils.castView(view, R.id.iv_card_national_emblem, "field 'ivCardNationalEmblem'", RoundedImageView.class);
    ivCardNationalEmblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two text inputs have no click binding, so they are looked up and cast in one step and no
    // separate view field is kept.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_card_time_start, "field 'tvCardTimeStart' and method 'onClick'");
    target.tvCardTimeStart = Utils.castView(view, R.id.tv_card_time_start, "field 'tvCardTimeStart'", TextView.class);
    tvCardTimeStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_time_end, "field 'tvCardTimeEnd' and method 'onClick'");
    target.tvCardTimeEnd = Utils.castView(view, R.id.tv_card_time_end, "field 'tvCardTimeEnd'", TextView.class);
    tvCardTimeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_face_recognition, "field 'tvFaceRecognition' and method 'onClick'");
    target.tvFaceRecognition = Utils.castView(view, R.id.tv_face_recognition, "field 'tvFaceRecognition'", Button.class);
    tvFaceRecognitionView = view;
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
    NameActivity target = this.target;
    // target doubles as the bound state: it is nulled on the next line, so a second unbind call
    // reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCardPositive = null;
    target.ivCardNationalEmblem = null;
    target.tvName = null;
    target.tvCard = null;
    target.tvCardTimeStart = null;
    target.tvCardTimeEnd = null;
    target.tvFaceRecognition = null;

    // Removing each listener drops the anonymous listener's reference to the activity; the five
    // saved view fields exist only for this step.
    ivCardPositiveView.setOnClickListener(null);
    ivCardPositiveView = null;
    ivCardNationalEmblemView.setOnClickListener(null);
    ivCardNationalEmblemView = null;
    tvCardTimeStartView.setOnClickListener(null);
    tvCardTimeStartView = null;
    tvCardTimeEndView.setOnClickListener(null);
    tvCardTimeEndView = null;
    tvFaceRecognitionView.setOnClickListener(null);
    tvFaceRecognitionView = null;
  }
}
