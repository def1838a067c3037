/*
 * Binds PostDetailsActivity's cover image, text views and welfare tag layout by id, and sends
 * clicks on the apply button to the activity's onClick. The one-argument constructor searches the
 * window's decor view, so the content view must already be set. unbind clears every bound field
 * and the button's listener. It may be called only once.
 */
package com.quavifen.jiaotonganquanketang.ui.find.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.jiaotonganquanketang.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PostDetailsActivity_ViewBinding implements Unbinder {
  private PostDetailsActivity target;

  private View btView;

  @UiThread
  public PostDetailsActivity_ViewBinding(PostDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostDetailsActivity_ViewBinding(final PostDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent from the layout or the view is not of the named type.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_post_details_cover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_post_details_title, "field 'tvTitle'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_post_details_company, "field 'tvCompany'", TextView.class);
    target.tvMoeny = Utils.findRequiredViewAsType(source, R.id.tv_post_details_money, "field 'tvMoeny'", TextView.class);
    target.tvPost1 = Utils.findRequiredViewAsType(source, R.id.tv_post_details_post1, "field 'tvPost1'", TextView.class);
    target.tvPost2 = Utils.findRequiredViewAsType(source, R.id.tv_post_details_post2, "field 'tvPost2'", TextView.class);
    target.tvPost3 = Utils.findRequiredViewAsType(source, R.id.tv_post_details_post3, "field 'tvPost3'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_post_details_content, "field 'tvContent'", TextView.class);
    // The button is both a field and a click source, so the view is found once, cast for tvBt, and
    // kept in btView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_post_details_bt, "field 'tvBt' and method 'onClick'");
    target.tvBt = Utils.castView(view, R.id.tv_post_details_bt, "field 'tvBt'", TextView.class);
    btView = view;
    // The debouncing listener ignores a repeat click that comes before the previous one is
    // handled, so one double tap opens PostConActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tagWelfare = Utils.findRequiredViewAsType(source, R.id.tag_post_details_welfare, "field 'tagWelfare'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostDetailsActivity target = this.target;
    // Because target is nulled before the fields, a second call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvTitle = null;
    target.tvCompany = null;
    target.tvMoeny = null;
    target.tvPost1 = null;
    target.tvPost2 = null;
    target.tvPost3 = null;
    target.tvContent = null;
    target.tvBt = null;
    target.tagWelfare = null;

    // Dropping the listener releases the activity reference it captured.
    btView.setOnClickListener(null);
    btView = null;
  }
}
