/*
 * Provides typed references for the custom_detail_view_profile layout, whose ConstraintLayout root
 * holds tvLabel and tvValue. The inflate overloads build the view tree, and bind resolves both
 * text views by id in that order, so any instance carries non-null views. Callers must add getRoot
 * to a container themselves unless they pass a parent with attachToParent true.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class CustomDetailViewProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvValue;

  private CustomDetailViewProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDetailViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the other overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDetailViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; its layout parameters come from parent when one is given.
    View root = inflater.inflate(R.layout.custom_detail_view_profile, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at this call, so the flag needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDetailViewProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; any other root type throws ClassCastException.
      return new CustomDetailViewProfileBinding((ConstraintLayout) rootView, tvLabel, tvValue);
    }
    // The message carries the resource name of the first view not found. For example, it names
    // tvLabel if neither text view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
