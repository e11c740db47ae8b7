/*
 * Binds the item_card_list layout, whose root is a RelativeLayout that is also exposed as
 * layCardDetail. Both inflate overloads end in bind, which finds each required child under the
 * root. It throws at the first missing ID; otherwise it passes the views it found to the private
 * constructor, which stores them in final fields. Alongside the card text and image views, it
 * binds a blocked-card text view, an inner ConstraintLayout named llCon, and a plain View named
 * viewBlurTint.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

/**
 * A ViewBinding whose getRoot returns the RelativeLayout root. All fields are final and are fixed
 * once bind succeeds.
 */
public final class ItemCardListBinding implements ViewBinding {
  /**
   * Root of the inflated item; layCardDetail refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintCardImg;

  @NonNull
  public final AppCompatImageView imCardBack;

  @NonNull
  public final AppCompatImageView imFreeze;

  @NonNull
  public final AppCompatImageView imHide;

  @NonNull
  public final AppCompatImageView imShow;

  /**
   * Filled by casting the root, not by an ID lookup, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout layCardDetail;

  @NonNull
  public final CardView layCardView;

  @NonNull
  public final ConstraintLayout llCon;

  @NonNull
  public final ToggleButton toggleButton1;

  @NonNull
  public final AppCompatTextView tvAccountType;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final AppCompatTextView tvCardTemporarilyBlocked;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final AppCompatTextView tvDebitCard;

  @NonNull
  public final AppCompatTextView tvHide;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvViewDetails;

  /**
   * Declared as plain View, so bind accepts any view class under this ID without a narrowing cast.
   */
  @NonNull
  public final View viewBlurTint;

  /**
   * Only stores its arguments; bind makes sure each one is non-null before calling it.
   */
  private ItemCardListBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintCardImg, @NonNull AppCompatImageView imCardBack,
      @NonNull AppCompatImageView imFreeze, @NonNull AppCompatImageView imHide,
      @NonNull AppCompatImageView imShow, @NonNull RelativeLayout layCardDetail,
      @NonNull CardView layCardView, @NonNull ConstraintLayout llCon,
      @NonNull ToggleButton toggleButton1, @NonNull AppCompatTextView tvAccountType,
      @NonNull TextView tvCardNo, @NonNull TextView tvCardNumber,
      @NonNull AppCompatTextView tvCardTemporarilyBlocked, @NonNull TextView tvDateRange,
      @NonNull AppCompatTextView tvDebitCard, @NonNull AppCompatTextView tvHide,
      @NonNull TextView tvName, @NonNull AppCompatTextView tvViewDetails,
      @NonNull View viewBlurTint) {
    this.rootView = rootView;
    this.constraintCardImg = constraintCardImg;
    this.imCardBack = imCardBack;
    this.imFreeze = imFreeze;
    this.imHide = imHide;
    this.imShow = imShow;
    this.layCardDetail = layCardDetail;
    this.layCardView = layCardView;
    this.llCon = llCon;
    this.toggleButton1 = toggleButton1;
    this.tvAccountType = tvAccountType;
    this.tvCardNo = tvCardNo;
    this.tvCardNumber = tvCardNumber;
    this.tvCardTemporarilyBlocked = tvCardTemporarilyBlocked;
    this.tvDateRange = tvDateRange;
    this.tvDebitCard = tvDebitCard;
    this.tvHide = tvHide;
    this.tvName = tvName;
    this.tvViewDetails = tvViewDetails;
    this.viewBlurTint = viewBlurTint;
  }

  /**
   * Returns the RelativeLayout root, the same reference held in layCardDetail.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller adds getRoot() to a view hierarchy
   * when needed.
   */
  @NonNull
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, parent.addView throws a NullPointerException, so
   * pass a parent whenever attaching.
   */
  @NonNull
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the item root. If it were
    // true, inflate would return the parent, and bind would try to cast that parent to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.item_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds 18 children by ID in the order below and wraps them with the root. The root must be a
   * RelativeLayout.
   */
  @NonNull
  public static ItemCardListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID leaves the block and is reported.
    int id;
    // Each lookup first writes its ID into id, so a break carries the failing ID out of the block.
    // For example, a layout without ll_con stops with id equal to R.id.ll_con, and the lookups
    // after it never run.
    missingId: {
      id = R.id.constraint_card_img;
      ConstraintLayout constraintCardImg = ViewBindings.findChildViewById(rootView, id);
      if (constraintCardImg == null) {
        break missingId;
      }

      id = R.id.imCardBack;
      AppCompatImageView imCardBack = ViewBindings.findChildViewById(rootView, id);
      if (imCardBack == null) {
        break missingId;
      }

      id = R.id.imFreeze;
      AppCompatImageView imFreeze = ViewBindings.findChildViewById(rootView, id);
      if (imFreeze == null) {
        break missingId;
      }

      id = R.id.imHide;
      AppCompatImageView imHide = ViewBindings.findChildViewById(rootView, id);
      if (imHide == null) {
        break missingId;
      }

      id = R.id.imShow;
      AppCompatImageView imShow = ViewBindings.findChildViewById(rootView, id);
      if (imShow == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root is cast directly instead. A
      // root of the wrong type surfaces as a ClassCastException, not as a missing-ID message.
      RelativeLayout layCardDetail = (RelativeLayout) rootView;

      id = R.id.layCardView;
      CardView layCardView = ViewBindings.findChildViewById(rootView, id);
      if (layCardView == null) {
        break missingId;
      }

      id = R.id.ll_con;
      ConstraintLayout llCon = ViewBindings.findChildViewById(rootView, id);
      if (llCon == null) {
        break missingId;
      }

      id = R.id.toggleButton1;
      ToggleButton toggleButton1 = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton1 == null) {
        break missingId;
      }

      id = R.id.tvAccountType;
      AppCompatTextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tvCardNo;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvCard_temporarily_blocked;
      AppCompatTextView tvCardTemporarilyBlocked = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTemporarilyBlocked == null) {
        break missingId;
      }

      id = R.id.tvDateRange;
      TextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tvDebitCard;
      AppCompatTextView tvDebitCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDebitCard == null) {
        break missingId;
      }

      id = R.id.tvHide;
      AppCompatTextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvViewDetails;
      AppCompatTextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      // Last lookup; once it passes, the constructor receives no null arguments.
      id = R.id.view_blur_tint;
      View viewBlurTint = ViewBindings.findChildViewById(rootView, id);
      if (viewBlurTint == null) {
        break missingId;
      }

      return new ItemCardListBinding((RelativeLayout) rootView, constraintCardImg, imCardBack,
          imFreeze, imHide, imShow, layCardDetail, layCardView, llCon, toggleButton1,
          tvAccountType, tvCardNo, tvCardNumber, tvCardTemporarilyBlocked, tvDateRange, tvDebitCard,
          tvHide, tvName, tvViewDetails, viewBlurTint);
    }
    // Reached only through a break. The resource name, ending for example in id/view_blur_tint,
    // lets the failure point at one XML view instead of a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
