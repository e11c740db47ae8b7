/*
 * Holds typed references to 46 views of the fragment_profile_setting layout plus its
 * ConstraintLayout root, so callers can reach them without their own lookups. Callers get an
 * instance through inflate, which builds the layout and passes its root to bind, or they call bind
 * directly on a root that is already inflated. bind looks up each id in a fixed order, and the
 * first one not found ends the search with a NullPointerException naming that id's resource. Only
 * when every lookup succeeds does bind call the private constructor, so each public field is
 * non-null and simply points into the view hierarchy under the root.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

/**
 * Instances come only from bind, because the constructor is private. The class keeps no state
 * beyond the view references it receives, so discarding an instance leaves the views themselves
 * untouched.
 */
public final class FragmentProfileSettingBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the passed view to ConstraintLayout, so the layout's top
   * element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and is assigned once in the constructor, from a lookup that bind
   * has already checked for null; that check is what makes the NonNull annotation hold.
   */
  @NonNull
  public final LinearLayoutCompat aePsTransLay;

  /**
   * This is one of three ToggleButton fields, along with tgAeps and tgAepsFigAuth. Their checked
   * state lives in the widget, not in this class, so reading it through the field always gives the
   * widget's current state.
   */
  @NonNull
  public final ToggleButton btnAllToggle;

  @NonNull
  public final LinearLayoutCompat changeMpinLay;

  @NonNull
  public final AppCompatImageView displayImg;

  @NonNull
  public final LinearLayoutCompat displayLay;

  @NonNull
  public final AppCompatImageView eFingerPrintImg;

  @NonNull
  public final LinearLayoutCompat figAuthLay;

  @NonNull
  public final AppCompatImageView figAuthPrintImg;

  @NonNull
  public final LinearLayoutCompat fingerprintLay;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final AppCompatImageView imgFingerPrint;

  @NonNull
  public final AppCompatImageView imgLanguage;

  @NonNull
  public final AppCompatImageView imgMpinHand;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final AppCompatImageView imgNext2;

  @NonNull
  public final AppCompatImageView imgNext3;

  @NonNull
  public final AppCompatImageView imgNextDisplay;

  @NonNull
  public final AppCompatImageView imgSmsAlert;

  @NonNull
  public final AppCompatImageView imgUpdatePersonalDetailsHand;

  @NonNull
  public final AppCompatImageView imgUpiNext;

  @NonNull
  public final AppCompatImageView imgUpiSettings;

  @NonNull
  public final LinearLayoutCompat languageLay;

  @NonNull
  public final LinearLayoutCompat smsAlertLay;

  @NonNull
  public final LinearLayoutCompat textLay;

  @NonNull
  public final ToggleButton tgAeps;

  @NonNull
  public final ToggleButton tgAepsFigAuth;

  @NonNull
  public final AppCompatTextView tvAePSTrans;

  @NonNull
  public final AppCompatTextView tvDisplay;

  @NonNull
  public final AppCompatTextView tvDisplayMsg;

  @NonNull
  public final AppCompatTextView tvFigAuthTrans;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final TextView txtAadhaar;

  @NonNull
  public final TextView txtAadhaarFigAuth;

  @NonNull
  public final AppCompatTextView txtChangeMpin;

  @NonNull
  public final AppCompatTextView txtFingerPrintLogin;

  @NonNull
  public final AppCompatTextView txtLanguage;

  @NonNull
  public final TextView txtLanguageS;

  @NonNull
  public final AppCompatTextView txtSmsAlert;

  @NonNull
  public final TextView txtText;

  @NonNull
  public final TextView txtTextFigAuth;

  @NonNull
  public final AppCompatTextView txtUpdatePersonalDetails;

  @NonNull
  public final AppCompatTextView txtUpiSettings;

  @NonNull
  public final LinearLayoutCompat updatePersonaDetailsLay;

  @NonNull
  public final LinearLayoutCompat upiSettingsLay;

  /**
   * Parameters arrive sorted by field name after the root, in the same order bind passes them.
   * Many share a type, for example fifteen AppCompatImageView parameters. Swapping two of those
   * still compiles but binds the wrong view, so a new view must take the same position here, in
   * the assignments below and in the call inside bind.
   */
  private FragmentProfileSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat aePsTransLay, @NonNull ToggleButton btnAllToggle,
      @NonNull LinearLayoutCompat changeMpinLay, @NonNull AppCompatImageView displayImg,
      @NonNull LinearLayoutCompat displayLay, @NonNull AppCompatImageView eFingerPrintImg,
      @NonNull LinearLayoutCompat figAuthLay, @NonNull AppCompatImageView figAuthPrintImg,
      @NonNull LinearLayoutCompat fingerprintLay, @NonNull AppCompatImageView imBack,
      @NonNull AppCompatImageView imgFingerPrint, @NonNull AppCompatImageView imgLanguage,
      @NonNull AppCompatImageView imgMpinHand, @NonNull AppCompatImageView imgNext,
      @NonNull AppCompatImageView imgNext2, @NonNull AppCompatImageView imgNext3,
      @NonNull AppCompatImageView imgNextDisplay, @NonNull AppCompatImageView imgSmsAlert,
      @NonNull AppCompatImageView imgUpdatePersonalDetailsHand,
      @NonNull AppCompatImageView imgUpiNext, @NonNull AppCompatImageView imgUpiSettings,
      @NonNull LinearLayoutCompat languageLay, @NonNull LinearLayoutCompat smsAlertLay,
      @NonNull LinearLayoutCompat textLay, @NonNull ToggleButton tgAeps,
      @NonNull ToggleButton tgAepsFigAuth, @NonNull AppCompatTextView tvAePSTrans,
      @NonNull AppCompatTextView tvDisplay, @NonNull AppCompatTextView tvDisplayMsg,
      @NonNull AppCompatTextView tvFigAuthTrans, @NonNull AppCompatTextView tvLogin,
      @NonNull TextView tvText, @NonNull AppCompatTextView tvWelcome, @NonNull TextView txtAadhaar,
      @NonNull TextView txtAadhaarFigAuth, @NonNull AppCompatTextView txtChangeMpin,
      @NonNull AppCompatTextView txtFingerPrintLogin, @NonNull AppCompatTextView txtLanguage,
      @NonNull TextView txtLanguageS, @NonNull AppCompatTextView txtSmsAlert,
      @NonNull TextView txtText, @NonNull TextView txtTextFigAuth,
      @NonNull AppCompatTextView txtUpdatePersonalDetails,
      @NonNull AppCompatTextView txtUpiSettings,
      @NonNull LinearLayoutCompat updatePersonaDetailsLay,
      @NonNull LinearLayoutCompat upiSettingsLay) {
    // These are plain reference copies; no view is modified, measured or attached here.
    this.rootView = rootView;
    this.aePsTransLay = aePsTransLay;
    this.btnAllToggle = btnAllToggle;
    this.changeMpinLay = changeMpinLay;
    this.displayImg = displayImg;
    this.displayLay = displayLay;
    this.eFingerPrintImg = eFingerPrintImg;
    this.figAuthLay = figAuthLay;
    this.figAuthPrintImg = figAuthPrintImg;
    this.fingerprintLay = fingerprintLay;
    this.imBack = imBack;
    this.imgFingerPrint = imgFingerPrint;
    this.imgLanguage = imgLanguage;
    this.imgMpinHand = imgMpinHand;
    this.imgNext = imgNext;
    this.imgNext2 = imgNext2;
    this.imgNext3 = imgNext3;
    this.imgNextDisplay = imgNextDisplay;
    this.imgSmsAlert = imgSmsAlert;
    this.imgUpdatePersonalDetailsHand = imgUpdatePersonalDetailsHand;
    this.imgUpiNext = imgUpiNext;
    this.imgUpiSettings = imgUpiSettings;
    this.languageLay = languageLay;
    this.smsAlertLay = smsAlertLay;
    this.textLay = textLay;
    this.tgAeps = tgAeps;
    this.tgAepsFigAuth = tgAepsFigAuth;
    this.tvAePSTrans = tvAePSTrans;
    this.tvDisplay = tvDisplay;
    this.tvDisplayMsg = tvDisplayMsg;
    this.tvFigAuthTrans = tvFigAuthTrans;
    this.tvLogin = tvLogin;
    this.tvText = tvText;
    this.tvWelcome = tvWelcome;
    this.txtAadhaar = txtAadhaar;
    this.txtAadhaarFigAuth = txtAadhaarFigAuth;
    this.txtChangeMpin = txtChangeMpin;
    this.txtFingerPrintLogin = txtFingerPrintLogin;
    this.txtLanguage = txtLanguage;
    this.txtLanguageS = txtLanguageS;
    this.txtSmsAlert = txtSmsAlert;
    this.txtText = txtText;
    this.txtTextFigAuth = txtTextFigAuth;
    this.txtUpdatePersonalDetails = txtUpdatePersonalDetails;
    this.txtUpiSettings = txtUpiSettings;
    this.updatePersonaDetailsLay = updatePersonaDetailsLay;
    this.upiSettingsLay = upiSettingsLay;
  }

  /**
   * Returns the exact ConstraintLayout that was passed to bind. The narrowed return type lets
   * callers use it as a ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no LayoutParams derived from a
   * parent. The caller or whatever later adds the view is left to supply them.
   */
  @NonNull
  public static FragmentProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the inflater uses it to build the root's LayoutParams from the
   * layout's layout_ attributes, even though attaching is deferred to the next steps.
   */
  @NonNull
  public static FragmentProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root. With true it
    // would return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_profile_setting, parent, false);
    // Attaching happens after inflation but before bind runs. If a view is missing, the exception
    // is therefore thrown after the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns whatever bind returns, so inflate fails with the same NullPointerException when an
    // id is missing.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. Each lookup searches beneath rootView
   * through ViewBindings.findChildViewById, and the lookups run in field order, so when several
   * ids are missing only the first in that order is reported.
   */
  @NonNull
  public static FragmentProfileSettingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block gives all failures a single exit. Every null check breaks to the code
    // after the block, where id still holds the last id tried. A successful run never reaches that
    // code because it returns from inside the block.
    missingId: {
      // id is assigned before each lookup rather than after it, so on a break it names the view
      // that was not found rather than the previous one.
      id = R.id.aePsTransLay;
      LinearLayoutCompat aePsTransLay = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists under rootView. The code breaks out at
      // once without trying the remaining ids, so later views are never looked up in a failing
      // call.
      if (aePsTransLay == null) {
        break missingId;
      }

      id = R.id.btnAllToggle;
      ToggleButton btnAllToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnAllToggle == null) {
        break missingId;
      }

      id = R.id.changeMpinLay;
      LinearLayoutCompat changeMpinLay = ViewBindings.findChildViewById(rootView, id);
      if (changeMpinLay == null) {
        break missingId;
      }

      id = R.id.displayImg;
      AppCompatImageView displayImg = ViewBindings.findChildViewById(rootView, id);
      if (displayImg == null) {
        break missingId;
      }

      id = R.id.displayLay;
      LinearLayoutCompat displayLay = ViewBindings.findChildViewById(rootView, id);
      if (displayLay == null) {
        break missingId;
      }

      id = R.id.eFingerPrintImg;
      AppCompatImageView eFingerPrintImg = ViewBindings.findChildViewById(rootView, id);
      if (eFingerPrintImg == null) {
        break missingId;
      }

      id = R.id.figAuthLay;
      LinearLayoutCompat figAuthLay = ViewBindings.findChildViewById(rootView, id);
      if (figAuthLay == null) {
        break missingId;
      }

      id = R.id.figAuthPrintImg;
      AppCompatImageView figAuthPrintImg = ViewBindings.findChildViewById(rootView, id);
      if (figAuthPrintImg == null) {
        break missingId;
      }

      id = R.id.fingerprintLay;
      LinearLayoutCompat fingerprintLay = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintLay == null) {
        break missingId;
      }

      id = R.id.imBack;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.imgFingerPrint;
      AppCompatImageView imgFingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (imgFingerPrint == null) {
        break missingId;
      }

      id = R.id.imgLanguage;
      AppCompatImageView imgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguage == null) {
        break missingId;
      }

      id = R.id.imgMpinHand;
      AppCompatImageView imgMpinHand = ViewBindings.findChildViewById(rootView, id);
      if (imgMpinHand == null) {
        break missingId;
      }

      id = R.id.imgNext;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgNext2;
      AppCompatImageView imgNext2 = ViewBindings.findChildViewById(rootView, id);
      if (imgNext2 == null) {
        break missingId;
      }

      id = R.id.imgNext3;
      AppCompatImageView imgNext3 = ViewBindings.findChildViewById(rootView, id);
      if (imgNext3 == null) {
        break missingId;
      }

      id = R.id.imgNextDisplay;
      AppCompatImageView imgNextDisplay = ViewBindings.findChildViewById(rootView, id);
      if (imgNextDisplay == null) {
        break missingId;
      }

      id = R.id.imgSmsAlert;
      AppCompatImageView imgSmsAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgSmsAlert == null) {
        break missingId;
      }

      id = R.id.imgUpdatePersonalDetailsHand;
      AppCompatImageView imgUpdatePersonalDetailsHand = ViewBindings.findChildViewById(rootView, id);
      if (imgUpdatePersonalDetailsHand == null) {
        break missingId;
      }

      id = R.id.imgUpiNext;
      AppCompatImageView imgUpiNext = ViewBindings.findChildViewById(rootView, id);
      if (imgUpiNext == null) {
        break missingId;
      }

      id = R.id.imgUpiSettings;
      AppCompatImageView imgUpiSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgUpiSettings == null) {
        break missingId;
      }

      id = R.id.languageLay;
      LinearLayoutCompat languageLay = ViewBindings.findChildViewById(rootView, id);
      if (languageLay == null) {
        break missingId;
      }

      id = R.id.smsAlertLay;
      LinearLayoutCompat smsAlertLay = ViewBindings.findChildViewById(rootView, id);
      if (smsAlertLay == null) {
        break missingId;
      }

      id = R.id.textLay;
      LinearLayoutCompat textLay = ViewBindings.findChildViewById(rootView, id);
      if (textLay == null) {
        break missingId;
      }

      // Like btnAllToggle, tgAeps and tgAepsFigAuth are assigned as ToggleButton. If a view with
      // this id exists but is of another class, the generic result fails here with
      // ClassCastException instead of returning null, so the missing-view message does not cover
      // type mismatches.
      id = R.id.tgAeps;
      ToggleButton tgAeps = ViewBindings.findChildViewById(rootView, id);
      if (tgAeps == null) {
        break missingId;
      }

      id = R.id.tgAepsFigAuth;
      ToggleButton tgAepsFigAuth = ViewBindings.findChildViewById(rootView, id);
      if (tgAepsFigAuth == null) {
        break missingId;
      }

      id = R.id.tvAePSTrans;
      AppCompatTextView tvAePSTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvAePSTrans == null) {
        break missingId;
      }

      id = R.id.tvDisplay;
      AppCompatTextView tvDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplay == null) {
        break missingId;
      }

      id = R.id.tvDisplayMsg;
      AppCompatTextView tvDisplayMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayMsg == null) {
        break missingId;
      }

      id = R.id.tvFigAuthTrans;
      AppCompatTextView tvFigAuthTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvFigAuthTrans == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      AppCompatTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.txtAadhaar;
      TextView txtAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (txtAadhaar == null) {
        break missingId;
      }

      id = R.id.txtAadhaarFigAuth;
      TextView txtAadhaarFigAuth = ViewBindings.findChildViewById(rootView, id);
      if (txtAadhaarFigAuth == null) {
        break missingId;
      }

      id = R.id.txtChangeMpin;
      AppCompatTextView txtChangeMpin = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeMpin == null) {
        break missingId;
      }

      id = R.id.txtFingerPrintLogin;
      AppCompatTextView txtFingerPrintLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtFingerPrintLogin == null) {
        break missingId;
      }

      id = R.id.txtLanguage;
      AppCompatTextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = R.id.txtLanguageS;
      TextView txtLanguageS = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguageS == null) {
        break missingId;
      }

      id = R.id.txtSmsAlert;
      AppCompatTextView txtSmsAlert = ViewBindings.findChildViewById(rootView, id);
      if (txtSmsAlert == null) {
        break missingId;
      }

      id = R.id.txtText;
      TextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      id = R.id.txtTextFigAuth;
      TextView txtTextFigAuth = ViewBindings.findChildViewById(rootView, id);
      if (txtTextFigAuth == null) {
        break missingId;
      }

      id = R.id.txtUpdatePersonalDetails;
      AppCompatTextView txtUpdatePersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdatePersonalDetails == null) {
        break missingId;
      }

      id = R.id.txtUpiSettings;
      AppCompatTextView txtUpiSettings = ViewBindings.findChildViewById(rootView, id);
      if (txtUpiSettings == null) {
        break missingId;
      }

      id = R.id.updatePersonaDetailsLay;
      LinearLayoutCompat updatePersonaDetailsLay = ViewBindings.findChildViewById(rootView, id);
      if (updatePersonaDetailsLay == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, every local used in the constructor call is
      // definitely assigned and non-null.
      id = R.id.upiSettingsLay;
      LinearLayoutCompat upiSettingsLay = ViewBindings.findChildViewById(rootView, id);
      if (upiSettingsLay == null) {
        break missingId;
      }

      // Reached only when all 46 lookups found a view. The cast throws ClassCastException if
      // rootView is some other type, for example when bind is handed a root from a different
      // layout whose children carry these ids.
      return new FragmentProfileSettingBinding((ConstraintLayout) rootView, aePsTransLay,
          btnAllToggle, changeMpinLay, displayImg, displayLay, eFingerPrintImg, figAuthLay,
          figAuthPrintImg, fingerprintLay, imBack, imgFingerPrint, imgLanguage, imgMpinHand,
          imgNext, imgNext2, imgNext3, imgNextDisplay, imgSmsAlert, imgUpdatePersonalDetailsHand,
          imgUpiNext, imgUpiSettings, languageLay, smsAlertLay, textLay, tgAeps, tgAepsFigAuth,
          tvAePSTrans, tvDisplay, tvDisplayMsg, tvFigAuthTrans, tvLogin, tvText, tvWelcome,
          txtAadhaar, txtAadhaarFigAuth, txtChangeMpin, txtFingerPrintLogin, txtLanguage,
          txtLanguageS, txtSmsAlert, txtText, txtTextFigAuth, txtUpdatePersonalDetails,
          txtUpiSettings, updatePersonaDetailsLay, upiSettingsLay);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form. For
    // example, it gives com.evroren.mb:id/imBack if imBack was the first lookup to fail, which
    // keeps the message readable. The id must exist in the app's resources for this call to
    // succeed.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw is the only outcome once control leaves the block. concat appends the resource
    // name to the fixed prefix, producing one message per call that names a single missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
