/*
 * Wraps one inflated dialog layout and exposes its 22 child views as typed, non-null public fields
 * beside a private ConstraintLayout root. Callers either inflate the layout through one of the two
 * inflate overloads or pass an existing view tree to bind. Both paths end in bind, which looks up
 * every required id, throws if any is absent, and only then calls the private constructor. After
 * that the instance holds fixed references and does no further lookups.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class TdsCertificateDialogFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot so that callers get it typed as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below refers to a view under rootView that bind matched by id. bind builds
   * no object unless every one of them was found, which is what makes the non-null marking hold.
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
  public final LinearLayoutCompat emailCardLay;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final LinearLayoutCompat lLay;

  @NonNull
  public final LinearLayoutCompat lLayAssesYear;

  @NonNull
  public final LinearLayout layoutScroll;

  @NonNull
  public final LinearLayoutCompat panCardLay;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton rbtnC;

  @NonNull
  public final AppCompatRadioButton rbtnN;

  /**
   * No adapter is attached here, so the owning code must supply one before this list shows any
   * items.
   */
  @NonNull
  public final RecyclerView rcvAdvance;

  @NonNull
  public final RelativeLayout rrLay;

  @NonNull
  public final TextView tvEmailMsg;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final TextView tvPanMsg;

  @NonNull
  public final AppCompatTextView tvSelPeriod;

  @NonNull
  public final AppCompatTextView tvSelYear;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Private, so instances come only from bind after every view has been checked; it stores the
   * references without checking them again.
   */
  private TdsCertificateDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnDownload, @NonNull CardView btnSendEmail,
      @NonNull AppCompatButton customButtonDownload, @NonNull AppCompatButton customButtonEmail,
      @NonNull LinearLayoutCompat emailCardLay, @NonNull AppCompatImageView imBack,
      @NonNull AppCompatImageView imgInfo, @NonNull LinearLayoutCompat lLay,
      @NonNull LinearLayoutCompat lLayAssesYear, @NonNull LinearLayout layoutScroll,
      @NonNull LinearLayoutCompat panCardLay, @NonNull RadioGroup radioGroup,
      @NonNull AppCompatRadioButton rbtnC, @NonNull AppCompatRadioButton rbtnN,
      @NonNull RecyclerView rcvAdvance, @NonNull RelativeLayout rrLay, @NonNull TextView tvEmailMsg,
      @NonNull AppCompatTextView tvMsg, @NonNull TextView tvPanMsg,
      @NonNull AppCompatTextView tvSelPeriod, @NonNull AppCompatTextView tvSelYear,
      @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnSendEmail = btnSendEmail;
    this.customButtonDownload = customButtonDownload;
    this.customButtonEmail = customButtonEmail;
    this.emailCardLay = emailCardLay;
    this.imBack = imBack;
    this.imgInfo = imgInfo;
    this.lLay = lLay;
    this.lLayAssesYear = lLayAssesYear;
    this.layoutScroll = layoutScroll;
    this.panCardLay = panCardLay;
    this.radioGroup = radioGroup;
    this.rbtnC = rbtnC;
    this.rbtnN = rbtnN;
    this.rcvAdvance = rcvAdvance;
    this.rrLay = rrLay;
    this.tvEmailMsg = tvEmailMsg;
    this.tvMsg = tvMsg;
    this.tvPanMsg = tvPanMsg;
    this.tvSelPeriod = tvSelPeriod;
    this.tvSelYear = tvSelYear;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Returns the same root instance on every call; this is the view callers add to the screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root tag's layout attributes are not resolved against any
   * container, and the caller must add getRoot() to the hierarchy itself.
   */
  @NonNull
  public static TdsCertificateDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TdsCertificateDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. The parent is given
    // only so the root gets layout params suited to it, and attaching is left to addView below, so
    // the inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.tds_certificate_dialog_fragment, parent, false);
    // If attachToParent is true, parent must not be null; otherwise the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for each required view under rootView in a fixed order. Each step stores id before
   * searching, so when a lookup returns null the break leaves id naming the first missing view.
   * For example, if both imgInfo and tvWelcome were absent, the error would name imgInfo.
   */
  @NonNull
  public static TdsCertificateDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block is the only failure path; because the block ends in a return, a
    // successful run never reaches the code after it.
    missingId: {
      id = R.id.btnDownload;
      // Searches the views under rootView, not rootView itself. A view with the right id but a
      // different class throws ClassCastException at this assignment rather than coming back as
      // null.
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

      id = R.id.lLay;
      LinearLayoutCompat lLay = ViewBindings.findChildViewById(rootView, id);
      if (lLay == null) {
        break missingId;
      }

      id = R.id.lLayAssesYear;
      LinearLayoutCompat lLayAssesYear = ViewBindings.findChildViewById(rootView, id);
      if (lLayAssesYear == null) {
        break missingId;
      }

      id = R.id.layoutScroll;
      LinearLayout layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.panCardLay;
      LinearLayoutCompat panCardLay = ViewBindings.findChildViewById(rootView, id);
      if (panCardLay == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbtnC;
      AppCompatRadioButton rbtnC = ViewBindings.findChildViewById(rootView, id);
      if (rbtnC == null) {
        break missingId;
      }

      id = R.id.rbtnN;
      AppCompatRadioButton rbtnN = ViewBindings.findChildViewById(rootView, id);
      if (rbtnN == null) {
        break missingId;
      }

      id = R.id.rcvAdvance;
      RecyclerView rcvAdvance = ViewBindings.findChildViewById(rootView, id);
      if (rcvAdvance == null) {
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
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvPanMsg;
      TextView tvPanMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPanMsg == null) {
        break missingId;
      }

      id = R.id.tvSelPeriod;
      AppCompatTextView tvSelPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvSelPeriod == null) {
        break missingId;
      }

      id = R.id.tvSelYear;
      AppCompatTextView tvSelYear = ViewBindings.findChildViewById(rootView, id);
      if (tvSelYear == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Binding any other tree that happens to
      // contain these ids throws ClassCastException here instead of the missing-view error.
      return new TdsCertificateDialogFragmentBinding((ConstraintLayout) rootView, btnDownload,
          btnSendEmail, customButtonDownload, customButtonEmail, emailCardLay, imBack, imgInfo,
          lLay, lLayAssesYear, layoutScroll, panCardLay, radioGroup, rbtnC, rbtnN, rcvAdvance,
          rrLay, tvEmailMsg, tvMsg, tvPanMsg, tvSelPeriod, tvSelYear, tvWelcome);
    }
    // Turns the numeric id into its full resource name, so the message names the view rather than
    // showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view therefore fails at bind time, not later when one of the
    // fields is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
