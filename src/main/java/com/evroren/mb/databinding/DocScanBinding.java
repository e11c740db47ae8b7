/*
 * Binds the doc_scan layout, whose LinearLayout root must hold a FrameLayout child with id
 * content; inflate creates the tree and bind checks for that one child before wrapping both.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class DocScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  private DocScanBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. Attaching happens just below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.doc_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocScanBinding bind(@NonNull View rootView) {
    int id = R.id.content;
    FrameLayout content = ViewBindings.findChildViewById(rootView, id);
    // With a single lookup there is no labeled block; the missing id is resolved to its resource
    // name right here for the exception message.
    if (content == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DocScanBinding((LinearLayout) rootView, content);
  }
}
