/*
 * Gives typed access to the item_upcomming_branch layout: a ConstraintLayout root with one image
 * view, checked, and two text views. The inflate overloads create the layout and pass it to bind,
 * which resolves the three children in order and constructs the binding only when all of them are
 * present.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class ItemUpcommingBranchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checked;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLocation;

  private ItemUpcommingBranchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checked, @NonNull TextView tvAddress,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.checked = checked;
    this.tvAddress = tvAddress;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcommingBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpcommingBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here, but the root is attached only by the addView below,
    // and only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_upcomming_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcommingBranchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks to the throw with id left at that child; if tvAddress is missing,
    // tvLocation is never searched for and the message names tvAddress.
    missingId: {
      id = R.id.checked;
      AppCompatImageView checked = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind is given a view of
      // another type.
      return new ItemUpcommingBranchBinding((ConstraintLayout) rootView, checked, tvAddress,
          tvLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
