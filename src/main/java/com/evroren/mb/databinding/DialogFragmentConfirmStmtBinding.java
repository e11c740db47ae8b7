/*
 * Binds the views of the dialog_fragment_confirm_stmt layout to final fields: two buttons, an
 * image, two linear containers, a frame and five text views. inflate creates the tree and passes
 * it to bind, and bind can also be called directly on a tree inflated elsewhere. bind checks the
 * eleven child IDs one by one and builds an instance only if all of them are present. Otherwise it
 * throws a NullPointerException naming the first absent ID. getRoot returns the CoordinatorLayout
 * root that bind received.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class DialogFragmentConfirmStmtBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout rather than View, so getRoot can return the specific type without a
   * cast at the call site.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnEdit;

  @NonNull
  public final AppCompatButton btnGenrate;

  @NonNull
  public final AppCompatImageView imlogo;

  @NonNull
  public final LinearLayoutCompat layEmiail;

  @NonNull
  public final FrameLayout scTop;

  @NonNull
  public final LinearLayoutCompat toplin;

  @NonNull
  public final AppCompatTextView tvAccountNo;

  @NonNull
  public final AppCompatTextView tvEmailId;

  @NonNull
  public final AppCompatTextView tvFromDate;

  @NonNull
  public final AppCompatTextView tvToDate;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Only bind calls this, and only after it has confirmed each argument is non-null. The
   * annotations record that check; they do not enforce it.
   */
  private DialogFragmentConfirmStmtBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnEdit, @NonNull AppCompatButton btnGenrate,
      @NonNull AppCompatImageView imlogo, @NonNull LinearLayoutCompat layEmiail,
      @NonNull FrameLayout scTop, @NonNull LinearLayoutCompat toplin,
      @NonNull AppCompatTextView tvAccountNo, @NonNull AppCompatTextView tvEmailId,
      @NonNull AppCompatTextView tvFromDate, @NonNull AppCompatTextView tvToDate,
      @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnGenrate = btnGenrate;
    this.imlogo = imlogo;
    this.layEmiail = layEmiail;
    this.scTop = scTop;
    this.toplin = toplin;
    this.tvAccountNo = tvAccountNo;
    this.tvEmailId = tvEmailId;
    this.tvFromDate = tvFromDate;
    this.tvToDate = tvToDate;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentConfirmStmtBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, since no container is supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentConfirmStmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by hand below, so the inflater always returns the layout's own root,
    // which is the view bind must search and cast.
    View root = inflater.inflate(R.layout.dialog_fragment_confirm_stmt, parent, false);
    // A true flag with a null parent fails here with a NullPointerException before any lookup
    // happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentConfirmStmtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its ID into id first, so the labeled block can exit from any check and
    // the code after it still knows which view was missing. For example, a layout lacking
    // tvEmailId reaches the throw with id equal to R.id.tvEmailId, and the views after it are not
    // searched.
    missingId: {
      id = R.id.btnEdit;
      AppCompatButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnGenrate;
      AppCompatButton btnGenrate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenrate == null) {
        break missingId;
      }

      id = R.id.imlogo;
      AppCompatImageView imlogo = ViewBindings.findChildViewById(rootView, id);
      if (imlogo == null) {
        break missingId;
      }

      id = R.id.layEmiail;
      LinearLayoutCompat layEmiail = ViewBindings.findChildViewById(rootView, id);
      if (layEmiail == null) {
        break missingId;
      }

      id = R.id.scTop;
      FrameLayout scTop = ViewBindings.findChildViewById(rootView, id);
      if (scTop == null) {
        break missingId;
      }

      id = R.id.toplin;
      LinearLayoutCompat toplin = ViewBindings.findChildViewById(rootView, id);
      if (toplin == null) {
        break missingId;
      }

      id = R.id.tvAccountNo;
      AppCompatTextView tvAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tvEmailId;
      AppCompatTextView tvEmailId = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailId == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      AppCompatTextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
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

      // This cast succeeds only when the inflated root is a CoordinatorLayout; any other root type
      // fails here with ClassCastException.
      return new DialogFragmentConfirmStmtBinding((CoordinatorLayout) rootView, btnEdit, btnGenrate,
          imlogo, layEmiail, scTop, toplin, tvAccountNo, tvEmailId, tvFromDate, tvToDate, tvWelcome);
    }
    // Only the break paths get here; the message names the first absent view, converted from its
    // integer ID to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
