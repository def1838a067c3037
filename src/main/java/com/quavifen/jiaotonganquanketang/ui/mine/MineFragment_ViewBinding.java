/*
 * Connects a MineFragment to the views of its inflated layout through ButterKnife's Unbinder
 * contract. The constructor looks up each view by resource id under the given root and stores
 * typed references in the fragment's fields. It also attaches a debouncing click listener to 34
 * views, and every one of those listeners forwards to the single target.onClick(View). Each
 * clicked view is also kept in a private field of this binding so that unbind() can later detach
 * its listener. The constructor runs once per view hierarchy and unbind() may succeed only once; a
 * second call throws because the target reference has already been cleared.
 */
package com.quavifen.jiaotonganquanketang.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The fragment and every view that received a click listener are the only state shared between the
 * constructor and unbind(). Views bound only to fragment fields need no entry here, because
 * nulling the fragment field is enough to release them.
 */
public class MineFragment_ViewBinding implements Unbinder {
   /**
    * Set in the constructor and cleared first in unbind(); a null value marks the binding as
    * already released.
    */
   private MineFragment target;
   /**
    * Each of these fields holds a view that got a listener, in the same order as the constructor
    * binds them. unbind() calls setOnClickListener(null) on each without a null check, so all of
    * them must be set by the time it runs.
    */
   private View viewDeductionLearning;
   private View viewSbtExit;
   private View viewMineName;
   private View viewMineHeader;
   private View viewMineSetting1;
   private View viewMineSetting2;
   private View viewMineSetting3;
   private View viewMineCompany1;
   private View viewMineCompany2;
   private View viewMineRecord3;
   private View viewMineRecord2;
   private View viewMineRecord1;
   private View viewMineDrive1;
   private View viewMineDrive2;
   private View viewMineDrive3;
   private View viewMineDrive4;
   private View viewMineDrive5;
   private View viewMineDrive6;
   private View viewMineScan;
   private View viewMineService1;
   private View viewMineService2;
   private View viewMineService3;
   private View viewMineService4;
   private View viewMineService5;
   private View viewMineService6;
   private View viewMineService7;
   private View viewMineService8;
   private View viewRela1;
   private View viewRela2;
   private View viewRela3;
   private View viewSwitchCompany;
   private View viewMineShip1;
   private View viewMineShip2;
   private View viewMineShip3;

