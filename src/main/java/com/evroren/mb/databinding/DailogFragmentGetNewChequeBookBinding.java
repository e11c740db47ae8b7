/*
 * Binds the views of the dailog_fragment_get_new_cheque_book layout to typed final fields for
 * direct access. inflate inflates the layout, optionally attaches it to a parent and passes the
 * result to bind, which looks up fifteen views by id in a fixed order. If every lookup succeeds it
 * builds the binding around a ConstraintLayout root; otherwise it throws, naming the first missing
 * id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

/**
 * Every field is non-null once constructed, because the only constructor call comes after all
 * lookups have succeeded.
 */
public final class DailogFragmentGetNewChequeBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRequest;

  /**
   * A separate ConstraintLayout found by id below the root, not the root itself, which is held in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout cardLay;

  @NonNull
  public final AppCompatCheckBox cbIagree;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final LinearLayoutCompat layTerm;

  /**
   * Typed as a plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View lineFirst;

  @NonNull
  public final RelativeLayout rel;

  /**
   * Declared as a TextView, so the view with this id must be a TextView or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final TextView spiAccountList;

  @NonNull
  public final AppCompatTextView tvAccountType;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChangeAddress;

  @NonNull
  public final TextView tvDeliveringWorkingDays;

  @NonNull
  public final AppCompatTextView tvIagree;

  @NonNull
  public final TextView tvSelectAccount;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Private, so that only bind creates instances; it only stores the references it is given.
   */
  private DailogFragmentGetNewChequeBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRequest, @NonNull ConstraintLayout cardLay,
      @NonNull AppCompatCheckBox cbIagree, @NonNull AppCompatImageView imBack,
      @NonNull LinearLayoutCompat layTerm, @NonNull View lineFirst, @NonNull RelativeLayout rel,
      @NonNull TextView spiAccountList, @NonNull AppCompatTextView tvAccountType,
      @NonNull TextView tvAddress, @NonNull TextView tvChangeAddress,
      @NonNull TextView tvDeliveringWorkingDays, @NonNull AppCompatTextView tvIagree,
      @NonNull TextView tvSelectAccount, @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.cardLay = cardLay;
    this.cbIagree = cbIagree;
    this.imBack = imBack;
    this.layTerm = layTerm;
    this.lineFirst = lineFirst;
    this.rel = rel;
    this.spiAccountList = spiAccountList;
    this.tvAccountType = tvAccountType;
    this.tvAddress = tvAddress;
    this.tvChangeAddress = tvChangeAddress;
    this.tvDeliveringWorkingDays = tvDeliveringWorkingDays;
    this.tvIagree = tvIagree;
    this.tvSelectAccount = tvSelectAccount;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Returns the view passed to bind, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and gets no layout params from a container.
   */
  @NonNull
  public static DailogFragmentGetNewChequeBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because it receives the inflated root
   * through addView.
   */
  @NonNull
  public static DailogFragmentGetNewChequeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, with layout params built
    // from parent when one is given; attaching happens separately below.
    View root = inflater.inflate(R.layout.dailog_fragment_get_new_cheque_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogFragmentGetNewChequeBookBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any null lookup breaks out of this block with id set to the failing id; for example, if
    // cbIagree is missing, btnRequest and cardLay have been found, the break leaves id as
    // R.id.cbIagree, and the remaining twelve ids are never searched.
    missingId: {
      id = R.id.btnRequest;
      AppCompatButton btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.cardLay;
      ConstraintLayout cardLay = ViewBindings.findChildViewById(rootView, id);
      if (cardLay == null) {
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

      id = R.id.layTerm;
      LinearLayoutCompat layTerm = ViewBindings.findChildViewById(rootView, id);
      if (layTerm == null) {
        break missingId;
      }

      id = R.id.lineFirst;
      View lineFirst = ViewBindings.findChildViewById(rootView, id);
      if (lineFirst == null) {
        break missingId;
      }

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

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvChangeAddress;
      TextView tvChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAddress == null) {
        break missingId;
      }

      id = R.id.tvDeliveringWorkingDays;
      TextView tvDeliveringWorkingDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveringWorkingDays == null) {
        break missingId;
      }

      id = R.id.tvIagree;
      AppCompatTextView tvIagree = ViewBindings.findChildViewById(rootView, id);
      if (tvIagree == null) {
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

      // Reached only when all fifteen lookups found a view; the cast requires the inflated root to
      // be a ConstraintLayout.
      return new DailogFragmentGetNewChequeBookBinding((ConstraintLayout) rootView, btnRequest,
          cardLay, cbIagree, imBack, layTerm, lineFirst, rel, spiAccountList, tvAccountType,
          tvAddress, tvChangeAddress, tvDeliveringWorkingDays, tvIagree, tvSelectAccount,
          tvWelcome);
    }
    // Converts the failing numeric id into its full resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
