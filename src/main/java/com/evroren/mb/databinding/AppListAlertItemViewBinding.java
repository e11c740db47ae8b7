/*
 * Gives typed access to the app_list_alert_item_view layout: its ConstraintLayout root, one image
 * view and one text view. Every inflate call ends in bind, which finds the two children by id,
 * image first, and throws naming the first one missing.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class AppListAlertItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bIvImage;

  @NonNull
  public final TextView itemTextView;

  private AppListAlertItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bIvImage,
      @NonNull TextView itemTextView) {
    this.rootView = rootView;
    this.bIvImage = bIvImage;
    this.itemTextView = itemTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppListAlertItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppListAlertItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, so bind receives the item
    // root, not the parent.
    View root = inflater.inflate(R.layout.app_list_alert_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppListAlertItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // If b_iv_image is missing, the block breaks before item_text_view is checked, so only the
    // first missing id is ever reported.
    missingId: {
      id = R.id.b_iv_image;
      ImageView bIvImage = ViewBindings.findChildViewById(rootView, id);
      if (bIvImage == null) {
        break missingId;
      }

      id = R.id.item_text_view;
      TextView itemTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTextView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different root type throws ClassCastException.
      return new AppListAlertItemViewBinding((ConstraintLayout) rootView, bIvImage, itemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
