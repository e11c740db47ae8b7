/*
 * Wraps the rekyc_item_multi_selection layout, a LinearLayoutCompat root holding one
 * AppCompatCheckBox, for callers that either inflate it or bind an existing view. bind must find
 * cbSelect below the root, or it throws a NullPointerException naming the id, so cbSelect is never
 * null on a returned binding.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class RekycItemMultiSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox cbSelect;

  private RekycItemMultiSelectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox cbSelect) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RekycItemMultiSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RekycItemMultiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root LayoutParams matching the parent's
    // type without adding it. Passing true adds it at once and requires a non-null parent.
    View root = inflater.inflate(R.layout.rekyc_item_multi_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RekycItemMultiSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.cbSelect;
      AppCompatCheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayoutCompat; a root of another type throws
      // ClassCastException here, after cbSelect has been found.
      return new RekycItemMultiSelectionBinding((LinearLayoutCompat) rootView, cbSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
