/*
 * Connects the views of the dialog_fragment_advance_filter layout to typed final fields, so
 * callers reach them without doing their own id lookups. Either inflate overload builds the view
 * tree and passes its root to bind. bind resolves every child id in a fixed order and hands all
 * results to the private constructor, so a binding exists only when every view was found. The root
 * must be a CoordinatorLayout, which getRoot returns. No state is kept beyond the references fixed
 * at construction.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class DialogFragmentAdvanceFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose CoordinatorLayout return type narrows the View
   * root that the ViewBinding interface declares.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final AppCompatButton btnGenrate;

  @NonNull
  public final AppCompatEditText etMax;

  @NonNull
  public final AppCompatEditText etMin;

  @NonNull
  public final AppCompatEditText etrmark;

  @NonNull
  public final AppCompatImageView imlogo;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * The three radio buttons and rgTransaction are each resolved by their own id lookup in bind,
   * and the binding records no relation between them.
   */
  @NonNull
  public final AppCompatRadioButton rbtnAll;

  @NonNull
  public final AppCompatRadioButton rbtnCredit;

  @NonNull
  public final AppCompatRadioButton rbtnDebit;

  @NonNull
  public final RadioGroup rgTransaction;

  @NonNull
  public final FrameLayout scTop;

  @NonNull
  public final LinearLayoutCompat toplin;

  @NonNull
  public final AppCompatTextView tvAmountRnge;

  @NonNull
  public final AppCompatTextView tvDateRange;

  @NonNull
  public final AppCompatTextView tvMark;

  @NonNull
  public final AppCompatTextView tvSecectp;

  @NonNull
  public final AppCompatTextView tvTrans;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final AppCompatTextView tvmin;

  @NonNull
  public final View vline1;

  private DialogFragmentAdvanceFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnClear, @NonNull AppCompatButton btnGenrate,
      @NonNull AppCompatEditText etMax, @NonNull AppCompatEditText etMin,
      @NonNull AppCompatEditText etrmark, @NonNull AppCompatImageView imlogo,
      @NonNull View line2, @NonNull View line3, @NonNull AppCompatRadioButton rbtnAll,
      @NonNull AppCompatRadioButton rbtnCredit, @NonNull AppCompatRadioButton rbtnDebit,
      @NonNull RadioGroup rgTransaction, @NonNull FrameLayout scTop,
      @NonNull LinearLayoutCompat toplin, @NonNull AppCompatTextView tvAmountRnge,
      @NonNull AppCompatTextView tvDateRange, @NonNull AppCompatTextView tvMark,
      @NonNull AppCompatTextView tvSecectp, @NonNull AppCompatTextView tvTrans,
      @NonNull AppCompatTextView tvWelcome, @NonNull AppCompatTextView tvmin, @NonNull View vline1) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnGenrate = btnGenrate;
    this.etMax = etMax;
    this.etMin = etMin;
    this.etrmark = etrmark;
    this.imlogo = imlogo;
    this.line2 = line2;
    this.line3 = line3;
    this.rbtnAll = rbtnAll;
    this.rbtnCredit = rbtnCredit;
    this.rbtnDebit = rbtnDebit;
    this.rgTransaction = rgTransaction;
    this.scTop = scTop;
    this.toplin = toplin;
    this.tvAmountRnge = tvAmountRnge;
    this.tvDateRange = tvDateRange;
    this.tvMark = tvMark;
    this.tvSecectp = tvSecectp;
    this.tvTrans = tvTrans;
    this.tvWelcome = tvWelcome;
    this.tvmin = tvmin;
    this.vline1 = vline1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAdvanceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAdvanceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. A given parent still supplies layout params, and attaching is done by hand below so
    // that bind receives the inflated root either way.
    View root = inflater.inflate(R.layout.dialog_fragment_advance_filter, parent, false);
    // Passing attachToParent as true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAdvanceFilterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    // Views are resolved in the listed order, and id is overwritten before each lookup. For
    // example, if etMin and tvmin are both absent, the break happens at etMin with id equal to
    // R.id.etMin, so only etMin is reported and the later ids are never searched.
    missingId: {
      id = R.id.btnClear;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to the declared type by this assignment, so a view of another class under
      // this id throws ClassCastException rather than breaking out.
      AppCompatButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnGenrate;
      AppCompatButton btnGenrate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenrate == null) {
        break missingId;
      }

      id = R.id.etMax;
      AppCompatEditText etMax = ViewBindings.findChildViewById(rootView, id);
      if (etMax == null) {
        break missingId;
      }

      id = R.id.etMin;
      AppCompatEditText etMin = ViewBindings.findChildViewById(rootView, id);
      if (etMin == null) {
        break missingId;
      }

      id = R.id.etrmark;
      AppCompatEditText etrmark = ViewBindings.findChildViewById(rootView, id);
      if (etrmark == null) {
        break missingId;
      }

      id = R.id.imlogo;
      AppCompatImageView imlogo = ViewBindings.findChildViewById(rootView, id);
      if (imlogo == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.rbtnAll;
      AppCompatRadioButton rbtnAll = ViewBindings.findChildViewById(rootView, id);
      if (rbtnAll == null) {
        break missingId;
      }

      id = R.id.rbtnCredit;
      AppCompatRadioButton rbtnCredit = ViewBindings.findChildViewById(rootView, id);
      if (rbtnCredit == null) {
        break missingId;
      }

      id = R.id.rbtnDebit;
      AppCompatRadioButton rbtnDebit = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDebit == null) {
        break missingId;
      }

      id = R.id.rgTransaction;
      RadioGroup rgTransaction = ViewBindings.findChildViewById(rootView, id);
      if (rgTransaction == null) {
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

      id = R.id.tvAmountRnge;
      AppCompatTextView tvAmountRnge = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountRnge == null) {
        break missingId;
      }

      id = R.id.tvDateRange;
      AppCompatTextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tvMark;
      AppCompatTextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tvSecectp;
      AppCompatTextView tvSecectp = ViewBindings.findChildViewById(rootView, id);
      if (tvSecectp == null) {
        break missingId;
      }

      id = R.id.tvTrans;
      AppCompatTextView tvTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvTrans == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.tvmin;
      AppCompatTextView tvmin = ViewBindings.findChildViewById(rootView, id);
      if (tvmin == null) {
        break missingId;
      }

      id = R.id.vline1;
      View vline1 = ViewBindings.findChildViewById(rootView, id);
      if (vline1 == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The cast requires the inflated root to be a
      // CoordinatorLayout; otherwise a ClassCastException escapes instead of the missing-id
      // message.
      return new DialogFragmentAdvanceFilterBinding((CoordinatorLayout) rootView, btnClear,
          btnGenrate, etMax, etMin, etrmark, imlogo, line2, line3, rbtnAll, rbtnCredit, rbtnDebit,
          rgTransaction, scTop, toplin, tvAmountRnge, tvDateRange, tvMark, tvSecectp, tvTrans,
          tvWelcome, tvmin, vline1);
    }
    // Reached only through a break, so id always holds the failed lookup's id. getResourceName
    // turns that int into the full package:type/entry name, so the message names the view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
