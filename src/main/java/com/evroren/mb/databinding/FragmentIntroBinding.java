/*
 * Provides typed access to six views of the fragment_intro layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and passes it to bind. bind finds each view by id
 * in a fixed order and builds the binding through the private constructor only when all six exist.
 * Otherwise it throws with the name of the first id it could not find.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.CustomButton;

public final class FragmentIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnLetsDoIt;

  @NonNull
  public final ImageView imgAppLog;

  @NonNull
  public final ImageView imgintro;

  @NonNull
  public final TextView txtHaveAccount;

  @NonNull
  public final TextView txtHaveAccountMsg;

  @NonNull
  public final TextView txtNotHaveAccount;

  /**
   * The constructor is private, so only bind can create an instance, and only with views it has
   * already found.
   */
  private FragmentIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnLetsDoIt, @NonNull ImageView imgAppLog, @NonNull ImageView imgintro,
      @NonNull TextView txtHaveAccount, @NonNull TextView txtHaveAccountMsg,
      @NonNull TextView txtNotHaveAccount) {
    this.rootView = rootView;
    this.btnLetsDoIt = btnLetsDoIt;
    this.imgAppLog = imgAppLog;
    this.imgintro = imgintro;
    this.txtHaveAccount = txtHaveAccount;
    this.txtHaveAccountMsg = txtHaveAccountMsg;
    this.txtNotHaveAccount = txtNotHaveAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params, so the width and height on the
    // layout's root are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; parent is passed only so the root's layout params are
    // generated from it.
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is set before each lookup, a break leaves it holding the first absent id. If both
    // imgintro and txtHaveAccount are missing, imgintro is reported.
    missingId: {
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

      id = R.id.imgintro;
      ImageView imgintro = ViewBindings.findChildViewById(rootView, id);
      if (imgintro == null) {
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

      id = R.id.txtNotHaveAccount;
      TextView txtNotHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtNotHaveAccount == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a ConstraintLayout,
      // even when all six views were found.
      return new FragmentIntroBinding((ConstraintLayout) rootView, btnLetsDoIt, imgAppLog, imgintro,
          txtHaveAccount, txtHaveAccountMsg, txtNotHaveAccount);
    }
    // The full resource name of the missing id goes into the exception message, so the failure
    // names the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
