/*
 * Binds the dialog_fragment_not_open_form layout to non-null fields under a ConstraintLayout root.
 * These include a CustomButtonFull close button, three images, a divider view and three text
 * views. The inflate overloads build the layout and pass the root to bind. bind looks up eight
 * children in order and treats the root itself as mainLayAT, so getRoot and mainLayAT return the
 * same object. Any absent id ends bind with an exception naming it, and a root of the wrong type
 * fails at a cast.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.CustomButtonFull;

public final class DialogFragmentNotOpenFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButtonFull btnClose;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final AppCompatImageView imInfo;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Typed as plain View, so bind needs no cast for it and accepts any view type with this id.
   */
  @NonNull
  public final View lineFirst;

  /**
   * Same object as rootView; there is no separate lookup for it.
   */
  @NonNull
  public final ConstraintLayout mainLayAT;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView textMsg;

  @NonNull
  public final TextView tvWelcome;

  private DialogFragmentNotOpenFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonFull btnClose, @NonNull AppCompatImageView imBack,
      @NonNull AppCompatImageView imInfo, @NonNull AppCompatImageView imageView,
      @NonNull View lineFirst, @NonNull ConstraintLayout mainLayAT, @NonNull AppCompatTextView text,
      @NonNull AppCompatTextView textMsg, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imBack = imBack;
    this.imInfo = imInfo;
    this.imageView = imageView;
    this.lineFirst = lineFirst;
    this.mainLayAT = mainLayAT;
    this.text = text;
    this.textMsg = textMsg;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentNotOpenFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentNotOpenFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root, not the parent, is returned to bind; the addView below
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_not_open_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNotOpenFormBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnClose;
      CustomButtonFull btnClose = (CustomButtonFull) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imBack;
      AppCompatImageView imBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.imInfo;
      AppCompatImageView imInfo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imInfo == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lineFirst;
      // No cast follows, matching the View field, so only absence can fail this step.
      View lineFirst = ViewBindings.findChildViewById(rootView, id);
      if (lineFirst == null) {
        break missingId;
      }

      // findChildViewById does not test the root itself, so this view is taken by casting
      // rootView. A root that is not a ConstraintLayout throws ClassCastException here, before
      // text, textMsg and tvWelcome are looked up.
      ConstraintLayout mainLayAT = (ConstraintLayout) rootView;

      id = R.id.text;
      AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textMsg;
      AppCompatTextView textMsg = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textMsg == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The root is cast again for rootView; it already passed the cast above, so this one cannot
      // fail.
      return new DialogFragmentNotOpenFormBinding((ConstraintLayout) rootView, btnClose, imBack,
          imInfo, imageView, lineFirst, mainLayAT, text, textMsg, tvWelcome);
    }
    // For example, a missing textMsg sets id to R.id.textMsg, and the message names that entry
    // even though btnClose through text were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
