/*
 * Binds the dailog_fragment_comfirm_address layout to eight typed fields under a ConstraintLayout
 * root: the CustomButtonFull btnConfirm, the check box cbIagree, the image view imBack and five
 * text views. inflate creates the tree, and bind looks up each view by id once, in the order the
 * fields are declared, then builds the instance through the private constructor. If any view is
 * absent, no binding is made and the exception names the first absent view in that order. Because
 * every field is final and set from a successful lookup, code using the binding can read the
 * fields without null checks.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.CustomButtonFull;

public final class DailogFragmentComfirmAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view found for this id must be a CustomButtonFull, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CustomButtonFull btnConfirm;

  @NonNull
  public final AppCompatCheckBox cbIagree;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final AppCompatTextView tvExistComm;

  @NonNull
  public final AppCompatTextView tvExistCommAddress;

  @NonNull
  public final AppCompatTextView tvNewComm;

  @NonNull
  public final AppCompatTextView tvNewCommAddress;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * The parameters arrive in the same order as the lookups in bind; the constructor only stores
   * them.
   */
  private DailogFragmentComfirmAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonFull btnConfirm, @NonNull AppCompatCheckBox cbIagree,
      @NonNull AppCompatImageView imBack, @NonNull AppCompatTextView tvExistComm,
      @NonNull AppCompatTextView tvExistCommAddress, @NonNull AppCompatTextView tvNewComm,
      @NonNull AppCompatTextView tvNewCommAddress, @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbIagree = cbIagree;
    this.imBack = imBack;
    this.tvExistComm = tvExistComm;
    this.tvExistCommAddress = tvExistCommAddress;
    this.tvNewComm = tvNewComm;
    this.tvNewCommAddress = tvNewCommAddress;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogFragmentComfirmAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogFragmentComfirmAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent, when given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.dailog_fragment_comfirm_address, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogFragmentComfirmAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      CustomButtonFull btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // For example, with cbIagree and tvWelcome both absent, the block stops here, tvWelcome is
      // never searched for, and the message names cbIagree.
      id = R.id.cbIagree;
      AppCompatCheckBox cbIagree = ViewBindings.findChildViewById(rootView, id);
      if (cbIagree == null) {
        break missingId;
      }

      id = R.id.imBack;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.tvExistComm;
      AppCompatTextView tvExistComm = ViewBindings.findChildViewById(rootView, id);
      if (tvExistComm == null) {
        break missingId;
      }

      id = R.id.tvExistCommAddress;
      AppCompatTextView tvExistCommAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvExistCommAddress == null) {
        break missingId;
      }

      id = R.id.tvNewComm;
      AppCompatTextView tvNewComm = ViewBindings.findChildViewById(rootView, id);
      if (tvNewComm == null) {
        break missingId;
      }

      id = R.id.tvNewCommAddress;
      AppCompatTextView tvNewCommAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCommAddress == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Otherwise ClassCastException is
      // thrown even after all eight lookups succeed.
      return new DailogFragmentComfirmAddressBinding((ConstraintLayout) rootView, btnConfirm,
          cbIagree, imBack, tvExistComm, tvExistCommAddress, tvNewComm, tvNewCommAddress, tvWelcome);
    }
    // The resource name of id forms the message, and a NullPointerException is thrown instead of
    // returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
