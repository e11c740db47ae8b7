/*
 * Turns the fragment_profile layout into an object with one typed final field per child view, so
 * callers can reach each view directly instead of searching for it. Both inflate overloads inflate
 * the layout, optionally add its root to a parent, and hand the root to bind. bind looks up every
 * required id in a fixed order and calls the private constructor only when all of them are found.
 * If a view is absent, bind throws a NullPointerException naming the first missing id, so an
 * instance that exists holds a non-null reference in every field. getRoot returns the top
 * ConstraintLayout for the caller to attach or use as its view.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.circleindicator.CircleIndicator;
import com.evroren.mb.customview.CustomViewDetailProfile;
import com.evroren.mb.customview.WrapContentHeightViewPager;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds references only and has no behaviour of its own. Its fields are set once in the
 * constructor and never reassigned. The only way to get an instance is through bind, directly or
 * via inflate.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The layout's top view, reached through getRoot. bind casts it to ConstraintLayout, so the
   * layout's root element must be a ConstraintLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field below has already passed a null check in bind before it is stored, so
   * callers can use these fields without null checks for as long as they keep the binding.
   */
  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final TextView colon;

  @NonNull
  public final AppCompatImageView crossImgCamera;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final ShapeableImageView imageviewAccountProfile;

  @NonNull
  public final AppCompatImageView imgCopy;

  @NonNull
  public final RelativeLayout layFailure;

  @NonNull
  public final LinearLayoutCompat layFirst;

  @NonNull
  public final LinearLayoutCompat layPersonalDetails;

  @NonNull
  public final RelativeLayout laySuccess;

  @NonNull
  public final LinearLayoutCompat layViewPager;

  @NonNull
  public final View lineFirst;

  @NonNull
  public final LinearLayoutCompat llLay;

  @NonNull
  public final RelativeLayout rCkycLay;

  @NonNull
  public final RelativeLayout relProfile;

  @NonNull
  public final RelativeLayout rrLay;

  @NonNull
  public final LinearLayoutCompat topLay;

  /**
   * The six CustomViewDetailProfile fields share one view type, and bind resolves each by its own
   * id, so swapping two ids in the layout would swap what these fields point to without any error.
   */
  @NonNull
  public final CustomViewDetailProfile tvAadhaarNo;

  @NonNull
  public final TextView tvColon;

  @NonNull
  public final CustomViewDetailProfile tvCommunicationAddress;

  @NonNull
  public final CustomViewDetailProfile tvEmailId;

  @NonNull
  public final CustomViewDetailProfile tvMobileNo;

  @NonNull
  public final CustomViewDetailProfile tvPanNumber;

  @NonNull
  public final CustomViewDetailProfile tvPermanentAddress;

  @NonNull
  public final TextView tvPersonalDetail;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final TextView txtCif;

  @NonNull
  public final TextView txtCifNum;

  @NonNull
  public final TextView txtCkyc;

  @NonNull
  public final TextView txtCkycNum;

  @NonNull
  public final TextView txtColon;

  @NonNull
  public final TextView txtColons;

  @NonNull
  public final AppCompatTextView txtEmail;

  @NonNull
  public final AppCompatTextView txtHome;

  @NonNull
  public final TextView txtLoginFail;

  @NonNull
  public final TextView txtLoginFailDateTime;

  @NonNull
  public final TextView txtLoginSuccess;

  @NonNull
  public final TextView txtLoginSuccessDateTime;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final AppCompatTextView txtPhoneNum;

  /**
   * This is the last id checked in bind. It is reported as missing only if every earlier view was
   * found.
   */
  @NonNull
  public final WrapContentHeightViewPager viewPagerAccountList;

  /**
   * Private, so nothing outside bind can build a binding with null or unchecked views. The
   * argument order must match the field order used in the call at the end of bind, because many
   * arguments share the same type and a swap would still compile.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleIndicator circleIndicator, @NonNull TextView colon,
      @NonNull AppCompatImageView crossImgCamera, @NonNull AppCompatImageView imBack,
      @NonNull ShapeableImageView imageviewAccountProfile, @NonNull AppCompatImageView imgCopy,
      @NonNull RelativeLayout layFailure, @NonNull LinearLayoutCompat layFirst,
      @NonNull LinearLayoutCompat layPersonalDetails, @NonNull RelativeLayout laySuccess,
      @NonNull LinearLayoutCompat layViewPager, @NonNull View lineFirst,
      @NonNull LinearLayoutCompat llLay, @NonNull RelativeLayout rCkycLay,
      @NonNull RelativeLayout relProfile, @NonNull RelativeLayout rrLay,
      @NonNull LinearLayoutCompat topLay, @NonNull CustomViewDetailProfile tvAadhaarNo,
      @NonNull TextView tvColon, @NonNull CustomViewDetailProfile tvCommunicationAddress,
      @NonNull CustomViewDetailProfile tvEmailId, @NonNull CustomViewDetailProfile tvMobileNo,
      @NonNull CustomViewDetailProfile tvPanNumber,
      @NonNull CustomViewDetailProfile tvPermanentAddress, @NonNull TextView tvPersonalDetail,
      @NonNull AppCompatTextView tvWelcome, @NonNull TextView txtCif, @NonNull TextView txtCifNum,
      @NonNull TextView txtCkyc, @NonNull TextView txtCkycNum, @NonNull TextView txtColon,
      @NonNull TextView txtColons, @NonNull AppCompatTextView txtEmail,
      @NonNull AppCompatTextView txtHome, @NonNull TextView txtLoginFail,
      @NonNull TextView txtLoginFailDateTime, @NonNull TextView txtLoginSuccess,
      @NonNull TextView txtLoginSuccessDateTime, @NonNull TextView txtName,
      @NonNull AppCompatTextView txtPhoneNum,
      @NonNull WrapContentHeightViewPager viewPagerAccountList) {
    // Each assignment just copies the reference passed in. No view is changed, created or looked
    // up here.
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.colon = colon;
    this.crossImgCamera = crossImgCamera;
    this.imBack = imBack;
    this.imageviewAccountProfile = imageviewAccountProfile;
    this.imgCopy = imgCopy;
    this.layFailure = layFailure;
    this.layFirst = layFirst;
    this.layPersonalDetails = layPersonalDetails;
    this.laySuccess = laySuccess;
    this.layViewPager = layViewPager;
    this.lineFirst = lineFirst;
    this.llLay = llLay;
    this.rCkycLay = rCkycLay;
    this.relProfile = relProfile;
    this.rrLay = rrLay;
    this.topLay = topLay;
    this.tvAadhaarNo = tvAadhaarNo;
    this.tvColon = tvColon;
    this.tvCommunicationAddress = tvCommunicationAddress;
    this.tvEmailId = tvEmailId;
    this.tvMobileNo = tvMobileNo;
    this.tvPanNumber = tvPanNumber;
    this.tvPermanentAddress = tvPermanentAddress;
    this.tvPersonalDetail = tvPersonalDetail;
    this.tvWelcome = tvWelcome;
    this.txtCif = txtCif;
    this.txtCifNum = txtCifNum;
    this.txtCkyc = txtCkyc;
    this.txtCkycNum = txtCkycNum;
    this.txtColon = txtColon;
    this.txtColons = txtColons;
    this.txtEmail = txtEmail;
    this.txtHome = txtHome;
    this.txtLoginFail = txtLoginFail;
    this.txtLoginFailDateTime = txtLoginFailDateTime;
    this.txtLoginSuccess = txtLoginSuccess;
    this.txtLoginSuccessDateTime = txtLoginSuccessDateTime;
    this.txtName = txtName;
    this.txtPhoneNum = txtPhoneNum;
    this.viewPagerAccountList = viewPagerAccountList;
  }

  /**
   * Returns the same root view that was passed to bind, not a copy and not a wrapper.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere. The caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with attachToParent false keeps the three-argument path from ever touching the
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is dereferenced to add the root, so the caller must supply
   * a real container in that case. With false, parent may be null and is used only during
   * inflation.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root instead
    // of the parent. That is the view bind needs. A non-null parent still supplies layout
    // parameters for the root here.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Attaching is done as a separate step after inflation, so the root is added to the parent
    // once. Either way, the value passed on to bind is the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view makes bind throw after the root may already have been added to the parent in
    // the step above.
    return bind(root);
  }

  /**
   * Works on a view inflated here or elsewhere, as long as it is the root of this layout. Each
   * lookup is a separate search under rootView, so the cost grows with the number of ids checked.
   * All must succeed, and there is no partial binding.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below without
    // nested ifs. Reaching the end of the block without a break means every view was found, and
    // the method returns from inside the block.
    missingId: {
      // id is assigned before each lookup so that, at a break, it still holds the id that failed.
      // The error message depends on this, and reordering these two steps would report the wrong
      // view.
      id = R.id.circle_indicator;
      // The result is typed by the declared variable. A view with this id but a different class
      // makes the assignment fail with a ClassCastException rather than returning null.
      CircleIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.colon;
      TextView colon = ViewBindings.findChildViewById(rootView, id);
      if (colon == null) {
        break missingId;
      }

      id = R.id.crossImgCamera;
      AppCompatImageView crossImgCamera = ViewBindings.findChildViewById(rootView, id);
      if (crossImgCamera == null) {
        break missingId;
      }

      id = R.id.imBack;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.imageview_account_profile;
      ShapeableImageView imageviewAccountProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAccountProfile == null) {
        break missingId;
      }

      id = R.id.imgCopy;
      AppCompatImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.layFailure;
      RelativeLayout layFailure = ViewBindings.findChildViewById(rootView, id);
      if (layFailure == null) {
        break missingId;
      }

      id = R.id.layFirst;
      LinearLayoutCompat layFirst = ViewBindings.findChildViewById(rootView, id);
      if (layFirst == null) {
        break missingId;
      }

      id = R.id.layPersonalDetails;
      LinearLayoutCompat layPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (layPersonalDetails == null) {
        break missingId;
      }

      id = R.id.laySuccess;
      RelativeLayout laySuccess = ViewBindings.findChildViewById(rootView, id);
      if (laySuccess == null) {
        break missingId;
      }

      id = R.id.layViewPager;
      LinearLayoutCompat layViewPager = ViewBindings.findChildViewById(rootView, id);
      if (layViewPager == null) {
        break missingId;
      }

      id = R.id.lineFirst;
      // Declared as a plain View, so any view class with this id is accepted here.
      View lineFirst = ViewBindings.findChildViewById(rootView, id);
      if (lineFirst == null) {
        break missingId;
      }

      id = R.id.llLay;
      LinearLayoutCompat llLay = ViewBindings.findChildViewById(rootView, id);
      if (llLay == null) {
        break missingId;
      }

      id = R.id.rCkycLay;
      RelativeLayout rCkycLay = ViewBindings.findChildViewById(rootView, id);
      if (rCkycLay == null) {
        break missingId;
      }

      id = R.id.relProfile;
      RelativeLayout relProfile = ViewBindings.findChildViewById(rootView, id);
      if (relProfile == null) {
        break missingId;
      }

      id = R.id.rrLay;
      RelativeLayout rrLay = ViewBindings.findChildViewById(rootView, id);
      if (rrLay == null) {
        break missingId;
      }

      id = R.id.topLay;
      LinearLayoutCompat topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.tvAadhaarNo;
      CustomViewDetailProfile tvAadhaarNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAadhaarNo == null) {
        break missingId;
      }

      id = R.id.tvColon;
      TextView tvColon = ViewBindings.findChildViewById(rootView, id);
      if (tvColon == null) {
        break missingId;
      }

      id = R.id.tvCommunicationAddress;
      CustomViewDetailProfile tvCommunicationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunicationAddress == null) {
        break missingId;
      }

      id = R.id.tvEmailId;
      CustomViewDetailProfile tvEmailId = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailId == null) {
        break missingId;
      }

      id = R.id.tvMobileNo;
      CustomViewDetailProfile tvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tvPanNumber;
      CustomViewDetailProfile tvPanNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPanNumber == null) {
        break missingId;
      }

      id = R.id.tvPermanentAddress;
      CustomViewDetailProfile tvPermanentAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPermanentAddress == null) {
        break missingId;
      }

      id = R.id.tvPersonalDetail;
      TextView tvPersonalDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDetail == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.txtCif;
      TextView txtCif = ViewBindings.findChildViewById(rootView, id);
      if (txtCif == null) {
        break missingId;
      }

      id = R.id.txtCifNum;
      TextView txtCifNum = ViewBindings.findChildViewById(rootView, id);
      if (txtCifNum == null) {
        break missingId;
      }

      id = R.id.txtCkyc;
      TextView txtCkyc = ViewBindings.findChildViewById(rootView, id);
      if (txtCkyc == null) {
        break missingId;
      }

      id = R.id.txtCkycNum;
      TextView txtCkycNum = ViewBindings.findChildViewById(rootView, id);
      if (txtCkycNum == null) {
        break missingId;
      }

      id = R.id.txtColon;
      TextView txtColon = ViewBindings.findChildViewById(rootView, id);
      if (txtColon == null) {
        break missingId;
      }

      id = R.id.txtColons;
      TextView txtColons = ViewBindings.findChildViewById(rootView, id);
      if (txtColons == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      AppCompatTextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtHome;
      AppCompatTextView txtHome = ViewBindings.findChildViewById(rootView, id);
      if (txtHome == null) {
        break missingId;
      }

      id = R.id.txtLoginFail;
      TextView txtLoginFail = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginFail == null) {
        break missingId;
      }

      id = R.id.txtLoginFailDateTime;
      TextView txtLoginFailDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginFailDateTime == null) {
        break missingId;
      }

      id = R.id.txtLoginSuccess;
      TextView txtLoginSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginSuccess == null) {
        break missingId;
      }

      id = R.id.txtLoginSuccessDateTime;
      TextView txtLoginSuccessDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginSuccessDateTime == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPhoneNum;
      AppCompatTextView txtPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNum == null) {
        break missingId;
      }

      id = R.id.viewPagerAccountList;
      WrapContentHeightViewPager viewPagerAccountList = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerAccountList == null) {
        break missingId;
      }

      // Only reached when all 41 child lookups returned non-null. The cast of rootView to
      // ConstraintLayout happens here, after the lookups, so a root of another type fails only
      // once every child has been found.
      return new FragmentProfileBinding((ConstraintLayout) rootView, circleIndicator, colon,
          crossImgCamera, imBack, imageviewAccountProfile, imgCopy, layFailure, layFirst,
          layPersonalDetails, laySuccess, layViewPager, lineFirst, llLay, rCkycLay, relProfile,
          rrLay, topLay, tvAadhaarNo, tvColon, tvCommunicationAddress, tvEmailId, tvMobileNo,
          tvPanNumber, tvPermanentAddress, tvPersonalDetail, tvWelcome, txtCif, txtCifNum, txtCkyc,
          txtCkycNum, txtColon, txtColons, txtEmail, txtHome, txtLoginFail, txtLoginFailDateTime,
          txtLoginSuccess, txtLoginSuccessDateTime, txtName, txtPhoneNum, viewPagerAccountList);
    }
    // The id always comes from R, so it resolves to a full name of the form package:id/entry, for
    // example com.evroren.mb:id/txtName when txtName is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException replaces a null return, so callers of bind and inflate never
    // receive a half-built binding. Catching it is the only way to handle a layout that lacks one
    // of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