   /**
    * Views may only be touched on the main thread. If any required id is missing from source,
    * Utils throws an IllegalStateException whose message includes the quoted description, such as
    * "field 'sbtExit' and method 'onClick'". Fragment fields assigned before that point stay set.
    */
   @UiThread
   public MineFragment_ViewBinding(MineFragment target, View source) {
      // Kept for unbind(). The listeners below capture the parameter rather than this field, so
      // clearing this field alone does not release the fragment from the views.
      this.target = target;
      // Reused scratch variable. Each bound view is assigned here inside the lookup expression, so
      // the untyped view can be stored for unbinding and given a listener after the typed cast has
      // been written to the fragment.
      View view;
      // findRequiredView fails on a missing id. castView then checks that the view is an ImageView
      // and fails with the second description if it is not. The same View object ends up both in
      // the fragment field and in view.
      target.iv_deduction_learning = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_deduction_learning, "field 'iv_deduction_learning' and method 'onClick'"), R.id.iv_deduction_learning, "field 'iv_deduction_learning'", ImageView.class);
      this.viewDeductionLearning = view;
      // DebouncingOnClickListener drops a click on any debounced view that arrives before the
      // previous click has been handled on the main thread. A quick double tap therefore reaches
      // doClick, and onClick, only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            // Every listener in this constructor forwards here, passing the clicked view so the
            // fragment can tell the 34 sources apart.
            target.onClick(v);
         }
      });
      // Bound as a plain View with no cast and no listener, so any view type under this id is
      // accepted.
      target.inc_ship_management = Utils.findRequiredView(source, R.id.inc_ship_management, "field 'inc_ship_management'");
      // The cast fails if the layout holds a widget other than a SuperButton under sbt_exit.
      target.sbtExit = Utils.castView(view = Utils.findRequiredView(source, R.id.sbt_exit, "field 'sbtExit' and method 'onClick'"), R.id.sbt_exit, "field 'sbtExit'", SuperButton.class);
      this.viewSbtExit = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      target.inc_mine_record = Utils.findRequiredView(source, R.id.inc_mine_record, "field 'inc_mine_record'");
      target.inc_mine_company = Utils.findRequiredView(source, R.id.inc_mine_company, "field 'inc_mine_company'");
      // The field name differs from the id inc_mine_credit. The description names the field, and
      // that description is what a lookup failure reports.
      target.incCredit = Utils.findRequiredView(source, R.id.inc_mine_credit, "field 'incCredit'");
      target.tvName = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_mine_name, "field 'tvName' and method 'onClick'"), R.id.tv_mine_name, "field 'tvName'", TextView.class);
      this.viewMineName = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      // Like the name text above, the header is both a fragment field and a click source. Its cast
      // requires a RoundedImageView.
      target.rivHeader = Utils.castView(view = Utils.findRequiredView(source, R.id.riv_mine_header, "field 'rivHeader' and method 'onClick'"), R.id.riv_mine_header, "field 'rivHeader'", RoundedImageView.class);
      this.viewMineHeader = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      // From here through incDrive, views are only typed and stored. findRequiredViewAsType does
      // the lookup and the cast in one call because no listener needs the raw view.
      target.linMineCompany = Utils.findRequiredViewAsType(source, R.id.lin_mine_company, "field 'linMineCompany'", LinearLayout.class);
      target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
      target.ivAuth1 = Utils.findRequiredViewAsType(source, R.id.iv_mine_auth1, "field 'ivAuth1'", ImageView.class);
      target.tvAuth1 = Utils.findRequiredViewAsType(source, R.id.tv_mine_auth1, "field 'tvAuth1'", TextView.class);
      target.ivAuth2 = Utils.findRequiredViewAsType(source, R.id.iv_mine_auth2, "field 'ivAuth2'", ImageView.class);
      target.tvAuth2 = Utils.findRequiredViewAsType(source, R.id.tv_mine_auth2, "field 'tvAuth2'", TextView.class);
      target.ivAuth3 = Utils.findRequiredViewAsType(source, R.id.iv_mine_auth3, "field 'ivAuth3'", ImageView.class);
      target.tvAuth3 = Utils.findRequiredViewAsType(source, R.id.tv_mine_auth3, "field 'tvAuth3'", TextView.class);
      target.tvDurationRanking = Utils.findRequiredViewAsType(source, R.id.tv_study_duration_ranking, "field 'tvDurationRanking'", TextView.class);
      // The SmartRefreshLayout is stored here without any listener.
      target.smHome = Utils.findRequiredViewAsType(source, R.id.sm_home, "field 'smHome'", SmartRefreshLayout.class);
      target.incDrive = Utils.findRequiredView(source, R.id.inc_mine_drive, "field 'incDrive'");
      // The remaining views have no fragment field, only a click binding. The description
      // therefore mentions only the method, and the lookup result is never cast, so any View type
      // works.
      view = Utils.findRequiredView(source, R.id.lin_mine_setting1, "method 'onClick'");
      this.viewMineSetting1 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.lin_mine_setting2, "method 'onClick'");
      this.viewMineSetting2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.lin_mine_setting3, "method 'onClick'");
      this.viewMineSetting3 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.tv_mine_company1, "method 'onClick'");
      this.viewMineCompany1 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.lin_mine_company2, "method 'onClick'");
      this.viewMineCompany2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      // Record rows are bound in the order 3, 2, 1. This order affects only which missing id is
      // reported first, since the first failed lookup ends the constructor.
      view = Utils.findRequiredView(source, R.id.lin_mine_record3, "method 'onClick'");
      this.viewMineRecord3 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.lin_mine_record2, "method 'onClick'");
      this.viewMineRecord2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.lin_mine_record1, "method 'onClick'");
      this.viewMineRecord1 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.tv_mine_drive1, "method 'onClick'");
      this.viewMineDrive1 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.tv_mine_drive2, "method 'onClick'");
      this.viewMineDrive2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.tv_mine_drive3, "method 'onClick'");
      this.viewMineDrive3 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.tv_mine_drive4, "method 'onClick'");
      this.viewMineDrive4 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.tv_mine_drive5, "method 'onClick'");
      this.viewMineDrive5 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.tv_mine_drive6, "method 'onClick'");
      this.viewMineDrive6 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      // The scan icon is bound like the rows around it. Its clicks reach the same onClick as every
      // other view.
      view = Utils.findRequiredView(source, R.id.iv_mine_scan, "method 'onClick'");
      this.viewMineScan = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      // Eight service entries are bound one after another. Each one fails on its own id if it is
      // missing from the layout.
      view = Utils.findRequiredView(source, R.id.tv_mine_service1, "method 'onClick'");
      this.viewMineService1 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.tv_mine_service2, "method 'onClick'");
      this.viewMineService2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.tv_mine_service3, "method 'onClick'");
      this.viewMineService3 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.tv_mine_service4, "method 'onClick'");
      this.viewMineService4 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.tv_mine_service5, "method 'onClick'");
      this.viewMineService5 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.tv_mine_service6, "method 'onClick'");
      this.viewMineService6 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.tv_mine_service7, "method 'onClick'");
      this.viewMineService7 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.tv_mine_service8, "method 'onClick'");
      this.viewMineService8 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.rela1, "method 'onClick'");
      this.viewRela1 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.rela2, "method 'onClick'");
      this.viewRela2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.rela3, "method 'onClick'");
      this.viewRela3 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.tv_switch_company, "method 'onClick'");
      this.viewSwitchCompany = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.lin_mine_ship1, "method 'onClick'");
      this.viewMineShip1 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.lin_mine_ship2, "method 'onClick'");
      this.viewMineShip2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      // This is the last binding. After it, all 34 listener fields are set, matching the 34
      // releases in unbind().
      view = Utils.findRequiredView(source, R.id.lin_mine_ship3, "method 'onClick'");
      this.viewMineShip3 = view;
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
      // Read into a local because the field is cleared before the fragment's fields are nulled
      // below.
      MineFragment target = this.target;
      // A second unbind() lands here, because the first call set this.target to null.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Cleared before anything else, so even if a later step threw, a repeat call would still
         // report the bindings as cleared.
         this.target = null;
         // Nulling these stops the fragment from holding views beyond the life of the view
         // hierarchy. Exactly the 19 fields assigned in the constructor are cleared; click-only
         // views have no fragment field to clear.
         target.iv_deduction_learning = null;
         target.inc_ship_management = null;
         target.sbtExit = null;
         target.inc_mine_record = null;
         target.inc_mine_company = null;
         target.incCredit = null;
         target.tvName = null;
         target.rivHeader = null;
         target.linMineCompany = null;
         target.tvCompanyName = null;
         target.ivAuth1 = null;
         target.tvAuth1 = null;
         target.ivAuth2 = null;
         target.tvAuth2 = null;
         target.ivAuth3 = null;
         target.tvAuth3 = null;
         target.tvDurationRanking = null;
         target.smHome = null;
         target.incDrive = null;
         // Removing the listener matters more than nulling the field. Each anonymous listener
         // captured target, so a view still holding its listener would keep the fragment
         // reachable.
         this.viewDeductionLearning.setOnClickListener(null);
         // The binding drops its own reference too, so once this sequence ends the object holds
         // nothing.
         this.viewDeductionLearning = null;
         this.viewSbtExit.setOnClickListener(null);
         this.viewSbtExit = null;
         this.viewMineName.setOnClickListener(null);
         this.viewMineName = null;
         this.viewMineHeader.setOnClickListener(null);
         this.viewMineHeader = null;
         this.viewMineSetting1.setOnClickListener(null);
         this.viewMineSetting1 = null;
         this.viewMineSetting2.setOnClickListener(null);
         this.viewMineSetting2 = null;
         this.viewMineSetting3.setOnClickListener(null);
         this.viewMineSetting3 = null;
         this.viewMineCompany1.setOnClickListener(null);
         this.viewMineCompany1 = null;
         this.viewMineCompany2.setOnClickListener(null);
         this.viewMineCompany2 = null;
         this.viewMineRecord3.setOnClickListener(null);
         this.viewMineRecord3 = null;
         this.viewMineRecord2.setOnClickListener(null);
         this.viewMineRecord2 = null;
         this.viewMineRecord1.setOnClickListener(null);
         this.viewMineRecord1 = null;
         this.viewMineDrive1.setOnClickListener(null);
         this.viewMineDrive1 = null;
         this.viewMineDrive2.setOnClickListener(null);
         this.viewMineDrive2 = null;
         this.viewMineDrive3.setOnClickListener(null);
         this.viewMineDrive3 = null;
         this.viewMineDrive4.setOnClickListener(null);
         this.viewMineDrive4 = null;
         this.viewMineDrive5.setOnClickListener(null);
         this.viewMineDrive5 = null;
         this.viewMineDrive6.setOnClickListener(null);
         this.viewMineDrive6 = null;
         this.viewMineScan.setOnClickListener(null);
         this.viewMineScan = null;
         this.viewMineService1.setOnClickListener(null);
         this.viewMineService1 = null;
         this.viewMineService2.setOnClickListener(null);
         this.viewMineService2 = null;
         this.viewMineService3.setOnClickListener(null);
         this.viewMineService3 = null;
         this.viewMineService4.setOnClickListener(null);
         this.viewMineService4 = null;
         this.viewMineService5.setOnClickListener(null);
         this.viewMineService5 = null;
         this.viewMineService6.setOnClickListener(null);
         this.viewMineService6 = null;
         this.viewMineService7.setOnClickListener(null);
         this.viewMineService7 = null;
         this.viewMineService8.setOnClickListener(null);
         this.viewMineService8 = null;
         this.viewRela1.setOnClickListener(null);
         this.viewRela1 = null;
         this.viewRela2.setOnClickListener(null);
         this.viewRela2 = null;
         this.viewRela3.setOnClickListener(null);
         this.viewRela3 = null;
         this.viewSwitchCompany.setOnClickListener(null);
         this.viewSwitchCompany = null;
         this.viewMineShip1.setOnClickListener(null);
         this.viewMineShip1 = null;
         this.viewMineShip2.setOnClickListener(null);
         this.viewMineShip2 = null;
         // The listener is removed before the field is nulled, because after that the view is no
         // longer reachable from here and its listener could not be detached.
         this.viewMineShip3.setOnClickListener(null);
         this.viewMineShip3 = null;
      }
   }
}
