/*
 * Binds the item_side_menu_list layout, a LinearLayoutCompat row holding two text views, two image
 * views, a RelativeLayout and a plain View, to public fields. inflate builds the tree and calls
 * bind, which resolves each child by id in a fixed order and stops at the first one not found. The
 * root is stored twice, as rootView and as row, so row and getRoot return the same object.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class ItemSideMenuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView accountholdername;

  @NonNull
  public final AppCompatImageView checked;

  @NonNull
  public final AppCompatImageView imSelect;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final LinearLayoutCompat row;

  @NonNull
  public final AppCompatTextView tvSaving;

  /**
   * Kept as a plain View, so no cast is applied and a view of any type with this id is accepted.
   */
  @NonNull
  public final View view1;

  private ItemSideMenuListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView accountholdername, @NonNull AppCompatImageView checked,
      @NonNull AppCompatImageView imSelect, @NonNull RelativeLayout rel,
      @NonNull LinearLayoutCompat row, @NonNull AppCompatTextView tvSaving, @NonNull View view1) {
    this.rootView = rootView;
    this.accountholdername = accountholdername;
    this.checked = checked;
    this.imSelect = imSelect;
    this.rel = rel;
    this.row = row;
    this.tvSaving = tvSaving;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSideMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSideMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added to parent only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_side_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSideMenuListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and its id is reported.
    int id;
    // Lookups run in the order accountholdername, checked, imSelect, rel, tvSaving, view1; if,
    // say, both imSelect and tvSaving are absent, id still holds R.id.imSelect at the break, so
    // only that one is named.
    missingId: {
      id = R.id.accountholdername;
      AppCompatTextView accountholdername = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (accountholdername == null) {
        break missingId;
      }

      id = R.id.checked;
      AppCompatImageView checked = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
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

      // row needs no lookup because it is the root; it sits between the lookups, so a root that is
      // not a LinearLayoutCompat throws ClassCastException here before tvSaving is searched.
      LinearLayoutCompat row = (LinearLayoutCompat) rootView;

      id = R.id.tvSaving;
      AppCompatTextView tvSaving = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSaving == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ItemSideMenuListBinding((LinearLayoutCompat) rootView, accountholdername, checked,
          imSelect, rel, row, tvSaving, view1);
    }
    // id holds the last id assigned before the break, which is the id of the child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
