/*
 * Binds the item_account_statment layout to typed fields. inflate builds the view tree and hands
 * it to bind, which looks up each required child by id and passes all of them to the private
 * constructor to store. Callers then read the public final fields instead of calling findViewById
 * again, and getRoot returns the LinearLayoutCompat at the top of the tree. Every instance comes
 * from bind, so a returned binding always has every field set to a non-null view. If any looked-up
 * child is absent, bind throws instead of returning.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class ItemAccountStatmentBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot. bind casts the root to
   * LinearLayoutCompat, so a layout whose root is another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgFrozen;

  @NonNull
  public final LinearLayoutCompat layCardCenterDetail;

  @NonNull
  public final LinearLayoutCompat layCardDetail;

  /**
   * Same object as rootView, because bind assigns the root here instead of searching the children
   * for it.
   */
  @NonNull
  public final LinearLayoutCompat layCardDetails;

  @NonNull
  public final CardView layCardFreezeView;

  @NonNull
  public final CardView layCardView;

  /**
   * Declared as plain View, so any view class under this id is accepted without a cast; view,
   * viewLine, viewLines and layrightSide work the same way.
   */
  @NonNull
  public final View layleftSide;

  @NonNull
  public final View layrightSide;

  @NonNull
  public final LinearLayoutCompat llSmts;

  @NonNull
  public final AppCompatTextView tvAccBal;

  @NonNull
  public final AppCompatTextView tvAccNo;

  @NonNull
  public final AppCompatTextView tvAccountNo;

  @NonNull
  public final AppCompatTextView tvAccountType;

  @NonNull
  public final AppCompatTextView tvAvailBalance;

  @NonNull
  public final AppCompatTextView tvAvlAmt;

  @NonNull
  public final AppCompatTextView tvDetailSmt;

  @NonNull
  public final AppCompatTextView tvDetailedStatement;

  @NonNull
  public final AppCompatTextView tvFreeze;

  @NonNull
  public final AppCompatTextView tvFreezeAccountType;

  @NonNull
  public final AppCompatTextView tvMiniSmt;

  @NonNull
  public final AppCompatTextView tvMiniStatement;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLines;

  /**
   * Private, so instances exist only after bind has found every view. Arguments are positional,
   * and swapping two of the same type would compile but bind the wrong views, so their order must
   * match the call in bind.
   */
  private ItemAccountStatmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgCopy, @NonNull ImageView imgFrozen,
      @NonNull LinearLayoutCompat layCardCenterDetail, @NonNull LinearLayoutCompat layCardDetail,
      @NonNull LinearLayoutCompat layCardDetails, @NonNull CardView layCardFreezeView,
      @NonNull CardView layCardView, @NonNull View layleftSide, @NonNull View layrightSide,
      @NonNull LinearLayoutCompat llSmts, @NonNull AppCompatTextView tvAccBal,
      @NonNull AppCompatTextView tvAccNo, @NonNull AppCompatTextView tvAccountNo,
      @NonNull AppCompatTextView tvAccountType, @NonNull AppCompatTextView tvAvailBalance,
      @NonNull AppCompatTextView tvAvlAmt, @NonNull AppCompatTextView tvDetailSmt,
      @NonNull AppCompatTextView tvDetailedStatement, @NonNull AppCompatTextView tvFreeze,
      @NonNull AppCompatTextView tvFreezeAccountType, @NonNull AppCompatTextView tvMiniSmt,
      @NonNull AppCompatTextView tvMiniStatement, @NonNull View view, @NonNull View viewLine,
      @NonNull View viewLines) {
    this.rootView = rootView;
    this.imgCopy = imgCopy;
    this.imgFrozen = imgFrozen;
    this.layCardCenterDetail = layCardCenterDetail;
    this.layCardDetail = layCardDetail;
    this.layCardDetails = layCardDetails;
    this.layCardFreezeView = layCardFreezeView;
    this.layCardView = layCardView;
    this.layleftSide = layleftSide;
    this.layrightSide = layrightSide;
    this.llSmts = llSmts;
    this.tvAccBal = tvAccBal;
    this.tvAccNo = tvAccNo;
    this.tvAccountNo = tvAccountNo;
    this.tvAccountType = tvAccountType;
    this.tvAvailBalance = tvAvailBalance;
    this.tvAvlAmt = tvAvlAmt;
    this.tvDetailSmt = tvDetailSmt;
    this.tvDetailedStatement = tvDetailedStatement;
    this.tvFreeze = tvFreeze;
    this.tvFreezeAccountType = tvFreezeAccountType;
    this.tvMiniSmt = tvMiniSmt;
    this.tvMiniStatement = tvMiniStatement;
    this.view = view;
    this.viewLine = viewLine;
    this.viewLines = viewLines;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountStatmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build LayoutParams for the root, so the
    // root's layout_ attributes take effect only once a parent is involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountStatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root rather than the
    // parent. Passing parent still gives the root LayoutParams built for that container, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_account_statment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountStatmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below.
    int id;
    // id is set before every lookup, so after a break it still holds the id that was not found.
    // Only the first absent view in this order is reported: with both tvFreeze and tvMiniSmt
    // absent, the message names tvFreeze.
    missingId: {
      id = R.id.imgCopy;
      // findChildViewById searches only below rootView, never rootView itself. The cast throws
      // ClassCastException if the view under this id is of another class.
      ImageView imgCopy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.imgFrozen;
      ImageView imgFrozen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFrozen == null) {
        break missingId;
      }

      id = R.id.layCardCenterDetail;
      LinearLayoutCompat layCardCenterDetail = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layCardCenterDetail == null) {
        break missingId;
      }

      id = R.id.layCardDetail;
      LinearLayoutCompat layCardDetail = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layCardDetail == null) {
        break missingId;
      }

      // No lookup and no change to id here, since the root itself is used, so this step can never
      // break out of the block.
      LinearLayoutCompat layCardDetails = (LinearLayoutCompat) rootView;

      id = R.id.layCardFreezeView;
      CardView layCardFreezeView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (layCardFreezeView == null) {
        break missingId;
      }

      id = R.id.layCardView;
      CardView layCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (layCardView == null) {
        break missingId;
      }

      id = R.id.layleftSide;
      View layleftSide = ViewBindings.findChildViewById(rootView, id);
      if (layleftSide == null) {
        break missingId;
      }

      id = R.id.layrightSide;
      View layrightSide = ViewBindings.findChildViewById(rootView, id);
      if (layrightSide == null) {
        break missingId;
      }

      id = R.id.llSmts;
      LinearLayoutCompat llSmts = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llSmts == null) {
        break missingId;
      }

      id = R.id.tvAccBal;
      AppCompatTextView tvAccBal = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccBal == null) {
        break missingId;
      }

      id = R.id.tvAccNo;
      AppCompatTextView tvAccNo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccNo == null) {
        break missingId;
      }

      id = R.id.tvAccountNo;
      AppCompatTextView tvAccountNo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tvAccountType;
      AppCompatTextView tvAccountType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tvAvailBalance;
      AppCompatTextView tvAvailBalance = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAvailBalance == null) {
        break missingId;
      }

      id = R.id.tvAvlAmt;
      AppCompatTextView tvAvlAmt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAvlAmt == null) {
        break missingId;
      }

      id = R.id.tvDetailSmt;
      AppCompatTextView tvDetailSmt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSmt == null) {
        break missingId;
      }

      id = R.id.tvDetailedStatement;
      AppCompatTextView tvDetailedStatement = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailedStatement == null) {
        break missingId;
      }

      id = R.id.tvFreeze;
      AppCompatTextView tvFreeze = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFreeze == null) {
        break missingId;
      }

      id = R.id.tvFreezeAccountType;
      AppCompatTextView tvFreezeAccountType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeAccountType == null) {
        break missingId;
      }

      id = R.id.tvMiniSmt;
      AppCompatTextView tvMiniSmt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMiniSmt == null) {
        break missingId;
      }

      id = R.id.tvMiniStatement;
      AppCompatTextView tvMiniStatement = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMiniStatement == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLines;
      View viewLines = ViewBindings.findChildViewById(rootView, id);
      if (viewLines == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found a view. rootView is passed twice, once as the root
      // and once as layCardDetails.
      return new ItemAccountStatmentBinding((LinearLayoutCompat) rootView, imgCopy, imgFrozen,
          layCardCenterDetail, layCardDetail, layCardDetails, layCardFreezeView, layCardView,
          layleftSide, layrightSide, llSmts, tvAccBal, tvAccNo, tvAccountNo, tvAccountType,
          tvAvailBalance, tvAvlAmt, tvDetailSmt, tvDetailedStatement, tvFreeze, tvFreezeAccountType,
          tvMiniSmt, tvMiniStatement, view, viewLine, viewLines);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view readably. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise made by bind and by both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
