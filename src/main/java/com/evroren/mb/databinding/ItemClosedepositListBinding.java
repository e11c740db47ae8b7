/*
 * Binds the item_closedeposit_list layout: a ConstraintLayout root holding a button, two text
 * views and three CustomDetailView rows. Both inflate overloads end in bind, which finds the six
 * children by ID and throws at the first one that is absent. Otherwise bind hands them to the
 * private constructor, which keeps them in final fields, and getRoot returns the ConstraintLayout.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.CustomDetailView;

public final class ItemClosedepositListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnViewDetails;

  @NonNull
  public final TextView fd;

  @NonNull
  public final CustomDetailView tvAccountNo;

  @NonNull
  public final CustomDetailView tvAvlAmt;

  @NonNull
  public final CustomDetailView tvMaturityDate;

  @NonNull
  public final TextView txtViewDetail;

  /**
   * Stores views that bind has already checked, so none of them is null when it is reached that
   * way.
   */
  private ItemClosedepositListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnViewDetails, @NonNull TextView fd, @NonNull CustomDetailView tvAccountNo,
      @NonNull CustomDetailView tvAvlAmt, @NonNull CustomDetailView tvMaturityDate,
      @NonNull TextView txtViewDetail) {
    this.rootView = rootView;
    this.btnViewDetails = btnViewDetails;
    this.fd = fd;
    this.tvAccountNo = tvAccountNo;
    this.tvAvlAmt = tvAvlAmt;
    this.tvMaturityDate = tvMaturityDate;
    this.txtViewDetail = txtViewDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClosedepositListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only shapes the root's LayoutParams during inflation. Attaching happens
   * afterwards through addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemClosedepositListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_closedeposit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the item_closedeposit_list root, a ConstraintLayout; otherwise the final cast
   * throws ClassCastException even when all the children are found.
   */
  @NonNull
  public static ItemClosedepositListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID leaves the block and is reported.
    int id;
    // If, for example, tvAvlAmt is missing, id still holds R.id.tvAvlAmt at the break, and that
    // ID's resource name goes into the exception message.
    missingId: {
      id = R.id.btnViewDetails;
      Button btnViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetails == null) {
        break missingId;
      }

      id = R.id.fd;
      TextView fd = ViewBindings.findChildViewById(rootView, id);
      if (fd == null) {
        break missingId;
      }

      id = R.id.tvAccountNo;
      CustomDetailView tvAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tvAvlAmt;
      CustomDetailView tvAvlAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvAvlAmt == null) {
        break missingId;
      }

      id = R.id.tvMaturityDate;
      CustomDetailView tvMaturityDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMaturityDate == null) {
        break missingId;
      }

      id = R.id.txtViewDetail;
      TextView txtViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDetail == null) {
        break missingId;
      }

      // Reached only when all six lookups have succeeded.
      return new ItemClosedepositListBinding((ConstraintLayout) rootView, btnViewDetails, fd,
          tvAccountNo, tvAvlAmt, tvMaturityDate, txtViewDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
