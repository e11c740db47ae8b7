/*
 * Binds the views of the intrest_certificate_dialog_fragment layout to typed fields, so calling
 * code can reach them without its own id lookups. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up nineteen descendants by id in a fixed order. It builds the instance only
 * when every one is found, and otherwise throws naming the first missing id. All fields are final
 * and set once in the private constructor, which only bind calls, so an instance always holds
 * non-null views.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class IntrestCertificateDialogFragmentBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout. It is kept private and reached only through
   * getRoot, while the child views are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnDownload;

  @NonNull
  public final CardView btnSendEmail;

  @NonNull
  public final AppCompatCheckBox cbCreditAll;

  @NonNull
  public final AppCompatButton customButtonDownload;

  @NonNull
  public final AppCompatButton customButtonEmail;

  @NonNull
  public final LinearLayoutCompat emailCardLay;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final AppCompatImageView imgInterestCertificate;

  @NonNull
  public final LinearLayoutCompat lLay;

  @NonNull
  public final View lineSecond;

  @NonNull
  public final LinearLayoutCompat llLay;

  @NonNull
  public final AppCompatRadioButton rbtnC;

  @NonNull
  public final AppCompatRadioButton rbtnP;

  @NonNull
  public final RelativeLayout rrLay;

  @NonNull
  public final TextView tvEmailMsg;

  /**
   * Comes from a separate id from tvSelectAccount below, and bind requires both ids to be present
   * in the layout.
   */
  @NonNull
  public final TextView tvSelcetAccount;

  @NonNull
  public final AppCompatTextView tvSelectAccount;

  @NonNull
  public final AppCompatTextView tvWelcome;

  private IntrestCertificateDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnDownload, @NonNull CardView btnSendEmail,
      @NonNull AppCompatCheckBox cbCreditAll, @NonNull AppCompatButton customButtonDownload,
      @NonNull AppCompatButton customButtonEmail, @NonNull LinearLayoutCompat emailCardLay,
      @NonNull AppCompatImageView imBack, @NonNull AppCompatImageView imgInfo,
      @NonNull AppCompatImageView imgInterestCertificate, @NonNull LinearLayoutCompat lLay,
      @NonNull View lineSecond, @NonNull LinearLayoutCompat llLay,
      @NonNull AppCompatRadioButton rbtnC, @NonNull AppCompatRadioButton rbtnP,
      @NonNull RelativeLayout rrLay, @NonNull TextView tvEmailMsg, @NonNull TextView tvSelcetAccount,
      @NonNull AppCompatTextView tvSelectAccount, @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnSendEmail = btnSendEmail;
    this.cbCreditAll = cbCreditAll;
    this.customButtonDownload = customButtonDownload;
    this.customButtonEmail = customButtonEmail;
    this.emailCardLay = emailCardLay;
    this.imBack = imBack;
    this.imgInfo = imgInfo;
    this.imgInterestCertificate = imgInterestCertificate;
    this.lLay = lLay;
    this.lineSecond = lineSecond;
    this.llLay = llLay;
    this.rbtnC = rbtnC;
    this.rbtnP = rbtnP;
    this.rrLay = rrLay;
    this.tvEmailMsg = tvEmailMsg;
    this.tvSelcetAccount = tvSelcetAccount;
    this.tvSelectAccount = tvSelectAccount;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Returns the very view that was handed to bind, so after inflate it is the root just inflated
   * from the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout parameters are not resolved against any container and
   * nothing is attached, so the caller must place getRoot() itself.
   */
  @NonNull
  public static IntrestCertificateDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntrestCertificateDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching is wanted: the parent only supplies layout parameters
    // here, so the inflater returns the layout root rather than the parent, and attaching is left
    // to addView.
    View root = inflater.inflate(R.layout.intrest_certificate_dialog_fragment, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's top-level ConstraintLayout. The cast at the end throws
   * ClassCastException for any other type, but only after all nineteen lookups have succeeded.
   */
  @NonNull
  public static IntrestCertificateDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // Each step writes its id before searching, so a break leaves id equal to the failed id.
    // Example: if btnDownload and btnSendEmail are found but cbCreditAll is not, the block exits
    // with id == R.id.cbCreditAll and the later views are never searched.
    missingId: {
      id = R.id.btnDownload;
      // Searches the descendants of rootView and returns null when no view carries the id; a view
      // of another class would instead fail with ClassCastException at this assignment.
      CardView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnSendEmail;
      CardView btnSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSendEmail == null) {
        break missingId;
      }

      id = R.id.cbCreditAll;
      AppCompatCheckBox cbCreditAll = ViewBindings.findChildViewById(rootView, id);
      if (cbCreditAll == null) {
        break missingId;
      }

      id = R.id.customButtonDownload;
      AppCompatButton customButtonDownload = ViewBindings.findChildViewById(rootView, id);
      if (customButtonDownload == null) {
        break missingId;
      }

      id = R.id.customButtonEmail;
      AppCompatButton customButtonEmail = ViewBindings.findChildViewById(rootView, id);
      if (customButtonEmail == null) {
        break missingId;
      }

      id = R.id.emailCardLay;
      LinearLayoutCompat emailCardLay = ViewBindings.findChildViewById(rootView, id);
      if (emailCardLay == null) {
        break missingId;
      }

      id = R.id.imBack;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      AppCompatImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.imgInterestCertificate;
      AppCompatImageView imgInterestCertificate = ViewBindings.findChildViewById(rootView, id);
      if (imgInterestCertificate == null) {
        break missingId;
      }

      id = R.id.lLay;
      LinearLayoutCompat lLay = ViewBindings.findChildViewById(rootView, id);
      if (lLay == null) {
        break missingId;
      }

      id = R.id.lineSecond;
      View lineSecond = ViewBindings.findChildViewById(rootView, id);
      if (lineSecond == null) {
        break missingId;
      }

      id = R.id.llLay;
      LinearLayoutCompat llLay = ViewBindings.findChildViewById(rootView, id);
      if (llLay == null) {
        break missingId;
      }

      id = R.id.rbtnC;
      AppCompatRadioButton rbtnC = ViewBindings.findChildViewById(rootView, id);
      if (rbtnC == null) {
        break missingId;
      }

      id = R.id.rbtnP;
      AppCompatRadioButton rbtnP = ViewBindings.findChildViewById(rootView, id);
      if (rbtnP == null) {
        break missingId;
      }

      id = R.id.rrLay;
      RelativeLayout rrLay = ViewBindings.findChildViewById(rootView, id);
      if (rrLay == null) {
        break missingId;
      }

      id = R.id.tvEmailMsg;
      TextView tvEmailMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailMsg == null) {
        break missingId;
      }

      id = R.id.tvSelcetAccount;
      TextView tvSelcetAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelcetAccount == null) {
        break missingId;
      }

      id = R.id.tvSelectAccount;
      AppCompatTextView tvSelectAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAccount == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast is the one check made on the root's own
      // type.
      return new IntrestCertificateDialogFragmentBinding((ConstraintLayout) rootView, btnDownload,
          btnSendEmail, cbCreditAll, customButtonDownload, customButtonEmail, emailCardLay, imBack,
          imgInfo, imgInterestCertificate, lLay, lineSecond, llLay, rbtnC, rbtnP, rrLay,
          tvEmailMsg, tvSelcetAccount, tvSelectAccount, tvWelcome);
    }
    // Turns the failed numeric id into its full resource name, so the message names the view in
    // the layout rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never yields a partial binding; a caller whose
    // layout may lack one of these views has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
