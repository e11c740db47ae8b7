/*
 * Wraps the views of the item_trancation_list layout, a CardView root holding one check box and
 * four text views, so callers reach them as typed fields. Either inflate overload creates the
 * layout and hands the root to bind, which finds every child, casts it and builds the instance;
 * bind can also be called on an already inflated view. All fields are final and set only in the
 * private constructor, so a binding has all five children or is never created.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class ItemTrancationListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatCheckBox checked;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDr;

  @NonNull
  public final AppCompatTextView tvPostingDate;

  @NonNull
  public final AppCompatTextView tvValue;

  private ItemTrancationListBinding(@NonNull CardView rootView,
      @NonNull AppCompatCheckBox checked, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvDr, @NonNull AppCompatTextView tvPostingDate,
      @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.checked = checked;
    this.tvDescription = tvDescription;
    this.tvDr = tvDr;
    this.tvPostingDate = tvPostingDate;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrancationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrancationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without adding the view; attaching happens below, only on request.
    View root = inflater.inflate(R.layout.item_trancation_list, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrancationListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break skips the return and lands on the throw with id still holding the failed lookup; if
    // tvDr is absent, id equals R.id.tvDr.
    missingId: {
      id = R.id.checked;
      AppCompatCheckBox checked = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDr;
      AppCompatTextView tvDr = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDr == null) {
        break missingId;
      }

      id = R.id.tvPostingDate;
      AppCompatTextView tvPostingDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPostingDate == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a CardView throws
      // ClassCastException here.
      return new ItemTrancationListBinding((CardView) rootView, checked, tvDescription, tvDr,
          tvPostingDate, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
