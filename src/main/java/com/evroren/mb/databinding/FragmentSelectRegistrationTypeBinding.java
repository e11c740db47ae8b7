/*
 * Binds the fragment_select_registration_type layout: a back image, two logos, two RelativeLayout
 * sections and two text views under a ConstraintLayout root. Either inflate overload builds the
 * tree and delegates to bind. bind may also be given an existing root directly. bind looks up all
 * seven children one after another. It returns a binding only when every child exists and throws a
 * NullPointerException naming the first absent id otherwise, so callers can use each public field
 * without null checks.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class FragmentSelectRegistrationTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAccLogo;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageView imgCardLogo;

  @NonNull
  public final RelativeLayout layCardDetail;

  @NonNull
  public final RelativeLayout layPersonalDetails;

  @NonNull
  public final AppCompatTextView txtCompleteRegister;

  @NonNull
  public final TextView txtCompleteRegisterMsg;

  /**
   * Private, and reached only from bind after all seven lookups succeed. All fields are final and
   * set once, so the binding never changes after construction.
   */
  private FragmentSelectRegistrationTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAccLogo, @NonNull AppCompatImageView imgBack,
      @NonNull ImageView imgCardLogo, @NonNull RelativeLayout layCardDetail,
      @NonNull RelativeLayout layPersonalDetails, @NonNull AppCompatTextView txtCompleteRegister,
      @NonNull TextView txtCompleteRegisterMsg) {
    this.rootView = rootView;
    this.imgAccLogo = imgAccLogo;
    this.imgBack = imgBack;
    this.imgCardLogo = imgCardLogo;
    this.layCardDetail = layCardDetail;
    this.layPersonalDetails = layPersonalDetails;
    this.txtCompleteRegister = txtCompleteRegister;
    this.txtCompleteRegisterMsg = txtCompleteRegisterMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectRegistrationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectRegistrationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, even when attachToParent is true; the addView below
    // does the attaching instead. Passing parent still lets the root get params suited to it.
    View root = inflater.inflate(R.layout.fragment_select_registration_type, parent, false);
    // A true flag with a null parent reaches parent.addView, so callers must pair attaching with a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectRegistrationTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step writes the id first and then checks the result, so a break always leaves id
      // pointing at the failed view. The order of steps fixes which id is reported when several
      // are missing.
      id = R.id.imgAccLogo;
      ImageView imgAccLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAccLogo == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCardLogo;
      ImageView imgCardLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCardLogo == null) {
        break missingId;
      }

      id = R.id.layCardDetail;
      RelativeLayout layCardDetail = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layCardDetail == null) {
        break missingId;
      }

      id = R.id.layPersonalDetails;
      RelativeLayout layPersonalDetails = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layPersonalDetails == null) {
        break missingId;
      }

      id = R.id.txtCompleteRegister;
      AppCompatTextView txtCompleteRegister = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCompleteRegister == null) {
        break missingId;
      }

      id = R.id.txtCompleteRegisterMsg;
      TextView txtCompleteRegisterMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCompleteRegisterMsg == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only its
      // descendants. A root that is not a ConstraintLayout throws ClassCastException.
      return new FragmentSelectRegistrationTypeBinding((ConstraintLayout) rootView, imgAccLogo,
          imgBack, imgCardLogo, layCardDetail, layPersonalDetails, txtCompleteRegister,
          txtCompleteRegisterMsg);
    }
    // Example: imgAccLogo, imgBack and imgCardLogo are found, but layCardDetail is missing. The
    // break leaves id = R.id.layCardDetail, and the message ends with
    // "<package>:id/layCardDetail". The three later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
