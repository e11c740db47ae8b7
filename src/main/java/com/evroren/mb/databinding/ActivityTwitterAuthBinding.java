/*
 * Wraps the activity_twitter_auth layout, whose ConstraintLayout root must contain a Button with
 * id custom_twitter_login; inflate builds the tree and passes it to bind, which finds that button
 * or throws a NullPointerException naming the missing id.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class ActivityTwitterAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button customTwitterLogin;

  private ActivityTwitterAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button customTwitterLogin) {
    this.rootView = rootView;
    this.customTwitterLogin = customTwitterLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwitterAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwitterAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating with false, so a true flag with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.activity_twitter_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwitterAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_twitter_login;
      // Searches below the root; a view with this id that is not a Button fails with
      // ClassCastException instead of the missing-id error.
      Button customTwitterLogin = ViewBindings.findChildViewById(rootView, id);
      if (customTwitterLogin == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new ActivityTwitterAuthBinding((ConstraintLayout) rootView, customTwitterLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
