/*
 * Wraps the dialog_fragment_taxfd_info layout in typed, final view references: inflate builds the
 * view tree and hands its root to bind, and bind resolves each child by id, returning a binding
 * only when all are found. mainLayAT is not searched for but is the root itself, so it and getRoot
 * refer to one object.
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

public final class DialogFragmentTaxfdInfoBinding implements ViewBinding {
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
   * Same object as rootView; bind assigns it by casting the root, not through an id lookup.
   */
  @NonNull
  public final ConstraintLayout mainLayAT;

  /**
   * Looked up under the id my_deposit, so a missing view is reported under that name.
   */
  @NonNull
  public final TextView myDeposit;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final TextView tvWelcome;

  private DialogFragmentTaxfdInfoBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogFragmentTaxfdInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, attributes that need a container's layout params are not applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTaxfdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, which bind requires to
    // be a ConstraintLayout. A given parent only supplies layout params until the optional
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_taxfd_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTaxfdInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id to the error below.
    int id;
    // Lookups stop at the first miss and leave id at that view's id; mainLayAT sets no id, so it
    // can never be the one reported.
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
      View lineFirst = ViewBindings.findChildViewById(rootView, id);
      if (lineFirst == null) {
        break missingId;
      }

      // No null check is needed because rootView is @NonNull. The cast runs before the my_deposit
      // lookup, so a root of the wrong type throws ClassCastException even if later views are also
      // absent.
      ConstraintLayout mainLayAT = (ConstraintLayout) rootView;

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

      // rootView is cast again for the private field; both casts give the same instance held in
      // mainLayAT.
      return new DialogFragmentTaxfdInfoBinding((ConstraintLayout) rootView, btnOk, imBack, imageView,
          lineFirst, mainLayAT, myDeposit, text, tvWelcome);
    }
    // Converts the failing numeric id to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
