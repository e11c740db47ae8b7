/*
 * Binds the views of the item_account_list layout, whose root is a ConstraintLayout, to typed
 * fields. Both inflate methods inflate that layout and pass its root to bind. bind looks up six
 * descendants by id in a fixed order and either returns a full binding or throws naming the first
 * id not found. The root appears both through getRoot and as the row field.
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

public final class ItemAccountListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accountholdername;

  @NonNull
  public final AppCompatImageView checked;

  @NonNull
  public final AppCompatImageView imSelect;

  @NonNull
  public final RelativeLayout rel;

  /**
   * The same ConstraintLayout as rootView; bind sets it from the root rather than searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout row;

  @NonNull
  public final AppCompatTextView tvSaving;

  @NonNull
  public final AppCompatTextView tvaccountnumber;

  private ItemAccountListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accountholdername, @NonNull AppCompatImageView checked,
      @NonNull AppCompatImageView imSelect, @NonNull RelativeLayout rel,
      @NonNull ConstraintLayout row, @NonNull AppCompatTextView tvSaving,
      @NonNull AppCompatTextView tvaccountnumber) {
    this.rootView = rootView;
    this.accountholdername = accountholdername;
    this.checked = checked;
    this.imSelect = imSelect;
    this.rel = rel;
    this.row = row;
    this.tvSaving = tvSaving;
    this.tvaccountnumber = tvaccountnumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater returning the inflated root instead of the parent. Attaching
    // happens through addView below, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountListBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.accountholdername;
      AppCompatTextView accountholdername = ViewBindings.findChildViewById(rootView, id);
      if (accountholdername == null) {
        break missingId;
      }

      id = R.id.checked;
      AppCompatImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.imSelect;
      AppCompatImageView imSelect = ViewBindings.findChildViewById(rootView, id);
      if (imSelect == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      // row takes the root itself. The cast sits between the rel and tvSaving lookups, so a root
      // of another type throws ClassCastException after the first four lookups succeed but before
      // tvSaving and tvaccountnumber are checked.
      ConstraintLayout row = (ConstraintLayout) rootView;

      id = R.id.tvSaving;
      AppCompatTextView tvSaving = ViewBindings.findChildViewById(rootView, id);
      if (tvSaving == null) {
        break missingId;
      }

      id = R.id.tvaccountnumber;
      AppCompatTextView tvaccountnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvaccountnumber == null) {
        break missingId;
      }

      // rootView is cast again here, and both casts target the same object, so row and getRoot()
      // return the same view.
      return new ItemAccountListBinding((ConstraintLayout) rootView, accountholdername, checked,
          imSelect, rel, row, tvSaving, tvaccountnumber);
    }
    // Example: if the first four lookups succeed and tvSaving is missing, id still equals
    // R.id.tvSaving here, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
