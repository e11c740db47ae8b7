/*
 * Binds the nav_header_dash_board layout, a LinearLayout root holding six required views: an image
 * view, a ShapeableImageView, a nested LinearLayoutCompat and three text views. The inflate
 * overloads create the view tree and hand its root to bind, which looks up each child, casts it to
 * its declared type and builds the binding through the private constructor. A binding therefore
 * exists only when every child is present, and its final fields never change afterwards.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class NavHeaderDashBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView crossImgCamera;

  @NonNull
  public final ShapeableImageView imageviewAccountProfile;

  /**
   * Held as a LinearLayoutCompat, so the matching view in the layout must be that type or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat layHeader;

  @NonNull
  public final AppCompatTextView tvCif;

  @NonNull
  public final AppCompatTextView tvMobileNo;

  @NonNull
  public final AppCompatTextView tvName;

  private NavHeaderDashBoardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView crossImgCamera, @NonNull ShapeableImageView imageviewAccountProfile,
      @NonNull LinearLayoutCompat layHeader, @NonNull AppCompatTextView tvCif,
      @NonNull AppCompatTextView tvMobileNo, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.crossImgCamera = crossImgCamera;
    this.imageviewAccountProfile = imageviewAccountProfile;
    this.layHeader = layHeader;
    this.tvCif = tvCif;
    this.tvMobileNo = tvMobileNo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; addView below attaches the root when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_header_dash_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderDashBoardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.crossImgCamera;
      AppCompatImageView crossImgCamera = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (crossImgCamera == null) {
        break missingId;
      }

      // The ID keeps the layout's snake_case name imageview_account_profile while the field is
      // imageviewAccountProfile; a missing view is reported under the ID's name.
      id = R.id.imageview_account_profile;
      ShapeableImageView imageviewAccountProfile = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageviewAccountProfile == null) {
        break missingId;
      }

      id = R.id.layHeader;
      LinearLayoutCompat layHeader = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.tvCif;
      AppCompatTextView tvCif = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCif == null) {
        break missingId;
      }

      id = R.id.tvMobileNo;
      AppCompatTextView tvMobileNo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reaching here means all six lookups succeeded; the root must still be a LinearLayout, or
      // this cast throws ClassCastException.
      return new NavHeaderDashBoardBinding((LinearLayout) rootView, crossImgCamera,
          imageviewAccountProfile, layHeader, tvCif, tvMobileNo, tvName);
    }
    // If tvCif is absent, id still equals R.id.tvCif here, so tvMobileNo and tvName are never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
