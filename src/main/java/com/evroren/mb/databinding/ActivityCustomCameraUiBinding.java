/*
 * Binds the views of the activity_custom_camera_ui layout to typed fields, so callers reach them
 * without repeated lookups. Callers either use an inflate overload, which inflates the layout and
 * hands its root to bind, or call bind directly on a view already inflated from that layout. bind
 * resolves eight required children: a texture view, five image views and two relative layouts. It
 * throws a NullPointerException naming the first absent id in lookup order, and the fields never
 * change once the constructor sets them.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customcamera.core.AutoFitTextureView;

/**
 * An instance exists only after bind has found all eight children, so none of its fields is null.
 */
public final class ActivityCustomCameraUiBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind casts the given root to ConstraintLayout, so a
   * root of another type fails with ClassCastException before any instance is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoFitTextureView cameraView;

  @NonNull
  public final ImageView ivCameraFlashAuto;

  @NonNull
  public final ImageView ivCameraFlashOff;

  @NonNull
  public final ImageView ivCameraFlashOn;

  @NonNull
  public final ImageView ivCaptureImage;

  @NonNull
  public final ImageView ivRotateCamera;

  @NonNull
  public final RelativeLayout linearLayout2;

  @NonNull
  public final RelativeLayout linearLayout3;

  /**
   * Private, so bind is the only way to build an instance and the all-found rule holds.
   */
  private ActivityCustomCameraUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoFitTextureView cameraView, @NonNull ImageView ivCameraFlashAuto,
      @NonNull ImageView ivCameraFlashOff, @NonNull ImageView ivCameraFlashOn,
      @NonNull ImageView ivCaptureImage, @NonNull ImageView ivRotateCamera,
      @NonNull RelativeLayout linearLayout2, @NonNull RelativeLayout linearLayout3) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.ivCameraFlashAuto = ivCameraFlashAuto;
    this.ivCameraFlashOff = ivCameraFlashOff;
    this.ivCameraFlashOn = ivCameraFlashOn;
    this.ivCaptureImage = ivCaptureImage;
    this.ivRotateCamera = ivRotateCamera;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomCameraUiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout file get no container to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomCameraUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and addView
    // then attaches it by hand. When attachToParent is true the parent must not be null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_custom_camera_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomCameraUiBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // id is set before each lookup, so the code after the block knows which view was missing.
      id = R.id.camera_view;
      AutoFitTextureView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.iv_camera_flash_auto;
      ImageView ivCameraFlashAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraFlashAuto == null) {
        break missingId;
      }

      id = R.id.iv_camera_flash_off;
      ImageView ivCameraFlashOff = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraFlashOff == null) {
        break missingId;
      }

      id = R.id.iv_camera_flash_on;
      ImageView ivCameraFlashOn = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraFlashOn == null) {
        break missingId;
      }

      id = R.id.iv_capture_image;
      ImageView ivCaptureImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptureImage == null) {
        break missingId;
      }

      id = R.id.iv_rotate_camera;
      ImageView ivRotateCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivRotateCamera == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      RelativeLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      RelativeLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new ActivityCustomCameraUiBinding((ConstraintLayout) rootView, cameraView,
          ivCameraFlashAuto, ivCameraFlashOff, ivCameraFlashOn, ivCaptureImage, ivRotateCamera,
          linearLayout2, linearLayout3);
    }
    // This line is reached only through a break. The name has the form package:type/entry, for
    // example com.evroren.mb:id/camera_view when the texture view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
