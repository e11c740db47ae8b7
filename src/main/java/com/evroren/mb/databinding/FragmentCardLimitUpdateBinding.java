/*
 * Holds final references to the submit button, tab strip and pager of the
 * fragment_card_limit_update layout. inflate builds the layout and passes its root to bind, or a
 * caller binds an existing root directly. bind finds btnSubmit, tabLayout and viewPager in that
 * order and throws a NullPointerException naming the first one it cannot find.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evroren.mb.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCardLimitUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton; a view of an incompatible class under this id makes bind fail with a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentCardLimitUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardLimitUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardLimitUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent's layout params but not attached, so it is the layout's own
    // root. The addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_card_limit_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardLimitUpdateBinding bind(@NonNull View rootView) {
    // The id of the first view that cannot be found is kept for the error message.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the missing view. For example,
    // if btnSubmit is absent, the message names btnSubmit and the two tab lookups are skipped.
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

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

      // Reached only when all three views exist. The root must be a ConstraintLayout or this cast
      // throws a ClassCastException.
      return new FragmentCardLimitUpdateBinding((ConstraintLayout) rootView, btnSubmit, tabLayout,
          viewPager);
    }
    // getResourceName gives the package:type/entry form of the missing id for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
