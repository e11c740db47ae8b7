/*
 * Wraps the shimmer_account_viewpager layout, a RelativeLayout root with one required child that
 * is exposed as a plain View named thumbnail. inflate creates the tree and delegates to bind,
 * which finds thumbnail or throws a NullPointerException naming its resource id.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class ShimmerAccountViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as View, so callers must cast it to use any methods specific to a widget.
   */
  @NonNull
  public final View thumbnail;

  private ShimmerAccountViewpagerBinding(@NonNull RelativeLayout rootView, @NonNull View thumbnail) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerAccountViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerAccountViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_account_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerAccountViewpagerBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.thumbnail;
      // findChildViewById searches only below the root, so a thumbnail id set on the root itself
      // would not be found and would trigger the missing-view exception.
      View thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the inflated root has another type.
      return new ShimmerAccountViewpagerBinding((RelativeLayout) rootView, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
