/*
 * Holds typed references to the eight named views of an alert dialog layout rooted at a
 * RelativeLayout, so callers read fields instead of searching by id. Either inflate overload
 * builds the view tree and passes it to bind. bind finds every child and fails on the first one
 * absent; otherwise it stores them all in the final fields of the instance it returns. getRoot
 * hands back the RelativeLayout root.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.CustomButtonFull;

public final class DialogAlertAepsTransactionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButtonFull btnCancel;

  @NonNull
  public final CustomButtonFull btnEnable;

  @NonNull
  public final AppCompatImageView imgLock;

  @NonNull
  public final LinearLayoutCompat llLay;

  @NonNull
  public final ConstraintLayout relLay;

  @NonNull
  public final TextView tvlist;

  @NonNull
  public final TextView tvthird;

  @NonNull
  public final ConstraintLayout welcome;

  private DialogAlertAepsTransactionBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButtonFull btnCancel, @NonNull CustomButtonFull btnEnable,
      @NonNull AppCompatImageView imgLock, @NonNull LinearLayoutCompat llLay,
      @NonNull ConstraintLayout relLay, @NonNull TextView tvlist, @NonNull TextView tvthird,
      @NonNull ConstraintLayout welcome) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEnable = btnEnable;
    this.imgLock = imgLock;
    this.llLay = llLay;
    this.relLay = relLay;
    this.tvlist = tvlist;
    this.tvthird = tvthird;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertAepsTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertAepsTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the root is added by hand
    // afterwards, which needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_alert_aeps_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertAepsTransactionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. Lookups run in
    // the order listed, so only the first missing view is reported: with btnCancel present and
    // btnEnable absent, the message names btnEnable whatever follows.
    missingId: {
      id = R.id.btnCancel;
      CustomButtonFull btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnEnable;
      CustomButtonFull btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.imgLock;
      AppCompatImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.llLay;
      LinearLayoutCompat llLay = ViewBindings.findChildViewById(rootView, id);
      if (llLay == null) {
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

      id = R.id.welcome;
      ConstraintLayout welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast assumes the layout's root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new DialogAlertAepsTransactionBinding((RelativeLayout) rootView, btnCancel, btnEnable,
          imgLock, llLay, relLay, tvlist, tvthird, welcome);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
