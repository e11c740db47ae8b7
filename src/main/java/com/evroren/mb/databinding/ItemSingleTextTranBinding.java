/*
 * Binds item_single_text_tran, a layout consisting of one AppCompatTextView, so tvDateSel and
 * getRoot both hand back that view. The inflate overloads create the view and delegate to bind,
 * the single place where the root is checked and cast.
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

public final class ItemSingleTextTranBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvDateSel;

  private ItemSingleTextTranBinding(@NonNull AppCompatTextView rootView,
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
  public static ItemSingleTextTranBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the view is built detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleTextTranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_single_text_tran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleTextTranBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object fills both fields, so changes made through tvDateSel show on the view
    // getRoot returns.
    return new ItemSingleTextTranBinding((AppCompatTextView) rootView, (AppCompatTextView) rootView);
  }
}
