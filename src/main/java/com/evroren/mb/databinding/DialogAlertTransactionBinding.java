/*
 * Holds typed references to the views of the dialog_alert_transaction layout: a LinearLayoutCompat
 * root with a button, an image, an inner layout and two text views. Either inflate overload builds
 * the view tree and hands it to bind, or a caller passes an existing view to bind directly. bind
 * finds all five children before it constructs anything, so an instance exists only when every
 * child was found, and its final fields never change afterwards.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class DialogAlertTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final LinearLayoutCompat lay;

  @NonNull
  public final AppCompatTextView tvlist;

  @NonNull
  public final AppCompatTextView tvthird;

  private DialogAlertTransactionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnDone, @NonNull AppCompatImageView imBack,
      @NonNull LinearLayoutCompat lay, @NonNull AppCompatTextView tvlist,
      @NonNull AppCompatTextView tvthird) {
    // Only bind calls this private constructor, after a null check on each view, so the @NonNull
    // fields hold for every instance a caller receives.
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.imBack = imBack;
    this.lay = lay;
    this.tvlist = tvlist;
    this.tvthird = tvthird;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters from it, while false
    // stops the inflater from attaching; attaching happens below only on request.
    View root = inflater.inflate(R.layout.dialog_alert_transaction, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws NullPointerException;
    // the one-argument overload avoids this by passing null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertTransactionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btnDone;
      // findChildViewById takes its return type from this assignment, so a view with this ID but
      // of another class throws ClassCastException here instead of giving null.
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.imBack;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.lay;
      LinearLayoutCompat lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.tvlist;
      AppCompatTextView tvlist = ViewBindings.findChildViewById(rootView, id);
      if (tvlist == null) {
        break missingId;
      }

      id = R.id.tvthird;
      AppCompatTextView tvthird = ViewBindings.findChildViewById(rootView, id);
      if (tvthird == null) {
        break missingId;
      }

      // The root itself must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new DialogAlertTransactionBinding((LinearLayoutCompat) rootView, btnDone, imBack, lay,
          tvlist, tvthird);
    }
    // id still holds the ID of the failed lookup: if btnDone is found but imBack is not, id is
    // R.id.imBack and the message ends with its name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
