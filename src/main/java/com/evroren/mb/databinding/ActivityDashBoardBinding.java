/*
 * Binds the activity_dash_board layout, whose root is a DrawerLayout holding an included app bar.
 * inflate reads the layout and passes its root to bind. bind finds the included view by id, hands
 * it to AppBarDashBoardBinding.bind, and stores the drawer both as the root and as drawerLayout. A
 * missing app bar ends in a NullPointerException naming its id.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class ActivityDashBoardBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarDashBoardBinding appbarrdashboard;

  @NonNull
  public final DrawerLayout drawerLayout;

  private ActivityDashBoardBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarDashBoardBinding appbarrdashboard, @NonNull DrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.appbarrdashboard = appbarrdashboard;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root; the addView below attaches it only when
    // asked.
    View root = inflater.inflate(R.layout.activity_dash_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashBoardBinding bind(@NonNull View rootView) {
    // The included app bar is required; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.appbarrdashboard;
      View _appbarrdashboard = ViewBindings.findChildViewById(rootView, id);
      if (_appbarrdashboard == null) {
        break missingId;
      }
      // The found view, not the drawer, is what the nested binding is built from.
      AppBarDashBoardBinding appbarrdashboard = AppBarDashBoardBinding.bind(_appbarrdashboard);

      // The drawer is the root itself, so drawerLayout and getRoot return the same object. A root
      // that is not a DrawerLayout throws ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      return new ActivityDashBoardBinding((DrawerLayout) rootView, appbarrdashboard, drawerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
