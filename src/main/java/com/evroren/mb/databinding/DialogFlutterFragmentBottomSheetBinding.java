/*
 * Gives typed access to the dialog_flutter_fragment_bottom_sheet layout: a CoordinatorLayout root
 * holding a FlutterView, a logo image, two LinearLayoutCompat containers, a FrameLayout and a
 * welcome text view. The inflate overloads build the tree and pass it to bind, which can also wrap
 * a view the caller already has. bind resolves the six children in order and constructs the object
 * only after all are found; the FlutterView is only located here, and nothing in this code
 * connects it to a Flutter engine.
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

import io.flutter.embedding.android.FlutterView;

public final class DialogFlutterFragmentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FlutterView flutterContainer;

  @NonNull
  public final AppCompatImageView imlogo;

  @NonNull
  public final LinearLayoutCompat llLay;

  @NonNull
  public final FrameLayout scTop;

  @NonNull
  public final LinearLayoutCompat toplin;

  @NonNull
  public final AppCompatTextView tvWelcome;

  private DialogFlutterFragmentBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FlutterView flutterContainer, @NonNull AppCompatImageView imlogo,
      @NonNull LinearLayoutCompat llLay, @NonNull FrameLayout scTop,
      @NonNull LinearLayoutCompat toplin, @NonNull AppCompatTextView tvWelcome) {
    // bind is the sole caller and has checked all six views for null, so every field of an
    // instance is set and final.
    this.rootView = rootView;
    this.flutterContainer = flutterContainer;
    this.imlogo = imlogo;
    this.llLay = llLay;
    this.scTop = scTop;
    this.toplin = toplin;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlutterFragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlutterFragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while still passing parent gives the root layout parameters from
    // that parent without adding it.
    View root = inflater.inflate(R.layout.dialog_flutter_fragment_bottom_sheet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlutterFragmentBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.flutterContainer;
      // The lookup casts to FlutterView from this assignment, so a view of another class under
      // this ID throws ClassCastException instead of breaking out.
      FlutterView flutterContainer = ViewBindings.findChildViewById(rootView, id);
      if (flutterContainer == null) {
        break missingId;
      }

      id = R.id.imlogo;
      AppCompatImageView imlogo = ViewBindings.findChildViewById(rootView, id);
      if (imlogo == null) {
        break missingId;
      }

      id = R.id.llLay;
      LinearLayoutCompat llLay = ViewBindings.findChildViewById(rootView, id);
      if (llLay == null) {
        break missingId;
      }

      id = R.id.scTop;
      // scTop is bound as a FrameLayout; declaring a different class for this ID in the layout
      // breaks the cast in the same way.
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

      // All six children were found; the root must be a CoordinatorLayout, or this cast throws
      // ClassCastException.
      return new DialogFlutterFragmentBottomSheetBinding((CoordinatorLayout) rootView,
          flutterContainer, imlogo, llLay, scTop, toplin, tvWelcome);
    }
    // Lookups run flutterContainer, imlogo, llLay, scTop, toplin, tvWelcome, so if both llLay and
    // toplin are absent, id is R.id.llLay and toplin is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
