/*
 * Binds the views of the dailog_fragment_edit_address layout to typed final fields, so callers
 * reach them without repeated id lookups. Instances come only from bind, either on a view that is
 * already inflated or through inflate, which inflates the layout, attaches it to a parent if
 * asked, and then calls bind. bind looks up each required view by id under the root and either
 * builds the binding from all of them or throws, naming the first id it could not find. The root
 * must be a LinearLayoutCompat, because bind casts it to that type for getRoot.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

/**
 * Holds one reference per id in the layout, and none of them can be null once constructed, because
 * bind throws before it reaches the constructor if any lookup fails.
 */
public final class DailogFragmentEditAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomButtonFull btnUpdate;

  @NonNull
  public final AppCompatEditText etAddress1;

  @NonNull
  public final AppCompatEditText etAddress2;

  @NonNull
  public final AppCompatEditText etCity;

  @NonNull
  public final AppCompatEditText etLandMark;

  @NonNull
  public final AppCompatEditText etLocality;

  @NonNull
  public final AppCompatEditText etPincode;

  /**
   * Unlike the other et-prefixed fields this one is typed as a text view, so bind requires the
   * view with this id to be an AppCompatTextView or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView etState;

  @NonNull
  public final AppCompatImageView imBackDialog;

  @NonNull
  public final ConstraintLayout layFullAddress;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final AppCompatTextView tvAddress1;

  @NonNull
  public final AppCompatTextView tvAddress2;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvClearAll;

  @NonNull
  public final AppCompatTextView tvLandmark;

  @NonNull
  public final AppCompatTextView tvLocality;

  @NonNull
  public final AppCompatTextView tvOptional;

  @NonNull
  public final AppCompatTextView tvOptionall;

  @NonNull
  public final AppCompatTextView tvPincode;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Private, so that only bind creates instances, after every lookup has succeeded; it stores the
   * references without further checks.
   */
  private DailogFragmentEditAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomButtonFull btnUpdate, @NonNull AppCompatEditText etAddress1,
      @NonNull AppCompatEditText etAddress2, @NonNull AppCompatEditText etCity,
      @NonNull AppCompatEditText etLandMark, @NonNull AppCompatEditText etLocality,
      @NonNull AppCompatEditText etPincode, @NonNull AppCompatTextView etState,
      @NonNull AppCompatImageView imBackDialog, @NonNull ConstraintLayout layFullAddress,
      @NonNull NestedScrollView scroll, @NonNull AppCompatTextView tvAddress1,
      @NonNull AppCompatTextView tvAddress2, @NonNull AppCompatTextView tvCity,
      @NonNull AppCompatTextView tvClearAll, @NonNull AppCompatTextView tvLandmark,
      @NonNull AppCompatTextView tvLocality, @NonNull AppCompatTextView tvOptional,
      @NonNull AppCompatTextView tvOptionall, @NonNull AppCompatTextView tvPincode,
      @NonNull AppCompatTextView tvState, @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.etAddress1 = etAddress1;
    this.etAddress2 = etAddress2;
    this.etCity = etCity;
    this.etLandMark = etLandMark;
    this.etLocality = etLocality;
    this.etPincode = etPincode;
    this.etState = etState;
    this.imBackDialog = imBackDialog;
    this.layFullAddress = layFullAddress;
    this.scroll = scroll;
    this.tvAddress1 = tvAddress1;
    this.tvAddress2 = tvAddress2;
    this.tvCity = tvCity;
    this.tvClearAll = tvClearAll;
    this.tvLandmark = tvLandmark;
    this.tvLocality = tvLocality;
    this.tvOptional = tvOptional;
    this.tvOptionall = tvOptionall;
    this.tvPincode = tvPincode;
    this.tvState = tvState;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Returns the same view that was passed to bind, typed as the layout's root container.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent, so the root gets no layout params from a container and
   * is not attached anywhere.
   */
  @NonNull
  public static DailogFragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the view is added to it directly
   * and a null parent would make the addView call throw a NullPointerException.
   */
  @NonNull
  public static DailogFragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false even when attaching makes the inflater use parent only to
    // build layout params, and returns the layout root itself rather than the parent, which is
    // what bind needs; the explicit addView then does the attaching.
    View root = inflater.inflate(R.layout.dailog_fragment_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogFragmentEditAddressBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup jump past the return to the throw below, with id
    // still holding the id that failed; for example, if etCity is absent, the first three lookups
    // succeed, id is R.id.etCity at the break, and nothing after it is searched.
    missingId: {
      id = R.id.btnUpdate;
      // findChildViewById searches the views below rootView and returns null when none has the id;
      // the result is cast to the declared local type on assignment, so a view of another class
      // here fails with a ClassCastException.
      CustomButtonFull btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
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

      id = R.id.etCity;
      AppCompatEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etLandMark;
      AppCompatEditText etLandMark = ViewBindings.findChildViewById(rootView, id);
      if (etLandMark == null) {
        break missingId;
      }

      id = R.id.etLocality;
      AppCompatEditText etLocality = ViewBindings.findChildViewById(rootView, id);
      if (etLocality == null) {
        break missingId;
      }

      id = R.id.etPincode;
      AppCompatEditText etPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPincode == null) {
        break missingId;
      }

      id = R.id.etState;
      AppCompatTextView etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.imBackDialog;
      AppCompatImageView imBackDialog = ViewBindings.findChildViewById(rootView, id);
      if (imBackDialog == null) {
        break missingId;
      }

      id = R.id.layFullAddress;
      ConstraintLayout layFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (layFullAddress == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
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

      id = R.id.tvCity;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvClearAll;
      AppCompatTextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tvLandmark;
      AppCompatTextView tvLandmark = ViewBindings.findChildViewById(rootView, id);
      if (tvLandmark == null) {
        break missingId;
      }

      id = R.id.tvLocality;
      AppCompatTextView tvLocality = ViewBindings.findChildViewById(rootView, id);
      if (tvLocality == null) {
        break missingId;
      }

      id = R.id.tvOptional;
      AppCompatTextView tvOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvOptional == null) {
        break missingId;
      }

      id = R.id.tvOptionall;
      AppCompatTextView tvOptionall = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionall == null) {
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

      // Reached only when all 22 lookups returned non-null; the cast requires the root to be a
      // LinearLayoutCompat.
      return new DailogFragmentEditAddressBinding((LinearLayoutCompat) rootView, btnUpdate,
          etAddress1, etAddress2, etCity, etLandMark, etLocality, etPincode, etState, imBackDialog,
          layFullAddress, scroll, tvAddress1, tvAddress2, tvCity, tvClearAll, tvLandmark,
          tvLocality, tvOptional, tvOptionall, tvPincode, tvState, tvWelcome);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a layout or cast error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
