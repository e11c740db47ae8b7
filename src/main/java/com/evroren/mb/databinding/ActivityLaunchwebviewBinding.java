/*
 * Binds the activity_launchwebview layout: a RelativeLayout root, also exposed as
 * mainWebViewLayout, holding a required WebView. inflate reads the layout and passes its root to
 * bind. bind throws a NullPointerException naming the wbview id when the web view is absent.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class ActivityLaunchwebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root, taken by cast rather than by lookup.
   */
  @NonNull
  public final RelativeLayout mainWebViewLayout;

  @NonNull
  public final WebView wbview;

  private ActivityLaunchwebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainWebViewLayout, @NonNull WebView wbview) {
    this.rootView = rootView;
    this.mainWebViewLayout = mainWebViewLayout;
    this.wbview = wbview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchwebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchwebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_launchwebview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchwebviewBinding bind(@NonNull View rootView) {
    // The root doubles as mainWebViewLayout; a missing child breaks out with its id.
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before the child
      // lookup.
      RelativeLayout mainWebViewLayout = (RelativeLayout) rootView;

      // The only child lookup, so any failure message names this id.
      id = R.id.wbview;
      WebView wbview = ViewBindings.findChildViewById(rootView, id);
      if (wbview == null) {
        break missingId;
      }

      return new ActivityLaunchwebviewBinding((RelativeLayout) rootView, mainWebViewLayout,
          wbview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
