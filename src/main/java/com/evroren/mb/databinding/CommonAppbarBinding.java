/*
 * Holds typed references to the ConstraintLayout root of common_appbar and four required child
 * views. Both inflate overloads end in bind, which finds each child once in field order and throws
 * naming the first absent id, so a returned instance has all four fields set.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

/**
 * A view binding class for the layout resource R.layout.common_appbar.
 */
public final class CommonAppbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView rather than AppCompatImageView, so any ImageView subclass under
   * image_appbar_user satisfies bind; imgLogo is typed the same way.
   */
  @NonNull
  public final ImageView imageAppbarUser;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView textAppbarTitle;

  private CommonAppbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageAppbarUser, @NonNull AppCompatImageView imgBack,
      @NonNull ImageView imgLogo, @NonNull TextView textAppbarTitle) {
    this.rootView = rootView;
    this.imageAppbarUser = imageAppbarUser;
    this.imgBack = imgBack;
    this.imgLogo = imgLogo;
    this.textAppbarTitle = textAppbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches through addView below; parent only supplies
    // layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAppbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids use the layout's underscore names while the fields are camelCase; if image_appbar_user
      // and text_appbar_title were both absent, only image_appbar_user would be reported.
      id = R.id.image_appbar_user;
      ImageView imageAppbarUser = ViewBindings.findChildViewById(rootView, id);
      if (imageAppbarUser == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.text_appbar_title;
      TextView textAppbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAppbarTitle == null) {
        break missingId;
      }

      // The cast comes after all lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new CommonAppbarBinding((ConstraintLayout) rootView, imageAppbarUser, imgBack, imgLogo,
          textAppbarTitle);
    }
    // getResourceName gives the package:type/name form of whichever id broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
