/*
 * Binds the item_accounts layout, whose root is a RelativeLayout, to typed fields for its views.
 * inflate creates the tree and bind resolves each child id, casting it to the declared class,
 * before the private constructor stores them. Unlike the sibling bindings, no field aliases the
 * root: all seven children are searched for, and any absent one makes bind throw a
 * NullPointerException naming it.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class ItemAccountsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found among the root's descendants by id, so it is a different object from getRoot().
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider3;

  /**
   * Stored like any other child, so the lookup fails if the layout lacks a Guideline under this
   * id.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Looked up under img_selector. The snake_case ids in this layout map to camelCase field names,
   * as text_acc_no does to textAccNo.
   */
  @NonNull
  public final ImageView imgSelector;

  @NonNull
  public final TextView textAccNo;

  @NonNull
  public final TextView textAccNoLabel;

  @NonNull
  public final TextView textBalance;

  private ItemAccountsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull View divider3,
      @NonNull Guideline guideline, @NonNull ImageView imgSelector, @NonNull TextView textAccNo,
      @NonNull TextView textAccNoLabel, @NonNull TextView textBalance) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.divider3 = divider3;
    this.guideline = guideline;
    this.imgSelector = imgSelector;
    this.textAccNo = textAccNo;
    this.textAccNoLabel = textAccNoLabel;
    this.textBalance = textBalance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the RelativeLayout itself. Passing true here would
    // return the parent and break the cast in bind.
    View root = inflater.inflate(R.layout.item_accounts, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below.
    int id;
    // id is assigned before each search, so when a lookup returns null the break leaves id
    // pointing at the missing view. With both guideline and text_balance absent, guideline is
    // reported.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The cast throws ClassCastException if the view under this id is not a Guideline, which is
      // a different failure from a missing id.
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_selector;
      ImageView imgSelector = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSelector == null) {
        break missingId;
      }

      id = R.id.text_acc_no;
      TextView textAccNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAccNo == null) {
        break missingId;
      }

      id = R.id.text_acc_no_label;
      TextView textAccNoLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAccNoLabel == null) {
        break missingId;
      }

      id = R.id.text_balance;
      TextView textBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textBalance == null) {
        break missingId;
      }

      // Reached only when all seven searches succeed. rootView is cast to RelativeLayout here, so
      // a layout with another root class fails at this point.
      return new ItemAccountsBinding((RelativeLayout) rootView, constraintLayout, divider3,
          guideline, imgSelector, textAccNo, textAccNoLabel, textBalance);
    }
    // Turns the numeric id into its resource name for the message. An id unknown to these
    // resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
