/*
 * Binds the item_branch_located layout, whose root is a LinearLayoutCompat, to typed fields.
 * inflate creates the tree and bind resolves every child by id, reusing the root itself for
 * layCardDetail, then the private constructor stores them. btnCall and btnNavigate are CardViews,
 * while customButtonCall and customButtonNavigate are separate text views with their own ids. Any
 * child that cannot be found makes bind throw a NullPointerException naming its resource.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class ItemBranchLocatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView btnCall;

  @NonNull
  public final CardView btnNavigate;

  @NonNull
  public final AppCompatTextView customButtonCall;

  @NonNull
  public final AppCompatTextView customButtonNavigate;

  /**
   * Same object as rootView, because bind assigns the root here without searching, so this field
   * and getRoot() always agree.
   */
  @NonNull
  public final LinearLayoutCompat layCardDetail;

  @NonNull
  public final CardView layCardView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocation;

  /**
   * Private, so instances are built only by bind. Several parameters share a type, such as the
   * three TextViews and the three CardViews, so a change in argument order would still compile but
   * bind the wrong views.
   */
  private ItemBranchLocatedBinding(@NonNull LinearLayoutCompat rootView, @NonNull CardView btnCall,
      @NonNull CardView btnNavigate, @NonNull AppCompatTextView customButtonCall,
      @NonNull AppCompatTextView customButtonNavigate, @NonNull LinearLayoutCompat layCardDetail,
      @NonNull CardView layCardView, @NonNull TextView tvAddress, @NonNull TextView tvDistance,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnNavigate = btnNavigate;
    this.customButtonCall = customButtonCall;
    this.customButtonNavigate = customButtonNavigate;
    this.layCardDetail = layCardDetail;
    this.layCardView = layCardView;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBranchLocatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to add getRoot() to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBranchLocatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated LinearLayoutCompat is returned and can be cast in
    // bind. parent still lets LayoutInflater build matching LayoutParams for it.
    View root = inflater.inflate(R.layout.item_branch_located, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBranchLocatedBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below.
    int id;
    // Each lookup sets id first, so after a break id names the first missing view in this order.
    // With both btnNavigate and tvAddress missing, btnNavigate is reported.
    missingId: {
      id = R.id.btnCall;
      // findChildViewById looks only at descendants of rootView, and the cast fails with
      // ClassCastException if the view under this id is not a CardView.
      CardView btnCall = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnNavigate;
      CardView btnNavigate = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (btnNavigate == null) {
        break missingId;
      }

      id = R.id.customButtonCall;
      AppCompatTextView customButtonCall = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (customButtonCall == null) {
        break missingId;
      }

      id = R.id.customButtonNavigate;
      AppCompatTextView customButtonNavigate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (customButtonNavigate == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step never breaks out and id is left
      // unchanged.
      LinearLayoutCompat layCardDetail = (LinearLayoutCompat) rootView;

      id = R.id.layCardView;
      CardView layCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (layCardView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. rootView appears twice, as the root and
      // as layCardDetail.
      return new ItemBranchLocatedBinding((LinearLayoutCompat) rootView, btnCall, btnNavigate,
          customButtonCall, customButtonNavigate, layCardDetail, layCardView, tvAddress, tvDistance,
          tvLocation);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull result, so callers never receive a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
