/*
 * Binds the item_quarter layout, a RelativeLayout root holding a check box, to typed fields. The
 * inflate overloads build the view tree and defer to bind, which looks up the check box by id and
 * throws with its resource name if it is absent.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class ItemQuarterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relLay;

  @NonNull
  public final AppCompatCheckBox roundCheckBox;

  private ItemQuarterBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout relLay,
      @NonNull AppCompatCheckBox roundCheckBox) {
    this.rootView = rootView;
    this.relLay = relLay;
    this.roundCheckBox = roundCheckBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuarterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuarterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view joins it through addView, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_quarter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuarterBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and its id is reported.
    int id;
    missingId: {
      // relLay is the root itself, so it needs no lookup; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout relLay = (RelativeLayout) rootView;

      id = R.id.roundCheckBox;
      AppCompatCheckBox roundCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (roundCheckBox == null) {
        break missingId;
      }

      return new ItemQuarterBinding((RelativeLayout) rootView, relLay, roundCheckBox);
    }
    // Reached only through the break, with id still holding R.id.roundCheckBox; getResourceName
    // turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
