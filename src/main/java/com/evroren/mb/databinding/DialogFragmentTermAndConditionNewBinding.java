/*
 * Binds the views of the dialog_fragment_term_and_condition_new layout to final, typed fields,
 * including a WebView, an agree button and a top LinearLayoutCompat. Callers either inflate the
 * layout, which then calls bind on its root, or call bind directly on a root they already have.
 * bind checks six ids in order and either returns a binding holding every view or throws a
 * NullPointerException naming the first missing one.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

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

public final class DialogFragmentTermAndConditionNewBinding implements ViewBinding {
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
   * bind only locates this view; loading content and any WebView settings are left to the caller.
   */
  @NonNull
  public final WebView webView;

  private DialogFragmentTermAndConditionNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnIagree, @NonNull AppCompatImageView imlogo,
      @NonNull FrameLayout scTop, @NonNull LinearLayoutCompat toplin,
      @NonNull AppCompatTextView tvWelcome, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnIagree = btnIagree;
    this.imlogo = imlogo;
    this.scTop = scTop;
    this.toplin = toplin;
    this.tvWelcome = tvWelcome;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentTermAndConditionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTermAndConditionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root, not the parent,
    // so bind gets the CoordinatorLayout it expects; attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_fragment_term_and_condition_new, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTermAndConditionNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id to the error below.
    int id;
    // The first failed lookup breaks out with id still set to that view's id; for example, a
    // layout without toplin and tvWelcome reports toplin, checked fourth.
    missingId: {
      id = R.id.btnIagree;
      AppCompatButton btnIagree = ViewBindings.findChildViewById(rootView, id);
      if (btnIagree == null) {
        break missingId;
      }

      id = R.id.imlogo;
      // findChildViewById searches the root's descendants and casts to the declared type, so a
      // mismatched view type throws ClassCastException here.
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

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All six views were found by this point; the cast to CoordinatorLayout fails with
      // ClassCastException if the layout's top view is another type.
      return new DialogFragmentTermAndConditionNewBinding((CoordinatorLayout) rootView, btnIagree,
          imlogo, scTop, toplin, tvWelcome, webView);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
