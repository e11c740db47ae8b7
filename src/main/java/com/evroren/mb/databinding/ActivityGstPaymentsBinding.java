/*
 * Binds the activity_gst_payments layout to eleven typed child views: a RecyclerView, three image
 * views, two LinearLayoutCompat containers, a RelativeLayout and four text views. inflate reads
 * the layout and passes its root to bind. bind looks the children up in a fixed order and stops at
 * the first one absent, throwing a NullPointerException that names its id. Several fields have
 * near-identical names but come from separate ids, so a change to one view must target the exact
 * field.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

/**
 * An instance is built only once every one of the eleven lookups has succeeded.
 */
public final class ActivityGstPaymentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id Recy; the field keeps that capitalised name as it stands.
   */
  @NonNull
  public final RecyclerView Recy;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final AppCompatImageView imIcon;

  /**
   * A separate view from imIcon, bound from im_icone rather than im_icon.
   */
  @NonNull
  public final AppCompatImageView imIcone;

  @NonNull
  public final LinearLayoutCompat layMen;

  /**
   * A separate container from layMen, with its own id.
   */
  @NonNull
  public final LinearLayoutCompat layMenu;

  @NonNull
  public final RelativeLayout rrLay;

  @NonNull
  public final AppCompatTextView tvItemNam;

  /**
   * A separate text view from tvItemNam; each comes from its own id.
   */
  @NonNull
  public final AppCompatTextView tvItemName;

  @NonNull
  public final AppCompatTextView tvSelectType;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityGstPaymentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView Recy, @NonNull AppCompatImageView imBack,
      @NonNull AppCompatImageView imIcon, @NonNull AppCompatImageView imIcone,
      @NonNull LinearLayoutCompat layMen, @NonNull LinearLayoutCompat layMenu,
      @NonNull RelativeLayout rrLay, @NonNull AppCompatTextView tvItemNam,
      @NonNull AppCompatTextView tvItemName, @NonNull AppCompatTextView tvSelectType,
      @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.Recy = Recy;
    this.imBack = imBack;
    this.imIcon = imIcon;
    this.imIcone = imIcone;
    this.layMen = layMen;
    this.layMenu = layMenu;
    this.rrLay = rrLay;
    this.tvItemNam = tvItemNam;
    this.tvItemName = tvItemName;
    this.tvSelectType = tvSelectType;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGstPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGstPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root, and addView attaches it only when
    // attachToParent is true; a null parent with true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_gst_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGstPaymentsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run in the order of the fields, so when two views are absent the message names the
    // earlier one, for example Recy before tvWelcome.
    missingId: {
      id = R.id.Recy;
      RecyclerView Recy = ViewBindings.findChildViewById(rootView, id);
      if (Recy == null) {
        break missingId;
      }

      id = R.id.imBack;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      // The id is im_icon while the field is imIcon; a failure message shows the id form.
      id = R.id.im_icon;
      AppCompatImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.im_icone;
      AppCompatImageView imIcone = ViewBindings.findChildViewById(rootView, id);
      if (imIcone == null) {
        break missingId;
      }

      id = R.id.layMen;
      LinearLayoutCompat layMen = ViewBindings.findChildViewById(rootView, id);
      if (layMen == null) {
        break missingId;
      }

      id = R.id.layMenu;
      LinearLayoutCompat layMenu = ViewBindings.findChildViewById(rootView, id);
      if (layMenu == null) {
        break missingId;
      }

      id = R.id.rrLay;
      RelativeLayout rrLay = ViewBindings.findChildViewById(rootView, id);
      if (rrLay == null) {
        break missingId;
      }

      id = R.id.tvItemNam;
      AppCompatTextView tvItemNam = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNam == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      AppCompatTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvSelectType;
      AppCompatTextView tvSelectType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectType == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityGstPaymentsBinding((ConstraintLayout) rootView, Recy, imBack, imIcon,
          imIcone, layMen, layMenu, rrLay, tvItemNam, tvItemName, tvSelectType, tvWelcome);
    }
    // For example, if only the last view is absent the message names com.evroren.mb:id/tvWelcome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
