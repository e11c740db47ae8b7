/*
 * Binds the five required views of the registration success layout (a proceed button, an image
 * view and three text views) to final fields of one holder. Both inflate overloads inflate the
 * layout and hand the result to bind, which checks each id in turn and throws on the first one it
 * cannot find.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class FragmentRegistrationSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final AppCompatImageView successAnimation;

  @NonNull
  public final TextView txtGreetingMsg;

  @NonNull
  public final TextView txtSuccessReg;

  @NonNull
  public final TextView txtSuccessRegMsg;

  private FragmentRegistrationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnProceed, @NonNull AppCompatImageView successAnimation,
      @NonNull TextView txtGreetingMsg, @NonNull TextView txtSuccessReg,
      @NonNull TextView txtSuccessRegMsg) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.successAnimation = successAnimation;
    this.txtGreetingMsg = txtGreetingMsg;
    this.txtSuccessReg = txtSuccessReg;
    this.txtSuccessRegMsg = txtSuccessRegMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater never attaches the view itself; attachment happens below, so root stays the
    // inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_registration_success, parent, false);
    if (attachToRoot) {
      // Throws on a null parent when attachToRoot is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The checks follow field order: a missing btnProceed is reported even if later views are
      // also missing.
      id = R.id.btnProceed;
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.successAnimation;
      AppCompatImageView successAnimation = ViewBindings.findChildViewById(rootView, id);
      if (successAnimation == null) {
        break missingId;
      }

      id = R.id.txtGreetingMsg;
      TextView txtGreetingMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtGreetingMsg == null) {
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

      // Only reached when all five lookups returned non-null views.
      return new FragmentRegistrationSuccessBinding((ConstraintLayout) rootView, btnProceed,
          successAnimation, txtGreetingMsg, txtSuccessReg, txtSuccessRegMsg);
    }
    // The break leaves id at the failed lookup, e.g. R.id.txtGreetingMsg when that view is absent,
    // and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
