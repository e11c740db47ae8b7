/*
 * Exposes the views of the dialog_fragment_closefdrd_success layout, many of them
 * CustomDetailCenterView instances, as final typed fields. inflate builds the layout and passes
 * its root to bind. bind checks eighteen child ids in order and then builds the binding through
 * the private constructor, or throws naming the first id it could not find. The result holds fixed
 * references only, and getRoot returns the CoordinatorLayout root.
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
import com.evroren.mb.customview.CustomDetailCenterView;

public final class DialogFragmentClosefdrdSuccessBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it as a CoordinatorLayout rather than
   * a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnHome;

  @NonNull
  public final AppCompatImageView imClose;

  @NonNull
  public final AppCompatImageView imCross;

  @NonNull
  public final AppCompatButton startAgain;

  @NonNull
  public final ConstraintLayout topLaySuccess;

  @NonNull
  public final LinearLayoutCompat toplin;

  /**
   * Several fields use the project's CustomDetailCenterView type. bind assigns each lookup result
   * to that type, so the layout must declare that class under these ids.
   */
  @NonNull
  public final CustomDetailCenterView tvAccountNumber;

  @NonNull
  public final AppCompatTextView tvAmountWord;

  @NonNull
  public final CustomDetailCenterView tvAvailBalance;

  @NonNull
  public final CustomDetailCenterView tvCloseAccount;

  @NonNull
  public final CustomDetailCenterView tvCloserAmount;

  @NonNull
  public final CustomDetailCenterView tvCreditAccount;

  @NonNull
  public final AppCompatTextView tvDAmount;

  @NonNull
  public final CustomDetailCenterView tvMaturityDate;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvReferenceNumber;

  @NonNull
  public final CustomDetailCenterView tvRemarks;

  @NonNull
  public final AppCompatTextView tvfdSuccess;

  private DialogFragmentClosefdrdSuccessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnHome, @NonNull AppCompatImageView imClose,
      @NonNull AppCompatImageView imCross, @NonNull AppCompatButton startAgain,
      @NonNull ConstraintLayout topLaySuccess, @NonNull LinearLayoutCompat toplin,
      @NonNull CustomDetailCenterView tvAccountNumber, @NonNull AppCompatTextView tvAmountWord,
      @NonNull CustomDetailCenterView tvAvailBalance,
      @NonNull CustomDetailCenterView tvCloseAccount,
      @NonNull CustomDetailCenterView tvCloserAmount,
      @NonNull CustomDetailCenterView tvCreditAccount, @NonNull AppCompatTextView tvDAmount,
      @NonNull CustomDetailCenterView tvMaturityDate, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvReferenceNumber, @NonNull CustomDetailCenterView tvRemarks,
      @NonNull AppCompatTextView tvfdSuccess) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.imClose = imClose;
    this.imCross = imCross;
    this.startAgain = startAgain;
    this.topLaySuccess = topLaySuccess;
    this.toplin = toplin;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAmountWord = tvAmountWord;
    this.tvAvailBalance = tvAvailBalance;
    this.tvCloseAccount = tvCloseAccount;
    this.tvCloserAmount = tvCloserAmount;
    this.tvCreditAccount = tvCreditAccount;
    this.tvDAmount = tvDAmount;
    this.tvMaturityDate = tvMaturityDate;
    this.tvMessage = tvMessage;
    this.tvReferenceNumber = tvReferenceNumber;
    this.tvRemarks = tvRemarks;
    this.tvfdSuccess = tvfdSuccess;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentClosefdrdSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless overload inflates without layout params from a container and never attaches
    // the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentClosefdrdSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root is returned rather than the parent. A
    // given parent still contributes layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_closefdrd_success, parent, false);
    // Attaching is done by hand, so a true attachToParent needs a non-null parent, or addView
    // fails on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentClosefdrdSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    // The order of lookups decides which id is reported. If tvAmountWord and tvRemarks are both
    // absent, the break happens at tvAmountWord with id equal to R.id.tvAmountWord, and the eleven
    // ids after it are never searched.
    missingId: {
      id = R.id.btnHome;
      AppCompatButton btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.imClose;
      AppCompatImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.imCross;
      AppCompatImageView imCross = ViewBindings.findChildViewById(rootView, id);
      if (imCross == null) {
        break missingId;
      }

      id = R.id.startAgain;
      AppCompatButton startAgain = ViewBindings.findChildViewById(rootView, id);
      if (startAgain == null) {
        break missingId;
      }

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

      id = R.id.tvAccountNumber;
      // The generic result of findChildViewById is cast to CustomDetailCenterView by this
      // assignment. A different class under the id fails with ClassCastException, not through the
      // break.
      CustomDetailCenterView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvAmountWord;
      AppCompatTextView tvAmountWord = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountWord == null) {
        break missingId;
      }

      id = R.id.tvAvailBalance;
      CustomDetailCenterView tvAvailBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailBalance == null) {
        break missingId;
      }

      id = R.id.tvCloseAccount;
      CustomDetailCenterView tvCloseAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseAccount == null) {
        break missingId;
      }

      id = R.id.tvCloserAmount;
      CustomDetailCenterView tvCloserAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCloserAmount == null) {
        break missingId;
      }

      id = R.id.tvCreditAccount;
      CustomDetailCenterView tvCreditAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditAccount == null) {
        break missingId;
      }

      id = R.id.tvDAmount;
      AppCompatTextView tvDAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDAmount == null) {
        break missingId;
      }

      id = R.id.tvMaturityDate;
      CustomDetailCenterView tvMaturityDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMaturityDate == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvReferenceNumber;
      AppCompatTextView tvReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceNumber == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      CustomDetailCenterView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvfdSuccess;
      AppCompatTextView tvfdSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvfdSuccess == null) {
        break missingId;
      }

      // All 18 lookups passed. The CoordinatorLayout cast is the only check on the root itself,
      // and it throws ClassCastException for any other root type.
      return new DialogFragmentClosefdrdSuccessBinding((CoordinatorLayout) rootView, btnHome,
          imClose, imCross, startAgain, topLaySuccess, toplin, tvAccountNumber, tvAmountWord,
          tvAvailBalance, tvCloseAccount, tvCloserAmount, tvCreditAccount, tvDAmount,
          tvMaturityDate, tvMessage, tvReferenceNumber, tvRemarks, tvfdSuccess);
    }
    // Reached only after a break, so id holds the failed lookup. getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps callers from ever holding a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
