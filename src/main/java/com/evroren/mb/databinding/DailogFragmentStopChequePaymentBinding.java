/*
 * Wraps the inflated stop-cheque-payment dialog layout in an object whose fields hold its required
 * child views, so callers reach them without their own lookups. Callers either use one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * looks up every required id under the root in a fixed order and builds the instance only when all
 * of them are found; otherwise it throws, naming the first missing id. The root must be a
 * ConstraintLayout, since bind casts it before calling the private constructor, and getRoot hands
 * that same root back.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

/**
 * Every view reference is final and set once by the private constructor, which only bind calls
 * after all lookups returned non-null, so a created binding never holds a null view.
 */
public final class DailogFragmentStopChequePaymentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than the plain View that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLay;

  @NonNull
  public final AppCompatButton btnStopPayment;

  @NonNull
  public final ConstraintLayout cardLay;

  @NonNull
  public final AppCompatEditText editChequeNumber;

  @NonNull
  public final AppCompatEditText etFromCheque;

  @NonNull
  public final AppCompatEditText etToCheque;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final AppCompatImageView imIdea;

  @NonNull
  public final ConstraintLayout layChequeNumber;

  @NonNull
  public final LinearLayoutCompat laySeries;

  /**
   * Typed as a plain View, so any view class under this id passes the lookup, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View lineFirst;

  @NonNull
  public final RecyclerView rcyReason;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final AppCompatTextView selReason;

  @NonNull
  public final TextView spiAccountList;

  @NonNull
  public final AppCompatTextView tvAccountType;

  @NonNull
  public final LinearLayoutCompat tvBtnCheques;

  @NonNull
  public final TextView tvChequeNumber;

  @NonNull
  public final AppCompatTextView tvIdea;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final TextView tvSelectAccount;

  @NonNull
  public final AppCompatTextView tvSeriesCheque;

  @NonNull
  public final AppCompatTextView tvSingleCheque;

  @NonNull
  public final TextView tvStopPayment;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final AppCompatTextView txtChequeNumber;

  /**
   * Receives views that bind has already checked for null; the parameter order must match the
   * single call in bind, so adding or removing a view means changing the field, this list and that
   * call together.
   */
  private DailogFragmentStopChequePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLay, @NonNull AppCompatButton btnStopPayment,
      @NonNull ConstraintLayout cardLay, @NonNull AppCompatEditText editChequeNumber,
      @NonNull AppCompatEditText etFromCheque, @NonNull AppCompatEditText etToCheque,
      @NonNull AppCompatImageView imBack, @NonNull AppCompatImageView imIdea,
      @NonNull ConstraintLayout layChequeNumber, @NonNull LinearLayoutCompat laySeries,
      @NonNull View lineFirst, @NonNull RecyclerView rcyReason, @NonNull RelativeLayout rel,
      @NonNull AppCompatTextView selReason, @NonNull TextView spiAccountList,
      @NonNull AppCompatTextView tvAccountType, @NonNull LinearLayoutCompat tvBtnCheques,
      @NonNull TextView tvChequeNumber, @NonNull AppCompatTextView tvIdea,
      @NonNull AppCompatTextView tvReason, @NonNull TextView tvSelectAccount,
      @NonNull AppCompatTextView tvSeriesCheque, @NonNull AppCompatTextView tvSingleCheque,
      @NonNull TextView tvStopPayment, @NonNull AppCompatTextView tvWelcome,
      @NonNull AppCompatTextView txtChequeNumber) {
    this.rootView = rootView;
    this.bottomLay = bottomLay;
    this.btnStopPayment = btnStopPayment;
    this.cardLay = cardLay;
    this.editChequeNumber = editChequeNumber;
    this.etFromCheque = etFromCheque;
    this.etToCheque = etToCheque;
    this.imBack = imBack;
    this.imIdea = imIdea;
    this.layChequeNumber = layChequeNumber;
    this.laySeries = laySeries;
    this.lineFirst = lineFirst;
    this.rcyReason = rcyReason;
    this.rel = rel;
    this.selReason = selReason;
    this.spiAccountList = spiAccountList;
    this.tvAccountType = tvAccountType;
    this.tvBtnCheques = tvBtnCheques;
    this.tvChequeNumber = tvChequeNumber;
    this.tvIdea = tvIdea;
    this.tvReason = tvReason;
    this.tvSelectAccount = tvSelectAccount;
    this.tvSeriesCheque = tvSeriesCheque;
    this.tvSingleCheque = tvSingleCheque;
    this.tvStopPayment = tvStopPayment;
    this.tvWelcome = tvWelcome;
    this.txtChequeNumber = txtChequeNumber;
  }

  /**
   * The narrowed return type lets callers use ConstraintLayout methods on the root without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is built without layout params from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static DailogFragmentStopChequePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogFragmentStopChequePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns the parent
    // instead of the layout's own root, and bind needs the layout root; the parent is still passed
    // so the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.dailog_fragment_stop_cheque_payment, parent, false);
    // When attachToParent is true, parent is dereferenced on the next line, so a parent must be
    // supplied in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, such as a view a fragment inflated itself; each
   * lookup searches under rootView for one id.
   */
  @NonNull
  public static DailogFragmentStopChequePaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, on a miss, the code after the block reports exactly
      // this id.
      id = R.id.bottomLay;
      // The lookup result is cast to ConstraintLayout on assignment, so a view of another class
      // under this id throws ClassCastException here instead of taking the missing-id path.
      ConstraintLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.btnStopPayment;
      AppCompatButton btnStopPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnStopPayment == null) {
        break missingId;
      }

      id = R.id.cardLay;
      ConstraintLayout cardLay = ViewBindings.findChildViewById(rootView, id);
      if (cardLay == null) {
        break missingId;
      }

      id = R.id.editChequeNumber;
      AppCompatEditText editChequeNumber = ViewBindings.findChildViewById(rootView, id);
      if (editChequeNumber == null) {
        break missingId;
      }

      id = R.id.etFromCheque;
      AppCompatEditText etFromCheque = ViewBindings.findChildViewById(rootView, id);
      if (etFromCheque == null) {
        break missingId;
      }

      id = R.id.etToCheque;
      AppCompatEditText etToCheque = ViewBindings.findChildViewById(rootView, id);
      if (etToCheque == null) {
        break missingId;
      }

      id = R.id.imBack;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.imIdea;
      AppCompatImageView imIdea = ViewBindings.findChildViewById(rootView, id);
      if (imIdea == null) {
        break missingId;
      }

      id = R.id.layChequeNumber;
      ConstraintLayout layChequeNumber = ViewBindings.findChildViewById(rootView, id);
      if (layChequeNumber == null) {
        break missingId;
      }

      id = R.id.laySeries;
      LinearLayoutCompat laySeries = ViewBindings.findChildViewById(rootView, id);
      if (laySeries == null) {
        break missingId;
      }

      id = R.id.lineFirst;
      View lineFirst = ViewBindings.findChildViewById(rootView, id);
      if (lineFirst == null) {
        break missingId;
      }

      // The checks stop at the first null, so when several views are absent only the earliest in
      // this sequence is reported; for example, with both selReason and tvReason missing, the
      // message names selReason.
      id = R.id.rcyReason;
      RecyclerView rcyReason = ViewBindings.findChildViewById(rootView, id);
      if (rcyReason == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.selReason;
      AppCompatTextView selReason = ViewBindings.findChildViewById(rootView, id);
      if (selReason == null) {
        break missingId;
      }

      id = R.id.spiAccountList;
      TextView spiAccountList = ViewBindings.findChildViewById(rootView, id);
      if (spiAccountList == null) {
        break missingId;
      }

      id = R.id.tvAccountType;
      AppCompatTextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tvBtnCheques;
      LinearLayoutCompat tvBtnCheques = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCheques == null) {
        break missingId;
      }

      id = R.id.tvChequeNumber;
      TextView tvChequeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChequeNumber == null) {
        break missingId;
      }

      id = R.id.tvIdea;
      AppCompatTextView tvIdea = ViewBindings.findChildViewById(rootView, id);
      if (tvIdea == null) {
        break missingId;
      }

      id = R.id.tvReason;
      AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvSelectAccount;
      TextView tvSelectAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAccount == null) {
        break missingId;
      }

      id = R.id.tvSeriesCheque;
      AppCompatTextView tvSeriesCheque = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesCheque == null) {
        break missingId;
      }

      id = R.id.tvSingleCheque;
      AppCompatTextView tvSingleCheque = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleCheque == null) {
        break missingId;
      }

      id = R.id.tvStopPayment;
      TextView tvStopPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvStopPayment == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.txtChequeNumber;
      AppCompatTextView txtChequeNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtChequeNumber == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the cast of rootView throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new DailogFragmentStopChequePaymentBinding((ConstraintLayout) rootView, bottomLay,
          btnStopPayment, cardLay, editChequeNumber, etFromCheque, etToCheque, imBack, imIdea,
          layChequeNumber, laySeries, lineFirst, rcyReason, rel, selReason, spiAccountList,
          tvAccountType, tvBtnCheques, tvChequeNumber, tvIdea, tvReason, tvSelectAccount,
          tvSeriesCheque, tvSingleCheque, tvStopPayment, tvWelcome, txtChequeNumber);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so if
    // tvReason is the first view not found the message ends in id/tvReason.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: the failure surfaces at bind time rather than as a null
    // field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
