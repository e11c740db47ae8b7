/*
 * Binds the dialog_fragment_no_record layout (two buttons, a logo, a container and two text views)
 * to non-null fields under a CoordinatorLayout root. Both inflate overloads create the layout and
 * hand the root to bind. bind looks up the six children in a fixed order and either returns a
 * filled instance or throws with the resource name of the first id it could not find. The binding
 * holds only the references and sets no listeners, so click handling for btnContinew and btnOk
 * lies with the caller.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class DialogFragmentNoRecordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * btnContinew and btnOk are separate views with separate ids, and bind requires both. A layout
   * variant that shows only one still needs the other present, for example with its visibility set
   * to gone.
   */
  @NonNull
  public final AppCompatButton btnContinew;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatImageView imlogo;

  @NonNull
  public final LinearLayoutCompat toplin;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWelcome;

  private DialogFragmentNoRecordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnContinew, @NonNull AppCompatButton btnOk,
      @NonNull AppCompatImageView imlogo, @NonNull LinearLayoutCompat toplin,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.btnContinew = btnContinew;
    this.btnOk = btnOk;
    this.imlogo = imlogo;
    this.toplin = toplin;
    this.tvTitle = tvTitle;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentNoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentNoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind needs. parent
    // only shapes the root's layout params until the addView below, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_no_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNoRecordBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnContinew;
      AppCompatButton btnContinew = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinew == null) {
        break missingId;
      }

      id = R.id.btnOk;
      AppCompatButton btnOk = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.imlogo;
      AppCompatImageView imlogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imlogo == null) {
        break missingId;
      }

      id = R.id.toplin;
      LinearLayoutCompat toplin = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (toplin == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The CoordinatorLayout cast happens after all six lookups, so a root of another type fails
      // here with ClassCastException rather than with the missing-view message.
      return new DialogFragmentNoRecordBinding((CoordinatorLayout) rootView, btnContinew, btnOk,
          imlogo, toplin, tvTitle, tvWelcome);
    }
    // id holds the lookup that broke out: if only tvTitle is missing, the first four checks pass
    // and the message names tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
