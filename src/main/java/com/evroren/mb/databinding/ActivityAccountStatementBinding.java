/*
 * Holds typed references to the views of the account statement layout so that screen code reads
 * final fields instead of looking views up by id. A caller either uses inflate, which creates
 * R.layout.activity_account_statement and passes the result to bind, or calls bind on a view
 * already inflated from that layout. bind resolves each required child in a fixed order and throws
 * NullPointerException naming the first one it cannot find, so every public field of a returned
 * instance is non-null. The root view serves both as getRoot's result and as mainLayAT, so those
 * two always refer to the same ConstraintLayout.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

/**
 * Final, with a private constructor, so bind is the only way to obtain an instance, and each view
 * reference is fixed once it is built.
 */
public final class ActivityAccountStatementBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to ConstraintLayout, so a layout whose root is of
   * another type fails with ClassCastException before any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accountholdername;

  @NonNull
  public final LinearLayout bottomlay;

  @NonNull
  public final AppCompatButton btnDownload;

  @NonNull
  public final AppCompatButton btnSendEmail;

  @NonNull
  public final LinearLayoutCompat cardLay;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final View lineFirst;

  /**
   * Same object as rootView: bind assigns the root here rather than searching its children for a
   * view with this id.
   */
  @NonNull
  public final ConstraintLayout mainLayAT;

  @NonNull
  public final RecyclerView rcvTransaction;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView spiAccountList;

  @NonNull
  public final AppCompatTextView tvAccountType;

  @NonNull
  public final AppCompatTextView tvAvl;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvSelcetAccount;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final TextView txtSel;

  /**
   * Stores views that bind has already checked against null. The constructor runs no checks of its
   * own, so callers inside this class must keep that guarantee.
   */
  private ActivityAccountStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accountholdername, @NonNull LinearLayout bottomlay,
      @NonNull AppCompatButton btnDownload, @NonNull AppCompatButton btnSendEmail,
      @NonNull LinearLayoutCompat cardLay, @NonNull AppCompatImageView imBack,
      @NonNull View lineFirst, @NonNull ConstraintLayout mainLayAT,
      @NonNull RecyclerView rcvTransaction, @NonNull RelativeLayout rel,
      @NonNull TextView spiAccountList, @NonNull AppCompatTextView tvAccountType,
      @NonNull AppCompatTextView tvAvl, @NonNull TextView tvInfo, @NonNull TextView tvList,
      @NonNull TextView tvSelcetAccount, @NonNull TextView tvTotalAmount,
      @NonNull AppCompatTextView tvWelcome, @NonNull TextView txtSel) {
    this.rootView = rootView;
    this.accountholdername = accountholdername;
    this.bottomlay = bottomlay;
    this.btnDownload = btnDownload;
    this.btnSendEmail = btnSendEmail;
    this.cardLay = cardLay;
    this.imBack = imBack;
    this.lineFirst = lineFirst;
    this.mainLayAT = mainLayAT;
    this.rcvTransaction = rcvTransaction;
    this.rel = rel;
    this.spiAccountList = spiAccountList;
    this.tvAccountType = tvAccountType;
    this.tvAvl = tvAvl;
    this.tvInfo = tvInfo;
    this.tvList = tvList;
    this.tvSelcetAccount = tvSelcetAccount;
    this.tvTotalAmount = tvTotalAmount;
    this.tvWelcome = tvWelcome;
    this.txtSel = txtSel;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, which matches the cast bind
   * applies to the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. Passing false
    // keeps the inflater from attaching the root, because attaching is done just below instead.
    View root = inflater.inflate(R.layout.activity_account_statement, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding happens after attaching, so a layout missing a required view still throws even
    // though its root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAccountStatementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its id into id before searching, so a break leaves id naming the view that
    // was not found. For example, if bottomlay is absent, id holds R.id.bottomlay, the later
    // lookups never run, and the throw after this block reports that name.
    missingId: {
      id = R.id.accountholdername;
      // findChildViewById returns null when no matching view is found, and the check below turns
      // that into a break. A view with this id but of an incompatible class instead fails with
      // ClassCastException at this assignment.
      AppCompatTextView accountholdername = ViewBindings.findChildViewById(rootView, id);
      if (accountholdername == null) {
        break missingId;
      }

      id = R.id.bottomlay;
      LinearLayout bottomlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomlay == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      AppCompatButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnSendEmail;
      AppCompatButton btnSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSendEmail == null) {
        break missingId;
      }

      id = R.id.cardLay;
      LinearLayoutCompat cardLay = ViewBindings.findChildViewById(rootView, id);
      if (cardLay == null) {
        break missingId;
      }

      id = R.id.imBack;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.lineFirst;
      View lineFirst = ViewBindings.findChildViewById(rootView, id);
      if (lineFirst == null) {
        break missingId;
      }

      // Taken from the root by a cast and not searched for, so this step can never break and
      // leaves id unchanged.
      ConstraintLayout mainLayAT = (ConstraintLayout) rootView;

      id = R.id.rcvTransaction;
      RecyclerView rcvTransaction = ViewBindings.findChildViewById(rootView, id);
      if (rcvTransaction == null) {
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

      id = R.id.tvAvl;
      AppCompatTextView tvAvl = ViewBindings.findChildViewById(rootView, id);
      if (tvAvl == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvList;
      TextView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tvSelcetAccount;
      TextView tvSelcetAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelcetAccount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.txtSel;
      TextView txtSel = ViewBindings.findChildViewById(rootView, id);
      if (txtSel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments go in the constructor's parameter
      // order, and several neighbouring parameters share a type, so a swapped pair would still
      // compile.
      return new ActivityAccountStatementBinding((ConstraintLayout) rootView, accountholdername,
          bottomlay, btnDownload, btnSendEmail, cardLay, imBack, lineFirst, mainLayAT, rcvTransaction,
          rel, spiAccountList, tvAccountType, tvAvl, tvInfo, tvList, tvSelcetAccount, tvTotalAmount,
          tvWelcome, txtSel);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
