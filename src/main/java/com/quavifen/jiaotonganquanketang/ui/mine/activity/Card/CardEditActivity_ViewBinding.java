/*
 * Connects CardEditActivity to its layout. It looks up the six views, assigns them to the
 * activity's fields, and sends clicks on the date, submit and two image views to the activity's
 * onClick. unbind later reverses all of this.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Card;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CardEditActivity_ViewBinding implements Unbinder {
  private CardEditActivity target;

  /**
   * The four clickable views are kept so that unbind can remove their listeners.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  @UiThread
  public CardEditActivity_ViewBinding(CardEditActivity target) {
    // Without an explicit root, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardEditActivity_ViewBinding(final CardEditActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if a view is missing or has the wrong type, so the layout must
    // contain every bound id.
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_card_edit_name, "field 'edName'", EditText.class);
    target.edNo = Utils.findRequiredViewAsType(source, R.id.ed_card_edit_no, "field 'edNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_card_edit_time, "field 'tvTime' and method 'onClick'");
    target.tvTime = Utils.castView(view, R.id.tv_card_edit_time, "field 'tvTime'", TextView.class);
    view1 = view;
    // Every click listener is a debouncing one that forwards to the same onClick. That method then
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_edit_sumbit, "field 'tvCardSubmit' and method 'onClick'");
    target.tvCardSubmit = Utils.castView(view, R.id.tv_card_edit_sumbit, "field 'tvCardSubmit'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.riv_card_edit_img1, "field 'rivImg1' and method 'onClick'");
    target.rivImg1 = Utils.castView(view, R.id.riv_card_edit_img1, "field 'rivImg1'", RoundedImageView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.riv_card_edit_img2, "field 'rivImg2' and method 'onClick'");
    target.rivImg2 = Utils.castView(view, R.id.riv_card_edit_img2, "field 'rivImg2'", RoundedImageView.class);
    view4 = view;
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
    CardEditActivity target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edName = null;
    target.edNo = null;
    target.tvTime = null;
    target.tvCardSubmit = null;
    target.rivImg1 = null;
    target.rivImg2 = null;

    // Listeners are removed so the views no longer call back into the activity.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
