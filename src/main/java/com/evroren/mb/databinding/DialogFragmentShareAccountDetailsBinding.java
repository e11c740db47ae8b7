/*
 * Holds typed references to the views of the dialog_fragment_share_account_details layout, so
 * callers can reach its share button, seven checkboxes and other views without repeated lookups. A
 * binding comes either from inflate, which builds the view tree and passes its root to bind, or
 * from bind on a root the caller already holds. bind looks up every required child by id in a
 * fixed order and throws on the first one absent, so a returned binding has every field set. All
 * fields are final and are assigned once in the private constructor, which only bind calls.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.CustomButtonFull;

public final class DialogFragmentShareAccountDetailsBinding implements ViewBinding {
  /**
   * The layout's top view, reached through getRoot; bind casts whatever root it receives to this
   * type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomButtonFull btnShare;

  @NonNull
  public final AppCompatCheckBox cbAccName;

  @NonNull
  public final AppCompatCheckBox cbAccNo;

  @NonNull
  public final AppCompatCheckBox cbAccType;

  @NonNull
  public final AppCompatCheckBox cbBankName;

  @NonNull
  public final AppCompatCheckBox cbBranch;

  @NonNull
  public final AppCompatCheckBox cbIfscCode;

  @NonNull
  public final AppCompatCheckBox cbSelectAll;

  @NonNull
  public final AppCompatImageView imlogo;

  @NonNull
  public final ConstraintLayout tvHeader;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final View view;

  /**
   * Stores each view as given without checks, since bind has already confirmed that every one is
   * non-null.
   */
  private DialogFragmentShareAccountDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomButtonFull btnShare, @NonNull AppCompatCheckBox cbAccName,
      @NonNull AppCompatCheckBox cbAccNo, @NonNull AppCompatCheckBox cbAccType,
      @NonNull AppCompatCheckBox cbBankName, @NonNull AppCompatCheckBox cbBranch,
      @NonNull AppCompatCheckBox cbIfscCode, @NonNull AppCompatCheckBox cbSelectAll,
      @NonNull AppCompatImageView imlogo, @NonNull ConstraintLayout tvHeader,
      @NonNull AppCompatTextView tvWelcome, @NonNull View view) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.cbAccName = cbAccName;
    this.cbAccNo = cbAccNo;
    this.cbAccType = cbAccType;
    this.cbBankName = cbBankName;
    this.cbBranch = cbBranch;
    this.cbIfscCode = cbIfscCode;
    this.cbSelectAll = cbSelectAll;
    this.imlogo = imlogo;
    this.tvHeader = tvHeader;
    this.tvWelcome = tvWelcome;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same instance bind received, so showing this view shows every bound child.
    return rootView;
  }

  @NonNull
  public static DialogFragmentShareAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container; use the
    // three-argument form when a parent should supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentShareAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs to cast. A non-null parent here only supplies layout params
    // until the optional addView below.
    View root = inflater.inflate(R.layout.dialog_fragment_share_account_details, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentShareAccountDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id to the error below.
    int id;
    // Each step sets id before searching, so on a break id names the view that failed. Checks run
    // in declaration order: a layout lacking both cbBranch and imlogo reports cbBranch.
    missingId: {
      id = R.id.btnShare;
      // findChildViewById searches the root's descendants and casts the result to the declared
      // type, so a view of another type under this id throws ClassCastException here rather than
      // the missing-view error.
      CustomButtonFull btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cbAccName;
      AppCompatCheckBox cbAccName = ViewBindings.findChildViewById(rootView, id);
      if (cbAccName == null) {
        break missingId;
      }

      id = R.id.cbAccNo;
      AppCompatCheckBox cbAccNo = ViewBindings.findChildViewById(rootView, id);
      if (cbAccNo == null) {
        break missingId;
      }

      id = R.id.cbAccType;
      AppCompatCheckBox cbAccType = ViewBindings.findChildViewById(rootView, id);
      if (cbAccType == null) {
        break missingId;
      }

      id = R.id.cbBankName;
      AppCompatCheckBox cbBankName = ViewBindings.findChildViewById(rootView, id);
      if (cbBankName == null) {
        break missingId;
      }

      id = R.id.cbBranch;
      AppCompatCheckBox cbBranch = ViewBindings.findChildViewById(rootView, id);
      if (cbBranch == null) {
        break missingId;
      }

      id = R.id.cbIfscCode;
      AppCompatCheckBox cbIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (cbIfscCode == null) {
        break missingId;
      }

      id = R.id.cbSelectAll;
      AppCompatCheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.imlogo;
      AppCompatImageView imlogo = ViewBindings.findChildViewById(rootView, id);
      if (imlogo == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      ConstraintLayout tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast throws ClassCastException if
      // the layout's top view is not a LinearLayoutCompat.
      return new DialogFragmentShareAccountDetailsBinding((LinearLayoutCompat) rootView, btnShare,
          cbAccName, cbAccNo, cbAccType, cbBankName, cbBranch, cbIfscCode, cbSelectAll, imlogo,
          tvHeader, tvWelcome, view);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result of bind a complete binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
