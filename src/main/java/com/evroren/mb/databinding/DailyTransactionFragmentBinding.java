/*
 * Holds direct references to the 26 required child views of the daily transaction layout, so
 * calling code can read and update them as fields. Both inflate overloads inflate that layout and
 * pass its root to bind, which callers may also use directly on a tree they inflated themselves.
 * bind resolves each id beneath the root in declaration order and constructs the object only when
 * none is missing; otherwise it throws with the first absent id's resource name. The root view
 * must be a ConstraintLayout, and getRoot returns that same root.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

/**
 * Each field is final and assigned once in the private constructor, which is reached only from
 * bind after every lookup has returned non-null, so no instance exists with a missing view.
 */
public final class DailyTransactionFragmentBinding implements ViewBinding {
  /**
   * Private so that the root is reached only through getRoot, which types it as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the platform ToggleButton, so the view under this id must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final ToggleButton btnAllToggle;

  @NonNull
  public final Button btnChangeLimit;

  @NonNull
  public final Button btnEnableLimit;

  @NonNull
  public final ImageView imDomAtm;

  @NonNull
  public final ImageView imDomConLess;

  @NonNull
  public final ImageView imDomInStore;

  @NonNull
  public final ImageView imDomOnline;

  @NonNull
  public final ImageView imIntAtm;

  @NonNull
  public final ImageView imIntConLess;

  @NonNull
  public final ImageView imIntInStore;

  @NonNull
  public final ImageView imIntOnline;

  /**
   * A ConstraintLayout nested inside the root, looked up like the other children and distinct from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout layMessage;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvAllDomesticTrans;

  @NonNull
  public final TextView tvAtmDomAmount;

  @NonNull
  public final TextView tvAtmIntAmount;

  @NonNull
  public final TextView tvConLessDomAmount;

  @NonNull
  public final TextView tvConLessIntAmount;

  @NonNull
  public final TextView tvInstoreDomAmount;

  @NonNull
  public final TextView tvInstoreIntAmount;

  @NonNull
  public final TextView tvOnlineDomAmount;

  @NonNull
  public final TextView tvOnlineIntAmount;

  @NonNull
  public final TextView tvText;

  /**
   * Parameters arrive in the same order as the arguments in bind's one call, so the two must be
   * changed together when a view is added or removed.
   */
  private DailyTransactionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToggleButton btnAllToggle, @NonNull Button btnChangeLimit,
      @NonNull Button btnEnableLimit, @NonNull ImageView imDomAtm, @NonNull ImageView imDomConLess,
      @NonNull ImageView imDomInStore, @NonNull ImageView imDomOnline, @NonNull ImageView imIntAtm,
      @NonNull ImageView imIntConLess, @NonNull ImageView imIntInStore,
      @NonNull ImageView imIntOnline, @NonNull ConstraintLayout layMessage,
      @NonNull TableRow tableRow1, @NonNull TextView textView, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView tvAllDomesticTrans,
      @NonNull TextView tvAtmDomAmount, @NonNull TextView tvAtmIntAmount,
      @NonNull TextView tvConLessDomAmount, @NonNull TextView tvConLessIntAmount,
      @NonNull TextView tvInstoreDomAmount, @NonNull TextView tvInstoreIntAmount,
      @NonNull TextView tvOnlineDomAmount, @NonNull TextView tvOnlineIntAmount,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnAllToggle = btnAllToggle;
    this.btnChangeLimit = btnChangeLimit;
    this.btnEnableLimit = btnEnableLimit;
    this.imDomAtm = imDomAtm;
    this.imDomConLess = imDomConLess;
    this.imDomInStore = imDomInStore;
    this.imDomOnline = imDomOnline;
    this.imIntAtm = imIntAtm;
    this.imIntConLess = imIntConLess;
    this.imIntInStore = imIntInStore;
    this.imIntOnline = imIntOnline;
    this.layMessage = layMessage;
    this.tableRow1 = tableRow1;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvAllDomesticTrans = tvAllDomesticTrans;
    this.tvAtmDomAmount = tvAtmDomAmount;
    this.tvAtmIntAmount = tvAtmIntAmount;
    this.tvConLessDomAmount = tvConLessDomAmount;
    this.tvConLessIntAmount = tvConLessIntAmount;
    this.tvInstoreDomAmount = tvInstoreDomAmount;
    this.tvInstoreIntAmount = tvInstoreIntAmount;
    this.tvOnlineDomAmount = tvOnlineDomAmount;
    this.tvOnlineIntAmount = tvOnlineIntAmount;
    this.tvText = tvText;
  }

  /**
   * Returns the exact root handed to bind, which for the inflate paths is the inflated layout
   * root, not the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, leaving the returned root detached for the caller
   * to place.
   */
  @NonNull
  public static DailyTransactionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyTransactionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false because LayoutInflater would otherwise return the parent
    // rather than the layout root that bind expects; passing the parent still gives the root
    // matching layout params.
    View root = inflater.inflate(R.layout.daily_transaction_fragment, parent, false);
    // parent is dereferenced when this flag is true, so a non-null parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens first, so a missing view makes bind throw after the root is already a
    // child of parent.
    return bind(root);
  }

  /**
   * The label block below lets every failed lookup jump to one shared error path that reads the
   * last assigned id.
   */
  @NonNull
  public static DailyTransactionFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Assigning id before the lookup keeps it pointing at the view being sought, which is what
      // the error path reports.
      id = R.id.btnAllToggle;
      // The generic lookup result is cast to ToggleButton on assignment, so a view of the wrong
      // class under this id throws ClassCastException instead of being reported as missing.
      ToggleButton btnAllToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnAllToggle == null) {
        break missingId;
      }

      id = R.id.btnChangeLimit;
      Button btnChangeLimit = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLimit == null) {
        break missingId;
      }

      id = R.id.btnEnableLimit;
      Button btnEnableLimit = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableLimit == null) {
        break missingId;
      }

      id = R.id.imDomAtm;
      ImageView imDomAtm = ViewBindings.findChildViewById(rootView, id);
      if (imDomAtm == null) {
        break missingId;
      }

      id = R.id.imDomConLess;
      ImageView imDomConLess = ViewBindings.findChildViewById(rootView, id);
      if (imDomConLess == null) {
        break missingId;
      }

      id = R.id.imDomInStore;
      ImageView imDomInStore = ViewBindings.findChildViewById(rootView, id);
      if (imDomInStore == null) {
        break missingId;
      }

      id = R.id.imDomOnline;
      ImageView imDomOnline = ViewBindings.findChildViewById(rootView, id);
      if (imDomOnline == null) {
        break missingId;
      }

      id = R.id.imIntAtm;
      ImageView imIntAtm = ViewBindings.findChildViewById(rootView, id);
      if (imIntAtm == null) {
        break missingId;
      }

      id = R.id.imIntConLess;
      ImageView imIntConLess = ViewBindings.findChildViewById(rootView, id);
      if (imIntConLess == null) {
        break missingId;
      }

      id = R.id.imIntInStore;
      ImageView imIntInStore = ViewBindings.findChildViewById(rootView, id);
      if (imIntInStore == null) {
        break missingId;
      }

      id = R.id.imIntOnline;
      ImageView imIntOnline = ViewBindings.findChildViewById(rootView, id);
      if (imIntOnline == null) {
        break missingId;
      }

      id = R.id.layMessage;
      ConstraintLayout layMessage = ViewBindings.findChildViewById(rootView, id);
      if (layMessage == null) {
        break missingId;
      }

      // Lookups follow field order, so when several views are absent the earliest is named; if
      // both tableRow1 and tvText are missing, the message names tableRow1.
      id = R.id.tableRow1;
      TableRow tableRow1 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow1 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvAllDomesticTrans;
      TextView tvAllDomesticTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDomesticTrans == null) {
        break missingId;
      }

      id = R.id.tvAtmDomAmount;
      TextView tvAtmDomAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAtmDomAmount == null) {
        break missingId;
      }

      id = R.id.tvAtmIntAmount;
      TextView tvAtmIntAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAtmIntAmount == null) {
        break missingId;
      }

      id = R.id.tvConLessDomAmount;
      TextView tvConLessDomAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvConLessDomAmount == null) {
        break missingId;
      }

      id = R.id.tvConLessIntAmount;
      TextView tvConLessIntAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvConLessIntAmount == null) {
        break missingId;
      }

      id = R.id.tvInstoreDomAmount;
      TextView tvInstoreDomAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInstoreDomAmount == null) {
        break missingId;
      }

      id = R.id.tvInstoreIntAmount;
      TextView tvInstoreIntAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInstoreIntAmount == null) {
        break missingId;
      }

      id = R.id.tvOnlineDomAmount;
      TextView tvOnlineDomAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineDomAmount == null) {
        break missingId;
      }

      id = R.id.tvOnlineIntAmount;
      TextView tvOnlineIntAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineIntAmount == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Only reached when all 26 lookups found their views; the rootView cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new DailyTransactionFragmentBinding((ConstraintLayout) rootView, btnAllToggle,
          btnChangeLimit, btnEnableLimit, imDomAtm, imDomConLess, imDomInStore, imDomOnline,
          imIntAtm, imIntConLess, imIntInStore, imIntOnline, layMessage, tableRow1, textView,
          textView3, textView4, tvAllDomesticTrans, tvAtmDomAmount, tvAtmIntAmount,
          tvConLessDomAmount, tvConLessIntAmount, tvInstoreDomAmount, tvInstoreIntAmount,
          tvOnlineDomAmount, tvOnlineIntAmount, tvText);
    }
    // Converts the numeric id into its full resource name of the form package:id/entry, so a
    // missing tvText yields a message ending in id/tvText.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a binding with a null field; the error surfaces
    // when binding, not at first use of the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
