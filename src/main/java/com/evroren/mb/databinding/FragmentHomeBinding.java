/*
 * Binds the fragment_home layout, whose root is a NestedScrollView, to typed fields for fourteen
 * of its views. One of these fields is not a plain view but a nested ItemModulesBinding built over
 * an included layout. inflate creates the view tree and delegates to bind. bind resolves every id
 * in a fixed order and stops at the first one that is absent. The private constructor only
 * receives references that bind has already checked, so the fields never hold null.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evroren.mb.R;
import com.evroren.mb.circleindicator.CircleIndicatorNew;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds a nested binding for the view found under R.id.bottomDash rather than the view itself,
   * so its inner views are reached through this object.
   */
  @NonNull
  public final ItemModulesBinding bottomDash;

  @NonNull
  public final ViewPager2 cardContainer;

  /**
   * The field name differs from the layout id it comes from, which bind looks up as
   * R.id.circle_indicator.
   */
  @NonNull
  public final CircleIndicatorNew circleIndicator;

  @NonNull
  public final ImageView imgKyc;

  @NonNull
  public final LinearLayoutCompat layHideCvv;

  @NonNull
  public final LinearLayoutCompat layMblite;

  @NonNull
  public final RelativeLayout nestView;

  @NonNull
  public final RelativeLayout relForWidth;

  @NonNull
  public final RelativeLayout rlKyc;

  @NonNull
  public final ToggleButton toggleButton1;

  @NonNull
  public final TextView tvNavigate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleMsg;

  @NonNull
  public final ViewPager2 viewPagerAccountList;

  /**
   * The constructor is private, so only bind can create an instance, and each argument has passed
   * the null check there.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull ItemModulesBinding bottomDash, @NonNull ViewPager2 cardContainer,
      @NonNull CircleIndicatorNew circleIndicator, @NonNull ImageView imgKyc,
      @NonNull LinearLayoutCompat layHideCvv, @NonNull LinearLayoutCompat layMblite,
      @NonNull RelativeLayout nestView, @NonNull RelativeLayout relForWidth,
      @NonNull RelativeLayout rlKyc, @NonNull ToggleButton toggleButton1,
      @NonNull TextView tvNavigate, @NonNull TextView tvTitle, @NonNull TextView tvTitleMsg,
      @NonNull ViewPager2 viewPagerAccountList) {
    this.rootView = rootView;
    this.bottomDash = bottomDash;
    this.cardContainer = cardContainer;
    this.circleIndicator = circleIndicator;
    this.imgKyc = imgKyc;
    this.layHideCvv = layHideCvv;
    this.layMblite = layMblite;
    this.nestView = nestView;
    this.relForWidth = relForWidth;
    this.rlKyc = rlKyc;
    this.toggleButton1 = toggleButton1;
    this.tvNavigate = tvNavigate;
    this.tvTitle = tvTitle;
    this.tvTitleMsg = tvTitleMsg;
    this.viewPagerAccountList = viewPagerAccountList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so the width and height
    // on the NestedScrollView root are not applied until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; parent only supplies layout params here, and
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before every lookup, so when a check breaks out, id names the first
    // missing view in this order, starting with bottomDash.
    missingId: {
      id = R.id.bottomDash;
      // The included layout is first looked up as a plain View; only after the null check is it
      // wrapped by ItemModulesBinding.bind. Any exception that call throws comes out before any
      // later id is checked.
      View bottomDash = ViewBindings.findChildViewById(rootView, id);
      if (bottomDash == null) {
        break missingId;
      }
      ItemModulesBinding binding_bottomDash = ItemModulesBinding.bind(bottomDash);

      id = R.id.cardContainer;
      ViewPager2 cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.circle_indicator;
      CircleIndicatorNew circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.imgKyc;
      ImageView imgKyc = ViewBindings.findChildViewById(rootView, id);
      if (imgKyc == null) {
        break missingId;
      }

      id = R.id.layHideCvv;
      LinearLayoutCompat layHideCvv = ViewBindings.findChildViewById(rootView, id);
      if (layHideCvv == null) {
        break missingId;
      }

      id = R.id.layMblite;
      LinearLayoutCompat layMblite = ViewBindings.findChildViewById(rootView, id);
      if (layMblite == null) {
        break missingId;
      }

      id = R.id.nestView;
      RelativeLayout nestView = ViewBindings.findChildViewById(rootView, id);
      if (nestView == null) {
        break missingId;
      }

      id = R.id.relForWidth;
      RelativeLayout relForWidth = ViewBindings.findChildViewById(rootView, id);
      if (relForWidth == null) {
        break missingId;
      }

      id = R.id.rlKyc;
      RelativeLayout rlKyc = ViewBindings.findChildViewById(rootView, id);
      if (rlKyc == null) {
        break missingId;
      }

      id = R.id.toggleButton1;
      ToggleButton toggleButton1 = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton1 == null) {
        break missingId;
      }

      id = R.id.tvNavigate;
      TextView tvNavigate = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleMsg;
      TextView tvTitleMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMsg == null) {
        break missingId;
      }

      id = R.id.viewPagerAccountList;
      ViewPager2 viewPagerAccountList = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerAccountList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; a different root type throws a
      // ClassCastException here even when all views were found.
      return new FragmentHomeBinding((NestedScrollView) rootView, binding_bottomDash, cardContainer,
          circleIndicator, imgKyc, layHideCvv, layMblite, nestView, relForWidth, rlKyc,
          toggleButton1, tvNavigate, tvTitle, tvTitleMsg, viewPagerAccountList);
    }
    // The id is turned into its full resource name, so the message shows the readable layout id
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
