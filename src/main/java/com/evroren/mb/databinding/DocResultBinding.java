/*
 * Binds the doc_result layout to typed fields. inflate builds the view tree and hands it to bind,
 * which looks up each required child by id and fails on the first one it cannot find. Otherwise
 * bind wraps the root and the twelve found views in an immutable holder, and callers reach the
 * tree through getRoot and the public fields without any further lookup.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class DocResultBinding implements ViewBinding {
  /**
   * The view that bind received, cast to RelativeLayout. Only getRoot exposes it; it has no public
   * field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button BWMode;

  @NonNull
  public final Button decBrightness;

  @NonNull
  public final Button decContrast;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final Button grayMode;

  @NonNull
  public final HorizontalScrollView horizontal;

  @NonNull
  public final Button incBrightness;

  @NonNull
  public final Button incContrast;

  @NonNull
  public final Button magicColor;

  @NonNull
  public final Button original;

  @NonNull
  public final ImageView scannedImage;

  @NonNull
  public final HorizontalScrollView topBar;

  /**
   * Private, so bind is the only way to build one, and bind passes only views it has already
   * checked for null.
   */
  private DocResultBinding(@NonNull RelativeLayout rootView, @NonNull Button BWMode,
      @NonNull Button decBrightness, @NonNull Button decContrast, @NonNull Button doneButton,
      @NonNull Button grayMode, @NonNull HorizontalScrollView horizontal,
      @NonNull Button incBrightness, @NonNull Button incContrast, @NonNull Button magicColor,
      @NonNull Button original, @NonNull ImageView scannedImage,
      @NonNull HorizontalScrollView topBar) {
    this.rootView = rootView;
    this.BWMode = BWMode;
    this.decBrightness = decBrightness;
    this.decContrast = decContrast;
    this.doneButton = doneButton;
    this.grayMode = grayMode;
    this.horizontal = horizontal;
    this.incBrightness = incBrightness;
    this.incContrast = incContrast;
    this.magicColor = magicColor;
    this.original = original;
    this.scannedImage = scannedImage;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is inflated without layout params from
    // any container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach. With a non-null parent it still takes layout
    // params from that parent. Attaching is done separately so that bind runs on the bare root
    // either way. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.doc_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block is left by break at the first missing view, so control skips the return
    // and falls to the throw with id still holding that view's id. Lookups run in field order, so
    // if decContrast and topBar are both missing, only decContrast is reported.
    missingId: {
      id = R.id.BWMode;
      Button BWMode = ViewBindings.findChildViewById(rootView, id);
      if (BWMode == null) {
        break missingId;
      }

      id = R.id.decBrightness;
      Button decBrightness = ViewBindings.findChildViewById(rootView, id);
      if (decBrightness == null) {
        break missingId;
      }

      id = R.id.decContrast;
      Button decContrast = ViewBindings.findChildViewById(rootView, id);
      if (decContrast == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.grayMode;
      Button grayMode = ViewBindings.findChildViewById(rootView, id);
      if (grayMode == null) {
        break missingId;
      }

      id = R.id.horizontal;
      HorizontalScrollView horizontal = ViewBindings.findChildViewById(rootView, id);
      if (horizontal == null) {
        break missingId;
      }

      id = R.id.incBrightness;
      Button incBrightness = ViewBindings.findChildViewById(rootView, id);
      if (incBrightness == null) {
        break missingId;
      }

      id = R.id.incContrast;
      Button incContrast = ViewBindings.findChildViewById(rootView, id);
      if (incContrast == null) {
        break missingId;
      }

      id = R.id.magicColor;
      Button magicColor = ViewBindings.findChildViewById(rootView, id);
      if (magicColor == null) {
        break missingId;
      }

      id = R.id.original;
      Button original = ViewBindings.findChildViewById(rootView, id);
      if (original == null) {
        break missingId;
      }

      id = R.id.scannedImage;
      ImageView scannedImage = ViewBindings.findChildViewById(rootView, id);
      if (scannedImage == null) {
        break missingId;
      }

      id = R.id.topBar;
      HorizontalScrollView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a RelativeLayout; bind does
      // not check the type first.
      return new DocResultBinding((RelativeLayout) rootView, BWMode, decBrightness, decContrast,
          doneButton, grayMode, horizontal, incBrightness, incContrast, magicColor, original,
          scannedImage, topBar);
    }
    // Only reached through a break. getResourceName gives the package:type/entry form, so a
    // missing topBar yields a message ending in id/topBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
