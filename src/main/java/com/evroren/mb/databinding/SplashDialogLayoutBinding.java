/*
 * Wraps the splash_dialog_layout layout, whose root is a single ImageView, so the binding holds
 * only that view. inflate creates it, and bind checks for null and casts.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evroren.mb.R;

public final class SplashDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private SplashDialogLayoutBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is an ImageView, so there are no children to look up, and bind below does no id
    // search.
    View root = inflater.inflate(R.layout.splash_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashDialogLayoutBinding bind(@NonNull View rootView) {
    // The only validation: a null root throws NullPointerException with the message rootView, and
    // a root of another type throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SplashDialogLayoutBinding((ImageView) rootView);
  }
}
