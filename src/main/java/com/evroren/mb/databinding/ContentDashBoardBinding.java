/*
 * Binds content_dash_board, whose FrameLayout root is also its only bound view, homeContainer;
 * bind does no child lookups and so never fails on a missing id.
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

/**
 * A view binding class for the layout resource R.layout.content_dash_board.
 */
public final class ContentDashBoardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout homeContainer;

  private ContentDashBoardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout homeContainer) {
    this.rootView = rootView;
    this.homeContainer = homeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.content_dash_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDashBoardBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below, since casting null succeeds, and
    // yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // homeContainer is the root itself, not a child; a root of another type throws
    // ClassCastException here.
    FrameLayout homeContainer = (FrameLayout) rootView;

    return new ContentDashBoardBinding((FrameLayout) rootView, homeContainer);
  }
}
