/*
 * Wraps the activity_write_nfc layout: a RelativeLayout root and one TextView with id
 * write_nfc_textview. inflate builds the tree and hands it to bind, which returns the binding or,
 * if that TextView is absent, throws a NullPointerException naming the id.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class ActivityWriteNfcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView writeNfcTextview;

  private ActivityWriteNfcBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView writeNfcTextview) {
    this.rootView = rootView;
    this.writeNfcTextview = writeNfcTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView only when asked keeps attachment separate from inflation;
    // with a null parent and true, addView throws.
    View root = inflater.inflate(R.layout.activity_write_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteNfcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.write_nfc_textview;
      TextView writeNfcTextview = ViewBindings.findChildViewById(rootView, id);
      if (writeNfcTextview == null) {
        break missingId;
      }

      return new ActivityWriteNfcBinding((RelativeLayout) rootView, writeNfcTextview);
    }
    // Reached only after the break, when id still holds write_nfc_textview, so the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
