/*
 * Binds UserInfoActivity's avatar image and thirteen text views into its fields and wires its
 * seven tappable rows to the activity's onClick. The constructor does every lookup at once and
 * keeps each row view in its own field. unbind nulls the activity's fields, detaches each listener
 * through those kept views and then clears them. A binding can be unbound only once.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.activity.User;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  private UserInfoActivity target;

  /**
   * The row views are kept only so unbind can remove their listeners, since the activity has no
   * fields for them.
   */
  private View viewHeader;

  private View viewName;

  private View viewStu;

  private View viewDutyTime;

  private View viewCarTime;

  private View viewFamilyAddress;

  private View viewFamilyPeople;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // message names the field.
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_user_info_header, "field 'rivHeader'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_user_info_name, "field 'tvName'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_user_real_name, "field 'tvRealName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_user_info_sex, "field 'tvSex'", TextView.class);
    target.tvDep = Utils.findRequiredViewAsType(source, R.id.tv_user_info_dep, "field 'tvDep'", TextView.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tv_user_info_work, "field 'tvWork'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_user_info_id_card, "field 'tvIdCard'", TextView.class);
    target.tvStu = Utils.findRequiredViewAsType(source, R.id.tv_user_info_stu, "field 'tvStu'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_user_info_birthday, "field 'tvBirthday'", TextView.class);
    target.tvDutyTime = Utils.findRequiredViewAsType(source, R.id.tv_user_info_duty_time, "field 'tvDutyTime'", TextView.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_user_info_car, "field 'tvCar'", TextView.class);
    target.tvCarTime = Utils.findRequiredViewAsType(source, R.id.tv_user_info_car_time, "field 'tvCarTime'", TextView.class);
    target.tvFamilyAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_info_family_address, "field 'tvFamilyAddress'", TextView.class);
    target.tvFamilyPeople = Utils.findRequiredViewAsType(source, R.id.tv_user_info_family_people, "field 'tvFamilyPeople'", TextView.class);
    // Each row gets its own DebouncingOnClickListener that forwards to onClick, which then
    // switches on the view id. The one local variable is reused for every row.
    view = Utils.findRequiredView(source, R.id.lin_user_info_header, "method 'onClick'");
    viewHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_user_info_name, "method 'onClick'");
    viewName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_user_info_stu, "method 'onClick'");
    viewStu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_user_info_duty_time, "method 'onClick'");
    viewDutyTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_user_info_car_time, "method 'onClick'");
    viewCarTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_user_info_family_address, "method 'onClick'");
    viewFamilyAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_user_info_family_people, "method 'onClick'");
    viewFamilyPeople = view;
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
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails the check above.
    this.target = null;

    target.rivHeader = null;
    target.tvName = null;
    target.tvRealName = null;
    target.tvSex = null;
    target.tvDep = null;
    target.tvWork = null;
    target.tvIdCard = null;
    target.tvStu = null;
    target.tvBirthday = null;
    target.tvDutyTime = null;
    target.tvCar = null;
    target.tvCarTime = null;
    target.tvFamilyAddress = null;
    target.tvFamilyPeople = null;

    // The listeners are removed so the rows no longer hold references back to the activity.
    viewHeader.setOnClickListener(null);
    viewHeader = null;
    viewName.setOnClickListener(null);
    viewName = null;
    viewStu.setOnClickListener(null);
    viewStu = null;
    viewDutyTime.setOnClickListener(null);
    viewDutyTime = null;
    viewCarTime.setOnClickListener(null);
    viewCarTime = null;
    viewFamilyAddress.setOnClickListener(null);
    viewFamilyAddress = null;
    viewFamilyPeople.setOnClickListener(null);
    viewFamilyPeople = null;
  }
}
