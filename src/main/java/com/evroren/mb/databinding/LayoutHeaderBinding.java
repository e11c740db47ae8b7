/*
 * Binds the layout_header layout, a LinearLayout holding two text views, tv_selected_month and
 * tv_selected_year, exposed as final fields. Both inflate overloads go through bind, which looks
 * up the two children, so an instance never exists with either of them missing.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class LayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSelectedMonth;

  @NonNull
  public final TextView tvSelectedYear;

  private LayoutHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSelectedMonth,
      @NonNull TextView tvSelectedYear) {
    this.rootView = rootView;
    this.tvSelectedMonth = tvSelectedMonth;
    this.tvSelectedYear = tvSelectedYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for its layout params and added to it only when
    // attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The IDs use the layout's snake_case names while the fields use camelCase; a missing
      // tv_selected_month stops the search before tv_selected_year is tried.
      id = R.id.tv_selected_month;
      TextView tvSelectedMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedMonth == null) {
        break missingId;
      }

      id = R.id.tv_selected_year;
      TextView tvSelectedYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedYear == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new LayoutHeaderBinding((LinearLayout) rootView, tvSelectedMonth, tvSelectedYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
