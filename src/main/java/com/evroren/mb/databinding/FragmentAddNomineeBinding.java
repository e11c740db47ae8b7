/*
 * Holds direct, final references to the views of the fragment_add_nominee layout, so callers reach
 * them without repeated id lookups. A caller either uses inflate, which builds the layout and
 * passes its root to bind, or calls bind on a root view it already has. bind looks up each
 * required child by id in a fixed order and builds the binding only when every lookup succeeds.
 * The first id that cannot be found ends the search with a NullPointerException naming that
 * resource. The root itself is returned by getRoot and is also exposed as mainLayAT.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the root view
 * through getRoot.
 */
public final class FragmentAddNomineeBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reachable only through getRoot, which returns
   * it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomlay;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnContinew;

  @NonNull
  public final AppCompatCheckBox cbIagree;

  @NonNull
  public final AppCompatImageView imBack;

  /**
   * Declared as a plain ImageView. bind assigns its lookup result to this type, so any ImageView
   * subclass in the layout is accepted, but an unrelated view class under this id fails bind with
   * a ClassCastException.
   */
  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final LinearLayoutCompat layEdit;

  @NonNull
  public final LinearLayoutCompat layNoANominee;

  @NonNull
  public final LinearLayoutCompat layNominee;

  @NonNull
  public final LinearLayoutCompat layPanSelection;

  @NonNull
  public final RelativeLayout layReferral;

  /**
   * Typed as plain View, so any view class under this id satisfies the binding.
   */
  @NonNull
  public final View lineFirst;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching for it among
   * the children.
   */
  @NonNull
  public final ConstraintLayout mainLayAT;

  /**
   * The only editable text field held by this binding.
   */
  @NonNull
  public final AppCompatEditText referralCode;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final LinearLayoutCompat topLay;

  @NonNull
  public final AppCompatTextView tvAddNominee;

  @NonNull
  public final AppCompatTextView tvApplied;

  @NonNull
  public final AppCompatTextView tvChangeNominee;

  @NonNull
  public final AppCompatTextView tvHaveReferral;

  @NonNull
  public final AppCompatTextView tvIagree;

  @NonNull
  public final AppCompatTextView tvNoAChangeNominee;

  @NonNull
  public final AppCompatTextView tvNoANomineeName;

  @NonNull
  public final AppCompatTextView tvNoNominee;

  @NonNull
  public final AppCompatTextView tvNoNomineeAlart;

  @NonNull
  public final AppCompatTextView tvNomineeName;

  @NonNull
  public final AppCompatTextView tvNotApplied;

  @NonNull
  public final AppCompatTextView tvPanStatus;

  @NonNull
  public final AppCompatTextView tvRefTxt;

  @NonNull
  public final AppCompatTextView tvSelBox;

  @NonNull
  public final AppCompatTextView tvSelNominee;

  @NonNull
  public final AppCompatTextView tvSelectedName;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking it
   * is non-null. All fields are final and are set once here.
   */
  private FragmentAddNomineeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomlay, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnContinew, @NonNull AppCompatCheckBox cbIagree,
      @NonNull AppCompatImageView imBack, @NonNull ImageView imgEdit,
      @NonNull LinearLayoutCompat layEdit, @NonNull LinearLayoutCompat layNoANominee,
      @NonNull LinearLayoutCompat layNominee, @NonNull LinearLayoutCompat layPanSelection,
      @NonNull RelativeLayout layReferral, @NonNull View lineFirst,
      @NonNull ConstraintLayout mainLayAT, @NonNull AppCompatEditText referralCode,
      @NonNull ScrollView scroll, @NonNull LinearLayoutCompat topLay,
      @NonNull AppCompatTextView tvAddNominee, @NonNull AppCompatTextView tvApplied,
      @NonNull AppCompatTextView tvChangeNominee, @NonNull AppCompatTextView tvHaveReferral,
      @NonNull AppCompatTextView tvIagree, @NonNull AppCompatTextView tvNoAChangeNominee,
      @NonNull AppCompatTextView tvNoANomineeName, @NonNull AppCompatTextView tvNoNominee,
      @NonNull AppCompatTextView tvNoNomineeAlart, @NonNull AppCompatTextView tvNomineeName,
      @NonNull AppCompatTextView tvNotApplied, @NonNull AppCompatTextView tvPanStatus,
      @NonNull AppCompatTextView tvRefTxt, @NonNull AppCompatTextView tvSelBox,
      @NonNull AppCompatTextView tvSelNominee, @NonNull AppCompatTextView tvSelectedName,
      @NonNull AppCompatTextView tvWelcome, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bottomlay = bottomlay;
    this.btnCancel = btnCancel;
    this.btnContinew = btnContinew;
    this.cbIagree = cbIagree;
    this.imBack = imBack;
    this.imgEdit = imgEdit;
    this.layEdit = layEdit;
    this.layNoANominee = layNoANominee;
    this.layNominee = layNominee;
    this.layPanSelection = layPanSelection;
    this.layReferral = layReferral;
    this.lineFirst = lineFirst;
    this.mainLayAT = mainLayAT;
    this.referralCode = referralCode;
    this.scroll = scroll;
    this.topLay = topLay;
    this.tvAddNominee = tvAddNominee;
    this.tvApplied = tvApplied;
    this.tvChangeNominee = tvChangeNominee;
    this.tvHaveReferral = tvHaveReferral;
    this.tvIagree = tvIagree;
    this.tvNoAChangeNominee = tvNoAChangeNominee;
    this.tvNoANomineeName = tvNoANomineeName;
    this.tvNoNominee = tvNoNominee;
    this.tvNoNomineeAlart = tvNoNomineeAlart;
    this.tvNomineeName = tvNomineeName;
    this.tvNotApplied = tvNotApplied;
    this.tvPanStatus = tvPanStatus;
    this.tvRefTxt = tvRefTxt;
    this.tvSelBox = tvSelBox;
    this.tvSelNominee = tvSelNominee;
    this.tvSelectedName = tvSelectedName;
    this.tvWelcome = tvWelcome;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same root that bind received, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. Same as
   * inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentAddNomineeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNomineeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build the root's layout params from the parent
    // while leaving attachment to the explicit addView below. As a result, root is always the
    // layout's own root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_add_nominee, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child view makes bind throw here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the ConstraintLayout root of fragment_add_nominee. Any other
   * root class fails at the casts with a ClassCastException.
   */
  @NonNull
  public static FragmentAddNomineeBinding bind(@NonNull View rootView) {
    // The id of the first view that cannot be found is kept for the error message.
    int id;
    // Labeled block: each failed lookup breaks out to the code after the block, skipping the
    // constructor call. The block only ends normally through its return, so the code after it runs
    // only on a miss.
    missingId: {
      // id is assigned before each lookup, so when a break happens it still holds the id that was
      // not found.
      id = R.id.bottomlay;
      // findChildViewById searches only the descendants of rootView. Its result is cast to the
      // declared variable type, so a view of the wrong class throws ClassCastException rather than
      // returning null.
      LinearLayoutCompat bottomlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomlay == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnContinew;
      AppCompatButton btnContinew = ViewBindings.findChildViewById(rootView, id);
      if (btnContinew == null) {
        break missingId;
      }

      id = R.id.cbIagree;
      AppCompatCheckBox cbIagree = ViewBindings.findChildViewById(rootView, id);
      if (cbIagree == null) {
        break missingId;
      }

      id = R.id.imBack;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.layEdit;
      LinearLayoutCompat layEdit = ViewBindings.findChildViewById(rootView, id);
      if (layEdit == null) {
        break missingId;
      }

      id = R.id.layNoANominee;
      LinearLayoutCompat layNoANominee = ViewBindings.findChildViewById(rootView, id);
      if (layNoANominee == null) {
        break missingId;
      }

      id = R.id.layNominee;
      LinearLayoutCompat layNominee = ViewBindings.findChildViewById(rootView, id);
      if (layNominee == null) {
        break missingId;
      }

      id = R.id.layPanSelection;
      LinearLayoutCompat layPanSelection = ViewBindings.findChildViewById(rootView, id);
      if (layPanSelection == null) {
        break missingId;
      }

      id = R.id.layReferral;
      RelativeLayout layReferral = ViewBindings.findChildViewById(rootView, id);
      if (layReferral == null) {
        break missingId;
      }

      id = R.id.lineFirst;
      View lineFirst = ViewBindings.findChildViewById(rootView, id);
      if (lineFirst == null) {
        break missingId;
      }

      // The root is not looked up, because findChildViewById does not match rootView itself. A
      // root that is not a ConstraintLayout throws a ClassCastException here, after the lookups
      // above have already passed.
      ConstraintLayout mainLayAT = (ConstraintLayout) rootView;

      id = R.id.referralCode;
      AppCompatEditText referralCode = ViewBindings.findChildViewById(rootView, id);
      if (referralCode == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.topLay;
      LinearLayoutCompat topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.tvAddNominee;
      AppCompatTextView tvAddNominee = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNominee == null) {
        break missingId;
      }

      id = R.id.tvApplied;
      AppCompatTextView tvApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvApplied == null) {
        break missingId;
      }

      id = R.id.tvChangeNominee;
      AppCompatTextView tvChangeNominee = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeNominee == null) {
        break missingId;
      }

      id = R.id.tvHaveReferral;
      AppCompatTextView tvHaveReferral = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveReferral == null) {
        break missingId;
      }

      id = R.id.tvIagree;
      AppCompatTextView tvIagree = ViewBindings.findChildViewById(rootView, id);
      if (tvIagree == null) {
        break missingId;
      }

      id = R.id.tvNoAChangeNominee;
      AppCompatTextView tvNoAChangeNominee = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAChangeNominee == null) {
        break missingId;
      }

      id = R.id.tvNoANomineeName;
      AppCompatTextView tvNoANomineeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNoANomineeName == null) {
        break missingId;
      }

      id = R.id.tvNoNominee;
      AppCompatTextView tvNoNominee = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNominee == null) {
        break missingId;
      }

      id = R.id.tvNoNomineeAlart;
      AppCompatTextView tvNoNomineeAlart = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNomineeAlart == null) {
        break missingId;
      }

      id = R.id.tvNomineeName;
      AppCompatTextView tvNomineeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNomineeName == null) {
        break missingId;
      }

      id = R.id.tvNotApplied;
      AppCompatTextView tvNotApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvNotApplied == null) {
        break missingId;
      }

      id = R.id.tvPanStatus;
      AppCompatTextView tvPanStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPanStatus == null) {
        break missingId;
      }

      id = R.id.tvRefTxt;
      AppCompatTextView tvRefTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvRefTxt == null) {
        break missingId;
      }

      id = R.id.tvSelBox;
      AppCompatTextView tvSelBox = ViewBindings.findChildViewById(rootView, id);
      if (tvSelBox == null) {
        break missingId;
      }

      id = R.id.tvSelNominee;
      AppCompatTextView tvSelNominee = ViewBindings.findChildViewById(rootView, id);
      if (tvSelNominee == null) {
        break missingId;
      }

      id = R.id.tvSelectedName;
      AppCompatTextView tvSelectedName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedName == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Checks stop at the first miss. For example, if tvWelcome and viewLine were both absent,
      // the exception would name tvWelcome and never reach this lookup.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast again for the rootView
      // field, so rootView and mainLayAT refer to the same view.
      return new FragmentAddNomineeBinding((ConstraintLayout) rootView, bottomlay, btnCancel,
          btnContinew, cbIagree, imBack, imgEdit, layEdit, layNoANominee, layNominee,
          layPanSelection, layReferral, lineFirst, mainLayAT, referralCode, scroll, topLay,
          tvAddNominee, tvApplied, tvChangeNominee, tvHaveReferral, tvIagree, tvNoAChangeNominee,
          tvNoANomineeName, tvNoNominee, tvNoNomineeAlart, tvNomineeName, tvNotApplied, tvPanStatus,
          tvRefTxt, tvSelBox, tvSelNominee, tvSelectedName, tvWelcome, viewLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException at bind time, carrying the resource name
    // from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
