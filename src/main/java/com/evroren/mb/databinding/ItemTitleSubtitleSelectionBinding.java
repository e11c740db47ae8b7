/*
 * Wraps a layout whose root is a LinearLayoutCompat containing two required text views. inflate
 * creates the layout and passes its root to bind. bind returns an instance only when both children
 * are found, and otherwise throws with the name of the first missing one.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class ItemTitleSubtitleSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDateSel;

  @NonNull
  public final AppCompatTextView tvDesc;

  private ItemTitleSubtitleSelectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDateSel, @NonNull AppCompatTextView tvDesc) {
    this.rootView = rootView;
    this.tvDateSel = tvDateSel;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleSubtitleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleSubtitleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so its own root is returned, with parent used only for
    // layout parameters. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_title_subtitle_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleSubtitleSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in a fixed order, tvDateSel then tvDesc, with id updated before each. If
      // both are missing, only tvDateSel is reported.
      id = R.id.tvDateSel;
      AppCompatTextView tvDateSel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSel == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; a different root type throws ClassCastException
      // here.
      return new ItemTitleSubtitleSelectionBinding((LinearLayoutCompat) rootView, tvDateSel, tvDesc);
    }
    // Reached only by a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
