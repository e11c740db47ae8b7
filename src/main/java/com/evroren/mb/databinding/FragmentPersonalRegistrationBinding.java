/*
 * Binds the fragment_personal_registration layout, whose root is a LinearLayoutCompat, to eleven
 * typed fields. The inflate overloads create the tree and delegate to bind, which looks up each
 * child by id in a fixed order. At the first child not found, bind breaks out and throws a
 * NullPointerException naming it; otherwise it passes all eleven views to the private constructor.
 * Fields carry the exact classes declared here, so a layout that changes a widget's class has to
 * be matched by a change to these types.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentPersonalRegistrationBinding implements ViewBinding {
  /**
   * Root is a LinearLayoutCompat, so getRoot and the cast in bind use that type; mainLayAT is a
   * ConstraintLayout nested somewhere inside it, not the root.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomButton btnProcced;

  /**
   * Typed as AppCompatTextView, so callers get only TextView methods for this view, not the
   * EditText ones the neighbouring email and phone fields offer.
   */
  @NonNull
  public final AppCompatTextView editDOB;

  @NonNull
  public final AppCompatEditText editEmail;

  /**
   * Declared as a plain EditText rather than AppCompatEditText, so the view in the layout needs
   * only to be an EditText for the cast to succeed.
   */
  @NonNull
  public final EditText editPanNum;

  @NonNull
  public final AppCompatEditText editPhoneNumber;

  @NonNull
  public final TextView infoPersonal;

  @NonNull
  public final ConstraintLayout mainLayAT;

  @NonNull
  public final TextView txtDOB;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtMotherName;

  @NonNull
  public final TextView txtPanNum;

  /**
   * Private and purely assigning; every argument comes from a successful lookup in bind, which is
   * what upholds the non-null annotations.
   */
  private FragmentPersonalRegistrationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomButton btnProcced, @NonNull AppCompatTextView editDOB,
      @NonNull AppCompatEditText editEmail, @NonNull EditText editPanNum,
      @NonNull AppCompatEditText editPhoneNumber, @NonNull TextView infoPersonal,
      @NonNull ConstraintLayout mainLayAT, @NonNull TextView txtDOB, @NonNull TextView txtEmail,
      @NonNull TextView txtMotherName, @NonNull TextView txtPanNum) {
    this.rootView = rootView;
    this.btnProcced = btnProcced;
    this.editDOB = editDOB;
    this.editEmail = editEmail;
    this.editPanNum = editPanNum;
    this.editPhoneNumber = editPhoneNumber;
    this.infoPersonal = infoPersonal;
    this.mainLayAT = mainLayAT;
    this.txtDOB = txtDOB;
    this.txtEmail = txtEmail;
    this.txtMotherName = txtMotherName;
    this.txtPanNum = txtPanNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root afterwards keeps the return value the layout root; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_personal_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnProcced;
      // Lookup order decides which id is reported when several are missing: btnProcced is checked
      // first, so it is named even if later views are absent too.
      CustomButton btnProcced = ViewBindings.findChildViewById(rootView, id);
      if (btnProcced == null) {
        break missingId;
      }

      id = R.id.editDOB;
      AppCompatTextView editDOB = ViewBindings.findChildViewById(rootView, id);
      if (editDOB == null) {
        break missingId;
      }

      id = R.id.editEmail;
      AppCompatEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editPanNum;
      // The generic result is cast to the declared type here, so a view with this id of an
      // unrelated class throws ClassCastException instead of the missing-view error.
      EditText editPanNum = ViewBindings.findChildViewById(rootView, id);
      if (editPanNum == null) {
        break missingId;
      }

      id = R.id.editPhoneNumber;
      AppCompatEditText editPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneNumber == null) {
        break missingId;
      }

      id = R.id.infoPersonal;
      TextView infoPersonal = ViewBindings.findChildViewById(rootView, id);
      if (infoPersonal == null) {
        break missingId;
      }

      id = R.id.mainLayAT;
      ConstraintLayout mainLayAT = ViewBindings.findChildViewById(rootView, id);
      if (mainLayAT == null) {
        break missingId;
      }

      id = R.id.txtDOB;
      TextView txtDOB = ViewBindings.findChildViewById(rootView, id);
      if (txtDOB == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtMotherName;
      TextView txtMotherName = ViewBindings.findChildViewById(rootView, id);
      if (txtMotherName == null) {
        break missingId;
      }

      id = R.id.txtPanNum;
      TextView txtPanNum = ViewBindings.findChildViewById(rootView, id);
      if (txtPanNum == null) {
        break missingId;
      }

      // Arguments must match the constructor's order, since many share the TextView type and a
      // swap would compile yet bind the wrong views.
      return new FragmentPersonalRegistrationBinding((LinearLayoutCompat) rootView, btnProcced,
          editDOB, editEmail, editPanNum, editPhoneNumber, infoPersonal, mainLayAT, txtDOB,
          txtEmail, txtMotherName, txtPanNum);
    }
    // Reached only by a break, with id holding the first view not found; its resource name makes
    // the message identify that view, for example id/txtPanNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
