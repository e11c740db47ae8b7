/*
 * Binds the self-declaration screen layout to typed fields for its action bar, buttons, custom
 * detail and address views, scroll container and text views. Callers inflate through either
 * inflate overload or pass an existing root to bind; both paths end in bind, which requires each
 * listed child to exist below the root and builds the object only when all are present. A missing
 * child stops bind at the first absent id in its lookup order and throws a NullPointerException
 * naming it. The root is exposed by getRoot and also as mainLayAT, so both refer to the same view.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.CustomAddressSecondView;
import com.evroren.mb.customview.CustomAddressView;
import com.evroren.mb.customview.CustomDetailView;

public final class RekycFragmentSelfDeclarationBinding implements ViewBinding {
  /**
   * mainLayAT holds this same root. Since bind casts the root to ConstraintLayout, a layout with
   * another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id below the root, not at the root. bind fails if this id is absent, even though the
   * root is also a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final AppCompatButton btnProcced;

  @NonNull
  public final AppCompatButton btnProcced1;

  /**
   * CustomDetailView, CustomAddressSecondView and CustomAddressView are project types. Their
   * lookups pass the same null check as the platform widgets.
   */
  @NonNull
  public final CustomDetailView cdvIncome;

  @NonNull
  public final CustomDetailView cdvType;

  @NonNull
  public final CustomAddressSecondView custCommAddress;

  @NonNull
  public final CustomAddressView custPermanentAddress;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final LinearLayoutCompat layEditCommunication;

  /**
   * Not searched for by id: bind assigns the root itself here.
   */
  @NonNull
  public final ConstraintLayout mainLayAT;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final AppCompatTextView tvCommunicationAddress;

  @NonNull
  public final AppCompatTextView tvPermanentAddress;

  @NonNull
  public final AppCompatTextView tvUpdateAddress;

  @NonNull
  public final AppCompatTextView tvUpdateMessage;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Private, so instances exist only through bind, which passes every argument only after its null
   * check. Adding a field means extending this signature, the lookup chain and the call at the end
   * of bind together.
   */
  private RekycFragmentSelfDeclarationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBar, @NonNull AppCompatButton btnProcced,
      @NonNull AppCompatButton btnProcced1, @NonNull CustomDetailView cdvIncome,
      @NonNull CustomDetailView cdvType, @NonNull CustomAddressSecondView custCommAddress,
      @NonNull CustomAddressView custPermanentAddress, @NonNull AppCompatImageView imBack,
      @NonNull LinearLayoutCompat layEditCommunication, @NonNull ConstraintLayout mainLayAT,
      @NonNull ScrollView scroll, @NonNull AppCompatTextView tvCommunicationAddress,
      @NonNull AppCompatTextView tvPermanentAddress, @NonNull AppCompatTextView tvUpdateAddress,
      @NonNull AppCompatTextView tvUpdateMessage, @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnProcced = btnProcced;
    this.btnProcced1 = btnProcced1;
    this.cdvIncome = cdvIncome;
    this.cdvType = cdvType;
    this.custCommAddress = custCommAddress;
    this.custPermanentAddress = custPermanentAddress;
    this.imBack = imBack;
    this.layEditCommunication = layEditCommunication;
    this.mainLayAT = mainLayAT;
    this.scroll = scroll;
    this.tvCommunicationAddress = tvCommunicationAddress;
    this.tvPermanentAddress = tvPermanentAddress;
    this.tvUpdateAddress = tvUpdateAddress;
    this.tvUpdateMessage = tvUpdateMessage;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RekycFragmentSelfDeclarationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RekycFragmentSelfDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflation never attaches; the parent only shapes layout params, and
    // the addView below does the attaching on request.
    View root = inflater.inflate(R.layout.rekyc_fragment_self_declaration, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RekycFragmentSelfDeclarationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in a fixed sequence, and id is reassigned before each one, so the first null
    // decides the report. For example, if scroll and tvWelcome are both absent, the break happens
    // at scroll and tvWelcome is never searched.
    missingId: {
      id = R.id.actionBar;
      // findChildViewById returns a generic type inferred from this declaration, so a view whose
      // id matches but whose class does not fails with ClassCastException at this assignment, not
      // with the missing-view error.
      ConstraintLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btnProcced;
      AppCompatButton btnProcced = ViewBindings.findChildViewById(rootView, id);
      if (btnProcced == null) {
        break missingId;
      }

      id = R.id.btnProcced1;
      AppCompatButton btnProcced1 = ViewBindings.findChildViewById(rootView, id);
      if (btnProcced1 == null) {
        break missingId;
      }

      id = R.id.cdvIncome;
      CustomDetailView cdvIncome = ViewBindings.findChildViewById(rootView, id);
      if (cdvIncome == null) {
        break missingId;
      }

      id = R.id.cdvType;
      CustomDetailView cdvType = ViewBindings.findChildViewById(rootView, id);
      if (cdvType == null) {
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

      id = R.id.imBack;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.layEditCommunication;
      LinearLayoutCompat layEditCommunication = ViewBindings.findChildViewById(rootView, id);
      if (layEditCommunication == null) {
        break missingId;
      }

      // The cast sits between the layEditCommunication and scroll lookups, so a wrong root type is
      // reported only when the first nine children were found.
      ConstraintLayout mainLayAT = (ConstraintLayout) rootView;

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tvCommunicationAddress;
      AppCompatTextView tvCommunicationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunicationAddress == null) {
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

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Reached only when all fifteen searched children were found; the root is cast again for the
      // rootView field.
      return new RekycFragmentSelfDeclarationBinding((ConstraintLayout) rootView, actionBar,
          btnProcced, btnProcced1, cdvIncome, cdvType, custCommAddress, custPermanentAddress,
          imBack, layEditCommunication, mainLayAT, scroll, tvCommunicationAddress,
          tvPermanentAddress, tvUpdateAddress, tvUpdateMessage, tvWelcome);
    }
    // Only a break reaches this line. If the stored id has no resource name, getResourceName
    // throws NotFoundException before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
