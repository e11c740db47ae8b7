/*
 * Holds final references to the tab strip and pager of the fragment_brach_locater layout. inflate
 * builds the layout and passes its root to bind. bind finds tabLayout, then viewPager, and throws
 * a NullPointerException naming the first id it cannot find.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evroren.mb.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Implements ViewBinding, so getRoot is reachable through the interface.
 */
public final class FragmentBrachLocaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentBrachLocaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrachLocaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrachLocaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here keeps the returned root as the layout's own root, so bind can cast it. The
    // addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_brach_locater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrachLocaterBinding bind(@NonNull View rootView) {
    // The id of the first view that cannot be found is kept for the error message.
    int id;
    // The labeled block lets a failed lookup skip the constructor call. id keeps the last id
    // tried, for the message below.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only if both lookups succeed. The root must be a ConstraintLayout or this cast
      // throws a ClassCastException.
      return new FragmentBrachLocaterBinding((ConstraintLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
