/*
 * Holds typed references to the CoordinatorLayout root of bottom_sheet_viewdetail and seventeen
 * required descendant views, plus btmViewDtils, which is the root itself. Either inflate overload
 * inflates the layout and hands it to bind, and bind can also wrap a root inflated elsewhere. bind
 * casts the root first, then looks up each child id in field order, stopping at the first one
 * absent and throwing with its resource name. Any returned instance therefore has all eighteen
 * public fields set and can be used without null checks.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

/**
 * A view binding class for the layout resource R.layout.bottom_sheet_viewdetail.
 */
public final class BottomSheetViewdetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as btmViewDtils.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not a child lookup: bind stores the root view here, so changes through this field and through
   * getRoot affect one view.
   */
  @NonNull
  public final CoordinatorLayout btmViewDtils;

  @NonNull
  public final AppCompatButton btnCustom;

  @NonNull
  public final CardView btnDownload;

  @NonNull
  public final AppCompatImageView imCross;

  @NonNull
  public final AppCompatImageView imScrollDown;

  @NonNull
  public final AppCompatImageView imgDownloadqr;

  @NonNull
  public final AppCompatImageView imgShareqr;

  @NonNull
  public final RelativeLayout layLoanRcy;

  @NonNull
  public final LinearLayoutCompat layLon;

  /**
   * Typed as plain View, so the lookup accepts any view class under this id; viewClose works the
   * same way.
   */
  @NonNull
  public final View lineview;

  @NonNull
  public final AppCompatImageView qrcodeImage;

  /**
   * Two RecyclerViews are bound under separate ids, rcyViewDetail and rcyViewDetailS; renaming
   * either id in the layout makes bind fail at that lookup.
   */
  @NonNull
  public final RecyclerView rcyViewDetail;

  @NonNull
  public final RecyclerView rcyViewDetailS;

  @NonNull
  public final FrameLayout scTop;

  @NonNull
  public final LinearLayoutCompat toplin;

  @NonNull
  public final AppCompatTextView tvUpiId;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final View viewClose;

  /**
   * Private, so instances come only from bind; rootView and btmViewDtils receive the same
   * argument.
   */
  private BottomSheetViewdetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout btmViewDtils, @NonNull AppCompatButton btnCustom,
      @NonNull CardView btnDownload, @NonNull AppCompatImageView imCross,
      @NonNull AppCompatImageView imScrollDown, @NonNull AppCompatImageView imgDownloadqr,
      @NonNull AppCompatImageView imgShareqr, @NonNull RelativeLayout layLoanRcy,
      @NonNull LinearLayoutCompat layLon, @NonNull View lineview,
      @NonNull AppCompatImageView qrcodeImage, @NonNull RecyclerView rcyViewDetail,
      @NonNull RecyclerView rcyViewDetailS, @NonNull FrameLayout scTop,
      @NonNull LinearLayoutCompat toplin, @NonNull AppCompatTextView tvUpiId,
      @NonNull AppCompatTextView tvWelcome, @NonNull View viewClose) {
    this.rootView = rootView;
    this.btmViewDtils = btmViewDtils;
    this.btnCustom = btnCustom;
    this.btnDownload = btnDownload;
    this.imCross = imCross;
    this.imScrollDown = imScrollDown;
    this.imgDownloadqr = imgDownloadqr;
    this.imgShareqr = imgShareqr;
    this.layLoanRcy = layLoanRcy;
    this.layLon = layLon;
    this.lineview = lineview;
    this.qrcodeImage = qrcodeImage;
    this.rcyViewDetail = rcyViewDetail;
    this.rcyViewDetailS = rcyViewDetailS;
    this.scTop = scTop;
    this.toplin = toplin;
    this.tvUpiId = tvUpiId;
    this.tvWelcome = tvWelcome;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetViewdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetViewdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and addView below does the attaching, so parent here only supplies
    // layout params; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.bottom_sheet_viewdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetViewdetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException even when every child exists.
      CoordinatorLayout btmViewDtils = (CoordinatorLayout) rootView;

      // Seventeen lookups follow in field order; with several views absent, only the earliest is
      // named, so if both btnCustom and viewClose are gone the message names btnCustom.
      id = R.id.btnCustom;
      // findChildViewById yields null when no descendant has the id; a view found with the id but
      // of another class fails this typed assignment with ClassCastException.
      AppCompatButton btnCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnCustom == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      CardView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.imCross;
      AppCompatImageView imCross = ViewBindings.findChildViewById(rootView, id);
      if (imCross == null) {
        break missingId;
      }

      id = R.id.imScrollDown;
      AppCompatImageView imScrollDown = ViewBindings.findChildViewById(rootView, id);
      if (imScrollDown == null) {
        break missingId;
      }

      id = R.id.imgDownloadqr;
      AppCompatImageView imgDownloadqr = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadqr == null) {
        break missingId;
      }

      id = R.id.imgShareqr;
      AppCompatImageView imgShareqr = ViewBindings.findChildViewById(rootView, id);
      if (imgShareqr == null) {
        break missingId;
      }

      id = R.id.layLoanRcy;
      RelativeLayout layLoanRcy = ViewBindings.findChildViewById(rootView, id);
      if (layLoanRcy == null) {
        break missingId;
      }

      id = R.id.layLon;
      LinearLayoutCompat layLon = ViewBindings.findChildViewById(rootView, id);
      if (layLon == null) {
        break missingId;
      }

      id = R.id.lineview;
      View lineview = ViewBindings.findChildViewById(rootView, id);
      if (lineview == null) {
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

      id = R.id.rcyViewDetailS;
      RecyclerView rcyViewDetailS = ViewBindings.findChildViewById(rootView, id);
      if (rcyViewDetailS == null) {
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

      id = R.id.viewClose;
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as btmViewDtils.
      return new BottomSheetViewdetailBinding((CoordinatorLayout) rootView, btmViewDtils, btnCustom,
          btnDownload, imCross, imScrollDown, imgDownloadqr, imgShareqr, layLoanRcy, layLon,
          lineview, qrcodeImage, rcyViewDetail, rcyViewDetailS, scTop, toplin, tvUpiId, tvWelcome,
          viewClose);
    }
    // Runs only after a break; id still holds the failed lookup, and getResourceName gives its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
