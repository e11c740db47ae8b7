/*
 * Holds final references to the views of the fragment_all layout, whose root is a FrameLayout.
 * inflate builds the layout and hands its root to bind, or a caller calls bind directly on an
 * existing root. bind checks each of the seven child ids in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

/**
 * Implements ViewBinding, so getRoot is reachable through the interface.
 */
public final class FragmentAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnOpenFdRd;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout layOpenFdRd;

  @NonNull
  public final LinearLayoutCompat layfdrdMessage;

  /**
   * Typed as RecyclerView; a view of another class under this id makes bind fail with a
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView listTextAll;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Declared as a plain TextView, unlike the AppCompat text view above, so any TextView subclass
   * in the layout is accepted.
   */
  @NonNull
  public final TextView tvMessagefdrd;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private FragmentAllBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btnOpenFdRd,
      @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout layOpenFdRd,
      @NonNull LinearLayoutCompat layfdrdMessage, @NonNull RecyclerView listTextAll,
      @NonNull AppCompatTextView text, @NonNull TextView tvMessagefdrd) {
    this.rootView = rootView;
    this.btnOpenFdRd = btnOpenFdRd;
    this.imageView = imageView;
    this.layOpenFdRd = layOpenFdRd;
    this.layfdrdMessage = layfdrdMessage;
    this.listTextAll = listTextAll;
    this.text = text;
    this.tvMessagefdrd = tvMessagefdrd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it, so
    // root is the layout's own FrameLayout. When attachToParent is true, the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllBinding bind(@NonNull View rootView) {
    // The id of the first view that cannot be found is kept for the error message.
    int id;
    // Each lookup first stores its id, so a break leaves id set to the view that was missing.
    missingId: {
      id = R.id.btnOpenFdRd;
      AppCompatButton btnOpenFdRd = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenFdRd == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layOpenFdRd;
      ConstraintLayout layOpenFdRd = ViewBindings.findChildViewById(rootView, id);
      if (layOpenFdRd == null) {
        break missingId;
      }

      id = R.id.layfdrdMessage;
      LinearLayoutCompat layfdrdMessage = ViewBindings.findChildViewById(rootView, id);
      if (layfdrdMessage == null) {
        break missingId;
      }

      id = R.id.listTextAll;
      RecyclerView listTextAll = ViewBindings.findChildViewById(rootView, id);
      if (listTextAll == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvMessagefdrd;
      TextView tvMessagefdrd = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagefdrd == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups succeed. A root that is not a
      // FrameLayout therefore fails with a ClassCastException only when every child is present.
      return new FragmentAllBinding((FrameLayout) rootView, btnOpenFdRd, imageView, layOpenFdRd,
          layfdrdMessage, listTextAll, text, tvMessagefdrd);
    }
    // Turns the numeric id into its package:type/entry name for the message. An id unknown to
    // these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
