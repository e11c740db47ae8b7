/*
 * Holds typed references to the views of the activity_close_account layout, so callers read views
 * through fields instead of repeating id lookups. Either inflate overload builds the view tree
 * from that layout and hands its root to bind, or a caller passes an already inflated root
 * straight to bind. bind looks up each required id in a fixed order and throws at the first one
 * that is absent, so a binding object exists only when every looked-up view was found. The root
 * must be a ConstraintLayout, because bind casts it to that type, and the root also serves as the
 * mainLayAT field.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

/**
 * Instances come only from bind, since the constructor is private. Every field is final and set
 * once, so a binding keeps pointing at the same views for its whole life.
 */
public final class ActivityCloseAccountBinding implements ViewBinding {
  /**
   * The top view of the bound tree; getRoot returns it, and it is the same object as mainLayAT.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accountholdername;

  @NonNull
  public final CardView btnDownload;

  @NonNull
  public final AppCompatButton btnProcced;

  @NonNull
  public final AppCompatImageView checked;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final LinearLayoutCompat laylintop;

  @NonNull
  public final LinearLayoutCompat layopendate;

  @NonNull
  public final LinearLayoutCompat linAccountdetail;

  @NonNull
  public final LinearLayoutCompat linCloseDate;

  @NonNull
  public final LinearLayoutCompat linDate;

  /**
   * Not looked up by id: bind fills it with the root view itself, cast to ConstraintLayout, so it
   * can never trigger the missing-view error.
   */
  @NonNull
  public final ConstraintLayout mainLayAT;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView spiAccountList;

  @NonNull
  public final TextView spiIcon;

  @NonNull
  public final LinearLayoutCompat tolayout;

  @NonNull
  public final LinearLayoutCompat topLay;

  @NonNull
  public final TextView tvAccountDetail;

  @NonNull
  public final AppCompatTextView tvAccountName;

  @NonNull
  public final AppCompatTextView tvCloseDate;

  @NonNull
  public final TextView tvDatevalid;

  @NonNull
  public final AppCompatTextView tvFromDate;

  @NonNull
  public final AppCompatTextView tvRelationship;

  @NonNull
  public final TextView tvSelcetAccount;

  @NonNull
  public final TextView tvSelcetAccountNumber;

  @NonNull
  public final AppCompatTextView tvToDate;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final AppCompatTextView tvlist;

  @NonNull
  public final AppCompatTextView tvopendate;

