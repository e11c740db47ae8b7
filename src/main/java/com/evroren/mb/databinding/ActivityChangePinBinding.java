/*
 * Binds the change PIN layout, which exposes only its root ConstraintLayout, so binding needs no
 * child lookups. inflate creates R.layout.activity_change_pin, optionally attaches it, and passes
 * it to bind, which checks for null and casts.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evroren.mb.R;

public final class ActivityChangePinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityChangePinBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePinBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and be stored, and getRoot would then
    // return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
    return new ActivityChangePinBinding((ConstraintLayout) rootView);
  }
}
