/*
 * Wraps the dialog_fragment_not_open_tds layout so callers reach its views through typed fields
 * instead of looking up ids again. Both inflate overloads build the view tree and pass it to bind.
 * bind fetches each required child once, stops at the first one that is missing, and builds an
 * immutable binding. bind can also be called directly on a view that was inflated elsewhere.
 * getRoot returns the top ConstraintLayout, which is the view the dialog displays.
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

public final class DialogFragmentNotOpenTdsBinding implements ViewBinding {
  /**
   * The root of the inflated tree; bind passes the same object here and to mainLayAT.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButtonFull btnClose;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final View lineFirst;

  /**
   * Not looked up among the children: bind fills it by casting the root view itself.
   */
  @NonNull
  public final ConstraintLayout mainLayAT;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView textMsg;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Private, so instances come only from bind, and every field is non-null once a caller holds a
   * binding.
   */
  private DialogFragmentNotOpenTdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonFull btnClose, @NonNull AppCompatImageView imBack,
      @NonNull AppCompatImageView imageView, @NonNull View lineFirst,
      @NonNull ConstraintLayout mainLayAT, @NonNull AppCompatTextView text,
      @NonNull AppCompatTextView textMsg, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imBack = imBack;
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
  public static DialogFragmentNotOpenTdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentNotOpenTdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and the addView below does
    // the attaching; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_not_open_tds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNotOpenTdsBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out so its id can be reported below.
    int id;
    // Lookups run in a fixed order and the first absent view wins: if btnClose is found but imBack
    // is not, id still holds R.id.imBack when control leaves the block.
    missingId: {
      id = R.id.btnClose;
      // If a view with this id exists but is not a CustomButtonFull, the assignment throws
      // ClassCastException instead of breaking out.
      CustomButtonFull btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imBack;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lineFirst;
      View lineFirst = ViewBindings.findChildViewById(rootView, id);
      if (lineFirst == null) {
        break missingId;
      }

      // This line does no lookup and does not change id. A root that is not a ConstraintLayout
      // throws ClassCastException here, before text, textMsg and tvWelcome are checked.
      ConstraintLayout mainLayAT = (ConstraintLayout) rootView;

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textMsg;
      AppCompatTextView textMsg = ViewBindings.findChildViewById(rootView, id);
      if (textMsg == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      return new DialogFragmentNotOpenTdsBinding((ConstraintLayout) rootView, btnClose, imBack,
          imageView, lineFirst, mainLayAT, text, textMsg, tvWelcome);
    }
    // This is reached only through a break. getResourceName gives a qualified name of the form
    // package:id/imBack, so the message names the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
