/*
 * Exposes the dialog_secureguidline layout as a RelativeLayout root plus two image views, imClose
 * and imbanner. Both inflate methods end in bind, which requires both IDs to resolve and otherwise
 * throws with the name of the one that did not.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class DialogSecureguidlineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imClose;

  @NonNull
  public final ImageView imbanner;

  private DialogSecureguidlineBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imClose, @NonNull ImageView imbanner) {
    this.rootView = rootView;
    this.imClose = imClose;
    this.imbanner = imbanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecureguidlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecureguidlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. With attachToParent true the root is added through
    // addView, so parent must not be null.
    View root = inflater.inflate(R.layout.dialog_secureguidline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecureguidlineBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // At most two lookups happen: if imClose is missing, imbanner is never searched and id stays
    // R.id.imClose for the message.
    missingId: {
      id = R.id.imClose;
      AppCompatImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.imbanner;
      ImageView imbanner = ViewBindings.findChildViewById(rootView, id);
      if (imbanner == null) {
        break missingId;
      }

      // The root passed in must actually be a RelativeLayout, or this cast throws.
      return new DialogSecureguidlineBinding((RelativeLayout) rootView, imClose, imbanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
