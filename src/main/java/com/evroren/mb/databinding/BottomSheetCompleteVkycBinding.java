/*
 * Binds the views of the bottom_sheet_complete_vkyc layout to eleven typed final fields plus the
 * CoordinatorLayout root. Both inflate methods inflate that layout and pass its root to bind. bind
 * looks each child id up in order and builds the binding only when none is missing; otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

public final class BottomSheetCompleteVkycBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Public final child view. It is set only by the constructor and is never null on a binding
   * returned by bind.
   */
  @NonNull
  public final CustomButtonFull btnIagree;

  @NonNull
  public final AppCompatImageView imlogo;

  @NonNull
  public final FrameLayout scTop;

  @NonNull
  public final LinearLayoutCompat toplin;

  @NonNull
  public final AppCompatTextView tvAccess;

  @NonNull
  public final AppCompatTextView tvConnect;

  @NonNull
  public final AppCompatTextView tvGstNote;

  @NonNull
  public final AppCompatTextView tvPlace;

  @NonNull
  public final AppCompatTextView tvSignature;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final AppCompatTextView tvpan;

  /**
   * Private, so the only route to an instance is bind, which guarantees that every argument is
   * non-null.
   */
  private BottomSheetCompleteVkycBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomButtonFull btnIagree, @NonNull AppCompatImageView imlogo,
      @NonNull FrameLayout scTop, @NonNull LinearLayoutCompat toplin,
      @NonNull AppCompatTextView tvAccess, @NonNull AppCompatTextView tvConnect,
      @NonNull AppCompatTextView tvGstNote, @NonNull AppCompatTextView tvPlace,
      @NonNull AppCompatTextView tvSignature, @NonNull AppCompatTextView tvWelcome,
      @NonNull AppCompatTextView tvpan) {
    this.rootView = rootView;
    this.btnIagree = btnIagree;
    this.imlogo = imlogo;
    this.scTop = scTop;
    this.toplin = toplin;
    this.tvAccess = tvAccess;
    this.tvConnect = tvConnect;
    this.tvGstNote = tvGstNote;
    this.tvPlace = tvPlace;
    this.tvSignature = tvSignature;
    this.tvWelcome = tvWelcome;
    this.tvpan = tvpan;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCompleteVkycBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCompleteVkycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below when requested, and in that
    // case parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_complete_vkyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids in the order btnIagree, imlogo, scTop, toplin, tvAccess, tvConnect,
   * tvGstNote, tvPlace, tvSignature, tvWelcome, tvpan. Example: if both tvPlace and tvpan are
   * missing, the loop breaks at tvPlace, and the message names tvPlace only.
   */
  @NonNull
  public static BottomSheetCompleteVkycBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block with id left at the id that was just tried, which
    // the code after the block reports.
    missingId: {
      id = R.id.btnIagree;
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

      id = R.id.tvAccess;
      AppCompatTextView tvAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvAccess == null) {
        break missingId;
      }

      id = R.id.tvConnect;
      AppCompatTextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tvGstNote;
      AppCompatTextView tvGstNote = ViewBindings.findChildViewById(rootView, id);
      if (tvGstNote == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      AppCompatTextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tvSignature;
      AppCompatTextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.tvpan;
      AppCompatTextView tvpan = ViewBindings.findChildViewById(rootView, id);
      if (tvpan == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view. A root that is not a
      // CoordinatorLayout throws ClassCastException at this cast.
      return new BottomSheetCompleteVkycBinding((CoordinatorLayout) rootView, btnIagree, imlogo,
          scTop, toplin, tvAccess, tvConnect, tvGstNote, tvPlace, tvSignature, tvWelcome, tvpan);
    }
    // Maps the failing id to its resource name so the error text identifies the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
