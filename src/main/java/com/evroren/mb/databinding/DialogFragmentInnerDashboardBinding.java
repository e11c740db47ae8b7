/*
 * Binds the three children of the dialog_fragment_inner_dashboard layout (a back image, a
 * RecyclerView and a welcome text) to non-null fields under a FrameLayout root. The inflate
 * overloads build the layout and pass its root to bind. bind returns an instance only when all
 * three ids resolve, and otherwise throws naming the first missing one.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class DialogFragmentInnerDashboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final RecyclerView rcyDashBoard;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Reached only from bind, once every lookup has succeeded.
   */
  private DialogFragmentInnerDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imBack, @NonNull RecyclerView rcyDashBoard,
      @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.imBack = imBack;
    this.rcyDashBoard = rcyDashBoard;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentInnerDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentInnerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root for bind; attaching, when
    // asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_inner_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentInnerDashboardBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imBack;
      AppCompatImageView imBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      // rcyDashBoard is only found here; no adapter or layout manager is set on it in this code,
      // so a caller has to supply both before it shows items.
      id = R.id.rcyDashBoard;
      RecyclerView rcyDashBoard = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcyDashBoard == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all three lookups.
      return new DialogFragmentInnerDashboardBinding((FrameLayout) rootView, imBack, rcyDashBoard,
          tvWelcome);
    }
    // For example, a missing rcyDashBoard leaves id at R.id.rcyDashBoard, and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
