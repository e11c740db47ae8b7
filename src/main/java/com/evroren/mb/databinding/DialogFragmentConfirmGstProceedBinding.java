/*
 * Holds typed references to the views of the dialog_fragment_confirm_gst_proceed layout, so
 * callers can reach them without repeated lookups. Callers get an instance from inflate, which
 * builds the view tree from that layout and hands it to bind, or by calling bind directly on a
 * tree inflated elsewhere. bind resolves all thirteen children by resource ID, and the constructor
 * runs only after every one is found, so each public field is non-null once an instance exists.
 * The root has to be a CoordinatorLayout, because bind casts it to that type and getRoot returns
 * it.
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
import com.evroren.mb.customview.CustomViewDetail;

public final class DialogFragmentConfirmGstProceedBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which fulfils the ViewBinding contract with
   * the narrower CoordinatorLayout return type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomButtonFull btnConfirm;

  @NonNull
  public final AppCompatImageView imlogo;

  @NonNull
  public final LinearLayoutCompat llLay;

  @NonNull
  public final FrameLayout scTop;

  @NonNull
  public final LinearLayoutCompat toplin;

  @NonNull
  public final CustomViewDetail tvBankName;

  @NonNull
  public final CustomViewDetail tvCpin;

  @NonNull
  public final CustomViewDetail tvIfscCode;

  @NonNull
  public final CustomViewDetail tvNameAc;

  @NonNull
  public final CustomViewDetail tvRemarks;

  @NonNull
  public final CustomViewDetail tvTransType;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final CustomViewDetail txtAmount;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument was found in the tree.
   */
  private DialogFragmentConfirmGstProceedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomButtonFull btnConfirm, @NonNull AppCompatImageView imlogo,
      @NonNull LinearLayoutCompat llLay, @NonNull FrameLayout scTop,
      @NonNull LinearLayoutCompat toplin, @NonNull CustomViewDetail tvBankName,
      @NonNull CustomViewDetail tvCpin, @NonNull CustomViewDetail tvIfscCode,
      @NonNull CustomViewDetail tvNameAc, @NonNull CustomViewDetail tvRemarks,
      @NonNull CustomViewDetail tvTransType, @NonNull AppCompatTextView tvWelcome,
      @NonNull CustomViewDetail txtAmount) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imlogo = imlogo;
    this.llLay = llLay;
    this.scTop = scTop;
    this.toplin = toplin;
    this.tvBankName = tvBankName;
    this.tvCpin = tvCpin;
    this.tvIfscCode = tvIfscCode;
    this.tvNameAc = tvNameAc;
    this.tvRemarks = tvRemarks;
    this.tvTransType = tvTransType;
    this.tvWelcome = tvWelcome;
    this.txtAmount = txtAmount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root view that was passed to bind; nothing is inflated again.
    return rootView;
  }

  @NonNull
  public static DialogFragmentConfirmGstProceedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root element is inflated without a container, so the result
    // comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentConfirmGstProceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach: if it did, it would return parent instead of the
    // layout root, and bind would then search and cast the wrong view. Passing parent still lets
    // the root's layout parameters be generated for that container.
    View root = inflater.inflate(R.layout.dialog_fragment_confirm_gst_proceed, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentConfirmGstProceedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break from any check leaves the
    // culprit's ID behind. For example, if btnConfirm is found but imlogo is not, control jumps
    // past the return with id equal to R.id.imlogo, and the remaining views are never looked up.
    missingId: {
      id = R.id.btnConfirm;
      CustomButtonFull btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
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

      id = R.id.tvBankName;
      CustomViewDetail tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvCpin;
      CustomViewDetail tvCpin = ViewBindings.findChildViewById(rootView, id);
      if (tvCpin == null) {
        break missingId;
      }

      id = R.id.tvIfscCode;
      CustomViewDetail tvIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIfscCode == null) {
        break missingId;
      }

      id = R.id.tvNameAc;
      CustomViewDetail tvNameAc = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAc == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      CustomViewDetail tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvTransType;
      CustomViewDetail tvTransType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransType == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      CustomViewDetail txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      // Even when every child is found, this cast throws ClassCastException if the view given to
      // bind is not a CoordinatorLayout.
      return new DialogFragmentConfirmGstProceedBinding((CoordinatorLayout) rootView, btnConfirm,
          imlogo, llLay, scTop, toplin, tvBankName, tvCpin, tvIfscCode, tvNameAc, tvRemarks,
          tvTransType, tvWelcome, txtAmount);
    }
    // Reached only through a break, because the block otherwise ends in a return. getResourceName
    // turns the integer ID of the first absent view into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
