/*
 * Wraps the cropimage layout so that its FrameLayout root and its discard, layout and save
 * children can be reached as typed fields. Either inflate overload builds the view tree and passes
 * the root to bind, which finds every child by id once. After that the binding only holds the
 * references and does no further lookups.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class CropimageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button discard;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final Button save;

  private CropimageBinding(@NonNull FrameLayout rootView, @NonNull Button discard,
      @NonNull RelativeLayout layout, @NonNull Button save) {
    this.rootView = rootView;
    this.discard = discard;
    this.layout = layout;
    this.save = save;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters only. Attaching is
    // done separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.cropimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropimageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.discard;
      Button discard = ViewBindings.findChildViewById(rootView, id);
      if (discard == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; a root of any other type throws
      // ClassCastException here.
      return new CropimageBinding((FrameLayout) rootView, discard, layout, save);
    }
    // This line is reached only through a break, so id holds the resource of the child that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
