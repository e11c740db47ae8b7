/*
 * Maps the activity_fd layout to typed view fields. inflate builds the view tree and hands it to
 * bind, which looks up each required ID in a fixed order. bind then either builds the binding
 * through the private constructor or throws, naming the first ID it could not find. After that,
 * each field points at one view for the life of the binding, and getRoot returns the
 * ConstraintLayout that was passed in.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

/**
 * View binding for activity_fd. It holds the root ConstraintLayout and one non-null field for
 * each view with a required ID.
 */
public final class ActivityFdBinding implements ViewBinding {
  /**
   * The root is private and getRoot is its only accessor, typed to the layout's root so callers
   * get a ConstraintLayout without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view fields are public and final: the constructor sets each one once from bind, and
   * callers read them directly without lookups.
   */
  @NonNull
  public final LinearLayout bottomlay;

  @NonNull
  public final AppCompatButton btnCalculateInterest;

  @NonNull
  public final AppCompatButton btnCalculateInterestTax;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnContinew;

  /**
   * bind casts the view found at R.id.etAmount to AppCompatEditText, so a different view class
   * there makes bind throw ClassCastException instead of the missing-ID error.
   */
  @NonNull
  public final AppCompatEditText etAmount;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final LinearLayoutCompat layConst;

  @NonNull
  public final ConstraintLayout layConstRd;

  @NonNull
  public final ConstraintLayout layConstShowInteres;

  @NonNull
  public final ConstraintLayout layConstShowInteresTax;

  @NonNull
  public final ConstraintLayout layConstShowInteresValue;

  @NonNull
  public final LinearLayoutCompat layDateInstall;

  @NonNull
  public final LinearLayoutCompat layFdCalInterest;

  @NonNull
  public final LinearLayoutCompat layFdCalInterestTax;

  @NonNull
  public final ConstraintLayout layMaturingDetail;

  @NonNull
  public final LinearLayoutCompat layMaturingDetailTax;

  @NonNull
  public final ConstraintLayout layRdTenure;

  @NonNull
  public final ConstraintLayout laySelPeriod;

  @NonNull
  public final FrameLayout loinContainer;

  /**
   * This binding only holds the RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvDay;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView selDateofInstall;

  /**
   * Each of selDay, selMonth, selYear, selMonthrd and selYearrd has its own ID, so each field
   * refers to its own view.
   */
  @NonNull
  public final TextView selDay;

  @NonNull
  public final TextView selInterestPayout;

  @NonNull
  public final TextView selInterestPayoutTxt;

  @NonNull
  public final TextView selMaturityIns;

  @NonNull
  public final TextView selMonth;

  @NonNull
  public final TextView selMonthrd;

  @NonNull
  public final TextView selNoofInstallment;

  @NonNull
  public final TextView selYear;

  @NonNull
  public final TextView selYearrd;

  @NonNull
  public final TextView tvDateSel;

  @NonNull
  public final TextView tvDepositAmount;

  @NonNull
  public final TextView tvInfoMessage;

  @NonNull
  public final TextView tvInterestPercentTax;

  @NonNull
  public final TextView tvInterestrate;

  @NonNull
  public final TextView tvMaturingonTax;

