/*
 * Binds the item_account_type_list layout, whose root is a ConstraintLayout, to typed fields.
 * inflate builds the tree and passes it to bind, which finds each required child by id and calls
 * the private constructor. If any of the three looked-up children is absent, bind throws instead
 * of returning a partial binding.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class ItemAccountTypeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accountholdername;

  @NonNull
  public final AppCompatImageView imSelect;

  @NonNull
  public final RelativeLayout rel;

  /**
   * Same object as rootView and getRoot(), because bind takes it from the root rather than
   * searching the children.
   */
  @NonNull
  public final ConstraintLayout row;

  private ItemAccountTypeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accountholdername, @NonNull AppCompatImageView imSelect,
      @NonNull RelativeLayout rel, @NonNull ConstraintLayout row) {
    this.rootView = rootView;
    this.accountholdername = accountholdername;
    this.imSelect = imSelect;
    this.rel = rel;
    this.row = row;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root is returned and passed to bind, while parent
    // still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_account_type_list, parent, false);
    // Attaching requires a non-null parent. The inflater never attaches, so the root is added here
    // at most once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountTypeListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below.
    int id;
    // Lookups run in the order accountholdername, imSelect, rel, and id keeps the last one tried,
    // so the first missing child is the one reported.
    missingId: {
      id = R.id.accountholdername;
      AppCompatTextView accountholdername = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (accountholdername == null) {
        break missingId;
      }

      id = R.id.imSelect;
      AppCompatImageView imSelect = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imSelect == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      // Cast without a lookup, so this step cannot fail through break. It fails with
      // ClassCastException only if the root is not a ConstraintLayout.
      ConstraintLayout row = (ConstraintLayout) rootView;

      return new ItemAccountTypeListBinding((ConstraintLayout) rootView, accountholdername, imSelect,
          rel, row);
    }
    // Reached only through a break, so id is the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
