/*
 * Gives typed access to a list item layout whose root is a CardView holding three image views, one
 * nested RelativeLayout and five text views. inflate creates the layout and delegates to bind.
 * bind resolves all nine children in a fixed order and constructs the object only if each is
 * found. If one is missing, bind throws a NullPointerException naming the first missing id.
 * Callers can rely on every public field being non-null once an instance exists.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class ItemTrancationDetailListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final AppCompatImageView imgSuccess;

  @NonNull
  public final RelativeLayout rrLay;

  @NonNull
  public final AppCompatTextView tvBankName;

  @NonNull
  public final AppCompatTextView tvSuccessFailure;

  @NonNull
  public final AppCompatTextView tvValue;

  @NonNull
  public final TextView txtDayDateTime;

  @NonNull
  public final TextView txtUTR;

  private ItemTrancationDetailListBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView imgNext,
      @NonNull AppCompatImageView imgSuccess, @NonNull RelativeLayout rrLay,
      @NonNull AppCompatTextView tvBankName, @NonNull AppCompatTextView tvSuccessFailure,
      @NonNull AppCompatTextView tvValue, @NonNull TextView txtDayDateTime,
      @NonNull TextView txtUTR) {
    this.rootView = rootView;
    this.image = image;
    this.imgNext = imgNext;
    this.imgSuccess = imgSuccess;
    this.rrLay = rrLay;
    this.tvBankName = tvBankName;
    this.tvSuccessFailure = tvSuccessFailure;
    this.tvValue = tvValue;
    this.txtDayDateTime = txtDayDateTime;
    this.txtUTR = txtUTR;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrancationDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrancationDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its own CardView root, with parent
    // used only for layout parameters. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_trancation_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrancationDetailListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its search, so a break leaves id set to the lookup that failed.
    // For example, if image, imgNext and imgSuccess resolve but rrLay does not, id is R.id.rrLay
    // and the five text views are never searched.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgNext;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      AppCompatImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      // Unlike a layout whose root is itself a RelativeLayout, this rrLay is a descendant of the
      // card and must be found by id like the other children.
      id = R.id.rrLay;
      RelativeLayout rrLay = ViewBindings.findChildViewById(rootView, id);
      if (rrLay == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      AppCompatTextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvSuccessFailure;
      AppCompatTextView tvSuccessFailure = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessFailure == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The lookup helper's result takes the type of the variable it is assigned to. The last two
      // children are plain TextView, and a view of an unrelated class under these ids would throw
      // ClassCastException at assignment.
      id = R.id.txtDayDateTime;
      TextView txtDayDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDayDateTime == null) {
        break missingId;
      }

      id = R.id.txtUTR;
      TextView txtUTR = ViewBindings.findChildViewById(rootView, id);
      if (txtUTR == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException after all nine lookups pass.
      return new ItemTrancationDetailListBinding((CardView) rootView, image, imgNext, imgSuccess,
          rrLay, tvBankName, tvSuccessFailure, tvValue, txtDayDateTime, txtUTR);
    }
    // getResourceName turns the failing numeric id into its resource name so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
