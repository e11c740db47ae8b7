/*
 * Binds the views of the fragment_no_branch_found layout to typed, final fields so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each of the twenty-five required children by id in a fixed order and
 * passes them all to the private constructor, with the root cast to ConstraintLayout. If any child
 * is absent, no binding is built and a NullPointerException naming that id is thrown. An instance
 * only holds references into one inflated tree, so its fields point at the same views for as long
 * as that tree is used.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.CustomButtonFull;
import com.evroren.mb.customview.CustomEditText;

/**
 * Final, and instances come only from the static factories, so every binding that exists was
 * produced by a bind call that found all required views.
 */
public final class FragmentNoBranchFoundBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; its declared type has
   * to agree with the cast performed in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and non-null by construction, because bind returns only after every
   * lookup succeeded; callers read these fields directly instead of calling findViewById.
   */
  @NonNull
  public final CustomButtonFull btnOk;

  @NonNull
  public final AppCompatTextView etSearchCity;

  @NonNull
  public final CustomEditText etSearchPin;

  @NonNull
  public final AppCompatTextView etSearchState;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final LinearLayoutCompat lLay;

  @NonNull
  public final LinearLayoutCompat lNearBranch;

  @NonNull
  public final ConstraintLayout layC;

  @NonNull
  public final LinearLayoutCompat llNearBL;

  @NonNull
  public final LinearLayoutCompat llNearBranch;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final RecyclerView rListAll;

  @NonNull
  public final NestedScrollView scrNested;

  @NonNull
  public final AppCompatTextView tvCall;

  @NonNull
  public final AppCompatTextView tvConnect;

  @NonNull
  public final AppCompatTextView tvErroMessage;

  @NonNull
  public final AppCompatTextView tvMail;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvNearBL;

  @NonNull
  public final AppCompatTextView tvNearBranch;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvSearchPin;

  @NonNull
  public final AppCompatTextView tvSearchStateCity;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWhatsApp;

  /**
   * Private, so the only way to get an instance is through bind; it performs no checks itself and
   * relies on bind having already rejected any null view.
   */
  private FragmentNoBranchFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonFull btnOk, @NonNull AppCompatTextView etSearchCity,
      @NonNull CustomEditText etSearchPin, @NonNull AppCompatTextView etSearchState,
      @NonNull AppCompatImageView imgView, @NonNull LinearLayoutCompat lLay,
      @NonNull LinearLayoutCompat lNearBranch, @NonNull ConstraintLayout layC,
      @NonNull LinearLayoutCompat llNearBL, @NonNull LinearLayoutCompat llNearBranch,
      @NonNull LinearLayoutCompat llSearch, @NonNull RecyclerView rListAll,
      @NonNull NestedScrollView scrNested, @NonNull AppCompatTextView tvCall,
      @NonNull AppCompatTextView tvConnect, @NonNull AppCompatTextView tvErroMessage,
      @NonNull AppCompatTextView tvMail, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvNearBL, @NonNull AppCompatTextView tvNearBranch,
      @NonNull AppCompatTextView tvSearch, @NonNull AppCompatTextView tvSearchPin,
      @NonNull AppCompatTextView tvSearchStateCity, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWhatsApp) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etSearchCity = etSearchCity;
    this.etSearchPin = etSearchPin;
    this.etSearchState = etSearchState;
    this.imgView = imgView;
    this.lLay = lLay;
    this.lNearBranch = lNearBranch;
    this.layC = layC;
    this.llNearBL = llNearBL;
    this.llNearBranch = llNearBranch;
    this.llSearch = llSearch;
    this.rListAll = rListAll;
    this.scrNested = scrNested;
    this.tvCall = tvCall;
    this.tvConnect = tvConnect;
    this.tvErroMessage = tvErroMessage;
    this.tvMail = tvMail;
    this.tvMessage = tvMessage;
    this.tvNearBL = tvNearBL;
    this.tvNearBranch = tvNearBranch;
    this.tvSearch = tvSearch;
    this.tvSearchPin = tvSearchPin;
    this.tvSearchStateCity = tvSearchStateCity;
    this.tvTitle = tvTitle;
    this.tvWhatsApp = tvWhatsApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoBranchFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoBranchFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // parent; parent, when given, still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_no_branch_found, parent, false);
    // Attaching is done by hand after inflation; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the exception is thrown while
    // the root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNoBranchFoundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Labeled block used as a forward jump: every failed lookup breaks past the return, leaving id
    // set to the view that was not found, while falling through to the return means all
    // twenty-five were found.
    missingId: {
      id = R.id.btnOk;
      // findChildViewById searches the root's descendants, and its generic result is cast to the
      // declared type at assignment, so a view with the right id but an incompatible class fails
      // here with ClassCastException rather than with the missing-view message.
      CustomButtonFull btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.etSearchCity;
      AppCompatTextView etSearchCity = ViewBindings.findChildViewById(rootView, id);
      if (etSearchCity == null) {
        break missingId;
      }

      id = R.id.etSearchPin;
      CustomEditText etSearchPin = ViewBindings.findChildViewById(rootView, id);
      if (etSearchPin == null) {
        break missingId;
      }

      id = R.id.etSearchState;
      AppCompatTextView etSearchState = ViewBindings.findChildViewById(rootView, id);
      if (etSearchState == null) {
        break missingId;
      }

      id = R.id.imgView;
      AppCompatImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.lLay;
      LinearLayoutCompat lLay = ViewBindings.findChildViewById(rootView, id);
      if (lLay == null) {
        break missingId;
      }

      id = R.id.lNearBranch;
      LinearLayoutCompat lNearBranch = ViewBindings.findChildViewById(rootView, id);
      if (lNearBranch == null) {
        break missingId;
      }

      id = R.id.layC;
      ConstraintLayout layC = ViewBindings.findChildViewById(rootView, id);
      if (layC == null) {
        break missingId;
      }

      id = R.id.llNearBL;
      LinearLayoutCompat llNearBL = ViewBindings.findChildViewById(rootView, id);
      if (llNearBL == null) {
        break missingId;
      }

      id = R.id.llNearBranch;
      LinearLayoutCompat llNearBranch = ViewBindings.findChildViewById(rootView, id);
      if (llNearBranch == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayoutCompat llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rListAll;
      RecyclerView rListAll = ViewBindings.findChildViewById(rootView, id);
      if (rListAll == null) {
        break missingId;
      }

      id = R.id.scrNested;
      NestedScrollView scrNested = ViewBindings.findChildViewById(rootView, id);
      if (scrNested == null) {
        break missingId;
      }

      id = R.id.tvCall;
      AppCompatTextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvConnect;
      AppCompatTextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tvErroMessage;
      AppCompatTextView tvErroMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErroMessage == null) {
        break missingId;
      }

      id = R.id.tvMail;
      AppCompatTextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNearBL;
      AppCompatTextView tvNearBL = ViewBindings.findChildViewById(rootView, id);
      if (tvNearBL == null) {
        break missingId;
      }

      id = R.id.tvNearBranch;
      AppCompatTextView tvNearBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvNearBranch == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSearchPin;
      AppCompatTextView tvSearchPin = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchPin == null) {
        break missingId;
      }

      id = R.id.tvSearchStateCity;
      AppCompatTextView tvSearchStateCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchStateCity == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWhatsApp;
      AppCompatTextView tvWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsApp == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, since several share a
      // type and a swap would still compile.
      return new FragmentNoBranchFoundBinding((ConstraintLayout) rootView, btnOk, etSearchCity,
          etSearchPin, etSearchState, imgView, lLay, lNearBranch, layC, llNearBL, llNearBranch,
          llSearch, rListAll, scrNested, tvCall, tvConnect, tvErroMessage, tvMail, tvMessage,
          tvNearBL, tvNearBranch, tvSearch, tvSearchPin, tvSearchStateCity, tvTitle, tvWhatsApp);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name, so a
    // missing tvMail yields a message ending in com.evroren.mb:id/tvMail.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time instead of leaving
    // a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
