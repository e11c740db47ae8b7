/*
 * Gives typed access to the views of the fragment_login layout, so callers need no findViewById
 * calls of their own. Either inflate overload builds the layout and passes its root to bind; a
 * caller with a root that is already inflated can call bind directly. bind looks up each of the 27
 * child views by ID and builds an instance only when every lookup succeeds. All fields are final
 * and set once in the private constructor, so a binding stays tied to the one view tree it was
 * bound from.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

/**
 * Every public field is non-null in any instance, because bind creates no instance until all
 * lookups have succeeded.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * The root is held apart from the child views. It is typed as LinearLayoutCompat because bind
   * casts the incoming root to that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnNextPin;

  @NonNull
  public final AppCompatEditText editMPin;

  @NonNull
  public final AppCompatEditText editUseMPin;

  @NonNull
  public final ImageView imgAppLog;

  @NonNull
  public final ImageView imgFingerPrint;

  @NonNull
  public final ImageView imgFingerPrintLog;

  @NonNull
  public final LinearLayoutCompat layEdit;

  @NonNull
  public final LinearLayoutCompat layFingure;

  @NonNull
  public final ConstraintLayout layLoginWithFingerPrint;

  @NonNull
  public final ConstraintLayout layLoginWithMpin;

  @NonNull
  public final LinearLayout layWelcomeAccName;

  @NonNull
  public final LinearLayoutCompat llLay;

  /**
   * tvForgetMpin and txtForgetMpin are bound from two different IDs. Both must exist in the
   * layout, and a change made through one field does not affect the other view.
   */
  @NonNull
  public final TextView tvForgetMpin;

  @NonNull
  public final TextView txtEnableBiometric;

  @NonNull
  public final TextView txtFastSecureLogin;

  @NonNull
  public final TextView txtForgetMpin;

  @NonNull
  public final TextView txtLanguage;

  @NonNull
  public final TextView txtLoginWithFingerPrint;

  @NonNull
  public final TextView txtLoginWithMpin;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNewUerToRegister;

  @NonNull
  public final TextView txtOrEnableFingerPrint;

  @NonNull
  public final TextView txtOrUseMpin;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtVersion;

  @NonNull
  public final TextView txtWelcome;

  /**
   * The constructor is private, so bind is the only way to create an instance; that is what keeps
   * the non-null guarantee on the fields.
   */
  private FragmentLoginBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatButton btnNext,
      @NonNull AppCompatButton btnNextPin, @NonNull AppCompatEditText editMPin,
      @NonNull AppCompatEditText editUseMPin, @NonNull ImageView imgAppLog,
      @NonNull ImageView imgFingerPrint, @NonNull ImageView imgFingerPrintLog,
      @NonNull LinearLayoutCompat layEdit, @NonNull LinearLayoutCompat layFingure,
      @NonNull ConstraintLayout layLoginWithFingerPrint,
      @NonNull ConstraintLayout layLoginWithMpin, @NonNull LinearLayout layWelcomeAccName,
      @NonNull LinearLayoutCompat llLay, @NonNull TextView tvForgetMpin,
      @NonNull TextView txtEnableBiometric, @NonNull TextView txtFastSecureLogin,
      @NonNull TextView txtForgetMpin, @NonNull TextView txtLanguage,
      @NonNull TextView txtLoginWithFingerPrint, @NonNull TextView txtLoginWithMpin,
      @NonNull TextView txtName, @NonNull TextView txtNewUerToRegister,
      @NonNull TextView txtOrEnableFingerPrint, @NonNull TextView txtOrUseMpin,
      @NonNull TextView txtPrivacyPolicy, @NonNull TextView txtVersion,
      @NonNull TextView txtWelcome) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnNextPin = btnNextPin;
    this.editMPin = editMPin;
    this.editUseMPin = editUseMPin;
    this.imgAppLog = imgAppLog;
    this.imgFingerPrint = imgFingerPrint;
    this.imgFingerPrintLog = imgFingerPrintLog;
    this.layEdit = layEdit;
    this.layFingure = layFingure;
    this.layLoginWithFingerPrint = layLoginWithFingerPrint;
    this.layLoginWithMpin = layLoginWithMpin;
    this.layWelcomeAccName = layWelcomeAccName;
    this.llLay = llLay;
    this.tvForgetMpin = tvForgetMpin;
    this.txtEnableBiometric = txtEnableBiometric;
    this.txtFastSecureLogin = txtFastSecureLogin;
    this.txtForgetMpin = txtForgetMpin;
    this.txtLanguage = txtLanguage;
    this.txtLoginWithFingerPrint = txtLoginWithFingerPrint;
    this.txtLoginWithMpin = txtLoginWithMpin;
    this.txtName = txtName;
    this.txtNewUerToRegister = txtNewUerToRegister;
    this.txtOrEnableFingerPrint = txtOrEnableFingerPrint;
    this.txtOrUseMpin = txtOrUseMpin;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtVersion = txtVersion;
    this.txtWelcome = txtWelcome;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params of the
    // parent's type while still returning the inflated root. With true it would return parent,
    // which bind could not use as this layout's root.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // addView runs before bind. If a required view is missing, the exception is therefore thrown
      // after the root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The checks run in field order and stop at the first failure. For example, if both btnNext
    // and txtWelcome are missing, only btnNext is reported.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the ID that failed and
      // the code after the block can name it.
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnNextPin;
      AppCompatButton btnNextPin = ViewBindings.findChildViewById(rootView, id);
      if (btnNextPin == null) {
        break missingId;
      }

      id = R.id.editMPin;
      AppCompatEditText editMPin = ViewBindings.findChildViewById(rootView, id);
      if (editMPin == null) {
        break missingId;
      }

      id = R.id.editUseMPin;
      AppCompatEditText editUseMPin = ViewBindings.findChildViewById(rootView, id);
      if (editUseMPin == null) {
        break missingId;
      }

      id = R.id.imgAppLog;
      ImageView imgAppLog = ViewBindings.findChildViewById(rootView, id);
      if (imgAppLog == null) {
        break missingId;
      }

      id = R.id.imgFingerPrint;
      ImageView imgFingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (imgFingerPrint == null) {
        break missingId;
      }

      id = R.id.imgFingerPrintLog;
      ImageView imgFingerPrintLog = ViewBindings.findChildViewById(rootView, id);
      if (imgFingerPrintLog == null) {
        break missingId;
      }

      id = R.id.layEdit;
      LinearLayoutCompat layEdit = ViewBindings.findChildViewById(rootView, id);
      if (layEdit == null) {
        break missingId;
      }

      id = R.id.layFingure;
      LinearLayoutCompat layFingure = ViewBindings.findChildViewById(rootView, id);
      if (layFingure == null) {
        break missingId;
      }

      id = R.id.layLoginWithFingerPrint;
      ConstraintLayout layLoginWithFingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (layLoginWithFingerPrint == null) {
        break missingId;
      }

      id = R.id.layLoginWithMpin;
      ConstraintLayout layLoginWithMpin = ViewBindings.findChildViewById(rootView, id);
      if (layLoginWithMpin == null) {
        break missingId;
      }

      id = R.id.layWelcomeAccName;
      LinearLayout layWelcomeAccName = ViewBindings.findChildViewById(rootView, id);
      if (layWelcomeAccName == null) {
        break missingId;
      }

      id = R.id.llLay;
      LinearLayoutCompat llLay = ViewBindings.findChildViewById(rootView, id);
      if (llLay == null) {
        break missingId;
      }

      id = R.id.tvForgetMpin;
      TextView tvForgetMpin = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetMpin == null) {
        break missingId;
      }

      id = R.id.txtEnableBiometric;
      TextView txtEnableBiometric = ViewBindings.findChildViewById(rootView, id);
      if (txtEnableBiometric == null) {
        break missingId;
      }

      id = R.id.txtFastSecureLogin;
      TextView txtFastSecureLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtFastSecureLogin == null) {
        break missingId;
      }

      id = R.id.txtForgetMpin;
      TextView txtForgetMpin = ViewBindings.findChildViewById(rootView, id);
      if (txtForgetMpin == null) {
        break missingId;
      }

      id = R.id.txtLanguage;
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = R.id.txtLoginWithFingerPrint;
      TextView txtLoginWithFingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginWithFingerPrint == null) {
        break missingId;
      }

      id = R.id.txtLoginWithMpin;
      TextView txtLoginWithMpin = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginWithMpin == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNewUerToRegister;
      TextView txtNewUerToRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtNewUerToRegister == null) {
        break missingId;
      }

      id = R.id.txtOrEnableFingerPrint;
      TextView txtOrEnableFingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (txtOrEnableFingerPrint == null) {
        break missingId;
      }

      id = R.id.txtOrUseMpin;
      TextView txtOrUseMpin = ViewBindings.findChildViewById(rootView, id);
      if (txtOrUseMpin == null) {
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

      id = R.id.txtWelcome;
      TextView txtWelcome = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcome == null) {
        break missingId;
      }

      // The cast is reached only after all 27 lookups succeed. A root that is not a
      // LinearLayoutCompat fails here with ClassCastException rather than with the missing-view
      // message.
      return new FragmentLoginBinding((LinearLayoutCompat) rootView, btnNext, btnNextPin, editMPin,
          editUseMPin, imgAppLog, imgFingerPrint, imgFingerPrintLog, layEdit, layFingure,
          layLoginWithFingerPrint, layLoginWithMpin, layWelcomeAccName, llLay, tvForgetMpin,
          txtEnableBiometric, txtFastSecureLogin, txtForgetMpin, txtLanguage,
          txtLoginWithFingerPrint, txtLoginWithMpin, txtName, txtNewUerToRegister,
          txtOrEnableFingerPrint, txtOrUseMpin, txtPrivacyPolicy, txtVersion, txtWelcome);
    }
    // getResourceName returns the full name of the resource in the form package:id/entry, so the
    // message names the view and not just a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a missing view surfaces as a crash wherever the binding is
    // created rather than as a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
