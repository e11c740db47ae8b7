/*
 * Wraps the ar_view layout, whose root FrameLayout is the only view bound; it is exposed both
 * through getRoot and as the public arViewPane field.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evroren.mb.R;

public final class ArViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, not a child; see bind.
   */
  @NonNull
  public final FrameLayout arViewPane;

  private ArViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout arViewPane) {
    this.rootView = rootView;
    this.arViewPane = arViewPane;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArViewBinding bind(@NonNull View rootView) {
    // Explicit check so a null root fails with a message naming rootView rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done; the root itself serves as arViewPane, so both constructor arguments
    // are one view.
    FrameLayout arViewPane = (FrameLayout) rootView;

    return new ArViewBinding((FrameLayout) rootView, arViewPane);
  }
}
