/*
 * Binds a layout whose RelativeLayout root holds a SurfaceView and four buttons, and exposes each
 * of them as a typed field. Callers get an instance from inflate or bind. bind looks up the five
 * ids in field order and stops at the first one missing, so it never returns a partly built
 * binding. The surface is handed out as it is: no holder callbacks are registered here, so code
 * that draws or records into it must attach its own.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class VideoRecorderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final Button startBtn;

  /**
   * Looked up by the id surface_camera, the only id in this layout whose resource name differs
   * from its field name.
   */
  @NonNull
  public final SurfaceView surfaceCamera;

  @NonNull
  public final Button uploadBtn;

  private VideoRecorderBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button deleteBtn, @NonNull Button startBtn, @NonNull SurfaceView surfaceCamera,
      @NonNull Button uploadBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.deleteBtn = deleteBtn;
    this.startBtn = startBtn;
    this.surfaceCamera = surfaceCamera;
    this.uploadBtn = uploadBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoRecorderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.startBtn;
      Button startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.surface_camera;
      SurfaceView surfaceCamera = ViewBindings.findChildViewById(rootView, id);
      if (surfaceCamera == null) {
        break missingId;
      }

      id = R.id.uploadBtn;
      Button uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes the tree came from this layout. A root of any other type
      // throws ClassCastException instead of the missing-view error below.
      return new VideoRecorderBinding((RelativeLayout) rootView, cancelBtn, deleteBtn, startBtn,
          surfaceCamera, uploadBtn);
    }
    // id still holds the value from the failed lookup. For example, it is R.id.startBtn if
    // cancelBtn and deleteBtn were found but startBtn was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
