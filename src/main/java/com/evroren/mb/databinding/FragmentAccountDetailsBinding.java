/*
 * Binds the fragment_account_details layout, whose LinearLayoutCompat root carries an ImageView,
 * two TextViews and four CustomViewDetailProfile views. bind resolves these seven by id, in order,
 * and stops at the first missing one, naming it in a NullPointerException. The root is used twice:
 * as rootView for getRoot, and as layCardDetail, which is taken from the root itself rather than
 * looked up.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.CustomViewDetailProfile;

public final class FragmentAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgFrozen;

  /**
   * This is the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayoutCompat layCardDetail;

  @NonNull
  public final TextView tvAccountDetail;

  @NonNull
  public final CustomViewDetailProfile tvAccountNo;

  @NonNull
  public final CustomViewDetailProfile tvAccountType;

  @NonNull
  public final CustomViewDetailProfile tvBranch;

  @NonNull
  public final TextView tvFreeze;

  @NonNull
  public final CustomViewDetailProfile tvIfsc;

  /**
   * Private; bind passes the view it received as both the rootView and the layCardDetail
   * arguments.
   */
  private FragmentAccountDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgFrozen, @NonNull LinearLayoutCompat layCardDetail,
      @NonNull TextView tvAccountDetail, @NonNull CustomViewDetailProfile tvAccountNo,
      @NonNull CustomViewDetailProfile tvAccountType, @NonNull CustomViewDetailProfile tvBranch,
      @NonNull TextView tvFreeze, @NonNull CustomViewDetailProfile tvIfsc) {
    this.rootView = rootView;
    this.imgFrozen = imgFrozen;
    this.layCardDetail = layCardDetail;
    this.tvAccountDetail = tvAccountDetail;
    this.tvAccountNo = tvAccountNo;
    this.tvAccountType = tvAccountType;
    this.tvBranch = tvBranch;
    this.tvFreeze = tvFreeze;
    this.tvIfsc = tvIfsc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation. When attachToParent is true, the root is added to parent
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // If imgFrozen is missing, bind throws before the root is cast. A wrong root type is
      // therefore only noticed, as a ClassCastException, once this first lookup succeeds.
      id = R.id.imgFrozen;
      ImageView imgFrozen = ViewBindings.findChildViewById(rootView, id);
      if (imgFrozen == null) {
        break missingId;
      }

      // The root layout itself is the card detail container.
      LinearLayoutCompat layCardDetail = (LinearLayoutCompat) rootView;

      // From here on, every lookup sets id first, so the throw reports the exact view that failed.
      // For example, with tvBranch and tvIfsc both absent, the message names tvBranch.
      id = R.id.tvAccountDetail;
      TextView tvAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDetail == null) {
        break missingId;
      }

      id = R.id.tvAccountNo;
      CustomViewDetailProfile tvAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tvAccountType;
      CustomViewDetailProfile tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tvBranch;
      CustomViewDetailProfile tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tvFreeze;
      TextView tvFreeze = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeze == null) {
        break missingId;
      }

      id = R.id.tvIfsc;
      CustomViewDetailProfile tvIfsc = ViewBindings.findChildViewById(rootView, id);
      if (tvIfsc == null) {
        break missingId;
      }

      // Both the rootView and layCardDetail arguments refer to the view bind received. This cast
      // repeats the earlier one, and cannot fail once that one has succeeded.
      return new FragmentAccountDetailsBinding((LinearLayoutCompat) rootView, imgFrozen,
          layCardDetail, tvAccountDetail, tvAccountNo, tvAccountType, tvBranch, tvFreeze, tvIfsc);
    }
    // Only reached through a break. getResourceName turns id into package:id/entry form, so a
    // missing tvFreeze yields a message ending in id/tvFreeze.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
