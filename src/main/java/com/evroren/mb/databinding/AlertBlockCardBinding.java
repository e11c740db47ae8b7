/*
 * Wraps the alert_block_card layout: a RelativeLayout root with two Buttons, an ImageView and two
 * TextViews. inflate builds the view tree and passes it to bind, which resolves btnNo, btnYes,
 * iminfo, tvMessage and tvTitle in that order. bind builds the binding only when all five exist;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class AlertBlockCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView iminfo;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private AlertBlockCardBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull ImageView iminfo, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.iminfo = iminfo;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertBlockCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertBlockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the optional parent only for layout params during inflation; when requested, the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.alert_block_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertBlockCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNo;
      // Each lookup is limited to this root's subtree, so ids such as btnNo that
      // AlertFreezeCardBinding also uses resolve to this layout's own view.
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.iminfo;
      ImageView iminfo = ViewBindings.findChildViewById(rootView, id);
      if (iminfo == null) {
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

      // The RelativeLayout cast fails with ClassCastException if the layout's root is of another
      // type.
      return new AlertBlockCardBinding((RelativeLayout) rootView, btnNo, btnYes, iminfo, tvMessage,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking tvMessage passes the first three checks and breaks with id set
    // to R.id.tvMessage, so the message ends with that name; tvTitle is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
