/*
 * Wraps the inflated fragment_rekyc_customer_detail layout and holds typed references to its root
 * and one label. inflate builds the view tree and passes its root to bind. bind can also be called
 * on a tree that already exists. bind throws if the label is missing, so a returned object never
 * holds a null view.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class FragmentRekycCustomerDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView sectionLabel;

  private FragmentRekycCustomerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView sectionLabel) {
    this.rootView = rootView;
    // bind fills this from the same cast of the root, so it and rootView are one object.
    this.constraintLayout = constraintLayout;
    this.sectionLabel = sectionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRekycCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRekycCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always false here. The manual addView below does the attaching, so a caller asking to attach
    // must pass a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rekyc_customer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRekycCustomerDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself plays this role. findChildViewById only searches below the root, so the
      // root is taken by cast rather than by lookup. A root of any other type throws
      // ClassCastException here.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.section_label;
      TextView sectionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sectionLabel == null) {
        break missingId;
      }

      return new FragmentRekycCustomerDetailBinding((ConstraintLayout) rootView, constraintLayout,
          sectionLabel);
    }
    // id still holds the id whose lookup failed, so the message gets its full resource name, in
    // the form "<package>:id/section_label".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
