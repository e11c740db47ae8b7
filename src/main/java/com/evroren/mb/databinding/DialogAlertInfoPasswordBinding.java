/*
 * Exposes the five named views of a dialog layout rooted at a LinearLayoutCompat as final fields:
 * a done button, a back image, a nested layout and two text views. Inflating goes through bind,
 * which searches for each id under the root and constructs the binding only once every one is
 * found. Otherwise it throws with the missing view's name.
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

public final class DialogAlertInfoPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final LinearLayoutCompat lay;

  @NonNull
  public final AppCompatTextView tvlist;

  @NonNull
  public final AppCompatTextView tvthird;

  private DialogAlertInfoPasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnDone, @NonNull AppCompatImageView imBack,
      @NonNull LinearLayoutCompat lay, @NonNull AppCompatTextView tvlist,
      @NonNull AppCompatTextView tvthird) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.imBack = imBack;
    this.lay = lay;
    this.tvlist = tvlist;
    this.tvthird = tvthird;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertInfoPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so no container layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertInfoPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation. A true flag adds the view afterwards and then needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_alert_info_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertInfoPasswordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Breaking out of this block is the only failure route. For example, if btnDone is present but
    // lay is missing, lookups stop there and tvlist and tvthird are never searched.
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

      id = R.id.tvlist;
      AppCompatTextView tvlist = ViewBindings.findChildViewById(rootView, id);
      if (tvlist == null) {
        break missingId;
      }

      id = R.id.tvthird;
      AppCompatTextView tvthird = ViewBindings.findChildViewById(rootView, id);
      if (tvthird == null) {
        break missingId;
      }

      // Reached with all five views found. The root is cast, so a root of another type throws
      // ClassCastException.
      return new DialogAlertInfoPasswordBinding((LinearLayoutCompat) rootView, btnDone, imBack, lay,
          tvlist, tvthird);
    }
    // id still holds the failed lookup's value, which getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
