/*
 * Binds the views of an alert dialog laid out in a RelativeLayout holding a title, a message, an
 * info image and two buttons inside a button row. Both inflate overloads end in bind, which looks
 * up the six child ids in a fixed order. It either builds the instance with all of them or throws
 * a NullPointerException naming the first one missing. The fields are final, so a binding refers
 * to one view tree for its whole life.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class DialogAlertInfoDevloperOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBlock;

  @NonNull
  public final Button btnDisable;

  @NonNull
  public final ImageView iminfo;

  @NonNull
  public final LinearLayout layButton;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogAlertInfoDevloperOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBlock, @NonNull Button btnDisable, @NonNull ImageView iminfo,
      @NonNull LinearLayout layButton, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBlock = btnBlock;
    this.btnDisable = btnDisable;
    this.iminfo = iminfo;
    this.layButton = layButton;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertInfoDevloperOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertInfoDevloperOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with attachToRoot false keeps the returned view as this layout's own root. The
    // caller's flag decides the attach step, which dereferences parent.
    View root = inflater.inflate(R.layout.dialog_alert_info_devloper_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertInfoDevloperOptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The order is btnBlock, btnDisable, iminfo, layButton, tvMessage, tvTitle. On the first null
    // the block is left with id naming that view.
    missingId: {
      id = R.id.btnBlock;
      Button btnBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnBlock == null) {
        break missingId;
      }

      id = R.id.btnDisable;
      Button btnDisable = ViewBindings.findChildViewById(rootView, id);
      if (btnDisable == null) {
        break missingId;
      }

      id = R.id.iminfo;
      ImageView iminfo = ViewBindings.findChildViewById(rootView, id);
      if (iminfo == null) {
        break missingId;
      }

      id = R.id.layButton;
      LinearLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new DialogAlertInfoDevloperOptionBinding((RelativeLayout) rootView, btnBlock, btnDisable,
          iminfo, layButton, tvMessage, tvTitle);
    }
    // Builds the exception text from the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
