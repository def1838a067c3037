/*
 * Binds the views of the activity_car_to_declare layout to typed fields, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root to bind directly. bind looks
 * up twelve required ids in a fixed order under that root. It returns an instance only when every
 * id is found; otherwise it throws, naming the first absent id. The instance keeps no other state,
 * and getRoot returns the same NestedScrollView that bind received.
 */
package com.quavifen.jiaotonganquanketang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavifen.jiaotonganquanketang.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityCarToDeclareBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. bind casts the view it receives to
   * NestedScrollView, so the layout's top element must be of that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public view field below is final and set once by the constructor from a successful bind,
   * so none is null on a built instance.
   */
  @NonNull
  public final CardView problemCard;

  @NonNull
  public final CardView problemDetailCard;

  @NonNull
  public final CardView userInfoCard;

  @NonNull
  public final EditText problemEdit;

  @NonNull
  public final EditText problemDetailEdit;

  @NonNull
  public final RoundedImageView headImage;

  @NonNull
  public final RecyclerView picList;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView carNoText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView problemText;

  @NonNull
  public final TextView problemDetailText;

  /**
   * Private, so bind is the only way to build an instance; bind passes only views it has already
   * checked for null.
   */
  private ActivityCarToDeclareBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView problemCard, @NonNull CardView problemDetailCard,
      @NonNull CardView userInfoCard, @NonNull EditText problemEdit,
      @NonNull EditText problemDetailEdit, @NonNull RoundedImageView headImage,
      @NonNull RecyclerView picList, @NonNull Button submitButton, @NonNull TextView carNoText,
      @NonNull TextView nameText, @NonNull TextView problemText,
      @NonNull TextView problemDetailText) {
    this.rootView = rootView;
    this.problemCard = problemCard;
    this.problemDetailCard = problemDetailCard;
    this.userInfoCard = userInfoCard;
    this.problemEdit = problemEdit;
    this.problemDetailEdit = problemDetailEdit;
    this.headImage = headImage;
    this.picList = picList;
    this.submitButton = submitButton;
    this.carNoText = carNoText;
    this.nameText = nameText;
    this.problemText = problemText;
    this.problemDetailText = problemDetailText;
  }

  /**
   * Returns the root that bind was given, typed as NestedScrollView, which narrows the View return
   * type of ViewBinding.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityCarToDeclareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarToDeclareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params from it; attachToRoot stays
    // false so the returned view is the layout root itself rather than parent.
    View root = inflater.inflate(R.layout.activity_car_to_declare, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds the expected ids, whichever of the inflate methods or
   * other code produced it; a view with a matching id but the wrong class fails its cast with
   * ClassCastException.
   */
  @NonNull
  public static ActivityCarToDeclareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The order of the lookups decides which id the error names: if cv_problem is present but
      // cv_problem_detail is absent, id still holds R.id.cv_problem_detail at the break and the
      // later lookups never run.
      id = R.id.cv_problem;
      CardView problemCard = (CardView) rootView.findViewById(id);
      if (problemCard == null) {
        break missingId;
      }

      id = R.id.cv_problem_detail;
      CardView problemDetailCard = (CardView) rootView.findViewById(id);
      if (problemDetailCard == null) {
        break missingId;
      }

      id = R.id.cv_user_info;
      CardView userInfoCard = (CardView) rootView.findViewById(id);
      if (userInfoCard == null) {
        break missingId;
      }

      id = R.id.et_problem;
      EditText problemEdit = (EditText) rootView.findViewById(id);
      if (problemEdit == null) {
        break missingId;
      }

      id = R.id.et_problem_detail;
      EditText problemDetailEdit = (EditText) rootView.findViewById(id);
      if (problemDetailEdit == null) {
        break missingId;
      }

      id = R.id.riv_head;
      RoundedImageView headImage = (RoundedImageView) rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView picList = (RecyclerView) rootView.findViewById(id);
      if (picList == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submitButton = (Button) rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tv_car_no;
      TextView carNoText = (TextView) rootView.findViewById(id);
      if (carNoText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_problem;
      TextView problemText = (TextView) rootView.findViewById(id);
      if (problemText == null) {
        break missingId;
      }

      id = R.id.tv_problem_detail;
      TextView problemDetailText = (TextView) rootView.findViewById(id);
      if (problemDetailText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast of rootView throws
      // ClassCastException if the layout root is not a NestedScrollView.
      return new ActivityCarToDeclareBinding((NestedScrollView) rootView, problemCard,
          problemDetailCard, userInfoCard, problemEdit, problemDetailEdit, headImage, picList,
          submitButton, carNoText, nameText, problemText, problemDetailText);
    }
    // Turns the numeric id left by the break into its resource name, in the form
    // package:id/cv_problem_detail, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
