/*
 * Gives typed access to the views of the fragment_generate_mpin_biometric layout, whose top view
 * is a RelativeLayout. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. bind looks up each required child by id in a fixed order. If all are found, it
 * builds one instance holding them; otherwise it throws, naming the first id it could not find.
 * Callers keep the instance, reach views through its public final fields, and use getRoot for the
 * top view to show or return from a fragment.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.CustomButton;

/**
 * Only bind can create instances because the constructor is private, and bind calls it only after
 * every lookup has returned a view, so no field is ever null.
 */
public final class FragmentGenerateMpinBiometricBinding implements ViewBinding {
  /**
   * Same object as cLay, since bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ImgInfo;

  @NonNull
  public final ToggleButton btnAllToggle;

  @NonNull
  public final CustomButton btnProceed;

  /**
   * Never looked up by id: bind stores the root view itself here, so this always equals getRoot().
   */
  @NonNull
  public final RelativeLayout cLay;

  @NonNull
  public final AppCompatEditText editMPin;

  @NonNull
  public final AppCompatEditText editReEnterMPin;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayoutCompat rLay;

  @NonNull
  public final RelativeLayout rrLay;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final AppCompatTextView tvTextInfo;

  @NonNull
  public final AppCompatTextView txtBiometric;

  @NonNull
  public final TextView txtMPin;

  @NonNull
  public final AppCompatTextView txtMpinBiometric;

  @NonNull
  public final AppCompatTextView txtMpinBiometricMsg;

  @NonNull
  public final TextView txtReEnterMPin;

  /**
   * Copies the views exactly as bind passes them and checks nothing itself; the non-null guarantee
   * depends on bind's checks.
   */
  private FragmentGenerateMpinBiometricBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ImgInfo, @NonNull ToggleButton btnAllToggle,
      @NonNull CustomButton btnProceed, @NonNull RelativeLayout cLay,
      @NonNull AppCompatEditText editMPin, @NonNull AppCompatEditText editReEnterMPin,
      @NonNull ImageView imgBack, @NonNull LinearLayoutCompat rLay, @NonNull RelativeLayout rrLay,
      @NonNull AppCompatTextView tvText, @NonNull AppCompatTextView tvTextInfo,
      @NonNull AppCompatTextView txtBiometric, @NonNull TextView txtMPin,
      @NonNull AppCompatTextView txtMpinBiometric, @NonNull AppCompatTextView txtMpinBiometricMsg,
      @NonNull TextView txtReEnterMPin) {
    this.rootView = rootView;
    this.ImgInfo = ImgInfo;
    this.btnAllToggle = btnAllToggle;
    this.btnProceed = btnProceed;
    this.cLay = cLay;
    this.editMPin = editMPin;
    this.editReEnterMPin = editReEnterMPin;
    this.imgBack = imgBack;
    this.rLay = rLay;
    this.rrLay = rrLay;
    this.tvText = tvText;
    this.tvTextInfo = tvTextInfo;
    this.txtBiometric = txtBiometric;
    this.txtMPin = txtMPin;
    this.txtMpinBiometric = txtMpinBiometric;
    this.txtMpinBiometricMsg = txtMpinBiometricMsg;
    this.txtReEnterMPin = txtReEnterMPin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that was inflated or handed to bind, so attaching it places every bound
    // child on screen with it.
    return rootView;
  }

  @NonNull
  public static FragmentGenerateMpinBiometricBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerateMpinBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root can receive layout params suited to it, but never lets the
    // inflater attach; attaching is done below so both paths end with the same root given to bind.
    View root = inflater.inflate(R.layout.fragment_generate_mpin_biometric, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenerateMpinBiometricBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step writes its id into id before searching, so a break leaves id holding the view that
    // failed. For example, if btnAllToggle is absent, the block exits right after ImgInfo was
    // found and the message names btnAllToggle. A new lookup added without setting id first would
    // report the wrong view.
    missingId: {
      id = R.id.ImgInfo;
      // findChildViewById searches beneath the root, so each of these ids must exist inside the
      // inflated layout.
      AppCompatImageView ImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (ImgInfo == null) {
        break missingId;
      }

      id = R.id.btnAllToggle;
      ToggleButton btnAllToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnAllToggle == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      CustomButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      // Cast with no lookup and no null check; a root that is not a RelativeLayout fails here with
      // ClassCastException rather than the missing-view message.
      RelativeLayout cLay = (RelativeLayout) rootView;

      id = R.id.editMPin;
      AppCompatEditText editMPin = ViewBindings.findChildViewById(rootView, id);
      if (editMPin == null) {
        break missingId;
      }

      id = R.id.editReEnterMPin;
      AppCompatEditText editReEnterMPin = ViewBindings.findChildViewById(rootView, id);
      if (editReEnterMPin == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rLay;
      LinearLayoutCompat rLay = ViewBindings.findChildViewById(rootView, id);
      if (rLay == null) {
        break missingId;
      }

      id = R.id.rrLay;
      RelativeLayout rrLay = ViewBindings.findChildViewById(rootView, id);
      if (rrLay == null) {
        break missingId;
      }

      id = R.id.tvText;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTextInfo;
      AppCompatTextView tvTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextInfo == null) {
        break missingId;
      }

      id = R.id.txtBiometric;
      AppCompatTextView txtBiometric = ViewBindings.findChildViewById(rootView, id);
      if (txtBiometric == null) {
        break missingId;
      }

      id = R.id.txtMPin;
      TextView txtMPin = ViewBindings.findChildViewById(rootView, id);
      if (txtMPin == null) {
        break missingId;
      }

      id = R.id.txtMpinBiometric;
      AppCompatTextView txtMpinBiometric = ViewBindings.findChildViewById(rootView, id);
      if (txtMpinBiometric == null) {
        break missingId;
      }

      id = R.id.txtMpinBiometricMsg;
      AppCompatTextView txtMpinBiometricMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMpinBiometricMsg == null) {
        break missingId;
      }

      id = R.id.txtReEnterMPin;
      TextView txtReEnterMPin = ViewBindings.findChildViewById(rootView, id);
      if (txtReEnterMPin == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found their view; the root is cast again for the
      // private rootView field.
      return new FragmentGenerateMpinBiometricBinding((RelativeLayout) rootView, ImgInfo,
          btnAllToggle, btnProceed, cLay, editMPin, editReEnterMPin, imgBack, rLay, rrLay, tvText,
          tvTextInfo, txtBiometric, txtMPin, txtMpinBiometric, txtMpinBiometricMsg,
          txtReEnterMPin);
    }
    // Turns the last id tried into its full resource name, so the error identifies the layout
    // entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as a NullPointerException whose message is the fixed prefix followed by that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
