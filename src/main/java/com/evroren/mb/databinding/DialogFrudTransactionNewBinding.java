/*
 * Wraps the dialog_frud_transaction_new layout, whose root is a CardView, in a holder exposing two
 * image views, a LinearLayoutCompat and three text views. The inflate overloads create the tree
 * and delegate to bind. bind checks the six IDs one after another and builds the holder only after
 * the last succeeds. The first missing ID aborts binding with an exception, so later IDs are not
 * looked up at all.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class DialogFrudTransactionNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final AppCompatImageView imCross;

  @NonNull
  public final LinearLayoutCompat mainView;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvlist;

  @NonNull
  public final AppCompatTextView tvthird;

  private DialogFrudTransactionNewBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imBack, @NonNull AppCompatImageView imCross,
      @NonNull LinearLayoutCompat mainView, @NonNull AppCompatTextView tvId,
      @NonNull AppCompatTextView tvlist, @NonNull AppCompatTextView tvthird) {
    this.rootView = rootView;
    this.imBack = imBack;
    this.imCross = imCross;
    this.mainView = mainView;
    this.tvId = tvId;
    this.tvlist = tvlist;
    this.tvthird = tvthird;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFrudTransactionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the inflater builds no container layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFrudTransactionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching. attachToParent is honoured by the
    // addView call instead, which dereferences parent and so needs it non-null.
    View root = inflater.inflate(R.layout.dialog_frud_transaction_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFrudTransactionNewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out past the return to the throw below.
    missingId: {
      id = R.id.imBack;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.imCross;
      AppCompatImageView imCross = ViewBindings.findChildViewById(rootView, id);
      if (imCross == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayoutCompat mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.tvId;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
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

      // Reached only when all six views were found; the cast requires the inflated root to be a
      // CardView.
      return new DialogFrudTransactionNewBinding((CardView) rootView, imBack, imCross, mainView,
          tvId, tvlist, tvthird);
    }
    // If, say, imCross is absent, imBack was already found and id equals R.id.imCross.
    // getResourceName turns that ID into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
