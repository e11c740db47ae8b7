/*
 * Wraps the activity_linked_in layout, exposing only its ConstraintLayout root with no child
 * fields. inflate reads the layout and optionally adds it to a parent, and bind validates and
 * casts the root.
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

public final class ActivityLinkedInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityLinkedInBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkedInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_linked_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkedInBinding bind(@NonNull View rootView) {
    // Guards at run time, since casting null would succeed and leave a binding whose getRoot
    // returns null.
    if (rootView == null) {
      throw new java.lang.NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new ActivityLinkedInBinding((ConstraintLayout) rootView);
  }
}
