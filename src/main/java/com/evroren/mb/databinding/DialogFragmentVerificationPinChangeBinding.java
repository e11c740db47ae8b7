/*
 * Binds the views of the PIN-change dialog layout to typed fields through inflate, bind and a
 * private constructor, as the other bindings here do. Unlike those, one field, cLay, is not looked
 * up: bind takes it from the root view itself, so cLay and getRoot() return the same object. The
 * other fifteen children are found by id in order. The first one missing ends bind with an
 * exception naming it, so no instance holds a null field.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.pinview.CirclePinField;
import com.evroren.mb.pinview.LinePinField;

public final class DialogFragmentVerificationPinChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, kept as its own field so the root can be reached by this name as well
   * as through getRoot.
   */
  @NonNull
  public final ConstraintLayout cLay;

  /**
   * circleField and circleFields are two distinct views with separate ids, and both are required.
   */
  @NonNull
  public final CirclePinField circleField;

  @NonNull
  public final CirclePinField circleFields;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final AppCompatImageView imageInfo;

  @NonNull
  public final LinePinField lineFields;

  @NonNull
  public final RelativeLayout relPin;

  @NonNull
  public final RelativeLayout rrLay;

  @NonNull
  public final ToggleButton tgShowHide;

  @NonNull
  public final AppCompatTextView tvOtpTitle;

  @NonNull
  public final AppCompatTextView tvPin;

  @NonNull
  public final AppCompatTextView tvPinInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvpinMessage;

  @NonNull
  public final TextView tvpinenter;

  @NonNull
  public final TextView tvpinreenter;

  /**
   * Private; bind passes the root twice, once as rootView and once as cLay.
   */
  private DialogFragmentVerificationPinChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cLay, @NonNull CirclePinField circleField,
      @NonNull CirclePinField circleFields, @NonNull AppCompatImageView imBack,
      @NonNull AppCompatImageView imageInfo, @NonNull LinePinField lineFields,
      @NonNull RelativeLayout relPin, @NonNull RelativeLayout rrLay,
      @NonNull ToggleButton tgShowHide, @NonNull AppCompatTextView tvOtpTitle,
      @NonNull AppCompatTextView tvPin, @NonNull AppCompatTextView tvPinInfo,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvpinMessage,
      @NonNull TextView tvpinenter, @NonNull TextView tvpinreenter) {
    this.rootView = rootView;
    this.cLay = cLay;
    this.circleField = circleField;
    this.circleFields = circleFields;
    this.imBack = imBack;
    this.imageInfo = imageInfo;
    this.lineFields = lineFields;
    this.relPin = relPin;
    this.rrLay = rrLay;
    this.tgShowHide = tgShowHide;
    this.tvOtpTitle = tvOtpTitle;
    this.tvPin = tvPin;
    this.tvPinInfo = tvPinInfo;
    this.tvTitle = tvTitle;
    this.tvpinMessage = tvpinMessage;
    this.tvpinenter = tvpinenter;
    this.tvpinreenter = tvpinreenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentVerificationPinChangeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. A true attachToParent adds the root by hand and needs a non-null
   * parent, otherwise addView throws NullPointerException.
   */
  @NonNull
  public static DialogFragmentVerificationPinChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_verification_pin_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no lookup for the root, then fifteen ordered lookups. The first absent id is the one
   * reported, and later ones are not checked.
   */
  @NonNull
  public static DialogFragmentVerificationPinChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      // The root is not searched for by id because findChildViewById only looks below the root.
      // The cast instead requires the top-level view to be a ConstraintLayout and throws
      // ClassCastException before any lookup if it is not.
      ConstraintLayout cLay = (ConstraintLayout) rootView;

      id = R.id.circleField;
      // A view with a matching id but a class other than the declared pin field type makes this
      // assignment throw ClassCastException instead of returning null.
      CirclePinField circleField = ViewBindings.findChildViewById(rootView, id);
      if (circleField == null) {
        break missingId;
      }

      id = R.id.circleFields;
      CirclePinField circleFields = ViewBindings.findChildViewById(rootView, id);
      if (circleFields == null) {
        break missingId;
      }

      id = R.id.imBack;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.imageInfo;
      AppCompatImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.lineFields;
      LinePinField lineFields = ViewBindings.findChildViewById(rootView, id);
      if (lineFields == null) {
        break missingId;
      }

      id = R.id.relPin;
      RelativeLayout relPin = ViewBindings.findChildViewById(rootView, id);
      if (relPin == null) {
        break missingId;
      }

      id = R.id.rrLay;
      RelativeLayout rrLay = ViewBindings.findChildViewById(rootView, id);
      if (rrLay == null) {
        break missingId;
      }

      id = R.id.tgShowHide;
      ToggleButton tgShowHide = ViewBindings.findChildViewById(rootView, id);
      if (tgShowHide == null) {
        break missingId;
      }

      id = R.id.tvOtpTitle;
      AppCompatTextView tvOtpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpTitle == null) {
        break missingId;
      }

      id = R.id.tvPin;
      AppCompatTextView tvPin = ViewBindings.findChildViewById(rootView, id);
      if (tvPin == null) {
        break missingId;
      }

      id = R.id.tvPinInfo;
      AppCompatTextView tvPinInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPinInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvpinMessage;
      AppCompatTextView tvpinMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvpinMessage == null) {
        break missingId;
      }

      id = R.id.tvpinenter;
      // tvpinenter and tvpinreenter are typed as plain TextView, so any TextView subclass with
      // these ids is accepted.
      TextView tvpinenter = ViewBindings.findChildViewById(rootView, id);
      if (tvpinenter == null) {
        break missingId;
      }

      id = R.id.tvpinreenter;
      TextView tvpinreenter = ViewBindings.findChildViewById(rootView, id);
      if (tvpinreenter == null) {
        break missingId;
      }

      // This cast repeats the one done for cLay and cannot fail here, since that one already
      // succeeded on the same object.
      return new DialogFragmentVerificationPinChangeBinding((ConstraintLayout) rootView, cLay,
          circleField, circleFields, imBack, imageInfo, lineFields, relPin, rrLay, tgShowHide,
          tvOtpTitle, tvPin, tvPinInfo, tvTitle, tvpinMessage, tvpinenter, tvpinreenter);
    }
    // Reached only by a break, with id holding the failed lookup; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
