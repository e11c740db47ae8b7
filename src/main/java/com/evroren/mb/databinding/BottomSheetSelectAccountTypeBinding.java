/*
 * Inflates or wraps the bottom_sheet_select_account_type layout and exposes its twelve required
 * child views as typed final fields beside a private CoordinatorLayout root; these include the
 * deposit and saving rows with their icons and labels. Both inflate overloads end in bind, which
 * alone calls the private constructor, so every instance holds non-null references to all of these
 * views. The lookups stop at the first absent id and throw, so nothing partly bound is returned.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class BottomSheetSelectAccountTypeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView imCross;

  /**
   * The field name is imDeposit but its id is im_deposit, unlike the other ids here, which match
   * their field names exactly.
   */
  @NonNull
  public final AppCompatImageView imDeposit;

  @NonNull
  public final AppCompatImageView imSaving;

  @NonNull
  public final ConstraintLayout layCustomer;

  @NonNull
  public final LinearLayoutCompat layDeposit;

  @NonNull
  public final LinearLayoutCompat laySaving;

  @NonNull
  public final FrameLayout scTop;

  @NonNull
  public final LinearLayoutCompat toplin;

  @NonNull
  public final AppCompatTextView tvDeposit;

  @NonNull
  public final AppCompatTextView tvSaving;

  @NonNull
  public final AppCompatTextView tvSelectAccountType;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Private; bind is its only caller and passes only references it has already checked for null.
   */
  private BottomSheetSelectAccountTypeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView imCross, @NonNull AppCompatImageView imDeposit,
      @NonNull AppCompatImageView imSaving, @NonNull ConstraintLayout layCustomer,
      @NonNull LinearLayoutCompat layDeposit, @NonNull LinearLayoutCompat laySaving,
      @NonNull FrameLayout scTop, @NonNull LinearLayoutCompat toplin,
      @NonNull AppCompatTextView tvDeposit, @NonNull AppCompatTextView tvSaving,
      @NonNull AppCompatTextView tvSelectAccountType, @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.imCross = imCross;
    this.imDeposit = imDeposit;
    this.imSaving = imSaving;
    this.layCustomer = layCustomer;
    this.layDeposit = layDeposit;
    this.laySaving = laySaving;
    this.scTop = scTop;
    this.toplin = toplin;
    this.tvDeposit = tvDeposit;
    this.tvSaving = tvSaving;
    this.tvSelectAccountType = tvSelectAccountType;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Returns the root as a CoordinatorLayout, a narrower type than ViewBinding.getRoot declares, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, never for attachment, so bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.bottom_sheet_select_account_type, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a CoordinatorLayout. That cast happens after all twelve lookups, so a
   * different root type throws ClassCastException even when every child is present.
   */
  @NonNull
  public static BottomSheetSelectAccountTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById matches only descendants of rootView, so none of these ids may sit on
      // the root itself. They are checked in this fixed order.
      id = R.id.imCross;
      AppCompatImageView imCross = ViewBindings.findChildViewById(rootView, id);
      if (imCross == null) {
        break missingId;
      }

      id = R.id.im_deposit;
      AppCompatImageView imDeposit = ViewBindings.findChildViewById(rootView, id);
      if (imDeposit == null) {
        break missingId;
      }

      id = R.id.imSaving;
      AppCompatImageView imSaving = ViewBindings.findChildViewById(rootView, id);
      if (imSaving == null) {
        break missingId;
      }

      id = R.id.layCustomer;
      ConstraintLayout layCustomer = ViewBindings.findChildViewById(rootView, id);
      if (layCustomer == null) {
        break missingId;
      }

      id = R.id.layDeposit;
      LinearLayoutCompat layDeposit = ViewBindings.findChildViewById(rootView, id);
      if (layDeposit == null) {
        break missingId;
      }

      id = R.id.laySaving;
      LinearLayoutCompat laySaving = ViewBindings.findChildViewById(rootView, id);
      if (laySaving == null) {
        break missingId;
      }

      id = R.id.scTop;
      FrameLayout scTop = ViewBindings.findChildViewById(rootView, id);
      if (scTop == null) {
        break missingId;
      }

      id = R.id.toplin;
      LinearLayoutCompat toplin = ViewBindings.findChildViewById(rootView, id);
      if (toplin == null) {
        break missingId;
      }

      id = R.id.tvDeposit;
      AppCompatTextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tvSaving;
      AppCompatTextView tvSaving = ViewBindings.findChildViewById(rootView, id);
      if (tvSaving == null) {
        break missingId;
      }

      id = R.id.tvSelectAccountType;
      AppCompatTextView tvSelectAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAccountType == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      return new BottomSheetSelectAccountTypeBinding((CoordinatorLayout) rootView, imCross,
          imDeposit, imSaving, layCustomer, layDeposit, laySaving, scTop, toplin, tvDeposit,
          tvSaving, tvSelectAccountType, tvWelcome);
    }
    // For example, with everything up to layDeposit present but laySaving absent, id equals
    // R.id.laySaving and the message ends in a resource name of the form package:id/laySaving.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout missing any of these ids fails during binding
    // instead of later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
