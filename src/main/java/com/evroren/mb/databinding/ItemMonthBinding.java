/*
 * Binds the item_month layout, a ConstraintLayout root with one required MaterialTextView under
 * tv_name, exposed as tvName. Both inflate overloads inflate the layout and pass its root to bind.
 * bind finds the text view by id and throws a NullPointerException naming the id when it is
 * absent.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvName;

  private ItemMonthBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching happens below, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthBinding bind(@NonNull View rootView) {
    // The id is recorded first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_name;
      // Searched for among rootView's descendants; a view of another class under tv_name throws
      // ClassCastException here.
      MaterialTextView tvName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a wrong root type fails with
      // ClassCastException rather than the missing-view message.
      return new ItemMonthBinding((ConstraintLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
