/*
 * Binds the native_camera_layout layout, a RelativeLayout root with one required ImageView,
 * ProfilePicIV. Both inflate overloads end in bind, which returns a binding only once that child
 * is found.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class NativeCameraLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ProfilePicIV;

  private NativeCameraLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ProfilePicIV) {
    this.rootView = rootView;
    this.ProfilePicIV = ProfilePicIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeCameraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeCameraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only; addView below attaches the root when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.native_camera_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeCameraLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.
    int id;
    // With a single lookup, the only way out of this block other than the return is the break,
    // after which id always equals R.id.ProfilePicIV.
    missingId: {
      id = R.id.ProfilePicIV;
      ImageView ProfilePicIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ProfilePicIV == null) {
        break missingId;
      }

      // Casting the root requires it to be a RelativeLayout; otherwise ClassCastException is
      // thrown.
      return new NativeCameraLayoutBinding((RelativeLayout) rootView, ProfilePicIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
