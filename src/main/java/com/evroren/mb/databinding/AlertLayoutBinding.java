/*
 * Turns the alert_layout resource into a typed holder of nine required child views, each kept in a
 * public final field, with the RelativeLayout root kept privately and returned by getRoot. Both
 * inflate overloads end in bind, and bind can also be called on a view tree that was inflated
 * elsewhere. bind looks the ids up in a fixed order. It either builds the holder from all nine
 * views or throws for the first one it cannot find, so no instance exists with a view missing.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class AlertLayoutBinding implements ViewBinding {
  /**
   * The root keeps its concrete layout type so getRoot can return it without a cast; bind supplies
   * it by casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView RecyclerViewAppG;

  @NonNull
  public final Button btnSdkBtnBlock;

  @NonNull
  public final Button btnSdkBtnIgnore;

  @NonNull
  public final CheckBox forceAccept;

  @NonNull
  public final ImageView iminfo;

  @NonNull
  public final LinearLayout layCont;

  @NonNull
  public final TextView tvSdkDescription;

  @NonNull
  public final TextView tvSdkNav;

  @NonNull
  public final TextView tvSdkTitle;

  /**
   * Private, so every instance comes from bind, and only after all nine lookups have succeeded.
   */
  private AlertLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView RecyclerViewAppG, @NonNull Button btnSdkBtnBlock,
      @NonNull Button btnSdkBtnIgnore, @NonNull CheckBox forceAccept, @NonNull ImageView iminfo,
      @NonNull LinearLayout layCont, @NonNull TextView tvSdkDescription,
      @NonNull TextView tvSdkNav, @NonNull TextView tvSdkTitle) {
    this.rootView = rootView;
    this.RecyclerViewAppG = RecyclerViewAppG;
    this.btnSdkBtnBlock = btnSdkBtnBlock;
    this.btnSdkBtnIgnore = btnSdkBtnIgnore;
    this.forceAccept = forceAccept;
    this.iminfo = iminfo;
    this.layCont = layCont;
    this.tvSdkDescription = tvSdkDescription;
    this.tvSdkNav = tvSdkNav;
    this.tvSdkTitle = tvSdkTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the view is inflated with no parent and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view. When a parent is given, the inflater only
    // uses it to build layout params for the root, and the attaching is done by hand below.
    View root = inflater.inflate(R.layout.alert_layout, parent, false);
    // A non-null parent is required whenever attachToParent is true, because addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.RecyclerViewAppG;
      // The assignment checks the found view's type, so a view with this id but of another class
      // fails with ClassCastException rather than with the missing-view error.
      RecyclerView RecyclerViewAppG = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerViewAppG == null) {
        break missingId;
      }

      id = R.id.btn_sdk_btn_block;
      Button btnSdkBtnBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnSdkBtnBlock == null) {
        break missingId;
      }

      id = R.id.btn_sdk_btn_ignore;
      Button btnSdkBtnIgnore = ViewBindings.findChildViewById(rootView, id);
      if (btnSdkBtnIgnore == null) {
        break missingId;
      }

      id = R.id.force_accept;
      CheckBox forceAccept = ViewBindings.findChildViewById(rootView, id);
      if (forceAccept == null) {
        break missingId;
      }

      id = R.id.iminfo;
      ImageView iminfo = ViewBindings.findChildViewById(rootView, id);
      if (iminfo == null) {
        break missingId;
      }

      id = R.id.layCont;
      LinearLayout layCont = ViewBindings.findChildViewById(rootView, id);
      if (layCont == null) {
        break missingId;
      }

      id = R.id.tv_sdk_description;
      TextView tvSdkDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSdkDescription == null) {
        break missingId;
      }

      id = R.id.tv_sdk_nav;
      TextView tvSdkNav = ViewBindings.findChildViewById(rootView, id);
      if (tvSdkNav == null) {
        break missingId;
      }

      id = R.id.tv_sdk_title;
      TextView tvSdkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSdkTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a RelativeLayout, so bind only
      // accepts a root of that type.
      return new AlertLayoutBinding((RelativeLayout) rootView, RecyclerViewAppG, btnSdkBtnBlock,
          btnSdkBtnIgnore, forceAccept, iminfo, layCont, tvSdkDescription, tvSdkNav, tvSdkTitle);
    }
    // Reached only after a break. getResourceName turns the int id into its package:type/entry
    // name, so a failed last lookup names the tv_sdk_title id entry.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is reported here, once, as a NullPointerException carrying that name, instead
    // of surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
