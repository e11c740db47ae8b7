/*
 * Maps the custom_detail_right_view layout onto fields: its ConstraintLayout root and the tvLabel
 * and tvValue text views. A caller creates a binding with inflate, or with bind for an existing
 * tree, and then reads the fields or getRoot. bind does all the lookups once and throws an
 * exception naming the first missing view. The ids and field types match the center and plain
 * detail bindings; only the layout resource differs.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class CustomDetailRightViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvValue;

  private CustomDetailRightViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDetailRightViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root is not attached and gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDetailRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards leaves attaching controlled by
    // attachToParent alone.
    View root = inflater.inflate(R.layout.custom_detail_right_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDetailRightViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new CustomDetailRightViewBinding((ConstraintLayout) rootView, tvLabel, tvValue);
    }
    // getResourceName turns the numeric id into its resource name, so the message identifies the
    // view. For example, it names tvValue when only tvLabel was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
