/*
 * Holds typed references to the child views of one inflated layout, so callers reach them without
 * repeated lookups. Callers get an instance from inflate, which inflates the layout resource,
 * optionally adds it to a parent and then calls bind, or from bind directly with a root they
 * inflated themselves. bind resolves sixty child views by resource ID in a fixed order. It stops
 * at the first one it cannot find and throws a NullPointerException naming that ID, so a returned
 * instance never holds a null reference. Every field is final, so the binding's references never
 * change after construction, and getRoot returns the same root that bind received.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.MySeekBar;

/**
 * Instances cannot be created directly because the constructor is private; bind is the only caller
 * of it, and both inflate overloads end in bind.
 */
public final class FragmentUpdateDomesticCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the object passed to bind, cast to
   * RelativeLayout, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The first of five ToggleButton fields; like every public field here it is assigned once in the
   * constructor and is non-null whenever an instance exists, because bind refuses to construct one
   * when a view is missing.
   */
  @NonNull
  public final ToggleButton btnAllToggle;

  @NonNull
  public final ToggleButton btnAtmWithdraw;

  @NonNull
  public final ToggleButton btnContactLessPay;

  @NonNull
  public final ToggleButton btnInStorePurchases;

  @NonNull
  public final ToggleButton btnOnlinePayment;

  /**
   * Four AppCompatEditText fields follow; the binding only stores them and attaches no listeners,
   * input filters or text of its own.
   */
  @NonNull
  public final AppCompatEditText etEdit;

  @NonNull
  public final AppCompatEditText etEditAtm;

  @NonNull
  public final AppCompatEditText etEditContactLessPay;

  @NonNull
  public final AppCompatEditText etEditStore;

  /**
   * Container views are bound exactly like leaf views; bind makes no distinction between a
   * ViewGroup and a single widget.
   */
  @NonNull
  public final HorizontalScrollView horizontalView;

  @NonNull
  public final ImageView imAtm;

  @NonNull
  public final ImageView imConLess;

  @NonNull
  public final ImageView imInStore;

  @NonNull
  public final ImageView imOnline;

  @NonNull
  public final ConstraintLayout layAtmEdit;

  @NonNull
  public final ConstraintLayout layAtmWithdraw;

  @NonNull
  public final ConstraintLayout layCenter;

  @NonNull
  public final ConstraintLayout layContactLessPay;

  @NonNull
  public final ConstraintLayout layContactLessPayEdit;

  @NonNull
  public final LinearLayoutCompat layDom;

  @NonNull
  public final ConstraintLayout layInStoreEdit;

  @NonNull
  public final ConstraintLayout layInStorePurchases;

  @NonNull
  public final ConstraintLayout layMessage;

  @NonNull
  public final ConstraintLayout layOnlineEdit;

  @NonNull
  public final ConstraintLayout layOnlinePayment;

  @NonNull
  public final ConstraintLayout layOpenCard;

  @NonNull
  public final LinearLayoutCompat layint;

  /**
   * Named layout but typed ScrollView and looked up by R.id.layout; a second ScrollView, scView,
   * is bound separately under its own ID.
   */
  @NonNull
  public final ScrollView layout;

  /**
   * Unlike the other fields, this name does not mirror its resource ID: bind looks it up as
   * R.id.my_seek_bar, so renaming either side needs the matching change in bind.
   */
  @NonNull
  public final MySeekBar mySeekBar;

  /**
   * The remaining three MySeekBar fields follow the usual pattern where the field name equals the
   * resource ID.
   */
  @NonNull
  public final MySeekBar myseekbarAtm;

  @NonNull
  public final MySeekBar myseekbarContactLessPay;

  @NonNull
  public final MySeekBar myseekbarStore;

  @NonNull
  public final RelativeLayout relAtm;

  @NonNull
  public final RelativeLayout relContactLessPay;

  @NonNull
  public final RelativeLayout relInStore;

  @NonNull
  public final RelativeLayout relOnline;

  @NonNull
  public final ScrollView scView;

  @NonNull
  public final TableLayout tablelayout;

  /**
   * TextView and AppCompatTextView fields keep their exact declared types; a field typed
   * AppCompatTextView only binds if the element in the layout is that class or a subclass,
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView tvAllDomesticTrans;

  @NonNull
  public final TextView tvAtmAmount;

  @NonNull
  public final TextView tvAtmWithdraw;

  @NonNull
  public final TextView tvAtmWithdrawMsg;

  @NonNull
  public final TextView tvConLessAmount;

  @NonNull
  public final TextView tvContactLessPay;

  @NonNull
  public final TextView tvContactLessPayMsg;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvEditAtmWithdraw;

  @NonNull
  public final AppCompatTextView tvEditContactLessPay;

  @NonNull
  public final AppCompatTextView tvEditInStorePurchases;

  @NonNull
  public final TextView tvInStoreAmount;

  @NonNull
  public final TextView tvInStorePurchases;

  @NonNull
  public final TextView tvInStorePurchasesMsg;

  @NonNull
  public final AppCompatTextView tvMaxAtm;

  @NonNull
  public final AppCompatTextView tvMaxContactLessPay;

  @NonNull
  public final AppCompatTextView tvMaxInStore;

  @NonNull
  public final AppCompatTextView tvMaxOnline;

  @NonNull
  public final TextView tvOnlineAmount;

  @NonNull
  public final TextView tvOnlinePayment;

  @NonNull
  public final TextView tvOnlinePaymentMsg;

  /**
   * Last field and also last in lookup order, so a layout missing only tvText fails after all
   * other lookups have succeeded.
   */
  @NonNull
  public final TextView tvText;

  /**
   * Parameter order must match the argument order in bind's single call; many adjacent parameters
   * share a type, so swapping two of the same type still compiles and wires a field to the wrong
   * view.
   */
  private FragmentUpdateDomesticCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ToggleButton btnAllToggle, @NonNull ToggleButton btnAtmWithdraw,
      @NonNull ToggleButton btnContactLessPay, @NonNull ToggleButton btnInStorePurchases,
      @NonNull ToggleButton btnOnlinePayment, @NonNull AppCompatEditText etEdit,
      @NonNull AppCompatEditText etEditAtm, @NonNull AppCompatEditText etEditContactLessPay,
      @NonNull AppCompatEditText etEditStore, @NonNull HorizontalScrollView horizontalView,
      @NonNull ImageView imAtm, @NonNull ImageView imConLess, @NonNull ImageView imInStore,
      @NonNull ImageView imOnline, @NonNull ConstraintLayout layAtmEdit,
      @NonNull ConstraintLayout layAtmWithdraw, @NonNull ConstraintLayout layCenter,
      @NonNull ConstraintLayout layContactLessPay, @NonNull ConstraintLayout layContactLessPayEdit,
      @NonNull LinearLayoutCompat layDom, @NonNull ConstraintLayout layInStoreEdit,
      @NonNull ConstraintLayout layInStorePurchases, @NonNull ConstraintLayout layMessage,
      @NonNull ConstraintLayout layOnlineEdit, @NonNull ConstraintLayout layOnlinePayment,
      @NonNull ConstraintLayout layOpenCard, @NonNull LinearLayoutCompat layint,
      @NonNull ScrollView layout, @NonNull MySeekBar mySeekBar, @NonNull MySeekBar myseekbarAtm,
      @NonNull MySeekBar myseekbarContactLessPay, @NonNull MySeekBar myseekbarStore,
      @NonNull RelativeLayout relAtm, @NonNull RelativeLayout relContactLessPay,
      @NonNull RelativeLayout relInStore, @NonNull RelativeLayout relOnline,
      @NonNull ScrollView scView, @NonNull TableLayout tablelayout,
      @NonNull TextView tvAllDomesticTrans, @NonNull TextView tvAtmAmount,
      @NonNull TextView tvAtmWithdraw, @NonNull TextView tvAtmWithdrawMsg,
      @NonNull TextView tvConLessAmount, @NonNull TextView tvContactLessPay,
      @NonNull TextView tvContactLessPayMsg, @NonNull AppCompatTextView tvEdit,
      @NonNull AppCompatTextView tvEditAtmWithdraw,
      @NonNull AppCompatTextView tvEditContactLessPay,
      @NonNull AppCompatTextView tvEditInStorePurchases, @NonNull TextView tvInStoreAmount,
      @NonNull TextView tvInStorePurchases, @NonNull TextView tvInStorePurchasesMsg,
      @NonNull AppCompatTextView tvMaxAtm, @NonNull AppCompatTextView tvMaxContactLessPay,
      @NonNull AppCompatTextView tvMaxInStore, @NonNull AppCompatTextView tvMaxOnline,
      @NonNull TextView tvOnlineAmount, @NonNull TextView tvOnlinePayment,
      @NonNull TextView tvOnlinePaymentMsg, @NonNull TextView tvText) {
    // Plain assignments with no checks; non-nullness comes from bind before this constructor runs,
    // not from the constructor itself.
    this.rootView = rootView;
    this.btnAllToggle = btnAllToggle;
    this.btnAtmWithdraw = btnAtmWithdraw;
    this.btnContactLessPay = btnContactLessPay;
    this.btnInStorePurchases = btnInStorePurchases;
    this.btnOnlinePayment = btnOnlinePayment;
    this.etEdit = etEdit;
    this.etEditAtm = etEditAtm;
    this.etEditContactLessPay = etEditContactLessPay;
    this.etEditStore = etEditStore;
    this.horizontalView = horizontalView;
    this.imAtm = imAtm;
    this.imConLess = imConLess;
    this.imInStore = imInStore;
    this.imOnline = imOnline;
    this.layAtmEdit = layAtmEdit;
    this.layAtmWithdraw = layAtmWithdraw;
    this.layCenter = layCenter;
    this.layContactLessPay = layContactLessPay;
    this.layContactLessPayEdit = layContactLessPayEdit;
    this.layDom = layDom;
    this.layInStoreEdit = layInStoreEdit;
    this.layInStorePurchases = layInStorePurchases;
    this.layMessage = layMessage;
    this.layOnlineEdit = layOnlineEdit;
    this.layOnlinePayment = layOnlinePayment;
    this.layOpenCard = layOpenCard;
    this.layint = layint;
    this.layout = layout;
    this.mySeekBar = mySeekBar;
    this.myseekbarAtm = myseekbarAtm;
    this.myseekbarContactLessPay = myseekbarContactLessPay;
    this.myseekbarStore = myseekbarStore;
    this.relAtm = relAtm;
    this.relContactLessPay = relContactLessPay;
    this.relInStore = relInStore;
    this.relOnline = relOnline;
    this.scView = scView;
    this.tablelayout = tablelayout;
    this.tvAllDomesticTrans = tvAllDomesticTrans;
    this.tvAtmAmount = tvAtmAmount;
    this.tvAtmWithdraw = tvAtmWithdraw;
    this.tvAtmWithdrawMsg = tvAtmWithdrawMsg;
    this.tvConLessAmount = tvConLessAmount;
    this.tvContactLessPay = tvContactLessPay;
    this.tvContactLessPayMsg = tvContactLessPayMsg;
    this.tvEdit = tvEdit;
    this.tvEditAtmWithdraw = tvEditAtmWithdraw;
    this.tvEditContactLessPay = tvEditContactLessPay;
    this.tvEditInStorePurchases = tvEditInStorePurchases;
    this.tvInStoreAmount = tvInStoreAmount;
    this.tvInStorePurchases = tvInStorePurchases;
    this.tvInStorePurchasesMsg = tvInStorePurchasesMsg;
    this.tvMaxAtm = tvMaxAtm;
    this.tvMaxContactLessPay = tvMaxContactLessPay;
    this.tvMaxInStore = tvMaxInStore;
    this.tvMaxOnline = tvMaxOnline;
    this.tvOnlineAmount = tvOnlineAmount;
    this.tvOnlinePayment = tvOnlinePayment;
    this.tvOnlinePaymentMsg = tvOnlinePaymentMsg;
    this.tvText = tvText;
  }

  /**
   * Satisfies ViewBinding by returning the root as the narrower RelativeLayout type, which Java
   * allows as a covariant return.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing from which to build LayoutParams, so layout_
   * attributes on the root element are ignored and the container the root is later added to
   * decides its size.
   */
  @NonNull
  public static FragmentUpdateDomesticCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false together with the null parent keeps this path from ever reaching
    // parent.addView.
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true needs a non-null parent, because this method calls
   * parent.addView on it directly.
   */
  @NonNull
  public static FragmentUpdateDomesticCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a parent, when given, only supplies LayoutParams
    // for the root, and attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_update_domestic_card, parent, false);
    // When true, the root is added with the LayoutParams produced at inflation; for example, a
    // LinearLayout parent turns the root's layout_width and layout_height into
    // LinearLayout.LayoutParams, and addView keeps them.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown with the
    // root already inside parent.
    return bind(root);
  }

  /**
   * Works on any root the caller inflated; it requires only that each of the sixty IDs exists
   * below rootView with a compatible type and that rootView itself is a RelativeLayout.
   */
  @NonNull
  public static FragmentUpdateDomesticCardBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing aborts with its resource name.
    int id;
    // The labeled block stands in for sixty nested ifs: success ends in the return inside it, and
    // only a break reaches the code after it.
    missingId: {
      id = R.id.btnAllToggle;
      // findChildViewById searches the children of rootView and their subtrees; the target type
      // comes from the assignment, so a view with the right ID but a different class throws
      // ClassCastException here instead of taking the missing-view path.
      ToggleButton btnAllToggle = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant carries this ID; the same check repeats after every
      // lookup below.
      if (btnAllToggle == null) {
        break missingId;
      }

      id = R.id.btnAtmWithdraw;
      ToggleButton btnAtmWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnAtmWithdraw == null) {
        break missingId;
      }

      id = R.id.btnContactLessPay;
      ToggleButton btnContactLessPay = ViewBindings.findChildViewById(rootView, id);
      if (btnContactLessPay == null) {
        break missingId;
      }

      id = R.id.btnInStorePurchases;
      ToggleButton btnInStorePurchases = ViewBindings.findChildViewById(rootView, id);
      if (btnInStorePurchases == null) {
        break missingId;
      }

      id = R.id.btnOnlinePayment;
      ToggleButton btnOnlinePayment = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlinePayment == null) {
        break missingId;
      }

      // Lookups run in field declaration order, so the reported ID is the first missing one in
      // that order; if both etEdit and tvText were absent, for example, the message names etEdit.
      id = R.id.etEdit;
      AppCompatEditText etEdit = ViewBindings.findChildViewById(rootView, id);
      if (etEdit == null) {
        break missingId;
      }

      id = R.id.etEditAtm;
      AppCompatEditText etEditAtm = ViewBindings.findChildViewById(rootView, id);
      if (etEditAtm == null) {
        break missingId;
      }

      id = R.id.etEditContactLessPay;
      AppCompatEditText etEditContactLessPay = ViewBindings.findChildViewById(rootView, id);
      if (etEditContactLessPay == null) {
        break missingId;
      }

      id = R.id.etEditStore;
      AppCompatEditText etEditStore = ViewBindings.findChildViewById(rootView, id);
      if (etEditStore == null) {
        break missingId;
      }

      id = R.id.horizontalView;
      HorizontalScrollView horizontalView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalView == null) {
        break missingId;
      }

      id = R.id.imAtm;
      ImageView imAtm = ViewBindings.findChildViewById(rootView, id);
      if (imAtm == null) {
        break missingId;
      }

      id = R.id.imConLess;
      ImageView imConLess = ViewBindings.findChildViewById(rootView, id);
      if (imConLess == null) {
        break missingId;
      }

      id = R.id.imInStore;
      ImageView imInStore = ViewBindings.findChildViewById(rootView, id);
      if (imInStore == null) {
        break missingId;
      }

      id = R.id.imOnline;
      ImageView imOnline = ViewBindings.findChildViewById(rootView, id);
      if (imOnline == null) {
        break missingId;
      }

      id = R.id.layAtmEdit;
      ConstraintLayout layAtmEdit = ViewBindings.findChildViewById(rootView, id);
      if (layAtmEdit == null) {
        break missingId;
      }

      id = R.id.layAtmWithdraw;
      ConstraintLayout layAtmWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (layAtmWithdraw == null) {
        break missingId;
      }

      id = R.id.layCenter;
      ConstraintLayout layCenter = ViewBindings.findChildViewById(rootView, id);
      if (layCenter == null) {
        break missingId;
      }

      id = R.id.layContactLessPay;
      ConstraintLayout layContactLessPay = ViewBindings.findChildViewById(rootView, id);
      if (layContactLessPay == null) {
        break missingId;
      }

      id = R.id.layContactLessPayEdit;
      ConstraintLayout layContactLessPayEdit = ViewBindings.findChildViewById(rootView, id);
      if (layContactLessPayEdit == null) {
        break missingId;
      }

      // layDom and layint are the only LinearLayoutCompat lookups; like the rest, they must
      // resolve to that class or a subclass of it.
      id = R.id.layDom;
      LinearLayoutCompat layDom = ViewBindings.findChildViewById(rootView, id);
      if (layDom == null) {
        break missingId;
      }

      id = R.id.layInStoreEdit;
      ConstraintLayout layInStoreEdit = ViewBindings.findChildViewById(rootView, id);
      if (layInStoreEdit == null) {
        break missingId;
      }

      id = R.id.layInStorePurchases;
      ConstraintLayout layInStorePurchases = ViewBindings.findChildViewById(rootView, id);
      if (layInStorePurchases == null) {
        break missingId;
      }

      id = R.id.layMessage;
      ConstraintLayout layMessage = ViewBindings.findChildViewById(rootView, id);
      if (layMessage == null) {
        break missingId;
      }

      id = R.id.layOnlineEdit;
      ConstraintLayout layOnlineEdit = ViewBindings.findChildViewById(rootView, id);
      if (layOnlineEdit == null) {
        break missingId;
      }

      id = R.id.layOnlinePayment;
      ConstraintLayout layOnlinePayment = ViewBindings.findChildViewById(rootView, id);
      if (layOnlinePayment == null) {
        break missingId;
      }

      id = R.id.layOpenCard;
      ConstraintLayout layOpenCard = ViewBindings.findChildViewById(rootView, id);
      if (layOpenCard == null) {
        break missingId;
      }

      id = R.id.layint;
      LinearLayoutCompat layint = ViewBindings.findChildViewById(rootView, id);
      if (layint == null) {
        break missingId;
      }

      // R.id.layout is an entry in the id namespace like the others, not a layout resource, even
      // though the word matches.
      id = R.id.layout;
      ScrollView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The only lookup whose ID uses underscores; the local variable and field use a different
      // spelling from the resource name.
      id = R.id.my_seek_bar;
      MySeekBar mySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (mySeekBar == null) {
        break missingId;
      }

      id = R.id.myseekbarAtm;
      MySeekBar myseekbarAtm = ViewBindings.findChildViewById(rootView, id);
      if (myseekbarAtm == null) {
        break missingId;
      }

      id = R.id.myseekbarContactLessPay;
      MySeekBar myseekbarContactLessPay = ViewBindings.findChildViewById(rootView, id);
      if (myseekbarContactLessPay == null) {
        break missingId;
      }

      id = R.id.myseekbarStore;
      MySeekBar myseekbarStore = ViewBindings.findChildViewById(rootView, id);
      if (myseekbarStore == null) {
        break missingId;
      }

      id = R.id.relAtm;
      RelativeLayout relAtm = ViewBindings.findChildViewById(rootView, id);
      if (relAtm == null) {
        break missingId;
      }

      id = R.id.relContactLessPay;
      RelativeLayout relContactLessPay = ViewBindings.findChildViewById(rootView, id);
      if (relContactLessPay == null) {
        break missingId;
      }

      id = R.id.relInStore;
      RelativeLayout relInStore = ViewBindings.findChildViewById(rootView, id);
      if (relInStore == null) {
        break missingId;
      }

      id = R.id.relOnline;
      RelativeLayout relOnline = ViewBindings.findChildViewById(rootView, id);
      if (relOnline == null) {
        break missingId;
      }

      // Second ScrollView lookup; nested scroll containers still bind, because each child's
      // findViewById searches its whole subtree, not just direct children.
      id = R.id.scView;
      ScrollView scView = ViewBindings.findChildViewById(rootView, id);
      if (scView == null) {
        break missingId;
      }

      id = R.id.tablelayout;
      TableLayout tablelayout = ViewBindings.findChildViewById(rootView, id);
      if (tablelayout == null) {
        break missingId;
      }

      id = R.id.tvAllDomesticTrans;
      TextView tvAllDomesticTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDomesticTrans == null) {
        break missingId;
      }

      id = R.id.tvAtmAmount;
      TextView tvAtmAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAtmAmount == null) {
        break missingId;
      }

      id = R.id.tvAtmWithdraw;
      TextView tvAtmWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvAtmWithdraw == null) {
        break missingId;
      }

      id = R.id.tvAtmWithdrawMsg;
      TextView tvAtmWithdrawMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAtmWithdrawMsg == null) {
        break missingId;
      }

      id = R.id.tvConLessAmount;
      TextView tvConLessAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvConLessAmount == null) {
        break missingId;
      }

      id = R.id.tvContactLessPay;
      TextView tvContactLessPay = ViewBindings.findChildViewById(rootView, id);
      if (tvContactLessPay == null) {
        break missingId;
      }

      id = R.id.tvContactLessPayMsg;
      TextView tvContactLessPayMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvContactLessPayMsg == null) {
        break missingId;
      }

      // A run of AppCompatTextView lookups; the declared type must match the class actually
      // present in the inflated hierarchy, or the assignment fails with ClassCastException.
      id = R.id.tvEdit;
      AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvEditAtmWithdraw;
      AppCompatTextView tvEditAtmWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAtmWithdraw == null) {
        break missingId;
      }

      id = R.id.tvEditContactLessPay;
      AppCompatTextView tvEditContactLessPay = ViewBindings.findChildViewById(rootView, id);
      if (tvEditContactLessPay == null) {
        break missingId;
      }

      id = R.id.tvEditInStorePurchases;
      AppCompatTextView tvEditInStorePurchases = ViewBindings.findChildViewById(rootView, id);
      if (tvEditInStorePurchases == null) {
        break missingId;
      }

      id = R.id.tvInStoreAmount;
      TextView tvInStoreAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInStoreAmount == null) {
        break missingId;
      }

      id = R.id.tvInStorePurchases;
      TextView tvInStorePurchases = ViewBindings.findChildViewById(rootView, id);
      if (tvInStorePurchases == null) {
        break missingId;
      }

      id = R.id.tvInStorePurchasesMsg;
      TextView tvInStorePurchasesMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvInStorePurchasesMsg == null) {
        break missingId;
      }

      id = R.id.tvMaxAtm;
      AppCompatTextView tvMaxAtm = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAtm == null) {
        break missingId;
      }

      id = R.id.tvMaxContactLessPay;
      AppCompatTextView tvMaxContactLessPay = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxContactLessPay == null) {
        break missingId;
      }

      id = R.id.tvMaxInStore;
      AppCompatTextView tvMaxInStore = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxInStore == null) {
        break missingId;
      }

      id = R.id.tvMaxOnline;
      AppCompatTextView tvMaxOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxOnline == null) {
        break missingId;
      }

      id = R.id.tvOnlineAmount;
      TextView tvOnlineAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineAmount == null) {
        break missingId;
      }

      id = R.id.tvOnlinePayment;
      TextView tvOnlinePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlinePayment == null) {
        break missingId;
      }

      id = R.id.tvOnlinePaymentMsg;
      TextView tvOnlinePaymentMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlinePaymentMsg == null) {
        break missingId;
      }

      // Final lookup; reaching the return below means all sixty views were found.
      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // rootView is only cast here, so a root that is not a RelativeLayout surfaces as
      // ClassCastException after every child lookup has succeeded, not as a missing-view error.
      return new FragmentUpdateDomesticCardBinding((RelativeLayout) rootView, btnAllToggle,
          btnAtmWithdraw, btnContactLessPay, btnInStorePurchases, btnOnlinePayment, etEdit,
          etEditAtm, etEditContactLessPay, etEditStore, horizontalView, imAtm, imConLess, imInStore,
          imOnline, layAtmEdit, layAtmWithdraw, layCenter, layContactLessPay,
          layContactLessPayEdit, layDom, layInStoreEdit, layInStorePurchases, layMessage,
          layOnlineEdit, layOnlinePayment, layOpenCard, layint, layout, mySeekBar, myseekbarAtm,
          myseekbarContactLessPay, myseekbarStore, relAtm, relContactLessPay, relInStore, relOnline,
          scView, tablelayout, tvAllDomesticTrans, tvAtmAmount, tvAtmWithdraw, tvAtmWithdrawMsg,
          tvConLessAmount, tvContactLessPay, tvContactLessPayMsg, tvEdit, tvEditAtmWithdraw,
          tvEditContactLessPay, tvEditInStorePurchases, tvInStoreAmount, tvInStorePurchases,
          tvInStorePurchasesMsg, tvMaxAtm, tvMaxContactLessPay, tvMaxInStore, tvMaxOnline,
          tvOnlineAmount, tvOnlinePayment, tvOnlinePaymentMsg, tvText);
    }
    // getResourceName gives the full package:type/entry form; a missing tvText, for example, is
    // reported as the app's resource package followed by :id/tvText.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a layout that lacks a required view; concat builds the
    // message by appending the resource name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
