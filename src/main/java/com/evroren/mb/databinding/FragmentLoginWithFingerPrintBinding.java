/*
 * Gives typed access to the six required child views of the fragment_login_with_finger_print
 * layout, whose root is a ConstraintLayout. inflate builds the layout and hands its root to bind.
 * bind checks the IDs in field order and either returns a complete binding or throws, naming the
 * first view it could not find.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

/**
 * No field is ever null in an instance, because the private constructor is reached only from bind
 * after every lookup has succeeded.
 */
public final class FragmentLoginWithFingerPrintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editMPin;

  @NonNull
  public final ImageView imgFingerPrintLog;

  @NonNull
  public final TextView txtEnableBiometric;

  @NonNull
  public final TextView txtForgetMpin;

  @NonNull
  public final TextView txtLoginWithMpin;

  @NonNull
  public final TextView txtOrEnableFingerPrint;

  private FragmentLoginWithFingerPrintBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editMPin, @NonNull ImageView imgFingerPrintLog,
      @NonNull TextView txtEnableBiometric, @NonNull TextView txtForgetMpin,
      @NonNull TextView txtLoginWithMpin, @NonNull TextView txtOrEnableFingerPrint) {
    this.rootView = rootView;
    this.editMPin = editMPin;
    this.imgFingerPrintLog = imgFingerPrintLog;
    this.txtEnableBiometric = txtEnableBiometric;
    this.txtForgetMpin = txtForgetMpin;
    this.txtLoginWithMpin = txtLoginWithMpin;
    this.txtOrEnableFingerPrint = txtOrEnableFingerPrint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginWithFingerPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginWithFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, comes back for bind. Passing
    // parent still lets the root's layout_ attributes become params of the parent's type.
    View root = inflater.inflate(R.layout.fragment_login_with_finger_print, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The root is added before bind
      // runs, so it stays attached even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginWithFingerPrintBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.editMPin;
      AppCompatEditText editMPin = ViewBindings.findChildViewById(rootView, id);
      if (editMPin == null) {
        break missingId;
      }

      id = R.id.imgFingerPrintLog;
      ImageView imgFingerPrintLog = ViewBindings.findChildViewById(rootView, id);
      if (imgFingerPrintLog == null) {
        break missingId;
      }

      id = R.id.txtEnableBiometric;
      TextView txtEnableBiometric = ViewBindings.findChildViewById(rootView, id);
      if (txtEnableBiometric == null) {
        break missingId;
      }

      id = R.id.txtForgetMpin;
      TextView txtForgetMpin = ViewBindings.findChildViewById(rootView, id);
      if (txtForgetMpin == null) {
        break missingId;
      }

      id = R.id.txtLoginWithMpin;
      TextView txtLoginWithMpin = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginWithMpin == null) {
        break missingId;
      }

      id = R.id.txtOrEnableFingerPrint;
      TextView txtOrEnableFingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (txtOrEnableFingerPrint == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of the wrong type raises
      // ClassCastException, not the missing-view error.
      return new FragmentLoginWithFingerPrintBinding((ConstraintLayout) rootView, editMPin,
          imgFingerPrintLog, txtEnableBiometric, txtForgetMpin, txtLoginWithMpin,
          txtOrEnableFingerPrint);
    }
    // The full resource name, in the form package:id/entry, is turned into an unchecked exception
    // rather than a null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
