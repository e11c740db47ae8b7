/*
 * Binds the views of the rekyc_confirm_dialog_fragment layout to typed final fields, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds every required child in a fixed order and constructs the binding only
 * once all of them are found. After construction a binding never changes; it wraps a
 * CoordinatorLayout root, and its fields point into that one view tree. A layout that lacks any of
 * the bound IDs makes bind throw rather than return a partly filled binding.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.CustomDetailView;

/**
 * Holds one reference per bound view plus the root; instances come only from bind, because the
 * constructor is private.
 */
public final class RekycConfirmDialogFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatCheckBox cbIagree;

  /**
   * The five CustomDetailView fields are bound as whole custom views; the children inside them are
   * not bound by this class.
   */
  @NonNull
  public final CustomDetailView custCommunicationAddress;

  @NonNull
  public final CustomDetailView custGrossIncome;

  @NonNull
  public final CustomDetailView custOccupationType;

  @NonNull
  public final CustomDetailView custParmanent;

  @NonNull
  public final CustomDetailView custSourceOfFund;

  @NonNull
  public final AppCompatImageView imlogo;

  @NonNull
  public final LinearLayoutCompat layCommunication;

  @NonNull
  public final LinearLayoutCompat layCustomer;

  @NonNull
  public final LinearLayoutCompat layPan;

  @NonNull
  public final LinearLayoutCompat layPermanent;

  /**
   * nestedView, and views placed inside it, are found by the same descendant search, so how deep a
   * view sits in the layout does not matter to bind.
   */
  @NonNull
  public final NestedScrollView nestedView;

  /**
   * The three RecyclerView fields are bound bare; no adapter is attached here, so the caller must
   * set one before they show items.
   */
  @NonNull
  public final RecyclerView rcvCommunicationImage;

  @NonNull
  public final RecyclerView rcvParmanentImage;

  @NonNull
  public final RecyclerView rcvUploadPanImage;

  @NonNull
  public final FrameLayout scTop;

  @NonNull
  public final LinearLayoutCompat toplin;

  @NonNull
  public final AppCompatTextView tvCommType;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final AppCompatTextView tvIagree;

  @NonNull
  public final AppCompatTextView tvPerType;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Only stores the views that bind has already found; it does no lookup or null check of its own.
   */
  private RekycConfirmDialogFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatCheckBox cbIagree,
      @NonNull CustomDetailView custCommunicationAddress,
      @NonNull CustomDetailView custGrossIncome, @NonNull CustomDetailView custOccupationType,
      @NonNull CustomDetailView custParmanent, @NonNull CustomDetailView custSourceOfFund,
      @NonNull AppCompatImageView imlogo, @NonNull LinearLayoutCompat layCommunication,
      @NonNull LinearLayoutCompat layCustomer, @NonNull LinearLayoutCompat layPan,
      @NonNull LinearLayoutCompat layPermanent, @NonNull NestedScrollView nestedView,
      @NonNull RecyclerView rcvCommunicationImage, @NonNull RecyclerView rcvParmanentImage,
      @NonNull RecyclerView rcvUploadPanImage, @NonNull FrameLayout scTop,
      @NonNull LinearLayoutCompat toplin, @NonNull AppCompatTextView tvCommType,
      @NonNull AppCompatTextView tvDone, @NonNull AppCompatTextView tvIagree,
      @NonNull AppCompatTextView tvPerType, @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbIagree = cbIagree;
    this.custCommunicationAddress = custCommunicationAddress;
    this.custGrossIncome = custGrossIncome;
    this.custOccupationType = custOccupationType;
    this.custParmanent = custParmanent;
    this.custSourceOfFund = custSourceOfFund;
    this.imlogo = imlogo;
    this.layCommunication = layCommunication;
    this.layCustomer = layCustomer;
    this.layPan = layPan;
    this.layPermanent = layPermanent;
    this.nestedView = nestedView;
    this.rcvCommunicationImage = rcvCommunicationImage;
    this.rcvParmanentImage = rcvParmanentImage;
    this.rcvUploadPanImage = rcvUploadPanImage;
    this.scTop = scTop;
    this.toplin = toplin;
    this.tvCommType = tvCommType;
    this.tvDone = tvDone;
    this.tvIagree = tvIagree;
    this.tvPerType = tvPerType;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Returns the view that inflate produced or that was passed to bind, the same instance on every
   * call.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static RekycConfirmDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RekycConfirmDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches, which keeps the returned view the
    // inflated root rather than the parent; parent is still passed so that layout parameters for
    // the root are generated from it.
    View root = inflater.inflate(R.layout.rekyc_confirm_dialog_fragment, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RekycConfirmDialogFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Every lookup sits in this labeled block, and its last statement returns, so reaching the
    // code after the block means a break carried the failing ID out.
    missingId: {
      // id is set before each search so that after a break it names exactly the view that was not
      // found; lookups run in this order, so if btnSubmit and tvWelcome were both absent, only
      // btnSubmit's ID would be reported.
      id = R.id.btnSubmit;
      // findChildViewById searches only below rootView, so a root that itself has this ID does not
      // count as a match.
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbIagree;
      AppCompatCheckBox cbIagree = ViewBindings.findChildViewById(rootView, id);
      if (cbIagree == null) {
        break missingId;
      }

      id = R.id.custCommunicationAddress;
      CustomDetailView custCommunicationAddress = ViewBindings.findChildViewById(rootView, id);
      if (custCommunicationAddress == null) {
        break missingId;
      }

      id = R.id.custGrossIncome;
      CustomDetailView custGrossIncome = ViewBindings.findChildViewById(rootView, id);
      if (custGrossIncome == null) {
        break missingId;
      }

      id = R.id.custOccupationType;
      CustomDetailView custOccupationType = ViewBindings.findChildViewById(rootView, id);
      if (custOccupationType == null) {
        break missingId;
      }

      id = R.id.custParmanent;
      CustomDetailView custParmanent = ViewBindings.findChildViewById(rootView, id);
      if (custParmanent == null) {
        break missingId;
      }

      id = R.id.custSourceOfFund;
      CustomDetailView custSourceOfFund = ViewBindings.findChildViewById(rootView, id);
      if (custSourceOfFund == null) {
        break missingId;
      }

      id = R.id.imlogo;
      AppCompatImageView imlogo = ViewBindings.findChildViewById(rootView, id);
      if (imlogo == null) {
        break missingId;
      }

      id = R.id.layCommunication;
      LinearLayoutCompat layCommunication = ViewBindings.findChildViewById(rootView, id);
      if (layCommunication == null) {
        break missingId;
      }

      id = R.id.layCustomer;
      LinearLayoutCompat layCustomer = ViewBindings.findChildViewById(rootView, id);
      if (layCustomer == null) {
        break missingId;
      }

      id = R.id.layPan;
      LinearLayoutCompat layPan = ViewBindings.findChildViewById(rootView, id);
      if (layPan == null) {
        break missingId;
      }

      id = R.id.layPermanent;
      LinearLayoutCompat layPermanent = ViewBindings.findChildViewById(rootView, id);
      if (layPermanent == null) {
        break missingId;
      }

      id = R.id.nestedView;
      NestedScrollView nestedView = ViewBindings.findChildViewById(rootView, id);
      if (nestedView == null) {
        break missingId;
      }

      id = R.id.rcvCommunicationImage;
      RecyclerView rcvCommunicationImage = ViewBindings.findChildViewById(rootView, id);
      if (rcvCommunicationImage == null) {
        break missingId;
      }

      id = R.id.rcvParmanentImage;
      RecyclerView rcvParmanentImage = ViewBindings.findChildViewById(rootView, id);
      if (rcvParmanentImage == null) {
        break missingId;
      }

      id = R.id.rcvUploadPanImage;
      RecyclerView rcvUploadPanImage = ViewBindings.findChildViewById(rootView, id);
      if (rcvUploadPanImage == null) {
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

      id = R.id.tvCommType;
      AppCompatTextView tvCommType = ViewBindings.findChildViewById(rootView, id);
      if (tvCommType == null) {
        break missingId;
      }

      id = R.id.tvDone;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvIagree;
      AppCompatTextView tvIagree = ViewBindings.findChildViewById(rootView, id);
      if (tvIagree == null) {
        break missingId;
      }

      id = R.id.tvPerType;
      AppCompatTextView tvPerType = ViewBindings.findChildViewById(rootView, id);
      if (tvPerType == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; a view of another type that still
      // holds all the IDs fails here with a ClassCastException instead of the missing-ID error.
      return new RekycConfirmDialogFragmentBinding((CoordinatorLayout) rootView, btnSubmit,
          cbIagree, custCommunicationAddress, custGrossIncome, custOccupationType, custParmanent,
          custSourceOfFund, imlogo, layCommunication, layCustomer, layPan, layPermanent, nestedView,
          rcvCommunicationImage, rcvParmanentImage, rcvUploadPanImage, scTop, toplin, tvCommType,
          tvDone, tvIagree, tvPerType, tvWelcome);
    }
    // Turns the numeric ID into its package:type/entry resource name, so the message names the
    // absent view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception rather than a null return, so every field of a binding that is
    // returned is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
