/*
 * Binds the views of the no_active_card_dialog_fragment layout to typed, final fields so callers
 * need no repeated findViewById calls. Both inflate overloads end in bind, which also accepts a
 * tree that was already inflated. bind looks up each required child by ID, and only when all are
 * found does it build the holder. The root must be a ConstraintLayout and is exposed twice:
 * through getRoot and through the public mainLayAT field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class NoActiveCardDialogFragmentBinding implements ViewBinding {
  /**
   * Same object as mainLayAT, because bind passes the root view for both constructor arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGotIt;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final AppCompatImageView imCard;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final ConstraintLayout ivCard;

  @NonNull
  public final ConstraintLayout mainLayAT;

  @NonNull
  public final AppCompatTextView tvAccountType;

  @NonNull
  public final AppCompatTextView tvDebitCard;

  @NonNull
  public final AppCompatTextView tvNoActiveCard;

  @NonNull
  public final AppCompatTextView tvNoActiveCardMoreDetail;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup returned a
   * view; none of the fields can therefore be null.
   */
  private NoActiveCardDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGotIt, @NonNull AppCompatImageView imBack,
      @NonNull AppCompatImageView imCard, @NonNull AppCompatImageView imageView5,
      @NonNull ConstraintLayout ivCard, @NonNull ConstraintLayout mainLayAT,
      @NonNull AppCompatTextView tvAccountType, @NonNull AppCompatTextView tvDebitCard,
      @NonNull AppCompatTextView tvNoActiveCard,
      @NonNull AppCompatTextView tvNoActiveCardMoreDetail,
      @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.imBack = imBack;
    this.imCard = imCard;
    this.imageView5 = imageView5;
    this.ivCard = ivCard;
    this.mainLayAT = mainLayAT;
    this.tvAccountType = tvAccountType;
    this.tvDebitCard = tvDebitCard;
    this.tvNoActiveCard = tvNoActiveCard;
    this.tvNoActiveCardMoreDetail = tvNoActiveCardMoreDetail;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoActiveCardDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no container to resolve
    // against; use the three-argument overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoActiveCardDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the view is added afterwards instead; the parent supplies
    // layout params only. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.no_active_card_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // May throw NullPointerException naming a missing view; the caller owns the returned binding
    // and its root.
    return bind(root);
  }

  @NonNull
  public static NoActiveCardDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // Lookups run in the order below, so when several views are missing the exception names the
      // earliest, e.g. imBack rather than tvWelcome.
      id = R.id.btnGotIt;
      AppCompatButton btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.imBack;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.imCard;
      AppCompatImageView imCard = ViewBindings.findChildViewById(rootView, id);
      if (imCard == null) {
        break missingId;
      }

      id = R.id.imageView5;
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ConstraintLayout ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      // mainLayAT is the root itself, so it needs no lookup or null check; a root of any other
      // class fails here with ClassCastException.
      ConstraintLayout mainLayAT = (ConstraintLayout) rootView;

      id = R.id.tvAccountType;
      AppCompatTextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tvDebitCard;
      AppCompatTextView tvDebitCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDebitCard == null) {
        break missingId;
      }

      id = R.id.tvNoActiveCard;
      AppCompatTextView tvNoActiveCard = ViewBindings.findChildViewById(rootView, id);
      if (tvNoActiveCard == null) {
        break missingId;
      }

      id = R.id.tvNoActiveCardMoreDetail;
      AppCompatTextView tvNoActiveCardMoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNoActiveCardMoreDetail == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      return new NoActiveCardDialogFragmentBinding((ConstraintLayout) rootView, btnGotIt, imBack,
          imCard, imageView5, ivCard, mainLayAT, tvAccountType, tvDebitCard, tvNoActiveCard,
          tvNoActiveCardMoreDetail, tvWelcome);
    }
    // Reached only through a break, so id still holds the failing lookup; getResourceName returns
    // the full package:type/entry form, e.g. ending in id/tvWelcome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