  /**
   * tvMaturityDeatil and tvWelcome are the only AppCompatTextView fields; the other text fields
   * use the broader TextView type.
   */
  @NonNull
  public final AppCompatTextView tvMaturityDeatil;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * The constructor is private, so bind is the only way to build a binding, and it receives
   * exactly the views bind found.
   */
  private ActivityFdBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomlay,
      @NonNull AppCompatButton btnCalculateInterest,
      @NonNull AppCompatButton btnCalculateInterestTax, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnContinew, @NonNull AppCompatEditText etAmount,
      @NonNull AppCompatImageView imBack, @NonNull LinearLayoutCompat layConst,
      @NonNull ConstraintLayout layConstRd, @NonNull ConstraintLayout layConstShowInteres,
      @NonNull ConstraintLayout layConstShowInteresTax,
      @NonNull ConstraintLayout layConstShowInteresValue,
      @NonNull LinearLayoutCompat layDateInstall, @NonNull LinearLayoutCompat layFdCalInterest,
      @NonNull LinearLayoutCompat layFdCalInterestTax, @NonNull ConstraintLayout layMaturingDetail,
      @NonNull LinearLayoutCompat layMaturingDetailTax, @NonNull ConstraintLayout layRdTenure,
      @NonNull ConstraintLayout laySelPeriod, @NonNull FrameLayout loinContainer,
      @NonNull RecyclerView rcvDay, @NonNull RelativeLayout rel, @NonNull NestedScrollView scroll,
      @NonNull TextView selDateofInstall, @NonNull TextView selDay,
      @NonNull TextView selInterestPayout, @NonNull TextView selInterestPayoutTxt,
      @NonNull TextView selMaturityIns, @NonNull TextView selMonth, @NonNull TextView selMonthrd,
      @NonNull TextView selNoofInstallment, @NonNull TextView selYear, @NonNull TextView selYearrd,
      @NonNull TextView tvDateSel, @NonNull TextView tvDepositAmount,
      @NonNull TextView tvInfoMessage, @NonNull TextView tvInterestPercentTax,
      @NonNull TextView tvInterestrate, @NonNull TextView tvMaturingonTax,
      @NonNull AppCompatTextView tvMaturityDeatil, @NonNull TextView tvTotalAmount,
      @NonNull AppCompatTextView tvWelcome) {
    // There are no null checks here because bind makes this call only after every lookup returned
    // a view.
    this.rootView = rootView;
    this.bottomlay = bottomlay;
    // Each parameter goes to the field of the same name, so swapping two same-typed arguments in
    // bind's call would swap those views without any error.
    this.btnCalculateInterest = btnCalculateInterest;
    this.btnCalculateInterestTax = btnCalculateInterestTax;
    this.btnCancel = btnCancel;
    this.btnContinew = btnContinew;
    this.etAmount = etAmount;
    this.imBack = imBack;
    this.layConst = layConst;
    this.layConstRd = layConstRd;
    this.layConstShowInteres = layConstShowInteres;
    this.layConstShowInteresTax = layConstShowInteresTax;
    this.layConstShowInteresValue = layConstShowInteresValue;
    this.layDateInstall = layDateInstall;
    this.layFdCalInterest = layFdCalInterest;
    this.layFdCalInterestTax = layFdCalInterestTax;
    this.layMaturingDetail = layMaturingDetail;
    this.layMaturingDetailTax = layMaturingDetailTax;
    this.layRdTenure = layRdTenure;
    this.laySelPeriod = laySelPeriod;
    this.loinContainer = loinContainer;
    this.rcvDay = rcvDay;
    this.rel = rel;
    this.scroll = scroll;
    this.selDateofInstall = selDateofInstall;
    this.selDay = selDay;
    this.selInterestPayout = selInterestPayout;
    this.selInterestPayoutTxt = selInterestPayoutTxt;
    this.selMaturityIns = selMaturityIns;
    this.selMonth = selMonth;
    this.selMonthrd = selMonthrd;
    this.selNoofInstallment = selNoofInstallment;
    this.selYear = selYear;
    this.selYearrd = selYearrd;
    this.tvDateSel = tvDateSel;
    this.tvDepositAmount = tvDepositAmount;
    this.tvInfoMessage = tvInfoMessage;
    this.tvInterestPercentTax = tvInterestPercentTax;
    this.tvInterestrate = tvInterestrate;
    this.tvMaturingonTax = tvMaturingonTax;
    this.tvMaturityDeatil = tvMaturityDeatil;
    this.tvTotalAmount = tvTotalAmount;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Returns the same root that was given to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are ignored, because there is no
   * parent to build layout params from.
   */
  @NonNull
  public static ActivityFdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it. The root is
   * bound and returned either way.
   */
  @NonNull
  public static ActivityFdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that inflate returns the layout root; attaching is done here.
    View root = inflater.inflate(R.layout.activity_fd, parent, false);
    // addView keeps the layout params the inflater built from parent, so the root keeps the sizes
    // set in the XML.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing ID throws with root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree shaped like activity_fd, such as a root inflated elsewhere. rootView
   * must be a ConstraintLayout, which is checked only by the cast after every lookup succeeds.
   */
  @NonNull
  public static ActivityFdBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the ID of the
    // lookup that failed.
    int id;
    // The first view not found ends the block with id naming it.
    missingId: {
      // The lookup returns null when no view under rootView has this ID.
      id = R.id.bottomlay;
      LinearLayout bottomlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomlay == null) {
        break missingId;
      }

      // Lookups run top to bottom. For example, if both btnCalculateInterest and tvWelcome were
      // absent, the error would name btnCalculateInterest.
      id = R.id.btnCalculateInterest;
      AppCompatButton btnCalculateInterest = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculateInterest == null) {
        break missingId;
      }

      id = R.id.btnCalculateInterestTax;
      AppCompatButton btnCalculateInterestTax = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculateInterestTax == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnContinew;
      AppCompatButton btnContinew = ViewBindings.findChildViewById(rootView, id);
      if (btnContinew == null) {
        break missingId;
      }

      id = R.id.etAmount;
      AppCompatEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.imBack;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.layConst;
      LinearLayoutCompat layConst = ViewBindings.findChildViewById(rootView, id);
      if (layConst == null) {
        break missingId;
      }

      id = R.id.layConstRd;
      ConstraintLayout layConstRd = ViewBindings.findChildViewById(rootView, id);
      if (layConstRd == null) {
        break missingId;
      }

      id = R.id.layConstShowInteres;
      ConstraintLayout layConstShowInteres = ViewBindings.findChildViewById(rootView, id);
      if (layConstShowInteres == null) {
        break missingId;
      }

      id = R.id.layConstShowInteresTax;
      ConstraintLayout layConstShowInteresTax = ViewBindings.findChildViewById(rootView, id);
      if (layConstShowInteresTax == null) {
        break missingId;
      }

      id = R.id.layConstShowInteresValue;
      ConstraintLayout layConstShowInteresValue = ViewBindings.findChildViewById(rootView, id);
      if (layConstShowInteresValue == null) {
        break missingId;
      }

      id = R.id.layDateInstall;
      LinearLayoutCompat layDateInstall = ViewBindings.findChildViewById(rootView, id);
      if (layDateInstall == null) {
        break missingId;
      }

      id = R.id.layFdCalInterest;
      LinearLayoutCompat layFdCalInterest = ViewBindings.findChildViewById(rootView, id);
      if (layFdCalInterest == null) {
        break missingId;
      }

      id = R.id.layFdCalInterestTax;
      LinearLayoutCompat layFdCalInterestTax = ViewBindings.findChildViewById(rootView, id);
      if (layFdCalInterestTax == null) {
        break missingId;
      }

      id = R.id.layMaturingDetail;
      ConstraintLayout layMaturingDetail = ViewBindings.findChildViewById(rootView, id);
      if (layMaturingDetail == null) {
        break missingId;
      }

      id = R.id.layMaturingDetailTax;
      LinearLayoutCompat layMaturingDetailTax = ViewBindings.findChildViewById(rootView, id);
      if (layMaturingDetailTax == null) {
        break missingId;
      }

      id = R.id.layRdTenure;
      ConstraintLayout layRdTenure = ViewBindings.findChildViewById(rootView, id);
      if (layRdTenure == null) {
        break missingId;
      }

      id = R.id.laySelPeriod;
      ConstraintLayout laySelPeriod = ViewBindings.findChildViewById(rootView, id);
      if (laySelPeriod == null) {
        break missingId;
      }

      // loinContainer is held as a FrameLayout; the binding adds nothing to it.
      id = R.id.loinContainer;
      FrameLayout loinContainer = ViewBindings.findChildViewById(rootView, id);
      if (loinContainer == null) {
        break missingId;
      }

      id = R.id.rcvDay;
      // Setting id again before each lookup is what lets the error after the block name exactly
      // this view when it is the one missing.
      RecyclerView rcvDay = ViewBindings.findChildViewById(rootView, id);
      if (rcvDay == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      // scroll is looked up from rootView like the rest, so the check only needs its ID somewhere
      // under the root.
      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.selDateofInstall;
      TextView selDateofInstall = ViewBindings.findChildViewById(rootView, id);
      if (selDateofInstall == null) {
        break missingId;
      }

      id = R.id.selDay;
      TextView selDay = ViewBindings.findChildViewById(rootView, id);
      if (selDay == null) {
        break missingId;
      }

      // selInterestPayout and selInterestPayoutTxt are two separate IDs and both are required; the
      // presence of one does not satisfy the other.
      id = R.id.selInterestPayout;
      TextView selInterestPayout = ViewBindings.findChildViewById(rootView, id);
      if (selInterestPayout == null) {
        break missingId;
      }

      id = R.id.selInterestPayoutTxt;
      TextView selInterestPayoutTxt = ViewBindings.findChildViewById(rootView, id);
      if (selInterestPayoutTxt == null) {
        break missingId;
      }

      id = R.id.selMaturityIns;
      TextView selMaturityIns = ViewBindings.findChildViewById(rootView, id);
      if (selMaturityIns == null) {
        break missingId;
      }

      id = R.id.selMonth;
      TextView selMonth = ViewBindings.findChildViewById(rootView, id);
      if (selMonth == null) {
        break missingId;
      }

      id = R.id.selMonthrd;
      TextView selMonthrd = ViewBindings.findChildViewById(rootView, id);
      if (selMonthrd == null) {
        break missingId;
      }

      id = R.id.selNoofInstallment;
      TextView selNoofInstallment = ViewBindings.findChildViewById(rootView, id);
      if (selNoofInstallment == null) {
        break missingId;
      }

      id = R.id.selYear;
      TextView selYear = ViewBindings.findChildViewById(rootView, id);
      if (selYear == null) {
        break missingId;
      }

      id = R.id.selYearrd;
      TextView selYearrd = ViewBindings.findChildViewById(rootView, id);
      if (selYearrd == null) {
        break missingId;
      }

      id = R.id.tvDateSel;
      TextView tvDateSel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSel == null) {
        break missingId;
      }

      id = R.id.tvDepositAmount;
      TextView tvDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositAmount == null) {
        break missingId;
      }

      id = R.id.tvInfoMessage;
      TextView tvInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMessage == null) {
        break missingId;
      }

      id = R.id.tvInterestPercentTax;
      TextView tvInterestPercentTax = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestPercentTax == null) {
        break missingId;
      }

      id = R.id.tvInterestrate;
      TextView tvInterestrate = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestrate == null) {
        break missingId;
      }

      id = R.id.tvMaturingonTax;
      TextView tvMaturingonTax = ViewBindings.findChildViewById(rootView, id);
      if (tvMaturingonTax == null) {
        break missingId;
      }

      // The view is cast to AppCompatTextView, so a view with this ID that is not an
      // AppCompatTextView fails the cast.
      id = R.id.tvMaturityDeatil;
      AppCompatTextView tvMaturityDeatil = ViewBindings.findChildViewById(rootView, id);
      if (tvMaturityDeatil == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // This is the last lookup: reaching the return below means all 42 lookups returned a view.
      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the only check on the root's type. A root of another class
      // throws ClassCastException here, after the lookups.
      return new ActivityFdBinding((ConstraintLayout) rootView, bottomlay, btnCalculateInterest,
          btnCalculateInterestTax, btnCancel, btnContinew, etAmount, imBack, layConst, layConstRd,
          layConstShowInteres, layConstShowInteresTax, layConstShowInteresValue, layDateInstall,
          layFdCalInterest, layFdCalInterestTax, layMaturingDetail, layMaturingDetailTax,
          layRdTenure, laySelPeriod, loinContainer, rcvDay, rel, scroll, selDateofInstall, selDay,
          selInterestPayout, selInterestPayoutTxt, selMaturityIns, selMonth, selMonthrd,
          selNoofInstallment, selYear, selYearrd, tvDateSel, tvDepositAmount, tvInfoMessage,
          tvInterestPercentTax, tvInterestrate, tvMaturingonTax, tvMaturityDeatil, tvTotalAmount,
          tvWelcome);
    }
    // Reached only through a break. getResourceName gives the name in package:type/entry form,
    // ending in id/rcvDay for that view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so code that handles a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
