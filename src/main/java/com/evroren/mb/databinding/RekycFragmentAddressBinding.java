/*
 * Binds the views of the rekyc_fragment_address layout to typed fields so callers can reach them
 * without their own id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind resolves every required child id in a fixed order and passes the results to the
 * private constructor, and it can also be called directly on a tree inflated elsewhere. The
 * binding keeps no state beyond these final references, all set once at construction. A layout
 * whose root is not a ConstraintLayout, or that lacks any required id, makes bind throw instead of
 * returning a partial binding.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.CustomAddressSecondView;
import com.evroren.mb.customview.CustomAddressView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot; every public field is
 * final and holds a non-null view once construction succeeds.
 */
public final class RekycFragmentAddressBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; it is the very
   * object that mainLayAT also holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnProcced;

  @NonNull
  public final CustomAddressSecondView custCommAddress;

  @NonNull
  public final CustomAddressView custPermanentAddress;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etMobileNo;

  @NonNull
  public final LinearLayoutCompat layEditCommunication;

  /**
   * Not searched for by id: bind takes it from the root view itself, so it always refers to the
   * same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout mainLayAT;

  @NonNull
  public final RadioGroup rdSameAddress;

  @NonNull
  public final RadioButton rdtno;

  @NonNull
  public final RadioButton rdtyes;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final AppCompatTextView tvComAddressClear;

  @NonNull
  public final AppCompatTextView tvCommunicationAddress;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvEditCancel;

  @NonNull
  public final AppCompatTextView tvEditCom;

  @NonNull
  public final AppCompatTextView tvEditComCancel;

  @NonNull
  public final AppCompatTextView tvPAddressClear;

  @NonNull
  public final AppCompatTextView tvPermanentAddress;

  @NonNull
  public final AppCompatTextView tvUpdateAddress;

  @NonNull
  public final AppCompatTextView tvUpdateMessage;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor stores references and does no checks of its own.
   */
  private RekycFragmentAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnProcced, @NonNull CustomAddressSecondView custCommAddress,
      @NonNull CustomAddressView custPermanentAddress, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatEditText etMobileNo, @NonNull LinearLayoutCompat layEditCommunication,
      @NonNull ConstraintLayout mainLayAT, @NonNull RadioGroup rdSameAddress,
      @NonNull RadioButton rdtno, @NonNull RadioButton rdtyes, @NonNull ScrollView scroll,
      @NonNull AppCompatTextView tvComAddressClear,
      @NonNull AppCompatTextView tvCommunicationAddress, @NonNull AppCompatTextView tvEdit,
      @NonNull AppCompatTextView tvEditCancel, @NonNull AppCompatTextView tvEditCom,
      @NonNull AppCompatTextView tvEditComCancel, @NonNull AppCompatTextView tvPAddressClear,
      @NonNull AppCompatTextView tvPermanentAddress, @NonNull AppCompatTextView tvUpdateAddress,
      @NonNull AppCompatTextView tvUpdateMessage, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnProcced = btnProcced;
    this.custCommAddress = custCommAddress;
    this.custPermanentAddress = custPermanentAddress;
    this.etEmail = etEmail;
    this.etMobileNo = etMobileNo;
    this.layEditCommunication = layEditCommunication;
    this.mainLayAT = mainLayAT;
    this.rdSameAddress = rdSameAddress;
    this.rdtno = rdtno;
    this.rdtyes = rdtyes;
    this.scroll = scroll;
    this.tvComAddressClear = tvComAddressClear;
    this.tvCommunicationAddress = tvCommunicationAddress;
    this.tvEdit = tvEdit;
    this.tvEditCancel = tvEditCancel;
    this.tvEditCom = tvEditCom;
    this.tvEditComCancel = tvEditComCancel;
    this.tvPAddressClear = tvPAddressClear;
    this.tvPermanentAddress = tvPermanentAddress;
    this.tvUpdateAddress = tvUpdateAddress;
    this.tvUpdateMessage = tvUpdateMessage;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RekycFragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so root-level layout attributes do not become layout params and
    // the root is left unattached for the caller to place in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RekycFragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false here lets the inflater build layout params suited to the
    // parent's type, while attachment is left to the explicit addView below, so the root is added
    // at most once.
    View root = inflater.inflate(R.layout.rekyc_fragment_address, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly; a null
    // parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the root whether or not it was attached, so the same lookups run
    // in both cases.
    return bind(root);
  }

  @NonNull
  public static RekycFragmentAddressBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which is then reported.
    int id;
    // Lookups run in field order and only the first absent id is reported; e.g. if etEmail is
    // missing, the first four lookups succeed, id is left as R.id.etEmail at the break, and
    // layEditCommunication and later ids are never searched.
    missingId: {
      id = R.id.btnProcced;
      // findChildViewById returns the matching view below the root or null; the result is cast to
      // the declared field type, so a view of another class under this id fails with
      // ClassCastException rather than the missing-view report.
      AppCompatButton btnProcced = ViewBindings.findChildViewById(rootView, id);
      if (btnProcced == null) {
        break missingId;
      }

      id = R.id.custCommAddress;
      CustomAddressSecondView custCommAddress = ViewBindings.findChildViewById(rootView, id);
      if (custCommAddress == null) {
        break missingId;
      }

      id = R.id.custPermanentAddress;
      CustomAddressView custPermanentAddress = ViewBindings.findChildViewById(rootView, id);
      if (custPermanentAddress == null) {
        break missingId;
      }

      id = R.id.etEmail;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMobileNo;
      AppCompatEditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.layEditCommunication;
      LinearLayoutCompat layEditCommunication = ViewBindings.findChildViewById(rootView, id);
      if (layEditCommunication == null) {
        break missingId;
      }

      // The root is used as-is rather than searched for, because the child search looks only below
      // the root; this cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout mainLayAT = (ConstraintLayout) rootView;

      id = R.id.rdSameAddress;
      RadioGroup rdSameAddress = ViewBindings.findChildViewById(rootView, id);
      if (rdSameAddress == null) {
        break missingId;
      }

      id = R.id.rdtno;
      RadioButton rdtno = ViewBindings.findChildViewById(rootView, id);
      if (rdtno == null) {
        break missingId;
      }

      id = R.id.rdtyes;
      RadioButton rdtyes = ViewBindings.findChildViewById(rootView, id);
      if (rdtyes == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tvComAddressClear;
      AppCompatTextView tvComAddressClear = ViewBindings.findChildViewById(rootView, id);
      if (tvComAddressClear == null) {
        break missingId;
      }

      id = R.id.tvCommunicationAddress;
      AppCompatTextView tvCommunicationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunicationAddress == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvEditCancel;
      AppCompatTextView tvEditCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCancel == null) {
        break missingId;
      }

      id = R.id.tvEditCom;
      AppCompatTextView tvEditCom = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCom == null) {
        break missingId;
      }

      id = R.id.tvEditComCancel;
      AppCompatTextView tvEditComCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvEditComCancel == null) {
        break missingId;
      }

      id = R.id.tvPAddressClear;
      AppCompatTextView tvPAddressClear = ViewBindings.findChildViewById(rootView, id);
      if (tvPAddressClear == null) {
        break missingId;
      }

      id = R.id.tvPermanentAddress;
      AppCompatTextView tvPermanentAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPermanentAddress == null) {
        break missingId;
      }

      id = R.id.tvUpdateAddress;
      AppCompatTextView tvUpdateAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateAddress == null) {
        break missingId;
      }

      id = R.id.tvUpdateMessage;
      AppCompatTextView tvUpdateMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateMessage == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; rootView is cast again for the private
      // field and is the same object passed as mainLayAT.
      return new RekycFragmentAddressBinding((ConstraintLayout) rootView, btnProcced,
          custCommAddress, custPermanentAddress, etEmail, etMobileNo, layEditCommunication,
          mainLayAT, rdSameAddress, rdtno, rdtyes, scroll, tvComAddressClear, tvCommunicationAddress,
          tvEdit, tvEditCancel, tvEditCom, tvEditComCancel, tvPAddressClear, tvPermanentAddress,
          tvUpdateAddress, tvUpdateMessage, viewLine);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException carrying that name; no partly built binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
