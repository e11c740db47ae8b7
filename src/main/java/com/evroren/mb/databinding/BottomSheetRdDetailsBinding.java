/*
 * Inflates or wraps the bottom_sheet_rd_details layout and exposes its withdraw button, logo
 * image, ten CustomDetailView rows and header views as typed final fields. Both inflate overloads
 * end in bind, the only caller of the private constructor, so an instance exists only once every
 * required view has been found. Unlike the other fields, scTop is not looked up: it is the root
 * FrameLayout itself, so scTop and getRoot() return the same object.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.CustomDetailView;

public final class BottomSheetRdDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnWithdrawPrematurely;

  @NonNull
  public final AppCompatImageView rdImlogo;

  /**
   * This is the same object as rootView, not a separate child, so changing its padding or
   * visibility changes the whole sheet root.
   */
  @NonNull
  public final FrameLayout scTop;

  @NonNull
  public final LinearLayoutCompat toplin;

  /**
   * One of ten CustomDetailView rows. Each is assigned from a generic lookup, so a view that has
   * the id but a different class throws ClassCastException in bind.
   */
  @NonNull
  public final CustomDetailView tvAccountType;

  @NonNull
  public final CustomDetailView tvDateInstallment;

  @NonNull
  public final CustomDetailView tvInstallmentAmount;

  @NonNull
  public final CustomDetailView tvInterestAmount;

  @NonNull
  public final CustomDetailView tvMaturityAmount;

  @NonNull
  public final CustomDetailView tvMaturityDate;

  @NonNull
  public final CustomDetailView tvNomineeName;

  @NonNull
  public final CustomDetailView tvRateOfInterest;

  @NonNull
  public final CustomDetailView tvStartDate;

  @NonNull
  public final CustomDetailView tvTenure;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Private and called only from bind. Every argument has been checked for null there, except
   * scTop, which bind takes from the root cast.
   */
  private BottomSheetRdDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnWithdrawPrematurely, @NonNull AppCompatImageView rdImlogo,
      @NonNull FrameLayout scTop, @NonNull LinearLayoutCompat toplin,
      @NonNull CustomDetailView tvAccountType, @NonNull CustomDetailView tvDateInstallment,
      @NonNull CustomDetailView tvInstallmentAmount, @NonNull CustomDetailView tvInterestAmount,
      @NonNull CustomDetailView tvMaturityAmount, @NonNull CustomDetailView tvMaturityDate,
      @NonNull CustomDetailView tvNomineeName, @NonNull CustomDetailView tvRateOfInterest,
      @NonNull CustomDetailView tvStartDate, @NonNull CustomDetailView tvTenure,
      @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.btnWithdrawPrematurely = btnWithdrawPrematurely;
    this.rdImlogo = rdImlogo;
    this.scTop = scTop;
    this.toplin = toplin;
    this.tvAccountType = tvAccountType;
    this.tvDateInstallment = tvDateInstallment;
    this.tvInstallmentAmount = tvInstallmentAmount;
    this.tvInterestAmount = tvInterestAmount;
    this.tvMaturityAmount = tvMaturityAmount;
    this.tvMaturityDate = tvMaturityDate;
    this.tvNomineeName = tvNomineeName;
    this.tvRateOfInterest = tvRateOfInterest;
    this.tvStartDate = tvStartDate;
    this.tvTenure = tvTenure;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRdDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRdDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attachment is done separately, so bind
    // receives the inflated FrameLayout root rather than the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_rd_details, parent, false);
    // A non-null parent is required whenever attachToParent is true, because addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout. The scTop cast runs after the first two lookups, so a root of
   * another type throws ClassCastException only once btnWithdrawPrematurely and rd_imlogo have
   * been found.
   */
  @NonNull
  public static BottomSheetRdDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order. When several ids are absent, the exception names the
      // earliest one in this sequence.
      id = R.id.btnWithdrawPrematurely;
      AppCompatButton btnWithdrawPrematurely = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawPrematurely == null) {
        break missingId;
      }

      id = R.id.rd_imlogo;
      AppCompatImageView rdImlogo = ViewBindings.findChildViewById(rootView, id);
      if (rdImlogo == null) {
        break missingId;
      }

      // findChildViewById skips rootView itself and searches only its descendants, so the root's
      // own id could never match. The root is therefore taken directly, and id is left unchanged
      // because nothing can fail at this step.
      FrameLayout scTop = (FrameLayout) rootView;

      id = R.id.toplin;
      LinearLayoutCompat toplin = ViewBindings.findChildViewById(rootView, id);
      if (toplin == null) {
        break missingId;
      }

      id = R.id.tvAccountType;
      CustomDetailView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tvDateInstallment;
      CustomDetailView tvDateInstallment = ViewBindings.findChildViewById(rootView, id);
      if (tvDateInstallment == null) {
        break missingId;
      }

      id = R.id.tvInstallmentAmount;
      CustomDetailView tvInstallmentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallmentAmount == null) {
        break missingId;
      }

      id = R.id.tvInterestAmount;
      CustomDetailView tvInterestAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestAmount == null) {
        break missingId;
      }

      id = R.id.tvMaturityAmount;
      CustomDetailView tvMaturityAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaturityAmount == null) {
        break missingId;
      }

      id = R.id.tvMaturityDate;
      CustomDetailView tvMaturityDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMaturityDate == null) {
        break missingId;
      }

      id = R.id.tvNomineeName;
      CustomDetailView tvNomineeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNomineeName == null) {
        break missingId;
      }

      id = R.id.tvRateOfInterest;
      CustomDetailView tvRateOfInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvRateOfInterest == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      CustomDetailView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvTenure;
      CustomDetailView tvTenure = ViewBindings.findChildViewById(rootView, id);
      if (tvTenure == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      return new BottomSheetRdDetailsBinding((FrameLayout) rootView, btnWithdrawPrematurely,
          rdImlogo, scTop, toplin, tvAccountType, tvDateInstallment, tvInstallmentAmount,
          tvInterestAmount, tvMaturityAmount, tvMaturityDate, tvNomineeName, tvRateOfInterest,
          tvStartDate, tvTenure, tvWelcome);
    }
    // id holds the last id assigned before the break. For example, with tvTenure absent and all
    // earlier views present, it equals R.id.tvTenure and the message ends with the full resource
    // name ending in id/tvTenure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
