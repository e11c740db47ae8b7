/*
 * Holds typed references to the views of the fragment_fd_new layout, so callers can reach them
 * without repeated id lookups. Callers get an instance from inflate, which inflates the layout and
 * passes its root to bind, or they call bind directly on a root they already have. bind searches
 * the root's descendants for every required id in a fixed order. The private constructor runs only
 * after all of them are found, so every public field of an instance is non-null. A missing view
 * ends binding with a NullPointerException naming the first id not found; a root that is not a
 * LinearLayoutCompat fails the cast instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the view tree
 * it was built from; a freshly inflated layout needs a new binding from inflate or bind.
 */
public final class FragmentFdNewBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot; bind passes the same cast root object for
   * mainLayAT as well.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field from here on is filled by bind with the view that has the matching R.id;
   * bind sets no text, listener or state on any of them.
   */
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
  public final ConstraintLayout layConstShowInteres;

  @NonNull
  public final ConstraintLayout layConstShowInteresValue;

  @NonNull
  public final LinearLayoutCompat layFirstTenure;

  @NonNull
  public final ConstraintLayout layIntRate;

  @NonNull
  public final LinearLayoutCompat layLin;

  @NonNull
  public final ConstraintLayout layMaturingDetail;

  @NonNull
  public final LinearLayoutCompat layMaturityDeatil;

  @NonNull
  public final ConstraintLayout laySelPeriod;

  /**
   * Unlike the other fields, this one is not found by id: bind assigns the root view itself here,
   * so changes made through mainLayAT act on the same view getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat mainLayAT;

  @NonNull
  public final LinearLayout orline;

  @NonNull
  public final RecyclerView rcvDay;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView selDay;

  @NonNull
  public final TextView selInterestPayout;

  @NonNull
  public final TextView selMaturityIns;

  @NonNull
  public final TextView selMonth;

  @NonNull
  public final TextView selYear;

  @NonNull
  public final TextView spiAccountList;

  @NonNull
  public final AppCompatTextView tvAccountType;

  @NonNull
  public final AppCompatTextView tvAvl;

  @NonNull
  public final TextView tvDateSel;

  @NonNull
  public final TextView tvDepositAmount;

  @NonNull
  public final TextView tvInfoMessage;

  @NonNull
  public final AppCompatTextView tvInterestPayout;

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
  public final AppCompatTextView tvMaturityIns;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPayFrom;

  @NonNull
  public final TextView tvTenure;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvYear;

    /**
     * Private, so within this class only bind builds instances. It stores the arguments as given
     * and checks nothing itself, relying on bind having already rejected every null lookup.
     */
    private FragmentFdNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout bottomlay, @NonNull AppCompatButton btnCalculateInterest,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnContinew,
                                 @NonNull LinearLayoutCompat cardLay, @NonNull AppCompatEditText etAmount,
                                 @NonNull LinearLayoutCompat layConst,
                                 @NonNull ConstraintLayout layConstShowInteres,
                                 @NonNull ConstraintLayout layConstShowInteresValue,
                                 @NonNull LinearLayoutCompat layFirstTenure,
                                 @NonNull ConstraintLayout layIntRate,
                                 @NonNull LinearLayoutCompat layLin,
                                 @NonNull ConstraintLayout layMaturingDetail,
                                 @NonNull LinearLayoutCompat layMaturityDeatil,
                                 @NonNull ConstraintLayout laySelPeriod,
                                 @NonNull LinearLayoutCompat mainLayAT, @NonNull LinearLayout orline,
                                 @NonNull RecyclerView rcvDay, @NonNull RelativeLayout rel,
                                 @NonNull ScrollView scroll, @NonNull TextView selDay,
                                 @NonNull TextView selInterestPayout, @NonNull TextView selMaturityIns,
                                 @NonNull TextView selMonth, @NonNull TextView selYear,
                                 @NonNull TextView spiAccountList,
                                 @NonNull AppCompatTextView tvAccountType,
                                 @NonNull AppCompatTextView tvAvl, @NonNull TextView tvDateSel,
                                 @NonNull TextView tvDepositAmount, @NonNull TextView tvInfoMessage,
                                 @NonNull AppCompatTextView tvInterestPayout,
                                 @NonNull TextView tvInterestPercent, @NonNull TextView tvInterestTime,
                                 @NonNull TextView tvInterestrate, @NonNull TextView tvMaturingamount,
                                 @NonNull TextView tvMaturingamounttxt, @NonNull TextView tvMaturinginfo,
                                 @NonNull TextView tvMaturingon, @NonNull TextView tvMaturingontxt,
                                 @NonNull AppCompatTextView tvMaturityDeatil,
                                 @NonNull AppCompatTextView tvMaturityIns, @NonNull TextView tvMonth,
                                 @NonNull TextView tvPayFrom, @NonNull TextView tvTenure,
                                 @NonNull TextView tvTotalAmount, @NonNull TextView tvYear) {
    // Arguments are matched by position, and many share a type, as the TextViews do; swapping two
    // of them in bind's call would still compile but would bind the wrong views.
    this.rootView = rootView;
    this.bottomlay = bottomlay;
    this.btnCalculateInterest = btnCalculateInterest;
    this.btnCancel = btnCancel;
    this.btnContinew = btnContinew;
    this.cardLay = cardLay;
    this.etAmount = etAmount;
    this.layConst = layConst;
    this.layConstShowInteres = layConstShowInteres;
    this.layConstShowInteresValue = layConstShowInteresValue;
    this.layFirstTenure = layFirstTenure;
    this.layIntRate = layIntRate;
    this.layLin = layLin;
    this.layMaturingDetail = layMaturingDetail;
    this.layMaturityDeatil = layMaturityDeatil;
    this.laySelPeriod = laySelPeriod;
    this.mainLayAT = mainLayAT;
    this.orline = orline;
    this.rcvDay = rcvDay;
    this.rel = rel;
    this.scroll = scroll;
    this.selDay = selDay;
    this.selInterestPayout = selInterestPayout;
    this.selMaturityIns = selMaturityIns;
    this.selMonth = selMonth;
    this.selYear = selYear;
    this.spiAccountList = spiAccountList;
    this.tvAccountType = tvAccountType;
    this.tvAvl = tvAvl;
    this.tvDateSel = tvDateSel;
    this.tvDepositAmount = tvDepositAmount;
    this.tvInfoMessage = tvInfoMessage;
    this.tvInterestPayout = tvInterestPayout;
    this.tvInterestPercent = tvInterestPercent;
    this.tvInterestTime = tvInterestTime;
    this.tvInterestrate = tvInterestrate;
    this.tvMaturingamount = tvMaturingamount;
    this.tvMaturingamounttxt = tvMaturingamounttxt;
    this.tvMaturinginfo = tvMaturinginfo;
    this.tvMaturingon = tvMaturingon;
    this.tvMaturingontxt = tvMaturingontxt;
    this.tvMaturityDeatil = tvMaturityDeatil;
    this.tvMaturityIns = tvMaturityIns;
    this.tvMonth = tvMonth;
    this.tvPayFrom = tvPayFrom;
    this.tvTenure = tvTenure;
    this.tvTotalAmount = tvTotalAmount;
    this.tvYear = tvYear;
  }

  /**
   * Declared to return LinearLayoutCompat, a narrower type than the View the interface names, so
   * callers that need the root's layout type need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is neither attached nor given layout params derived from a
   * parent.
   */
  @NonNull
  public static FragmentFdNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the branch that calls
    // parent.addView is never taken from here.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; otherwise the addView call below throws
   * a NullPointerException.
   */
  @NonNull
  public static FragmentFdNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater still uses parent, when given, to build
    // the root's layout params but returns the layout root rather than parent; attaching is done
    // by hand just below.
    View root = inflater.inflate(R.layout.fragment_fd_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a required view is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view inflated from fragment_fd_new, not only one made by inflate. The root must be
   * a LinearLayoutCompat and must contain a descendant for every id looked up below, or no binding
   * is returned.
   */
  @NonNull
  public static FragmentFdNewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw after it. Control
    // leaves the block only through break, because its last statement returns.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id that was
      // not found. For example, if bottomlay is found but btnCalculateInterest is not, the message
      // names btnCalculateInterest's resource.
      id = R.id.bottomlay;
      LinearLayout bottomlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomlay == null) {
        break missingId;
      }

      // Every remaining step follows the same pattern: set id, look up, break on null. If a view
      // exists but has a different class, it fails with a ClassCastException at the typed
      // assignment instead of taking the break.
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

      id = R.id.layLin;
      LinearLayoutCompat layLin = ViewBindings.findChildViewById(rootView, id);
      if (layLin == null) {
        break missingId;
      }

      id = R.id.layMaturingDetail;
      ConstraintLayout layMaturingDetail = ViewBindings.findChildViewById(rootView, id);
      if (layMaturingDetail == null) {
        break missingId;
      }

      id = R.id.layMaturityDeatil;
      LinearLayoutCompat layMaturityDeatil = ViewBindings.findChildViewById(rootView, id);
      if (layMaturityDeatil == null) {
        break missingId;
      }

      id = R.id.laySelPeriod;
      ConstraintLayout laySelPeriod = ViewBindings.findChildViewById(rootView, id);
      if (laySelPeriod == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, because findChildViewById skips the view
      // it is given and searches only below it; the cast throws ClassCastException if the root is
      // another view type.
      LinearLayoutCompat mainLayAT = (LinearLayoutCompat) rootView;

      id = R.id.orline;
      LinearLayout orline = ViewBindings.findChildViewById(rootView, id);
      if (orline == null) {
        break missingId;
      }

      id = R.id.rcvDay;
      RecyclerView rcvDay = ViewBindings.findChildViewById(rootView, id);
      if (rcvDay == null) {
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

      id = R.id.selDay;
      TextView selDay = ViewBindings.findChildViewById(rootView, id);
      if (selDay == null) {
        break missingId;
      }

      id = R.id.selInterestPayout;
      TextView selInterestPayout = ViewBindings.findChildViewById(rootView, id);
      if (selInterestPayout == null) {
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

      id = R.id.selYear;
      TextView selYear = ViewBindings.findChildViewById(rootView, id);
      if (selYear == null) {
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

      id = R.id.tvInterestPayout;
      AppCompatTextView tvInterestPayout = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestPayout == null) {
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

      id = R.id.tvMaturityIns;
      AppCompatTextView tvMaturityIns = ViewBindings.findChildViewById(rootView, id);
      if (tvMaturityIns == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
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

      // Last lookup. The checks run in the fixed order above, so when several views are missing
      // only the earliest one in this sequence is reported.
      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root is cast again for the rootView
      // argument and also passed as mainLayAT, so both fields refer to the same view.
      return new FragmentFdNewBinding((LinearLayoutCompat) rootView, bottomlay, btnCalculateInterest,
          btnCancel, btnContinew, cardLay, etAmount, layConst, layConstShowInteres,
          layConstShowInteresValue, layFirstTenure, layIntRate, layLin, layMaturingDetail,
          layMaturityDeatil, laySelPeriod, mainLayAT, orline, rcvDay, rel, scroll, selDay,
          selInterestPayout, selMaturityIns, selMonth, selYear, spiAccountList, tvAccountType,
          tvAvl, tvDateSel, tvDepositAmount, tvInfoMessage, tvInterestPayout, tvInterestPercent,
          tvInterestTime, tvInterestrate, tvMaturingamount, tvMaturingamounttxt, tvMaturinginfo,
          tvMaturingon, tvMaturingontxt, tvMaturityDeatil, tvMaturityIns, tvMonth, tvPayFrom,
          tvTenure, tvTotalAmount, tvYear);
    }
    // getResourceName turns the stored id into its qualified package:type/entry name, so the
    // message identifies the exact layout id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding failure is reported as an exception rather than a null return; bind never hands out
    // a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
