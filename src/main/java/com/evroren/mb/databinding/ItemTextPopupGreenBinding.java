/*
 * Wraps a layout with a LinearLayout root and one required text view. inflate builds the layout
 * and delegates to bind. bind either returns an instance with a non-null text view or throws a
 * NullPointerException naming the missing id.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class ItemTextPopupGreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvDateSel;

  private ItemTextPopupGreenBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvDateSel) {
    this.rootView = rootView;
    this.tvDateSel = tvDateSel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextPopupGreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextPopupGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the layout root is returned, with parent used only for
    // layout parameters. When attaching, parent must be non-null.
    View root = inflater.inflate(R.layout.item_text_popup_green, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextPopupGreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDateSel;
      AppCompatTextView tvDateSel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException even though the child was found.
      return new ItemTextPopupGreenBinding((LinearLayout) rootView, tvDateSel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
