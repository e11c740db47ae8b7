/*
 * Binds the activity_google_auth layout: a RelativeLayout root that also serves as
 * activityGoogleAuth, plus one required text view. inflate reads the layout and passes its root to
 * bind. bind fails with a NullPointerException naming textViewName's id if that view is absent.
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

public final class ActivityGoogleAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityGoogleAuth;

  @NonNull
  public final TextView textViewName;

  private ActivityGoogleAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityGoogleAuth, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.activityGoogleAuth = activityGoogleAuth;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_google_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleAuthBinding bind(@NonNull View rootView) {
    // The root doubles as activityGoogleAuth; a missing child breaks out with its id.
    int id;
    missingId: {
      // The cast makes activityGoogleAuth the same object as the root; it throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout activityGoogleAuth = (RelativeLayout) rootView;

      // The only lookup, so a failure here always names this id.
      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      return new ActivityGoogleAuthBinding((RelativeLayout) rootView, activityGoogleAuth,
          textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
