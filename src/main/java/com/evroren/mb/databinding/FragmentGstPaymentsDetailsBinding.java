/*
 * Gives typed access to the views of the fragment_gst_payments_details layout, whose top view is a
 * ConstraintLayout. The inflate overloads create the view tree and pass its root to bind. bind
 * resolves thirty-one children by id in a fixed order and also uses the root itself as cLay. It
 * returns one instance holding every view, or throws for the first id that is absent. The instance
 * is built once and its public final fields are then read by the code that drives the screen.
 * Nothing in the class keeps state beyond those references, and it adds no listeners or text.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.CustomButtonFull;
import com.evroren.mb.customview.CustomViewDetail;

/**
 * Only bind can create instances because the constructor is private, so every field holds a view
 * that bind confirmed exists in the layout.
 */
public final class FragmentGstPaymentsDetailsBinding implements ViewBinding {
  /**
   * Same object as cLay; both come from casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButtonFull btnProceed;

  /**
   * Filled with the root itself rather than a searched child, so cLay == getRoot() holds for every
   * instance.
   */
  @NonNull
  public final ConstraintLayout cLay;

  @NonNull
  public final AppCompatEditText editConfirmCpin;

  @NonNull
  public final AppCompatEditText editCpin;

  @NonNull
  public final AppCompatEditText editEnterAmount;

  @NonNull
  public final AppCompatEditText editRemarks;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final AppCompatImageView imageInfo;

  @NonNull
  public final LinearLayoutCompat llLay;

  @NonNull
  public final RelativeLayout rLay;

  @NonNull
  public final LinearLayoutCompat rPayTo;

  @NonNull
  public final LinearLayoutCompat rPaymentDetails;

  @NonNull
  public final RadioButton rdtNeft;

  @NonNull
  public final RadioButton rdtRtgs;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout rrLay;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Declared as TextView; findChildViewById returns whatever type the assignment asks for, so a
   * view of an incompatible class under this id would fail with ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final TextView spiAccountList;

  @NonNull
  public final CustomViewDetail tvAccountName;

  @NonNull
  public final AppCompatTextView tvAccountType;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvAvl;

  @NonNull
  public final CustomViewDetail tvBank;

  @NonNull
  public final AppCompatTextView tvCpin;

  @NonNull
  public final AppCompatTextView tvErrorMessage;

  @NonNull
  public final CustomViewDetail tvIfsc;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvOptional;

