/*
 * Holds typed references to the views of the rekyc_home_activity layout, including the custom
 * StepView, and is created only through inflate or bind. inflate builds the tree from the layout
 * resource and passes the root to bind. bind finds six children by id and reuses the root itself
 * as mainLayAT. A missing child stops binding with a NullPointerException naming its resource id,
 * so any binding that exists has all seven view fields set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.StepView;

public final class RekycHomeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView imBack;

  /**
   * Same object as the root returned by getRoot; bind assigns it by casting rootView, not by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout mainLayAT;

  @NonNull
  public final StepView stepView;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final View viewLine;

  private RekycHomeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBar, @NonNull FrameLayout container,
      @NonNull AppCompatImageView imBack, @NonNull ConstraintLayout mainLayAT,
      @NonNull StepView stepView, @NonNull AppCompatTextView tvWelcome, @NonNull View viewLine) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.container = container;
    this.imBack = imBack;
    this.mainLayAT = mainLayAT;
    this.stepView = stepView;
    this.tvWelcome = tvWelcome;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RekycHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RekycHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams from the XML. Attachment, if
    // requested, is done by addView, so the returned binding wraps the inflated root. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rekyc_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RekycHomeActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the first child not
    // found. For example, if actionBar and container resolve but imBack does not, the message
    // names the resource of R.id.imBack.
    missingId: {
      id = R.id.actionBar;
      ConstraintLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imBack;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, before stepView,
      // tvWelcome and viewLine are looked up.
      ConstraintLayout mainLayAT = (ConstraintLayout) rootView;

      id = R.id.stepView;
      StepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new RekycHomeActivityBinding((ConstraintLayout) rootView, actionBar, container, imBack,
          mainLayAT, stepView, tvWelcome, viewLine);
    }
    // Converts the failing id to its resource name for the message; this line runs only after a
    // break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
