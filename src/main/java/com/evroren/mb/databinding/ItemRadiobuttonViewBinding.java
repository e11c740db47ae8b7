/*
 * Gives typed access to the item_radiobutton_view layout, a single AppCompatRadioButton with no
 * children. Both inflate overloads end in bind, which checks for null and returns a binding whose
 * root and rbtn are the same button.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.evroren.mb.R;

public final class ItemRadiobuttonViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatRadioButton rootView;

  @NonNull
  public final AppCompatRadioButton rbtn;

  private ItemRadiobuttonViewBinding(@NonNull AppCompatRadioButton rootView,
      @NonNull AppCompatRadioButton rbtn) {
    this.rootView = rootView;
    this.rbtn = rbtn;
  }

  @Override
  @NonNull
  public AppCompatRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadiobuttonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadiobuttonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the view is added to parent below only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_radiobutton_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadiobuttonViewBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this check stops it before it would be
    // stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRadiobuttonViewBinding((AppCompatRadioButton) rootView, (AppCompatRadioButton) rootView);
  }
}
