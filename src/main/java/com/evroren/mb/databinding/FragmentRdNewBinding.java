/*
 * Holds typed references to the views of the fragment_rd_new layout, so callers can reach its
 * buttons, amount field, labels and containers without repeated lookups. A caller gets an instance
 * from inflate, which inflates the layout and passes the root to bind, or from bind directly on a
 * view that was already inflated. bind looks up each required child by resource ID in a fixed
 * order and throws NullPointerException naming the first ID it cannot find, so an instance exists
 * only when every listed view is present. All fields are final and set once in the private
 * constructor, and getRoot returns the root LinearLayoutCompat.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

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
 * Instances hold only view references and never change after construction; because the constructor
 * is private, the static inflate and bind methods are the only way to get one.
 */
public final class FragmentRdNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot; mainLayAT refers to this same object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout bottomlay;

  @NonNull
  public final AppCompatButton btnCalculateInterest;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnContinew;

  @NonNull
  public final LinearLayoutCompat cardLay;

  @NonNull
  public final AppCompatEditText etAmount;

  @NonNull
  public final LinearLayoutCompat layConst;

  @NonNull
  public final ConstraintLayout layConstRd;

  @NonNull
  public final ConstraintLayout layConstShowInteres;

  @NonNull
  public final LinearLayoutCompat layDateInstall;

  @NonNull
  public final LinearLayoutCompat layFirstTenure;

  @NonNull
  public final ConstraintLayout layIntRate;

  @NonNull
  public final LinearLayoutCompat layLinRd;

  @NonNull
  public final ConstraintLayout layRdTenure;

  /**
   * Not a separate child: bind takes it from the root view itself, so it is the same
   * LinearLayoutCompat that getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat mainLayAT;

  @NonNull
  public final LinearLayout orlinerd;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView selDateofInstall;

  @NonNull
  public final TextView selMonthrd;

  @NonNull
  public final TextView selNoofInstallment;

  @NonNull
  public final TextView selYearrd;

  /**
   * Declared as a plain TextView, so whatever view carries this ID must be a TextView or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView spiAccountList;

  @NonNull
  public final AppCompatTextView tvAccountType;

  @NonNull
  public final AppCompatTextView tvAvl;

  @NonNull
  public final TextView tvDateInstallment;

  @NonNull
  public final TextView tvDepositAmount;

  @NonNull
  public final TextView tvInfoMessage;

  @NonNull
  public final TextView tvInfoMessageRd;

  @NonNull
  public final TextView tvInterestPercent;

  @NonNull
  public final TextView tvInterestTime;

  @NonNull
  public final TextView tvInterestrate;

  @NonNull
  public final TextView tvMaturingamountrd;

  @NonNull
  public final TextView tvMaturingamounttxtrd;

  @NonNull
  public final TextView tvMaturingonrd;

  @NonNull
  public final TextView tvMaturingontxtrd;

  @NonNull
  public final TextView tvMonthrd;

  @NonNull
  public final TextView tvPayFrom;

  @NonNull
  public final AppCompatTextView tvRdnoofOnstallment;

  @NonNull
  public final TextView tvTenure;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvYearrd;

  /**
   * Only stores the references and runs no checks of its own; it relies on bind having confirmed
   * that every argument is non-null.
   */
  private FragmentRdNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout bottomlay, @NonNull AppCompatButton btnCalculateInterest,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnContinew,
      @NonNull LinearLayoutCompat cardLay, @NonNull AppCompatEditText etAmount,
      @NonNull LinearLayoutCompat layConst, @NonNull ConstraintLayout layConstRd,
      @NonNull ConstraintLayout layConstShowInteres, @NonNull LinearLayoutCompat layDateInstall,
      @NonNull LinearLayoutCompat layFirstTenure, @NonNull ConstraintLayout layIntRate,
      @NonNull LinearLayoutCompat layLinRd, @NonNull ConstraintLayout layRdTenure,
      @NonNull LinearLayoutCompat mainLayAT, @NonNull LinearLayout orlinerd,
      @NonNull RelativeLayout rel, @NonNull ScrollView scroll, @NonNull TextView selDateofInstall,
      @NonNull TextView selMonthrd, @NonNull TextView selNoofInstallment,
      @NonNull TextView selYearrd, @NonNull TextView spiAccountList,
      @NonNull AppCompatTextView tvAccountType, @NonNull AppCompatTextView tvAvl,
      @NonNull TextView tvDateInstallment, @NonNull TextView tvDepositAmount,
      @NonNull TextView tvInfoMessage, @NonNull TextView tvInfoMessageRd,
      @NonNull TextView tvInterestPercent, @NonNull TextView tvInterestTime,
      @NonNull TextView tvInterestrate, @NonNull TextView tvMaturingamountrd,
      @NonNull TextView tvMaturingamounttxtrd, @NonNull TextView tvMaturingonrd,
      @NonNull TextView tvMaturingontxtrd, @NonNull TextView tvMonthrd, @NonNull TextView tvPayFrom,
      @NonNull AppCompatTextView tvRdnoofOnstallment, @NonNull TextView tvTenure,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvYearrd) {
    this.rootView = rootView;
    this.bottomlay = bottomlay;
    this.btnCalculateInterest = btnCalculateInterest;
    this.btnCancel = btnCancel;
    this.btnContinew = btnContinew;
    this.cardLay = cardLay;
    this.etAmount = etAmount;
    this.layConst = layConst;
    this.layConstRd = layConstRd;
    this.layConstShowInteres = layConstShowInteres;
    this.layDateInstall = layDateInstall;
    this.layFirstTenure = layFirstTenure;
    this.layIntRate = layIntRate;
    this.layLinRd = layLinRd;
    this.layRdTenure = layRdTenure;
    this.mainLayAT = mainLayAT;
    this.orlinerd = orlinerd;
    this.rel = rel;
    this.scroll = scroll;
    this.selDateofInstall = selDateofInstall;
    this.selMonthrd = selMonthrd;
    this.selNoofInstallment = selNoofInstallment;
    this.selYearrd = selYearrd;
    this.spiAccountList = spiAccountList;
    this.tvAccountType = tvAccountType;
    this.tvAvl = tvAvl;
    this.tvDateInstallment = tvDateInstallment;
    this.tvDepositAmount = tvDepositAmount;
    this.tvInfoMessage = tvInfoMessage;
    this.tvInfoMessageRd = tvInfoMessageRd;
    this.tvInterestPercent = tvInterestPercent;
    this.tvInterestTime = tvInterestTime;
    this.tvInterestrate = tvInterestrate;
    this.tvMaturingamountrd = tvMaturingamountrd;
    this.tvMaturingamounttxtrd = tvMaturingamounttxtrd;
    this.tvMaturingonrd = tvMaturingonrd;
    this.tvMaturingontxtrd = tvMaturingontxtrd;
    this.tvMonthrd = tvMonthrd;
    this.tvPayFrom = tvPayFrom;
    this.tvRdnoofOnstallment = tvRdnoofOnstallment;
    this.tvTenure = tvTenure;
    this.tvTotalAmount = tvTotalAmount;
    this.tvYearrd = tvYearrd;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayoutCompat, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRdNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the one combination that needs no
    // container; without a parent, LayoutInflater ignores the root's layout attributes from XML,
    // and the returned view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRdNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets LayoutInflater build layout parameters suited to that parent's
    // type, while the attach itself is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_rd_new, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the new root, not on parent, so lookups never match views that parent
    // already contained.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere; rootView must be a LinearLayoutCompat, because it is
   * cast twice below, and must contain every required ID among its descendants.
   */
  @NonNull
  public static FragmentRdNewBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break out of the block it still holds the ID
    // that failed.
    int id;
    // Labeled block: a missing view breaks out to the error path after the block instead of
    // reaching the return. For example, if btnCancel is absent, bottomlay and btnCalculateInterest
    // were already found, id equals R.id.btnCancel, and the exception names that resource.
    missingId: {
      id = R.id.bottomlay;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches. Its result is cast to the declared local type on
      // assignment, so a view of the wrong class throws ClassCastException rather than breaking
      // out.
      LinearLayout bottomlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomlay == null) {
        break missingId;
      }

      id = R.id.btnCalculateInterest;
      AppCompatButton btnCalculateInterest = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculateInterest == null) {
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

      id = R.id.cardLay;
      LinearLayoutCompat cardLay = ViewBindings.findChildViewById(rootView, id);
      if (cardLay == null) {
        break missingId;
      }

      id = R.id.etAmount;
      AppCompatEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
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

      id = R.id.layDateInstall;
      LinearLayoutCompat layDateInstall = ViewBindings.findChildViewById(rootView, id);
      if (layDateInstall == null) {
        break missingId;
      }

      id = R.id.layFirstTenure;
      LinearLayoutCompat layFirstTenure = ViewBindings.findChildViewById(rootView, id);
      if (layFirstTenure == null) {
        break missingId;
      }

      id = R.id.layIntRate;
      ConstraintLayout layIntRate = ViewBindings.findChildViewById(rootView, id);
      if (layIntRate == null) {
        break missingId;
      }

      id = R.id.layLinRd;
      LinearLayoutCompat layLinRd = ViewBindings.findChildViewById(rootView, id);
      if (layLinRd == null) {
        break missingId;
      }

      id = R.id.layRdTenure;
      ConstraintLayout layRdTenure = ViewBindings.findChildViewById(rootView, id);
      if (layRdTenure == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, because the child search would never
      // match the root's own ID. A root of another type throws ClassCastException here, but only
      // after the fourteen earlier lookups have succeeded.
      LinearLayoutCompat mainLayAT = (LinearLayoutCompat) rootView;

      id = R.id.orlinerd;
      LinearLayout orlinerd = ViewBindings.findChildViewById(rootView, id);
      if (orlinerd == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.selDateofInstall;
      TextView selDateofInstall = ViewBindings.findChildViewById(rootView, id);
      if (selDateofInstall == null) {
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

      id = R.id.selYearrd;
      TextView selYearrd = ViewBindings.findChildViewById(rootView, id);
      if (selYearrd == null) {
        break missingId;
      }

      id = R.id.spiAccountList;
      TextView spiAccountList = ViewBindings.findChildViewById(rootView, id);
      if (spiAccountList == null) {
        break missingId;
      }

      id = R.id.tvAccountType;
      AppCompatTextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tvAvl;
      AppCompatTextView tvAvl = ViewBindings.findChildViewById(rootView, id);
      if (tvAvl == null) {
        break missingId;
      }

      id = R.id.tvDateInstallment;
      TextView tvDateInstallment = ViewBindings.findChildViewById(rootView, id);
      if (tvDateInstallment == null) {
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

      id = R.id.tvInfoMessageRd;
      TextView tvInfoMessageRd = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMessageRd == null) {
        break missingId;
      }

      id = R.id.tvInterestPercent;
      TextView tvInterestPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestPercent == null) {
        break missingId;
      }

      id = R.id.tvInterestTime;
      TextView tvInterestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestTime == null) {
        break missingId;
      }

      id = R.id.tvInterestrate;
      TextView tvInterestrate = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestrate == null) {
        break missingId;
      }

      id = R.id.tvMaturingamountrd;
      TextView tvMaturingamountrd = ViewBindings.findChildViewById(rootView, id);
      if (tvMaturingamountrd == null) {
        break missingId;
      }

      id = R.id.tvMaturingamounttxtrd;
      TextView tvMaturingamounttxtrd = ViewBindings.findChildViewById(rootView, id);
      if (tvMaturingamounttxtrd == null) {
        break missingId;
      }

      id = R.id.tvMaturingonrd;
      TextView tvMaturingonrd = ViewBindings.findChildViewById(rootView, id);
      if (tvMaturingonrd == null) {
        break missingId;
      }

      id = R.id.tvMaturingontxtrd;
      TextView tvMaturingontxtrd = ViewBindings.findChildViewById(rootView, id);
      if (tvMaturingontxtrd == null) {
        break missingId;
      }

      id = R.id.tvMonthrd;
      TextView tvMonthrd = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthrd == null) {
        break missingId;
      }

      id = R.id.tvPayFrom;
      TextView tvPayFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFrom == null) {
        break missingId;
      }

      id = R.id.tvRdnoofOnstallment;
      AppCompatTextView tvRdnoofOnstallment = ViewBindings.findChildViewById(rootView, id);
      if (tvRdnoofOnstallment == null) {
        break missingId;
      }

      id = R.id.tvTenure;
      TextView tvTenure = ViewBindings.findChildViewById(rootView, id);
      if (tvTenure == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvYearrd;
      TextView tvYearrd = ViewBindings.findChildViewById(rootView, id);
      if (tvYearrd == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the first argument and mainLayAT are the same
      // object.
      return new FragmentRdNewBinding((LinearLayoutCompat) rootView, bottomlay,
          btnCalculateInterest, btnCancel, btnContinew, cardLay, etAmount, layConst, layConstRd,
          layConstShowInteres, layDateInstall, layFirstTenure, layIntRate, layLinRd, layRdTenure,
          mainLayAT, orlinerd, rel, scroll, selDateofInstall, selMonthrd, selNoofInstallment,
          selYearrd, spiAccountList, tvAccountType, tvAvl, tvDateInstallment, tvDepositAmount,
          tvInfoMessage, tvInfoMessageRd, tvInterestPercent, tvInterestTime, tvInterestrate,
          tvMaturingamountrd, tvMaturingamounttxtrd, tvMaturingonrd, tvMaturingontxtrd, tvMonthrd,
          tvPayFrom, tvRdnoofOnstallment, tvTenure, tvTotalAmount, tvYearrd);
    }
    // getResourceName turns the failing integer ID into its full resource name, which is far
    // easier to trace than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced, so a missing view fails
    // the binding at creation time rather than later, when some field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
