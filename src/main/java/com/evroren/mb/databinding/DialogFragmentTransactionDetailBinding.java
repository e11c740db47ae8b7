/*
 * Binds the views of the transaction-detail dialog layout to typed fields, so callers need no
 * findViewById calls. An instance is only ever made by inflate, then bind, then the private
 * constructor. Inflate builds the view tree, bind looks up each required child by id, and the
 * constructor only stores what bind found. A failed lookup stops bind and throws an exception that
 * names the absent id, so any instance that exists holds a non-null reference in every field. The
 * object keeps no state beyond these final references, which never change after construction.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class DialogFragmentTransactionDetailBinding implements ViewBinding {
  /**
   * Layout root, the same view that was handed to bind; it is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatEditText etUserid;

  @NonNull
  public final AppCompatImageView imlogo;

  @NonNull
  public final LinearLayoutCompat layTop;

  @NonNull
  public final LinearLayoutCompat layadditional;

  @NonNull
  public final View lineFirst;

  @NonNull
  public final RadioGroup rdFrudTransaction;

  @NonNull
  public final RadioGroup rdblocked;

  @NonNull
  public final RadioButton rdbno;

  @NonNull
  public final RadioButton rdfno;

  @NonNull
  public final RadioGroup rdfrozen;

  @NonNull
  public final RadioButton rdtno;

  @NonNull
  public final FrameLayout scTop;

  @NonNull
  public final LinearLayoutCompat tolayout;

  @NonNull
  public final LinearLayoutCompat toplin;

  @NonNull
  public final LinearLayoutCompat tranlayout;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvDataetime;

  @NonNull
  public final AppCompatTextView tvFrom;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvTo;

  @NonNull
  public final AppCompatTextView tvTrsId;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Private so that bind is the only way to get an instance, which means every argument has
   * already been checked for null before it arrives here.
   */
  private DialogFragmentTransactionDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnLogin,
      @NonNull AppCompatEditText etUserid, @NonNull AppCompatImageView imlogo,
      @NonNull LinearLayoutCompat layTop, @NonNull LinearLayoutCompat layadditional,
      @NonNull View lineFirst, @NonNull RadioGroup rdFrudTransaction, @NonNull RadioGroup rdblocked,
      @NonNull RadioButton rdbno, @NonNull RadioButton rdfno, @NonNull RadioGroup rdfrozen,
      @NonNull RadioButton rdtno, @NonNull FrameLayout scTop, @NonNull LinearLayoutCompat tolayout,
      @NonNull LinearLayoutCompat toplin, @NonNull LinearLayoutCompat tranlayout,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvDataetime,
      @NonNull AppCompatTextView tvFrom, @NonNull AppCompatTextView tvRemark,
      @NonNull AppCompatTextView tvTo, @NonNull AppCompatTextView tvTrsId,
      @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLogin = btnLogin;
    this.etUserid = etUserid;
    this.imlogo = imlogo;
    this.layTop = layTop;
    this.layadditional = layadditional;
    this.lineFirst = lineFirst;
    this.rdFrudTransaction = rdFrudTransaction;
    this.rdblocked = rdblocked;
    this.rdbno = rdbno;
    this.rdfno = rdfno;
    this.rdfrozen = rdfrozen;
    this.rdtno = rdtno;
    this.scTop = scTop;
    this.tolayout = tolayout;
    this.toplin = toplin;
    this.tranlayout = tranlayout;
    this.tvAmount = tvAmount;
    this.tvDataetime = tvDataetime;
    this.tvFrom = tvFrom;
    this.tvRemark = tvRemark;
    this.tvTo = tvTo;
    this.tvTrsId = tvTrsId;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Returns the root that bind received; every public field is a view found beneath this tree.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no parent-built layout parameters and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static DialogFragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, even when attachToParent is true. Passing parent
   * still lets it build layout parameters for the root, and the attach is then done by hand. A
   * null parent with attachToParent true fails with NullPointerException at addView.
   */
  @NonNull
  public static DialogFragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_transaction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child in a fixed order and returns only if all are found. The first id
   * not found ends the search and is reported, and later ids are not checked. Example: if tvAmount
   * is missing, id still holds R.id.tvAmount when the block is left, so the message names tvAmount
   * even if tvFrom is also missing.
   */
  @NonNull
  public static DialogFragmentTransactionDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below it with id
    // still set; only a complete pass reaches the return inside.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById searches the root's descendants, not the root itself. The result is cast
      // to the declared type, so a view with this id but of another class throws
      // ClassCastException rather than giving null.
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etUserid;
      AppCompatEditText etUserid = ViewBindings.findChildViewById(rootView, id);
      if (etUserid == null) {
        break missingId;
      }

      id = R.id.imlogo;
      AppCompatImageView imlogo = ViewBindings.findChildViewById(rootView, id);
      if (imlogo == null) {
        break missingId;
      }

      id = R.id.layTop;
      LinearLayoutCompat layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.layadditional;
      LinearLayoutCompat layadditional = ViewBindings.findChildViewById(rootView, id);
      if (layadditional == null) {
        break missingId;
      }

      // lineFirst is typed as plain View, so any view class carrying this id is accepted.
      id = R.id.lineFirst;
      View lineFirst = ViewBindings.findChildViewById(rootView, id);
      if (lineFirst == null) {
        break missingId;
      }

      id = R.id.rdFrudTransaction;
      RadioGroup rdFrudTransaction = ViewBindings.findChildViewById(rootView, id);
      if (rdFrudTransaction == null) {
        break missingId;
      }

      id = R.id.rdblocked;
      RadioGroup rdblocked = ViewBindings.findChildViewById(rootView, id);
      if (rdblocked == null) {
        break missingId;
      }

      id = R.id.rdbno;
      RadioButton rdbno = ViewBindings.findChildViewById(rootView, id);
      if (rdbno == null) {
        break missingId;
      }

      id = R.id.rdfno;
      RadioButton rdfno = ViewBindings.findChildViewById(rootView, id);
      if (rdfno == null) {
        break missingId;
      }

      id = R.id.rdfrozen;
      RadioGroup rdfrozen = ViewBindings.findChildViewById(rootView, id);
      if (rdfrozen == null) {
        break missingId;
      }

      id = R.id.rdtno;
      RadioButton rdtno = ViewBindings.findChildViewById(rootView, id);
      if (rdtno == null) {
        break missingId;
      }

      id = R.id.scTop;
      FrameLayout scTop = ViewBindings.findChildViewById(rootView, id);
      if (scTop == null) {
        break missingId;
      }

      id = R.id.tolayout;
      LinearLayoutCompat tolayout = ViewBindings.findChildViewById(rootView, id);
      if (tolayout == null) {
        break missingId;
      }

      id = R.id.toplin;
      LinearLayoutCompat toplin = ViewBindings.findChildViewById(rootView, id);
      if (toplin == null) {
        break missingId;
      }

      id = R.id.tranlayout;
      LinearLayoutCompat tranlayout = ViewBindings.findChildViewById(rootView, id);
      if (tranlayout == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDataetime;
      AppCompatTextView tvDataetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDataetime == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      AppCompatTextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTo;
      AppCompatTextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tvTrsId;
      AppCompatTextView tvTrsId = ViewBindings.findChildViewById(rootView, id);
      if (tvTrsId == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a CoordinatorLayout; any other
      // root type throws ClassCastException here, after all lookups have passed.
      return new DialogFragmentTransactionDetailBinding((CoordinatorLayout) rootView, btnCancel,
          btnLogin, etUserid, imlogo, layTop, layadditional, lineFirst, rdFrudTransaction,
          rdblocked, rdbno, rdfno, rdfrozen, rdtno, scTop, tolayout, toplin, tranlayout, tvAmount,
          tvDataetime, tvFrom, tvRemark, tvTo, tvTrsId, tvWelcome);
    }
    // Reached only through a break. getResourceName turns the stored integer id into a
    // package:type/entry string for the message, and itself throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view missing from the inflated layout always ends in this exception; callers
    // never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
