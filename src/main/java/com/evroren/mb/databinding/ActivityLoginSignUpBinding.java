/*
 * Binds the activity_login_sign_up layout, whose root is a LinearLayoutCompat, to four required
 * children: a back image, a FrameLayout container, a header RelativeLayout and a welcome text
 * view. inflate reads the layout and passes its root to bind. bind looks the children up in that
 * order and throws a NullPointerException naming the first id it cannot find.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class ActivityLoginSignUpBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayoutCompat, so a layout with any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imBack;

  /**
   * Bound from the id loinContainer; the name is kept as it stands.
   */
  @NonNull
  public final FrameLayout loinContainer;

  @NonNull
  public final RelativeLayout topHeader;

  @NonNull
  public final AppCompatTextView tvWelcome;

  private ActivityLoginSignUpBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imBack, @NonNull FrameLayout loinContainer,
      @NonNull RelativeLayout topHeader, @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.imBack = imBack;
    this.loinContainer = loinContainer;
    this.topHeader = topHeader;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSignUpBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // If imBack and tvWelcome are both absent, only imBack is reported, because the search stops
    // at the first miss.
    missingId: {
      id = R.id.imBack;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.loinContainer;
      FrameLayout loinContainer = ViewBindings.findChildViewById(rootView, id);
      if (loinContainer == null) {
        break missingId;
      }

      id = R.id.topHeader;
      RelativeLayout topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Reached only after all four lookups found a view.
      return new ActivityLoginSignUpBinding((LinearLayoutCompat) rootView, imBack, loinContainer,
          topHeader, tvWelcome);
    }
    // For example, a layout without the header reports com.evroren.mb:id/topHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
