/*
 * Wraps the alert_layout_call_mail resource in a typed holder. Either inflate overload produces
 * the view tree and passes it to bind, which resolves ten required children by id. btnCall and
 * btnSendEmail are held as CardView, two further fields as AppCompatButton, and btnOk as
 * CustomButtonFull, so each id must map to a view of that class. All ten must be present under a
 * RelativeLayout root, or bind throws naming the first id, in lookup order, that it could not
 * find.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.CustomButtonFull;

public final class AlertLayoutCallMailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the same object bind received, narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView btnCall;

  @NonNull
  public final CustomButtonFull btnOk;

  @NonNull
  public final CardView btnSendEmail;

  @NonNull
  public final AppCompatButton customButtonDownload;

  @NonNull
  public final AppCompatButton customButtonEmail;

  @NonNull
  public final AppCompatImageView imgLock;

  @NonNull
  public final LinearLayoutCompat lLay;

  @NonNull
  public final ConstraintLayout relLay;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only from bind, so all ten arguments have passed their null checks.
   */
  private AlertLayoutCallMailBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView btnCall, @NonNull CustomButtonFull btnOk, @NonNull CardView btnSendEmail,
      @NonNull AppCompatButton customButtonDownload, @NonNull AppCompatButton customButtonEmail,
      @NonNull AppCompatImageView imgLock, @NonNull LinearLayoutCompat lLay,
      @NonNull ConstraintLayout relLay, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnOk = btnOk;
    this.btnSendEmail = btnSendEmail;
    this.customButtonDownload = customButtonDownload;
    this.customButtonEmail = customButtonEmail;
    this.imgLock = imgLock;
    this.lLay = lLay;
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
  public static AlertLayoutCallMailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertLayoutCallMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; the parent only guides layout params, and attachment
    // happens in the next step when asked for.
    View root = inflater.inflate(R.layout.alert_layout_call_mail, parent, false);
    // When true, parent must be non-null because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertLayoutCallMailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // The ten lookups run in declaration order, and each one overwrites id before the search, so
      // a break leaves id naming the view that was absent.
      id = R.id.btnCall;
      // btnCall is typed as CardView, not a button, so any view under this id must be a CardView
      // or the assignment throws ClassCastException.
      CardView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnOk;
      CustomButtonFull btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnSendEmail;
      CardView btnSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSendEmail == null) {
        break missingId;
      }

      id = R.id.customButtonDownload;
      AppCompatButton customButtonDownload = ViewBindings.findChildViewById(rootView, id);
      if (customButtonDownload == null) {
        break missingId;
      }

      id = R.id.customButtonEmail;
      AppCompatButton customButtonEmail = ViewBindings.findChildViewById(rootView, id);
      if (customButtonEmail == null) {
        break missingId;
      }

      id = R.id.imgLock;
      AppCompatImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.lLay;
      LinearLayoutCompat lLay = ViewBindings.findChildViewById(rootView, id);
      if (lLay == null) {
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

      // rootView is cast to RelativeLayout here; another root type throws ClassCastException even
      // if all ten children exist.
      return new AlertLayoutCallMailBinding((RelativeLayout) rootView, btnCall, btnOk,
          btnSendEmail, customButtonDownload, customButtonEmail, imgLock, lLay, relLay, tvMessage,
          tvTitle);
    }
    // getResourceName converts the failing int id into its package:type/entry name. If btnCall is
    // absent, for example, the message names the btnCall id entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes a NullPointerException with that name, instead of a half-filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
