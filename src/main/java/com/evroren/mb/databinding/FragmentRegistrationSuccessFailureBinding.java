/*
 * Collects the seventeen required views of the registration outcome layout into one holder whose
 * root is a LinearLayoutCompat. Callers get it from inflate, which inflates the layout and passes
 * the result to bind, or from bind on an existing view. bind fetches the views one id at a time in
 * declaration order. It builds the holder only when none is missing, and otherwise reports the
 * first missing id. The containers bound as success and viewFailed are both required alongside
 * every other view, so whichever one a caller shows, it holds references to both.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.CustomButton;

public final class FragmentRegistrationSuccessFailureBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomButton btnProceed;

  @NonNull
  public final CustomButton btnTryAgain;

  @NonNull
  public final ImageView imgAppLog;

  @NonNull
  public final RelativeLayout laySuccess;

  /**
   * A ConstraintLayout bound under the id success. It and viewFailed are both required, so
   * removing either container from the layout makes bind throw.
   */
  @NonNull
  public final ConstraintLayout success;

  @NonNull
  public final AppCompatImageView successAnimation;

  @NonNull
  public final TextView tvColon;

  @NonNull
  public final TextView txtContactInfo;

  @NonNull
  public final TextView txtFailInfo;

  @NonNull
  public final TextView txtFailRegistration;

  @NonNull
  public final TextView txtFailRegistrationMsg;

  @NonNull
  public final TextView txtGreetingMsg;

  @NonNull
  public final TextView txtLoginSuccess;

  @NonNull
  public final TextView txtLoginSuccessDateTime;

  @NonNull
  public final TextView txtSuccessReg;

  @NonNull
  public final TextView txtSuccessRegMsg;

  @NonNull
  public final ConstraintLayout viewFailed;

  /**
   * Called only from bind, with all seventeen views already checked non-null; the argument order
   * must match the order bind passes them in.
   */
  private FragmentRegistrationSuccessFailureBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomButton btnProceed, @NonNull CustomButton btnTryAgain,
      @NonNull ImageView imgAppLog, @NonNull RelativeLayout laySuccess,
      @NonNull ConstraintLayout success, @NonNull AppCompatImageView successAnimation,
      @NonNull TextView tvColon, @NonNull TextView txtContactInfo, @NonNull TextView txtFailInfo,
      @NonNull TextView txtFailRegistration, @NonNull TextView txtFailRegistrationMsg,
      @NonNull TextView txtGreetingMsg, @NonNull TextView txtLoginSuccess,
      @NonNull TextView txtLoginSuccessDateTime, @NonNull TextView txtSuccessReg,
      @NonNull TextView txtSuccessRegMsg, @NonNull ConstraintLayout viewFailed) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.btnTryAgain = btnTryAgain;
    this.imgAppLog = imgAppLog;
    this.laySuccess = laySuccess;
    this.success = success;
    this.successAnimation = successAnimation;
    this.tvColon = tvColon;
    this.txtContactInfo = txtContactInfo;
    this.txtFailInfo = txtFailInfo;
    this.txtFailRegistration = txtFailRegistration;
    this.txtFailRegistrationMsg = txtFailRegistrationMsg;
    this.txtGreetingMsg = txtGreetingMsg;
    this.txtLoginSuccess = txtLoginSuccess;
    this.txtLoginSuccessDateTime = txtLoginSuccessDateTime;
    this.txtSuccessReg = txtSuccessReg;
    this.txtSuccessRegMsg = txtSuccessRegMsg;
    this.viewFailed = viewFailed;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationSuccessFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationSuccessFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing false keeps the return value the inflated LinearLayoutCompat; with true the inflater
    // would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_registration_success_failure, parent, false);
    if (attachToRoot) {
      // A null parent with attachToRoot true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationSuccessFailureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first null, so only the earliest missing view in this order is ever
      // named.
      id = R.id.btnProceed;
      CustomButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      CustomButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.imgAppLog;
      ImageView imgAppLog = ViewBindings.findChildViewById(rootView, id);
      if (imgAppLog == null) {
        break missingId;
      }

      id = R.id.laySuccess;
      RelativeLayout laySuccess = ViewBindings.findChildViewById(rootView, id);
      if (laySuccess == null) {
        break missingId;
      }

      // The search covers the descendants below rootView, so a view can sit inside another bound
      // container and still be found here.
      id = R.id.success;
      ConstraintLayout success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      id = R.id.successAnimation;
      AppCompatImageView successAnimation = ViewBindings.findChildViewById(rootView, id);
      if (successAnimation == null) {
        break missingId;
      }

      id = R.id.tvColon;
      TextView tvColon = ViewBindings.findChildViewById(rootView, id);
      if (tvColon == null) {
        break missingId;
      }

      id = R.id.txtContactInfo;
      TextView txtContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtContactInfo == null) {
        break missingId;
      }

      id = R.id.txtFailInfo;
      TextView txtFailInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtFailInfo == null) {
        break missingId;
      }

      id = R.id.txtFailRegistration;
      TextView txtFailRegistration = ViewBindings.findChildViewById(rootView, id);
      if (txtFailRegistration == null) {
        break missingId;
      }

      id = R.id.txtFailRegistrationMsg;
      TextView txtFailRegistrationMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtFailRegistrationMsg == null) {
        break missingId;
      }

      id = R.id.txtGreetingMsg;
      TextView txtGreetingMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtGreetingMsg == null) {
        break missingId;
      }

      id = R.id.txtLoginSuccess;
      TextView txtLoginSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginSuccess == null) {
        break missingId;
      }

      id = R.id.txtLoginSuccessDateTime;
      TextView txtLoginSuccessDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginSuccessDateTime == null) {
        break missingId;
      }

      id = R.id.txtSuccessReg;
      TextView txtSuccessReg = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessReg == null) {
        break missingId;
      }

      id = R.id.txtSuccessRegMsg;
      TextView txtSuccessRegMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessRegMsg == null) {
        break missingId;
      }

      // viewFailed is the last check; passing it means every required view exists.
      id = R.id.viewFailed;
      ConstraintLayout viewFailed = ViewBindings.findChildViewById(rootView, id);
      if (viewFailed == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound view is not a LinearLayoutCompat,
      // which is separate from the missing-view error below.
      return new FragmentRegistrationSuccessFailureBinding((LinearLayoutCompat) rootView, btnProceed,
          btnTryAgain, imgAppLog, laySuccess, success, successAnimation, tvColon, txtContactInfo,
          txtFailInfo, txtFailRegistration, txtFailRegistrationMsg, txtGreetingMsg, txtLoginSuccess,
          txtLoginSuccessDateTime, txtSuccessReg, txtSuccessRegMsg, viewFailed);
    }
    // id holds whichever lookup broke out, e.g. R.id.tvColon if that view is absent, and
    // getResourceName turns it into the package:type/name text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
