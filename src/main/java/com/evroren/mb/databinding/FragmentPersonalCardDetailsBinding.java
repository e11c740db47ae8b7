/*
 * Binds the fragment_personal_card_details layout: inflate builds the tree and passes its root to
 * bind, which finds the back image, the tab strip, the text view and the ViewPager by id, in that
 * order. The four views are stored along with the root cast to ConstraintLayout. A missing view
 * stops the lookups and raises a NullPointerException naming the first absent id, so a returned
 * binding has all four fields set.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evroren.mb.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentPersonalCardDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView txtCompleteRegister;

  @NonNull
  public final ViewPager viewPager;

  private FragmentPersonalCardDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView txtCompleteRegister, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tabLayout = tabLayout;
    this.txtCompleteRegister = txtCompleteRegister;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; attaching happens
    // through addView only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_personal_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalCardDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtCompleteRegister;
      AppCompatTextView txtCompleteRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtCompleteRegister == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The tabs and pager are only located here; linking them, for example with
      // setupWithViewPager, and giving the pager an adapter are left to the caller.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentPersonalCardDetailsBinding((ConstraintLayout) rootView, imgBack, tabLayout,
          txtCompleteRegister, viewPager);
    }
    // Converts the id recorded by the last lookup into its resource name, so the message names the
    // first view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
