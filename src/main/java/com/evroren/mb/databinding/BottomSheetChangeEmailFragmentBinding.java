/*
 * Binds the views of the bottom_sheet_change_email_fragment layout to typed final fields. Callers
 * either inflate the layout through one of the two inflate methods or pass an already inflated
 * root to bind. Both paths end in bind, which looks up every child id and calls the private
 * constructor only after all of them were found. A returned binding therefore always holds
 * thirteen non-null child views and a root that is a CoordinatorLayout.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.CustomButtonFull;

public final class BottomSheetChangeEmailFragmentBinding implements ViewBinding {
  /**
   * Root of the layout. It is kept private and is exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Child view fields are public and final and are set once in the constructor. Because bind
   * creates an instance only after every lookup succeeded, none of them is null on a returned
   * binding.
   */
  @NonNull
  public final CustomButtonFull btnVerify;

  @NonNull
  public final AppCompatTextView emailMsg;

  @NonNull
  public final AppCompatEditText etNewEmail;

  @NonNull
  public final AppCompatImageView imlogo;

  @NonNull
  public final LinearLayoutCompat layCustomer;

  @NonNull
  public final LinearLayoutCompat llVerify;

  @NonNull
  public final FrameLayout scTop;

  @NonNull
  public final LinearLayoutCompat toplin;

  @NonNull
  public final AppCompatTextView tvErroMessage;

  @NonNull
  public final AppCompatTextView tvNewEmail;

  @NonNull
  public final AppCompatTextView tvOr;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final AppCompatTextView tvexistEmail;

  /**
   * Private, so bind is the only way to build a binding, and that is what keeps the non-null
   * guarantee on every field.
   */
  private BottomSheetChangeEmailFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomButtonFull btnVerify, @NonNull AppCompatTextView emailMsg,
      @NonNull AppCompatEditText etNewEmail, @NonNull AppCompatImageView imlogo,
      @NonNull LinearLayoutCompat layCustomer, @NonNull LinearLayoutCompat llVerify,
      @NonNull FrameLayout scTop, @NonNull LinearLayoutCompat toplin,
      @NonNull AppCompatTextView tvErroMessage, @NonNull AppCompatTextView tvNewEmail,
      @NonNull AppCompatTextView tvOr, @NonNull AppCompatTextView tvWelcome,
      @NonNull AppCompatTextView tvexistEmail) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.emailMsg = emailMsg;
    this.etNewEmail = etNewEmail;
    this.imlogo = imlogo;
    this.layCustomer = layCustomer;
    this.llVerify = llVerify;
    this.scTop = scTop;
    this.toplin = toplin;
    this.tvErroMessage = tvErroMessage;
    this.tvNewEmail = tvNewEmail;
    this.tvOr = tvOr;
    this.tvWelcome = tvWelcome;
    this.tvexistEmail = tvexistEmail;
  }

  /**
   * Returns the exact view that was passed to bind, narrowed to CoordinatorLayout by the cast done
   * there.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChangeEmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChangeEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout params for the root are generated from it. Attaching is
    // still left false and is done by hand below, so inflate returns the layout's own root and
    // bind receives that root, not the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_change_email_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children in a fixed order, from btnVerify to tvexistEmail, and stops at the first
   * one that is absent. The generic lookup result is assigned to a typed local, so a view of the
   * wrong class at an id fails with ClassCastException instead of returning null.
   */
  @NonNull
  public static BottomSheetChangeEmailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being checked, so after a break it names the missing view. Example:
    // if etNewEmail is absent, btnVerify and emailMsg are found, id becomes R.id.etNewEmail, its
    // lookup returns null, and control jumps past the block with id still set to it.
    missingId: {
      id = R.id.btnVerify;
      CustomButtonFull btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.emailMsg;
      AppCompatTextView emailMsg = ViewBindings.findChildViewById(rootView, id);
      if (emailMsg == null) {
        break missingId;
      }

      id = R.id.etNewEmail;
      AppCompatEditText etNewEmail = ViewBindings.findChildViewById(rootView, id);
      if (etNewEmail == null) {
        break missingId;
      }

      id = R.id.imlogo;
      AppCompatImageView imlogo = ViewBindings.findChildViewById(rootView, id);
      if (imlogo == null) {
        break missingId;
      }

      id = R.id.layCustomer;
      LinearLayoutCompat layCustomer = ViewBindings.findChildViewById(rootView, id);
      if (layCustomer == null) {
        break missingId;
      }

      id = R.id.llVerify;
      LinearLayoutCompat llVerify = ViewBindings.findChildViewById(rootView, id);
      if (llVerify == null) {
        break missingId;
      }

      id = R.id.scTop;
      FrameLayout scTop = ViewBindings.findChildViewById(rootView, id);
      if (scTop == null) {
        break missingId;
      }

      id = R.id.toplin;
      LinearLayoutCompat toplin = ViewBindings.findChildViewById(rootView, id);
      if (toplin == null) {
        break missingId;
      }

      id = R.id.tvErroMessage;
      AppCompatTextView tvErroMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErroMessage == null) {
        break missingId;
      }

      id = R.id.tvNewEmail;
      AppCompatTextView tvNewEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvNewEmail == null) {
        break missingId;
      }

      id = R.id.tvOr;
      AppCompatTextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.tvexistEmail;
      AppCompatTextView tvexistEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvexistEmail == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the given root is not a CoordinatorLayout.
      return new BottomSheetChangeEmailFragmentBinding((CoordinatorLayout) rootView, btnVerify,
          emailMsg, etNewEmail, imlogo, layCustomer, llVerify, scTop, toplin, tvErroMessage,
          tvNewEmail, tvOr, tvWelcome, tvexistEmail);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the exception
    // message names the view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
