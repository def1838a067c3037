/*
 * Gives typed access to the fragment_course3 layout: a RelativeLayout root and eight required
 * children, among them a Button, an EditText, a ScaleRatingBar, a RecyclerView, a
 * SmartRefreshLayout and two TextViews. Both inflate overloads build the view tree and hand it to
 * bind. bind looks each child up by id and constructs the holder only when all eight are found.
 * The fields are final, so a binding keeps pointing at the views of the one tree it was made from.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.willy.ratingbar.ScaleRatingBar;

public final class FragmentCourse3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSendCore;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final LinearLayout llSendScore;

  @NonNull
  public final RecyclerView rvScoreList;

  @NonNull
  public final ScaleRatingBar scaleRatingBar;

  @NonNull
  public final SmartRefreshLayout smartManger;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSummit;

  /**
   * Private, so every instance comes from bind after each argument has been checked for null.
   */
  private FragmentCourse3Binding(@NonNull RelativeLayout rootView, @NonNull Button btnSendCore,
      @NonNull EditText etComment, @NonNull LinearLayout llSendScore,
      @NonNull RecyclerView rvScoreList, @NonNull ScaleRatingBar scaleRatingBar,
      @NonNull SmartRefreshLayout smartManger, @NonNull TextView tvScore,
      @NonNull TextView tvSummit) {
    this.rootView = rootView;
    this.btnSendCore = btnSendCore;
    this.etComment = etComment;
    this.llSendScore = llSendScore;
    this.rvScoreList = rvScoreList;
    this.scaleRatingBar = scaleRatingBar;
    this.smartManger = smartManger;
    this.tvScore = tvScore;
    this.tvSummit = tvSummit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourse3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourse3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params for that parent
    // without attaching it. The addView below attaches it only on request, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_course3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourse3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named below.
    int id;
    // Each failed lookup leaves the block with id still holding the id that failed, so the first
    // missing view in this order is the one reported. If et_comment and tv_summit are both absent,
    // only et_comment is named.
    missingId: {
      id = R.id.btn_send_core;
      Button btnSendCore = rootView.findViewById(id);
      if (btnSendCore == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ll_send_score;
      LinearLayout llSendScore = rootView.findViewById(id);
      if (llSendScore == null) {
        break missingId;
      }

      id = R.id.rv_score_list;
      RecyclerView rvScoreList = rootView.findViewById(id);
      if (rvScoreList == null) {
        break missingId;
      }

      id = R.id.scale_rating_bar;
      // The result of findViewById is cast to ScaleRatingBar on assignment. A view of another type
      // under this id throws ClassCastException rather than taking the missing-view path.
      ScaleRatingBar scaleRatingBar = rootView.findViewById(id);
      if (scaleRatingBar == null) {
        break missingId;
      }

      id = R.id.smart_manger;
      SmartRefreshLayout smartManger = rootView.findViewById(id);
      if (smartManger == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_summit;
      TextView tvSummit = rootView.findViewById(id);
      if (tvSummit == null) {
        break missingId;
      }

      return new FragmentCourse3Binding((RelativeLayout) rootView, btnSendCore, etComment,
          llSendScore, rvScoreList, scaleRatingBar, smartManger, tvScore, tvSummit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
