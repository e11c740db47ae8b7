/*
 * Holds typed references to the views of the dialog_fragment_term_and_condition layout, among them
 * a WebView and an AppCompatButton. inflate creates the view tree from that layout and passes its
 * root to bind, which finds six required children by id in a fixed order and throws naming the
 * first one absent. A returned binding therefore has every field non-null, and getRoot returns the
 * CoordinatorLayout at the top of the layout.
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

public final class DialogFragmentTermAndConditionBinding implements ViewBinding {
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
   * Found by id like the others; bind does no setup on it, so callers load and configure its
   * content themselves.
   */
  @NonNull
  public final WebView webView;

  private DialogFragmentTermAndConditionBinding(@NonNull CoordinatorLayout rootView,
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
  public static DialogFragmentTermAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which bind casts to
    // CoordinatorLayout; returning the parent would break that cast.
    View root = inflater.inflate(R.layout.dialog_fragment_term_and_condition, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTermAndConditionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id to the error below.
    int id;
    // Lookups run top to bottom and id keeps the id of the first miss: if both scTop and webView
    // are absent, the message names scTop, which is checked third.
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
      // The result is cast to FrameLayout, so another view type under scTop throws
      // ClassCastException rather than the missing-view error.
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

      // Runs only after all six lookups succeed; the cast requires the layout's top view to be a
      // CoordinatorLayout.
      return new DialogFragmentTermAndConditionBinding((CoordinatorLayout) rootView, btnIagree,
          imlogo, scTop, toplin, tvWelcome, webView);
    }
    // getResourceName gives the full package:type/entry name for the id that failed, and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
