/*
 * Binds the item_card layout: it inflates the layout, or takes a root that is already inflated,
 * finds each named child view under that root, and keeps them in final fields so callers can use
 * them without repeated lookups. Both inflate overloads end in bind, and bind is the only method
 * that finds views; the private constructor just stores what bind found. The root is a
 * LinearLayoutCompat that is also exposed as the layCardDetail field. A missing child, or a root
 * of another type, makes bind throw, so no field is ever left null.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.EasyFlipView;

/**
 * Implements ViewBinding, whose getRoot returns the top view of the bound layout. Every public
 * field is final and is assigned exactly once, by the constructor, so these references stay fixed
 * for the life of the binding.
 */
public final class ItemCardBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; the same object is also exposed as the public layCardDetail
   * field.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout constShowCard;

  @NonNull
  public final ConstraintLayout constraintCardImg;

  @NonNull
  public final EasyFlipView easyFlipView;

  @NonNull
  public final EasyFlipView easyFlipViewCvv;

  @NonNull
  public final AppCompatImageView imCardBack;

  @NonNull
  public final AppCompatImageView imFreeze;

  @NonNull
  public final AppCompatImageView imHideCard;

  @NonNull
  public final AppCompatImageView imShowCard;

  /**
   * Not found by ID: bind fills it with the root itself, so it is always the same reference that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayoutCompat layCardDetail;

  @NonNull
  public final CardView layCardView;

  @NonNull
  public final ConstraintLayout layInside;

  @NonNull
  public final ToggleButton toggleButton1;

  @NonNull
  public final AppCompatTextView tvAccountType;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final AppCompatTextView tvCvv;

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

  @NonNull
  public final RelativeLayout view;

  private ItemCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout constShowCard, @NonNull ConstraintLayout constraintCardImg,
      @NonNull EasyFlipView easyFlipView, @NonNull EasyFlipView easyFlipViewCvv,
      @NonNull AppCompatImageView imCardBack, @NonNull AppCompatImageView imFreeze,
      @NonNull AppCompatImageView imHideCard, @NonNull AppCompatImageView imShowCard,
      @NonNull LinearLayoutCompat layCardDetail, @NonNull CardView layCardView,
      @NonNull ConstraintLayout layInside, @NonNull ToggleButton toggleButton1,
      @NonNull AppCompatTextView tvAccountType, @NonNull TextView tvCardNo,
      @NonNull TextView tvCardNumber, @NonNull AppCompatTextView tvCvv, @NonNull TextView tvDateRange,
      @NonNull AppCompatTextView tvDebitCard, @NonNull AppCompatTextView tvHide,
      @NonNull TextView tvName, @NonNull AppCompatTextView tvViewDetails,
      @NonNull RelativeLayout view) {
    this.rootView = rootView;
    this.constShowCard = constShowCard;
    this.constraintCardImg = constraintCardImg;
    this.easyFlipView = easyFlipView;
    this.easyFlipViewCvv = easyFlipViewCvv;
    this.imCardBack = imCardBack;
    this.imFreeze = imFreeze;
    this.imHideCard = imHideCard;
    this.imShowCard = imShowCard;
    this.layCardDetail = layCardDetail;
    this.layCardView = layCardView;
    this.layInside = layInside;
    this.toggleButton1 = toggleButton1;
    this.tvAccountType = tvAccountType;
    this.tvCardNo = tvCardNo;
    this.tvCardNumber = tvCardNumber;
    this.tvCvv = tvCvv;
    this.tvDateRange = tvDateRange;
    this.tvDebitCard = tvDebitCard;
    this.tvHide = tvHide;
    this.tvName = tvName;
    this.tvViewDetails = tvViewDetails;
    this.view = view;
  }

  /**
   * Returns the stored root, typed as LinearLayoutCompat so callers need no cast. It is the same
   * object as layCardDetail.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no LayoutParams from a container and is not
   * attached anywhere; the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_card and binds it. When attachToParent is true, parent must be non-null, because
   * the root is then added with parent.addView.
   */
  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become LayoutParams for that
    // parent type. attachToRoot stays false so that inflate returns the item root rather than the
    // parent; bind casts what it receives, so it needs the item root.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    // Attaching is done by hand after inflation, so the returned binding wraps the item root
    // whichever value this flag has.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds 21 child views by ID under rootView and builds the binding. rootView must be the
   * item_card root, a LinearLayoutCompat, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID leaves the block and is reported.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed. For
    // example, if tvCvv is absent, the message names R.id.tvCvv and none of the later views are
    // searched.
    missingId: {
      id = R.id.constShowCard;
      ConstraintLayout constShowCard = ViewBindings.findChildViewById(rootView, id);
      if (constShowCard == null) {
        break missingId;
      }

      id = R.id.constraint_card_img;
      ConstraintLayout constraintCardImg = ViewBindings.findChildViewById(rootView, id);
      if (constraintCardImg == null) {
        break missingId;
      }

      id = R.id.easyFlipView;
      EasyFlipView easyFlipView = ViewBindings.findChildViewById(rootView, id);
      if (easyFlipView == null) {
        break missingId;
      }

      id = R.id.easyFlipViewCvv;
      EasyFlipView easyFlipViewCvv = ViewBindings.findChildViewById(rootView, id);
      if (easyFlipViewCvv == null) {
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

      id = R.id.imHideCard;
      AppCompatImageView imHideCard = ViewBindings.findChildViewById(rootView, id);
      if (imHideCard == null) {
        break missingId;
      }

      id = R.id.imShowCard;
      AppCompatImageView imShowCard = ViewBindings.findChildViewById(rootView, id);
      if (imShowCard == null) {
        break missingId;
      }

      // findChildViewById searches only below the root and never matches the root itself, so the
      // root is cast directly. If the root has the wrong type, this throws ClassCastException
      // instead of reporting a missing ID.
      LinearLayoutCompat layCardDetail = (LinearLayoutCompat) rootView;

      id = R.id.layCardView;
      CardView layCardView = ViewBindings.findChildViewById(rootView, id);
      if (layCardView == null) {
        break missingId;
      }

      id = R.id.layInside;
      ConstraintLayout layInside = ViewBindings.findChildViewById(rootView, id);
      if (layInside == null) {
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

      id = R.id.tvCvv;
      AppCompatTextView tvCvv = ViewBindings.findChildViewById(rootView, id);
      if (tvCvv == null) {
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

      id = R.id.view;
      RelativeLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so all constructor arguments meet
      // their @NonNull annotations.
      return new ItemCardBinding((LinearLayoutCompat) rootView, constShowCard, constraintCardImg,
          easyFlipView, easyFlipViewCvv, imCardBack, imFreeze, imHideCard, imShowCard,
          layCardDetail, layCardView, layInside, toggleButton1, tvAccountType, tvCardNo,
          tvCardNumber, tvCvv, tvDateRange, tvDebitCard, tvHide, tvName, tvViewDetails, view);
    }
    // Runs only after a break. getResourceName turns the failing int ID into its package:type/name
    // form, so the message points at one XML view, for example ending in id/tvCvv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
