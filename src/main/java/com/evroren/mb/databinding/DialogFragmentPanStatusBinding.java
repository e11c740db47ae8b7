/*
 * Wraps the inflated dialog_fragment_pan_status layout in a holder that exposes each required
 * child view as a final field, so callers reach the widgets without repeated lookups. Both inflate
 * overloads lead into bind, which searches for every child id under the root. If any id is absent,
 * bind stops at the first such id and throws with its resource name; otherwise it passes the found
 * views and the root to the private constructor. The root must be a CoordinatorLayout because bind
 * casts it, and getRoot returns that same instance.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

/**
 * An instance exists only once every listed view was found, so none of these fields is ever null
 * after construction.
 */
public final class DialogFragmentPanStatusBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomlay;

  @NonNull
  public final AppCompatButton btnAgree;

  @NonNull
  public final AppCompatCheckBox chckPanstatus;

  @NonNull
  public final AppCompatEditText etAgriIncome;

  /**
   * Declared as AppCompatTextView despite its et prefix, so it is a display view that is not
   * editable by default, unlike etAgriIncome and etOtherAgriIncome.
   */
  @NonNull
  public final AppCompatTextView etAppDate;

  @NonNull
  public final AppCompatEditText etOtherAgriIncome;

  @NonNull
  public final AppCompatImageView imlogo;

  @NonNull
  public final ConstraintLayout layNotPan;

  @NonNull
  public final ConstraintLayout layPan;

  @NonNull
  public final LinearLayoutCompat layPanSelection;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final FrameLayout scTop;

  @NonNull
  public final LinearLayoutCompat toplin;

  @NonNull
  public final AppCompatTextView tvAckNo;

  @NonNull
  public final AppCompatTextView tvAgriIncome;

  @NonNull
  public final AppCompatTextView tvApplictionDate;

  @NonNull
  public final AppCompatTextView tvApplied;

  @NonNull
  public final AppCompatTextView tvNotApplied;

  @NonNull
  public final AppCompatTextView tvOtherAgriIncome;

  /**
   * Declared as AppCompatEditText despite its tv prefix, so this one accepts typed input, unlike
   * tvAckNo and the other tv fields.
   */
  @NonNull
  public final AppCompatEditText tvPanACK;

  @NonNull
  public final AppCompatTextView tvPanMessage;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null before this runs.
   */
  private DialogFragmentPanStatusBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayoutCompat bottomlay, @NonNull AppCompatButton btnAgree,
      @NonNull AppCompatCheckBox chckPanstatus, @NonNull AppCompatEditText etAgriIncome,
      @NonNull AppCompatTextView etAppDate, @NonNull AppCompatEditText etOtherAgriIncome,
      @NonNull AppCompatImageView imlogo, @NonNull ConstraintLayout layNotPan,
      @NonNull ConstraintLayout layPan, @NonNull LinearLayoutCompat layPanSelection,
      @NonNull NestedScrollView nestedView, @NonNull FrameLayout scTop,
      @NonNull LinearLayoutCompat toplin, @NonNull AppCompatTextView tvAckNo,
      @NonNull AppCompatTextView tvAgriIncome, @NonNull AppCompatTextView tvApplictionDate,
      @NonNull AppCompatTextView tvApplied, @NonNull AppCompatTextView tvNotApplied,
      @NonNull AppCompatTextView tvOtherAgriIncome, @NonNull AppCompatEditText tvPanACK,
      @NonNull AppCompatTextView tvPanMessage, @NonNull AppCompatTextView tvWelcome) {
    // rootView is stored exactly as bind cast it, so getRoot hands back the same object that was
    // passed to bind.
    this.rootView = rootView;
    this.bottomlay = bottomlay;
    this.btnAgree = btnAgree;
    this.chckPanstatus = chckPanstatus;
    this.etAgriIncome = etAgriIncome;
    this.etAppDate = etAppDate;
    this.etOtherAgriIncome = etOtherAgriIncome;
    this.imlogo = imlogo;
    this.layNotPan = layNotPan;
    this.layPan = layPan;
    this.layPanSelection = layPanSelection;
    this.nestedView = nestedView;
    this.scTop = scTop;
    this.toplin = toplin;
    this.tvAckNo = tvAckNo;
    this.tvAgriIncome = tvAgriIncome;
    this.tvApplictionDate = tvApplictionDate;
    this.tvApplied = tvApplied;
    this.tvNotApplied = tvNotApplied;
    this.tvOtherAgriIncome = tvOtherAgriIncome;
    this.tvPanACK = tvPanACK;
    this.tvPanMessage = tvPanMessage;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root on every call; nothing is re-inflated or looked up again.
    return rootView;
  }

  @NonNull
  public static DialogFragmentPanStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout parameters have nothing to resolve against and the
    // view stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPanStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams that match the parent's type, while
    // false stops it from attaching here, so attachment happens only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.dialog_fragment_pan_status, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs immediately on the fresh root, so a layout that lacks a required view fails here
    // and not on first use of a field.
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPanStatusBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that was not found,
    // skips the constructor and falls through to the throw.
    missingId: {
      // id is set before each lookup so it always names the view being searched for; for example,
      // if bottomlay and btnAgree exist but chckPanstatus does not, id equals R.id.chckPanstatus
      // at the break.
      id = R.id.bottomlay;
      // findChildViewById searches below rootView, and the result is cast to the declared type, so
      // a view of an incompatible class under this id fails with ClassCastException and not with
      // the missing-view error.
      LinearLayoutCompat bottomlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomlay == null) {
        break missingId;
      }

      id = R.id.btnAgree;
      AppCompatButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.chckPanstatus;
      AppCompatCheckBox chckPanstatus = ViewBindings.findChildViewById(rootView, id);
      if (chckPanstatus == null) {
        break missingId;
      }

      id = R.id.etAgriIncome;
      AppCompatEditText etAgriIncome = ViewBindings.findChildViewById(rootView, id);
      if (etAgriIncome == null) {
        break missingId;
      }

      id = R.id.etAppDate;
      AppCompatTextView etAppDate = ViewBindings.findChildViewById(rootView, id);
      if (etAppDate == null) {
        break missingId;
      }

      id = R.id.etOtherAgriIncome;
      AppCompatEditText etOtherAgriIncome = ViewBindings.findChildViewById(rootView, id);
      if (etOtherAgriIncome == null) {
        break missingId;
      }

      id = R.id.imlogo;
      AppCompatImageView imlogo = ViewBindings.findChildViewById(rootView, id);
      if (imlogo == null) {
        break missingId;
      }

      id = R.id.layNotPan;
      ConstraintLayout layNotPan = ViewBindings.findChildViewById(rootView, id);
      if (layNotPan == null) {
        break missingId;
      }

      id = R.id.layPan;
      ConstraintLayout layPan = ViewBindings.findChildViewById(rootView, id);
      if (layPan == null) {
        break missingId;
      }

      id = R.id.layPanSelection;
      LinearLayoutCompat layPanSelection = ViewBindings.findChildViewById(rootView, id);
      if (layPanSelection == null) {
        break missingId;
      }

      id = R.id.nestedView;
      NestedScrollView nestedView = ViewBindings.findChildViewById(rootView, id);
      if (nestedView == null) {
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

      id = R.id.tvAckNo;
      AppCompatTextView tvAckNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAckNo == null) {
        break missingId;
      }

      id = R.id.tvAgriIncome;
      AppCompatTextView tvAgriIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvAgriIncome == null) {
        break missingId;
      }

      id = R.id.tvApplictionDate;
      AppCompatTextView tvApplictionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvApplictionDate == null) {
        break missingId;
      }

      id = R.id.tvApplied;
      AppCompatTextView tvApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvApplied == null) {
        break missingId;
      }

      id = R.id.tvNotApplied;
      AppCompatTextView tvNotApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvNotApplied == null) {
        break missingId;
      }

      id = R.id.tvOtherAgriIncome;
      AppCompatTextView tvOtherAgriIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherAgriIncome == null) {
        break missingId;
      }

      id = R.id.tvPanACK;
      AppCompatEditText tvPanACK = ViewBindings.findChildViewById(rootView, id);
      if (tvPanACK == null) {
        break missingId;
      }

      id = R.id.tvPanMessage;
      AppCompatTextView tvPanMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPanMessage == null) {
        break missingId;
      }

      // Last of the 22 lookups; getting past this check means every child view was found.
      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; any other root type throws ClassCastException
      // here, after all lookups have succeeded.
      return new DialogFragmentPanStatusBinding((CoordinatorLayout) rootView, bottomlay, btnAgree,
          chckPanstatus, etAgriIncome, etAppDate, etOtherAgriIncome, imlogo, layNotPan, layPan,
          layPanSelection, nestedView, scTop, toplin, tvAckNo, tvAgriIncome, tvApplictionDate,
          tvApplied, tvNotApplied, tvOtherAgriIncome, tvPanACK, tvPanMessage, tvWelcome);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so the message names the view and not an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, and only the first missing view in lookup order is named
    // even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
