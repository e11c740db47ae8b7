/*
 * Binds a dialog layout to typed fields for its button, logo image and text views, so callers
 * reach them without their own id lookups. Inflation always ends in bind, which searches below the
 * root for each id in turn and builds the object only when all are found; otherwise it throws and
 * names the first missing id. The root itself is returned by getRoot and is also held in
 * mainLayAT, so both refer to one view.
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

public final class RekycFragmentDialogUnderProcessBinding implements ViewBinding {
  /**
   * The same view as mainLayAT. It is typed ConstraintLayout because bind casts the root, so a
   * root of another type makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnStartAgain;

  @NonNull
  public final AppCompatImageView imLogo;

  @NonNull
  public final ConstraintLayout mainLayAT;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final AppCompatTextView tvopps;

  @NonNull
  public final AppCompatTextView tvoppsm;

  /**
   * Only bind calls this, and only after every child lookup succeeded, so none of the fields is
   * ever null.
   */
  private RekycFragmentDialogUnderProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnStartAgain, @NonNull AppCompatImageView imLogo,
      @NonNull ConstraintLayout mainLayAT, @NonNull AppCompatTextView tvWelcome,
      @NonNull AppCompatTextView tvopps, @NonNull AppCompatTextView tvoppsm) {
    this.rootView = rootView;
    this.btnStartAgain = btnStartAgain;
    this.imLogo = imLogo;
    this.mainLayAT = mainLayAT;
    this.tvWelcome = tvWelcome;
    this.tvopps = tvopps;
    this.tvoppsm = tvoppsm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RekycFragmentDialogUnderProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RekycFragmentDialogUnderProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching, so the addView below is the single
    // place a view is attached and happens only on request.
    View root = inflater.inflate(R.layout.rekyc_fragment_dialog_under_process, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RekycFragmentDialogUnderProcessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookup order fixes which id is reported. For example, if both imLogo and tvoppsm are
    // absent, the break happens at imLogo and that is the id named.
    missingId: {
      id = R.id.btnStartAgain;
      AppCompatButton btnStartAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnStartAgain == null) {
        break missingId;
      }

      id = R.id.imLogo;
      AppCompatImageView imLogo = ViewBindings.findChildViewById(rootView, id);
      if (imLogo == null) {
        break missingId;
      }

      ConstraintLayout mainLayAT = (ConstraintLayout) rootView;

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.tvopps;
      AppCompatTextView tvopps = ViewBindings.findChildViewById(rootView, id);
      if (tvopps == null) {
        break missingId;
      }

      id = R.id.tvoppsm;
      AppCompatTextView tvoppsm = ViewBindings.findChildViewById(rootView, id);
      if (tvoppsm == null) {
        break missingId;
      }

      return new RekycFragmentDialogUnderProcessBinding((ConstraintLayout) rootView, btnStartAgain,
          imLogo, mainLayAT, tvWelcome, tvopps, tvoppsm);
    }
    // id is the one whose lookup returned null. An id unknown to these resources would make
    // getResourceName throw a NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
