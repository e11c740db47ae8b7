/*
 * Binds the views of the item_account_cif_selection layout, whose root is a LinearLayoutCompat, to
 * typed fields. The inflate methods inflate that layout and pass its root to bind. bind finds six
 * descendants by id in a fixed order, throws naming the first one missing, and otherwise builds
 * the instance. The root is exposed twice, through getRoot and through layAcc.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class ItemAccountCifSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imIcone;

  /**
   * The same object as the root view, not a separate child: bind fills it from the cast root
   * without any id lookup.
   */
  @NonNull
  public final LinearLayoutCompat layAcc;

  @NonNull
  public final LinearLayoutCompat llLay;

  @NonNull
  public final AppCompatTextView tvCif;

  @NonNull
  public final AppCompatTextView tvCifInActive;

  @NonNull
  public final TextView tvInitial;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemAccountCifSelectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imIcone, @NonNull LinearLayoutCompat layAcc,
      @NonNull LinearLayoutCompat llLay, @NonNull AppCompatTextView tvCif,
      @NonNull AppCompatTextView tvCifInActive, @NonNull TextView tvInitial,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.imIcone = imIcone;
    this.layAcc = layAcc;
    this.llLay = llLay;
    this.tvCif = tvCif;
    this.tvCifInActive = tvCifInActive;
    this.tvInitial = tvInitial;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountCifSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountCifSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching and returning the parent. Attaching, when asked for,
    // is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_account_cif_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountCifSelectionBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    missingId: {
      // The resource id is im_icone while the field is imIcone, so renaming the id in the layout
      // means changing this lookup too.
      id = R.id.im_icone;
      AppCompatImageView imIcone = ViewBindings.findChildViewById(rootView, id);
      if (imIcone == null) {
        break missingId;
      }

      // Nothing is searched and id is not updated here: the root itself becomes layAcc. A root of
      // another type throws ClassCastException rather than the missing-view exception, and does so
      // before llLay and the later ids are checked.
      LinearLayoutCompat layAcc = (LinearLayoutCompat) rootView;

      id = R.id.llLay;
      LinearLayoutCompat llLay = ViewBindings.findChildViewById(rootView, id);
      if (llLay == null) {
        break missingId;
      }

      id = R.id.tvCif;
      AppCompatTextView tvCif = ViewBindings.findChildViewById(rootView, id);
      if (tvCif == null) {
        break missingId;
      }

      id = R.id.tvCifInActive;
      AppCompatTextView tvCifInActive = ViewBindings.findChildViewById(rootView, id);
      if (tvCifInActive == null) {
        break missingId;
      }

      id = R.id.tvInitial;
      TextView tvInitial = ViewBindings.findChildViewById(rootView, id);
      if (tvInitial == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemAccountCifSelectionBinding((LinearLayoutCompat) rootView, imIcone, layAcc,
          llLay, tvCif, tvCifInActive, tvInitial, tvName);
    }
    // id still holds the last id assigned before the break. Since the layAcc step assigns none, a
    // failure is always reported against one of the six looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
