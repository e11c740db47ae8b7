/*
 * Wraps the alert_freeze_card layout: a RelativeLayout root with two Buttons, an ImageView, a
 * LinearLayout, a plain View and two TextViews. inflate produces the tree, and bind resolves
 * btnNo, btnYes, imFreeze, layButton, lineView, tvMessage and tvTitle in that order, throwing a
 * NullPointerException that names the first missing id. The binding shares the ids btnNo, btnYes,
 * tvMessage and tvTitle with AlertBlockCardBinding, but each binding searches only under its own
 * root.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class AlertFreezeCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView imFreeze;

  @NonNull
  public final LinearLayout layButton;

  /**
   * Typed as plain View, so any widget with id lineView passes the lookup without a class check.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private AlertFreezeCardBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull ImageView imFreeze, @NonNull LinearLayout layButton,
      @NonNull View lineView, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.imFreeze = imFreeze;
    this.layButton = layButton;
    this.lineView = lineView;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertFreezeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertFreezeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_freeze_card, parent, false);
    // Attachment happens here rather than during inflation, so the root is attached only when
    // asked; a null parent with true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertFreezeCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNo;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.imFreeze;
      ImageView imFreeze = ViewBindings.findChildViewById(rootView, id);
      if (imFreeze == null) {
        break missingId;
      }

      id = R.id.layButton;
      LinearLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.lineView;
      // Because the local is a View, this lookup can fail only by the id being absent, never with
      // a ClassCastException.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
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

      // Reached only when all seven lookups returned views; the root must be a RelativeLayout for
      // the cast to succeed.
      return new AlertFreezeCardBinding((RelativeLayout) rootView, btnNo, btnYes, imFreeze,
          layButton, lineView, tvMessage, tvTitle);
    }
    // Converts the id of the failed lookup to its resource name, so the exception message points
    // at the view by the name it has in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
