/*
 * Binds the dialogue_cancel layout to a RelativeLayout root and three children: an ImageView and
 * two TextViews. Inflation always finishes in bind, which resolves iv_close, text_no and tv_yes in
 * that order. It builds the holder only if all three exist; the first absent one causes an
 * exception carrying its resource name.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class DialogueCancelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView textNo;

  @NonNull
  public final TextView tvYes;

  private DialogueCancelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView textNo, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.textNo = textNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and parent, if given, only shapes the root's layout params.
    // addView below needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialogue_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueCancelBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Field names differ from the snake_case IDs they come from, e.g. ivClose from R.id.iv_close.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.text_no;
      TextView textNo = ViewBindings.findChildViewById(rootView, id);
      if (textNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; another root class throws ClassCastException.
      return new DialogueCancelBinding((RelativeLayout) rootView, ivClose, textNo, tvYes);
    }
    // If text_no is missing, iv_close was found first and id is R.id.text_no at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
