/*
 * Binds the fragment_sim_binding layout. Under a ConstraintLayout root it holds a back image, a
 * LinearLayoutCompat container, a CircularTimerView, and four text views of both plain and
 * AppCompat types. inflate builds the view tree and hands the root to bind. bind finds the seven
 * children by id in a fixed sequence. It returns a binding whose fields are all non-null, or it
 * throws a NullPointerException that names the first id it could not find.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.circulartimerview.CircularTimerView;

public final class FragmentSimBindingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayoutCompat laySim;

  /**
   * Typed as the app's own CircularTimerView. The view under progress_circular must be that class
   * or a subclass, or bind's cast throws ClassCastException.
   */
  @NonNull
  public final CircularTimerView progressCircular;

  @NonNull
  public final TextView simName;

  @NonNull
  public final TextView tvSlot;

  @NonNull
  public final TextView txtCheckRegisterNumberMsg;

  @NonNull
  public final AppCompatTextView txtVerifyRegisterNumber;

  private FragmentSimBindingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull LinearLayoutCompat laySim,
      @NonNull CircularTimerView progressCircular, @NonNull TextView simName,
      @NonNull TextView tvSlot, @NonNull TextView txtCheckRegisterNumberMsg,
      @NonNull AppCompatTextView txtVerifyRegisterNumber) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.laySim = laySim;
    this.progressCircular = progressCircular;
    this.simName = simName;
    this.tvSlot = tvSlot;
    this.txtCheckRegisterNumberMsg = txtCheckRegisterNumberMsg;
    this.txtVerifyRegisterNumber = txtVerifyRegisterNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root is detached and has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the layout params. Attaching is deferred to the explicit
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sim_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimBindingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before every lookup. Any break therefore leaves id naming the view that
      // failed, and the remaining lookups are skipped.
      id = R.id.imgBack;
      AppCompatImageView imgBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.laySim;
      LinearLayoutCompat laySim = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (laySim == null) {
        break missingId;
      }

      // This id is spelled progress_circular, unlike the field name progressCircular. A
      // missing-view message shows the resource spelling.
      id = R.id.progress_circular;
      CircularTimerView progressCircular = (CircularTimerView) ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.simName;
      TextView simName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (simName == null) {
        break missingId;
      }

      id = R.id.tvSlot;
      TextView tvSlot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSlot == null) {
        break missingId;
      }

      id = R.id.txtCheckRegisterNumberMsg;
      TextView txtCheckRegisterNumberMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCheckRegisterNumberMsg == null) {
        break missingId;
      }

      id = R.id.txtVerifyRegisterNumber;
      AppCompatTextView txtVerifyRegisterNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyRegisterNumber == null) {
        break missingId;
      }

      // The root is cast because findChildViewById searches only below it. A root of another type
      // throws ClassCastException.
      return new FragmentSimBindingBinding((ConstraintLayout) rootView, imgBack, laySim,
          progressCircular, simName, tvSlot, txtCheckRegisterNumberMsg, txtVerifyRegisterNumber);
    }
    // Example: imgBack and laySim are found but progress_circular is absent. id stays
    // R.id.progress_circular, and the message reads "Missing required view with ID:
    // <package>:id/progress_circular". The four text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
