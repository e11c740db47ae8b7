/*
 * Wraps the inflated activity_transaction layout in an object whose public final fields point
 * straight at its nineteen named views, so callers reach them without repeated lookups. Both
 * inflate overloads turn the layout resource into a view tree and hand its root to bind, which can
 * also be called on a tree inflated elsewhere. bind checks each required child in a fixed order
 * and builds the object only once all of them are found. The first missing child stops the search
 * and is reported by resource name in a NullPointerException. The root must be a ConstraintLayout,
 * because bind casts it and uses it both as the root and as mainLayAT.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class ActivityTransactionBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and handed out through getRoot; bind stores the same
   * object in mainLayAT as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accountholdername;

  @NonNull
  public final AppCompatButton btnProcced;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final AppCompatButton btnclear;

  @NonNull
  public final LinearLayoutCompat cardLay;

  @NonNull
  public final AppCompatImageView checked;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final LinearLayoutCompat laylintop;

  /**
   * Not looked up by id: bind casts the root view into this field, so this field and getRoot
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout mainLayAT;

  @NonNull
  public final RecyclerView rcvTransaction;

  @NonNull
  public final RelativeLayout rel;

  /**
   * Declared as a plain TextView, so any TextView subclass in the layout satisfies the lookup,
   * unlike the fields typed as AppCompat widgets.
   */
  @NonNull
  public final TextView spiAccountList;

  @NonNull
  public final AppCompatTextView tvAccountType;

  @NonNull
  public final AppCompatTextView tvFromDate;

  @NonNull
  public final TextView tvSelcetAccount;

  @NonNull
  public final AppCompatTextView tvToDate;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final AppCompatTextView tvlist;

  private ActivityTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accountholdername, @NonNull AppCompatButton btnProcced,
      @NonNull AppCompatButton btnSearch, @NonNull AppCompatButton btnclear,
      @NonNull LinearLayoutCompat cardLay, @NonNull AppCompatImageView checked,
      @NonNull AppCompatImageView imBack, @NonNull AppCompatImageView imgInfo,
      @NonNull LinearLayoutCompat laylintop, @NonNull ConstraintLayout mainLayAT,
      @NonNull RecyclerView rcvTransaction, @NonNull RelativeLayout rel,
      @NonNull TextView spiAccountList, @NonNull AppCompatTextView tvAccountType,
      @NonNull AppCompatTextView tvFromDate, @NonNull TextView tvSelcetAccount,
      @NonNull AppCompatTextView tvToDate, @NonNull AppCompatTextView tvWelcome,
      @NonNull AppCompatTextView tvlist) {
    this.rootView = rootView;
    this.accountholdername = accountholdername;
    this.btnProcced = btnProcced;
    this.btnSearch = btnSearch;
    this.btnclear = btnclear;
    this.cardLay = cardLay;
    this.checked = checked;
    this.imBack = imBack;
    this.imgInfo = imgInfo;
    this.laylintop = laylintop;
    this.mainLayAT = mainLayAT;
    this.rcvTransaction = rcvTransaction;
    this.rel = rel;
    this.spiAccountList = spiAccountList;
    this.tvAccountType = tvAccountType;
    this.tvFromDate = tvFromDate;
    this.tvSelcetAccount = tvSelcetAccount;
    this.tvToDate = tvToDate;
    this.tvWelcome = tvWelcome;
    this.tvlist = tvlist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so inflation uses parent only to build the root's
    // layout params; the addView below then attaches it, and bind runs on the root either way.
    View root = inflater.inflate(R.layout.activity_transaction, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException, before bind
      // is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, and the message below reports it.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the throw.
    missingId: {
      id = R.id.accountholdername;
      // The result is cast to the local's type at assignment, so a view with this id but of
      // another class fails with ClassCastException rather than reaching the break.
      AppCompatTextView accountholdername = ViewBindings.findChildViewById(rootView, id);
      if (accountholdername == null) {
        break missingId;
      }

      id = R.id.btnProcced;
      AppCompatButton btnProcced = ViewBindings.findChildViewById(rootView, id);
      if (btnProcced == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnclear;
      AppCompatButton btnclear = ViewBindings.findChildViewById(rootView, id);
      if (btnclear == null) {
        break missingId;
      }

      id = R.id.cardLay;
      LinearLayoutCompat cardLay = ViewBindings.findChildViewById(rootView, id);
      if (cardLay == null) {
        break missingId;
      }

      id = R.id.checked;
      AppCompatImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.imBack;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      AppCompatImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.laylintop;
      LinearLayoutCompat laylintop = ViewBindings.findChildViewById(rootView, id);
      if (laylintop == null) {
        break missingId;
      }

      // Cast without a lookup; a root that is not a ConstraintLayout fails here with
      // ClassCastException, after the nine children above were already found.
      ConstraintLayout mainLayAT = (ConstraintLayout) rootView;

      id = R.id.rcvTransaction;
      RecyclerView rcvTransaction = ViewBindings.findChildViewById(rootView, id);
      if (rcvTransaction == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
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

      id = R.id.tvFromDate;
      AppCompatTextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvSelcetAccount;
      TextView tvSelcetAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelcetAccount == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      AppCompatTextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.tvlist;
      AppCompatTextView tvlist = ViewBindings.findChildViewById(rootView, id);
      if (tvlist == null) {
        break missingId;
      }

      return new ActivityTransactionBinding((ConstraintLayout) rootView, accountholdername,
          btnProcced, btnSearch, btnclear, cardLay, checked, imBack, imgInfo, laylintop,
          mainLayAT, rcvTransaction, rel, spiAccountList, tvAccountType, tvFromDate,
          tvSelcetAccount, tvToDate, tvWelcome, tvlist);
    }
    // getResourceName gives the full name, so a failed btnSearch lookup yields something of the
    // form package:id/btnSearch; lookups later in the order were never tried, so only the first
    // missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
