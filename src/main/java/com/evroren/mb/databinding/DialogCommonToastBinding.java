/*
 * Binds the dialog_common_toast layout, a ConstraintLayout root holding an image, a
 * LinearLayoutCompat and title and message text views. The inflate overloads create the view tree
 * and pass it to bind, which also accepts a view the caller already has. Unlike the other
 * children, mainView is the root itself, so bind looks up four IDs and takes the fifth reference
 * straight from the view it was given.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class DialogCommonToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final LinearLayoutCompat lay;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogCommonToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imBack, @NonNull LinearLayoutCompat lay,
      @NonNull ConstraintLayout mainView, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvTitle) {
    // Only bind reaches this constructor, and it has checked every child for null; here mainView
    // and rootView are the same object.
    this.rootView = rootView;
    this.imBack = imBack;
    this.lay = lay;
    this.mainView = mainView;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent, if any, only supplies layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.dialog_common_toast, parent, false);
    // Passing true with a null parent reaches parent.addView and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonToastBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.imBack;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.lay;
      LinearLayoutCompat lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      // mainView is the root view, not a child: findChildViewById searches only beneath the view
      // it is given, so the root is taken directly, with no null check and no change to id.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast twice, so getRoot() and mainView return the same ConstraintLayout; a root
      // of any other class throws ClassCastException at the earlier cast.
      return new DialogCommonToastBinding((ConstraintLayout) rootView, imBack, lay, mainView,
          tvMessage, tvTitle);
    }
    // Because mainView has no lookup, the reported ID can only be imBack, lay, tvMessage or
    // tvTitle, whichever is the first missing in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
