/*
 * Gives typed access to the views of the dialog_fragment_fdcreated_success layout by looking each
 * one up once and keeping the references in final fields. Callers either call inflate, which
 * builds the layout and passes its root to bind, or call bind directly with a root that already
 * exists. bind checks the views one by one in a fixed order and builds the object only if all of
 * them are present and the root is a CoordinatorLayout. If a view is missing, it throws with that
 * view's resource name. After that, getRoot and the public fields return the same view instances
 * for as long as the object lives.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

/**
 * An instance exists only after every view lookup in bind has succeeded, so no field is ever null
 * and callers need no null checks before using one.
 */
public final class DialogFragmentFdcreatedSuccessBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, which ViewBinding requires. This is the exact view
   * passed to bind, narrowed to CoordinatorLayout by the cast there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * btnHome and the public fields after it are set once in the constructor and never reassigned.
   * They point into the view tree under rootView, so they go stale if that tree is inflated again
   * into a new binding.
   */
  @NonNull
  public final AppCompatButton btnHome;

  @NonNull
  public final AppCompatButton btnOpen;

  @NonNull
  public final AppCompatImageView imClose;

  @NonNull
  public final AppCompatImageView imShare;

  @NonNull
  public final LinearLayoutCompat layAccountNumber;

  @NonNull
  public final LinearLayoutCompat layAccountType;

  @NonNull
  public final LinearLayoutCompat layDepositeAmount;

  @NonNull
  public final LinearLayoutCompat layInterestAmount;

  @NonNull
  public final LinearLayoutCompat layInterestPayout;

  @NonNull
  public final LinearLayoutCompat layMaturityAmount;

  @NonNull
  public final LinearLayoutCompat layMaturityDate;

  @NonNull
  public final LinearLayoutCompat layNominee;

  @NonNull
  public final LinearLayoutCompat layRateOfInterest;

  @NonNull
  public final LinearLayoutCompat layTenure;

  /**
   * The only field typed ConstraintLayout. Changing the view type in the layout means changing
   * this declaration, the constructor parameter and the lookup in bind together, or the lookup
   * fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout topLaySuccess;

  @NonNull
  public final LinearLayoutCompat toplin;

  @NonNull
  public final AppCompatTextView tvAccountNumber;

  @NonNull
  public final AppCompatTextView tvAcountType;

  @NonNull
  public final AppCompatTextView tvAmountWord;

  @NonNull
  public final AppCompatTextView tvDAmount;

  @NonNull
  public final AppCompatTextView tvDepositAmount;

  @NonNull
  public final AppCompatTextView tvDepositAmountTxt;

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
  public final AppCompatTextView tvReferenceNumber;

  @NonNull
  public final AppCompatTextView tvTenure;

  @NonNull
  public final AppCompatTextView tvfdSuccess;

  /**
   * Private so that bind is the only way to build one, which keeps the non-null guarantee. It
   * stores the references exactly as given and does no checking of its own.
   */
  private DialogFragmentFdcreatedSuccessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnHome, @NonNull AppCompatButton btnOpen,
      @NonNull AppCompatImageView imClose, @NonNull AppCompatImageView imShare,
      @NonNull LinearLayoutCompat layAccountNumber, @NonNull LinearLayoutCompat layAccountType,
      @NonNull LinearLayoutCompat layDepositeAmount, @NonNull LinearLayoutCompat layInterestAmount,
      @NonNull LinearLayoutCompat layInterestPayout, @NonNull LinearLayoutCompat layMaturityAmount,
      @NonNull LinearLayoutCompat layMaturityDate, @NonNull LinearLayoutCompat layNominee,
      @NonNull LinearLayoutCompat layRateOfInterest, @NonNull LinearLayoutCompat layTenure,
      @NonNull ConstraintLayout topLaySuccess, @NonNull LinearLayoutCompat toplin,
      @NonNull AppCompatTextView tvAccountNumber, @NonNull AppCompatTextView tvAcountType,
      @NonNull AppCompatTextView tvAmountWord, @NonNull AppCompatTextView tvDAmount,
      @NonNull AppCompatTextView tvDepositAmount, @NonNull AppCompatTextView tvDepositAmountTxt,
      @NonNull AppCompatTextView tvInterestAmount, @NonNull AppCompatTextView tvInterestPayout,
      @NonNull AppCompatTextView tvInterestPayoutTxt, @NonNull AppCompatTextView tvMaturityAmount,
      @NonNull AppCompatTextView tvMaturityDate, @NonNull AppCompatTextView tvNomineeName,
      @NonNull AppCompatTextView tvRateOfInterest, @NonNull AppCompatTextView tvReferenceNumber,
      @NonNull AppCompatTextView tvTenure, @NonNull AppCompatTextView tvfdSuccess) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnOpen = btnOpen;
    this.imClose = imClose;
    this.imShare = imShare;
    this.layAccountNumber = layAccountNumber;
    this.layAccountType = layAccountType;
    this.layDepositeAmount = layDepositeAmount;
    this.layInterestAmount = layInterestAmount;
    this.layInterestPayout = layInterestPayout;
    this.layMaturityAmount = layMaturityAmount;
    this.layMaturityDate = layMaturityDate;
    this.layNominee = layNominee;
    this.layRateOfInterest = layRateOfInterest;
    this.layTenure = layTenure;
    this.topLaySuccess = topLaySuccess;
    this.toplin = toplin;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAcountType = tvAcountType;
    this.tvAmountWord = tvAmountWord;
    this.tvDAmount = tvDAmount;
    this.tvDepositAmount = tvDepositAmount;
    this.tvDepositAmountTxt = tvDepositAmountTxt;
    this.tvInterestAmount = tvInterestAmount;
    this.tvInterestPayout = tvInterestPayout;
    this.tvInterestPayoutTxt = tvInterestPayoutTxt;
    this.tvMaturityAmount = tvMaturityAmount;
    this.tvMaturityDate = tvMaturityDate;
    this.tvNomineeName = tvNomineeName;
    this.tvRateOfInterest = tvRateOfInterest;
    this.tvReferenceNumber = tvReferenceNumber;
    this.tvTenure = tvTenure;
    this.tvfdSuccess = tvfdSuccess;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root of the whole layout, which is what a dialog or fragment sets as its content
    // view.
    return rootView;
  }

  @NonNull
  public static DialogFragmentFdcreatedSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. With a null parent the inflater has no
    // container to build LayoutParams for the root from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentFdcreatedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for it. Inflating with
    // attach set to true would return the parent rather than the new layout root, and bind needs
    // that root. The parent is still passed so the root gets LayoutParams that match it.
    View root = inflater.inflate(R.layout.dialog_fragment_fdcreated_success, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException. The view is added before bind runs, so it stays in the parent even if
    // bind then throws because a view is missing.
    if (attachToParent) {
      parent.addView(root);
    }
    // Uses the same checked lookup path as callers who bind a view that already exists.
    return bind(root);
  }

  @NonNull
  public static DialogFragmentFdcreatedSuccessBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup. After a break it still names the view that was not
    // found, which is how the code after the block knows what to report.
    int id;
    // Each break jumps past the return at the end of this block straight to the code that throws.
    // Nothing is built unless the last check passes.
    missingId: {
      id = R.id.btnHome;
      // Returns null when the id is absent below rootView. The result is cast to the declared type
      // when assigned, so a view of the wrong class causes a ClassCastException here rather than a
      // null.
      AppCompatButton btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      // The checks run in field order and stop at the first missing view. If btnOpen and tvTenure
      // were both missing, the message would name only btnOpen, and tvTenure would show up only
      // after btnOpen is restored.
      id = R.id.btnOpen;
      AppCompatButton btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.imClose;
      AppCompatImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.imShare;
      AppCompatImageView imShare = ViewBindings.findChildViewById(rootView, id);
      if (imShare == null) {
        break missingId;
      }

      // The lay fields are all LinearLayoutCompat. A null here means the id is missing from the
      // inflated tree, for example when a layout variant leaves it out.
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

      id = R.id.layDepositeAmount;
      LinearLayoutCompat layDepositeAmount = ViewBindings.findChildViewById(rootView, id);
      if (layDepositeAmount == null) {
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

      id = R.id.layMaturityAmount;
      LinearLayoutCompat layMaturityAmount = ViewBindings.findChildViewById(rootView, id);
      if (layMaturityAmount == null) {
        break missingId;
      }

      id = R.id.layMaturityDate;
      LinearLayoutCompat layMaturityDate = ViewBindings.findChildViewById(rootView, id);
      if (layMaturityDate == null) {
        break missingId;
      }

      id = R.id.layNominee;
      LinearLayoutCompat layNominee = ViewBindings.findChildViewById(rootView, id);
      if (layNominee == null) {
        break missingId;
      }

      id = R.id.layRateOfInterest;
      LinearLayoutCompat layRateOfInterest = ViewBindings.findChildViewById(rootView, id);
      if (layRateOfInterest == null) {
        break missingId;
      }

      id = R.id.layTenure;
      LinearLayoutCompat layTenure = ViewBindings.findChildViewById(rootView, id);
      if (layTenure == null) {
        break missingId;
      }

      // Looked up as a ConstraintLayout, unlike the other containers. This type must match the
      // element used in the layout file.
      id = R.id.topLaySuccess;
      ConstraintLayout topLaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (topLaySuccess == null) {
        break missingId;
      }

      id = R.id.toplin;
      LinearLayoutCompat toplin = ViewBindings.findChildViewById(rootView, id);
      if (toplin == null) {
        break missingId;
      }

      // The text views come after all the containers, so a missing container is always reported
      // before any missing text view.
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

      id = R.id.tvAmountWord;
      AppCompatTextView tvAmountWord = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountWord == null) {
        break missingId;
      }

      id = R.id.tvDAmount;
      AppCompatTextView tvDAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDAmount == null) {
        break missingId;
      }

      id = R.id.tvDepositAmount;
      AppCompatTextView tvDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositAmount == null) {
        break missingId;
      }

      id = R.id.tvDepositAmountTxt;
      AppCompatTextView tvDepositAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositAmountTxt == null) {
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

      id = R.id.tvReferenceNumber;
      AppCompatTextView tvReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceNumber == null) {
        break missingId;
      }

      id = R.id.tvTenure;
      AppCompatTextView tvTenure = ViewBindings.findChildViewById(rootView, id);
      if (tvTenure == null) {
        break missingId;
      }

      // The last check. Reaching the return below means all thirty-two views were found.
      id = R.id.tvfdSuccess;
      AppCompatTextView tvfdSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvfdSuccess == null) {
        break missingId;
      }

      // The cast needs the root itself to be a CoordinatorLayout. A root of another type causes a
      // ClassCastException here even when every child lookup succeeded, and the
      // NullPointerException path below does not run.
      return new DialogFragmentFdcreatedSuccessBinding((CoordinatorLayout) rootView, btnHome,
          btnOpen, imClose, imShare, layAccountNumber, layAccountType, layDepositeAmount,
          layInterestAmount, layInterestPayout, layMaturityAmount, layMaturityDate, layNominee,
          layRateOfInterest, layTenure, topLaySuccess, toplin, tvAccountNumber, tvAcountType,
          tvAmountWord, tvDAmount, tvDepositAmount, tvDepositAmountTxt, tvInterestAmount,
          tvInterestPayout, tvInterestPayoutTxt, tvMaturityAmount, tvMaturityDate, tvNomineeName,
          tvRateOfInterest, tvReferenceNumber, tvTenure, tvfdSuccess);
    }
    // The id is turned into its full resource name, such as "com.evroren.mb:id/btnHome", so the
    // message says which view is missing instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break, so id always holds a value that was just looked up. The result
    // is a NullPointerException whose message ends with the name of the view that is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
