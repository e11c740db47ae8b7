/*
 * Binds the dialog_fragment_select_period layout, which pairs from and to date text views with a
 * RecyclerView and a button. Each inflate overload builds the tree and calls bind, which checks
 * every required id in a fixed order and throws naming the first one absent. When all are found,
 * bind passes them to the private constructor. The root must be a CoordinatorLayout, and getRoot
 * returns it unchanged.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class DialogFragmentSelectPeriodBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnGenrateStmt;

  @NonNull
  public final AppCompatImageView imlogo;

  @NonNull
  public final View lineFirst;

  /**
   * Bound here only; nothing in this class sets an adapter, so code using the binding must supply
   * one before the list shows items.
   */
  @NonNull
  public final RecyclerView rcvAdvance;

  @NonNull
  public final FrameLayout scTop;

  @NonNull
  public final LinearLayoutCompat toplin;

  /**
   * Plain TextView, so the lookup accepts any TextView subclass under this id, whereas tvFromDate
   * and tvToDate must be AppCompatTextView-compatible.
   */
  @NonNull
  public final TextView tvAdvanceFilter;

  @NonNull
  public final AppCompatTextView tvFromDate;

  @NonNull
  public final AppCompatTextView tvToDate;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Private so only bind, after finding every view, can create an instance.
   */
  private DialogFragmentSelectPeriodBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnGenrateStmt, @NonNull AppCompatImageView imlogo,
      @NonNull View lineFirst, @NonNull RecyclerView rcvAdvance, @NonNull FrameLayout scTop,
      @NonNull LinearLayoutCompat toplin, @NonNull TextView tvAdvanceFilter,
      @NonNull AppCompatTextView tvFromDate, @NonNull AppCompatTextView tvToDate,
      @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.btnGenrateStmt = btnGenrateStmt;
    this.imlogo = imlogo;
    this.lineFirst = lineFirst;
    this.rcvAdvance = rcvAdvance;
    this.scTop = scTop;
    this.toplin = toplin;
    this.tvAdvanceFilter = tvAdvanceFilter;
    this.tvFromDate = tvFromDate;
    this.tvToDate = tvToDate;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSelectPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attachment, which is valid
    // because addView is skipped when attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSelectPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the parent only shapes the LayoutParams, and addView attaches the
    // view when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_select_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSelectPeriodBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    int id;
    // A break jumps past the constructor call to the code after the block, with id holding the id
    // that was not found.
    missingId: {
      id = R.id.btnGenrateStmt;
      AppCompatButton btnGenrateStmt = ViewBindings.findChildViewById(rootView, id);
      if (btnGenrateStmt == null) {
        break missingId;
      }

      id = R.id.imlogo;
      AppCompatImageView imlogo = ViewBindings.findChildViewById(rootView, id);
      if (imlogo == null) {
        break missingId;
      }

      id = R.id.lineFirst;
      View lineFirst = ViewBindings.findChildViewById(rootView, id);
      if (lineFirst == null) {
        break missingId;
      }

      id = R.id.rcvAdvance;
      // The result is cast to RecyclerView at this assignment, so a different view class under
      // this id throws ClassCastException and not the missing-view error.
      RecyclerView rcvAdvance = ViewBindings.findChildViewById(rootView, id);
      if (rcvAdvance == null) {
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

      id = R.id.tvAdvanceFilter;
      TextView tvAdvanceFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanceFilter == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      AppCompatTextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      AppCompatTextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      // Final check; passing it means all ten child views were found.
      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new DialogFragmentSelectPeriodBinding((CoordinatorLayout) rootView, btnGenrateStmt,
          imlogo, lineFirst, rcvAdvance, scTop, toplin, tvAdvanceFilter, tvFromDate, tvToDate,
          tvWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the resource name of the first missing view; later ids
    // are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
