/*
 * Inflates the layout for changing an MPIN and keeps typed, non-null references to its input
 * fields, labels, images and button, so callers reach them without their own lookups. Both inflate
 * overloads end in bind, which searches each required child ID in a fixed order and builds the
 * holder only if all are found. A missing view stops the search at once and raises an exception
 * naming that ID. The layout's root must be a ConstraintLayout, and the same object is exposed
 * both by getRoot and as the cLay field.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.CustomButtonFull;

/**
 * Every field is final and set once by the private constructor, so a holder never changes after
 * bind builds it.
 */
public final class FragmentChangeMpinBinding implements ViewBinding {
  /**
   * Backs getRoot; kept private so callers reach the root through the ViewBinding interface or
   * through cLay.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButtonFull btnChangeMpin;

  /**
   * Not a separate child: bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout cLay;

  @NonNull
  public final AppCompatEditText editCardPin;

  @NonNull
  public final AppCompatEditText editCurrentMpin;

  @NonNull
  public final AppCompatEditText editNewMpin;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final AppCompatImageView imageInfo;

  @NonNull
  public final AppCompatTextView infoCard;

  @NonNull
  public final RelativeLayout rrLay;

  @NonNull
  public final TextView tvForgetMpin;

  @NonNull
  public final AppCompatTextView tvPinInfo;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final AppCompatTextView txtCurrentMpin;

  @NonNull
  public final AppCompatTextView txtNewMpin;

  @NonNull
  public final AppCompatTextView txtReEnterMPin;

  /**
   * Private so instances come only from bind, after each reference has passed its null check.
   */
  private FragmentChangeMpinBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonFull btnChangeMpin, @NonNull ConstraintLayout cLay,
      @NonNull AppCompatEditText editCardPin, @NonNull AppCompatEditText editCurrentMpin,
      @NonNull AppCompatEditText editNewMpin, @NonNull AppCompatImageView imBack,
      @NonNull AppCompatImageView imageInfo, @NonNull AppCompatTextView infoCard,
      @NonNull RelativeLayout rrLay, @NonNull TextView tvForgetMpin,
      @NonNull AppCompatTextView tvPinInfo, @NonNull AppCompatTextView tvWelcome,
      @NonNull AppCompatTextView txtCurrentMpin, @NonNull AppCompatTextView txtNewMpin,
      @NonNull AppCompatTextView txtReEnterMPin) {
    this.rootView = rootView;
    this.btnChangeMpin = btnChangeMpin;
    this.cLay = cLay;
    this.editCardPin = editCardPin;
    this.editCurrentMpin = editCurrentMpin;
    this.editNewMpin = editNewMpin;
    this.imBack = imBack;
    this.imageInfo = imageInfo;
    this.infoCard = infoCard;
    this.rrLay = rrLay;
    this.tvForgetMpin = tvForgetMpin;
    this.tvPinInfo = tvPinInfo;
    this.tvWelcome = tvWelcome;
    this.txtCurrentMpin = txtCurrentMpin;
    this.txtNewMpin = txtNewMpin;
    this.txtReEnterMPin = txtReEnterMPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentChangeMpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to derive layout params, then attaches the root itself when asked, so parent
   * must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentChangeMpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true the inflater returns parent instead
    // of the new root and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_change_mpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its ID in id, then breaks out of the labeled block on null, so the
   * code after the block always knows which ID failed.
   */
  @NonNull
  public static FragmentChangeMpinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnChangeMpin;
      // A view that has this ID but another class throws ClassCastException here instead of the
      // missing-view error.
      CustomButtonFull btnChangeMpin = (CustomButtonFull) ViewBindings.findChildViewById(rootView, id);
      if (btnChangeMpin == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout cLay = (ConstraintLayout) rootView;

      id = R.id.editCardPin;
      AppCompatEditText editCardPin = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editCardPin == null) {
        break missingId;
      }

      id = R.id.editCurrentMpin;
      AppCompatEditText editCurrentMpin = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editCurrentMpin == null) {
        break missingId;
      }

      id = R.id.editNewMpin;
      AppCompatEditText editNewMpin = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editNewMpin == null) {
        break missingId;
      }

      id = R.id.imBack;
      AppCompatImageView imBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.imageInfo;
      AppCompatImageView imageInfo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.infoCard;
      AppCompatTextView infoCard = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.rrLay;
      RelativeLayout rrLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rrLay == null) {
        break missingId;
      }

      id = R.id.tvForgetMpin;
      TextView tvForgetMpin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForgetMpin == null) {
        break missingId;
      }

      id = R.id.tvPinInfo;
      AppCompatTextView tvPinInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPinInfo == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.txtCurrentMpin;
      AppCompatTextView txtCurrentMpin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentMpin == null) {
        break missingId;
      }

      id = R.id.txtNewMpin;
      AppCompatTextView txtNewMpin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNewMpin == null) {
        break missingId;
      }

      id = R.id.txtReEnterMPin;
      AppCompatTextView txtReEnterMPin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtReEnterMPin == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; rootView appears twice, once as the root and once
      // as cLay.
      return new FragmentChangeMpinBinding((ConstraintLayout) rootView, btnChangeMpin, cLay,
          editCardPin, editCurrentMpin, editNewMpin, imBack, imageInfo, infoCard, rrLay,
          tvForgetMpin, tvPinInfo, tvWelcome, txtCurrentMpin, txtNewMpin, txtReEnterMPin);
    }
    // Converts the numeric ID into its resource name so the message identifies the view; for
    // example, if txtNewMpin is absent, the search stops there and txtReEnterMPin is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported; views missing later in the order
    // surface only once the earlier ones exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
