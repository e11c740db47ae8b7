/*
 * Inflates a layout with two buttons, two images, a divider view and three text views, and holds
 * typed, non-null references to them. inflate builds the view tree and hands its root to bind,
 * which searches each required child ID in order and throws naming the first one absent. The root
 * must be a ConstraintLayout; it is returned by getRoot and also exposed as mainLayAT.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class FragmentDialogCheckRdfdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOpenFd;

  @NonNull
  public final AppCompatButton btnOpenRd;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Typed as plain View, so bind accepts whatever class the layout uses for it.
   */
  @NonNull
  public final View lineFirst;

  /**
   * The root view itself, not a separate child.
   */
  @NonNull
  public final ConstraintLayout mainLayAT;

  @NonNull
  public final TextView myDeposit;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final TextView tvWelcome;

  private FragmentDialogCheckRdfdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOpenFd, @NonNull AppCompatButton btnOpenRd,
      @NonNull AppCompatImageView imBack, @NonNull AppCompatImageView imageView,
      @NonNull View lineFirst, @NonNull ConstraintLayout mainLayAT, @NonNull TextView myDeposit,
      @NonNull AppCompatTextView text, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnOpenFd = btnOpenFd;
    this.btnOpenRd = btnOpenRd;
    this.imBack = imBack;
    this.imageView = imageView;
    this.lineFirst = lineFirst;
    this.mainLayAT = mainLayAT;
    this.myDeposit = myDeposit;
    this.text = text;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCheckRdfdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only; when attachToParent is true the root is added to it
   * afterwards, so parent must then be non-null.
   */
  @NonNull
  public static FragmentDialogCheckRdfdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here so the call returns the new root, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.fragment_dialog_check_rdfd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets any null lookup jump to the error path, with id already set to the ID
   * being tried.
   */
  @NonNull
  public static FragmentDialogCheckRdfdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnOpenFd;
      AppCompatButton btnOpenFd = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOpenFd == null) {
        break missingId;
      }

      id = R.id.btnOpenRd;
      AppCompatButton btnOpenRd = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOpenRd == null) {
        break missingId;
      }

      id = R.id.imBack;
      AppCompatImageView imBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lineFirst;
      // No cast, so only absence can fail this step, never a type mismatch.
      View lineFirst = ViewBindings.findChildViewById(rootView, id);
      if (lineFirst == null) {
        break missingId;
      }

      ConstraintLayout mainLayAT = (ConstraintLayout) rootView;

      // The resource ID is my_deposit while the field is myDeposit; renaming either side must keep
      // this line in step.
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

      // Reached only when every lookup found a view; rootView fills both the root and mainLayAT.
      return new FragmentDialogCheckRdfdBinding((ConstraintLayout) rootView, btnOpenFd, btnOpenRd,
          imBack, imageView, lineFirst, mainLayAT, myDeposit, text, tvWelcome);
    }
    // Reports only the first missing ID in lookup order, as a NullPointerException, since the
    // block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
