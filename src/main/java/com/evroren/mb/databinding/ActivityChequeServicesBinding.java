/*
 * Holds typed references to the views of the cheque services layout so screen code can use final
 * fields instead of id lookups. inflate creates R.layout.activity_cheque_services, adds it to a
 * parent when asked, and then calls bind. bind resolves each required child by id in a fixed
 * sequence and throws NullPointerException naming the first one that is absent. Because of that
 * check, every public field of a returned instance is non-null, and mainLayAT refers to the root
 * view itself.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

/**
 * Final, with a private constructor, so bind is the only way to obtain an instance.
 */
public final class ActivityChequeServicesBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts it, so the layout's root must be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardLay;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final AppCompatImageView imChequeBook;

  @NonNull
  public final AppCompatImageView imChequePayment;

  @NonNull
  public final AppCompatImageView imPositivePay;

  @NonNull
  public final ConstraintLayout layChequeBook;

  @NonNull
  public final ConstraintLayout layImGroup;

  @NonNull
  public final ConstraintLayout layPositivePays;

  @NonNull
  public final ConstraintLayout layStopChequePayment;

  @NonNull
  public final View lineFirst;

  /**
   * Same object as rootView, because bind fills it from the root instead of a child lookup.
   */
  @NonNull
  public final ConstraintLayout mainLayAT;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView spiAccountList;

  @NonNull
  public final AppCompatTextView tvAccountType;

  @NonNull
  public final AppCompatTextView tvPP;

  @NonNull
  public final AppCompatTextView tvSCP;

  @NonNull
  public final TextView tvSelectAccount;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Stores views that bind has already checked against null; the constructor itself performs no
   * checks.
   */
  private ActivityChequeServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardLay, @NonNull AppCompatImageView imBack,
      @NonNull AppCompatImageView imChequeBook, @NonNull AppCompatImageView imChequePayment,
      @NonNull AppCompatImageView imPositivePay, @NonNull ConstraintLayout layChequeBook,
      @NonNull ConstraintLayout layImGroup, @NonNull ConstraintLayout layPositivePays,
      @NonNull ConstraintLayout layStopChequePayment, @NonNull View lineFirst,
      @NonNull ConstraintLayout mainLayAT, @NonNull RelativeLayout rel,
      @NonNull TextView spiAccountList, @NonNull AppCompatTextView tvAccountType,
      @NonNull AppCompatTextView tvPP, @NonNull AppCompatTextView tvSCP,
      @NonNull TextView tvSelectAccount, @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.cardLay = cardLay;
    this.imBack = imBack;
    this.imChequeBook = imChequeBook;
    this.imChequePayment = imChequePayment;
    this.imPositivePay = imPositivePay;
    this.layChequeBook = layChequeBook;
    this.layImGroup = layImGroup;
    this.layPositivePays = layPositivePays;
    this.layStopChequePayment = layStopChequePayment;
    this.lineFirst = lineFirst;
    this.mainLayAT = mainLayAT;
    this.rel = rel;
    this.spiAccountList = spiAccountList;
    this.tvAccountType = tvAccountType;
    this.tvPP = tvPP;
    this.tvSCP = tvSCP;
    this.tvSelectAccount = tvSelectAccount;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChequeServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChequeServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The inflater is told not to attach, because attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_cheque_services, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView is called on null
      // and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChequeServicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so a break from this block leaves id naming the
    // missing view. For example, if layImGroup is absent, id holds R.id.layImGroup and the later
    // lookups are skipped.
    missingId: {
      id = R.id.cardLay;
      // The result type is taken from the variable, so a view with this id but of a class other
      // than ConstraintLayout fails with ClassCastException here rather than causing a break.
      ConstraintLayout cardLay = ViewBindings.findChildViewById(rootView, id);
      if (cardLay == null) {
        break missingId;
      }

      id = R.id.imBack;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.imChequeBook;
      AppCompatImageView imChequeBook = ViewBindings.findChildViewById(rootView, id);
      if (imChequeBook == null) {
        break missingId;
      }

      id = R.id.imChequePayment;
      AppCompatImageView imChequePayment = ViewBindings.findChildViewById(rootView, id);
      if (imChequePayment == null) {
        break missingId;
      }

      id = R.id.imPositivePay;
      AppCompatImageView imPositivePay = ViewBindings.findChildViewById(rootView, id);
      if (imPositivePay == null) {
        break missingId;
      }

      id = R.id.layChequeBook;
      ConstraintLayout layChequeBook = ViewBindings.findChildViewById(rootView, id);
      if (layChequeBook == null) {
        break missingId;
      }

      id = R.id.layImGroup;
      ConstraintLayout layImGroup = ViewBindings.findChildViewById(rootView, id);
      if (layImGroup == null) {
        break missingId;
      }

      id = R.id.layPositivePays;
      ConstraintLayout layPositivePays = ViewBindings.findChildViewById(rootView, id);
      if (layPositivePays == null) {
        break missingId;
      }

      id = R.id.layStopChequePayment;
      ConstraintLayout layStopChequePayment = ViewBindings.findChildViewById(rootView, id);
      if (layStopChequePayment == null) {
        break missingId;
      }

      id = R.id.lineFirst;
      View lineFirst = ViewBindings.findChildViewById(rootView, id);
      if (lineFirst == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, so this step never breaks and leaves id as it
      // was.
      ConstraintLayout mainLayAT = (ConstraintLayout) rootView;

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.spiAccountList;
      TextView spiAccountList = ViewBindings.findChildViewById(rootView, id);
      if (spiAccountList == null) {
        break missingId;
      }

      id = R.id.tvAccountType;
      AppCompatTextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tvPP;
      AppCompatTextView tvPP = ViewBindings.findChildViewById(rootView, id);
      if (tvPP == null) {
        break missingId;
      }

      id = R.id.tvSCP;
      AppCompatTextView tvSCP = ViewBindings.findChildViewById(rootView, id);
      if (tvSCP == null) {
        break missingId;
      }

      id = R.id.tvSelectAccount;
      TextView tvSelectAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAccount == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The arguments must follow the constructor's
      // parameter order, and runs of same-typed parameters, such as the three AppCompatImageView
      // parameters, would still compile if swapped.
      return new ActivityChequeServicesBinding((ConstraintLayout) rootView, cardLay, imBack,
          imChequeBook, imChequePayment, imPositivePay, layChequeBook, layImGroup, layPositivePays,
          layStopChequePayment, lineFirst, mainLayAT, rel, spiAccountList, tvAccountType, tvPP, tvSCP,
          tvSelectAccount, tvWelcome);
    }
    // getResourceName turns the numeric id left by the failed lookup into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
