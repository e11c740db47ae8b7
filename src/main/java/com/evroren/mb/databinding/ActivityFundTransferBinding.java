/*
 * Wraps the activity_fund_transfer layout, which exposes no child views, only its ConstraintLayout
 * root. inflate reads the layout and optionally adds it to a parent, and bind checks the root and
 * casts it.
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

public final class ActivityFundTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityFundTransferBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fund_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundTransferBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, and casting null would succeed, so without
    // this check a binding with a null root would be built.
    if (rootView == null) {
      throw new java.lang.NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new ActivityFundTransferBinding((ConstraintLayout) rootView);
  }
}
