/*
 * Inflates or wraps the bottom_sheet_recycle layout and exposes its eight required child views as
 * typed final fields beside a private CoordinatorLayout root; one of these views is the
 * RecyclerView rcyViewDetail. Both inflate overloads end in bind, the only caller of the private
 * constructor, so an instance exists only when every view was found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class BottomSheetRecycleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView imCross;

  @NonNull
  public final LinearLayoutCompat layLon;

  @NonNull
  public final AppCompatImageView qrcodeImage;

  @NonNull
  public final RecyclerView rcyViewDetail;

  /**
   * Found as a descendant of the CoordinatorLayout root, so it is a view separate from getRoot().
   */
  @NonNull
  public final FrameLayout scTop;

  @NonNull
  public final LinearLayoutCompat toplin;

  @NonNull
  public final AppCompatTextView tvUpiId;

  @NonNull
  public final AppCompatTextView tvWelcome;

  private BottomSheetRecycleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView imCross, @NonNull LinearLayoutCompat layLon,
      @NonNull AppCompatImageView qrcodeImage, @NonNull RecyclerView rcyViewDetail,
      @NonNull FrameLayout scTop, @NonNull LinearLayoutCompat toplin,
      @NonNull AppCompatTextView tvUpiId, @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.imCross = imCross;
    this.layLon = layLon;
    this.qrcodeImage = qrcodeImage;
    this.rcyViewDetail = rcyViewDetail;
    this.scTop = scTop;
    this.toplin = toplin;
    this.tvUpiId = tvUpiId;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the layout root itself; the parent, if any,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_recycle, parent, false);
    // A true attachToParent needs a non-null parent, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The caller's rootView must be a CoordinatorLayout. The cast happens only after all eight
   * lookups succeed, so a wrong root type shows up as ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static BottomSheetRecycleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup searches the descendants of rootView in this order, and the first one that
      // comes back null decides which id is reported.
      id = R.id.imCross;
      AppCompatImageView imCross = ViewBindings.findChildViewById(rootView, id);
      if (imCross == null) {
        break missingId;
      }

      id = R.id.layLon;
      LinearLayoutCompat layLon = ViewBindings.findChildViewById(rootView, id);
      if (layLon == null) {
        break missingId;
      }

      id = R.id.qrcodeImage;
      AppCompatImageView qrcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeImage == null) {
        break missingId;
      }

      id = R.id.rcyViewDetail;
      RecyclerView rcyViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcyViewDetail == null) {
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

      id = R.id.tvUpiId;
      AppCompatTextView tvUpiId = ViewBindings.findChildViewById(rootView, id);
      if (tvUpiId == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      return new BottomSheetRecycleBinding((CoordinatorLayout) rootView, imCross, layLon,
          qrcodeImage, rcyViewDetail, scTop, toplin, tvUpiId, tvWelcome);
    }
    // For example, with imCross and layLon found but qrcodeImage absent, id is R.id.qrcodeImage
    // here, and the exception message carries its full resource name of the form
    // package:id/qrcodeImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
