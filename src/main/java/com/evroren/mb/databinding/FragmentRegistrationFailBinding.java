/*
 * Holds typed references to the ten child views of the fragment_registration_fail layout, with its
 * root ConstraintLayout returned by getRoot. inflate inflates the layout, optionally attaches it
 * to a parent, and passes the root to bind. bind looks up each child by ID in declaration order
 * and throws NullPointerException naming the first ID it cannot find, so an instance exists only
 * when all ten are present.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class FragmentRegistrationFailBinding implements ViewBinding {
  /**
   * Unlike the public fields, the root is not looked up by ID; bind casts the view it receives to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final ImageView imgAppLog;

  @NonNull
  public final RelativeLayout laySuccess;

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
  public final TextView txtLoginSuccess;

  @NonNull
  public final TextView txtLoginSuccessDateTime;

  private FragmentRegistrationFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTryAgain, @NonNull ImageView imgAppLog, @NonNull RelativeLayout laySuccess,
      @NonNull TextView tvColon, @NonNull TextView txtContactInfo, @NonNull TextView txtFailInfo,
      @NonNull TextView txtFailRegistration, @NonNull TextView txtFailRegistrationMsg,
      @NonNull TextView txtLoginSuccess, @NonNull TextView txtLoginSuccessDateTime) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.imgAppLog = imgAppLog;
    this.laySuccess = laySuccess;
    this.tvColon = tvColon;
    this.txtContactInfo = txtContactInfo;
    this.txtFailInfo = txtFailInfo;
    this.txtFailRegistration = txtFailRegistration;
    this.txtFailRegistrationMsg = txtFailRegistrationMsg;
    this.txtLoginSuccess = txtLoginSuccess;
    this.txtLoginSuccessDateTime = txtLoginSuccessDateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationFailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false is the only combination that needs no container; the root is
    // returned detached, and its XML layout attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout parameters for that
    // parent's type; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_registration_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationFailBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the error path after the block can name the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.btnTryAgain;
      // A view with this ID that is not a Button throws ClassCastException on assignment rather
      // than taking the missing-view path.
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // after all ten children were found.
      return new FragmentRegistrationFailBinding((ConstraintLayout) rootView, btnTryAgain,
          imgAppLog, laySuccess, tvColon, txtContactInfo, txtFailInfo, txtFailRegistration,
          txtFailRegistrationMsg, txtLoginSuccess, txtLoginSuccessDateTime);
    }
    // For example, a layout lacking txtFailInfo reaches this point after the five lookups before
    // it succeeded, with id still set to R.id.txtFailInfo, and the message carries that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
