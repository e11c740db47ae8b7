/*
 * Wraps the activtiy_fingerprint_dialog layout, whose LinearLayout root holds a Button, a TextView
 * and an ImageView. Both inflate overloads end in bind, which checks cancelFingerprint, then
 * fingerprinttext, then imageView3, and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class ActivtiyFingerprintDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelFingerprint;

  @NonNull
  public final TextView fingerprinttext;

  @NonNull
  public final ImageView imageView3;

  private ActivtiyFingerprintDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelFingerprint, @NonNull TextView fingerprinttext,
      @NonNull ImageView imageView3) {
    this.rootView = rootView;
    this.cancelFingerprint = cancelFingerprint;
    this.fingerprinttext = fingerprinttext;
    this.imageView3 = imageView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtiyFingerprintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtiyFingerprintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the root is added to parent afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activtiy_fingerprint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtiyFingerprintDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelFingerprint;
      // Looked up first, so if this view and the later ones are all missing, only this id appears
      // in the error.
      Button cancelFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (cancelFingerprint == null) {
        break missingId;
      }

      id = R.id.fingerprinttext;
      TextView fingerprinttext = ViewBindings.findChildViewById(rootView, id);
      if (fingerprinttext == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the cast needs the root to be a LinearLayout,
      // else it throws ClassCastException.
      return new ActivtiyFingerprintDialogBinding((LinearLayout) rootView, cancelFingerprint,
          fingerprinttext, imageView3);
    }
    // Turns the numeric id left by the failed lookup into its resource name, for example one
    // ending in id/imageView3 when only the image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
