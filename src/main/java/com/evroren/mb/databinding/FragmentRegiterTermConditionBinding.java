/*
 * Holds typed references to the ten required views of the terms layout, among them a checkbox, its
 * label, a back image and a continue button. inflate inflates the layout into a detached view,
 * adds it to a parent if asked, and passes it to bind; bind can also be called directly on a view
 * inflated elsewhere. bind resolves each id in turn and gives up at the first absent one, throwing
 * an exception that names it, so a holder exists only when the layout has all ten.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.CustomButton;

public final class FragmentRegiterTermConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnAgreeContinue;

  @NonNull
  public final AppCompatCheckBox cbIagree;

  @NonNull
  public final AppCompatTextView emailVerifMsg;

  @NonNull
  public final AppCompatImageView imgAppLog;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayoutCompat layCheck;

  @NonNull
  public final AppCompatTextView tvIagree;

  @NonNull
  public final AppCompatTextView tvRelogin;

  @NonNull
  public final AppCompatTextView txtCheckRegisterNumber;

  @NonNull
  public final TextView txtCheckRegisterNumberMsg;

  /**
   * Private, so bind is the only way to build a holder, and every field has passed its null check
   * first.
   */
  private FragmentRegiterTermConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnAgreeContinue, @NonNull AppCompatCheckBox cbIagree,
      @NonNull AppCompatTextView emailVerifMsg, @NonNull AppCompatImageView imgAppLog,
      @NonNull AppCompatImageView imgBack, @NonNull LinearLayoutCompat layCheck,
      @NonNull AppCompatTextView tvIagree, @NonNull AppCompatTextView tvRelogin,
      @NonNull AppCompatTextView txtCheckRegisterNumber,
      @NonNull TextView txtCheckRegisterNumberMsg) {
    this.rootView = rootView;
    this.btnAgreeContinue = btnAgreeContinue;
    this.cbIagree = cbIagree;
    this.emailVerifMsg = emailVerifMsg;
    this.imgAppLog = imgAppLog;
    this.imgBack = imgBack;
    this.layCheck = layCheck;
    this.tvIagree = tvIagree;
    this.tvRelogin = tvRelogin;
    this.txtCheckRegisterNumber = txtCheckRegisterNumber;
    this.txtCheckRegisterNumberMsg = txtCheckRegisterNumberMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegiterTermConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegiterTermConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater is told not to attach, so it returns the inflated root itself; a given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_regiter_term_condition, parent, false);
    if (attachToRoot) {
      // attachToRoot true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegiterTermConditionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow field order, so with btnAgreeContinue and cbIagree both missing the message
      // names btnAgreeContinue.
      id = R.id.btnAgreeContinue;
      CustomButton btnAgreeContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreeContinue == null) {
        break missingId;
      }

      id = R.id.cbIagree;
      AppCompatCheckBox cbIagree = ViewBindings.findChildViewById(rootView, id);
      if (cbIagree == null) {
        break missingId;
      }

      id = R.id.emailVerifMsg;
      AppCompatTextView emailVerifMsg = ViewBindings.findChildViewById(rootView, id);
      if (emailVerifMsg == null) {
        break missingId;
      }

      id = R.id.imgAppLog;
      AppCompatImageView imgAppLog = ViewBindings.findChildViewById(rootView, id);
      if (imgAppLog == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layCheck;
      LinearLayoutCompat layCheck = ViewBindings.findChildViewById(rootView, id);
      if (layCheck == null) {
        break missingId;
      }

      id = R.id.tvIagree;
      AppCompatTextView tvIagree = ViewBindings.findChildViewById(rootView, id);
      if (tvIagree == null) {
        break missingId;
      }

      id = R.id.tvRelogin;
      AppCompatTextView tvRelogin = ViewBindings.findChildViewById(rootView, id);
      if (tvRelogin == null) {
        break missingId;
      }

      id = R.id.txtCheckRegisterNumber;
      AppCompatTextView txtCheckRegisterNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckRegisterNumber == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, all ten views were found and construction below cannot reach
      // the missing-view path.
      id = R.id.txtCheckRegisterNumberMsg;
      TextView txtCheckRegisterNumberMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckRegisterNumberMsg == null) {
        break missingId;
      }

      // Casting a view that is not a ConstraintLayout throws ClassCastException here instead of
      // the missing-view error.
      return new FragmentRegiterTermConditionBinding((ConstraintLayout) rootView, btnAgreeContinue,
          cbIagree, emailVerifMsg, imgAppLog, imgBack, layCheck, tvIagree, tvRelogin,
          txtCheckRegisterNumber, txtCheckRegisterNumberMsg);
    }
    // The break leaves id at the failing lookup, and getResourceName gives its package:type/name
    // form for the message, e.g. the name of R.id.imgBack when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
