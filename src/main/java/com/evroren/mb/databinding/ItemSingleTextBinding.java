/*
 * Wraps item_single_text, a layout made of one AppCompatTextView, so callers reach it through
 * tvDateSel or getRoot, which return the same view. inflate creates the view, adds it to the
 * parent only on request, and passes it to bind.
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

public final class ItemSingleTextBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvDateSel;

  private ItemSingleTextBinding(@NonNull AppCompatTextView rootView,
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
  public static ItemSingleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it after
    // inflating.
    View root = inflater.inflate(R.layout.item_single_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the text view is the root, so bind cannot fail on a
    // missing id, only on null or on a root of another type, which throws ClassCastException.
    return new ItemSingleTextBinding((AppCompatTextView) rootView, (AppCompatTextView) rootView);
  }
}