  /**
   * Stores each view exactly as bind found it. The argument order must match the call in bind,
   * because many neighbouring parameters share a type, and a swap would still compile but bind the
   * wrong views.
   */
  private ActivityCloseAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accountholdername, @NonNull CardView btnDownload,
      @NonNull AppCompatButton btnProcced, @NonNull AppCompatImageView checked,
      @NonNull AppCompatImageView imBack, @NonNull AppCompatImageView imgInfo,
      @NonNull LinearLayoutCompat laylintop, @NonNull LinearLayoutCompat layopendate,
      @NonNull LinearLayoutCompat linAccountdetail, @NonNull LinearLayoutCompat linCloseDate,
      @NonNull LinearLayoutCompat linDate, @NonNull ConstraintLayout mainLayAT,
      @NonNull RelativeLayout rel, @NonNull TextView spiAccountList, @NonNull TextView spiIcon,
      @NonNull LinearLayoutCompat tolayout, @NonNull LinearLayoutCompat topLay,
      @NonNull TextView tvAccountDetail, @NonNull AppCompatTextView tvAccountName,
      @NonNull AppCompatTextView tvCloseDate, @NonNull TextView tvDatevalid,
      @NonNull AppCompatTextView tvFromDate, @NonNull AppCompatTextView tvRelationship,
      @NonNull TextView tvSelcetAccount, @NonNull TextView tvSelcetAccountNumber,
      @NonNull AppCompatTextView tvToDate, @NonNull AppCompatTextView tvWelcome,
      @NonNull AppCompatTextView tvlist, @NonNull AppCompatTextView tvopendate) {
    this.rootView = rootView;
    this.accountholdername = accountholdername;
    this.btnDownload = btnDownload;
    this.btnProcced = btnProcced;
    this.checked = checked;
    this.imBack = imBack;
    this.imgInfo = imgInfo;
    this.laylintop = laylintop;
    this.layopendate = layopendate;
    this.linAccountdetail = linAccountdetail;
    this.linCloseDate = linCloseDate;
    this.linDate = linDate;
    this.mainLayAT = mainLayAT;
    this.rel = rel;
    this.spiAccountList = spiAccountList;
    this.spiIcon = spiIcon;
    this.tolayout = tolayout;
    this.topLay = topLay;
    this.tvAccountDetail = tvAccountDetail;
    this.tvAccountName = tvAccountName;
    this.tvCloseDate = tvCloseDate;
    this.tvDatevalid = tvDatevalid;
    this.tvFromDate = tvFromDate;
    this.tvRelationship = tvRelationship;
    this.tvSelcetAccount = tvSelcetAccount;
    this.tvSelcetAccountNumber = tvSelcetAccountNumber;
    this.tvToDate = tvToDate;
    this.tvWelcome = tvWelcome;
    this.tvlist = tvlist;
    this.tvopendate = tvopendate;
  }

  /**
   * Returns the top ConstraintLayout of the bound tree, the same view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. For example, inflate(inflater) runs
   * inflate(inflater, null, false), so the root gets no layout parameters from a parent and must
   * be placed in a container by the caller.
   */
  @NonNull
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call throws NullPointerException before any binding is made.
   */
  @NonNull
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than parent, which
    // is the view bind needs. A non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_close_account, parent, false);
    // Attaching happens before bind, so if a lookup in bind then fails, the view stays added to
    // parent even though no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, whether it came from inflate or from
   * elsewhere. rootView must itself be a ConstraintLayout, or the cast for mainLayAT throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityCloseAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the error code
    // below, with id still holding the id that failed. If every lookup succeeds, the return inside
    // the block is taken and the code after it never runs.
    missingId: {
      // id is assigned before each lookup, not after, because the break reads whatever id holds.
      // For example, if accountholdername and btnDownload are found but btnProcced is not, id
      // equals R.id.btnProcced when the block is left.
      id = R.id.accountholdername;
      AppCompatTextView accountholdername = ViewBindings.findChildViewById(rootView, id);
      if (accountholdername == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      CardView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnProcced;
      AppCompatButton btnProcced = ViewBindings.findChildViewById(rootView, id);
      if (btnProcced == null) {
        break missingId;
      }

      id = R.id.checked;
      AppCompatImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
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

      id = R.id.laylintop;
      LinearLayoutCompat laylintop = ViewBindings.findChildViewById(rootView, id);
      if (laylintop == null) {
        break missingId;
      }

      id = R.id.layopendate;
      LinearLayoutCompat layopendate = ViewBindings.findChildViewById(rootView, id);
      if (layopendate == null) {
        break missingId;
      }

      id = R.id.linAccountdetail;
      LinearLayoutCompat linAccountdetail = ViewBindings.findChildViewById(rootView, id);
      if (linAccountdetail == null) {
        break missingId;
      }

      id = R.id.linCloseDate;
      LinearLayoutCompat linCloseDate = ViewBindings.findChildViewById(rootView, id);
      if (linCloseDate == null) {
        break missingId;
      }

      id = R.id.linDate;
      LinearLayoutCompat linDate = ViewBindings.findChildViewById(rootView, id);
      if (linDate == null) {
        break missingId;
      }

      // Cast rather than looked up, so this step can fail only with ClassCastException, never with
      // a break. It is the first point in bind at which the root type is checked.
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

      id = R.id.spiIcon;
      TextView spiIcon = ViewBindings.findChildViewById(rootView, id);
      if (spiIcon == null) {
        break missingId;
      }

      id = R.id.tolayout;
      LinearLayoutCompat tolayout = ViewBindings.findChildViewById(rootView, id);
      if (tolayout == null) {
        break missingId;
      }

      id = R.id.topLay;
      LinearLayoutCompat topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.tvAccountDetail;
      TextView tvAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDetail == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      AppCompatTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tvCloseDate;
      AppCompatTextView tvCloseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseDate == null) {
        break missingId;
      }

      id = R.id.tvDatevalid;
      TextView tvDatevalid = ViewBindings.findChildViewById(rootView, id);
      if (tvDatevalid == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      AppCompatTextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvRelationship;
      AppCompatTextView tvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationship == null) {
        break missingId;
      }

      id = R.id.tvSelcetAccount;
      TextView tvSelcetAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelcetAccount == null) {
        break missingId;
      }

      id = R.id.tvSelcetAccountNumber;
      TextView tvSelcetAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelcetAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      AppCompatTextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.tvlist;
      AppCompatTextView tvlist = ViewBindings.findChildViewById(rootView, id);
      if (tvlist == null) {
        break missingId;
      }

      id = R.id.tvopendate;
      AppCompatTextView tvopendate = ViewBindings.findChildViewById(rootView, id);
      if (tvopendate == null) {
        break missingId;
      }

      // rootView is cast again here and passed both as the private root and as mainLayAT, so both
      // fields hold the same object.
      return new ActivityCloseAccountBinding((ConstraintLayout) rootView, accountholdername,
          btnDownload, btnProcced, checked, imBack, imgInfo, laylintop, layopendate,
          linAccountdetail, linCloseDate, linDate, mainLayAT, rel, spiAccountList, spiIcon,
          tolayout, topLay, tvAccountDetail, tvAccountName, tvCloseDate, tvDatevalid, tvFromDate,
          tvRelationship, tvSelcetAccount, tvSelcetAccountNumber, tvToDate, tvWelcome, tvlist,
          tvopendate);
    }
    // Turns the numeric id into its full resource name, so the message names the missing view
    // rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The name is appended with concat. Only the first missing view is reported, even if later
    // ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