  @NonNull
  public final AppCompatTextView tvRemarks;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final AppCompatTextView tvTransType;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * The parameters follow the same order as the fields. bind passes its local variables
   * positionally, so reordering one list without the other would silently swap views of the same
   * type, such as the many AppCompatTextView fields.
   */
  private FragmentGstPaymentsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonFull btnProceed, @NonNull ConstraintLayout cLay,
      @NonNull AppCompatEditText editConfirmCpin, @NonNull AppCompatEditText editCpin,
      @NonNull AppCompatEditText editEnterAmount, @NonNull AppCompatEditText editRemarks,
      @NonNull AppCompatImageView imBack, @NonNull AppCompatImageView imageInfo,
      @NonNull LinearLayoutCompat llLay, @NonNull RelativeLayout rLay,
      @NonNull LinearLayoutCompat rPayTo, @NonNull LinearLayoutCompat rPaymentDetails,
      @NonNull RadioButton rdtNeft, @NonNull RadioButton rdtRtgs, @NonNull RelativeLayout rel,
      @NonNull RelativeLayout rrLay, @NonNull NestedScrollView scroll,
      @NonNull TextView spiAccountList, @NonNull CustomViewDetail tvAccountName,
      @NonNull AppCompatTextView tvAccountType, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvAvl, @NonNull CustomViewDetail tvBank,
      @NonNull AppCompatTextView tvCpin, @NonNull AppCompatTextView tvErrorMessage,
      @NonNull CustomViewDetail tvIfsc, @NonNull AppCompatTextView tvInfo,
      @NonNull AppCompatTextView tvOptional, @NonNull AppCompatTextView tvRemarks,
      @NonNull TextView tvTotalAmount, @NonNull AppCompatTextView tvTransType,
      @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.cLay = cLay;
    this.editConfirmCpin = editConfirmCpin;
    this.editCpin = editCpin;
    this.editEnterAmount = editEnterAmount;
    this.editRemarks = editRemarks;
    this.imBack = imBack;
    this.imageInfo = imageInfo;
    this.llLay = llLay;
    this.rLay = rLay;
    this.rPayTo = rPayTo;
    this.rPaymentDetails = rPaymentDetails;
    this.rdtNeft = rdtNeft;
    this.rdtRtgs = rdtRtgs;
    this.rel = rel;
    this.rrLay = rrLay;
    this.scroll = scroll;
    this.spiAccountList = spiAccountList;
    this.tvAccountName = tvAccountName;
    this.tvAccountType = tvAccountType;
    this.tvAmount = tvAmount;
    this.tvAvl = tvAvl;
    this.tvBank = tvBank;
    this.tvCpin = tvCpin;
    this.tvErrorMessage = tvErrorMessage;
    this.tvIfsc = tvIfsc;
    this.tvInfo = tvInfo;
    this.tvOptional = tvOptional;
    this.tvRemarks = tvRemarks;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTransType = tvTransType;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to bind, not a wrapper, so layout changes made through it
    // affect the bound children.
    return rootView;
  }

  @NonNull
  public static FragmentGstPaymentsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to add the returned root
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGstPaymentsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater only uses parent for layout params;
    // attaching is handled by the check below.
    View root = inflater.inflate(R.layout.fragment_gst_payments_details, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was added to parent, so the lookups are the same
    // in both paths.
    return bind(root);
  }

  @NonNull
  public static FragmentGstPaymentsDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every lookup assigns id before searching, so a break leaves id set to the view that was not
    // found; later ids are not checked once one fails.
    missingId: {
      // btnProceed is checked first, so a layout lacking it is reported under this name even if
      // other ids are also missing.
      id = R.id.btnProceed;
      CustomButtonFull btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      // No null check is needed because the root is the argument itself, but this cast throws
      // ClassCastException if bind is given anything other than a ConstraintLayout.
      ConstraintLayout cLay = (ConstraintLayout) rootView;

      // Because the order is fixed, the reported id is the first missing one in this sequence. For
      // example, if both editCpin and tvWelcome are absent, the message names editCpin.
      id = R.id.editConfirmCpin;
      AppCompatEditText editConfirmCpin = ViewBindings.findChildViewById(rootView, id);
      if (editConfirmCpin == null) {
        break missingId;
      }

      id = R.id.editCpin;
      AppCompatEditText editCpin = ViewBindings.findChildViewById(rootView, id);
      if (editCpin == null) {
        break missingId;
      }

      id = R.id.editEnterAmount;
      AppCompatEditText editEnterAmount = ViewBindings.findChildViewById(rootView, id);
      if (editEnterAmount == null) {
        break missingId;
      }

      id = R.id.editRemarks;
      AppCompatEditText editRemarks = ViewBindings.findChildViewById(rootView, id);
      if (editRemarks == null) {
        break missingId;
      }

      id = R.id.imBack;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.imageInfo;
      AppCompatImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.llLay;
      LinearLayoutCompat llLay = ViewBindings.findChildViewById(rootView, id);
      if (llLay == null) {
        break missingId;
      }

      id = R.id.rLay;
      RelativeLayout rLay = ViewBindings.findChildViewById(rootView, id);
      if (rLay == null) {
        break missingId;
      }

      id = R.id.rPayTo;
      LinearLayoutCompat rPayTo = ViewBindings.findChildViewById(rootView, id);
      if (rPayTo == null) {
        break missingId;
      }

      id = R.id.rPaymentDetails;
      LinearLayoutCompat rPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (rPaymentDetails == null) {
        break missingId;
      }

      // Both radio buttons are looked up independently, and each must exist for binding to
      // succeed.
      id = R.id.rdtNeft;
      RadioButton rdtNeft = ViewBindings.findChildViewById(rootView, id);
      if (rdtNeft == null) {
        break missingId;
      }

      id = R.id.rdtRtgs;
      RadioButton rdtRtgs = ViewBindings.findChildViewById(rootView, id);
      if (rdtRtgs == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rrLay;
      RelativeLayout rrLay = ViewBindings.findChildViewById(rootView, id);
      if (rrLay == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.spiAccountList;
      TextView spiAccountList = ViewBindings.findChildViewById(rootView, id);
      if (spiAccountList == null) {
        break missingId;
      }

      // Like tvBank and tvIfsc, this is resolved as a CustomViewDetail, and the generic lookup
      // casts it at the assignment.
      id = R.id.tvAccountName;
      CustomViewDetail tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tvAccountType;
      AppCompatTextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAvl;
      AppCompatTextView tvAvl = ViewBindings.findChildViewById(rootView, id);
      if (tvAvl == null) {
        break missingId;
      }

      id = R.id.tvBank;
      CustomViewDetail tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvCpin;
      AppCompatTextView tvCpin = ViewBindings.findChildViewById(rootView, id);
      if (tvCpin == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      AppCompatTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvIfsc;
      CustomViewDetail tvIfsc = ViewBindings.findChildViewById(rootView, id);
      if (tvIfsc == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvOptional;
      AppCompatTextView tvOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvOptional == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      AppCompatTextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTransType;
      AppCompatTextView tvTransType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransType == null) {
        break missingId;
      }

      // Last of the thirty-one lookups; passing it means the layout supplied every required id.
      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Casts the root again for the private rootView field. The arguments are positional, so they
      // must match the constructor's parameter order one for one.
      return new FragmentGstPaymentsDetailsBinding((ConstraintLayout) rootView, btnProceed, cLay,
          editConfirmCpin, editCpin, editEnterAmount, editRemarks, imBack, imageInfo, llLay, rLay,
          rPayTo, rPaymentDetails, rdtNeft, rdtRtgs, rel, rrLay, scroll, spiAccountList,
          tvAccountName, tvAccountType, tvAmount, tvAvl, tvBank, tvCpin, tvErrorMessage, tvIfsc,
          tvInfo, tvOptional, tvRemarks, tvTotalAmount, tvTransType, tvWelcome);
    }
    // Resolves the integer in id to its resource name, giving a readable identifier for the view
    // that stopped binding.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException carrying the fixed prefix and that
    // resource name, and no instance is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
