/*
 * Inflates R.layout.bottom_sheet_email_authontication_fragment and exposes eleven of its child
 * views as typed, non-null fields. Construction goes through bind: the inflate overloads produce
 * the view tree, and bind looks up every required id beneath it before the private constructor
 * runs, so a half-filled binding cannot be returned. The layout root must be a CoordinatorLayout,
 * the type stored and returned by getRoot. A missing id surfaces at bind time as a
 * NullPointerException naming that id's resource, not as a null field read later.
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

/**
 * Fields are assigned once in the constructor and only bind calls it, so each reference stays tied
 * to the same view tree as rootView.
 */
public final class BottomSheetEmailAuthonticationFragmentBinding implements ViewBinding {
  @NonNull private final CoordinatorLayout rootView;

  @NonNull public final AppCompatTextView emailMsg;

  @NonNull public final AppCompatTextView emailVerifMsg;

  @NonNull public final AppCompatTextView emailVerify;

  @NonNull public final AppCompatTextView emailVerifyMsg;

  @NonNull public final AppCompatImageView imgInterestCertificate;

  @NonNull public final AppCompatImageView imlogo;

  @NonNull public final LinearLayoutCompat layCustomer;

  @NonNull public final FrameLayout scTop;

  @NonNull public final LinearLayoutCompat toplin;

  @NonNull public final AppCompatTextView tvRelogin;

  @NonNull public final AppCompatTextView tvWelcome;

  private BottomSheetEmailAuthonticationFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView emailMsg, @NonNull AppCompatTextView emailVerifMsg,
      @NonNull AppCompatTextView emailVerify, @NonNull AppCompatTextView emailVerifyMsg,
      @NonNull AppCompatImageView imgInterestCertificate, @NonNull AppCompatImageView imlogo,
      @NonNull LinearLayoutCompat layCustomer, @NonNull FrameLayout scTop,
      @NonNull LinearLayoutCompat toplin, @NonNull AppCompatTextView tvRelogin,
      @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.emailMsg = emailMsg;
    this.emailVerifMsg = emailVerifMsg;
    this.emailVerify = emailVerify;
    this.emailVerifyMsg = emailVerifyMsg;
    this.imgInterestCertificate = imgInterestCertificate;
    this.imlogo = imlogo;
    this.layCustomer = layCustomer;
    this.scTop = scTop;
    this.toplin = toplin;
    this.tvRelogin = tvRelogin;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Satisfies ViewBinding with the narrower CoordinatorLayout return type, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static BottomSheetEmailAuthonticationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // For callers with no container; the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEmailAuthonticationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root; with true it would return parent, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.bottom_sheet_email_authontication_fragment, parent, false);
    if (attachToParent) {
      // Calling addView here needs parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEmailAuthonticationFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so after a break id is exactly the id whose
      // view came back null.
      id = R.id.emailMsg;
      AppCompatTextView emailMsg = ViewBindings.findChildViewById(rootView, id);
      if (emailMsg == null) {
        break missingId;
      }

      id = R.id.emailVerifMsg;
      AppCompatTextView emailVerifMsg = ViewBindings.findChildViewById(rootView, id);
      if (emailVerifMsg == null) {
        break missingId;
      }

      id = R.id.emailVerify;
      AppCompatTextView emailVerify = ViewBindings.findChildViewById(rootView, id);
      if (emailVerify == null) {
        break missingId;
      }

      id = R.id.emailVerifyMsg;
      AppCompatTextView emailVerifyMsg = ViewBindings.findChildViewById(rootView, id);
      if (emailVerifyMsg == null) {
        break missingId;
      }

      // Image views are checked in the same sequence as the text views; if imlogo and tvRelogin
      // were both absent, only imlogo would be reported, since the first failure ends the block.
      id = R.id.imgInterestCertificate;
      AppCompatImageView imgInterestCertificate = ViewBindings.findChildViewById(rootView, id);
      if (imgInterestCertificate == null) {
        break missingId;
      }

      id = R.id.imlogo;
      AppCompatImageView imlogo = ViewBindings.findChildViewById(rootView, id);
      if (imlogo == null) {
        break missingId;
      }

      id = R.id.layCustomer;
      LinearLayoutCompat layCustomer = ViewBindings.findChildViewById(rootView, id);
      if (layCustomer == null) {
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

      id = R.id.tvRelogin;
      AppCompatTextView tvRelogin = ViewBindings.findChildViewById(rootView, id);
      if (tvRelogin == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Only reached after all eleven lookups returned non-null; the cast assumes the root
      // inflated from this layout is a CoordinatorLayout and throws otherwise.
      return new BottomSheetEmailAuthonticationFragmentBinding((CoordinatorLayout) rootView,
          emailMsg, emailVerifMsg, emailVerify, emailVerifyMsg, imgInterestCertificate, imlogo,
          layCustomer, scTop, toplin, tvRelogin, tvWelcome);
    }
    // The name comes from the root's Resources, so the message reads as package:type/entry rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
