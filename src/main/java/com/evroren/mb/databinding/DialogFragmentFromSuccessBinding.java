/*
 * Binds the views of the dialog_fragment_from_success layout to typed final fields. An instance
 * comes either from inflate, which inflates the layout and passes its root to bind, or from bind
 * called on a root inflated elsewhere. bind looks up each child by R.id in a fixed order and
 * throws a NullPointerException naming the first one absent, so a returned binding has no null
 * field. The root must be a CoordinatorLayout, and it is exposed both by getRoot and as welcome.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.CustomButtonFull;

public final class DialogFragmentFromSuccessBinding implements ViewBinding {
  /**
   * The same CoordinatorLayout instance as welcome.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomButtonFull btnYes;

  @NonNull
  public final AppCompatImageView imClose;

  @NonNull
  public final AppCompatImageView imCross;

  @NonNull
  public final AppCompatImageView imSucc;

  @NonNull
  public final ConstraintLayout topLaySuccess;

  @NonNull
  public final LinearLayoutCompat toplin;

  @NonNull
  public final AppCompatTextView tvForm15Succ;

  @NonNull
  public final AppCompatTextView tvfdSuccess;

  /**
   * Not looked up by id: bind sets it to the root itself, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final CoordinatorLayout welcome;

  private DialogFragmentFromSuccessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomButtonFull btnYes, @NonNull AppCompatImageView imClose,
      @NonNull AppCompatImageView imCross, @NonNull AppCompatImageView imSucc,
      @NonNull ConstraintLayout topLaySuccess, @NonNull LinearLayoutCompat toplin,
      @NonNull AppCompatTextView tvForm15Succ, @NonNull AppCompatTextView tvfdSuccess,
      @NonNull CoordinatorLayout welcome) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.imClose = imClose;
    this.imCross = imCross;
    this.imSucc = imSucc;
    this.topLaySuccess = topLaySuccess;
    this.toplin = toplin;
    this.tvForm15Succ = tvForm15Succ;
    this.tvfdSuccess = tvfdSuccess;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentFromSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentFromSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, not parent; a given
    // parent still supplies the root's LayoutParams, and passing true for attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_from_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentFromSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // A break leaves id set to the view that was not found and skips the return.
    missingId: {
      id = R.id.btnYes;
      CustomButtonFull btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.imClose;
      AppCompatImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.imCross;
      AppCompatImageView imCross = ViewBindings.findChildViewById(rootView, id);
      if (imCross == null) {
        break missingId;
      }

      id = R.id.imSucc;
      AppCompatImageView imSucc = ViewBindings.findChildViewById(rootView, id);
      if (imSucc == null) {
        break missingId;
      }

      id = R.id.topLaySuccess;
      ConstraintLayout topLaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (topLaySuccess == null) {
        break missingId;
      }

      id = R.id.toplin;
      LinearLayoutCompat toplin = ViewBindings.findChildViewById(rootView, id);
      if (toplin == null) {
        break missingId;
      }

      id = R.id.tvForm15Succ;
      AppCompatTextView tvForm15Succ = ViewBindings.findChildViewById(rootView, id);
      if (tvForm15Succ == null) {
        break missingId;
      }

      id = R.id.tvfdSuccess;
      AppCompatTextView tvfdSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvfdSuccess == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a missing child is reported as a
      // NullPointerException first. A root that is not a CoordinatorLayout throws
      // ClassCastException only when all children exist.
      CoordinatorLayout welcome = (CoordinatorLayout) rootView;

      // Arguments must follow the constructor's order, because the three AppCompatImageView and
      // two AppCompatTextView parameters could be swapped without a compile error.
      return new DialogFragmentFromSuccessBinding((CoordinatorLayout) rootView, btnYes, imClose,
          imCross, imSucc, topLaySuccess, toplin, tvForm15Succ, tvfdSuccess, welcome);
    }
    // The message names the full resource, e.g. "com.evroren.mb:id/imClose".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
