/*
 * Inflates or binds the layout R.layout.bottom_sheet_fd_details and exposes its root
 * CoordinatorLayout and twenty-three descendant views as final fields, so callers can reach them
 * without their own id lookups. Both inflate overloads pass the root to bind. bind looks each view
 * up by id in a fixed order and calls the private constructor only when every lookup succeeds, so
 * a finished instance never holds a null view. When a view is absent, bind throws a
 * NullPointerException naming the first id, in lookup order, that was not found, and no binding is
 * returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.CustomDetailView;

public final class BottomSheetFdDetailsBinding implements ViewBinding {
  /**
   * Private, so callers reach the root through getRoot; bind casts the passed view to
   * CoordinatorLayout, so the layout's top element must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView FdRdimlogo;

  @NonNull
  public final AppCompatButton btWithdrawPrematurely;

  @NonNull
  public final AppCompatButton btnAvaiOd;

  /**
   * Looked up under an id separate from btWithdrawPrematurely, so the layout must contain both
   * buttons for bind to succeed.
   */
  @NonNull
  public final AppCompatButton btnWithdrawPrematurely;

  @NonNull
  public final ConstraintLayout clFdBtns;

  @NonNull
  public final ConstraintLayout clRdBtn;

  @NonNull
  public final LinearLayoutCompat layCustomer;

  @NonNull
  public final FrameLayout scTop;

  @NonNull
  public final LinearLayoutCompat toplin;

  /**
   * This field and the twelve CustomDetailView fields after it are each resolved by bind under
   * their own id; a view of another class under that id would throw ClassCastException at the
   * typed assignment.
   */
  @NonNull
  public final CustomDetailView tvAccountType;

  @NonNull
  public final CustomDetailView tvDateInstallment;

  @NonNull
  public final CustomDetailView tvDepositAmount;

  @NonNull
  public final CustomDetailView tvDepositDate;

  @NonNull
  public final CustomDetailView tvInstallmentAmount;

  @NonNull
  public final CustomDetailView tvInterestAmount;

  @NonNull
  public final CustomDetailView tvInterestPayout;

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

  private BottomSheetFdDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView FdRdimlogo, @NonNull AppCompatButton btWithdrawPrematurely,
      @NonNull AppCompatButton btnAvaiOd, @NonNull AppCompatButton btnWithdrawPrematurely,
      @NonNull ConstraintLayout clFdBtns, @NonNull ConstraintLayout clRdBtn,
      @NonNull LinearLayoutCompat layCustomer, @NonNull FrameLayout scTop,
      @NonNull LinearLayoutCompat toplin, @NonNull CustomDetailView tvAccountType,
      @NonNull CustomDetailView tvDateInstallment, @NonNull CustomDetailView tvDepositAmount,
      @NonNull CustomDetailView tvDepositDate, @NonNull CustomDetailView tvInstallmentAmount,
      @NonNull CustomDetailView tvInterestAmount, @NonNull CustomDetailView tvInterestPayout,
      @NonNull CustomDetailView tvMaturityAmount, @NonNull CustomDetailView tvMaturityDate,
      @NonNull CustomDetailView tvNomineeName, @NonNull CustomDetailView tvRateOfInterest,
      @NonNull CustomDetailView tvStartDate, @NonNull CustomDetailView tvTenure,
      @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.FdRdimlogo = FdRdimlogo;
    this.btWithdrawPrematurely = btWithdrawPrematurely;
    this.btnAvaiOd = btnAvaiOd;
    this.btnWithdrawPrematurely = btnWithdrawPrematurely;
    this.clFdBtns = clFdBtns;
    this.clRdBtn = clRdBtn;
    this.layCustomer = layCustomer;
    this.scTop = scTop;
    this.toplin = toplin;
    this.tvAccountType = tvAccountType;
    this.tvDateInstallment = tvDateInstallment;
    this.tvDepositAmount = tvDepositAmount;
    this.tvDepositDate = tvDepositDate;
    this.tvInstallmentAmount = tvInstallmentAmount;
    this.tvInterestAmount = tvInterestAmount;
    this.tvInterestPayout = tvInterestPayout;
    this.tvMaturityAmount = tvMaturityAmount;
    this.tvMaturityDate = tvMaturityDate;
    this.tvNomineeName = tvNomineeName;
    this.tvRateOfInterest = tvRateOfInterest;
    this.tvStartDate = tvStartDate;
    this.tvTenure = tvTenure;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Returns the same CoordinatorLayout on each call; every other field is a view found inside it.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's own layout_ attributes produce no
   * layout params until the caller attaches it.
   */
  @NonNull
  public static BottomSheetFdDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps it from attaching the root, so the explicit addView below
   * is the only attachment, while a non-null parent still supplies layout params for the root.
   */
  @NonNull
  public static BottomSheetFdDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_fd_details, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each required id; the labeled block lets any failed
   * lookup jump straight to the error path with id still holding that lookup's id.
   */
  @NonNull
  public static BottomSheetFdDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookup order fixes which id is reported: if both tvTenure and tvWelcome are absent, the
    // block breaks at tvTenure, so the message names tvTenure and tvWelcome is never searched.
    missingId: {
      id = R.id.FdRdimlogo;
      AppCompatImageView FdRdimlogo = ViewBindings.findChildViewById(rootView, id);
      if (FdRdimlogo == null) {
        break missingId;
      }

      id = R.id.btWithdrawPrematurely;
      AppCompatButton btWithdrawPrematurely = ViewBindings.findChildViewById(rootView, id);
      if (btWithdrawPrematurely == null) {
        break missingId;
      }

      id = R.id.btnAvaiOd;
      AppCompatButton btnAvaiOd = ViewBindings.findChildViewById(rootView, id);
      if (btnAvaiOd == null) {
        break missingId;
      }

      id = R.id.btnWithdrawPrematurely;
      AppCompatButton btnWithdrawPrematurely = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawPrematurely == null) {
        break missingId;
      }

      id = R.id.cl_fd_btns;
      ConstraintLayout clFdBtns = ViewBindings.findChildViewById(rootView, id);
      if (clFdBtns == null) {
        break missingId;
      }

      id = R.id.cl_rd_btn;
      ConstraintLayout clRdBtn = ViewBindings.findChildViewById(rootView, id);
      if (clRdBtn == null) {
        break missingId;
      }

      id = R.id.layCustomer;
      LinearLayoutCompat layCustomer = ViewBindings.findChildViewById(rootView, id);
      if (layCustomer == null) {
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

      id = R.id.tvDepositAmount;
      CustomDetailView tvDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositAmount == null) {
        break missingId;
      }

      id = R.id.tvDepositDate;
      CustomDetailView tvDepositDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositDate == null) {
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

      id = R.id.tvInterestPayout;
      CustomDetailView tvInterestPayout = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestPayout == null) {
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

      // Reached only after all twenty-three lookups returned views; the cast still throws
      // ClassCastException if rootView is not a CoordinatorLayout.
      return new BottomSheetFdDetailsBinding((CoordinatorLayout) rootView, FdRdimlogo,
          btWithdrawPrematurely, btnAvaiOd, btnWithdrawPrematurely, clFdBtns, clRdBtn, layCustomer,
          scTop, toplin, tvAccountType, tvDateInstallment, tvDepositAmount, tvDepositDate,
          tvInstallmentAmount, tvInterestAmount, tvInterestPayout, tvMaturityAmount, tvMaturityDate,
          tvNomineeName, tvRateOfInterest, tvStartDate, tvTenure, tvWelcome);
    }
    // Only reached through a break, so id is the first id whose lookup came back null;
    // getResourceName expands it to the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
