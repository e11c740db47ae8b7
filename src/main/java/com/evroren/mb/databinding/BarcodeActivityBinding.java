/*
 * Binds the barcode_activity layout: a RelativeLayout root, a FrameLayout with id cameraPreview
 * and a TextView with id scanText. bind looks the two children up in that order and throws with
 * the resource name of the first one missing; the root is also exposed as the RelativeLayout1
 * field.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class BarcodeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final FrameLayout cameraPreview;

  @NonNull
  public final TextView scanText;

  private BarcodeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull FrameLayout cameraPreview,
      @NonNull TextView scanText) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.cameraPreview = cameraPreview;
    this.scanText = scanText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; attachment happens below when requested, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.barcode_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken as RelativeLayout1 without a lookup, so it can never trigger the
      // missing-id path; id is first set just below, before any break can happen.
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

      id = R.id.cameraPreview;
      FrameLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.scanText;
      TextView scanText = ViewBindings.findChildViewById(rootView, id);
      if (scanText == null) {
        break missingId;
      }

      return new BarcodeActivityBinding((RelativeLayout) rootView, RelativeLayout1, cameraPreview,
          scanText);
    }
    // Reached only by a break, for example with id equal to R.id.scanText when cameraPreview was
    // found but scanText was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
