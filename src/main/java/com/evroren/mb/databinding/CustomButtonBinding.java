/*
 * Holds typed references to the custom_button layout: a LinearLayoutCompat root with an
 * AppCompatButton and a CardView below it, found by id. The inflate overloads create the view tree
 * and pass its root to bind, which resolves both children once and stores them in final fields, so
 * later access needs no lookup. bind also works on a tree inflated elsewhere, as long as it has
 * the same ids and root type.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class CustomButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnCustom;

  @NonNull
  public final CardView cusCardView;

  private CustomButtonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnCustom, @NonNull CardView cusCardView) {
    this.rootView = rootView;
    this.btnCustom = btnCustom;
    this.cusCardView = cusCardView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate itself, so parent only supplies layout parameters
    // here. The addView below does the attaching, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.custom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnCustom;
      AppCompatButton btnCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnCustom == null) {
        break missingId;
      }

      id = R.id.cusCardView;
      CardView cusCardView = ViewBindings.findChildViewById(rootView, id);
      if (cusCardView == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new CustomButtonBinding((LinearLayoutCompat) rootView, btnCustom, cusCardView);
    }
    // id is the last value assigned before the break, so the message names the missing child. For
    // example, it names cusCardView when btnCustom was found but cusCardView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
