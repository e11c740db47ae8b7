/*
 * Wraps the views of the alert_mpin_change_successfully layout in typed final fields so callers
 * reach them without repeated lookups. Both inflate overloads end in bind, which looks up eight
 * child views by id in a fixed order and builds an instance only when every one is found. The root
 * must be a RelativeLayout, because bind casts it and getRoot returns that same object.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class AlertMpinChangeSuccessfullyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final LinearLayoutCompat layCustomer;

  @NonNull
  public final FrameLayout scTop;

  @NonNull
  public final LinearLayoutCompat toplin;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final AppCompatTextView txtGreeting;

  @NonNull
  public final AppCompatTextView txtGreetingMsg;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private AlertMpinChangeSuccessfullyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull ImageView imgSuccess,
      @NonNull LinearLayoutCompat layCustomer, @NonNull FrameLayout scTop,
      @NonNull LinearLayoutCompat toplin, @NonNull AppCompatTextView tvWelcome,
      @NonNull AppCompatTextView txtGreeting, @NonNull AppCompatTextView txtGreetingMsg) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgSuccess = imgSuccess;
    this.layCustomer = layCustomer;
    this.scTop = scTop;
    this.toplin = toplin;
    this.tvWelcome = tvWelcome;
    this.txtGreeting = txtGreeting;
    this.txtGreetingMsg = txtGreetingMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertMpinChangeSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertMpinChangeSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can generate layout params for the root; attachment is
    // always false here and done below, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.alert_mpin_change_successfully, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertMpinChangeSuccessfullyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break skips the constructor and lands at the throw with id holding the lookup that
    // failed; for example, if btnClose and imgSuccess are found but layCustomer is not, id equals
    // R.id.layCustomer and no later view is searched.
    missingId: {
      id = R.id.btnClose;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.layCustomer;
      LinearLayoutCompat layCustomer = ViewBindings.findChildViewById(rootView, id);
      if (layCustomer == null) {
        break missingId;
      }

      id = R.id.scTop;
      FrameLayout scTop = ViewBindings.findChildViewById(rootView, id);
      if (scTop == null) {
        break missingId;
      }

      id = R.id.toplin;
      LinearLayoutCompat toplin = ViewBindings.findChildViewById(rootView, id);
      if (toplin == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.txtGreeting;
      AppCompatTextView txtGreeting = ViewBindings.findChildViewById(rootView, id);
      if (txtGreeting == null) {
        break missingId;
      }

      id = R.id.txtGreetingMsg;
      AppCompatTextView txtGreetingMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtGreetingMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new AlertMpinChangeSuccessfullyBinding((RelativeLayout) rootView, btnClose, imgSuccess,
          layCustomer, scTop, toplin, tvWelcome, txtGreeting, txtGreetingMsg);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
