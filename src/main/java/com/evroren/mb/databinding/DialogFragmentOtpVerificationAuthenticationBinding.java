/*
 * Binds the dialog_fragment_otp_verification_authentication layout, which combines an OTP input, a
 * date-of-birth picker text, a resend link, a timer and several status messages, to typed fields.
 * inflate builds the tree with the parent used only for layout params, attaches it when asked, and
 * delegates to bind. bind performs sixteen ordered child lookups and reports the first id that
 * yields no view. On success it casts the root to ConstraintLayout and passes everything to the
 * private constructor. Callers keep the binding and use its fields to show or hide the messages
 * and to read the OTP.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.CustomButtonFull;
import com.evroren.mb.customview.OtpEditText;

public final class DialogFragmentOtpVerificationAuthenticationBinding implements ViewBinding {
  /**
   * Returned by getRoot. No public field refers to the root, unlike the other dialog bindings that
   * expose it as mainLayAT.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButtonFull btnProceed;

  /**
   * Declared as a plain TextView, so bind accepts any TextView subclass under this id.
   */
  @NonNull
  public final TextView editDOB;

  /**
   * Its type comes from the app's own customview package. A view with this id of any other class
   * fails with ClassCastException in bind.
   */
  @NonNull
  public final OtpEditText etEnterOtp;

  @NonNull
  public final ImageView imgBack;

  /**
   * A container found by id like the other views. Its children are not bound individually unless
   * they appear as their own fields.
   */
  @NonNull
  public final LinearLayoutCompat layAdditionalinfo;

  @NonNull
  public final AppCompatTextView tvAuthentication;

  @NonNull
  public final AppCompatTextView tvAuthenticationMsg;

  @NonNull
  public final AppCompatTextView tvDobErroMsg;

  @NonNull
  public final AppCompatTextView tvDobMsgSucc;

  @NonNull
  public final AppCompatTextView tvErroMessage;

  @NonNull
  public final AppCompatTextView tvOtpMessage;

  @NonNull
  public final AppCompatTextView tvOtpTitle;

  @NonNull
  public final AppCompatTextView tvResendOtp;

  @NonNull
  public final AppCompatTextView tvSelectDob;

  @NonNull
  public final AppCompatTextView tvTimer;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Only reachable through bind, after all sixteen lookups have returned non-null views, so every
   * public field holds a live view.
   */
  private DialogFragmentOtpVerificationAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonFull btnProceed, @NonNull TextView editDOB,
      @NonNull OtpEditText etEnterOtp, @NonNull ImageView imgBack,
      @NonNull LinearLayoutCompat layAdditionalinfo, @NonNull AppCompatTextView tvAuthentication,
      @NonNull AppCompatTextView tvAuthenticationMsg, @NonNull AppCompatTextView tvDobErroMsg,
      @NonNull AppCompatTextView tvDobMsgSucc, @NonNull AppCompatTextView tvErroMessage,
      @NonNull AppCompatTextView tvOtpMessage, @NonNull AppCompatTextView tvOtpTitle,
      @NonNull AppCompatTextView tvResendOtp, @NonNull AppCompatTextView tvSelectDob,
      @NonNull AppCompatTextView tvTimer, @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.editDOB = editDOB;
    this.etEnterOtp = etEnterOtp;
    this.imgBack = imgBack;
    this.layAdditionalinfo = layAdditionalinfo;
    this.tvAuthentication = tvAuthentication;
    this.tvAuthenticationMsg = tvAuthenticationMsg;
    this.tvDobErroMsg = tvDobErroMsg;
    this.tvDobMsgSucc = tvDobMsgSucc;
    this.tvErroMessage = tvErroMessage;
    this.tvOtpMessage = tvOtpMessage;
    this.tvOtpTitle = tvOtpTitle;
    this.tvResendOtp = tvResendOtp;
    this.tvSelectDob = tvSelectDob;
    this.tvTimer = tvTimer;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentOtpVerificationAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentOtpVerificationAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflation never attaches by itself; the optional addView below
    // does it. That makes attachToParent true with a null parent fail.
    View root = inflater.inflate(R.layout.dialog_fragment_otp_verification_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentOtpVerificationAuthenticationBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out so its id can be reported below.
    int id;
    // id is overwritten before each search, so a break leaves it naming the failing view. If only
    // tvTimer is absent, fourteen lookups succeed, the fifteenth breaks with id equal to
    // R.id.tvTimer, and tvWelcome is never searched.
    missingId: {
      id = R.id.btnProceed;
      // The generic lookup is cast on assignment; a view with this id of another class throws
      // ClassCastException, not the missing-view error.
      CustomButtonFull btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.editDOB;
      TextView editDOB = ViewBindings.findChildViewById(rootView, id);
      if (editDOB == null) {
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

      id = R.id.layAdditionalinfo;
      LinearLayoutCompat layAdditionalinfo = ViewBindings.findChildViewById(rootView, id);
      if (layAdditionalinfo == null) {
        break missingId;
      }

      id = R.id.tvAuthentication;
      AppCompatTextView tvAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthentication == null) {
        break missingId;
      }

      id = R.id.tvAuthenticationMsg;
      AppCompatTextView tvAuthenticationMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthenticationMsg == null) {
        break missingId;
      }

      id = R.id.tvDobErroMsg;
      AppCompatTextView tvDobErroMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDobErroMsg == null) {
        break missingId;
      }

      id = R.id.tvDobMsgSucc;
      AppCompatTextView tvDobMsgSucc = ViewBindings.findChildViewById(rootView, id);
      if (tvDobMsgSucc == null) {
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

      id = R.id.tvSelectDob;
      AppCompatTextView tvSelectDob = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDob == null) {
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

      // The root cast happens only after every lookup succeeds. A root that is not a
      // ConstraintLayout therefore surfaces as a ClassCastException only when no child is missing.
      return new DialogFragmentOtpVerificationAuthenticationBinding((ConstraintLayout) rootView,
          btnProceed, editDOB, etEnterOtp, imgBack, layAdditionalinfo, tvAuthentication,
          tvAuthenticationMsg, tvDobErroMsg, tvDobMsgSucc, tvErroMessage, tvOtpMessage, tvOtpTitle,
          tvResendOtp, tvSelectDob, tvTimer, tvWelcome);
    }
    // Reached only by a break from the block above. The qualified resource name, such as
    // package:id/tvTimer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
