/*
 * Binds the deposit confirmation dialog layout, with a CoordinatorLayout root, to twenty-three
 * typed, non-null view references. These are two buttons, one image, seven layout containers and
 * thirteen text views. Callers get an instance from inflate or bind. Inflate creates the view tree
 * and delegates to bind, which resolves every id in one fixed sequence. A missing view stops that
 * sequence and is reported by resource name in a NullPointerException. No part of the view tree is
 * touched again after construction, and every field refers to a view inside the tree returned by
 * getRoot.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class DialogFragmentConfirmFdProceedBinding implements ViewBinding {
  /**
   * Kept private and typed as CoordinatorLayout so getRoot can return the narrower type instead of
   * a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The two buttons, like every public field here, are final: callers can change a view's state
   * but cannot swap which view a field points to.
   */
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatButton btnEdit;

  @NonNull
  public final AppCompatImageView imlogo;

  /**
   * Five LinearLayoutCompat references, each resolved by its own id; bind checks only that each
   * exists somewhere under the root, not how they nest with the text views.
   */
  @NonNull
  public final LinearLayoutCompat layAccountNumber;

  @NonNull
  public final LinearLayoutCompat layAccountType;

  @NonNull
  public final LinearLayoutCompat layInterestAmount;

  @NonNull
  public final LinearLayoutCompat layInterestPayout;

  @NonNull
  public final LinearLayoutCompat layNominee;

  /**
   * Declared as FrameLayout, so the generic lookup in bind is narrowed to that type at assignment,
   * and a view of a FrameLayout subclass in the layout still fits.
   */
  @NonNull
  public final FrameLayout scTop;

  @NonNull
  public final LinearLayoutCompat toplin;

  /**
   * Thirteen AppCompatTextView fields follow; bind requires every one of them, so removing any of
   * these ids from the layout makes bind throw rather than leave a field null.
   */
  @NonNull
  public final AppCompatTextView tvAccountNumber;

  @NonNull
  public final AppCompatTextView tvAcountType;

  @NonNull
  public final AppCompatTextView tvAmountTxt;

  @NonNull
  public final AppCompatTextView tvDepositAmount;

  @NonNull
  public final AppCompatTextView tvInterestAmount;

  @NonNull
  public final AppCompatTextView tvInterestPayout;

  @NonNull
  public final AppCompatTextView tvInterestPayoutTxt;

  @NonNull
  public final AppCompatTextView tvMaturityAmount;

  @NonNull
  public final AppCompatTextView tvMaturityDate;

  @NonNull
  public final AppCompatTextView tvNomineeName;

  @NonNull
  public final AppCompatTextView tvRateOfInterest;

  @NonNull
  public final AppCompatTextView tvTenure;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Many parameters share the AppCompatTextView or LinearLayoutCompat type, so swapping two of
   * them in the call from bind would still compile but store views in the wrong fields; the
   * argument order there must match this list.
   */
  private DialogFragmentConfirmFdProceedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatButton btnEdit,
      @NonNull AppCompatImageView imlogo, @NonNull LinearLayoutCompat layAccountNumber,
      @NonNull LinearLayoutCompat layAccountType, @NonNull LinearLayoutCompat layInterestAmount,
      @NonNull LinearLayoutCompat layInterestPayout, @NonNull LinearLayoutCompat layNominee,
      @NonNull FrameLayout scTop, @NonNull LinearLayoutCompat toplin,
      @NonNull AppCompatTextView tvAccountNumber, @NonNull AppCompatTextView tvAcountType,
      @NonNull AppCompatTextView tvAmountTxt, @NonNull AppCompatTextView tvDepositAmount,
      @NonNull AppCompatTextView tvInterestAmount, @NonNull AppCompatTextView tvInterestPayout,
      @NonNull AppCompatTextView tvInterestPayoutTxt, @NonNull AppCompatTextView tvMaturityAmount,
      @NonNull AppCompatTextView tvMaturityDate, @NonNull AppCompatTextView tvNomineeName,
      @NonNull AppCompatTextView tvRateOfInterest, @NonNull AppCompatTextView tvTenure,
      @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnEdit = btnEdit;
    this.imlogo = imlogo;
    this.layAccountNumber = layAccountNumber;
    this.layAccountType = layAccountType;
    this.layInterestAmount = layInterestAmount;
    this.layInterestPayout = layInterestPayout;
    this.layNominee = layNominee;
    this.scTop = scTop;
    this.toplin = toplin;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAcountType = tvAcountType;
    this.tvAmountTxt = tvAmountTxt;
    this.tvDepositAmount = tvDepositAmount;
    this.tvInterestAmount = tvInterestAmount;
    this.tvInterestPayout = tvInterestPayout;
    this.tvInterestPayoutTxt = tvInterestPayoutTxt;
    this.tvMaturityAmount = tvMaturityAmount;
    this.tvMaturityDate = tvMaturityDate;
    this.tvNomineeName = tvNomineeName;
    this.tvRateOfInterest = tvRateOfInterest;
    this.tvTenure = tvTenure;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Overrides the View-returning method of ViewBinding with a CoordinatorLayout return, the same
   * object that bind received.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentConfirmFdProceedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater has nothing to derive layout params from, and the root stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentConfirmFdProceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive the root's layout params; attachment, if requested, is
    // done separately by addView so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_fragment_confirm_fd_proceed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentConfirmFdProceedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each break jumps past the return straight to the throw, carrying whichever id was last
    // assigned.
    missingId: {
      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      AppCompatButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.imlogo;
      AppCompatImageView imlogo = ViewBindings.findChildViewById(rootView, id);
      if (imlogo == null) {
        break missingId;
      }

      id = R.id.layAccountNumber;
      LinearLayoutCompat layAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (layAccountNumber == null) {
        break missingId;
      }

      id = R.id.layAccountType;
      LinearLayoutCompat layAccountType = ViewBindings.findChildViewById(rootView, id);
      if (layAccountType == null) {
        break missingId;
      }

      id = R.id.layInterestAmount;
      LinearLayoutCompat layInterestAmount = ViewBindings.findChildViewById(rootView, id);
      if (layInterestAmount == null) {
        break missingId;
      }

      id = R.id.layInterestPayout;
      LinearLayoutCompat layInterestPayout = ViewBindings.findChildViewById(rootView, id);
      if (layInterestPayout == null) {
        break missingId;
      }

      id = R.id.layNominee;
      LinearLayoutCompat layNominee = ViewBindings.findChildViewById(rootView, id);
      if (layNominee == null) {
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

      id = R.id.tvAccountNumber;
      AppCompatTextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvAcountType;
      AppCompatTextView tvAcountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAcountType == null) {
        break missingId;
      }

      id = R.id.tvAmountTxt;
      AppCompatTextView tvAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTxt == null) {
        break missingId;
      }

      id = R.id.tvDepositAmount;
      AppCompatTextView tvDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositAmount == null) {
        break missingId;
      }

      id = R.id.tvInterestAmount;
      AppCompatTextView tvInterestAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestAmount == null) {
        break missingId;
      }

      id = R.id.tvInterestPayout;
      AppCompatTextView tvInterestPayout = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestPayout == null) {
        break missingId;
      }

      id = R.id.tvInterestPayoutTxt;
      AppCompatTextView tvInterestPayoutTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestPayoutTxt == null) {
        break missingId;
      }

      id = R.id.tvMaturityAmount;
      AppCompatTextView tvMaturityAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaturityAmount == null) {
        break missingId;
      }

      id = R.id.tvMaturityDate;
      AppCompatTextView tvMaturityDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMaturityDate == null) {
        break missingId;
      }

      id = R.id.tvNomineeName;
      AppCompatTextView tvNomineeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNomineeName == null) {
        break missingId;
      }

      id = R.id.tvRateOfInterest;
      AppCompatTextView tvRateOfInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvRateOfInterest == null) {
        break missingId;
      }

      id = R.id.tvTenure;
      AppCompatTextView tvTenure = ViewBindings.findChildViewById(rootView, id);
      if (tvTenure == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null; the cast throws
      // ClassCastException if the view passed to bind is not a CoordinatorLayout.
      return new DialogFragmentConfirmFdProceedBinding((CoordinatorLayout) rootView, btnConfirm,
          btnEdit, imlogo, layAccountNumber, layAccountType, layInterestAmount, layInterestPayout,
          layNominee, scTop, toplin, tvAccountNumber, tvAcountType, tvAmountTxt, tvDepositAmount,
          tvInterestAmount, tvInterestPayout, tvInterestPayoutTxt, tvMaturityAmount, tvMaturityDate,
          tvNomineeName, tvRateOfInterest, tvTenure, tvWelcome);
    }
    // For example, if every view up to tvTenure is found but tvWelcome is not, the message reads
    // Missing required view with ID: followed by com.evroren.mb:id/tvWelcome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
