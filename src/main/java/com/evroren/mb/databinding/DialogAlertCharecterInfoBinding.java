/*
 * Binds the five named views of an info dialog layout rooted at a LinearLayoutCompat: a button, an
 * image, a nested layout and two text views. inflate builds the tree and defers to bind, which
 * resolves each id. It returns an instance whose fields are fixed for its lifetime, or throws
 * naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class DialogAlertCharecterInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final LinearLayoutCompat lay;

  @NonNull
  public final AppCompatTextView tvLimit;

  @NonNull
  public final AppCompatTextView tvthird;

  private DialogAlertCharecterInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnDone, @NonNull AppCompatImageView imBack,
      @NonNull LinearLayoutCompat lay, @NonNull AppCompatTextView tvLimit,
      @NonNull AppCompatTextView tvthird) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.imBack = imBack;
    this.lay = lay;
    this.tvLimit = tvLimit;
    this.tvthird = tvthird;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertCharecterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertCharecterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attachment is controlled by the flag alone. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_alert_charecter_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertCharecterInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups proceed btnDone, imBack, lay, tvLimit, tvthird. A null result breaks out with id
    // still set to the failing entry, so if imBack is absent the later three are never searched.
    missingId: {
      id = R.id.btnDone;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.imBack;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.lay;
      LinearLayoutCompat lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      AppCompatTextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvthird;
      AppCompatTextView tvthird = ViewBindings.findChildViewById(rootView, id);
      if (tvthird == null) {
        break missingId;
      }

      // Only a run where every lookup succeeded gets here. The root is cast to LinearLayoutCompat,
      // which throws ClassCastException if the layout root has another type.
      return new DialogAlertCharecterInfoBinding((LinearLayoutCompat) rootView, btnDone, imBack, lay,
          tvLimit, tvthird);
    }
    // The numeric id becomes a readable resource name before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
