/*
 * Binds the dialog_fragment_accountlist layout, whose CoordinatorLayout root holds a logo image, a
 * RecyclerView, a FrameLayout, a LinearLayoutCompat and two text views. A caller inflates through
 * one of the inflate overloads, which end in bind, or passes an existing view to bind. bind finds
 * the six children in declaration order and builds the object only after every lookup succeeds;
 * nothing here fills the list, so adapter and layout manager are left to the code using the
 * binding.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class DialogFragmentAccountlistBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView imlogo;

  @NonNull
  public final RecyclerView listText;

  @NonNull
  public final FrameLayout scTop;

  @NonNull
  public final LinearLayoutCompat toplin;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final AppCompatTextView tvWelcome;

  private DialogFragmentAccountlistBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView imlogo, @NonNull RecyclerView listText,
      @NonNull FrameLayout scTop, @NonNull LinearLayoutCompat toplin,
      @NonNull AppCompatTextView tvDone, @NonNull AppCompatTextView tvWelcome) {
    // Only bind reaches this constructor, with all six views already checked for null, and the
    // final fields keep them for the object's life.
    this.rootView = rootView;
    this.imlogo = imlogo;
    this.listText = listText;
    this.scTop = scTop;
    this.toplin = toplin;
    this.tvDone = tvDone;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAccountlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAccountlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the next step; a non-null parent still lets the inflater build the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_fragment_accountlist, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAccountlistBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.imlogo;
      AppCompatImageView imlogo = ViewBindings.findChildViewById(rootView, id);
      if (imlogo == null) {
        break missingId;
      }

      id = R.id.listText;
      // The generic lookup casts to RecyclerView here, so a different view class under listText
      // throws ClassCastException rather than being reported as missing.
      RecyclerView listText = ViewBindings.findChildViewById(rootView, id);
      if (listText == null) {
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

      id = R.id.tvDone;
      // tvDone is bound as a text view, not a button; any click handling for it must be attached
      // by the code that uses this binding.
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException after all six
      // lookups have passed.
      return new DialogFragmentAccountlistBinding((CoordinatorLayout) rootView, imlogo, listText,
          scTop, toplin, tvDone, tvWelcome);
    }
    // For example, with imlogo and listText found but scTop missing, id is R.id.scTop and the
    // message reports that name; toplin, tvDone and tvWelcome are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
