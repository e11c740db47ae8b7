/*
 * Inflates a layout with a custom text input, a back image, a list and two text views, and keeps
 * typed non-null references to them. bind checks each child ID in order and throws naming the
 * first one absent; the root has no alias field and is reachable only through getRoot.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.CustomEditText;

public final class FragmentDialogCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomEditText editEnter;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final RecyclerView rView;

  @NonNull
  public final AppCompatTextView tvErroMessage;

  @NonNull
  public final AppCompatTextView tvWelcome;

  private FragmentDialogCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText editEnter, @NonNull AppCompatImageView imBack,
      @NonNull RecyclerView rView, @NonNull AppCompatTextView tvErroMessage,
      @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.editEnter = editEnter;
    this.imBack = imBack;
    this.rView = rView;
    this.tvErroMessage = tvErroMessage;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives layout params only; the root is added to it afterwards when attachToParent is
   * true, so parent must then be non-null.
   */
  @NonNull
  public static FragmentDialogCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the new root rather than parent, which bind relies on.
    View root = inflater.inflate(R.layout.fragment_dialog_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its ID before searching, so a break out of the labeled block leaves id naming
   * the view that was not found.
   */
  @NonNull
  public static FragmentDialogCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editEnter;
      CustomEditText editEnter = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (editEnter == null) {
        break missingId;
      }

      id = R.id.imBack;
      AppCompatImageView imBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.rView;
      // A view with this ID that is not a RecyclerView throws ClassCastException instead of the
      // missing-view error.
      RecyclerView rView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rView == null) {
        break missingId;
      }

      id = R.id.tvErroMessage;
      AppCompatTextView tvErroMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErroMessage == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all five lookups succeed, so a root
      // of another type fails at this point.
      return new FragmentDialogCityBinding((ConstraintLayout) rootView, editEnter, imBack, rView,
          tvErroMessage, tvWelcome);
    }
    // Only the first missing ID is reported; for example, if rView is absent, tvErroMessage and
    // tvWelcome are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
