/*
 * Binds the dialog_fragment_reached_limit_taxfd layout. inflate builds the view tree and bind
 * finds each required child by id, throwing with the name of the first absent one. The constructor
 * stores the views it finds in final fields. The root must be a ConstraintLayout, and it also
 * fills the mainLayAT field.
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

public final class DialogFragmentReachedLimitTaxfdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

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

  private DialogFragmentReachedLimitTaxfdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull AppCompatImageView imBack,
      @NonNull AppCompatImageView imageView, @NonNull View lineFirst,
      @NonNull ConstraintLayout mainLayAT, @NonNull TextView myDeposit,
      @NonNull AppCompatTextView text, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnOk = btnOk;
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
  public static DialogFragmentReachedLimitTaxfdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentReachedLimitTaxfdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attachment happens in the addView call below when
    // requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_reached_limit_taxfd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentReachedLimitTaxfdBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    int id;
    // Each break leaves id at the id just searched for, which the lines after the block turn into
    // a name for the exception.
    missingId: {
      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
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
      // Typed as plain View, so any view class carrying this id satisfies the lookup.
      View lineFirst = ViewBindings.findChildViewById(rootView, id);
      if (lineFirst == null) {
        break missingId;
      }

      // Taken from the root without a lookup or null check, so id is left unchanged; a root of
      // another type throws ClassCastException here, before my_deposit is checked.
      ConstraintLayout mainLayAT = (ConstraintLayout) rootView;

      // The id is my_deposit while the field is myDeposit; if it is missing, the exception message
      // names my_deposit.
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

      // rootView fills both the root and mainLayAT, so getRoot() and mainLayAT refer to one
      // ConstraintLayout.
      return new DialogFragmentReachedLimitTaxfdBinding((ConstraintLayout) rootView, btnOk, imBack,
          imageView, lineFirst, mainLayAT, myDeposit, text, tvWelcome);
    }
    // Only reached via a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
