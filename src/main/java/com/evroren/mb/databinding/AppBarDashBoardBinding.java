/*
 * Holds only the root of the app_bar_dash_board layout, typed as CoordinatorLayout; no child views
 * are looked up, so bind cannot fail on a missing id.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.evroren.mb.R;

public final class AppBarDashBoardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private AppBarDashBoardBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added manually so bind always receives the layout root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.app_bar_dash_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarDashBoardBinding bind(@NonNull View rootView) {
    // Turns a null argument into a NullPointerException naming rootView; a root of any type other
    // than CoordinatorLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AppBarDashBoardBinding((CoordinatorLayout) rootView);
  }
}
