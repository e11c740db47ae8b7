/*
 * Wraps the alert_layout_yes_no resource: inflate creates the tree and bind resolves seven
 * required children under a RelativeLayout root. btnYes and btnNo are CustomButton instances.
 * lineView is held as a plain View, so any view class under that id is accepted. A missing id
 * stops bind at the first one in its lookup order and raises an exception naming it.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.CustomButton;

public final class AlertLayoutYesNoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnNo;

  @NonNull
  public final CustomButton btnYes;

  @NonNull
  public final ImageView iminfo;

  @NonNull
  public final LinearLayout layButton;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances only come from bind, and only once all seven views have been found.
   */
  private AlertLayoutYesNoBinding(@NonNull RelativeLayout rootView, @NonNull CustomButton btnNo,
      @NonNull CustomButton btnYes, @NonNull ImageView iminfo, @NonNull LinearLayout layButton,
      @NonNull View lineView, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.iminfo = iminfo;
    this.layButton = layButton;
    this.lineView = lineView;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertLayoutYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertLayoutYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only informs the root's layout params.
    View root = inflater.inflate(R.layout.alert_layout_yes_no, parent, false);
    // parent must be non-null when this is true, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertLayoutYesNoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.btnNo;
      CustomButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      CustomButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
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

      id = R.id.lineView;
      // Typed as View, so unlike the other lookups this one cannot fail on the found view's class,
      // only on its absence.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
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

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new AlertLayoutYesNoBinding((RelativeLayout) rootView, btnNo, btnYes, iminfo,
          layButton, lineView, tvMessage, tvTitle);
    }
    // id holds the lookup that failed. If btnNo is absent, for example, getResourceName yields the
    // btnNo id entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException that carries its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
