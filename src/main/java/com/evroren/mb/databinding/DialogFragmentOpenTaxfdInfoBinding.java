/*
 * Holds typed references to the views of the dialog_fragment_open_taxfd_info layout, which has two
 * buttons, two title texts, a divider and a back image. inflate creates the tree, optionally adds
 * it to a parent, and hands it to bind. bind resolves each child by id in a fixed order and throws
 * on the first one that is absent. The caller then uses getRoot as the dialog's content view.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class DialogFragmentOpenTaxfdInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance that bind stores in mainLayAT.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final AppCompatTextView infotitle;

  @NonNull
  public final AppCompatTextView infotitleTxt;

  @NonNull
  public final View lineFirst;

  /**
   * Filled by casting the root view rather than by a child lookup, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout mainLayAT;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private DialogFragmentOpenTaxfdInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNo, @NonNull AppCompatButton btnOk,
      @NonNull AppCompatImageView imBack, @NonNull AppCompatTextView infotitle,
      @NonNull AppCompatTextView infotitleTxt, @NonNull View lineFirst,
      @NonNull ConstraintLayout mainLayAT, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnOk = btnOk;
    this.imBack = imBack;
    this.infotitle = infotitle;
    this.infotitleTxt = infotitleTxt;
    this.lineFirst = lineFirst;
    this.mainLayAT = mainLayAT;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentOpenTaxfdInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentOpenTaxfdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params without adding it. A null parent is allowed only when attachToParent is false,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_fragment_open_taxfd_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentOpenTaxfdInfoBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out so its id can be reported below.
    int id;
    // Each step sets id before searching, so a break always leaves id naming the view that was not
    // found. For example, if btnNo and btnOk exist but imBack does not, the message reports
    // imBack.
    missingId: {
      id = R.id.btnNo;
      // A view with this id that is not an AppCompatButton makes this assignment throw
      // ClassCastException rather than break.
      AppCompatButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.imBack;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.infotitle;
      AppCompatTextView infotitle = ViewBindings.findChildViewById(rootView, id);
      if (infotitle == null) {
        break missingId;
      }

      id = R.id.infotitleTxt;
      AppCompatTextView infotitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (infotitleTxt == null) {
        break missingId;
      }

      id = R.id.lineFirst;
      View lineFirst = ViewBindings.findChildViewById(rootView, id);
      if (lineFirst == null) {
        break missingId;
      }

      // This cast comes after lineFirst and before tvWelcome. A root that is not a
      // ConstraintLayout therefore throws ClassCastException even if tvWelcome is missing too.
      ConstraintLayout mainLayAT = (ConstraintLayout) rootView;

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      return new DialogFragmentOpenTaxfdInfoBinding((ConstraintLayout) rootView, btnNo, btnOk,
          imBack, infotitle, infotitleTxt, lineFirst, mainLayAT, tvWelcome);
    }
    // id here is the first id whose lookup returned null; getResourceName turns it into a readable
    // package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
