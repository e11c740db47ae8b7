/*
 * Binds the views of the OTP verification dialog layout to typed fields through the same inflate,
 * bind and private-constructor sequence. Inflate builds the tree, bind finds each of the nine
 * required children by id, and the constructor stores them. Any child not found ends bind with an
 * exception naming its id, so an existing instance never holds a null field.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.OtpEditText;

public final class DialogFragmentVerificationOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnProcced;

  /**
   * A view with this id that is not an OtpEditText or a subclass of it makes bind throw
   * ClassCastException at the lookup.
   */
  @NonNull
  public final OtpEditText etEnterOtp;

  @NonNull
  public final AppCompatImageView imBack;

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

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private: instances come only from bind, after every argument has been checked for null.
   */
  private DialogFragmentVerificationOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnProcced, @NonNull OtpEditText etEnterOtp,
      @NonNull AppCompatImageView imBack, @NonNull AppCompatTextView tvErroMessage,
      @NonNull AppCompatTextView tvOtpMessage, @NonNull AppCompatTextView tvOtpTitle,
      @NonNull AppCompatTextView tvResendOtp, @NonNull AppCompatTextView tvTimer,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnProcced = btnProcced;
    this.etEnterOtp = etEnterOtp;
    this.imBack = imBack;
    this.tvErroMessage = tvErroMessage;
    this.tvOtpMessage = tvOtpMessage;
    this.tvOtpTitle = tvOtpTitle;
    this.tvResendOtp = tvResendOtp;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentVerificationOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only supplies layout parameters for the root. When
   * attachment is asked for, it happens through the explicit addView, which needs a non-null
   * parent.
   */
  @NonNull
  public static DialogFragmentVerificationOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_verification_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in declaration order and stops at the first absent one. If both tvTimer and tvTitle
   * are missing, only tvTimer is reported, because the break happens before tvTitle is looked up.
   */
  @NonNull
  public static DialogFragmentVerificationOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Leaving this block by break skips the return and goes to the error code, with id still
    // naming the failed lookup.
    missingId: {
      id = R.id.btnProcced;
      AppCompatButton btnProcced = ViewBindings.findChildViewById(rootView, id);
      if (btnProcced == null) {
        break missingId;
      }

      id = R.id.etEnterOtp;
      OtpEditText etEnterOtp = ViewBindings.findChildViewById(rootView, id);
      if (etEnterOtp == null) {
        break missingId;
      }

      id = R.id.imBack;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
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

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root type throws ClassCastException
      // here even though all children were found.
      return new DialogFragmentVerificationOtpBinding((ConstraintLayout) rootView, btnProcced,
          etEnterOtp, imBack, tvErroMessage, tvOtpMessage, tvOtpTitle, tvResendOtp, tvTimer,
          tvTitle);
    }
    // Converts the integer id of the failed lookup to its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
