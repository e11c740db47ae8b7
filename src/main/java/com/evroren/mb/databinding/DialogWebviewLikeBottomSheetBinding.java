/*
 * Gives typed access to the dialog_webview_like_bottom_sheet layout: a LinearLayoutCompat root
 * holding an image view, a FrameLayout, a nested LinearLayoutCompat, a text view and a WebView.
 * The inflate overloads create the tree and pass it to bind. bind looks up each of the five IDs in
 * turn and constructs the holder once all are found. A missing ID stops bind with an exception
 * naming it.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class DialogWebviewLikeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imlogo;

  @NonNull
  public final FrameLayout scTop;

  @NonNull
  public final LinearLayoutCompat toplin;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final WebView webView;

  private DialogWebviewLikeBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imlogo, @NonNull FrameLayout scTop,
      @NonNull LinearLayoutCompat toplin, @NonNull AppCompatTextView tvWelcome,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.imlogo = imlogo;
    this.scTop = scTop;
    this.toplin = toplin;
    this.tvWelcome = tvWelcome;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebviewLikeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater supplies no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebviewLikeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so parent must be non-null
    // when it is true.
    View root = inflater.inflate(R.layout.dialog_webview_like_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebviewLikeBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Exiting the block by break skips construction; id keeps the value of the failed lookup for
    // the throw below.
    missingId: {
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

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a LinearLayoutCompat, distinct from the
      // nested toplin view found above.
      return new DialogWebviewLikeBottomSheetBinding((LinearLayoutCompat) rootView, imlogo, scTop,
          toplin, tvWelcome, webView);
    }
    // For instance, if only webView is absent, the first four lookups succeed, id equals
    // R.id.webView, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
