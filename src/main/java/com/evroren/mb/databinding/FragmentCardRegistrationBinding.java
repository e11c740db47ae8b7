/*
 * Wraps the views of the card-registration layout in one object with a typed field for each view,
 * so callers reach them without their own lookups. A caller either inflates the layout through one
 * of the inflate overloads or hands an already-inflated root to bind. Both paths end in bind,
 * which finds each view by id under the root and only then builds the object through the private
 * constructor. No field changes after construction.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.CustomButton;

public final class FragmentCardRegistrationBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts it to LinearLayoutCompat only after every child
   * lookup has succeeded, so a root of another type fails there with ClassCastException rather
   * than a missing-view error.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomButton btnProcced;

  @NonNull
  public final AppCompatEditText editCardNum;

  @NonNull
  public final AppCompatEditText editCardPin;

  @NonNull
  public final AppCompatTextView editExpiring;

  @NonNull
  public final TextView infoCard;

  /**
   * Unlike the root, this ConstraintLayout is a child found by its own id, so it is a different
   * object from getRoot().
   */
  @NonNull
  public final ConstraintLayout mainLayAT;

  @NonNull
  public final TextView txtCardNum;

  @NonNull
  public final TextView txtCardPin;

  @NonNull
  public final TextView txtExpiring;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked non-null there.
   */
  private FragmentCardRegistrationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomButton btnProcced, @NonNull AppCompatEditText editCardNum,
      @NonNull AppCompatEditText editCardPin, @NonNull AppCompatTextView editExpiring,
      @NonNull TextView infoCard, @NonNull ConstraintLayout mainLayAT,
      @NonNull TextView txtCardNum, @NonNull TextView txtCardPin, @NonNull TextView txtExpiring) {
    this.rootView = rootView;
    this.btnProcced = btnProcced;
    this.editCardNum = editCardNum;
    this.editCardPin = editCardPin;
    this.editExpiring = editExpiring;
    this.infoCard = infoCard;
    this.mainLayAT = mainLayAT;
    this.txtCardNum = txtCardNum;
    this.txtCardPin = txtCardPin;
    this.txtExpiring = txtExpiring;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout
    // parameters from it, while attaching is left to the next step. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_card_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so if a required view is missing the exception comes after the
    // root already sits in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCardRegistrationBinding bind(@NonNull View rootView) {
    // On the first missing view, `id` holds its id for the error message.
    int id;
    // Lookups run in field order, and the first failure ends the block. For example, if both
    // editCardNum and txtCardPin are absent, the error names editCardNum.
    missingId: {
      id = R.id.btnProcced;
      // findChildViewById returns whatever type the variable expects. A view under this id of an
      // unrelated class makes the assignment throw ClassCastException instead of breaking out.
      CustomButton btnProcced = ViewBindings.findChildViewById(rootView, id);
      if (btnProcced == null) {
        break missingId;
      }

      id = R.id.editCardNum;
      AppCompatEditText editCardNum = ViewBindings.findChildViewById(rootView, id);
      if (editCardNum == null) {
        break missingId;
      }

      id = R.id.editCardPin;
      AppCompatEditText editCardPin = ViewBindings.findChildViewById(rootView, id);
      if (editCardPin == null) {
        break missingId;
      }

      id = R.id.editExpiring;
      AppCompatTextView editExpiring = ViewBindings.findChildViewById(rootView, id);
      if (editExpiring == null) {
        break missingId;
      }

      id = R.id.infoCard;
      TextView infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.mainLayAT;
      ConstraintLayout mainLayAT = ViewBindings.findChildViewById(rootView, id);
      if (mainLayAT == null) {
        break missingId;
      }

      id = R.id.txtCardNum;
      TextView txtCardNum = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNum == null) {
        break missingId;
      }

      id = R.id.txtCardPin;
      TextView txtCardPin = ViewBindings.findChildViewById(rootView, id);
      if (txtCardPin == null) {
        break missingId;
      }

      id = R.id.txtExpiring;
      TextView txtExpiring = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiring == null) {
        break missingId;
      }

      return new FragmentCardRegistrationBinding((LinearLayoutCompat) rootView, btnProcced,
          editCardNum, editCardPin, editExpiring, infoCard, mainLayAT, txtCardNum, txtCardPin,
          txtExpiring);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, of
    // the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
