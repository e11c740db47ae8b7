/*
 * Wraps the dialogue_success layout, rooted at a RelativeLayout, in a holder with one ImageView
 * and four TextViews. Each inflate overload builds the tree and delegates to bind. bind looks up
 * the five snake_case IDs in order and returns the holder only when every lookup succeeds.
 * Otherwise it throws with the resource name of the first ID that was not found.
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

public final class DialogueSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView textOkDialog;

  @NonNull
  public final TextView textRefNo;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private DialogueSuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView textOkDialog, @NonNull TextView textRefNo,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.textOkDialog = textOkDialog;
    this.textRefNo = textRefNo;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. When attachToParent is true, addView does it and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialogue_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, so once one view is missing the later views in this block
    // are not searched.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.text_ok_dialog;
      TextView textOkDialog = ViewBindings.findChildViewById(rootView, id);
      if (textOkDialog == null) {
        break missingId;
      }

      id = R.id.text_ref_no;
      TextView textRefNo = ViewBindings.findChildViewById(rootView, id);
      if (textRefNo == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Runs only with all five views found; the root must be a RelativeLayout for the cast to
      // succeed.
      return new DialogueSuccessBinding((RelativeLayout) rootView, ivIcon, textOkDialog, textRefNo,
          textSubtitle, textTitle);
    }
    // Example: with iv_icon and text_ok_dialog found but text_ref_no absent, id is
    // R.id.text_ref_no and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
