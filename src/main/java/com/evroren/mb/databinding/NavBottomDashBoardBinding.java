/*
 * Binds the nav_bottom_dash_board layout, a LinearLayout whose required children are a button, a
 * CardView and two text views, tvLastLogin and tvVersion. Either inflate overload builds the views
 * and delegates to bind, which looks the four children up in field order and passes them to the
 * private constructor. The fields are final and set only there, so a binding holds all four
 * children for its lifetime; otherwise bind throws instead.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class NavBottomDashBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCustom;

  @NonNull
  public final CardView cusCardView;

  @NonNull
  public final AppCompatTextView tvLastLogin;

  @NonNull
  public final AppCompatTextView tvVersion;

  private NavBottomDashBoardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCustom, @NonNull CardView cusCardView,
      @NonNull AppCompatTextView tvLastLogin, @NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.btnCustom = btnCustom;
    this.cusCardView = cusCardView;
    this.tvLastLogin = tvLastLogin;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavBottomDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavBottomDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params without attaching it;
    // the attach happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.nav_bottom_dash_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavBottomDashBoardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookup order is btnCustom, cusCardView, tvLastLogin, tvVersion; if cusCardView and tvVersion
    // are both missing, the break happens at cusCardView and only that ID is named.
    missingId: {
      id = R.id.btnCustom;
      AppCompatButton btnCustom = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCustom == null) {
        break missingId;
      }

      id = R.id.cusCardView;
      CardView cusCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cusCardView == null) {
        break missingId;
      }

      id = R.id.tvLastLogin;
      AppCompatTextView tvLastLogin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastLogin == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      AppCompatTextView tvVersion = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; a root of another type throws
      // ClassCastException.
      return new NavBottomDashBoardBinding((LinearLayout) rootView, btnCustom, cusCardView,
          tvLastLogin, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
