/*
 * Binds the list_text_view layout, whose only view is a TextView root.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evroren.mb.R;

public final class ListTextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, so listText and getRoot return one view.
   */
  @NonNull
  public final TextView listText;

  private ListTextViewBinding(@NonNull TextView rootView, @NonNull TextView listText) {
    this.rootView = rootView;
    this.listText = listText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTextViewBinding bind(@NonNull View rootView) {
    // Although the parameter is marked @NonNull, a null root is rejected at run time with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is needed because the root itself is the text view; a root that is not a
    // TextView throws ClassCastException here.
    TextView listText = (TextView) rootView;

    return new ListTextViewBinding((TextView) rootView, listText);
  }
}
