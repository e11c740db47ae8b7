/*
 * Binds item_days_selection, a layout that is a single AppCompatTextView, so the root and
 * tvDateSel are the same view and no ID lookup is needed.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.evroren.mb.R;

public final class ItemDaysSelectionBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvDateSel;

  private ItemDaysSelectionBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvDateSel) {
    this.rootView = rootView;
    this.tvDateSel = tvDateSel;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaysSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaysSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_days_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the lookup-based bindings, it only checks for null and casts. A non-null root of
   * another type throws ClassCastException.
   */
  @NonNull
  public static ItemDaysSelectionBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null succeeds in Java; without it, a null root
    // would produce a binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView tvDateSel = (AppCompatTextView) rootView;

    return new ItemDaysSelectionBinding((AppCompatTextView) rootView, tvDateSel);
  }
}
