/*
 * Inflates R.layout.bottom_sheet_email_update_successfully and binds eight of its child views,
 * including a plain ImageView next to AppCompat widgets, to typed fields. Callers obtain an
 * instance through inflate or bind. bind finds every required id under the root first and only
 * then builds the object, so each field is non-null from the start. A missing view stops
 * construction with a NullPointerException that carries the resource name of the first id not
 * found.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

/**
 * No setters exist and the constructor is private, so the view references change only by binding a
 * new root.
 */
public final class BottomSheetEmailUpdateSuccessfullyBinding implements ViewBinding {
  @NonNull private final CoordinatorLayout rootView;

  @NonNull public final AppCompatButton btnClose;

  @NonNull public final ImageView imgSuccess;

  @NonNull public final AppCompatImageView imlogo;

  @NonNull public final LinearLayoutCompat layCustomer;

  @NonNull public final FrameLayout scTop;

  @NonNull public final LinearLayoutCompat toplin;

  @NonNull public final AppCompatTextView tvWelcome;

  @NonNull public final AppCompatTextView txtGreeting;

  private BottomSheetEmailUpdateSuccessfullyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull ImageView imgSuccess,
      @NonNull AppCompatImageView imlogo, @NonNull LinearLayoutCompat layCustomer,
      @NonNull FrameLayout scTop, @NonNull LinearLayoutCompat toplin,
      @NonNull AppCompatTextView tvWelcome, @NonNull AppCompatTextView txtGreeting) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgSuccess = imgSuccess;
    this.imlogo = imlogo;
    this.layCustomer = layCustomer;
    this.scTop = scTop;
    this.toplin = toplin;
    this.tvWelcome = tvWelcome;
    this.txtGreeting = txtGreeting;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout cast in bind, the view under which every bound field was
    // found.
    return rootView;
  }

  @NonNull
  public static BottomSheetEmailUpdateSuccessfullyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, giving a detached root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEmailUpdateSuccessfullyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is always the layout's root; attaching
    // is done separately below, only on request.
    View root = inflater.inflate(R.layout.bottom_sheet_email_update_successfully, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEmailUpdateSuccessfullyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // Every break lands on the error path below, and the id assigned last names the failed
      // lookup; a tree with no btnClose, for example, reports btnClose before any other lookup
      // runs.
      id = R.id.btnClose;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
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

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.txtGreeting;
      AppCompatTextView txtGreeting = ViewBindings.findChildViewById(rootView, id);
      if (txtGreeting == null) {
        break missingId;
      }

      // Reached only when all eight views were found; a root that is not a CoordinatorLayout makes
      // this cast throw ClassCastException.
      return new BottomSheetEmailUpdateSuccessfullyBinding((CoordinatorLayout) rootView, btnClose,
          imgSuccess, imlogo, layCustomer, scTop, toplin, tvWelcome, txtGreeting);
    }
    // getResourceName turns the failed integer id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
