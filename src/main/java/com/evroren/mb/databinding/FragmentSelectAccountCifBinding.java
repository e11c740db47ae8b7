/*
 * Binds the fragment_select_account_cif layout, which has a RecyclerView, a back image and two
 * text views under a ConstraintLayout root. inflate builds the view tree and hands the root to
 * bind. bind resolves each child by id in a fixed order. It constructs the object only when all
 * four are found; otherwise it throws an exception that names the first id it could not find.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class FragmentSelectAccountCifBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView accRecy;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final TextView txtSelectAcc;

  @NonNull
  public final TextView txtSelectAccMsg;

  private FragmentSelectAccountCifBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView accRecy, @NonNull AppCompatImageView imgBack,
      @NonNull TextView txtSelectAcc, @NonNull TextView txtSelectAccMsg) {
    this.rootView = rootView;
    this.accRecy = accRecy;
    this.imgBack = imgBack;
    this.txtSelectAcc = txtSelectAcc;
    this.txtSelectAccMsg = txtSelectAccMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAccountCifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAccountCifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but inflation never attaches. Attaching happens on the
    // next lines, and only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_account_cif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAccountCifBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after any break, it names the view that was not
      // found. Lookups stop at the first miss, so later views are not checked.
      id = R.id.accRecy;
      RecyclerView accRecy = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (accRecy == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.txtSelectAcc;
      TextView txtSelectAcc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSelectAcc == null) {
        break missingId;
      }

      id = R.id.txtSelectAccMsg;
      TextView txtSelectAccMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSelectAccMsg == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new FragmentSelectAccountCifBinding((ConstraintLayout) rootView, accRecy, imgBack,
          txtSelectAcc, txtSelectAccMsg);
    }
    // Example: accRecy is found, then imgBack is absent. id is left at R.id.imgBack, and the
    // NullPointerException reads "Missing required view with ID: <package>:id/imgBack".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
