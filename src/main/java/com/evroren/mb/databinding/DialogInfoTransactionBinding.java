/*
 * Binds the dialog_info_transaction layout, rooted at a RelativeLayout, to fields for a
 * CustomButtonFull, an image view, a ConstraintLayout and two text views. Inflation goes through
 * bind, which resolves the five children by ID in declaration order. It returns a holder only when
 * every one is present; otherwise it throws naming the first missing ID.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.CustomButtonFull;

public final class DialogInfoTransactionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButtonFull btnOk;

  @NonNull
  public final AppCompatImageView imgLock;

  @NonNull
  public final ConstraintLayout relLay;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogInfoTransactionBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButtonFull btnOk, @NonNull AppCompatImageView imgLock,
      @NonNull ConstraintLayout relLay, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgLock = imgLock;
    this.relLay = relLay;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root params suited to parent. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_info_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoTransactionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnOk;
      // The lookup's generic return type is taken from this variable. A view with this ID but of
      // an incompatible class therefore fails with ClassCastException rather than giving null.
      CustomButtonFull btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.imgLock;
      AppCompatImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.relLay;
      ConstraintLayout relLay = ViewBindings.findChildViewById(rootView, id);
      if (relLay == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all five lookups succeeded; the root itself must be a RelativeLayout
      // for this cast.
      return new DialogInfoTransactionBinding((RelativeLayout) rootView, btnOk, imgLock, relLay,
          tvMessage, tvTitle);
    }
    // Example: with btnOk and imgLock present but relLay absent, id is R.id.relLay, so the
    // exception message names relLay's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
