/*
 * Wraps a layout whose LinearLayout root holds a single WebView and exposes that WebView as the
 * non-null field webv. Both inflate overloads inflate the layout without attaching it, add it to
 * the parent if asked, and then call bind. bind throws if the WebView's id is absent.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class TwitterAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webv;

  private TwitterAuthBinding(@NonNull LinearLayout rootView, @NonNull WebView webv) {
    this.rootView = rootView;
    this.webv = webv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwitterAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwitterAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching separately gives the root suitable layout params and
    // keeps the returned view the layout root. Calling it with attachToParent true and a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.twitter_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwitterAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.webv;
      WebView webv = ViewBindings.findChildViewById(rootView, id);
      if (webv == null) {
        break missingId;
      }

      return new TwitterAuthBinding((LinearLayout) rootView, webv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
