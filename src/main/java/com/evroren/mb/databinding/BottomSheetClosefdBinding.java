/*
 * Binds the views of the bottom_sheet_closefd layout to twenty-four typed final fields plus the
 * root. Layout inflation goes through inflate, which always finishes in bind. bind checks each
 * required id in turn and throws on the first one missing, so a constructed binding never has a
 * null field. The fields mix framework widgets, AppCompat widgets and five CustomDetailCenterView
 * instances, and each one must match the class of the view placed at that id in the layout.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.CustomDetailCenterView;

public final class BottomSheetClosefdBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Field names are the camel-cased form of the layout ids. The button's id is
   * R.id.bt_proceed_Rd_details, while the field is btProceedRdDetails.
   */
  @NonNull
  public final Button btProceedRdDetails;

  @NonNull
  public final LinearLayoutCompat cardLay;

  @NonNull
  public final AppCompatCheckBox cbIagreeRd;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final AppCompatImageView imlogoRd;

  /**
   * Declared here as a ConstraintLayout, although the same R.id.layCustomer is bound as a
   * LinearLayoutCompat in the change-email binding. Ids are shared constants across the app, and
   * each binding searches only under its own root, so the class must match this layout alone.
   */
  @NonNull
  public final ConstraintLayout layCustomer;

  @NonNull
  public final LinearLayoutCompat layNote;

  @NonNull
  public final LinearLayoutCompat layTerm;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final FrameLayout scTop;

  /**
   * Typed as a plain TextView. Any view found at this id must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView spiAccountList;

  @NonNull
  public final LinearLayoutCompat toplin;

  /**
   * One of the five CustomDetailCenterView fields, which is a type from this app's customview
   * package. The lookup only checks that the view at the id is of that class.
   */
  @NonNull
  public final CustomDetailCenterView tvAccountNo;

  @NonNull
  public final AppCompatTextView tvAccountType;

  @NonNull
  public final CustomDetailCenterView tvAvlAmt;

  @NonNull
  public final CustomDetailCenterView tvClosureAmount;

  @NonNull
  public final AppCompatTextView tvIagree;

  @NonNull
  public final CustomDetailCenterView tvInterestAccrued;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvOptional;

  @NonNull
  public final CustomDetailCenterView tvPreCloserAdjustment;

  @NonNull
  public final AppCompatTextView tvRemark;

  /**
   * Despite the tv prefix, the view at R.id.tvRemarks must be a LinearLayoutCompat. The field
   * type, not the name, decides what the lookup accepts.
   */
  @NonNull
  public final LinearLayoutCompat tvRemarks;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Private constructor. Only bind calls it, after every argument has been checked for null.
   */
  private BottomSheetClosefdBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btProceedRdDetails, @NonNull LinearLayoutCompat cardLay,
      @NonNull AppCompatCheckBox cbIagreeRd, @NonNull AppCompatEditText etRemark,
      @NonNull AppCompatImageView imlogoRd, @NonNull ConstraintLayout layCustomer,
      @NonNull LinearLayoutCompat layNote, @NonNull LinearLayoutCompat layTerm,
      @NonNull RelativeLayout rel, @NonNull FrameLayout scTop, @NonNull TextView spiAccountList,
      @NonNull LinearLayoutCompat toplin, @NonNull CustomDetailCenterView tvAccountNo,
      @NonNull AppCompatTextView tvAccountType, @NonNull CustomDetailCenterView tvAvlAmt,
      @NonNull CustomDetailCenterView tvClosureAmount, @NonNull AppCompatTextView tvIagree,
      @NonNull CustomDetailCenterView tvInterestAccrued, @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatTextView tvOptional,
      @NonNull CustomDetailCenterView tvPreCloserAdjustment, @NonNull AppCompatTextView tvRemark,
      @NonNull LinearLayoutCompat tvRemarks, @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.btProceedRdDetails = btProceedRdDetails;
    this.cardLay = cardLay;
    this.cbIagreeRd = cbIagreeRd;
    this.etRemark = etRemark;
    this.imlogoRd = imlogoRd;
    this.layCustomer = layCustomer;
    this.layNote = layNote;
    this.layTerm = layTerm;
    this.rel = rel;
    this.scTop = scTop;
    this.spiAccountList = spiAccountList;
    this.toplin = toplin;
    this.tvAccountNo = tvAccountNo;
    this.tvAccountType = tvAccountType;
    this.tvAvlAmt = tvAvlAmt;
    this.tvClosureAmount = tvClosureAmount;
    this.tvIagree = tvIagree;
    this.tvInterestAccrued = tvInterestAccrued;
    this.tvLabel = tvLabel;
    this.tvOptional = tvOptional;
    this.tvPreCloserAdjustment = tvPreCloserAdjustment;
    this.tvRemark = tvRemark;
    this.tvRemarks = tvRemarks;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Returns the view passed to bind, narrowed to CoordinatorLayout by the cast made there.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetClosefdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root is free to be added elsewhere by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetClosefdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in the inflater call. If attachToParent is true, the root is added
    // to parent on the next lines, and parent must then be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_closefd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order the fields are declared. When several views are missing, the exception
   * names only the first one in that order.
   */
  @NonNull
  public static BottomSheetClosefdBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break jumps out of this labelled block, id
    // still holds the id whose view was not found.
    missingId: {
      // Example: if R.id.bt_proceed_Rd_details is absent from the layout, this first lookup
      // returns null and the method throws at once, without checking the other twenty-three ids.
      id = R.id.bt_proceed_Rd_details;
      Button btProceedRdDetails = ViewBindings.findChildViewById(rootView, id);
      if (btProceedRdDetails == null) {
        break missingId;
      }

      id = R.id.cardLay;
      LinearLayoutCompat cardLay = ViewBindings.findChildViewById(rootView, id);
      if (cardLay == null) {
        break missingId;
      }

      id = R.id.cbIagreeRd;
      AppCompatCheckBox cbIagreeRd = ViewBindings.findChildViewById(rootView, id);
      if (cbIagreeRd == null) {
        break missingId;
      }

      id = R.id.etRemark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.imlogoRd;
      AppCompatImageView imlogoRd = ViewBindings.findChildViewById(rootView, id);
      if (imlogoRd == null) {
        break missingId;
      }

      // Assigning the generic lookup result to a ConstraintLayout local inserts a cast, so a view
      // of another class at this id fails with ClassCastException rather than being treated as
      // missing.
      id = R.id.layCustomer;
      ConstraintLayout layCustomer = ViewBindings.findChildViewById(rootView, id);
      if (layCustomer == null) {
        break missingId;
      }

      id = R.id.layNote;
      LinearLayoutCompat layNote = ViewBindings.findChildViewById(rootView, id);
      if (layNote == null) {
        break missingId;
      }

      id = R.id.layTerm;
      LinearLayoutCompat layTerm = ViewBindings.findChildViewById(rootView, id);
      if (layTerm == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.scTop;
      FrameLayout scTop = ViewBindings.findChildViewById(rootView, id);
      if (scTop == null) {
        break missingId;
      }

      id = R.id.spiAccountList;
      TextView spiAccountList = ViewBindings.findChildViewById(rootView, id);
      if (spiAccountList == null) {
        break missingId;
      }

      id = R.id.toplin;
      LinearLayoutCompat toplin = ViewBindings.findChildViewById(rootView, id);
      if (toplin == null) {
        break missingId;
      }

      // Each of the five CustomDetailCenterView lookups follows the same pattern as the widget
      // lookups. A null result breaks out, and a different class throws on assignment.
      id = R.id.tvAccountNo;
      CustomDetailCenterView tvAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tvAccountType;
      AppCompatTextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tvAvlAmt;
      CustomDetailCenterView tvAvlAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvAvlAmt == null) {
        break missingId;
      }

      id = R.id.tvClosureAmount;
      CustomDetailCenterView tvClosureAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvClosureAmount == null) {
        break missingId;
      }

      id = R.id.tvIagree;
      AppCompatTextView tvIagree = ViewBindings.findChildViewById(rootView, id);
      if (tvIagree == null) {
        break missingId;
      }

      id = R.id.tvInterestAccrued;
      CustomDetailCenterView tvInterestAccrued = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestAccrued == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvOptional;
      AppCompatTextView tvOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvOptional == null) {
        break missingId;
      }

      id = R.id.tvPreCloserAdjustment;
      CustomDetailCenterView tvPreCloserAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (tvPreCloserAdjustment == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Even though its name suggests text, this lookup expects a LinearLayoutCompat, as the
      // constructor parameter of the same name does.
      id = R.id.tvRemarks;
      LinearLayoutCompat tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeeded. The root itself is not looked up, it
      // is cast, so a root that is not a CoordinatorLayout throws ClassCastException here.
      return new BottomSheetClosefdBinding((CoordinatorLayout) rootView, btProceedRdDetails,
          cardLay, cbIagreeRd, etRemark, imlogoRd, layCustomer, layNote, layTerm, rel, scTop,
          spiAccountList, toplin, tvAccountNo, tvAccountType, tvAvlAmt, tvClosureAmount, tvIagree,
          tvInterestAccrued, tvLabel, tvOptional, tvPreCloserAdjustment, tvRemark, tvRemarks,
          tvWelcome);
    }
    // Converts the id of the failed lookup to its full resource name, which is used in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
