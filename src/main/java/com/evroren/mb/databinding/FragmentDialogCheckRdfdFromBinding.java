/*
 * Inflates a layout holding two custom buttons, three images, a divider, a linear container and
 * five text views, and keeps typed non-null references to them. Either inflate overload ends in
 * bind, which searches each required child ID in a fixed order and builds the holder only when all
 * are present. A missing view ends the search and raises an exception naming that ID. The root
 * must be a ConstraintLayout and is exposed both by getRoot and as mainLayAT.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.CustomButtonFull;

public final class FragmentDialogCheckRdfdFromBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButtonFull btnOpenFd;

  @NonNull
  public final CustomButtonFull btnOpenRd;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final AppCompatImageView imInfo;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Plain View type; bind applies no cast, so any view class with this ID is accepted.
   */
  @NonNull
  public final View lineFirst;

  @NonNull
  public final LinearLayoutCompat llLay;

  /**
   * Same object as rootView, assigned from the root rather than found as a child.
   */
  @NonNull
  public final ConstraintLayout mainLayAT;

  @NonNull
  public final TextView myDeposit;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final AppCompatTextView txtGreeting;

  @NonNull
  public final AppCompatTextView txtGreetingMsg;

  private FragmentDialogCheckRdfdFromBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonFull btnOpenFd, @NonNull CustomButtonFull btnOpenRd,
      @NonNull AppCompatImageView imBack, @NonNull AppCompatImageView imInfo,
      @NonNull AppCompatImageView imageView, @NonNull View lineFirst,
      @NonNull LinearLayoutCompat llLay, @NonNull ConstraintLayout mainLayAT,
      @NonNull TextView myDeposit, @NonNull AppCompatTextView text, @NonNull TextView tvWelcome,
      @NonNull AppCompatTextView txtGreeting, @NonNull AppCompatTextView txtGreetingMsg) {
    this.rootView = rootView;
    this.btnOpenFd = btnOpenFd;
    this.btnOpenRd = btnOpenRd;
    this.imBack = imBack;
    this.imInfo = imInfo;
    this.imageView = imageView;
    this.lineFirst = lineFirst;
    this.llLay = llLay;
    this.mainLayAT = mainLayAT;
    this.myDeposit = myDeposit;
    this.text = text;
    this.tvWelcome = tvWelcome;
    this.txtGreeting = txtGreeting;
    this.txtGreetingMsg = txtGreetingMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params are applied and nothing is attached.
   */
  @NonNull
  public static FragmentDialogCheckRdfdFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params during inflation and is attached to afterwards only when
   * attachToParent is true; in that case it must be non-null.
   */
  @NonNull
  public static FragmentDialogCheckRdfdFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the new root, which is what bind must search.
    View root = inflater.inflate(R.layout.fragment_dialog_check_rdfd_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup and the labeled block is left on the first null, so the code
   * after the block can name the view that was missing.
   */
  @NonNull
  public static FragmentDialogCheckRdfdFromBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnOpenFd;
      // A view with this ID but of another class throws ClassCastException here rather than the
      // missing-view error.
      CustomButtonFull btnOpenFd = (CustomButtonFull) ViewBindings.findChildViewById(rootView, id);
      if (btnOpenFd == null) {
        break missingId;
      }

      id = R.id.btnOpenRd;
      CustomButtonFull btnOpenRd = (CustomButtonFull) ViewBindings.findChildViewById(rootView, id);
      if (btnOpenRd == null) {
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
      View lineFirst = ViewBindings.findChildViewById(rootView, id);
      if (lineFirst == null) {
        break missingId;
      }

      id = R.id.llLay;
      LinearLayoutCompat llLay = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llLay == null) {
        break missingId;
      }

      // Cast of the root, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout mainLayAT = (ConstraintLayout) rootView;

      // The resource ID is my_deposit while the field is myDeposit.
      id = R.id.my_deposit;
      TextView myDeposit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myDeposit == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.txtGreeting;
      AppCompatTextView txtGreeting = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGreeting == null) {
        break missingId;
      }

      id = R.id.txtGreetingMsg;
      AppCompatTextView txtGreetingMsg = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGreetingMsg == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; rootView is passed both as the root and as
      // mainLayAT.
      return new FragmentDialogCheckRdfdFromBinding((ConstraintLayout) rootView, btnOpenFd,
          btnOpenRd, imBack, imInfo, imageView, lineFirst, llLay, mainLayAT, myDeposit, text,
          tvWelcome, txtGreeting, txtGreetingMsg);
    }
    // Only the first absent ID in lookup order appears in the message; for example, if imInfo is
    // missing, imageView and the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
