/*
 * Wraps the seekbar layout; the class declares no child view fields, so the binding exposes only
 * the ConstraintLayout root through getRoot. bind does no id lookups: it checks for null and
 * casts.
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

public final class SeekbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SeekbarBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekbarBinding bind(@NonNull View rootView) {
    // With no child to look up, this null check is the only validation. A null root throws
    // NullPointerException with the message rootView, and a root that is not a ConstraintLayout
    // throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SeekbarBinding((ConstraintLayout) rootView);
  }
}
