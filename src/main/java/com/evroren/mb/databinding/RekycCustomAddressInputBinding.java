/*
 * Binds the address inputs, their labels and the nested full-address container of the
 * rekyc_custom_address_input layout to typed fields. Both inflate overloads end in bind, which
 * looks up the twelve children in the order the fields are declared. bind fails with the first
 * missing view's resource name, and it casts the root to ConstraintLayout.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class RekycCustomAddressInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etAddress1;

  @NonNull
  public final AppCompatEditText etAddress2;

  @NonNull
  public final AppCompatEditText etLocationCity;

  @NonNull
  public final AppCompatEditText etPincode;

  /**
   * Unlike the other et fields, which are AppCompatEditText, etState is an AppCompatTextView, so
   * code reading or setting it gets only the TextView API.
   */
  @NonNull
  public final AppCompatTextView etState;

  /**
   * layFullAddress is a ConstraintLayout found below the ConstraintLayout root, so it is always a
   * separate view from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layFullAddress;

  @NonNull
  public final AppCompatTextView tvAddress1;

  @NonNull
  public final AppCompatTextView tvAddress2;

  @NonNull
  public final AppCompatTextView tvLocationCity;

  @NonNull
  public final AppCompatTextView tvPincode;

  @NonNull
  public final AppCompatTextView tvShowAddress;

  @NonNull
  public final AppCompatTextView tvState;

  /**
   * Called only from bind, after every argument has been found non-null.
   */
  private RekycCustomAddressInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etAddress1, @NonNull AppCompatEditText etAddress2,
      @NonNull AppCompatEditText etLocationCity, @NonNull AppCompatEditText etPincode,
      @NonNull AppCompatTextView etState, @NonNull ConstraintLayout layFullAddress,
      @NonNull AppCompatTextView tvAddress1, @NonNull AppCompatTextView tvAddress2,
      @NonNull AppCompatTextView tvLocationCity, @NonNull AppCompatTextView tvPincode,
      @NonNull AppCompatTextView tvShowAddress, @NonNull AppCompatTextView tvState) {
    this.rootView = rootView;
    this.etAddress1 = etAddress1;
    this.etAddress2 = etAddress2;
    this.etLocationCity = etLocationCity;
    this.etPincode = etPincode;
    this.etState = etState;
    this.layFullAddress = layFullAddress;
    this.tvAddress1 = tvAddress1;
    this.tvAddress2 = tvAddress2;
    this.tvLocationCity = tvLocationCity;
    this.tvPincode = tvPincode;
    this.tvShowAddress = tvShowAddress;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RekycCustomAddressInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are left unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RekycCustomAddressInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the root itself; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.rekyc_custom_address_input, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RekycCustomAddressInputBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is set before each lookup so that a break reports this exact view; when several are
      // missing, the first one in this order is reported.
      id = R.id.etAddress1;
      AppCompatEditText etAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (etAddress1 == null) {
        break missingId;
      }

      id = R.id.etAddress2;
      AppCompatEditText etAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddress2 == null) {
        break missingId;
      }

      id = R.id.etLocationCity;
      AppCompatEditText etLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (etLocationCity == null) {
        break missingId;
      }

      id = R.id.etPincode;
      AppCompatEditText etPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPincode == null) {
        break missingId;
      }

      id = R.id.etState;
      AppCompatTextView etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.layFullAddress;
      ConstraintLayout layFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (layFullAddress == null) {
        break missingId;
      }

      id = R.id.tvAddress1;
      AppCompatTextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tvAddress2;
      AppCompatTextView tvAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress2 == null) {
        break missingId;
      }

      id = R.id.tvLocationCity;
      AppCompatTextView tvLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCity == null) {
        break missingId;
      }

      id = R.id.tvPincode;
      AppCompatTextView tvPincode = ViewBindings.findChildViewById(rootView, id);
      if (tvPincode == null) {
        break missingId;
      }

      id = R.id.tvShowAddress;
      AppCompatTextView tvShowAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAddress == null) {
        break missingId;
      }

      id = R.id.tvState;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new RekycCustomAddressInputBinding((ConstraintLayout) rootView, etAddress1, etAddress2,
          etLocationCity, etPincode, etState, layFullAddress, tvAddress1, tvAddress2,
          tvLocationCity, tvPincode, tvShowAddress, tvState);
    }
    // Resolves the ID to its resource name for the message; no partly filled binding is ever
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
