/*
 * Holds typed references to the views of the gst_dialog_fragment_success layout so callers can
 * reach them without repeated id lookups. Both inflate overloads build the view tree and pass it
 * to bind. bind resolves each required child by id and either builds an instance or throws, naming
 * the first id it could not find. Every field is final and set once in the private constructor, so
 * an instance exists only after all lookups succeed. The root must be a CoordinatorLayout, and it
 * is exposed both through getRoot and through the welcome field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.CustomButtonFull;
import com.evroren.mb.customview.CustomViewDetail;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from the static inflate and bind methods because the constructor is private.
 */
public final class GstDialogFragmentSuccessBinding implements ViewBinding {
  /**
   * The exact view object that bind received, cast to CoordinatorLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomButtonFull btnHome;

  @NonNull
  public final CustomButtonFull btnRetry;

  @NonNull
  public final AppCompatImageView imClose;

  @NonNull
  public final AppCompatImageView imShare;

  @NonNull
  public final AppCompatImageView imgFrom;

  @NonNull
  public final AppCompatImageView imgTo;

  @NonNull
  public final LinearLayoutCompat lLay;

  @NonNull
  public final LinearLayoutCompat llLay;

  @NonNull
  public final LinearLayoutCompat llTo;

  @NonNull
  public final LinearLayoutCompat rFrom;

  @NonNull
  public final LinearLayoutCompat rrTrsDetail;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ConstraintLayout topLaySuccessFailure;

  @NonNull
  public final LinearLayoutCompat toplin;

  @NonNull
  public final CustomViewDetail tvAmount;

  @NonNull
  public final AppCompatTextView tvAmtMsg;

  @NonNull
  public final AppCompatTextView tvAmtNo;

  @NonNull
  public final CustomViewDetail tvDateTime;

  @NonNull
  public final AppCompatTextView tvFrom;

  @NonNull
  public final AppCompatTextView tvGstSuccess;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final CustomViewDetail tvRemarks;

  @NonNull
  public final CustomViewDetail tvStatus;

  @NonNull
  public final AppCompatTextView tvTo;

  @NonNull
  public final CustomViewDetail tvTransType;

  @NonNull
  public final AppCompatTextView txtAcNo;

  @NonNull
  public final AppCompatTextView txtCif;

  /**
   * Declared as a plain TextView, unlike the neighbouring AppCompatTextView fields, so only
   * TextView members are available on it without a cast.
   */
  @NonNull
  public final TextView txtCpinNo;

  @NonNull
  public final AppCompatTextView txtName;

  /**
   * Not looked up by id: bind stores the root view itself here, so welcome and getRoot() return
   * the same object.
   */
  @NonNull
  public final CoordinatorLayout welcome;

  private GstDialogFragmentSuccessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomButtonFull btnHome, @NonNull CustomButtonFull btnRetry,
      @NonNull AppCompatImageView imClose, @NonNull AppCompatImageView imShare,
      @NonNull AppCompatImageView imgFrom, @NonNull AppCompatImageView imgTo,
      @NonNull LinearLayoutCompat lLay, @NonNull LinearLayoutCompat llLay,
      @NonNull LinearLayoutCompat llTo, @NonNull LinearLayoutCompat rFrom,
      @NonNull LinearLayoutCompat rrTrsDetail, @NonNull NestedScrollView scroll,
      @NonNull ConstraintLayout topLaySuccessFailure, @NonNull LinearLayoutCompat toplin,
      @NonNull CustomViewDetail tvAmount, @NonNull AppCompatTextView tvAmtMsg,
      @NonNull AppCompatTextView tvAmtNo, @NonNull CustomViewDetail tvDateTime,
      @NonNull AppCompatTextView tvFrom, @NonNull AppCompatTextView tvGstSuccess,
      @NonNull AppCompatTextView tvName, @NonNull CustomViewDetail tvRemarks,
      @NonNull CustomViewDetail tvStatus, @NonNull AppCompatTextView tvTo,
      @NonNull CustomViewDetail tvTransType, @NonNull AppCompatTextView txtAcNo,
      @NonNull AppCompatTextView txtCif, @NonNull TextView txtCpinNo,
      @NonNull AppCompatTextView txtName, @NonNull CoordinatorLayout welcome) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnRetry = btnRetry;
    this.imClose = imClose;
    this.imShare = imShare;
    this.imgFrom = imgFrom;
    this.imgTo = imgTo;
    this.lLay = lLay;
    this.llLay = llLay;
    this.llTo = llTo;
    this.rFrom = rFrom;
    this.rrTrsDetail = rrTrsDetail;
    this.scroll = scroll;
    this.topLaySuccessFailure = topLaySuccessFailure;
    this.toplin = toplin;
    this.tvAmount = tvAmount;
    this.tvAmtMsg = tvAmtMsg;
    this.tvAmtNo = tvAmtNo;
    this.tvDateTime = tvDateTime;
    this.tvFrom = tvFrom;
    this.tvGstSuccess = tvGstSuccess;
    this.tvName = tvName;
    this.tvRemarks = tvRemarks;
    this.tvStatus = tvStatus;
    this.tvTo = tvTo;
    this.tvTransType = tvTransType;
    this.txtAcNo = txtAcNo;
    this.txtCif = txtCif;
    this.txtCpinNo = txtCpinNo;
    this.txtName = txtName;
    this.welcome = welcome;
  }

  /**
   * Returns the narrower CoordinatorLayout type rather than View, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot build LayoutParams for the root, so the layout_*
   * attributes on the root element are not applied until the view is added to a container.
   */
  @NonNull
  public static GstDialogFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GstDialogFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent here only supplies LayoutParams for
    // the root, and bind always receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.gst_dialog_fragment_success, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly with no
    // null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in a fixed order, and the first missing one ends the search, so later
   * missing ids are not reported. Example: if btnHome and btnRetry are found but imClose is not,
   * id still holds R.id.imClose when the block is left, and the exception names that id.
   */
  @NonNull
  public static GstDialogFragmentSuccessBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to the shared error code with a single
    // break. The only way out of the block without an error is the return at its end.
    missingId: {
      id = R.id.btnHome;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and yields null when rootView is not a ViewGroup. A view that has this id but is
      // not a CustomButtonFull fails here with ClassCastException instead of the missing-view
      // error.
      CustomButtonFull btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      CustomButtonFull btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.imClose;
      AppCompatImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.imShare;
      AppCompatImageView imShare = ViewBindings.findChildViewById(rootView, id);
      if (imShare == null) {
        break missingId;
      }

      id = R.id.imgFrom;
      AppCompatImageView imgFrom = ViewBindings.findChildViewById(rootView, id);
      if (imgFrom == null) {
        break missingId;
      }

      id = R.id.imgTo;
      AppCompatImageView imgTo = ViewBindings.findChildViewById(rootView, id);
      if (imgTo == null) {
        break missingId;
      }

      id = R.id.lLay;
      LinearLayoutCompat lLay = ViewBindings.findChildViewById(rootView, id);
      if (lLay == null) {
        break missingId;
      }

      id = R.id.llLay;
      LinearLayoutCompat llLay = ViewBindings.findChildViewById(rootView, id);
      if (llLay == null) {
        break missingId;
      }

      id = R.id.llTo;
      LinearLayoutCompat llTo = ViewBindings.findChildViewById(rootView, id);
      if (llTo == null) {
        break missingId;
      }

      id = R.id.rFrom;
      LinearLayoutCompat rFrom = ViewBindings.findChildViewById(rootView, id);
      if (rFrom == null) {
        break missingId;
      }

      id = R.id.rrTrsDetail;
      LinearLayoutCompat rrTrsDetail = ViewBindings.findChildViewById(rootView, id);
      if (rrTrsDetail == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.topLaySuccessFailure;
      ConstraintLayout topLaySuccessFailure = ViewBindings.findChildViewById(rootView, id);
      if (topLaySuccessFailure == null) {
        break missingId;
      }

      id = R.id.toplin;
      LinearLayoutCompat toplin = ViewBindings.findChildViewById(rootView, id);
      if (toplin == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      CustomViewDetail tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmtMsg;
      AppCompatTextView tvAmtMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAmtMsg == null) {
        break missingId;
      }

      id = R.id.tvAmtNo;
      AppCompatTextView tvAmtNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAmtNo == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      CustomViewDetail tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      AppCompatTextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvGstSuccess;
      AppCompatTextView tvGstSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvGstSuccess == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      CustomViewDetail tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      CustomViewDetail tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTo;
      AppCompatTextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tvTransType;
      CustomViewDetail tvTransType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransType == null) {
        break missingId;
      }

      id = R.id.txtAcNo;
      AppCompatTextView txtAcNo = ViewBindings.findChildViewById(rootView, id);
      if (txtAcNo == null) {
        break missingId;
      }

      id = R.id.txtCif;
      AppCompatTextView txtCif = ViewBindings.findChildViewById(rootView, id);
      if (txtCif == null) {
        break missingId;
      }

      id = R.id.txtCpinNo;
      TextView txtCpinNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCpinNo == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root is reused rather than looked up. This cast throws ClassCastException if bind was
      // given a view that is not a CoordinatorLayout.
      CoordinatorLayout welcome = (CoordinatorLayout) rootView;

      // rootView is passed twice, once as the private root and once as welcome, so both fields
      // reference one object.
      return new GstDialogFragmentSuccessBinding((CoordinatorLayout) rootView, btnHome, btnRetry,
          imClose, imShare, imgFrom, imgTo, lLay, llLay, llTo, rFrom, rrTrsDetail, scroll,
          topLaySuccessFailure, toplin, tvAmount, tvAmtMsg, tvAmtNo, tvDateTime, tvFrom,
          tvGstSuccess, tvName, tvRemarks, tvStatus, tvTo, tvTransType, txtAcNo, txtCif, txtCpinNo,
          txtName, welcome);
    }
    // Reached only through a break, so id is the lookup that failed. getResourceName turns it into
    // a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null or a partial binding, keeps the guarantee that every
    // field of a returned instance is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
