/*
 * Gives typed access to the views of an info dialog layout with a LinearLayoutCompat root: a done
 * button, a back image, an inner layout and two text views. Callers get it through inflate, which
 * creates the view tree and calls bind, or through bind on an existing tree. bind checks each
 * child id in turn and throws rather than return a partly filled instance.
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

public final class DialogAlertInfoBinding implements ViewBinding {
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

  private DialogAlertInfoBinding(@NonNull LinearLayoutCompat rootView,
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
  public static DialogAlertInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root carries no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when the caller asked to attach. The addView below does the
    // attaching instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_alert_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each lookup stores its id before searching, and the first null jumps past the return. For
    // example, a missing tvlist reports tvlist and leaves tvthird unchecked.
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

      // All five children exist at this point. Casting the root assumes a LinearLayoutCompat.
      return new DialogAlertInfoBinding((LinearLayoutCompat) rootView, btnDone, imBack, lay, tvlist,
          tvthird);
    }
    // Because id was set before the failed search, this resolves to the missing view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
