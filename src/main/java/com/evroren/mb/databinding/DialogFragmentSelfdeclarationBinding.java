/*
 * Binds the dialog_fragment_selfdeclaration layout, which holds a text view, a button, a logo and
 * a header. inflate builds the tree and calls bind, which searches each required id in order. bind
 * throws naming the first id that is absent, or else builds the holder with final fields. The root
 * must be a CoordinatorLayout.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class DialogFragmentSelfdeclarationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnIagree;

  @NonNull
  public final AppCompatImageView imlogo;

  @NonNull
  public final FrameLayout scTop;

  @NonNull
  public final LinearLayoutCompat toplin;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Plain TextView, so any TextView subclass with this id satisfies the lookup.
   */
  @NonNull
  public final TextView tvdcl;

  /**
   * Reachable only from bind, so every argument has already been checked against null.
   */
  private DialogFragmentSelfdeclarationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnIagree, @NonNull AppCompatImageView imlogo,
      @NonNull FrameLayout scTop, @NonNull LinearLayoutCompat toplin,
      @NonNull AppCompatTextView tvWelcome, @NonNull TextView tvdcl) {
    this.rootView = rootView;
    this.btnIagree = btnIagree;
    this.imlogo = imlogo;
    this.scTop = scTop;
    this.toplin = toplin;
    this.tvWelcome = tvWelcome;
    this.tvdcl = tvdcl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSelfdeclarationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment; the root is returned detached, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSelfdeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the LayoutParams; attachment is left to the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_selfdeclaration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSelfdeclarationBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    int id;
    // A failed lookup breaks here with id set to the view that was not found, and bind then
    // throws.
    missingId: {
      id = R.id.btnIagree;
      AppCompatButton btnIagree = ViewBindings.findChildViewById(rootView, id);
      if (btnIagree == null) {
        break missingId;
      }

      id = R.id.imlogo;
      AppCompatImageView imlogo = ViewBindings.findChildViewById(rootView, id);
      if (imlogo == null) {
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

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Last lookup; all six child views must be present to get past it.
      id = R.id.tvdcl;
      TextView tvdcl = ViewBindings.findChildViewById(rootView, id);
      if (tvdcl == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a CoordinatorLayout.
      return new DialogFragmentSelfdeclarationBinding((CoordinatorLayout) rootView, btnIagree,
          imlogo, scTop, toplin, tvWelcome, tvdcl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named, as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
