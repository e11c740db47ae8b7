/*
 * Gives typed access to the dialog_common_success_toast layout, a CardView root holding two
 * images, a LinearLayoutCompat and two text views for message and title. Views come from the
 * inflate overloads, which pass the new tree to bind, or from a view handed straight to bind. bind
 * resolves all five children, in the order the fields are declared, before creating the object,
 * and reports the first one it cannot find.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class DialogCommonSuccessToastBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final LinearLayoutCompat mainView;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogCommonSuccessToastBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imBack, @NonNull AppCompatImageView imgClose,
      @NonNull LinearLayoutCompat mainView, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvTitle) {
    // Reached only from bind after all five lookups succeed; the fields are final, so the views
    // bound here stay fixed for the object's life.
    this.rootView = rootView;
    this.imBack = imBack;
    this.imgClose = imgClose;
    this.mainView = mainView;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonSuccessToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonSuccessToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a non-null parent still lets it build
    // matching layout parameters for the root.
    View root = inflater.inflate(R.layout.dialog_common_success_toast, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, and parent must then be non-null, or
      // addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonSuccessToastBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.imBack;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.imgClose;
      // imBack and imgClose share a class but are found by separate IDs; if both are missing, only
      // imBack is reported because the search stops at the first failure.
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayoutCompat mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after all child lookups have
      // passed.
      return new DialogCommonSuccessToastBinding((CardView) rootView, imBack, imgClose, mainView,
          tvMessage, tvTitle);
    }
    // For example, with imBack, imgClose and mainView present but tvMessage absent, id is
    // R.id.tvMessage and the exception text is the fixed prefix followed by that ID's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
