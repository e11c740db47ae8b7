/*
 * Gives typed, non-null access to the views of the fragment_edit_personal_details layout. The
 * inflate methods turn the layout into a view tree and hand its root to bind, the single place
 * where an instance is built. bind looks up seventeen child views by id, one after another, and
 * stops at the first one it cannot find by throwing an exception that names that id. Only when all
 * seventeen are present does it cast the root to ConstraintLayout and build the binding. The
 * result holds no state besides these final view references.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentEditPersonalDetailsBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. Unlike the child fields, it is never looked up by id;
   * it is the view passed to bind, cast at construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccAddressView;

  @NonNull
  public final ConstraintLayout ccEmailView;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final LinearLayoutCompat llStatus;

  @NonNull
  public final ConstraintLayout llVerifyView;

  @NonNull
  public final AppCompatTextView tvCommunicationAddress;

  @NonNull
  public final AppCompatTextView tvEmailAddress;

  @NonNull
  public final AppCompatTextView tvExisting;

  @NonNull
  public final AppCompatTextView tvInfoMsg;

  @NonNull
  public final AppCompatTextView tvNewEmail;

  @NonNull
  public final TextView tvResendLink;

  @NonNull
  public final AppCompatTextView tvShareLink;

  @NonNull
  public final AppCompatTextView tvShowAddress;

  @NonNull
  public final AppCompatTextView tvShowEmail;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvVerifyPending;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Private; bind is the only caller, and it passes each found view to the field of the same name,
   * with no null left after its checks.
   */
  private FragmentEditPersonalDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccAddressView, @NonNull ConstraintLayout ccEmailView,
      @NonNull AppCompatImageView imBack, @NonNull LinearLayoutCompat llStatus,
      @NonNull ConstraintLayout llVerifyView, @NonNull AppCompatTextView tvCommunicationAddress,
      @NonNull AppCompatTextView tvEmailAddress, @NonNull AppCompatTextView tvExisting,
      @NonNull AppCompatTextView tvInfoMsg, @NonNull AppCompatTextView tvNewEmail,
      @NonNull TextView tvResendLink, @NonNull AppCompatTextView tvShareLink,
      @NonNull AppCompatTextView tvShowAddress, @NonNull AppCompatTextView tvShowEmail,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvVerifyPending,
      @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.ccAddressView = ccAddressView;
    this.ccEmailView = ccEmailView;
    this.imBack = imBack;
    this.llStatus = llStatus;
    this.llVerifyView = llVerifyView;
    this.tvCommunicationAddress = tvCommunicationAddress;
    this.tvEmailAddress = tvEmailAddress;
    this.tvExisting = tvExisting;
    this.tvInfoMsg = tvInfoMsg;
    this.tvNewEmail = tvNewEmail;
    this.tvResendLink = tvResendLink;
    this.tvShareLink = tvShareLink;
    this.tvShowAddress = tvShowAddress;
    this.tvShowEmail = tvShowEmail;
    this.tvStatus = tvStatus;
    this.tvVerifyPending = tvVerifyPending;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only guides the layout parameters the inflater builds; the
    // false stops the inflater from attaching, so attaching is decided below.
    View root = inflater.inflate(R.layout.fragment_edit_personal_details, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent. Because the root is added before bind checks
      // its children, a later bind failure leaves the added root in place.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPersonalDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Each step sets id before the search, so a break leaves id naming the first missing view;
    // views after it in this order are never looked up.
    missingId: {
      id = R.id.ccAddressView;
      // Searches the views beneath rootView. If a view under this id is not a ConstraintLayout,
      // the assignment throws ClassCastException instead of reaching the missing-view report.
      ConstraintLayout ccAddressView = ViewBindings.findChildViewById(rootView, id);
      if (ccAddressView == null) {
        break missingId;
      }

      id = R.id.ccEmailView;
      ConstraintLayout ccEmailView = ViewBindings.findChildViewById(rootView, id);
      if (ccEmailView == null) {
        break missingId;
      }

      id = R.id.imBack;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayoutCompat llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.llVerifyView;
      ConstraintLayout llVerifyView = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyView == null) {
        break missingId;
      }

      id = R.id.tvCommunicationAddress;
      AppCompatTextView tvCommunicationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunicationAddress == null) {
        break missingId;
      }

      id = R.id.tvEmailAddress;
      AppCompatTextView tvEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddress == null) {
        break missingId;
      }

      id = R.id.tvExisting;
      AppCompatTextView tvExisting = ViewBindings.findChildViewById(rootView, id);
      if (tvExisting == null) {
        break missingId;
      }

      id = R.id.tvInfoMsg;
      AppCompatTextView tvInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMsg == null) {
        break missingId;
      }

      id = R.id.tvNewEmail;
      AppCompatTextView tvNewEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvNewEmail == null) {
        break missingId;
      }

      id = R.id.tvResendLink;
      // Only TextView is required here, so any TextView subclass found under this id is accepted;
      // the other text fields need AppCompatTextView.
      TextView tvResendLink = ViewBindings.findChildViewById(rootView, id);
      if (tvResendLink == null) {
        break missingId;
      }

      id = R.id.tvShareLink;
      AppCompatTextView tvShareLink = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLink == null) {
        break missingId;
      }

      id = R.id.tvShowAddress;
      AppCompatTextView tvShowAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAddress == null) {
        break missingId;
      }

      id = R.id.tvShowEmail;
      AppCompatTextView tvShowEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvShowEmail == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvVerifyPending;
      AppCompatTextView tvVerifyPending = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyPending == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The root is cast only here, so a root
      // that is not a ConstraintLayout throws ClassCastException after every child was found.
      return new FragmentEditPersonalDetailsBinding((ConstraintLayout) rootView, ccAddressView,
          ccEmailView, imBack, llStatus, llVerifyView, tvCommunicationAddress, tvEmailAddress,
          tvExisting, tvInfoMsg, tvNewEmail, tvResendLink, tvShareLink, tvShowAddress, tvShowEmail,
          tvStatus, tvVerifyPending, tvWelcome);
    }
    // Converts the integer id into its readable resource name. For example, if only tvWelcome is
    // absent, id still holds R.id.tvWelcome after the other sixteen checks pass, and the message
    // ends in com.evroren.mb:id/tvWelcome.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is unchecked, so inflate and bind declare nothing; a missing view
    // fails at binding time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
