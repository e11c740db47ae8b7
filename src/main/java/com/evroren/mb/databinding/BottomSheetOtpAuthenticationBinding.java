/*
 * Inflates or wraps the OTP bottom-sheet layout and exposes its ten required child views as typed
 * final fields, keeping the CoordinatorLayout root private behind getRoot. Both inflate overloads
 * end in bind, which is the only caller of the private constructor, so every instance holds
 * non-null references to all of these views. bind checks each id in a fixed order and throws as
 * soon as one is absent, so it never returns a partly bound object.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.OtpEditText;

public final class BottomSheetOtpAuthenticationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnDisable;

  /**
   * This field is assigned from a generic lookup, so a view that has this id but is not an
   * OtpEditText throws ClassCastException inside bind instead of yielding null.
   */
  @NonNull
  public final OtpEditText etEnterOtp;

  @NonNull
  public final ConstraintLayout layCustomer;

  @NonNull
  public final AppCompatTextView otpMsg;

  @NonNull
  public final FrameLayout scTop;

  @NonNull
  public final LinearLayoutCompat toplin;

  @NonNull
  public final AppCompatTextView tvErroMessage;

  @NonNull
  public final AppCompatTextView tvResendOtp;

  @NonNull
  public final AppCompatTextView tvTimer;

  @NonNull
  public final AppCompatTextView tvWelcome;

  private BottomSheetOtpAuthenticationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnDisable, @NonNull OtpEditText etEnterOtp,
      @NonNull ConstraintLayout layCustomer, @NonNull AppCompatTextView otpMsg,
      @NonNull FrameLayout scTop, @NonNull LinearLayoutCompat toplin,
      @NonNull AppCompatTextView tvErroMessage, @NonNull AppCompatTextView tvResendOtp,
      @NonNull AppCompatTextView tvTimer, @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.btnDisable = btnDisable;
    this.etEnterOtp = etEnterOtp;
    this.layCustomer = layCustomer;
    this.otpMsg = otpMsg;
    this.scTop = scTop;
    this.toplin = toplin;
    this.tvErroMessage = tvErroMessage;
    this.tvResendOtp = tvResendOtp;
    this.tvTimer = tvTimer;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOtpAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOtpAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is handled by hand below, so the returned view is the layout's own root and not
    // the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_otp_authentication, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view tree that is already inflated. rootView must itself be a CoordinatorLayout, or
   * the cast in the return throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static BottomSheetOtpAuthenticationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches only beneath rootView and skips rootView itself, so each id
      // checked here must sit on a descendant.
      id = R.id.btnDisable;
      AppCompatButton btnDisable = ViewBindings.findChildViewById(rootView, id);
      if (btnDisable == null) {
        break missingId;
      }

      id = R.id.etEnterOtp;
      OtpEditText etEnterOtp = ViewBindings.findChildViewById(rootView, id);
      if (etEnterOtp == null) {
        break missingId;
      }

      id = R.id.layCustomer;
      ConstraintLayout layCustomer = ViewBindings.findChildViewById(rootView, id);
      if (layCustomer == null) {
        break missingId;
      }

      id = R.id.otpMsg;
      AppCompatTextView otpMsg = ViewBindings.findChildViewById(rootView, id);
      if (otpMsg == null) {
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

      id = R.id.tvErroMessage;
      AppCompatTextView tvErroMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErroMessage == null) {
        break missingId;
      }

      id = R.id.tvResendOtp;
      AppCompatTextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      return new BottomSheetOtpAuthenticationBinding((CoordinatorLayout) rootView, btnDisable,
          etEnterOtp, layCustomer, otpMsg, scTop, toplin, tvErroMessage, tvResendOtp, tvTimer,
          tvWelcome);
    }
    // id still holds the last id assigned, which is the one that was missing. For example, if
    // btnDisable is found but etEnterOtp is not, id equals R.id.etEnterOtp and getResourceName
    // yields a name of the form package:id/etEnterOtp, so the exception names the exact absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
