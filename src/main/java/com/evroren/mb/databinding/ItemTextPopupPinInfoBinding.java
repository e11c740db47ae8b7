/*
 * Gives typed access to a popup layout made of a RelativeLayout root, one CardView and three text
 * views. Both inflate overloads end in bind, and bind may also be called on an already inflated
 * root. bind looks up the four children in declaration order and builds the instance only if all
 * exist. Otherwise it throws using the id of the first one not found.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class ItemTextPopupPinInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cLay;

  @NonNull
  public final AppCompatTextView tvInfoAct;

  @NonNull
  public final AppCompatTextView tvInfoHuf;

  @NonNull
  public final AppCompatTextView tvInfoTitle;

  private ItemTextPopupPinInfoBinding(@NonNull RelativeLayout rootView, @NonNull CardView cLay,
      @NonNull AppCompatTextView tvInfoAct, @NonNull AppCompatTextView tvInfoHuf,
      @NonNull AppCompatTextView tvInfoTitle) {
    this.rootView = rootView;
    this.cLay = cLay;
    this.tvInfoAct = tvInfoAct;
    this.tvInfoHuf = tvInfoHuf;
    this.tvInfoTitle = tvInfoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextPopupPinInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextPopupPinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new layout root and not parent, while still
    // letting parent provide layout parameters. With attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_text_popup_pin_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextPopupPinInfoBinding bind(@NonNull View rootView) {
    int id;
    // Because id is written before each search, a break leaves id pointing at the failed lookup.
    // For example, a layout lacking tvInfoAct stops at the second step, and tvInfoHuf and
    // tvInfoTitle are not checked.
    missingId: {
      id = R.id.cLay;
      CardView cLay = ViewBindings.findChildViewById(rootView, id);
      if (cLay == null) {
        break missingId;
      }

      id = R.id.tvInfoAct;
      AppCompatTextView tvInfoAct = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoAct == null) {
        break missingId;
      }

      id = R.id.tvInfoHuf;
      AppCompatTextView tvInfoHuf = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoHuf == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      AppCompatTextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; another root type throws
      // ClassCastException after all lookups pass.
      return new ItemTextPopupPinInfoBinding((RelativeLayout) rootView, cLay, tvInfoAct, tvInfoHuf,
          tvInfoTitle);
    }
    // getResourceName converts the failing id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
