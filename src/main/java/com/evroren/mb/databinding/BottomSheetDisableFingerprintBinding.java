/*
 * Inflates R.layout.bottom_sheet_disable_fingerprint and keeps typed references to eight of its
 * child views, so callers skip repeated id lookups. Both inflate overloads end in bind, which can
 * also wrap a view inflated elsewhere. bind resolves every id before it calls the private
 * constructor, so no instance exists with a missing view. bind also requires the root to be a
 * CoordinatorLayout.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.CustomButtonFull;

/**
 * Instances come only from bind, so each public field holds a view found under rootView and never
 * changes afterwards.
 */
public final class BottomSheetDisableFingerprintBinding implements ViewBinding {
  @NonNull private final CoordinatorLayout rootView;

  @NonNull public final CustomButtonFull btnDisable;

  @NonNull public final AppCompatEditText editCurrentMpin;

  @NonNull public final LinearLayoutCompat layCustomer;

  @NonNull public final FrameLayout scTop;

  @NonNull public final LinearLayoutCompat toplin;

  @NonNull public final AppCompatTextView tvMessage;

  @NonNull public final AppCompatTextView tvWelcome;

  @NonNull public final AppCompatTextView txtMpin;

  private BottomSheetDisableFingerprintBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomButtonFull btnDisable, @NonNull AppCompatEditText editCurrentMpin,
      @NonNull LinearLayoutCompat layCustomer, @NonNull FrameLayout scTop,
      @NonNull LinearLayoutCompat toplin, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvWelcome, @NonNull AppCompatTextView txtMpin) {
    this.rootView = rootView;
    this.btnDisable = btnDisable;
    this.editCurrentMpin = editCurrentMpin;
    this.layCustomer = layCustomer;
    this.scTop = scTop;
    this.toplin = toplin;
    this.tvMessage = tvMessage;
    this.tvWelcome = tvWelcome;
    this.txtMpin = txtMpin;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the view given to bind; all bound fields were found beneath it.
    return rootView;
  }

  @NonNull
  public static BottomSheetDisableFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root and attaches it
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDisableFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true inflate would return the
    // parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.bottom_sheet_disable_fingerprint, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDisableFingerprintBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // Order matters for errors: if editCurrentMpin and txtMpin were both absent, the exception
      // would name editCurrentMpin, the earlier lookup.
      id = R.id.btnDisable;
      CustomButtonFull btnDisable = ViewBindings.findChildViewById(rootView, id);
      if (btnDisable == null) {
        break missingId;
      }

      id = R.id.editCurrentMpin;
      AppCompatEditText editCurrentMpin = ViewBindings.findChildViewById(rootView, id);
      if (editCurrentMpin == null) {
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

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.txtMpin;
      AppCompatTextView txtMpin = ViewBindings.findChildViewById(rootView, id);
      if (txtMpin == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a CoordinatorLayout.
      return new BottomSheetDisableFingerprintBinding((CoordinatorLayout) rootView, btnDisable,
          editCurrentMpin, layCustomer, scTop, toplin, tvMessage, tvWelcome, txtMpin);
    }
    // id still holds the last id tried, which is the one that failed; getResourceName renders it
    // as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
