/*
 * Gives typed access to item_single_text_image, whose root is a lone AppCompatTextView exposed
 * both by getRoot and by tvDateSel. Each inflate call ends in bind, which rejects null and casts
 * the root once for each field.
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

public final class ItemSingleTextImageBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvDateSel;

  private ItemSingleTextImageBinding(@NonNull AppCompatTextView rootView,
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
  public static ItemSingleTextImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that attaching happens only through the addView below,
    // and the view is never added twice.
    View root = inflater.inflate(R.layout.item_single_text_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleTextImageBinding bind(@NonNull View rootView) {
    // Rejects null up front with the parameter name, since the constructor would otherwise store
    // null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSingleTextImageBinding((AppCompatTextView) rootView, (AppCompatTextView) rootView);
  }
}
