/*
 * Binds the custom_detail_view layout: a ConstraintLayout root with the tvLabel and tvValue text
 * views below it. inflate creates the hierarchy and passes the root to bind. bind searches by id
 * once and builds an instance whose final fields keep the views for later reads. No method here
 * changes a view; the binding only exposes them.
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

public final class CustomDetailViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvValue;

  private CustomDetailViewBinding(@NonNull ConstraintLayout rootView,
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
  public static CustomDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens below when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.custom_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDetailViewBinding bind(@NonNull View rootView) {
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

      // A root other than a ConstraintLayout throws ClassCastException at this cast.
      return new CustomDetailViewBinding((ConstraintLayout) rootView, tvLabel, tvValue);
    }
    // Reached only through a break, with id holding the view that was searched for and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
