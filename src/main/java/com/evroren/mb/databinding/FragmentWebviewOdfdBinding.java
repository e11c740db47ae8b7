/*
 * Binds the fragment_webview_odfd layout; its fields match FragmentWebviewBinding except that
 * tvWelcome takes the place of tvHeader. Both inflate overloads end in bind. bind casts the root
 * for mainLayAT and getRoot and looks up three children by id in order. It builds the instance
 * only when all three are found and otherwise throws a NullPointerException with the missing id.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class FragmentWebviewOdfdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imBack;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout mainLayAT;

  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final WebView webView;

  private FragmentWebviewOdfdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imBack, @NonNull ConstraintLayout mainLayAT,
      @NonNull View topView, @NonNull AppCompatTextView tvWelcome, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imBack = imBack;
    this.mainLayAT = mainLayAT;
    this.topView = topView;
    this.tvWelcome = tvWelcome;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewOdfdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewOdfdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand below keeps root as this layout's top view; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_webview_odfd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewOdfdBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.imBack;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after imBack has
      // been found, instead of with the missing-view error.
      ConstraintLayout mainLayAT = (ConstraintLayout) rootView;

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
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

      // Reached only when imBack, topView, tvWelcome and webView were all found; the constructor
      // just stores them.
      return new FragmentWebviewOdfdBinding((ConstraintLayout) rootView, imBack, mainLayAT, topView,
          tvWelcome, webView);
    }
    // id still holds the failed lookup, e.g. "com.evroren.mb:id/tvWelcome" if the layout lacks
    // that text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
