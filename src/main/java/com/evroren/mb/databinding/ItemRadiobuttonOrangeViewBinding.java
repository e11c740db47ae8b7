/*
 * Gives typed access to the item_radiobutton_orange_view layout, whose whole tree is one
 * AppCompatRadioButton. inflate creates the view, optionally adds it to a parent, and passes it to
 * bind, which stores the same button as both root and rbtn.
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

public final class ItemRadiobuttonOrangeViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatRadioButton rootView;

  @NonNull
  public final AppCompatRadioButton rbtn;

  private ItemRadiobuttonOrangeViewBinding(@NonNull AppCompatRadioButton rootView,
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
  public static ItemRadiobuttonOrangeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadiobuttonOrangeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards still lets a non-null parent supply layout
    // params, while attachToParent alone decides attachment; a true flag with a null parent
    // throws.
    View root = inflater.inflate(R.layout.item_radiobutton_orange_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadiobuttonOrangeViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the button is the root, so bind fails only on null or on a
    // root of another type.
    return new ItemRadiobuttonOrangeViewBinding((AppCompatRadioButton) rootView, (AppCompatRadioButton) rootView);
  }
}
