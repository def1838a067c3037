/*
 * Connects the activity's fields and clicks to its layout. The constructor looks up each view by
 * id under the given root and casts it into the matching field. For the submit button and the
 * record icon, it also keeps the view and installs a debounced listener that forwards to onClick.
 * unbind clears the fields and those listeners, and it can run only once.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.ship;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.quavifen.jiaotonganquanketang.R;

public class ShipSoundRecordingActivity_ViewBinding implements Unbinder {
  private ShipSoundRecordingActivity target;

  private View sbtSubmitView;

  private View ivRecorderView;

  @UiThread
  public ShipSoundRecordingActivity_ViewBinding(ShipSoundRecordingActivity target) {
    // Uses the decor view so the whole window's layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipSoundRecordingActivity_ViewBinding(ShipSoundRecordingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sbt_submit, "field 'sbt_submit' and method 'onClick'");
    target.sbt_submit = Utils.castView(view, R.id.sbt_submit, "field 'sbt_submit'", SuperButton.class);
    sbtSubmitView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_recorder = Utils.findRequiredViewAsType(source, R.id.tv_recorder, "field 'tv_recorder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_recorder, "field 'iv_recorder' and method 'onClick'");
    target.iv_recorder = Utils.castView(view, R.id.iv_recorder, "field 'iv_recorder'", ImageView.class);
    ivRecorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipSoundRecordingActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbt_submit = null;
    target.tv_recorder = null;
    target.iv_recorder = null;
    target.rv = null;

    // Listeners are removed through the kept views, which are then dropped too.
    sbtSubmitView.setOnClickListener(null);
    sbtSubmitView = null;
    ivRecorderView.setOnClickListener(null);
    ivRecorderView = null;
  }
}
