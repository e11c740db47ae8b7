/*
 * Gives typed access to the bottom_sheet_availod_agaistfd layout, whose root is a
 * CoordinatorLayout. bind looks up thirteen child views by id in a fixed order (two buttons, two
 * image views, three layout containers, three text views and three CustomDetailCenterView
 * instances) and builds an instance only when all are found. The first failed lookup ends the
 * search and is reported by resource name in a NullPointerException. Instances cannot change after
 * construction: the constructor is private and every field is final.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.CustomDetailCenterView;

public final class BottomSheetAvailodAgaistfdBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CoordinatorLayout; bind casts the inflated root to this type, so
   * a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnAvaiOd;

  @NonNull
  public final AppCompatButton btnWithdrawPrematurely;

  @NonNull
  public final AppCompatImageView imlogoFd;

  @NonNull
  public final FrameLayout scTop;

  @NonNull
  public final LinearLayoutCompat toplin;

  @NonNull
  public final AppCompatTextView tvAlertMsg;

  @NonNull
  public final CustomDetailCenterView tvExpiryDate;

  @NonNull
  public final CustomDetailCenterView tvInterestrate;

  /**
   * Typed as ConstraintLayout, so it offers view-group methods, not TextView ones such as setText.
   */
  @NonNull
  public final ConstraintLayout tvOdD;

  @NonNull
  public final TextView tvOdDetails;

  @NonNull
  public final CustomDetailCenterView tvOdLimit;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final AppCompatImageView tvimlogo;

  /**
   * Private; bind is the only caller, and it passes the cast root followed by the thirteen
   * children in field order.
   */
  private BottomSheetAvailodAgaistfdBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnAvaiOd, @NonNull AppCompatButton btnWithdrawPrematurely,
      @NonNull AppCompatImageView imlogoFd, @NonNull FrameLayout scTop,
      @NonNull LinearLayoutCompat toplin, @NonNull AppCompatTextView tvAlertMsg,
      @NonNull CustomDetailCenterView tvExpiryDate, @NonNull CustomDetailCenterView tvInterestrate,
      @NonNull ConstraintLayout tvOdD, @NonNull TextView tvOdDetails,
      @NonNull CustomDetailCenterView tvOdLimit, @NonNull AppCompatTextView tvWelcome,
      @NonNull AppCompatImageView tvimlogo) {
    this.rootView = rootView;
    this.btnAvaiOd = btnAvaiOd;
    this.btnWithdrawPrematurely = btnWithdrawPrematurely;
    this.imlogoFd = imlogoFd;
    this.scTop = scTop;
    this.toplin = toplin;
    this.tvAlertMsg = tvAlertMsg;
    this.tvExpiryDate = tvExpiryDate;
    this.tvInterestrate = tvInterestrate;
    this.tvOdD = tvOdD;
    this.tvOdDetails = tvOdDetails;
    this.tvOdLimit = tvOdLimit;
    this.tvWelcome = tvWelcome;
    this.tvimlogo = tvimlogo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAvailodAgaistfdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root has no container layout params until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAvailodAgaistfdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it generate layout params for the root while
    // still returning the root itself for bind.
    View root = inflater.inflate(R.layout.bottom_sheet_availod_agaistfd, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAvailodAgaistfdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookup order sets which id is reported: if btnAvaiOd exists but btnWithdrawPrematurely does
    // not, the break leaves id at R.id.btnWithdrawPrematurely and no later view is searched.
    missingId: {
      id = R.id.btnAvaiOd;
      AppCompatButton btnAvaiOd = ViewBindings.findChildViewById(rootView, id);
      if (btnAvaiOd == null) {
        break missingId;
      }

      id = R.id.btnWithdrawPrematurely;
      AppCompatButton btnWithdrawPrematurely = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawPrematurely == null) {
        break missingId;
      }

      id = R.id.imlogoFd;
      AppCompatImageView imlogoFd = ViewBindings.findChildViewById(rootView, id);
      if (imlogoFd == null) {
        break missingId;
      }

      id = R.id.scTop;
      FrameLayout scTop = ViewBindings.findChildViewById(rootView, id);
      if (scTop == null) {
        break missingId;
      }

      id = R.id.toplin;
      LinearLayoutCompat toplin = ViewBindings.findChildViewById(rootView, id);
      if (toplin == null) {
        break missingId;
      }

      id = R.id.tvAlertMsg;
      AppCompatTextView tvAlertMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertMsg == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      // findChildViewById is generic, so assigning its result to CustomDetailCenterView casts it;
      // a view with this id but another class throws ClassCastException rather than reaching the
      // missing-id path.
      CustomDetailCenterView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvInterestrate;
      CustomDetailCenterView tvInterestrate = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestrate == null) {
        break missingId;
      }

      id = R.id.tvOdD;
      ConstraintLayout tvOdD = ViewBindings.findChildViewById(rootView, id);
      if (tvOdD == null) {
        break missingId;
      }

      id = R.id.tvOdDetails;
      TextView tvOdDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOdDetails == null) {
        break missingId;
      }

      id = R.id.tvOdLimit;
      CustomDetailCenterView tvOdLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvOdLimit == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.tvimlogo;
      AppCompatImageView tvimlogo = ViewBindings.findChildViewById(rootView, id);
      if (tvimlogo == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; only here is the root cast, so a missing child is reported
      // before a wrong root type would be.
      return new BottomSheetAvailodAgaistfdBinding((CoordinatorLayout) rootView, btnAvaiOd,
          btnWithdrawPrematurely, imlogoFd, scTop, toplin, tvAlertMsg, tvExpiryDate, tvInterestrate,
          tvOdD, tvOdDetails, tvOdLimit, tvWelcome, tvimlogo);
    }
    // Runs only after a break; getResourceName yields the full resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
