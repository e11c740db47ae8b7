/*
 * Holds typed references to the views of the activity_close_fd_rd layout, whose root must be a
 * CoordinatorLayout. inflate builds the tree and passes its root to bind. bind looks up imBack,
 * tabs, tvConfirmOrder, tvWelcome and the view_pager id in that order and throws at the first one
 * that is absent, so a binding exists only when all five are present.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evroren.mb.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCloseFdRdBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvConfirmOrder;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Filled from the layout id view_pager, whose spelling differs from the field name.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityCloseFdRdBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView imBack, @NonNull TabLayout tabs, @NonNull TextView tvConfirmOrder,
      @NonNull AppCompatTextView tvWelcome, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imBack = imBack;
    this.tabs = tabs;
    this.tvConfirmOrder = tvConfirmOrder;
    this.tvWelcome = tvWelcome;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloseFdRdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the returned view is the layout's own root. With
   * attachToParent true, parent must not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityCloseFdRdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_close_fd_rd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloseFdRdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id first, so a break leaves id on the view that failed. For example, a
    // layout lacking tabs exits with id equal to R.id.tabs, and the error names that view.
    missingId: {
      id = R.id.imBack;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvConfirmOrder;
      TextView tvConfirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmOrder == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout, even when every
      // lookup succeeded.
      return new ActivityCloseFdRdBinding((CoordinatorLayout) rootView, imBack, tabs, tvConfirmOrder,
          tvWelcome, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
