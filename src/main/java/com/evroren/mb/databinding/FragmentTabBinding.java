/*
 * Binds the fragment_tab layout: a root FrameLayout holding a TabLayout and a ViewPager, each
 * looked up once in bind and stored in final fields. Both inflate overloads lead into bind, which
 * either finds both views or throws, so a built instance has no null field.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evroren.mb.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout tbLayoutDemosticInternational;

  @NonNull
  public final ViewPager viewPager;

  private FragmentTabBinding(@NonNull FrameLayout rootView,
      @NonNull TabLayout tbLayoutDemosticInternational, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tbLayoutDemosticInternational = tbLayoutDemosticInternational;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps the returned view the layout root,
    // which bind casts to FrameLayout; a null parent with attachToParent true throws when the view
    // is added.
    View root = inflater.inflate(R.layout.fragment_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The tab layout id is checked before viewPager, so if both are absent the message names
      // tbLayout_demostic_international.
      id = R.id.tbLayout_demostic_international;
      TabLayout tbLayoutDemosticInternational = ViewBindings.findChildViewById(rootView, id);
      if (tbLayoutDemosticInternational == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentTabBinding((FrameLayout) rootView, tbLayoutDemosticInternational,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
