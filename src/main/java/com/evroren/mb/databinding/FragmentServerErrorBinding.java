/*
 * Binds the fragment_server_error layout: a button, a logo and two text views inside a
 * ConstraintLayout root that is also exposed as mainLayAT. inflate builds the view tree and passes
 * its root to bind. bind checks the four children by id in order and either returns the binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class FragmentServerErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnStartAgain;

  @NonNull
  public final AppCompatImageView imLogo;

  /**
   * Holds the same object as rootView, because bind fills it from a cast of the root, not from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout mainLayAT;

  @NonNull
  public final AppCompatTextView tvopps;

  @NonNull
  public final AppCompatTextView tvoppsm;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private FragmentServerErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnStartAgain, @NonNull AppCompatImageView imLogo,
      @NonNull ConstraintLayout mainLayAT, @NonNull AppCompatTextView tvopps,
      @NonNull AppCompatTextView tvoppsm) {
    this.rootView = rootView;
    this.btnStartAgain = btnStartAgain;
    this.imLogo = imLogo;
    this.mainLayAT = mainLayAT;
    this.tvopps = tvopps;
    this.tvoppsm = tvoppsm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The parent is used only for layout params, and attaching
    // happens just below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_server_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServerErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is written before each lookup so that a break leaves it naming the failed view. Views
      // after the first miss are never searched.
      id = R.id.btnStartAgain;
      AppCompatButton btnStartAgain = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnStartAgain == null) {
        break missingId;
      }

      id = R.id.imLogo;
      AppCompatImageView imLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imLogo == null) {
        break missingId;
      }

      // This cast does not change id, and the next lookup reassigns id before any check. A missing
      // tvopps is therefore reported as tvopps, not imLogo. A root of another type throws
      // ClassCastException.
      ConstraintLayout mainLayAT = (ConstraintLayout) rootView;

      id = R.id.tvopps;
      AppCompatTextView tvopps = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvopps == null) {
        break missingId;
      }

      id = R.id.tvoppsm;
      AppCompatTextView tvoppsm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvoppsm == null) {
        break missingId;
      }

      return new FragmentServerErrorBinding((ConstraintLayout) rootView, btnStartAgain, imLogo,
          mainLayAT, tvopps, tvoppsm);
    }
    // Example: btnStartAgain and imLogo are found but tvoppsm is absent. id is then R.id.tvoppsm,
    // and the message ends with "<package>:id/tvoppsm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
