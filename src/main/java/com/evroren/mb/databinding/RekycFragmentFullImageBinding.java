/*
 * Binds a full-image layout to two image views and its root, so callers get typed references
 * without their own id lookups. Both inflate overloads inflate the layout and then call bind,
 * which requires imCross and then imZoom to be present below the root and otherwise throws with
 * the id that was missing.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class RekycFragmentFullImageBinding implements ViewBinding {
  /**
   * mainLayAT holds this same root view. bind casts it, so a root that is not a ConstraintLayout
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imCross;

  @NonNull
  public final AppCompatImageView imZoom;

  @NonNull
  public final ConstraintLayout mainLayAT;

  private RekycFragmentFullImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imCross, @NonNull AppCompatImageView imZoom,
      @NonNull ConstraintLayout mainLayAT) {
    this.rootView = rootView;
    this.imCross = imCross;
    this.imZoom = imZoom;
    this.mainLayAT = mainLayAT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RekycFragmentFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RekycFragmentFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.rekyc_fragment_full_image, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RekycFragmentFullImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // imCross is looked up before imZoom, so when both are missing the message names imCross.
    missingId: {
      id = R.id.imCross;
      AppCompatImageView imCross = ViewBindings.findChildViewById(rootView, id);
      if (imCross == null) {
        break missingId;
      }

      id = R.id.imZoom;
      AppCompatImageView imZoom = ViewBindings.findChildViewById(rootView, id);
      if (imZoom == null) {
        break missingId;
      }

      // Cast is reached only after both lookups succeeded, so a missing image is reported before a
      // wrong root type.
      ConstraintLayout mainLayAT = (ConstraintLayout) rootView;

      return new RekycFragmentFullImageBinding((ConstraintLayout) rootView, imCross, imZoom,
          mainLayAT);
    }
    // id still holds the value set just before the failed lookup, which is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
