/*
 * Wraps the alert_layout_black_card_rf resource: inflate builds the tree and hands it to bind.
 * bind finds eight required child views by id and keeps them in public final fields beside the
 * RelativeLayout root. Three of those views are CustomButtonFull instances, so the layout must
 * declare that class for those ids. Lookups run in a fixed order and stop at the first missing id,
 * which is then named in the thrown exception.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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

public final class AlertLayoutBlackCardRfBinding implements ViewBinding {
  /**
   * Set only through the cast in bind, and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButtonFull btnOk;

  @NonNull
  public final CustomButtonFull btnProcced;

  @NonNull
  public final CustomButtonFull btnTakeCardService;

  @NonNull
  public final AppCompatImageView imgLock;

  @NonNull
  public final LinearLayoutCompat llLay;

  @NonNull
  public final ConstraintLayout relLay;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and it passes views it has already checked for null.
   */
  private AlertLayoutBlackCardRfBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButtonFull btnOk, @NonNull CustomButtonFull btnProcced,
      @NonNull CustomButtonFull btnTakeCardService, @NonNull AppCompatImageView imgLock,
      @NonNull LinearLayoutCompat llLay, @NonNull ConstraintLayout relLay,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnProcced = btnProcced;
    this.btnTakeCardService = btnTakeCardService;
    this.imgLock = imgLock;
    this.llLay = llLay;
    this.relLay = relLay;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertLayoutBlackCardRfBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller must add the returned root
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertLayoutBlackCardRfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. The parent, if any, only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.alert_layout_black_card_rf, parent, false);
    // parent must be non-null here; a null parent with true fails on addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertLayoutBlackCardRfBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // btnOk is checked first, so when several ids are absent the message names the earliest in
      // this sequence.
      id = R.id.btnOk;
      // A view found under this id that is not a CustomButtonFull raises ClassCastException at
      // this assignment.
      CustomButtonFull btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnProcced;
      CustomButtonFull btnProcced = ViewBindings.findChildViewById(rootView, id);
      if (btnProcced == null) {
        break missingId;
      }

      id = R.id.btnTakeCardService;
      CustomButtonFull btnTakeCardService = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeCardService == null) {
        break missingId;
      }

      id = R.id.imgLock;
      AppCompatImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.llLay;
      LinearLayoutCompat llLay = ViewBindings.findChildViewById(rootView, id);
      if (llLay == null) {
        break missingId;
      }

      id = R.id.relLay;
      ConstraintLayout relLay = ViewBindings.findChildViewById(rootView, id);
      if (relLay == null) {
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

      // ClassCastException follows if the given root is not a RelativeLayout, even after every
      // child was found.
      return new AlertLayoutBlackCardRfBinding((RelativeLayout) rootView, btnOk, btnProcced,
          btnTakeCardService, imgLock, llLay, relLay, tvMessage, tvTitle);
    }
    // id still holds the lookup that failed, and getResourceName gives its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The name is appended to a fixed prefix, so the message reads as that prefix followed by, for
    // example, the tvTitle id entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
