/*
 * Binds the dialog_alert_transaction_new layout, whose RelativeLayout root holds a
 * CustomButtonFull, a lock image, a ConstraintLayout and two plain TextViews. Inflation runs
 * through one of the inflate overloads and ends in bind, which can also wrap a view the caller
 * already holds. bind checks the five children in a fixed order and stops at the first missing
 * one, so a binding object exists only when the whole set was found.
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

public final class DialogAlertTransactionNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButtonFull btnDone;

  @NonNull
  public final AppCompatImageView imgLock;

  @NonNull
  public final ConstraintLayout relLay;

  @NonNull
  public final TextView tvlist;

  @NonNull
  public final TextView tvthird;

  private DialogAlertTransactionNewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButtonFull btnDone, @NonNull AppCompatImageView imgLock,
      @NonNull ConstraintLayout relLay, @NonNull TextView tvlist, @NonNull TextView tvthird) {
    // Reached only from bind, which has null-checked every argument, so no field of an instance is
    // ever null.
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.imgLock = imgLock;
    this.relLay = relLay;
    this.tvlist = tvlist;
    this.tvthird = tvthird;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertTransactionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertTransactionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent here only supplies the context for the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_alert_transaction_new, parent, false);
    // Attaching needs a non-null parent: true with null fails at addView with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertTransactionNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btnDone;
      // btnDone must be a CustomButtonFull; the generic lookup casts to the assigned type, so a
      // different view class under this ID throws ClassCastException.
      CustomButtonFull btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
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

      id = R.id.tvlist;
      TextView tvlist = ViewBindings.findChildViewById(rootView, id);
      if (tvlist == null) {
        break missingId;
      }

      id = R.id.tvthird;
      TextView tvthird = ViewBindings.findChildViewById(rootView, id);
      if (tvthird == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException even though
      // all five children were found.
      return new DialogAlertTransactionNewBinding((RelativeLayout) rootView, btnDone, imgLock,
          relLay, tvlist, tvthird);
    }
    // Only the first missing ID is reported: if btnDone, imgLock and relLay are found but tvlist
    // is not, id is R.id.tvlist and tvthird is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
