/*
 * Gives typed access to every view of the add-nominee dialog layout, so calling code can use named
 * fields instead of repeated id lookups. The two inflate overloads expand the layout resource and
 * pass its root to bind. bind looks up 33 child views by id in a fixed order. It builds an
 * instance through the private constructor only when every one of them is found, and throws
 * otherwise. After construction the instance holds only final references and has no other state.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

/**
 * An instance can be made only through bind, because the constructor is private, and every view
 * reference it holds is fixed at construction.
 */
public final class DialogFragmentAddNewNomineeBinding implements ViewBinding {
  /**
   * Holds the layout's root, which getRoot returns; bind casts it to CoordinatorLayout, so a root
   * of any other type ends in a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The public fields can be trusted to be non-null, because bind returns an instance only after
   * each of its lookups has found a view.
   */
  @NonNull
  public final LinearLayoutCompat bottomlay;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final AppCompatEditText etAddress1;

  @NonNull
  public final AppCompatEditText etAddress2;

  @NonNull
  public final AppCompatEditText etLocationCity;

  @NonNull
  public final AppCompatEditText etNomineeAge;

  @NonNull
  public final AppCompatEditText etNomineeName;

  @NonNull
  public final AppCompatEditText etPincode;

  @NonNull
  public final AppCompatEditText etState;

  @NonNull
  public final AppCompatEditText etguardianName;

  @NonNull
  public final AppCompatImageView imlogo;

  @NonNull
  public final ConstraintLayout layAddressbox;

  @NonNull
  public final NestedScrollView nestedView;

  /**
   * The radio groups and the four radio buttons are bound as separate fields, and nothing here
   * records which button sits in which group.
   */
  @NonNull
  public final RadioGroup rdDisplayNomineeName;

  @NonNull
  public final RadioGroup rdNomineeAddress;

  @NonNull
  public final RadioButton rdtno;

  @NonNull
  public final RadioButton rdtnod;

  @NonNull
  public final RadioButton rdtyes;

  @NonNull
  public final RadioButton rdtyesd;

  @NonNull
  public final FrameLayout scTop;

  @NonNull
  public final LinearLayoutCompat toplin;

  @NonNull
  public final AppCompatTextView tvAddress1;

  @NonNull
  public final AppCompatTextView tvAddress2;

  @NonNull
  public final AppCompatTextView tvLocationCity;

  @NonNull
  public final AppCompatTextView tvNomineeAge;

  @NonNull
  public final AppCompatTextView tvNomineeName;

  @NonNull
  public final AppCompatTextView tvNomineeRelationship;

  @NonNull
  public final AppCompatTextView tvNomineeSelectRelationship;

  @NonNull
  public final AppCompatTextView tvPincode;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final AppCompatTextView tvguardianName;

