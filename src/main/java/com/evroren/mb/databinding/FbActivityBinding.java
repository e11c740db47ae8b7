/*
 * Binds the fb_activity layout: a RelativeLayout root with one required TextView, info, which bind
 * finds by id and holds alongside the root.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class FbActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView info;

  private FbActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView info) {
    this.rootView = rootView;
    this.info = info;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FbActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind always gets the bare root. A true attachToParent then adds
    // the root to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.fb_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbActivityBinding bind(@NonNull View rootView) {
    int id = R.id.info;
    TextView info = ViewBindings.findChildViewById(rootView, id);
    if (info == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the root is a RelativeLayout; any other root type makes bind throw
    // ClassCastException instead of returning.
    return new FbActivityBinding((RelativeLayout) rootView, info);
  }
}
