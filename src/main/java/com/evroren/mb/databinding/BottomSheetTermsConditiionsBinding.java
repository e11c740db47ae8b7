/*
 * Holds typed references to the CoordinatorLayout root of bottom_sheet_terms_conditiions and six
 * descendant views, all required. Both inflate overloads end in bind, which can also be called on
 * a root inflated elsewhere. bind looks the views up once, in field order, and throws on the first
 * id it cannot find, so any instance it returns has every field set.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.CustomButtonFull;

/**
 * A view binding class for the layout resource R.layout.bottom_sheet_terms_conditiions.
 */
public final class BottomSheetTermsConditiionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomButtonFull btnIagree;

  @NonNull
  public final AppCompatImageView imlogo;

  @NonNull
  public final FrameLayout scTop;

  @NonNull
  public final LinearLayoutCompat toplin;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final TextView tvdcl;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private BottomSheetTermsConditiionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomButtonFull btnIagree, @NonNull AppCompatImageView imlogo,
      @NonNull FrameLayout scTop, @NonNull LinearLayoutCompat toplin,
      @NonNull AppCompatTextView tvWelcome, @NonNull TextView tvdcl) {
    this.rootView = rootView;
    this.btnIagree = btnIagree;
    this.imlogo = imlogo;
    this.scTop = scTop;
    this.toplin = toplin;
    this.tvWelcome = tvWelcome;
    this.tvdcl = tvdcl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTermsConditiionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTermsConditiionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and the view is added by hand below, so parent here only shapes layout
    // params; attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_terms_conditiions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTermsConditiionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If several views are absent, only the first in this order is named; for example, tvWelcome
      // is reported even when tvdcl is also gone.
      id = R.id.btnIagree;
      // Returns null when no descendant carries the id; a match of another class fails this
      // assignment with ClassCastException instead.
      CustomButtonFull btnIagree = ViewBindings.findChildViewById(rootView, id);
      if (btnIagree == null) {
        break missingId;
      }

      id = R.id.imlogo;
      AppCompatImageView imlogo = ViewBindings.findChildViewById(rootView, id);
      if (imlogo == null) {
        break missingId;
      }

      id = R.id.scTop;
      FrameLayout scTop = ViewBindings.findChildViewById(rootView, id);
      if (scTop == null) {
        break missingId;
      }

      id = R.id.toplin;
      LinearLayoutCompat toplin = ViewBindings.findChildViewById(rootView, id);
      if (toplin == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.tvdcl;
      TextView tvdcl = ViewBindings.findChildViewById(rootView, id);
      if (tvdcl == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a
      // CoordinatorLayout throws ClassCastException here.
      return new BottomSheetTermsConditiionsBinding((CoordinatorLayout) rootView, btnIagree,
          imlogo, scTop, toplin, tvWelcome, tvdcl);
    }
    // Reached only by a break; getResourceName renders the id as package:type/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
