/*
 * Wraps the snakebar_permission layout: a RelativeLayout root with three TextViews, where the root
 * is also exposed as mySnackbarLayout. bind looks up first_text_view, message_text_view and
 * second_text_view in that order. It reports the first one missing through a NullPointerException,
 * so a returned binding always has all four fields set.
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

public final class SnakebarPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView messageTextView;

  /**
   * Refers to the same RelativeLayout as getRoot; bind fills it by casting the root, not by
   * looking up an id.
   */
  @NonNull
  public final RelativeLayout mySnackbarLayout;

  @NonNull
  public final TextView secondTextView;

  private SnakebarPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView firstTextView, @NonNull TextView messageTextView,
      @NonNull RelativeLayout mySnackbarLayout, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.messageTextView = messageTextView;
    this.mySnackbarLayout = mySnackbarLayout;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnakebarPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnakebarPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned binding wraps the new root; attaching is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.snakebar_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnakebarPermissionBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    // id tracks the last id tried. For example, when first_text_view and message_text_view are
    // found but second_text_view is not, the block exits with id set to R.id.second_text_view, and
    // the message names it.
    missingId: {
      id = R.id.first_text_view;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // The cast sits between lookups, so a wrong root type throws ClassCastException before
      // second_text_view is checked.
      RelativeLayout mySnackbarLayout = (RelativeLayout) rootView;

      id = R.id.second_text_view;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      return new SnakebarPermissionBinding((RelativeLayout) rootView, firstTextView, messageTextView,
          mySnackbarLayout, secondTextView);
    }
    // Runs only after a break; the resource name makes the message point at the snake_case id from
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
