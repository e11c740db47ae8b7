/*
 * Binds the views of the dialog_fragment_cheque_request layout to typed fields. inflate builds the
 * tree, and bind looks up each required child, throwing with the missing view's resource name at
 * the first failure. The ConstraintLayout root serves both as getRoot's result and as the
 * mainLayAT field.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class DialogFragmentChequeRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatTextView callButton;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final View lineFirst;

  /**
   * Same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout mainLayAT;

  @NonNull
  public final TextView myDeposit;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Called only by bind once every lookup has returned non-null; it stores the references and
   * nothing else.
   */
  private DialogFragmentChequeRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull AppCompatTextView callButton,
      @NonNull AppCompatImageView imBack, @NonNull AppCompatImageView imageView,
      @NonNull View lineFirst, @NonNull ConstraintLayout mainLayAT, @NonNull TextView myDeposit,
      @NonNull AppCompatTextView text, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.callButton = callButton;
    this.imBack = imBack;
    this.imageView = imageView;
    this.lineFirst = lineFirst;
    this.mainLayAT = mainLayAT;
    this.myDeposit = myDeposit;
    this.text = text;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentChequeRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentChequeRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root, and any parent only
    // provides layout params. Attaching happens below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_cheque_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentChequeRequestBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    // Lookups run in field order and stop at the first null, leaving that view's id in id. For
    // example, a missing imBack means imageView through tvWelcome are never searched.
    missingId: {
      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.callButton;
      AppCompatTextView callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.imBack;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lineFirst;
      View lineFirst = ViewBindings.findChildViewById(rootView, id);
      if (lineFirst == null) {
        break missingId;
      }

      // No lookup and no null check here. The root is cast directly, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point rather than the missing-id
      // exception.
      ConstraintLayout mainLayAT = (ConstraintLayout) rootView;

      // The resource id is my_deposit while the field is myDeposit, so an error message shows
      // my_deposit.
      id = R.id.my_deposit;
      TextView myDeposit = ViewBindings.findChildViewById(rootView, id);
      if (myDeposit == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      return new DialogFragmentChequeRequestBinding((ConstraintLayout) rootView, btnOk, callButton,
          imBack, imageView, lineFirst, mainLayAT, myDeposit, text, tvWelcome);
    }
    // Reached only through a break, so id names the failed lookup, and getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
