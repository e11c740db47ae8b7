/*
 * Binds the views of the pay_bill_layout layout to typed, final fields covering buttons, text,
 * images, a RecyclerView and ConstraintLayout helper objects. Both inflate overloads delegate to
 * bind, which resolves all 29 child views by ID in a fixed order. It builds the binding only after
 * every lookup succeeds, and otherwise throws at the first missing one. The root view must be a
 * ConstraintLayout; unlike the child views, it has no public field and is reached through getRoot.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class PayBillLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier, Group and Guideline fields are ConstraintLayout helpers rather than visible content,
   * but bind still requires each one to be present in the tree.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final Barrier barrierPrimaryAcc;

  @NonNull
  public final Button btnPaynow;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutAccInfo;

  /**
   * Declared as plain View, so a widget of any class carrying this ID satisfies the lookup; the
   * same holds for divider2, divider3 and viewBottomSpace.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so toggling this
   * one shows or hides that whole set at once.
   */
  @NonNull
  public final Group groupInitialSelect;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageDropdownIcn;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDownSwipeArrow;

  @NonNull
  public final ImageView imgSelector;

  @NonNull
  public final ConstraintLayout nestedConstraint;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textAccNo;

  @NonNull
  public final TextView textAccNoLabel;

  @NonNull
  public final TextView textAmountEntered;

  @NonNull
  public final TextView textAmtToPay;

  @NonNull
  public final TextView textBalance;

  @NonNull
  public final TextView textPaybillLabel;

  @NonNull
  public final TextView textSelectAcc;

  @NonNull
  public final TextView textUsername;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final View viewBottomSpace;

  /**
   * Private and reached only from bind. It takes the root plus 29 views, and many parameters share
   * a type. Swapping two TextView arguments would still compile but would bind the wrong views, so
   * argument order must match the field list.
   */
  private PayBillLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier2,
      @NonNull Barrier barrier3, @NonNull Barrier barrierPrimaryAcc, @NonNull Button btnPaynow,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayoutAccInfo, @NonNull View divider,
      @NonNull View divider2, @NonNull View divider3, @NonNull Group groupInitialSelect,
      @NonNull Guideline guideline, @NonNull ImageView imageDropdownIcn, @NonNull ImageView imgClose,
      @NonNull ImageView imgDownSwipeArrow, @NonNull ImageView imgSelector,
      @NonNull ConstraintLayout nestedConstraint, @NonNull RecyclerView recyclerView,
      @NonNull TextView textAccNo, @NonNull TextView textAccNoLabel,
      @NonNull TextView textAmountEntered, @NonNull TextView textAmtToPay,
      @NonNull TextView textBalance, @NonNull TextView textPaybillLabel,
      @NonNull TextView textSelectAcc, @NonNull TextView textUsername,
      @NonNull TextView textView2, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull View viewBottomSpace) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.barrierPrimaryAcc = barrierPrimaryAcc;
    this.btnPaynow = btnPaynow;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutAccInfo = constraintLayoutAccInfo;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.groupInitialSelect = groupInitialSelect;
    this.guideline = guideline;
    this.imageDropdownIcn = imageDropdownIcn;
    this.imgClose = imgClose;
    this.imgDownSwipeArrow = imgDownSwipeArrow;
    this.imgSelector = imgSelector;
    this.nestedConstraint = nestedConstraint;
    this.recyclerView = recyclerView;
    this.textAccNo = textAccNo;
    this.textAccNoLabel = textAccNoLabel;
    this.textAmountEntered = textAmountEntered;
    this.textAmtToPay = textAmtToPay;
    this.textBalance = textBalance;
    this.textPaybillLabel = textPaybillLabel;
    this.textSelectAcc = textSelectAcc;
    this.textUsername = textUsername;
    this.textView2 = textView2;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.viewBottomSpace = viewBottomSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayBillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root element have nothing to resolve
    // against until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayBillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and addView does it afterwards. When attachToParent is true,
    // parent must be non-null; otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pay_bill_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Exceptions from bind reach the caller unchanged; no partially built binding is returned.
    return bind(root);
  }

  @NonNull
  public static PayBillLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // Each step sets id before the lookup, so a break leaves id naming exactly the view that
      // failed. Checks follow this order, so when barrier3 and textView9 are both missing,
      // barrier3 is the one reported.
      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      // Resource IDs are snake_case while fields are camelCase. A missing view here is reported by
      // its resource name, ending in id/barrier_primary_acc, not by the field name
      // barrierPrimaryAcc.
      id = R.id.barrier_primary_acc;
      Barrier barrierPrimaryAcc = ViewBindings.findChildViewById(rootView, id);
      if (barrierPrimaryAcc == null) {
        break missingId;
      }

      id = R.id.btn_paynow;
      // findChildViewById returns a generic type through an unchecked cast. If the view with this
      // ID is not a Button, the implicit cast on this assignment throws ClassCastException instead
      // of taking the missing-ID path.
      Button btnPaynow = ViewBindings.findChildViewById(rootView, id);
      if (btnPaynow == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout_acc_info;
      ConstraintLayout constraintLayoutAccInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAccInfo == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.group_initial_select;
      Group groupInitialSelect = ViewBindings.findChildViewById(rootView, id);
      if (groupInitialSelect == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_dropdown_icn;
      ImageView imageDropdownIcn = ViewBindings.findChildViewById(rootView, id);
      if (imageDropdownIcn == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_down_swipe_arrow;
      ImageView imgDownSwipeArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgDownSwipeArrow == null) {
        break missingId;
      }

      id = R.id.img_selector;
      ImageView imgSelector = ViewBindings.findChildViewById(rootView, id);
      if (imgSelector == null) {
        break missingId;
      }

      id = R.id.nested_constraint;
      ConstraintLayout nestedConstraint = ViewBindings.findChildViewById(rootView, id);
      if (nestedConstraint == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Only the view is bound here. Its adapter and layout manager are not set by this class and
      // must be supplied by whoever uses the binding.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_acc_no;
      TextView textAccNo = ViewBindings.findChildViewById(rootView, id);
      if (textAccNo == null) {
        break missingId;
      }

      id = R.id.text_acc_no_label;
      TextView textAccNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (textAccNoLabel == null) {
        break missingId;
      }

      id = R.id.text_amount_entered;
      TextView textAmountEntered = ViewBindings.findChildViewById(rootView, id);
      if (textAmountEntered == null) {
        break missingId;
      }

      id = R.id.text_amt_to_pay;
      TextView textAmtToPay = ViewBindings.findChildViewById(rootView, id);
      if (textAmtToPay == null) {
        break missingId;
      }

      id = R.id.text_balance;
      TextView textBalance = ViewBindings.findChildViewById(rootView, id);
      if (textBalance == null) {
        break missingId;
      }

      id = R.id.text_paybill_label;
      TextView textPaybillLabel = ViewBindings.findChildViewById(rootView, id);
      if (textPaybillLabel == null) {
        break missingId;
      }

      id = R.id.text_select_acc;
      TextView textSelectAcc = ViewBindings.findChildViewById(rootView, id);
      if (textSelectAcc == null) {
        break missingId;
      }

      id = R.id.text_username;
      TextView textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.view_bottom_space;
      View viewBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSpace == null) {
        break missingId;
      }

      // The root is cast here because it has no ID lookup of its own. A root that is not a
      // ConstraintLayout fails with ClassCastException, but only after all 29 children have been
      // found.
      return new PayBillLayoutBinding((ConstraintLayout) rootView, barrier2, barrier3,
          barrierPrimaryAcc, btnPaynow, constraintLayout, constraintLayoutAccInfo, divider, divider2,
          divider3, groupInitialSelect, guideline, imageDropdownIcn, imgClose, imgDownSwipeArrow,
          imgSelector, nestedConstraint, recyclerView, textAccNo, textAccNoLabel,
          textAmountEntered, textAmtToPay, textBalance, textPaybillLabel, textSelectAcc,
          textUsername, textView2, textView8, textView9, viewBottomSpace);
    }
    // Only a break reaches this point, so the successful path never builds the message. For a
    // missing text_balance, the text ends with the full package:id/text_balance resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
