/*
 * Gives typed access to the views of the dialog_fragment_otp_verification layout: an OTP field, a
 * proceed button, a back image, and title, message, error, resend and timer texts. inflate
 * produces the tree and calls bind. bind checks eight children in a fixed order, throws with the
 * first missing id, and otherwise builds the binding around the root ConstraintLayout. Compared
 * with the authentication variant, this layout has no date-of-birth views and its button is a
 * CustomButton rather than a CustomButtonFull.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.CustomButton;
import com.evroren.mb.customview.OtpEditText;

public final class DialogFragmentOtpVerificationBinding implements ViewBinding {
  /**
   * The inflated root, handed back by getRoot for use as the dialog content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CustomButton. A layout that places a different button class under this id fails in
   * bind with ClassCastException.
   */
  @NonNull
  public final CustomButton btnProceed;

  @NonNull
  public final OtpEditText etEnterOtp;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatTextView tvErroMessage;

  @NonNull
  public final AppCompatTextView tvOtpMessage;

  @NonNull
  public final AppCompatTextView tvOtpTitle;

  @NonNull
  public final AppCompatTextView tvResendOtp;

  @NonNull
  public final AppCompatTextView tvTimer;

  /**
   * Private; bind is the only caller and runs it only when all eight lookups succeed, so no field
   * can be null.
   */
  private DialogFragmentOtpVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnProceed, @NonNull OtpEditText etEnterOtp,
      @NonNull ImageView imgBack, @NonNull AppCompatTextView tvErroMessage,
      @NonNull AppCompatTextView tvOtpMessage, @NonNull AppCompatTextView tvOtpTitle,
      @NonNull AppCompatTextView tvResendOtp, @NonNull AppCompatTextView tvTimer) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.etEnterOtp = etEnterOtp;
    this.imgBack = imgBack;
    this.tvErroMessage = tvErroMessage;
    this.tvOtpMessage = tvOtpMessage;
    this.tvOtpTitle = tvOtpTitle;
    this.tvResendOtp = tvResendOtp;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, with attachToRoot false. Attaching happens
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_otp_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentOtpVerificationBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out so its id can be reported below.
    int id;
    // Each lookup first stores its id. For example, a missing tvOtpMessage breaks out with id
    // equal to R.id.tvOtpMessage, and tvOtpTitle, tvResendOtp and tvTimer are left unchecked.
    missingId: {
      id = R.id.btnProceed;
      CustomButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.etEnterOtp;
      OtpEditText etEnterOtp = ViewBindings.findChildViewById(rootView, id);
      if (etEnterOtp == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tvErroMessage;
      AppCompatTextView tvErroMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErroMessage == null) {
        break missingId;
      }

      id = R.id.tvOtpMessage;
      AppCompatTextView tvOtpMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpMessage == null) {
        break missingId;
      }

      id = R.id.tvOtpTitle;
      AppCompatTextView tvOtpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpTitle == null) {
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

      // The root is cast only after all lookups pass, so a missing child is always reported before
      // a wrong root class.
      return new DialogFragmentOtpVerificationBinding((ConstraintLayout) rootView, btnProceed,
          etEnterOtp, imgBack, tvErroMessage, tvOtpMessage, tvOtpTitle, tvResendOtp, tvTimer);
    }
    // getResourceName converts the failing id into a package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
