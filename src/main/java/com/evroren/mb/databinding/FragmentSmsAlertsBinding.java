/*
 * Inflates the fragment_sms_alerts layout and keeps a typed, final reference to the root
 * ConstraintLayout and to each of its seventeen named child views. Both inflate overloads end in
 * bind, which is the only place that looks views up. bind either finds every id and builds the
 * object through the private constructor, or throws before any object exists. A finished instance
 * therefore holds no null field, and callers read views straight from the public fields without
 * further lookups.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.CustomButtonFull;

public final class FragmentSmsAlertsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and handed out only through getRoot, so callers
   * attach or return it without touching the field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButtonFull btnCancel;

  @NonNull
  public final CustomButtonFull btnUpdate;

  @NonNull
  public final AppCompatCheckBox cbCreditAll;

  @NonNull
  public final AppCompatCheckBox cbDebitAll;

  @NonNull
  public final ConstraintLayout ccUpiSmsAleart;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final AppCompatImageView imgMsg;

  @NonNull
  public final AppCompatImageView imgUpiSmsAlertArrow;

  @NonNull
  public final LinearLayout llSetLimitNote;

  @NonNull
  public final LinearLayout llSmsAlertInfo;

  @NonNull
  public final AppCompatTextView tvReceiveSmsAlertMsg;

  @NonNull
  public final AppCompatTextView tvSetLimitCredit;

  @NonNull
  public final AppCompatTextView tvSetLimitDebit;

  @NonNull
  public final AppCompatTextView tvSmsNote;

  @NonNull
  public final AppCompatTextView tvUpiSmsAlert;

  @NonNull
  public final AppCompatTextView tvUpiSmsAlertMsg;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Private so that instances come only from bind, after every view has been found; the arguments
   * arrive in the same order as the lookups there.
   */
  private FragmentSmsAlertsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonFull btnCancel, @NonNull CustomButtonFull btnUpdate,
      @NonNull AppCompatCheckBox cbCreditAll, @NonNull AppCompatCheckBox cbDebitAll,
      @NonNull ConstraintLayout ccUpiSmsAleart, @NonNull AppCompatImageView imBack,
      @NonNull AppCompatImageView imgMsg, @NonNull AppCompatImageView imgUpiSmsAlertArrow,
      @NonNull LinearLayout llSetLimitNote, @NonNull LinearLayout llSmsAlertInfo,
      @NonNull AppCompatTextView tvReceiveSmsAlertMsg, @NonNull AppCompatTextView tvSetLimitCredit,
      @NonNull AppCompatTextView tvSetLimitDebit, @NonNull AppCompatTextView tvSmsNote,
      @NonNull AppCompatTextView tvUpiSmsAlert, @NonNull AppCompatTextView tvUpiSmsAlertMsg,
      @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.cbCreditAll = cbCreditAll;
    this.cbDebitAll = cbDebitAll;
    this.ccUpiSmsAleart = ccUpiSmsAleart;
    this.imBack = imBack;
    this.imgMsg = imgMsg;
    this.imgUpiSmsAlertArrow = imgUpiSmsAlertArrow;
    this.llSetLimitNote = llSetLimitNote;
    this.llSmsAlertInfo = llSmsAlertInfo;
    this.tvReceiveSmsAlertMsg = tvReceiveSmsAlertMsg;
    this.tvSetLimitCredit = tvSetLimitCredit;
    this.tvSetLimitDebit = tvSetLimitDebit;
    this.tvSmsNote = tvSmsNote;
    this.tvUpiSmsAlert = tvUpiSmsAlert;
    this.tvUpiSmsAlertMsg = tvUpiSmsAlertMsg;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; with a null parent the inflater has
   * no parent to build layout params from, so the root's own layout attributes are not applied
   * until a caller adds it to one.
   */
  @NonNull
  public static FragmentSmsAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below makes inflate return the layout's own root rather
    // than the parent, so bind always receives the view it must cast; the parent is still passed
    // so the root's layout params are built from it.
    View root = inflater.inflate(R.layout.fragment_sms_alerts, parent, false);
    // The parent is nullable, but a null parent with attachToParent true throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an already inflated view, so it also serves callers that inflated the layout themselves;
   * each lookup searches under rootView by id.
   */
  @NonNull
  public static FragmentSmsAlertsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so the error names the first absent one: if tvSmsNote
      // and tvWelcome are both missing, the message names tvSmsNote.
      id = R.id.btnCancel;
      CustomButtonFull btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      CustomButtonFull btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.cbCreditAll;
      AppCompatCheckBox cbCreditAll = ViewBindings.findChildViewById(rootView, id);
      if (cbCreditAll == null) {
        break missingId;
      }

      id = R.id.cbDebitAll;
      AppCompatCheckBox cbDebitAll = ViewBindings.findChildViewById(rootView, id);
      if (cbDebitAll == null) {
        break missingId;
      }

      id = R.id.ccUpiSmsAleart;
      ConstraintLayout ccUpiSmsAleart = ViewBindings.findChildViewById(rootView, id);
      if (ccUpiSmsAleart == null) {
        break missingId;
      }

      id = R.id.imBack;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.imgMsg;
      AppCompatImageView imgMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgMsg == null) {
        break missingId;
      }

      id = R.id.imgUpiSmsAlertArrow;
      AppCompatImageView imgUpiSmsAlertArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgUpiSmsAlertArrow == null) {
        break missingId;
      }

      id = R.id.llSetLimitNote;
      LinearLayout llSetLimitNote = ViewBindings.findChildViewById(rootView, id);
      if (llSetLimitNote == null) {
        break missingId;
      }

      id = R.id.llSmsAlertInfo;
      LinearLayout llSmsAlertInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSmsAlertInfo == null) {
        break missingId;
      }

      id = R.id.tvReceiveSmsAlertMsg;
      AppCompatTextView tvReceiveSmsAlertMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveSmsAlertMsg == null) {
        break missingId;
      }

      id = R.id.tvSetLimitCredit;
      AppCompatTextView tvSetLimitCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvSetLimitCredit == null) {
        break missingId;
      }

      id = R.id.tvSetLimitDebit;
      AppCompatTextView tvSetLimitDebit = ViewBindings.findChildViewById(rootView, id);
      if (tvSetLimitDebit == null) {
        break missingId;
      }

      id = R.id.tvSmsNote;
      AppCompatTextView tvSmsNote = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsNote == null) {
        break missingId;
      }

      id = R.id.tvUpiSmsAlert;
      AppCompatTextView tvUpiSmsAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvUpiSmsAlert == null) {
        break missingId;
      }

      id = R.id.tvUpiSmsAlertMsg;
      AppCompatTextView tvUpiSmsAlertMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvUpiSmsAlertMsg == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Runs only once all seventeen lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentSmsAlertsBinding((ConstraintLayout) rootView, btnCancel, btnUpdate,
          cbCreditAll, cbDebitAll, ccUpiSmsAleart, imBack, imgMsg, imgUpiSmsAlertArrow,
          llSetLimitNote, llSmsAlertInfo, tvReceiveSmsAlertMsg, tvSetLimitCredit, tvSetLimitDebit,
          tvSmsNote, tvUpiSmsAlert, tvUpiSmsAlertMsg, tvWelcome);
    }
    // Reached only through a break; getResourceName turns the stored int id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, so no partly bound instance can
    // exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
