/*
 * Binds the dialog_frud_transaction layout to a typed holder of its ConstraintLayout root and six
 * child views. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * child by ID in a fixed order and constructs the holder only when all six exist. A failed lookup
 * ends bind with an exception naming that view, so no holder ever has a null field.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class DialogFrudTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final LinearLayoutCompat lay;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final AppCompatTextView tvlist;

  @NonNull
  public final AppCompatTextView tvthird;

  private DialogFrudTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imBack, @NonNull LinearLayoutCompat lay,
      @NonNull AppCompatTextView tvId, @NonNull AppCompatTextView tvWelcome,
      @NonNull AppCompatTextView tvlist, @NonNull AppCompatTextView tvthird) {
    this.rootView = rootView;
    this.imBack = imBack;
    this.lay = lay;
    this.tvId = tvId;
    this.tvWelcome = tvWelcome;
    this.tvlist = tvlist;
    this.tvthird = tvthird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFrudTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFrudTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can create matching layout params. Attaching is left
    // to addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_frud_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFrudTransactionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any break here skips the return and reaches the throw, with id still set to the lookup that
    // returned null.
    missingId: {
      id = R.id.imBack;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.lay;
      LinearLayoutCompat lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.tvId;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.tvlist;
      AppCompatTextView tvlist = ViewBindings.findChildViewById(rootView, id);
      if (tvlist == null) {
        break missingId;
      }

      id = R.id.tvthird;
      AppCompatTextView tvthird = ViewBindings.findChildViewById(rootView, id);
      if (tvthird == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogFrudTransactionBinding((ConstraintLayout) rootView, imBack, lay, tvId,
          tvWelcome, tvlist, tvthird);
    }
    // For example, if imBack and lay are found but tvId is not, id holds R.id.tvId and the message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
