/*
 * Binds the views of the home_loan_certificate_dialog_fragment layout, whose root is a
 * ConstraintLayout, to final typed fields. Both inflate overloads create the tree and pass it to
 * bind. bind finds each required child by id in a fixed order and constructs the binding only if
 * all are present; otherwise it throws, naming the first absent id. No field refers back to the
 * root, so the root is reachable only through getRoot.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class HomeLoanCertificateDialogFragmentBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CardView, while customButtonDownload and customButtonEmail below are separate
   * AppCompatButton views with their own ids and lookups.
   */
  @NonNull
  public final CardView btnDownload;

  @NonNull
  public final CardView btnSendEmail;

  @NonNull
  public final AppCompatButton customButtonDownload;

  @NonNull
  public final AppCompatButton customButtonEmail;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final AppCompatImageView imgInterestCertificate;

  @NonNull
  public final LinearLayoutCompat lLay;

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

  @NonNull
  public final TextView tvMsg;

  /**
   * Distinct from tvSelectAccount below: the two have separate ids, separate lookups and different
   * declared types (TextView versus AppCompatTextView). Renaming either field means changing its
   * layout id too, or bind will fail.
   */
  @NonNull
  public final TextView tvSelcetAccount;

  @NonNull
  public final AppCompatTextView tvSelectAccount;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Called only from bind, once every lookup has produced a non-null view.
   */
  private HomeLoanCertificateDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnDownload, @NonNull CardView btnSendEmail,
      @NonNull AppCompatButton customButtonDownload, @NonNull AppCompatButton customButtonEmail,
      @NonNull AppCompatImageView imBack, @NonNull AppCompatImageView imgInterestCertificate,
      @NonNull LinearLayoutCompat lLay, @NonNull LinearLayoutCompat llLay,
      @NonNull AppCompatRadioButton rbtnC, @NonNull AppCompatRadioButton rbtnP,
      @NonNull RelativeLayout rrLay, @NonNull TextView tvEmailMsg, @NonNull TextView tvMsg,
      @NonNull TextView tvSelcetAccount, @NonNull AppCompatTextView tvSelectAccount,
      @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnSendEmail = btnSendEmail;
    this.customButtonDownload = customButtonDownload;
    this.customButtonEmail = customButtonEmail;
    this.imBack = imBack;
    this.imgInterestCertificate = imgInterestCertificate;
    this.lLay = lLay;
    this.llLay = llLay;
    this.rbtnC = rbtnC;
    this.rbtnP = rbtnP;
    this.rrLay = rrLay;
    this.tvEmailMsg = tvEmailMsg;
    this.tvMsg = tvMsg;
    this.tvSelcetAccount = tvSelcetAccount;
    this.tvSelectAccount = tvSelectAccount;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not turned into LayoutParams at
   * this point.
   */
  @NonNull
  public static HomeLoanCertificateDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies LayoutParams to the inflater. Attaching happens afterwards
   * through addView, so attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static HomeLoanCertificateDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_loan_certificate_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLoanCertificateDialogFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that view's id,
    // skipping the remaining lookups.
    missingId: {
      id = R.id.btnDownload;
      // A view with this id whose class is not CardView fails with ClassCastException at this
      // assignment rather than with the missing-view error below.
      CardView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnSendEmail;
      CardView btnSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSendEmail == null) {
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

      id = R.id.imBack;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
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

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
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

      // The cast of rootView throws ClassCastException if the inflated or supplied root is not a
      // ConstraintLayout.
      return new HomeLoanCertificateDialogFragmentBinding((ConstraintLayout) rootView, btnDownload,
          btnSendEmail, customButtonDownload, customButtonEmail, imBack, imgInterestCertificate,
          lLay, llLay, rbtnC, rbtnP, rrLay, tvEmailMsg, tvMsg, tvSelcetAccount, tvSelectAccount,
          tvWelcome);
    }
    // Example: if every view through rbtnC is found but rbtnP is absent, id equals R.id.rbtnP
    // here, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
