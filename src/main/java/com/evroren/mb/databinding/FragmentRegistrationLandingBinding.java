/*
 * Holds direct references to the views of the registration landing layout, so callers can reach
 * them without repeated id lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated view straight to bind. bind
 * looks up each required child by id in a fixed order. It builds the holder only when all eleven
 * are found, and the first absent one aborts with an exception naming that id. Every field is
 * final, so the references stay those found at bind time.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.CustomButton;

public final class FragmentRegistrationLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnGetSetGo;

  @NonNull
  public final CustomButton btnLetsDoIt;

  @NonNull
  public final ImageView imgAppLog;

  @NonNull
  public final LinearLayoutCompat llLay;

  @NonNull
  public final TextView txtHaveAccount;

  @NonNull
  public final TextView txtHaveAccountMsg;

  @NonNull
  public final TextView txtLanguage;

  @NonNull
  public final TextView txtNotHaveAccount;

  @NonNull
  public final TextView txtNotHaveAccountMsg;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtVersion;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null as the
   * annotations promise.
   */
  private FragmentRegistrationLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnGetSetGo, @NonNull CustomButton btnLetsDoIt,
      @NonNull ImageView imgAppLog, @NonNull LinearLayoutCompat llLay,
      @NonNull TextView txtHaveAccount, @NonNull TextView txtHaveAccountMsg,
      @NonNull TextView txtLanguage, @NonNull TextView txtNotHaveAccount,
      @NonNull TextView txtNotHaveAccountMsg, @NonNull TextView txtPrivacyPolicy,
      @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.btnGetSetGo = btnGetSetGo;
    this.btnLetsDoIt = btnLetsDoIt;
    this.imgAppLog = imgAppLog;
    this.llLay = llLay;
    this.txtHaveAccount = txtHaveAccount;
    this.txtHaveAccountMsg = txtHaveAccountMsg;
    this.txtLanguage = txtLanguage;
    this.txtNotHaveAccount = txtNotHaveAccount;
    this.txtNotHaveAccountMsg = txtNotHaveAccountMsg;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // false is passed even when attaching, because LayoutInflater returns the parent rather than
    // the inflated view when it attaches itself. Attaching by hand below keeps root as the
    // layout's own top view, while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_registration_landing, parent, false);
    if (attachToRoot) {
      // parent must be non-null whenever attachToRoot is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationLandingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order. If btnGetSetGo and txtVersion were both absent, only
      // btnGetSetGo would be reported, because the first null breaks out of the block.
      id = R.id.btnGetSetGo;
      CustomButton btnGetSetGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGetSetGo == null) {
        break missingId;
      }

      id = R.id.btnLetsDoIt;
      CustomButton btnLetsDoIt = ViewBindings.findChildViewById(rootView, id);
      if (btnLetsDoIt == null) {
        break missingId;
      }

      id = R.id.imgAppLog;
      ImageView imgAppLog = ViewBindings.findChildViewById(rootView, id);
      if (imgAppLog == null) {
        break missingId;
      }

      id = R.id.llLay;
      LinearLayoutCompat llLay = ViewBindings.findChildViewById(rootView, id);
      if (llLay == null) {
        break missingId;
      }

      id = R.id.txtHaveAccount;
      TextView txtHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtHaveAccount == null) {
        break missingId;
      }

      id = R.id.txtHaveAccountMsg;
      TextView txtHaveAccountMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtHaveAccountMsg == null) {
        break missingId;
      }

      id = R.id.txtLanguage;
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = R.id.txtNotHaveAccount;
      TextView txtNotHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtNotHaveAccount == null) {
        break missingId;
      }

      id = R.id.txtNotHaveAccountMsg;
      TextView txtNotHaveAccountMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtNotHaveAccountMsg == null) {
        break missingId;
      }

      id = R.id.txtPrivacyPolicy;
      TextView txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // The cast needs the bound view to be a ConstraintLayout; any other type fails here with a
      // ClassCastException rather than the missing-view error.
      return new FragmentRegistrationLandingBinding((ConstraintLayout) rootView, btnGetSetGo,
          btnLetsDoIt, imgAppLog, llLay, txtHaveAccount, txtHaveAccountMsg, txtLanguage,
          txtNotHaveAccount, txtNotHaveAccountMsg, txtPrivacyPolicy, txtVersion);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // renders it in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
