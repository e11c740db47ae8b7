/*
 * Gives typed access to the five required child views of the fragment_login_without_finger_print
 * layout, whose root is a ConstraintLayout. inflate builds the layout and passes its root to bind.
 * bind looks up each ID in field order and returns a binding only when all are found; otherwise it
 * throws, naming the first missing view.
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
 * Instances come only from bind through the private constructor, so every public field is
 * non-null.
 */
public final class FragmentLoginWithoutFingerPrintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editMPin;

  @NonNull
  public final ImageView imgFingerPrintLog;

  @NonNull
  public final TextView txtForgetMpin;

  @NonNull
  public final TextView txtLoginWithFingerPrint;

  @NonNull
  public final TextView txtOrUseMpin;

  private FragmentLoginWithoutFingerPrintBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editMPin, @NonNull ImageView imgFingerPrintLog,
      @NonNull TextView txtForgetMpin, @NonNull TextView txtLoginWithFingerPrint,
      @NonNull TextView txtOrUseMpin) {
    this.rootView = rootView;
    this.editMPin = editMPin;
    this.imgFingerPrintLog = imgFingerPrintLog;
    this.txtForgetMpin = txtForgetMpin;
    this.txtLoginWithFingerPrint = txtLoginWithFingerPrint;
    this.txtOrUseMpin = txtOrUseMpin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginWithoutFingerPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginWithoutFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root comes back for bind. The parent, when given,
    // is used only to build layout params from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.fragment_login_without_finger_print, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent. The root is attached before bind, so it
      // remains attached if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginWithoutFingerPrintBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The first missing ID in check order is the one reported. For example, with imgFingerPrintLog
    // and txtOrUseMpin both absent, the message names imgFingerPrintLog.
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

      id = R.id.txtForgetMpin;
      TextView txtForgetMpin = ViewBindings.findChildViewById(rootView, id);
      if (txtForgetMpin == null) {
        break missingId;
      }

      id = R.id.txtLoginWithFingerPrint;
      TextView txtLoginWithFingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginWithFingerPrint == null) {
        break missingId;
      }

      id = R.id.txtOrUseMpin;
      TextView txtOrUseMpin = ViewBindings.findChildViewById(rootView, id);
      if (txtOrUseMpin == null) {
        break missingId;
      }

      // This cast is reached only when every lookup has succeeded. A root of another type fails
      // here with ClassCastException.
      return new FragmentLoginWithoutFingerPrintBinding((ConstraintLayout) rootView, editMPin,
          imgFingerPrintLog, txtForgetMpin, txtLoginWithFingerPrint, txtOrUseMpin);
    }
    // The message carries the full resource name, in the form package:id/entry, and the unchecked
    // exception means callers never receive a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
