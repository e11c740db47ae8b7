/*
 * Wraps the complaint dialog layout, which has a CoordinatorLayout root, and exposes four of its
 * child views as typed, non-null fields. Both inflate overloads build the view tree and pass it to
 * bind. Bind looks up each child by id and returns a filled instance, or throws with the name of
 * the first view it cannot find. The constructor is private, so bind is the only way to get an
 * instance.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class DialogFragmentComplaintAllreadyRisedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnContinew;

  @NonNull
  public final AppCompatImageView imlogo;

  @NonNull
  public final LinearLayoutCompat toplin;

  /**
   * Only bind calls this, and it does so after every argument has passed its null check.
   */
  private DialogFragmentComplaintAllreadyRisedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnContinew,
      @NonNull AppCompatImageView imlogo, @NonNull LinearLayoutCompat toplin) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinew = btnContinew;
    this.imlogo = imlogo;
    this.toplin = toplin;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentComplaintAllreadyRisedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentComplaintAllreadyRisedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached so it is attached only in the next step; a caller passing true must also pass a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_complaint_allready_rised, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentComplaintAllreadyRisedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Views are checked in a fixed order, so if btnCancel exists but btnContinew does not, id
    // still holds R.id.btnContinew when the block is left.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnContinew;
      AppCompatButton btnContinew = ViewBindings.findChildViewById(rootView, id);
      if (btnContinew == null) {
        break missingId;
      }

      id = R.id.imlogo;
      AppCompatImageView imlogo = ViewBindings.findChildViewById(rootView, id);
      if (imlogo == null) {
        break missingId;
      }

      id = R.id.toplin;
      LinearLayoutCompat toplin = ViewBindings.findChildViewById(rootView, id);
      if (toplin == null) {
        break missingId;
      }

      return new DialogFragmentComplaintAllreadyRisedBinding((CoordinatorLayout) rootView,
          btnCancel, btnContinew, imlogo, toplin);
    }
    // getResourceName returns the package:type/entry form, so the message ends with something like
    // com.evroren.mb:id/btnContinew.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
