/*
 * Binds the fragment_select_simcard layout. Under a ConstraintLayout root it holds an image, a
 * back button, two LinearLayoutCompat containers each paired by name with a text view, and two
 * heading text views. inflate turns the layout into a view tree and passes the root to bind. bind
 * resolves the eight children by id in declaration order. It returns a fully populated binding or
 * throws on the first child it cannot find, so no field of a returned binding is null.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class FragmentSelectSimcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAppLog;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * Each of laySim1 and laySim2, and each of tvNameSim1 and tvNameSim2, is located by its own id.
   * bind does not derive one from the other, and their nesting is not assumed.
   */
  @NonNull
  public final LinearLayoutCompat laySim1;

  @NonNull
  public final LinearLayoutCompat laySim2;

  @NonNull
  public final TextView tvNameSim1;

  @NonNull
  public final TextView tvNameSim2;

  @NonNull
  public final TextView txtSelectSim;

  @NonNull
  public final TextView txtSelectSimMsg;

  /**
   * Called only from bind once all eight lookups have produced views, so every argument is
   * non-null when it arrives here.
   */
  private FragmentSelectSimcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAppLog, @NonNull AppCompatImageView imgBack,
      @NonNull LinearLayoutCompat laySim1, @NonNull LinearLayoutCompat laySim2,
      @NonNull TextView tvNameSim1, @NonNull TextView tvNameSim2, @NonNull TextView txtSelectSim,
      @NonNull TextView txtSelectSimMsg) {
    this.rootView = rootView;
    this.imgAppLog = imgAppLog;
    this.imgBack = imgBack;
    this.laySim1 = laySim1;
    this.laySim2 = laySim2;
    this.tvNameSim1 = tvNameSim1;
    this.tvNameSim2 = tvNameSim2;
    this.txtSelectSim = txtSelectSim;
    this.txtSelectSimMsg = txtSelectSimMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectSimcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached root that it
    // can add wherever it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectSimcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while the false flag keeps
    // the view detached until the check below. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_select_simcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectSimcardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Before each lookup, id takes the next resource id. After a break, id therefore always
      // names the view that failed, and the views after it are left unchecked.
      id = R.id.imgAppLog;
      ImageView imgAppLog = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAppLog == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.laySim1;
      LinearLayoutCompat laySim1 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (laySim1 == null) {
        break missingId;
      }

      id = R.id.laySim2;
      LinearLayoutCompat laySim2 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (laySim2 == null) {
        break missingId;
      }

      id = R.id.tvNameSim1;
      TextView tvNameSim1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameSim1 == null) {
        break missingId;
      }

      id = R.id.tvNameSim2;
      TextView tvNameSim2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameSim2 == null) {
        break missingId;
      }

      id = R.id.txtSelectSim;
      TextView txtSelectSim = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSelectSim == null) {
        break missingId;
      }

      id = R.id.txtSelectSimMsg;
      TextView txtSelectSimMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSelectSimMsg == null) {
        break missingId;
      }

      // The root is cast, not searched for, because findChildViewById looks only at descendants. A
      // root that is not a ConstraintLayout throws ClassCastException.
      return new FragmentSelectSimcardBinding((ConstraintLayout) rootView, imgAppLog, imgBack,
          laySim1, laySim2, tvNameSim1, tvNameSim2, txtSelectSim, txtSelectSimMsg);
    }
    // Example: the first five lookups succeed and tvNameSim2 is absent. id is left at
    // R.id.tvNameSim2, and the exception reads "Missing required view with ID:
    // <package>:id/tvNameSim2". txtSelectSim and txtSelectSimMsg are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
