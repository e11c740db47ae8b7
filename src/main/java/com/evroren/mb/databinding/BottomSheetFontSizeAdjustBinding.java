/*
 * Inflates or binds R.layout.bottom_sheet_font_size_adjust and exposes its root CoordinatorLayout
 * and fourteen descendant views as final fields, including a SeekBar and five label text views.
 * Both inflate overloads end in bind. bind resolves every view by id in a fixed order and builds
 * the instance only when all fourteen are found; otherwise it throws a NullPointerException that
 * names the first missing id.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class BottomSheetFontSizeAdjustBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView howToAdjustText;

  @NonNull
  public final AppCompatTextView labelLarge;

  @NonNull
  public final AppCompatTextView labelLeft;

  @NonNull
  public final AppCompatTextView labelMedium;

  @NonNull
  public final AppCompatTextView labelRight;

  @NonNull
  public final AppCompatTextView labelSmall;

  @NonNull
  public final LinearLayoutCompat layCustomer;

  /**
   * Typed as plain View, so any kind of view under this id satisfies the lookup; only its absence
   * makes bind fail.
   */
  @NonNull
  public final View plainView;

  @NonNull
  public final FrameLayout scTop;

  /**
   * A platform SeekBar, not an AppCompat one, so the element under this id must be a SeekBar or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final AppCompatTextView textUsingSlideAdjust;

  @NonNull
  public final LinearLayoutCompat toplin;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Private: only bind constructs instances, after checking that each view is non-null.
   */
  private BottomSheetFontSizeAdjustBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView howToAdjustText,
      @NonNull AppCompatTextView labelLarge, @NonNull AppCompatTextView labelLeft,
      @NonNull AppCompatTextView labelMedium, @NonNull AppCompatTextView labelRight,
      @NonNull AppCompatTextView labelSmall, @NonNull LinearLayoutCompat layCustomer,
      @NonNull View plainView, @NonNull FrameLayout scTop, @NonNull SeekBar seekBar,
      @NonNull AppCompatTextView textUsingSlideAdjust, @NonNull LinearLayoutCompat toplin,
      @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.howToAdjustText = howToAdjustText;
    this.labelLarge = labelLarge;
    this.labelLeft = labelLeft;
    this.labelMedium = labelMedium;
    this.labelRight = labelRight;
    this.labelSmall = labelSmall;
    this.layCustomer = layCustomer;
    this.plainView = plainView;
    this.scTop = scTop;
    this.seekBar = seekBar;
    this.textUsingSlideAdjust = textUsingSlideAdjust;
    this.toplin = toplin;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Returns the root held since construction; all other fields are views found inside it.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no layout params until the
   * caller attaches it.
   */
  @NonNull
  public static BottomSheetFontSizeAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so addView below is the single attachment; a parent passed
   * with attachToParent false still supplies layout params for the root. parent must be non-null
   * when attachToParent is true.
   */
  @NonNull
  public static BottomSheetFontSizeAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_font_size_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each failed lookup breaks out of the labeled block with id still set to the id just searched,
   * skipping the constructor and every later lookup.
   */
  @NonNull
  public static BottomSheetFontSizeAdjustBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.howToAdjustText;
      AppCompatTextView howToAdjustText = ViewBindings.findChildViewById(rootView, id);
      if (howToAdjustText == null) {
        break missingId;
      }

      id = R.id.labelLarge;
      AppCompatTextView labelLarge = ViewBindings.findChildViewById(rootView, id);
      if (labelLarge == null) {
        break missingId;
      }

      id = R.id.labelLeft;
      AppCompatTextView labelLeft = ViewBindings.findChildViewById(rootView, id);
      if (labelLeft == null) {
        break missingId;
      }

      id = R.id.labelMedium;
      AppCompatTextView labelMedium = ViewBindings.findChildViewById(rootView, id);
      if (labelMedium == null) {
        break missingId;
      }

      id = R.id.labelRight;
      AppCompatTextView labelRight = ViewBindings.findChildViewById(rootView, id);
      if (labelRight == null) {
        break missingId;
      }

      id = R.id.labelSmall;
      AppCompatTextView labelSmall = ViewBindings.findChildViewById(rootView, id);
      if (labelSmall == null) {
        break missingId;
      }

      id = R.id.layCustomer;
      LinearLayoutCompat layCustomer = ViewBindings.findChildViewById(rootView, id);
      if (layCustomer == null) {
        break missingId;
      }

      id = R.id.plainView;
      View plainView = ViewBindings.findChildViewById(rootView, id);
      if (plainView == null) {
        break missingId;
      }

      id = R.id.scTop;
      FrameLayout scTop = ViewBindings.findChildViewById(rootView, id);
      if (scTop == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textUsingSlideAdjust;
      AppCompatTextView textUsingSlideAdjust = ViewBindings.findChildViewById(rootView, id);
      if (textUsingSlideAdjust == null) {
        break missingId;
      }

      id = R.id.toplin;
      LinearLayoutCompat toplin = ViewBindings.findChildViewById(rootView, id);
      if (toplin == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires the layout root to be
      // a CoordinatorLayout.
      return new BottomSheetFontSizeAdjustBinding((CoordinatorLayout) rootView, btnClose,
          howToAdjustText, labelLarge, labelLeft, labelMedium, labelRight, labelSmall, layCustomer,
          plainView, scTop, seekBar, textUsingSlideAdjust, toplin, tvWelcome);
    }
    // Example: if seekBar and tvWelcome are both absent, the break at seekBar leaves id as
    // R.id.seekBar, and getResourceName expands it to the full package:id/seekBar name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
