/*
 * Inflates or binds R.layout.bottom_sheet_mpin_change_successfully and exposes its root
 * CoordinatorLayout plus eight descendant views as final fields. Either inflate overload hands the
 * root to bind. bind looks the views up by id in a fixed order and constructs the binding only
 * when all eight exist; otherwise it throws a NullPointerException naming the first absent id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class BottomSheetMpinChangeSuccessfullyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A button here, whereas the font-size sheet binds its btnClose id as an AppCompatImageView;
   * each binding checks only its own layout, so the shared id name carries no shared type.
   */
  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final LinearLayoutCompat layCustomer;

  @NonNull
  public final FrameLayout scTop;

  @NonNull
  public final LinearLayoutCompat toplin;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final AppCompatTextView txtGreeting;

  @NonNull
  public final AppCompatTextView txtGreetingMsg;

  /**
   * Private: bind is the only caller, and it passes views already checked for null.
   */
  private BottomSheetMpinChangeSuccessfullyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull ImageView imgSuccess,
      @NonNull LinearLayoutCompat layCustomer, @NonNull FrameLayout scTop,
      @NonNull LinearLayoutCompat toplin, @NonNull AppCompatTextView tvWelcome,
      @NonNull AppCompatTextView txtGreeting, @NonNull AppCompatTextView txtGreetingMsg) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgSuccess = imgSuccess;
    this.layCustomer = layCustomer;
    this.scTop = scTop;
    this.toplin = toplin;
    this.tvWelcome = tvWelcome;
    this.txtGreeting = txtGreeting;
    this.txtGreetingMsg = txtGreetingMsg;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMpinChangeSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, and addView below attaches the root once; parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static BottomSheetMpinChangeSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_mpin_change_successfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A failed lookup breaks out of the labeled block with id left at the id just searched, and
   * later ids are not searched.
   */
  @NonNull
  public static BottomSheetMpinChangeSuccessfullyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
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

      id = R.id.txtGreetingMsg;
      AppCompatTextView txtGreetingMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtGreetingMsg == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the cast throws ClassCastException if
      // the root is not a CoordinatorLayout.
      return new BottomSheetMpinChangeSuccessfullyBinding((CoordinatorLayout) rootView, btnClose,
          imgSuccess, layCustomer, scTop, toplin, tvWelcome, txtGreeting, txtGreetingMsg);
    }
    // For example, with txtGreeting absent the break there leaves id as R.id.txtGreeting, so the
    // message names it even if txtGreetingMsg is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
