/*
 * Wraps the activity_web layout, a RelativeLayout root holding an image, an included part, a
 * progress bar and a WebView. bind looks these up in that order and, for the included part,
 * delegates to CommonAppbarBinding.bind so that the included part's views are checked as well. The
 * first id not found ends the search with a NullPointerException naming it.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClosed;

  /**
   * A nested binding rather than a View; its root is the included view found under id includeth.
   */
  @NonNull
  public final CommonAppbarBinding includeth;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final WebView webView;

  private ActivityWebBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClosed,
      @NonNull CommonAppbarBinding includeth, @NonNull ProgressBar progress,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.imgClosed = imgClosed;
    this.includeth = includeth;
    this.progress = progress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches afterwards through addView, so a null parent
    // with true fails there.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_closed;
      ImageView imgClosed = ViewBindings.findChildViewById(rootView, id);
      if (imgClosed == null) {
        break missingId;
      }

      id = R.id.includeth;
      View includeth = ViewBindings.findChildViewById(rootView, id);
      if (includeth == null) {
        break missingId;
      }
      // Runs before progress and webView are looked up, so a failure inside the included part is
      // raised by CommonAppbarBinding and these later lookups never happen.
      CommonAppbarBinding binding_includeth = CommonAppbarBinding.bind(includeth);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Receives the nested binding, not the raw included view; the root cast requires a
      // RelativeLayout.
      return new ActivityWebBinding((RelativeLayout) rootView, imgClosed, binding_includeth,
          progress, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
