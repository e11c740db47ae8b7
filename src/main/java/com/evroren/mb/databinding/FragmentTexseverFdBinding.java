/*
 * Wraps the views of the fragment_texsever_fd layout in one object whose public fields give typed,
 * non-null access to each view. Callers can inflate the layout through either inflate method, both
 * of which end in bind, or pass an already inflated root straight to bind. bind looks up every
 * required id under the root in a fixed order and casts the root itself for getRoot and mainLayAT.
 * Only then does it build the instance through the private constructor. A missing view ends bind
 * with a NullPointerException naming that id, so a half-filled binding never reaches a caller.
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
 * Every field is final and set once by the private constructor, so an instance cannot be repointed
 * to other views; a different root needs a new bind call.
 */
public final class FragmentTexseverFdBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to LinearLayoutCompat; it is the same object as mainLayAT,
   * and getRoot returns it.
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

  /**
   * This is the only editable view here, and nothing in this class reads it, so parsing and
   * checking what is typed into it is left to whoever holds the binding.
   */
  @NonNull
  public final AppCompatEditText etAmount;

  @NonNull
  public final ConstraintLayout layConstShowInteres;

  @NonNull
  public final ConstraintLayout layConstShowInteresValue;

  @NonNull
  public final ConstraintLayout layIntRate;

  @NonNull
  public final LinearLayoutCompat layLin;

  @NonNull
  public final LinearLayoutCompat layMaturingDetailTax;

  @NonNull
  public final LinearLayoutCompat layMaturityDeatil;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot refer
   * to one object.
   */
  @NonNull
  public final LinearLayoutCompat mainLayAT;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView selInterestPayoutTxt;

  /**
   * Declared as a plain TextView, so bind's lookup must find a TextView or a subclass under this
   * id; a view of another class fails with ClassCastException at the assignment in bind rather
   * than with the missing-view error.
   */
  @NonNull
  public final TextView spiAccountList;

  @NonNull
  public final AppCompatTextView tvAccountType;

  @NonNull
  public final AppCompatTextView tvAvl;

  @NonNull
  public final TextView tvDepositAmount;

  @NonNull
  public final TextView tvInfoMessage;

  @NonNull
  public final AppCompatTextView tvInterestPayoutTax;

  @NonNull
  public final TextView tvInterestPercent;

  @NonNull
  public final TextView tvInterestTime;

  @NonNull
  public final TextView tvInterestrate;

  @NonNull
  public final TextView tvMaturingamount;

  @NonNull
  public final TextView tvMaturingamounttxt;

  @NonNull
  public final TextView tvMaturinginfo;

  @NonNull
  public final TextView tvMaturingon;

  @NonNull
  public final TextView tvMaturingontxt;

  @NonNull
  public final AppCompatTextView tvMaturityDeatil;

  @NonNull
  public final TextView tvPayFrom;

  @NonNull
  public final TextView tvTenure;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has returned a view, which keeps every field non-null.
   */
  private FragmentTexseverFdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout bottomlay, @NonNull AppCompatButton btnCalculateInterest,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnContinew,
      @NonNull LinearLayoutCompat cardLay, @NonNull AppCompatEditText etAmount,
      @NonNull ConstraintLayout layConstShowInteres,
      @NonNull ConstraintLayout layConstShowInteresValue, @NonNull ConstraintLayout layIntRate,
      @NonNull LinearLayoutCompat layLin, @NonNull LinearLayoutCompat layMaturingDetailTax,
      @NonNull LinearLayoutCompat layMaturityDeatil, @NonNull LinearLayoutCompat mainLayAT,
      @NonNull RelativeLayout rel, @NonNull ScrollView scroll,
      @NonNull TextView selInterestPayoutTxt, @NonNull TextView spiAccountList,
      @NonNull AppCompatTextView tvAccountType, @NonNull AppCompatTextView tvAvl,
      @NonNull TextView tvDepositAmount, @NonNull TextView tvInfoMessage,
      @NonNull AppCompatTextView tvInterestPayoutTax, @NonNull TextView tvInterestPercent,
      @NonNull TextView tvInterestTime, @NonNull TextView tvInterestrate,
      @NonNull TextView tvMaturingamount, @NonNull TextView tvMaturingamounttxt,
      @NonNull TextView tvMaturinginfo, @NonNull TextView tvMaturingon,
      @NonNull TextView tvMaturingontxt, @NonNull AppCompatTextView tvMaturityDeatil,
      @NonNull TextView tvPayFrom, @NonNull TextView tvTenure, @NonNull TextView tvTotalAmount) {
    // Plain copies with no checks; the non-null guarantee comes from bind having already tested
    // each lookup.
    this.rootView = rootView;
    this.bottomlay = bottomlay;
    this.btnCalculateInterest = btnCalculateInterest;
    this.btnCancel = btnCancel;
    this.btnContinew = btnContinew;
    this.cardLay = cardLay;
    this.etAmount = etAmount;
    this.layConstShowInteres = layConstShowInteres;
    this.layConstShowInteresValue = layConstShowInteresValue;
    this.layIntRate = layIntRate;
    this.layLin = layLin;
    this.layMaturingDetailTax = layMaturingDetailTax;
    this.layMaturityDeatil = layMaturityDeatil;
    this.mainLayAT = mainLayAT;
    this.rel = rel;
    this.scroll = scroll;
    this.selInterestPayoutTxt = selInterestPayoutTxt;
    this.spiAccountList = spiAccountList;
    this.tvAccountType = tvAccountType;
    this.tvAvl = tvAvl;
    this.tvDepositAmount = tvDepositAmount;
    this.tvInfoMessage = tvInfoMessage;
    this.tvInterestPayoutTax = tvInterestPayoutTax;
    this.tvInterestPercent = tvInterestPercent;
    this.tvInterestTime = tvInterestTime;
    this.tvInterestrate = tvInterestrate;
    this.tvMaturingamount = tvMaturingamount;
    this.tvMaturingamounttxt = tvMaturingamounttxt;
    this.tvMaturinginfo = tvMaturinginfo;
    this.tvMaturingon = tvMaturingon;
    this.tvMaturingontxt = tvMaturingontxt;
    this.tvMaturityDeatil = tvMaturityDeatil;
    this.tvPayFrom = tvPayFrom;
    this.tvTenure = tvTenure;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's own
   * layout_ attributes are not applied.
   */
  @NonNull
  public static FragmentTexseverFdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly;
   * a null parent then throws NullPointerException after inflation has already run.
   */
  @NonNull
  public static FragmentTexseverFdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the container without
    // attaching; passing true would make inflate return the parent itself instead of this layout's
    // own root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_texsever_fd, parent, false);
    // Attaching here, after inflation, keeps root pointing at the layout's own top view for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, but that root must be a LinearLayoutCompat holding every
   * required id; lookups run in the order below, and the first id that finds nothing is the one
   * reported.
   */
  @NonNull
  public static FragmentTexseverFdBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    // Java's definite-assignment rules allow id to be read after this block only because every
    // break comes after an assignment to id.
    missingId: {
      // Each id is stored before its lookup, so after a break id names exactly the view that was
      // absent, not the last one found.
      id = R.id.bottomlay;
      // findChildViewById returns a generic type inferred from this declaration, so the cast to
      // LinearLayout happens on assignment.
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

      id = R.id.layConstShowInteres;
      ConstraintLayout layConstShowInteres = ViewBindings.findChildViewById(rootView, id);
      if (layConstShowInteres == null) {
        break missingId;
      }

      id = R.id.layConstShowInteresValue;
      ConstraintLayout layConstShowInteresValue = ViewBindings.findChildViewById(rootView, id);
      if (layConstShowInteresValue == null) {
        break missingId;
      }

      id = R.id.layIntRate;
      ConstraintLayout layIntRate = ViewBindings.findChildViewById(rootView, id);
      if (layIntRate == null) {
        break missingId;
      }

      id = R.id.layLin;
      LinearLayoutCompat layLin = ViewBindings.findChildViewById(rootView, id);
      if (layLin == null) {
        break missingId;
      }

      id = R.id.layMaturingDetailTax;
      LinearLayoutCompat layMaturingDetailTax = ViewBindings.findChildViewById(rootView, id);
      if (layMaturingDetailTax == null) {
        break missingId;
      }

      id = R.id.layMaturityDeatil;
      LinearLayoutCompat layMaturityDeatil = ViewBindings.findChildViewById(rootView, id);
      if (layMaturityDeatil == null) {
        break missingId;
      }

      // The root is cast rather than searched, and id is not updated: a root of another class
      // fails here with ClassCastException, never with the missing-view error, and id still holds
      // R.id.layMaturityDeatil at that point.
      LinearLayoutCompat mainLayAT = (LinearLayoutCompat) rootView;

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

      id = R.id.selInterestPayoutTxt;
      TextView selInterestPayoutTxt = ViewBindings.findChildViewById(rootView, id);
      if (selInterestPayoutTxt == null) {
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

      id = R.id.tvInterestPayoutTax;
      AppCompatTextView tvInterestPayoutTax = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestPayoutTax == null) {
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

      id = R.id.tvMaturingamount;
      TextView tvMaturingamount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaturingamount == null) {
        break missingId;
      }

      id = R.id.tvMaturingamounttxt;
      TextView tvMaturingamounttxt = ViewBindings.findChildViewById(rootView, id);
      if (tvMaturingamounttxt == null) {
        break missingId;
      }

      id = R.id.tvMaturinginfo;
      TextView tvMaturinginfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMaturinginfo == null) {
        break missingId;
      }

      id = R.id.tvMaturingon;
      TextView tvMaturingon = ViewBindings.findChildViewById(rootView, id);
      if (tvMaturingon == null) {
        break missingId;
      }

      id = R.id.tvMaturingontxt;
      TextView tvMaturingontxt = ViewBindings.findChildViewById(rootView, id);
      if (tvMaturingontxt == null) {
        break missingId;
      }

      id = R.id.tvMaturityDeatil;
      AppCompatTextView tvMaturityDeatil = ViewBindings.findChildViewById(rootView, id);
      if (tvMaturityDeatil == null) {
        break missingId;
      }

      id = R.id.tvPayFrom;
      TextView tvPayFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFrom == null) {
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

      // Arguments must follow the constructor's parameter order exactly; many are TextView, so
      // swapping two of them still compiles and binds the wrong fields. rootView and mainLayAT
      // receive the same object.
      return new FragmentTexseverFdBinding((LinearLayoutCompat) rootView, bottomlay,
          btnCalculateInterest, btnCancel, btnContinew, cardLay, etAmount, layConstShowInteres,
          layConstShowInteresValue, layIntRate, layLin, layMaturingDetailTax, layMaturityDeatil,
          mainLayAT, rel, scroll, selInterestPayoutTxt, spiAccountList, tvAccountType, tvAvl,
          tvDepositAmount, tvInfoMessage, tvInterestPayoutTax, tvInterestPercent, tvInterestTime,
          tvInterestrate, tvMaturingamount, tvMaturingamounttxt, tvMaturinginfo, tvMaturingon,
          tvMaturingontxt, tvMaturityDeatil, tvPayFrom, tvTenure, tvTotalAmount);
    }
    // This is reached only through a break. getResourceName returns the package:type/entry form,
    // so a missing bottomlay yields "Missing required view with ID: com.evroren.mb:id/bottomlay".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown instead of returned as null, so every caller gets either a complete
    // binding or an exception carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
