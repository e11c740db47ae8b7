/*
 * Inflates or wraps the activity_mangement_transaction layout and hands back typed references to
 * its imBack, ivSC and tvCardNo views, so callers need not look them up. Both inflate overloads
 * end in bind, and bind is the only caller of the private constructor. A binding therefore only
 * exists once all three views have been found.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

/**
 * View binding for activity_mangement_transaction. It holds the root ConstraintLayout and one
 * non-null field for each view with a required ID.
 */
public final class ActivityMangementTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final ImageView ivSC;

  @NonNull
  public final TextView tvCardNo;

  private ActivityMangementTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imBack, @NonNull ImageView ivSC, @NonNull TextView tvCardNo) {
    this.rootView = rootView;
    this.imBack = imBack;
    this.ivSC = ivSC;
    this.tvCardNo = tvCardNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMangementTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflater has no parent to take layout params from,
    // so the root keeps none.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMangementTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that inflate returns the layout root; attaching is done here.
    View root = inflater.inflate(R.layout.activity_mangement_transaction, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException at addView, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMangementTransactionBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found ends the block with id naming it.
    missingId: {
      // Each lookup writes id before searching, so when it breaks out, id still holds the ID that
      // was not found.
      id = R.id.imBack;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.ivSC;
      ImageView ivSC = ViewBindings.findChildViewById(rootView, id);
      if (ivSC == null) {
        break missingId;
      }

      id = R.id.tvCardNo;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root view throws
      // ClassCastException.
      return new ActivityMangementTransactionBinding((ConstraintLayout) rootView, imBack, ivSC,
          tvCardNo);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
