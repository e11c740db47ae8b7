/*
 * Gives typed access to a form-style popup layout: a RelativeLayout root holding one CardView and
 * eight text views. inflate creates the layout and passes its root to bind. bind resolves the nine
 * children one by one in a fixed order and constructs the object only when every one is found. If
 * any is absent, bind throws a NullPointerException naming the first missing id, so an instance
 * never has a null view field. The private constructor is reached only through bind.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class ItemTextPopupFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cLay;

  @NonNull
  public final AppCompatTextView tvInfoAbove;

  @NonNull
  public final AppCompatTextView tvInfoAct;

  @NonNull
  public final AppCompatTextView tvInfoBelove;

  @NonNull
  public final AppCompatTextView tvInfoHuf;

  @NonNull
  public final AppCompatTextView tvInfoPan;

  @NonNull
  public final AppCompatTextView tvInfoPhysical;

  @NonNull
  public final AppCompatTextView tvInfoSub;

  @NonNull
  public final AppCompatTextView tvInfoTitle;

  /**
   * Takes the nine children in the same order bind finds them; the root is kept privately and
   * exposed only through getRoot.
   */
  private ItemTextPopupFormBinding(@NonNull RelativeLayout rootView, @NonNull CardView cLay,
      @NonNull AppCompatTextView tvInfoAbove, @NonNull AppCompatTextView tvInfoAct,
      @NonNull AppCompatTextView tvInfoBelove, @NonNull AppCompatTextView tvInfoHuf,
      @NonNull AppCompatTextView tvInfoPan, @NonNull AppCompatTextView tvInfoPhysical,
      @NonNull AppCompatTextView tvInfoSub, @NonNull AppCompatTextView tvInfoTitle) {
    this.rootView = rootView;
    this.cLay = cLay;
    this.tvInfoAbove = tvInfoAbove;
    this.tvInfoAct = tvInfoAct;
    this.tvInfoBelove = tvInfoBelove;
    this.tvInfoHuf = tvInfoHuf;
    this.tvInfoPan = tvInfoPan;
    this.tvInfoPhysical = tvInfoPhysical;
    this.tvInfoSub = tvInfoSub;
    this.tvInfoTitle = tvInfoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextPopupFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextPopupFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned view is its own root and not parent,
    // while parent still shapes layout parameters. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_text_popup_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextPopupFormBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that a break leaves it holding the failing lookup. For
    // example, if the first five children resolve but tvInfoPan does not, id is R.id.tvInfoPan and
    // the last three are never searched. Only the first missing view is reported, even when
    // several are absent.
    missingId: {
      id = R.id.cLay;
      CardView cLay = ViewBindings.findChildViewById(rootView, id);
      if (cLay == null) {
        break missingId;
      }

      id = R.id.tvInfoAbove;
      AppCompatTextView tvInfoAbove = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoAbove == null) {
        break missingId;
      }

      id = R.id.tvInfoAct;
      AppCompatTextView tvInfoAct = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoAct == null) {
        break missingId;
      }

      id = R.id.tvInfoBelove;
      AppCompatTextView tvInfoBelove = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoBelove == null) {
        break missingId;
      }

      id = R.id.tvInfoHuf;
      AppCompatTextView tvInfoHuf = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoHuf == null) {
        break missingId;
      }

      id = R.id.tvInfoPan;
      AppCompatTextView tvInfoPan = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPan == null) {
        break missingId;
      }

      id = R.id.tvInfoPhysical;
      AppCompatTextView tvInfoPhysical = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPhysical == null) {
        break missingId;
      }

      id = R.id.tvInfoSub;
      AppCompatTextView tvInfoSub = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoSub == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      AppCompatTextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      // The root cast runs only once all nine lookups have passed. A root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ItemTextPopupFormBinding((RelativeLayout) rootView, cLay, tvInfoAbove, tvInfoAct,
          tvInfoBelove, tvInfoHuf, tvInfoPan, tvInfoPhysical, tvInfoSub, tvInfoTitle);
    }
    // Reached only by a break; getResourceName makes the numeric id readable for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
