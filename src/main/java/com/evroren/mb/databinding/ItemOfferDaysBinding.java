/*
 * Wraps the item_offer_days layout, whose root is a single AppCompatTextView, so callers can reach
 * that view through a typed field. Either inflate overload builds the view and hands it to bind,
 * which exposes the same text view both as the root and as tvDateSel.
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

public final class ItemOfferDaysBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvDateSel;

  private ItemOfferDaysBinding(@NonNull AppCompatTextView rootView,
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
  public static ItemOfferDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching is decided here alone; when attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_offer_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferDaysBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive the same object, and a root of any other type fails the cast with
    // ClassCastException.
    return new ItemOfferDaysBinding((AppCompatTextView) rootView, (AppCompatTextView) rootView);
  }
}
