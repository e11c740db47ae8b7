/*
 * Binds the dialog_fragment_not_open_taxfd layout to non-null fields under a ConstraintLayout
 * root: a button, two images, a divider view and three text views. The inflate overloads build the
 * layout and pass the root to bind. bind looks up seven children in order, uses the root itself as
 * mainLayAT, and throws naming the first id it cannot find.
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

public final class DialogFragmentNotOpenTaxfdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Typed as plain View, so any view with this id satisfies bind.
   */
  @NonNull
  public final View lineFirst;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainLayAT;

  @NonNull
  public final TextView myDeposit;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final TextView tvWelcome;

  private DialogFragmentNotOpenTaxfdBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogFragmentNotOpenTaxfdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentNotOpenTaxfdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the layout's own root comes back for bind; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_fragment_not_open_taxfd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNotOpenTaxfdBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnOk;
      AppCompatButton btnOk = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.imBack;
      AppCompatImageView imBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lineFirst;
      View lineFirst = ViewBindings.findChildViewById(rootView, id);
      if (lineFirst == null) {
        break missingId;
      }

      // The root gets no lookup here because findChildViewById searches only beneath it. The cast
      // throws ClassCastException for a root that is not a ConstraintLayout, before my_deposit is
      // searched.
      ConstraintLayout mainLayAT = (ConstraintLayout) rootView;

      // The field is myDeposit but the id is my_deposit, so a missing view yields a message naming
      // my_deposit, not myDeposit.
      id = R.id.my_deposit;
      TextView myDeposit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myDeposit == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // All seven lookups have succeeded by this point, and the repeated root cast cannot fail
      // after the one above.
      return new DialogFragmentNotOpenTaxfdBinding((ConstraintLayout) rootView, btnOk, imBack,
          imageView, lineFirst, mainLayAT, myDeposit, text, tvWelcome);
    }
    // For example, if only tvWelcome is absent, every earlier check passes and id still holds
    // R.id.tvWelcome when control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
