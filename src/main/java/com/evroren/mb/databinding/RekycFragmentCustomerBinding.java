/*
 * Binds the views of the rekyc_fragment_customer layout to typed fields, so a caller gets buttons,
 * edit fields, text views and nested layouts without its own id lookups. The inflate overloads
 * create the view tree and pass its root to bind, which searches each required id in a fixed order
 * and then calls the private constructor with every result. bind can also wrap a tree inflated
 * elsewhere, as long as that tree holds all the ids. The object keeps only final references set
 * once, and any lookup that fails, or a root that is not a ConstraintLayout, ends in an exception
 * instead of a binding.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every public field
 * holds a non-null view once construction succeeds.
 */
public final class RekycFragmentCustomerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, private and returned by getRoot; mainLayAT refers to this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnProcced;

  @NonNull
  public final AppCompatEditText etOthrFund;

  @NonNull
  public final AppCompatEditText etPanNumber;

  @NonNull
  public final LinearLayoutCompat layDocumentAlert;

  /**
   * Unlike mainLayAT, this ConstraintLayout is found by id below the root, so it is a distinct
   * nested view and not the root itself.
   */
  @NonNull
  public final ConstraintLayout layPanDetail;

  @NonNull
  public final LinearLayoutCompat layPanSelection;

  /**
   * Not searched for by id: bind assigns it from the root view directly, so it is always identical
   * to rootView.
   */
  @NonNull
  public final ConstraintLayout mainLayAT;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final AppCompatTextView selGrossAnnualIncome;

  @NonNull
  public final AppCompatTextView selOccupationType;

  @NonNull
  public final AppCompatTextView selSourceFund;

  @NonNull
  public final AppCompatTextView tvAlert;

  @NonNull
  public final AppCompatTextView tvApplied;

  @NonNull
  public final AppCompatTextView tvCustomerDetail;

  @NonNull
  public final AppCompatTextView tvGrossAnnualIncome;

  @NonNull
  public final AppCompatTextView tvNotApplied;

  @NonNull
  public final AppCompatTextView tvOccupationType;

  @NonNull
  public final AppCompatTextView tvPanName;

  @NonNull
  public final AppCompatTextView tvPanNot;

  @NonNull
  public final AppCompatTextView tvPanNumber;

  @NonNull
  public final AppCompatTextView tvPanStatus;

  @NonNull
  public final AppCompatTextView tvSourceFund;

  @NonNull
  public final AppCompatTextView tvUpdateMessage;

  /**
   * Private, so the only way to build an instance is through bind, which has already found every
   * argument; the constructor just stores them.
   */
  private RekycFragmentCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnProcced, @NonNull AppCompatEditText etOthrFund,
      @NonNull AppCompatEditText etPanNumber, @NonNull LinearLayoutCompat layDocumentAlert,
      @NonNull ConstraintLayout layPanDetail, @NonNull LinearLayoutCompat layPanSelection,
      @NonNull ConstraintLayout mainLayAT, @NonNull ScrollView scroll,
      @NonNull AppCompatTextView selGrossAnnualIncome, @NonNull AppCompatTextView selOccupationType,
      @NonNull AppCompatTextView selSourceFund, @NonNull AppCompatTextView tvAlert,
      @NonNull AppCompatTextView tvApplied, @NonNull AppCompatTextView tvCustomerDetail,
      @NonNull AppCompatTextView tvGrossAnnualIncome, @NonNull AppCompatTextView tvNotApplied,
      @NonNull AppCompatTextView tvOccupationType, @NonNull AppCompatTextView tvPanName,
      @NonNull AppCompatTextView tvPanNot, @NonNull AppCompatTextView tvPanNumber,
      @NonNull AppCompatTextView tvPanStatus, @NonNull AppCompatTextView tvSourceFund,
      @NonNull AppCompatTextView tvUpdateMessage) {
    this.rootView = rootView;
    this.btnProcced = btnProcced;
    this.etOthrFund = etOthrFund;
    this.etPanNumber = etPanNumber;
    this.layDocumentAlert = layDocumentAlert;
    this.layPanDetail = layPanDetail;
    this.layPanSelection = layPanSelection;
    this.mainLayAT = mainLayAT;
    this.scroll = scroll;
    this.selGrossAnnualIncome = selGrossAnnualIncome;
    this.selOccupationType = selOccupationType;
    this.selSourceFund = selSourceFund;
    this.tvAlert = tvAlert;
    this.tvApplied = tvApplied;
    this.tvCustomerDetail = tvCustomerDetail;
    this.tvGrossAnnualIncome = tvGrossAnnualIncome;
    this.tvNotApplied = tvNotApplied;
    this.tvOccupationType = tvOccupationType;
    this.tvPanName = tvPanName;
    this.tvPanNot = tvPanNot;
    this.tvPanNumber = tvPanNumber;
    this.tvPanStatus = tvPanStatus;
    this.tvSourceFund = tvSourceFund;
    this.tvUpdateMessage = tvUpdateMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RekycFragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so root-level layout attributes are not turned into
    // layout params and the caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RekycFragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params from its type; attachment is done by the
    // addView below, so the root cannot be added twice.
    View root = inflater.inflate(R.layout.rekyc_fragment_customer, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // without a check and would throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path runs whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static RekycFragmentCustomerBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which is then reported.
    int id;
    // Each step sets id before its lookup, so at a break id holds the failing one; e.g. if
    // layPanDetail is absent, the first four lookups succeed, id stays R.id.layPanDetail, and
    // layPanSelection and every later id go unsearched.
    missingId: {
      id = R.id.btnProcced;
      // findChildViewById yields the view with this id below the root or null; the result is cast
      // to the field's type, so a view of another class under this id throws ClassCastException
      // instead of reaching the missing-view report.
      AppCompatButton btnProcced = ViewBindings.findChildViewById(rootView, id);
      if (btnProcced == null) {
        break missingId;
      }

      id = R.id.etOthrFund;
      AppCompatEditText etOthrFund = ViewBindings.findChildViewById(rootView, id);
      if (etOthrFund == null) {
        break missingId;
      }

      id = R.id.etPanNumber;
      AppCompatEditText etPanNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPanNumber == null) {
        break missingId;
      }

      id = R.id.layDocumentAlert;
      LinearLayoutCompat layDocumentAlert = ViewBindings.findChildViewById(rootView, id);
      if (layDocumentAlert == null) {
        break missingId;
      }

      id = R.id.layPanDetail;
      ConstraintLayout layPanDetail = ViewBindings.findChildViewById(rootView, id);
      if (layPanDetail == null) {
        break missingId;
      }

      id = R.id.layPanSelection;
      LinearLayoutCompat layPanSelection = ViewBindings.findChildViewById(rootView, id);
      if (layPanSelection == null) {
        break missingId;
      }

      // The root is taken directly because the child search covers only views below it; this cast
      // throws ClassCastException when the layout's root is not a ConstraintLayout, even though
      // the earlier lookups succeeded.
      ConstraintLayout mainLayAT = (ConstraintLayout) rootView;

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.selGrossAnnualIncome;
      AppCompatTextView selGrossAnnualIncome = ViewBindings.findChildViewById(rootView, id);
      if (selGrossAnnualIncome == null) {
        break missingId;
      }

      id = R.id.selOccupationType;
      AppCompatTextView selOccupationType = ViewBindings.findChildViewById(rootView, id);
      if (selOccupationType == null) {
        break missingId;
      }

      id = R.id.selSourceFund;
      AppCompatTextView selSourceFund = ViewBindings.findChildViewById(rootView, id);
      if (selSourceFund == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      AppCompatTextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvApplied;
      AppCompatTextView tvApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvApplied == null) {
        break missingId;
      }

      id = R.id.tvCustomerDetail;
      AppCompatTextView tvCustomerDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerDetail == null) {
        break missingId;
      }

      id = R.id.tvGrossAnnualIncome;
      AppCompatTextView tvGrossAnnualIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvGrossAnnualIncome == null) {
        break missingId;
      }

      id = R.id.tvNotApplied;
      AppCompatTextView tvNotApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvNotApplied == null) {
        break missingId;
      }

      id = R.id.tvOccupationType;
      AppCompatTextView tvOccupationType = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupationType == null) {
        break missingId;
      }

      id = R.id.tvPanName;
      AppCompatTextView tvPanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPanName == null) {
        break missingId;
      }

      id = R.id.tvPanNot;
      AppCompatTextView tvPanNot = ViewBindings.findChildViewById(rootView, id);
      if (tvPanNot == null) {
        break missingId;
      }

      id = R.id.tvPanNumber;
      AppCompatTextView tvPanNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPanNumber == null) {
        break missingId;
      }

      id = R.id.tvPanStatus;
      AppCompatTextView tvPanStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPanStatus == null) {
        break missingId;
      }

      id = R.id.tvSourceFund;
      AppCompatTextView tvSourceFund = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceFund == null) {
        break missingId;
      }

      id = R.id.tvUpdateMessage;
      AppCompatTextView tvUpdateMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateMessage == null) {
        break missingId;
      }

      // Reached only after all lookups returned non-null; the root is cast once more for the
      // private field, and the same object also goes in as mainLayAT.
      return new RekycFragmentCustomerBinding((ConstraintLayout) rootView, btnProcced, etOthrFund,
          etPanNumber, layDocumentAlert, layPanDetail, layPanSelection, mainLayAT, scroll,
          selGrossAnnualIncome, selOccupationType, selSourceFund, tvAlert, tvApplied,
          tvCustomerDetail, tvGrossAnnualIncome, tvNotApplied, tvOccupationType, tvPanName, tvPanNot,
          tvPanNumber, tvPanStatus, tvSourceFund, tvUpdateMessage);
    }
    // getResourceName maps the numeric id back to its full package, type and entry name, so the
    // report identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException with that name appended; bind never returns a binding with
    // absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
