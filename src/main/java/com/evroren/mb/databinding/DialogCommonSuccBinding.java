/*
 * Wraps the dialog_common_succ layout: a CardView root holding an image, a LinearLayoutCompat and
 * a title text view. The inflate overloads create the view and pass it to bind, and bind can also
 * wrap an existing view. bind resolves the three children in order and builds the object only when
 * none is missing.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class DialogCommonSuccBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final LinearLayoutCompat mainView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogCommonSuccBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imBack,
      @NonNull LinearLayoutCompat mainView, @NonNull AppCompatTextView tvTitle) {
    // bind is the only caller and passes only non-null views, so these final fields cannot be
    // null.
    this.rootView = rootView;
    this.imBack = imBack;
    this.mainView = mainView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonSuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the inflater's caller step below; parent, when given, only shapes the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_common_succ, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonSuccBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.imBack;
      // Each lookup updates id first, so id always names the view being searched for when a break
      // happens.
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayoutCompat mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CardView, otherwise this cast throws ClassCastException.
      return new DialogCommonSuccBinding((CardView) rootView, imBack, mainView, tvTitle);
    }
    // If all three children are missing, the search stops at the first, so the message names
    // imBack only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
