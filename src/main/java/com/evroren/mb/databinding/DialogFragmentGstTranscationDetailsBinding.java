/*
 * Binds the views of the dialog_fragment_gst_transcation_details layout to typed, non-null fields,
 * so callers reach them without doing their own lookups. Both inflate overloads create the layout
 * and hand its root to bind. bind finds each child by id and calls the private constructor only
 * when all seventeen are present; otherwise it throws an exception naming the first missing id.
 * The root must be a CoordinatorLayout and is what getRoot returns. A binding holds nothing but
 * these final references, and each bind call builds a new one over the given tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.CustomViewDetail;

public final class DialogFragmentGstTranscationDetailsBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot; it is the same view passed to bind, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView imlogo;

  @NonNull
  public final FrameLayout scTop;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LinearLayoutCompat toplin;

  /**
   * tvAmount through tvUtrNo are all CustomViewDetail; a view that carries one of these ids but
   * has another type makes bind fail with ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final CustomViewDetail tvAmount;

  @NonNull
  public final CustomViewDetail tvBankName;

  @NonNull
  public final CustomViewDetail tvCpin;

  @NonNull
  public final CustomViewDetail tvDataetime;

  @NonNull
  public final CustomViewDetail tvFromAc;

  @NonNull
  public final CustomViewDetail tvIfsc;

  @NonNull
  public final CustomViewDetail tvReason;

  @NonNull
  public final CustomViewDetail tvRemarks;

  @NonNull
  public final CustomViewDetail tvStatus;

  @NonNull
  public final CustomViewDetail tvToAcName;

  @NonNull
  public final CustomViewDetail tvTransType;

  @NonNull
  public final CustomViewDetail tvUtrNo;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Private, so every instance comes from bind after each lookup has returned a view, which is
   * what makes the NonNull marks on the fields hold.
   */
  private DialogFragmentGstTranscationDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView imlogo, @NonNull FrameLayout scTop,
      @NonNull NestedScrollView scroll, @NonNull LinearLayoutCompat toplin,
      @NonNull CustomViewDetail tvAmount, @NonNull CustomViewDetail tvBankName,
      @NonNull CustomViewDetail tvCpin, @NonNull CustomViewDetail tvDataetime,
      @NonNull CustomViewDetail tvFromAc, @NonNull CustomViewDetail tvIfsc,
      @NonNull CustomViewDetail tvReason, @NonNull CustomViewDetail tvRemarks,
      @NonNull CustomViewDetail tvStatus, @NonNull CustomViewDetail tvToAcName,
      @NonNull CustomViewDetail tvTransType, @NonNull CustomViewDetail tvUtrNo,
      @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.imlogo = imlogo;
    this.scTop = scTop;
    this.scroll = scroll;
    this.toplin = toplin;
    this.tvAmount = tvAmount;
    this.tvBankName = tvBankName;
    this.tvCpin = tvCpin;
    this.tvDataetime = tvDataetime;
    this.tvFromAc = tvFromAc;
    this.tvIfsc = tvIfsc;
    this.tvReason = tvReason;
    this.tvRemarks = tvRemarks;
    this.tvStatus = tvStatus;
    this.tvToAcName = tvToAcName;
    this.tvTransType = tvTransType;
    this.tvUtrNo = tvUtrNo;
    this.tvWelcome = tvWelcome;
  }

  /**
   * The narrower return type lets callers use the root as a CoordinatorLayout without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML have no container to be
   * built against, and the view stays detached.
   */
  @NonNull
  public static DialogFragmentGstTranscationDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentGstTranscationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent while leaving any attaching to the step below. It also keeps the returned view equal
    // to the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_fragment_gst_transcation_details, parent, false);
    // attachToParent true needs a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the fixed order below and stop at the first absent id, so a tree missing
   * several views reports only the earliest; a later one shows up only once that one is present.
   */
  @NonNull
  public static DialogFragmentGstTranscationDetailsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imlogo;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches. The cast relies on the layout giving this id to an
      // AppCompatImageView.
      AppCompatImageView imlogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imlogo == null) {
        break missingId;
      }

      id = R.id.scTop;
      FrameLayout scTop = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (scTop == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toplin;
      LinearLayoutCompat toplin = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (toplin == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      CustomViewDetail tvAmount = (CustomViewDetail) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      CustomViewDetail tvBankName = (CustomViewDetail) ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvCpin;
      CustomViewDetail tvCpin = (CustomViewDetail) ViewBindings.findChildViewById(rootView, id);
      if (tvCpin == null) {
        break missingId;
      }

      id = R.id.tvDataetime;
      CustomViewDetail tvDataetime = (CustomViewDetail) ViewBindings.findChildViewById(rootView, id);
      if (tvDataetime == null) {
        break missingId;
      }

      id = R.id.tvFromAc;
      CustomViewDetail tvFromAc = (CustomViewDetail) ViewBindings.findChildViewById(rootView, id);
      if (tvFromAc == null) {
        break missingId;
      }

      id = R.id.tvIfsc;
      CustomViewDetail tvIfsc = (CustomViewDetail) ViewBindings.findChildViewById(rootView, id);
      if (tvIfsc == null) {
        break missingId;
      }

      id = R.id.tvReason;
      CustomViewDetail tvReason = (CustomViewDetail) ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      CustomViewDetail tvRemarks = (CustomViewDetail) ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      CustomViewDetail tvStatus = (CustomViewDetail) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvToAcName;
      CustomViewDetail tvToAcName = (CustomViewDetail) ViewBindings.findChildViewById(rootView, id);
      if (tvToAcName == null) {
        break missingId;
      }

      id = R.id.tvTransType;
      CustomViewDetail tvTransType = (CustomViewDetail) ViewBindings.findChildViewById(rootView, id);
      if (tvTransType == null) {
        break missingId;
      }

      id = R.id.tvUtrNo;
      CustomViewDetail tvUtrNo = (CustomViewDetail) ViewBindings.findChildViewById(rootView, id);
      if (tvUtrNo == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a root of another type passes
      // all lookups and then throws ClassCastException.
      return new DialogFragmentGstTranscationDetailsBinding((CoordinatorLayout) rootView, imlogo,
          scTop, scroll, toplin, tvAmount, tvBankName, tvCpin, tvDataetime, tvFromAc, tvIfsc,
          tvReason, tvRemarks, tvStatus, tvToAcName, tvTransType, tvUtrNo, tvWelcome);
    }
    // Reached only through a break, with id still set to the failed lookup: a missing tvIfsc
    // leaves R.id.tvIfsc, which getResourceName turns into a package:type/entry string ending in
    // id/tvIfsc.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries that readable name instead of the raw integer, so the failing view can
    // be matched to its entry in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
