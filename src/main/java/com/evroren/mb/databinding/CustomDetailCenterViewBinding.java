/*
 * Gives typed access to the custom_detail_center_view layout: a ConstraintLayout root holding two
 * AppCompatTextViews, tvLabel and tvValue. Inflation and binding are split: inflate builds the
 * tree, and bind finds both text views by id once, so a tree inflated by other means can be bound
 * too. Either way, every field of an instance is non-null, because bind throws rather than build a
 * binding with a missing view.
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

public final class CustomDetailCenterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvValue;

  private CustomDetailCenterViewBinding(@NonNull ConstraintLayout rootView,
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
  public static CustomDetailCenterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDetailCenterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent's layout parameters apply to the root without adding it
    // yet.
    View root = inflater.inflate(R.layout.custom_detail_center_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDetailCenterViewBinding bind(@NonNull View rootView) {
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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new CustomDetailCenterViewBinding((ConstraintLayout) rootView, tvLabel, tvValue);
    }
    // If tvLabel is missing, tvValue is never searched for, and id still holds tvLabel's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
