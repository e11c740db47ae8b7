/*
 * Wraps a layout whose root is a RelativeLayout and gives typed access to that root and to one
 * text view. Callers either inflate the layout through inflate, which ends in bind, or pass an
 * existing root straight to bind. bind checks for the required child and throws if it is missing,
 * so a returned object always holds non-null views.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class ItemTextPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rrLay;

  @NonNull
  public final AppCompatTextView tvDateSel;

  private ItemTextPopupBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rrLay,
      @NonNull AppCompatTextView tvDateSel) {
    this.rootView = rootView;
    this.rrLay = rrLay;
    this.tvDateSel = tvDateSel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout parameters while the new
    // root itself is returned. Attaching is done separately, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_text_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextPopupBinding bind(@NonNull View rootView) {
    // The root is cast instead of looked up because the lookup helper searches only beneath the
    // root. rrLay is therefore the same object as rootView, and a root of any other type fails
    // here with ClassCastException.
    RelativeLayout rrLay = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvDateSel;
      AppCompatTextView tvDateSel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSel == null) {
        break missingId;
      }

      return new ItemTextPopupBinding((RelativeLayout) rootView, rrLay, tvDateSel);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
