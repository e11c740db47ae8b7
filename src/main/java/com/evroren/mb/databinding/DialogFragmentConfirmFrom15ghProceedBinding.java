/*
 * Binds the confirmation dialog layout for the 15gh form, which has a CoordinatorLayout root, to
 * twelve required child views. Six of them are CustomDetailRightView and one is CustomButtonFull,
 * both from the app's customview package. Inflate builds the tree and calls bind. Bind resolves
 * the ids in declaration order and either constructs the binding or throws naming the first absent
 * view. The root and all children are fixed at construction and exposed as final fields.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.CustomButtonFull;
import com.evroren.mb.customview.CustomDetailRightView;

public final class DialogFragmentConfirmFrom15ghProceedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A CustomButtonFull, so bind requires the view with this id to be that class or a subclass; a
   * plain button in the layout would fail at assignment with ClassCastException.
   */
  @NonNull
  public final CustomButtonFull btnSubmit;

  @NonNull
  public final AppCompatImageView imlogo;

  @NonNull
  public final LinearLayoutCompat llLay;

  @NonNull
  public final FrameLayout scTop;

  @NonNull
  public final LinearLayoutCompat toplin;

  /**
   * Six CustomDetailRightView fields, each resolved and null-checked separately in bind.
   */
  @NonNull
  public final CustomDetailRightView tvAggregateAmt;

  @NonNull
  public final CustomDetailRightView tvAssTax;

  @NonNull
  public final CustomDetailRightView tvAssesYear;

  @NonNull
  public final CustomDetailRightView tvEstimateIncome;

  @NonNull
  public final CustomDetailRightView tvEstimateTotalIncome;

  @NonNull
  public final CustomDetailRightView tvFormSub;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Private; the six CustomDetailRightView parameters share one type, so their order must match
   * the call in bind or values land in the wrong fields without a compile error.
   */
  private DialogFragmentConfirmFrom15ghProceedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomButtonFull btnSubmit, @NonNull AppCompatImageView imlogo,
      @NonNull LinearLayoutCompat llLay, @NonNull FrameLayout scTop,
      @NonNull LinearLayoutCompat toplin, @NonNull CustomDetailRightView tvAggregateAmt,
      @NonNull CustomDetailRightView tvAssTax, @NonNull CustomDetailRightView tvAssesYear,
      @NonNull CustomDetailRightView tvEstimateIncome,
      @NonNull CustomDetailRightView tvEstimateTotalIncome,
      @NonNull CustomDetailRightView tvFormSub, @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imlogo = imlogo;
    this.llLay = llLay;
    this.scTop = scTop;
    this.toplin = toplin;
    this.tvAggregateAmt = tvAggregateAmt;
    this.tvAssTax = tvAssTax;
    this.tvAssesYear = tvAssesYear;
    this.tvEstimateIncome = tvEstimateIncome;
    this.tvEstimateTotalIncome = tvEstimateTotalIncome;
    this.tvFormSub = tvFormSub;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Returns the root given to bind, narrowed to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentConfirmFrom15ghProceedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentConfirmFrom15ghProceedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching; the parent, if given, only supplies layout
    // params, and true below still needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_fragment_confirm_from_15gh_proceed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentConfirmFrom15ghProceedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and fall through to the
    // throw with id still set to the view that was not found.
    missingId: {
      id = R.id.btnSubmit;
      CustomButtonFull btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imlogo;
      AppCompatImageView imlogo = ViewBindings.findChildViewById(rootView, id);
      if (imlogo == null) {
        break missingId;
      }

      id = R.id.llLay;
      LinearLayoutCompat llLay = ViewBindings.findChildViewById(rootView, id);
      if (llLay == null) {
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

      id = R.id.tvAggregateAmt;
      CustomDetailRightView tvAggregateAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvAggregateAmt == null) {
        break missingId;
      }

      id = R.id.tvAssTax;
      CustomDetailRightView tvAssTax = ViewBindings.findChildViewById(rootView, id);
      if (tvAssTax == null) {
        break missingId;
      }

      id = R.id.tvAssesYear;
      CustomDetailRightView tvAssesYear = ViewBindings.findChildViewById(rootView, id);
      if (tvAssesYear == null) {
        break missingId;
      }

      id = R.id.tvEstimateIncome;
      CustomDetailRightView tvEstimateIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateIncome == null) {
        break missingId;
      }

      id = R.id.tvEstimateTotalIncome;
      CustomDetailRightView tvEstimateTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateTotalIncome == null) {
        break missingId;
      }

      id = R.id.tvFormSub;
      CustomDetailRightView tvFormSub = ViewBindings.findChildViewById(rootView, id);
      if (tvFormSub == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Only reached after all twelve lookups succeed; the cast fails if bind was given a root of
      // another type.
      return new DialogFragmentConfirmFrom15ghProceedBinding((CoordinatorLayout) rootView, btnSubmit,
          imlogo, llLay, scTop, toplin, tvAggregateAmt, tvAssTax, tvAssesYear, tvEstimateIncome,
          tvEstimateTotalIncome, tvFormSub, tvWelcome);
    }
    // If, say, tvAssTax is absent, lookups stop there, id is R.id.tvAssTax, and the message ends
    // with com.evroren.mb:id/tvAssTax.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