  /**
   * Many parameters share a type, so swapping two same-typed arguments in bind would still compile
   * but bind the wrong views; the argument order in bind must match this parameter list exactly.
   */
  private DialogFragmentAddNewNomineeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayoutCompat bottomlay, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnProceed, @NonNull AppCompatEditText etAddress1,
      @NonNull AppCompatEditText etAddress2, @NonNull AppCompatEditText etLocationCity,
      @NonNull AppCompatEditText etNomineeAge, @NonNull AppCompatEditText etNomineeName,
      @NonNull AppCompatEditText etPincode, @NonNull AppCompatEditText etState,
      @NonNull AppCompatEditText etguardianName, @NonNull AppCompatImageView imlogo,
      @NonNull ConstraintLayout layAddressbox, @NonNull NestedScrollView nestedView,
      @NonNull RadioGroup rdDisplayNomineeName, @NonNull RadioGroup rdNomineeAddress,
      @NonNull RadioButton rdtno, @NonNull RadioButton rdtnod, @NonNull RadioButton rdtyes,
      @NonNull RadioButton rdtyesd, @NonNull FrameLayout scTop, @NonNull LinearLayoutCompat toplin,
      @NonNull AppCompatTextView tvAddress1, @NonNull AppCompatTextView tvAddress2,
      @NonNull AppCompatTextView tvLocationCity, @NonNull AppCompatTextView tvNomineeAge,
      @NonNull AppCompatTextView tvNomineeName, @NonNull AppCompatTextView tvNomineeRelationship,
      @NonNull AppCompatTextView tvNomineeSelectRelationship, @NonNull AppCompatTextView tvPincode,
      @NonNull AppCompatTextView tvState, @NonNull AppCompatTextView tvWelcome,
      @NonNull AppCompatTextView tvguardianName) {
    this.rootView = rootView;
    this.bottomlay = bottomlay;
    this.btnCancel = btnCancel;
    this.btnProceed = btnProceed;
    this.etAddress1 = etAddress1;
    this.etAddress2 = etAddress2;
    this.etLocationCity = etLocationCity;
    this.etNomineeAge = etNomineeAge;
    this.etNomineeName = etNomineeName;
    this.etPincode = etPincode;
    this.etState = etState;
    this.etguardianName = etguardianName;
    this.imlogo = imlogo;
    this.layAddressbox = layAddressbox;
    this.nestedView = nestedView;
    this.rdDisplayNomineeName = rdDisplayNomineeName;
    this.rdNomineeAddress = rdNomineeAddress;
    this.rdtno = rdtno;
    this.rdtnod = rdtnod;
    this.rdtyes = rdtyes;
    this.rdtyesd = rdtyesd;
    this.scTop = scTop;
    this.toplin = toplin;
    this.tvAddress1 = tvAddress1;
    this.tvAddress2 = tvAddress2;
    this.tvLocationCity = tvLocationCity;
    this.tvNomineeAge = tvNomineeAge;
    this.tvNomineeName = tvNomineeName;
    this.tvNomineeRelationship = tvNomineeRelationship;
    this.tvNomineeSelectRelationship = tvNomineeSelectRelationship;
    this.tvPincode = tvPincode;
    this.tvState = tvState;
    this.tvWelcome = tvWelcome;
    this.tvguardianName = tvguardianName;
  }

  /**
   * Satisfies the ViewBinding contract by returning the inflated root, the single view to hand to
   * whatever hosts this layout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout_ attributes on the layout's root are
   * not resolved against any container.
   */
  @NonNull
  public static DialogFragmentAddNewNomineeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced below to add
   * the view.
   */
  @NonNull
  public static DialogFragmentAddNewNomineeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment turned off makes inflate return the layout's own root rather than
    // the parent, which bind needs; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_add_new_nominee, parent, false);
    // Attaching here, after inflation, gives the same result as inflating with attachment, while
    // still keeping root pointing at the layout's root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the fresh root to the same lookup path that callers can use on an already-inflated
    // view.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds these ids, and it throws rather than returning a
   * binding with gaps: a NullPointerException for a missing id, or a ClassCastException for a root
   * that is not a CoordinatorLayout.
   */
  @NonNull
  public static DialogFragmentAddNewNomineeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error below.
    int id;
    // A break from this labeled block skips the return and lands on the error lines after it;
    // since lookups run in this fixed order, only the first missing view is reported, so if both
    // btnCancel and tvState were absent, the message would name btnCancel.
    missingId: {
      id = R.id.bottomlay;
      // The generic result type is inferred from the variable, so a view that exists but has a
      // different widget class fails with a ClassCastException on assignment, not with the null
      // check.
      LinearLayoutCompat bottomlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomlay == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.etAddress1;
      AppCompatEditText etAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (etAddress1 == null) {
        break missingId;
      }

      id = R.id.etAddress2;
      AppCompatEditText etAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddress2 == null) {
        break missingId;
      }

      id = R.id.etLocationCity;
      AppCompatEditText etLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (etLocationCity == null) {
        break missingId;
      }

      id = R.id.etNomineeAge;
      AppCompatEditText etNomineeAge = ViewBindings.findChildViewById(rootView, id);
      if (etNomineeAge == null) {
        break missingId;
      }

      id = R.id.etNomineeName;
      AppCompatEditText etNomineeName = ViewBindings.findChildViewById(rootView, id);
      if (etNomineeName == null) {
        break missingId;
      }

      id = R.id.etPincode;
      AppCompatEditText etPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPincode == null) {
        break missingId;
      }

      id = R.id.etState;
      AppCompatEditText etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.etguardianName;
      AppCompatEditText etguardianName = ViewBindings.findChildViewById(rootView, id);
      if (etguardianName == null) {
        break missingId;
      }

      id = R.id.imlogo;
      AppCompatImageView imlogo = ViewBindings.findChildViewById(rootView, id);
      if (imlogo == null) {
        break missingId;
      }

      id = R.id.layAddressbox;
      ConstraintLayout layAddressbox = ViewBindings.findChildViewById(rootView, id);
      if (layAddressbox == null) {
        break missingId;
      }

      id = R.id.nestedView;
      NestedScrollView nestedView = ViewBindings.findChildViewById(rootView, id);
      if (nestedView == null) {
        break missingId;
      }

      // The two radio groups are checked before the individual buttons, and both the groups and
      // the buttons must be present for binding to succeed.
      id = R.id.rdDisplayNomineeName;
      RadioGroup rdDisplayNomineeName = ViewBindings.findChildViewById(rootView, id);
      if (rdDisplayNomineeName == null) {
        break missingId;
      }

      id = R.id.rdNomineeAddress;
      RadioGroup rdNomineeAddress = ViewBindings.findChildViewById(rootView, id);
      if (rdNomineeAddress == null) {
        break missingId;
      }

      id = R.id.rdtno;
      RadioButton rdtno = ViewBindings.findChildViewById(rootView, id);
      if (rdtno == null) {
        break missingId;
      }

      id = R.id.rdtnod;
      RadioButton rdtnod = ViewBindings.findChildViewById(rootView, id);
      if (rdtnod == null) {
        break missingId;
      }

      id = R.id.rdtyes;
      RadioButton rdtyes = ViewBindings.findChildViewById(rootView, id);
      if (rdtyes == null) {
        break missingId;
      }

      id = R.id.rdtyesd;
      RadioButton rdtyesd = ViewBindings.findChildViewById(rootView, id);
      if (rdtyesd == null) {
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

      id = R.id.tvAddress1;
      AppCompatTextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tvAddress2;
      AppCompatTextView tvAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress2 == null) {
        break missingId;
      }

      id = R.id.tvLocationCity;
      AppCompatTextView tvLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCity == null) {
        break missingId;
      }

      id = R.id.tvNomineeAge;
      AppCompatTextView tvNomineeAge = ViewBindings.findChildViewById(rootView, id);
      if (tvNomineeAge == null) {
        break missingId;
      }

      id = R.id.tvNomineeName;
      AppCompatTextView tvNomineeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNomineeName == null) {
        break missingId;
      }

      id = R.id.tvNomineeRelationship;
      AppCompatTextView tvNomineeRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvNomineeRelationship == null) {
        break missingId;
      }

      id = R.id.tvNomineeSelectRelationship;
      AppCompatTextView tvNomineeSelectRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvNomineeSelectRelationship == null) {
        break missingId;
      }

      id = R.id.tvPincode;
      AppCompatTextView tvPincode = ViewBindings.findChildViewById(rootView, id);
      if (tvPincode == null) {
        break missingId;
      }

      id = R.id.tvState;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // This is the last of the 33 lookups; passing its check means every field is known to be
      // non-null.
      id = R.id.tvguardianName;
      AppCompatTextView tvguardianName = ViewBindings.findChildViewById(rootView, id);
      if (tvguardianName == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast is the single place where the root's
      // type is enforced.
      return new DialogFragmentAddNewNomineeBinding((CoordinatorLayout) rootView, bottomlay,
          btnCancel, btnProceed, etAddress1, etAddress2, etLocationCity, etNomineeAge, etNomineeName,
          etPincode, etState, etguardianName, imlogo, layAddressbox, nestedView, rdDisplayNomineeName,
          rdNomineeAddress, rdtno, rdtnod, rdtyes, rdtyesd, scTop, toplin, tvAddress1, tvAddress2,
          tvLocationCity, tvNomineeAge, tvNomineeName, tvNomineeRelationship, tvNomineeSelectRelationship,
          tvPincode, tvState, tvWelcome, tvguardianName);
    }
    // Runs only after a break, with id still set to the lookup that failed; getResourceName turns
    // it into the package:type/entry form, for example com.evroren.mb:id/btnCancel.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never receives a binding whose fields include a null, and the
    // message shows which id has to be added to the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
