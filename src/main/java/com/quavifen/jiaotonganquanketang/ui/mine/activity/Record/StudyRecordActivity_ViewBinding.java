/*
 * Connects StudyRecordActivity to its tab bar and pager. The constructors look up both views by id
 * under the given root, which by default is the window's decor view, and store them in the
 * activity's fields. unbind clears those fields again.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.Record;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.flyco.tablayout.CommonTabLayout;

public class StudyRecordActivity_ViewBinding implements Unbinder {
  private StudyRecordActivity target;

  @UiThread
  public StudyRecordActivity_ViewBinding(StudyRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyRecordActivity_ViewBinding(StudyRecordActivity target, View source) {
    this.target = target;

    // This is a required lookup; the quoted text names the field when the view is missing or has
    // the wrong type.
    target.sTab = Utils.findRequiredViewAsType(source, R.id.stb_study_record, "field 'sTab'", CommonTabLayout.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_study_record, "field 'vpMain'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyRecordActivity target = this.target;
    // A second unbind finds target already null and throws, so a binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sTab = null;
    target.vpMain = null;
  }
}
