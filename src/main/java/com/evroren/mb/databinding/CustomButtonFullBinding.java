/*
 * Binds the custom_button_full layout to typed fields: its LinearLayoutCompat root, an
 * AppCompatButton and a CardView. inflate creates the views, and bind searches below the root by
 * id and stores each result, so callers read fields instead of searching the tree. The ids and
 * field types match those of CustomButtonBinding; only the inflated layout resource differs.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class CustomButtonFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnCustom;

  @NonNull
  public final CardView cusCardView;

  private CustomButtonFullBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnCustom, @NonNull CardView cusCardView) {
    this.rootView = rootView;
    this.btnCustom = btnCustom;
    this.cusCardView = cusCardView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomButtonFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomButtonFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_button_full, parent, false);
    // The view is added to parent only after it was inflated detached; a null parent with
    // attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomButtonFullBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnCustom;
      AppCompatButton btnCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnCustom == null) {
        break missingId;
      }

      id = R.id.cusCardView;
      CardView cusCardView = ViewBindings.findChildViewById(rootView, id);
      if (cusCardView == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here, even when both
      // children were found.
      return new CustomButtonFullBinding((LinearLayoutCompat) rootView, btnCustom, cusCardView);
    }
    // The resource name for id is looked up from the root's resources to build the message. The
    // exception is thrown instead of returning a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
