/*
 * Holds typed references to the views of the fragment_gst_payments_information layout, whose root
 * is a ConstraintLayout. Callers get an instance from inflate, which inflates the layout and
 * passes its root to bind, or from bind directly on a view that is already inflated. bind looks up
 * twelve child views by id in a fixed order. Only when every one is found does it pass them to the
 * private constructor, which stores them in final fields. Otherwise it throws an exception naming
 * the first id it could not find.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.CustomButtonFull;

public final class FragmentGstPaymentsInformationBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButtonFull btnNo;

  @NonNull
  public final CustomButtonFull btnYes;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final LinearLayoutCompat lLay;

  @NonNull
  public final AppCompatTextView tvConnect;

  @NonNull
  public final AppCompatTextView tvExpiryDate;

  @NonNull
  public final AppCompatTextView tvGenerateChallan;

  @NonNull
  public final AppCompatTextView tvGstNote;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvProcess;

  @NonNull
  public final AppCompatTextView tvRejectTrans;

  @NonNull
  public final AppCompatTextView tvWelcome;

  private FragmentGstPaymentsInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonFull btnNo, @NonNull CustomButtonFull btnYes,
      @NonNull AppCompatImageView imBack, @NonNull LinearLayoutCompat lLay,
      @NonNull AppCompatTextView tvConnect, @NonNull AppCompatTextView tvExpiryDate,
      @NonNull AppCompatTextView tvGenerateChallan, @NonNull AppCompatTextView tvGstNote,
      @NonNull AppCompatTextView tvInfo, @NonNull AppCompatTextView tvProcess,
      @NonNull AppCompatTextView tvRejectTrans, @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.imBack = imBack;
    this.lLay = lLay;
    this.tvConnect = tvConnect;
    this.tvExpiryDate = tvExpiryDate;
    this.tvGenerateChallan = tvGenerateChallan;
    this.tvGstNote = tvGstNote;
    this.tvInfo = tvInfo;
    this.tvProcess = tvProcess;
    this.tvRejectTrans = tvRejectTrans;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGstPaymentsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so the width and height
    // set on the layout's root are ignored until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGstPaymentsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but it still gets parent so the root's layout
    // params are generated from it; attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_gst_payments_information, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGstPaymentsInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first writes its id into id, so a break carries that id out. The lookup order
    // therefore decides which id is reported: if both btnYes and tvInfo are absent, the message
    // names btnYes.
    missingId: {
      id = R.id.btnNo;
      // findChildViewById searches only the descendants of rootView, so a matching id on the root
      // itself does not count.
      CustomButtonFull btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      CustomButtonFull btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.imBack;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.lLay;
      LinearLayoutCompat lLay = ViewBindings.findChildViewById(rootView, id);
      if (lLay == null) {
        break missingId;
      }

      id = R.id.tvConnect;
      AppCompatTextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      AppCompatTextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvGenerateChallan;
      AppCompatTextView tvGenerateChallan = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateChallan == null) {
        break missingId;
      }

      id = R.id.tvGstNote;
      AppCompatTextView tvGstNote = ViewBindings.findChildViewById(rootView, id);
      if (tvGstNote == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvProcess;
      AppCompatTextView tvProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess == null) {
        break missingId;
      }

      id = R.id.tvRejectTrans;
      AppCompatTextView tvRejectTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectTrans == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException even after all twelve views were found.
      return new FragmentGstPaymentsInformationBinding((ConstraintLayout) rootView, btnNo, btnYes,
          imBack, lLay, tvConnect, tvExpiryDate, tvGenerateChallan, tvGstNote, tvInfo, tvProcess,
          tvRejectTrans, tvWelcome);
    }
    // getResourceName gives the full package:type/entry name of the id, so the exception text
    // points at the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
