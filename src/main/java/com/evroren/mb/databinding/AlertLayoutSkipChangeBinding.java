/*
 * Wraps the alert_layout_skip_change resource, whose root is a LinearLayoutCompat rather than a
 * RelativeLayout. inflate produces the tree and bind resolves twelve required children, each
 * stored in a public final field. Some pairs share a type but not an id: imgLock and lockImage,
 * cLay and relLay, llDays and llLay. Each of these ids has to exist on its own. bind checks the
 * ids in a fixed sequence and throws for the first one that is absent.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.CustomButtonFull;

public final class AlertLayoutSkipChangeBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so getRoot returns that type and bind's cast expects it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomButtonFull btnChange;

  @NonNull
  public final CustomButtonFull btnNo;

  @NonNull
  public final ConstraintLayout cLay;

  @NonNull
  public final AppCompatImageView imgLock;

  @NonNull
  public final LinearLayoutCompat llDays;

  @NonNull
  public final LinearLayoutCompat llLay;

  @NonNull
  public final AppCompatImageView lockImage;

  @NonNull
  public final ConstraintLayout relLay;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDaysMsg;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes twelve views already confirmed non-null.
   */
  private AlertLayoutSkipChangeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomButtonFull btnChange, @NonNull CustomButtonFull btnNo,
      @NonNull ConstraintLayout cLay, @NonNull AppCompatImageView imgLock,
      @NonNull LinearLayoutCompat llDays, @NonNull LinearLayoutCompat llLay,
      @NonNull AppCompatImageView lockImage, @NonNull ConstraintLayout relLay,
      @NonNull TextView tvDays, @NonNull TextView tvDaysMsg, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnNo = btnNo;
    this.cLay = cLay;
    this.imgLock = imgLock;
    this.llDays = llDays;
    this.llLay = llLay;
    this.lockImage = lockImage;
    this.relLay = relLay;
    this.tvDays = tvDays;
    this.tvDaysMsg = tvDaysMsg;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertLayoutSkipChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and false, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertLayoutSkipChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. A non-null parent only lets it compute the root's
    // layout params.
    View root = inflater.inflate(R.layout.alert_layout_skip_change, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView fails before any
    // view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertLayoutSkipChangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // The twelve lookups follow declaration order. With both btnNo and tvTitle absent, btnNo is
      // reached first and is the one reported.
      id = R.id.btnChange;
      CustomButtonFull btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btnNo;
      CustomButtonFull btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.cLay;
      ConstraintLayout cLay = ViewBindings.findChildViewById(rootView, id);
      if (cLay == null) {
        break missingId;
      }

      // imgLock and lockImage are separate ids of the same class, so a layout that has only one of
      // them still fails here or below.
      id = R.id.imgLock;
      AppCompatImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.llDays;
      LinearLayoutCompat llDays = ViewBindings.findChildViewById(rootView, id);
      if (llDays == null) {
        break missingId;
      }

      id = R.id.llLay;
      LinearLayoutCompat llLay = ViewBindings.findChildViewById(rootView, id);
      if (llLay == null) {
        break missingId;
      }

      id = R.id.lockImage;
      AppCompatImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.relLay;
      ConstraintLayout relLay = ViewBindings.findChildViewById(rootView, id);
      if (relLay == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvDaysMsg;
      TextView tvDaysMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysMsg == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat; a root of any other type throws ClassCastException
      // after all twelve lookups have succeeded.
      return new AlertLayoutSkipChangeBinding((LinearLayoutCompat) rootView, btnChange, btnNo,
          cLay, imgLock, llDays, llLay, lockImage, relLay, tvDays, tvDaysMsg, tvMessage, tvTitle);
    }
    // Only reached after a break; getResourceName gives the failing id's package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the name appended, so the caller sees which of the
    // twelve ids was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
