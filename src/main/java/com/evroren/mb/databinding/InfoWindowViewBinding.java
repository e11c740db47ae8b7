/*
 * Wraps the LinearLayout-rooted info_window_view layout and holds one image view and five text
 * views in final fields. inflate builds the tree and calls bind. bind looks up each child by id
 * and returns the binding only if all six are found; otherwise it throws with the name of the
 * first missing id.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class InfoWindowViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the layout id add_info, so the field name differs from the id; search the layout
   * for add_info when changing it.
   */
  @NonNull
  public final TextView addInfo;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView offer;

  @NonNull
  public final TextView title;

  private InfoWindowViewBinding(@NonNull LinearLayout rootView, @NonNull TextView addInfo,
      @NonNull TextView category, @NonNull TextView distance, @NonNull ImageView img,
      @NonNull TextView offer, @NonNull TextView title) {
    this.rootView = rootView;
    this.addInfo = addInfo;
    this.category = category;
    this.distance = distance;
    this.img = img;
    this.offer = offer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoWindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   * Otherwise parent only supplies LayoutParams during inflation.
   */
  @NonNull
  public static InfoWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_window_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoWindowViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in this order and stop at the first null, leaving id set to the view that was
    // not found.
    missingId: {
      id = R.id.add_info;
      TextView addInfo = ViewBindings.findChildViewById(rootView, id);
      if (addInfo == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.offer;
      TextView offer = ViewBindings.findChildViewById(rootView, id);
      if (offer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException for any other root type,
      // because no earlier step checks the root's class.
      return new InfoWindowViewBinding((LinearLayout) rootView, addInfo, category, distance, img,
          offer, title);
    }
    // Converts the failed id to its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
