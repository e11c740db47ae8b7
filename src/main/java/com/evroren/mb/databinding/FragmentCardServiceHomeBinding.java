/*
 * Holds typed references to the views of the card-service home layout so screen code can reach
 * each one directly. The inflate overloads inflate that layout and pass its root to bind, and bind
 * can also be called on a root inflated elsewhere. bind finds 32 views by id beneath the root and
 * throws a NullPointerException naming the first one it cannot find. When all are found, it builds
 * the object through the private constructor. The root is exposed twice, through getRoot and the
 * mainLayAT field, and no field changes after construction.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class FragmentCardServiceHomeBinding implements ViewBinding {
  /**
   * The same object as mainLayAT; both come from casting the root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnUnFreeze;

  @NonNull
  public final ConstraintLayout freezeCardMsg;

  /**
   * imNext and imgNext have separate ids, each looked up on its own, so the layout must contain
   * both.
   */
  @NonNull
  public final AppCompatImageView imNext;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final AppCompatImageView ivBlockCard;

  @NonNull
  public final AppCompatImageView ivChangePin;

  @NonNull
  public final AppCompatImageView ivCopyCardNo;

  @NonNull
  public final AppCompatImageView ivFreeze;

  @NonNull
  public final AppCompatImageView ivManTrans;

  @NonNull
  public final AppCompatImageView ivShowCvv;

  @NonNull
  public final ConstraintLayout layBlockCard;

  @NonNull
  public final ConstraintLayout layBlockCardView;

  @NonNull
  public final ConstraintLayout layChangePin;

  @NonNull
  public final ConstraintLayout layCopyCardNo;

  @NonNull
  public final ConstraintLayout layFreeze;

  @NonNull
  public final ConstraintLayout layHideCvv;

  @NonNull
  public final ConstraintLayout layImBtns;

  @NonNull
  public final ConstraintLayout layManTrans;

  /**
   * Not looked up by id: bind takes it by casting the root, so it and getRoot() are one view, and
   * changes made through either reference show on the same view.
   */
  @NonNull
  public final RelativeLayout mainLayAT;

  /**
   * Lookups search the whole subtree below the root, so views nested inside containers such as
   * this ScrollView are found the same way as direct children.
   */
  @NonNull
  public final ScrollView scView;

  @NonNull
  public final AppCompatTextView tvBlockCard;

  @NonNull
  public final AppCompatTextView tvBlockCardInfo;

  @NonNull
  public final AppCompatTextView tvChangPin;

  @NonNull
  public final AppCompatTextView tvCopyCardNo;

  @NonNull
  public final AppCompatTextView tvFreeze;

  @NonNull
  public final AppCompatTextView tvFreezeMsg;

  @NonNull
  public final AppCompatTextView tvFreezeMsgInf;

  /**
   * Separate from tvFreezeMsgInf; each id is checked independently, and either one missing aborts
   * binding.
   */
  @NonNull
  public final AppCompatTextView tvFreezeMsgInfo;

  @NonNull
  public final AppCompatTextView tvManTrans;

  @NonNull
  public final AppCompatTextView tvManTransInfo;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvMessageCall;

  @NonNull
  public final AppCompatTextView tvShowCvv;

  /**
   * Many parameters share a type, so this argument order must match the call in bind exactly.
   * Swapping two AppCompatTextView or ConstraintLayout arguments would still compile but wire a
   * field to the wrong view.
   */
  private FragmentCardServiceHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnUnFreeze, @NonNull ConstraintLayout freezeCardMsg,
      @NonNull AppCompatImageView imNext, @NonNull AppCompatImageView imgNext,
      @NonNull AppCompatImageView ivBlockCard, @NonNull AppCompatImageView ivChangePin,
      @NonNull AppCompatImageView ivCopyCardNo, @NonNull AppCompatImageView ivFreeze,
      @NonNull AppCompatImageView ivManTrans, @NonNull AppCompatImageView ivShowCvv,
      @NonNull ConstraintLayout layBlockCard, @NonNull ConstraintLayout layBlockCardView,
      @NonNull ConstraintLayout layChangePin, @NonNull ConstraintLayout layCopyCardNo,
      @NonNull ConstraintLayout layFreeze, @NonNull ConstraintLayout layHideCvv,
      @NonNull ConstraintLayout layImBtns, @NonNull ConstraintLayout layManTrans,
      @NonNull RelativeLayout mainLayAT, @NonNull ScrollView scView,
      @NonNull AppCompatTextView tvBlockCard, @NonNull AppCompatTextView tvBlockCardInfo,
      @NonNull AppCompatTextView tvChangPin, @NonNull AppCompatTextView tvCopyCardNo,
      @NonNull AppCompatTextView tvFreeze, @NonNull AppCompatTextView tvFreezeMsg,
      @NonNull AppCompatTextView tvFreezeMsgInf, @NonNull AppCompatTextView tvFreezeMsgInfo,
      @NonNull AppCompatTextView tvManTrans, @NonNull AppCompatTextView tvManTransInfo,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvMessageCall,
      @NonNull AppCompatTextView tvShowCvv) {
    this.rootView = rootView;
    this.btnUnFreeze = btnUnFreeze;
    this.freezeCardMsg = freezeCardMsg;
    this.imNext = imNext;
    this.imgNext = imgNext;
    this.ivBlockCard = ivBlockCard;
    this.ivChangePin = ivChangePin;
    this.ivCopyCardNo = ivCopyCardNo;
    this.ivFreeze = ivFreeze;
    this.ivManTrans = ivManTrans;
    this.ivShowCvv = ivShowCvv;
    this.layBlockCard = layBlockCard;
    this.layBlockCardView = layBlockCardView;
    this.layChangePin = layChangePin;
    this.layCopyCardNo = layCopyCardNo;
    this.layFreeze = layFreeze;
    this.layHideCvv = layHideCvv;
    this.layImBtns = layImBtns;
    this.layManTrans = layManTrans;
    this.mainLayAT = mainLayAT;
    this.scView = scView;
    this.tvBlockCard = tvBlockCard;
    this.tvBlockCardInfo = tvBlockCardInfo;
    this.tvChangPin = tvChangPin;
    this.tvCopyCardNo = tvCopyCardNo;
    this.tvFreeze = tvFreeze;
    this.tvFreezeMsg = tvFreezeMsg;
    this.tvFreezeMsgInf = tvFreezeMsgInf;
    this.tvFreezeMsgInfo = tvFreezeMsgInfo;
    this.tvManTrans = tvManTrans;
    this.tvManTransInfo = tvManTransInfo;
    this.tvMessage = tvMessage;
    this.tvMessageCall = tvMessageCall;
    this.tvShowCvv = tvShowCvv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance as the mainLayAT field.
    return rootView;
  }

  @NonNull
  public static FragmentCardServiceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no parent-derived layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardServiceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout parameters. Attaching
    // happens separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_card_service_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after addView, so a missing-view failure leaves the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCardServiceHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, `id` holds its id for the error message.
    int id;
    // Checks follow field order, and the first absent view ends the block. For example, if
    // ivFreeze and tvFreeze are both missing, the message names ivFreeze because it is checked
    // earlier.
    missingId: {
      id = R.id.btnUnFreeze;
      // If this first view is missing, none of the other 31 lookups run.
      AppCompatButton btnUnFreeze = ViewBindings.findChildViewById(rootView, id);
      if (btnUnFreeze == null) {
        break missingId;
      }

      id = R.id.freezeCardMsg;
      ConstraintLayout freezeCardMsg = ViewBindings.findChildViewById(rootView, id);
      if (freezeCardMsg == null) {
        break missingId;
      }

      id = R.id.imNext;
      AppCompatImageView imNext = ViewBindings.findChildViewById(rootView, id);
      if (imNext == null) {
        break missingId;
      }

      id = R.id.imgNext;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.ivBlockCard;
      AppCompatImageView ivBlockCard = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockCard == null) {
        break missingId;
      }

      id = R.id.ivChangePin;
      AppCompatImageView ivChangePin = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePin == null) {
        break missingId;
      }

      id = R.id.ivCopyCardNo;
      AppCompatImageView ivCopyCardNo = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyCardNo == null) {
        break missingId;
      }

      id = R.id.ivFreeze;
      AppCompatImageView ivFreeze = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeze == null) {
        break missingId;
      }

      id = R.id.ivManTrans;
      AppCompatImageView ivManTrans = ViewBindings.findChildViewById(rootView, id);
      if (ivManTrans == null) {
        break missingId;
      }

      id = R.id.ivShowCvv;
      AppCompatImageView ivShowCvv = ViewBindings.findChildViewById(rootView, id);
      if (ivShowCvv == null) {
        break missingId;
      }

      // The ConstraintLayout containers are checked only after every image view above was found,
      // so a missing container is reported only when no image view is missing.
      id = R.id.layBlockCard;
      ConstraintLayout layBlockCard = ViewBindings.findChildViewById(rootView, id);
      if (layBlockCard == null) {
        break missingId;
      }

      id = R.id.layBlockCardView;
      ConstraintLayout layBlockCardView = ViewBindings.findChildViewById(rootView, id);
      if (layBlockCardView == null) {
        break missingId;
      }

      id = R.id.layChangePin;
      ConstraintLayout layChangePin = ViewBindings.findChildViewById(rootView, id);
      if (layChangePin == null) {
        break missingId;
      }

      id = R.id.layCopyCardNo;
      ConstraintLayout layCopyCardNo = ViewBindings.findChildViewById(rootView, id);
      if (layCopyCardNo == null) {
        break missingId;
      }

      id = R.id.layFreeze;
      ConstraintLayout layFreeze = ViewBindings.findChildViewById(rootView, id);
      if (layFreeze == null) {
        break missingId;
      }

      id = R.id.layHideCvv;
      ConstraintLayout layHideCvv = ViewBindings.findChildViewById(rootView, id);
      if (layHideCvv == null) {
        break missingId;
      }

      id = R.id.layImBtns;
      ConstraintLayout layImBtns = ViewBindings.findChildViewById(rootView, id);
      if (layImBtns == null) {
        break missingId;
      }

      id = R.id.layManTrans;
      ConstraintLayout layManTrans = ViewBindings.findChildViewById(rootView, id);
      if (layManTrans == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, so id is not updated and no break can come from this
      // step. A root that is not a RelativeLayout throws ClassCastException here, before scView
      // and the text views are checked.
      RelativeLayout mainLayAT = (RelativeLayout) rootView;

      id = R.id.scView;
      // The generic lookup casts to ScrollView on assignment, so a view with this id of an
      // unrelated class throws ClassCastException rather than breaking out.
      ScrollView scView = ViewBindings.findChildViewById(rootView, id);
      if (scView == null) {
        break missingId;
      }

      id = R.id.tvBlockCard;
      AppCompatTextView tvBlockCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockCard == null) {
        break missingId;
      }

      id = R.id.tvBlockCardInfo;
      AppCompatTextView tvBlockCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockCardInfo == null) {
        break missingId;
      }

      id = R.id.tvChangPin;
      AppCompatTextView tvChangPin = ViewBindings.findChildViewById(rootView, id);
      if (tvChangPin == null) {
        break missingId;
      }

      id = R.id.tvCopyCardNo;
      AppCompatTextView tvCopyCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyCardNo == null) {
        break missingId;
      }

      id = R.id.tvFreeze;
      AppCompatTextView tvFreeze = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeze == null) {
        break missingId;
      }

      id = R.id.tvFreezeMsg;
      AppCompatTextView tvFreezeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeMsg == null) {
        break missingId;
      }

      id = R.id.tvFreezeMsgInf;
      AppCompatTextView tvFreezeMsgInf = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeMsgInf == null) {
        break missingId;
      }

      id = R.id.tvFreezeMsgInfo;
      AppCompatTextView tvFreezeMsgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeMsgInfo == null) {
        break missingId;
      }

      id = R.id.tvManTrans;
      AppCompatTextView tvManTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvManTrans == null) {
        break missingId;
      }

      id = R.id.tvManTransInfo;
      AppCompatTextView tvManTransInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvManTransInfo == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMessageCall;
      AppCompatTextView tvMessageCall = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCall == null) {
        break missingId;
      }

      // The last lookup. Past this point all 32 located views are non-null, which is what the
      // @NonNull fields require.
      id = R.id.tvShowCvv;
      AppCompatTextView tvShowCvv = ViewBindings.findChildViewById(rootView, id);
      if (tvShowCvv == null) {
        break missingId;
      }

      // This cast already succeeded for mainLayAT above, so at this point it cannot fail.
      return new FragmentCardServiceHomeBinding((RelativeLayout) rootView, btnUnFreeze,
          freezeCardMsg, imNext, imgNext, ivBlockCard, ivChangePin, ivCopyCardNo, ivFreeze,
          ivManTrans, ivShowCvv, layBlockCard, layBlockCardView, layChangePin, layCopyCardNo,
          layFreeze, layHideCvv, layImBtns, layManTrans, mainLayAT, scView, tvBlockCard,
          tvBlockCardInfo, tvChangPin, tvCopyCardNo, tvFreeze, tvFreezeMsg, tvFreezeMsgInf,
          tvFreezeMsgInfo, tvManTrans, tvManTransInfo, tvMessage, tvMessageCall, tvShowCvv);
    }
    // Runs only after a break. The numeric id is turned into its full name, package:id/entry, so
    // the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and, through it, out of both inflate overloads. No
    // binding object exists for a layout that lacks any of the listed views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
