/*
 * Gives typed, non-null access to the views of the fragment_display_settings layout, so callers
 * use fields instead of looking each view up by id. The static inflate methods build the view tree
 * from the layout and pass its root to bind. bind finds fourteen child views by id in a fixed
 * order and stores them, with the root, in one immutable instance. If any child it looks up is
 * absent, bind throws instead of returning a partial binding, so every field of a returned binding
 * is set. The root must be a ConstraintLayout; it is held both as the private root and as cLay.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class FragmentDisplaySettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot. When built through bind it is the same object as cLay, since both come
   * from casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat DarkModeLay;

  @NonNull
  public final ConstraintLayout cLay;

  @NonNull
  public final AppCompatImageView figAuthPrintImg;

  @NonNull
  public final AppCompatImageView fontSizeImg;

  @NonNull
  public final LinearLayoutCompat fontSizeLay;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final ToggleButton tgDarkMode;

  @NonNull
  public final LinearLayout toggleLay;

  @NonNull
  public final AppCompatTextView tvFigAuthTrans;

  @NonNull
  public final AppCompatTextView tvFontSize;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final AppCompatTextView txtAadhaarFigAuth;

  @NonNull
  public final TextView txtEnable;

  @NonNull
  public final TextView txtFontSizeMsg;

  @NonNull
  public final TextView txtStandard;

  /**
   * Private, so instances come only from bind, which has already checked each child for null;
   * every field is final and set once here.
   */
  private FragmentDisplaySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat DarkModeLay, @NonNull ConstraintLayout cLay,
      @NonNull AppCompatImageView figAuthPrintImg, @NonNull AppCompatImageView fontSizeImg,
      @NonNull LinearLayoutCompat fontSizeLay, @NonNull AppCompatImageView imBack,
      @NonNull ToggleButton tgDarkMode, @NonNull LinearLayout toggleLay,
      @NonNull AppCompatTextView tvFigAuthTrans, @NonNull AppCompatTextView tvFontSize,
      @NonNull AppCompatTextView tvWelcome, @NonNull AppCompatTextView txtAadhaarFigAuth,
      @NonNull TextView txtEnable, @NonNull TextView txtFontSizeMsg, @NonNull TextView txtStandard) {
    this.rootView = rootView;
    this.DarkModeLay = DarkModeLay;
    this.cLay = cLay;
    this.figAuthPrintImg = figAuthPrintImg;
    this.fontSizeImg = fontSizeImg;
    this.fontSizeLay = fontSizeLay;
    this.imBack = imBack;
    this.tgDarkMode = tgDarkMode;
    this.toggleLay = toggleLay;
    this.tvFigAuthTrans = tvFigAuthTrans;
    this.tvFontSize = tvFontSize;
    this.tvWelcome = tvWelcome;
    this.txtAadhaarFigAuth = txtAadhaarFigAuth;
    this.txtEnable = txtEnable;
    this.txtFontSizeMsg = txtFontSizeMsg;
    this.txtStandard = txtStandard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisplaySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisplaySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that suit it; the
    // false keeps inflation from attaching, so attaching happens only in the step below.
    View root = inflater.inflate(R.layout.fragment_display_settings, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent. The root is added before bind runs, so if
      // bind then throws, the root stays in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisplaySettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Each step stores its id before searching, so when a break leaves the block, id names the
    // view that was not found and no later view is looked up.
    missingId: {
      id = R.id.DarkModeLay;
      // findChildViewById searches the views under rootView. A view of another class under this id
      // fails at the assignment with ClassCastException rather than the missing-view message.
      LinearLayoutCompat DarkModeLay = ViewBindings.findChildViewById(rootView, id);
      if (DarkModeLay == null) {
        break missingId;
      }

      // The root itself serves as cLay and is not looked up by id. A root that is not a
      // ConstraintLayout throws ClassCastException here, but only after DarkModeLay was found.
      ConstraintLayout cLay = (ConstraintLayout) rootView;

      id = R.id.figAuthPrintImg;
      AppCompatImageView figAuthPrintImg = ViewBindings.findChildViewById(rootView, id);
      if (figAuthPrintImg == null) {
        break missingId;
      }

      id = R.id.fontSizeImg;
      AppCompatImageView fontSizeImg = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeImg == null) {
        break missingId;
      }

      id = R.id.fontSizeLay;
      LinearLayoutCompat fontSizeLay = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeLay == null) {
        break missingId;
      }

      id = R.id.imBack;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.tgDarkMode;
      ToggleButton tgDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (tgDarkMode == null) {
        break missingId;
      }

      id = R.id.toggleLay;
      LinearLayout toggleLay = ViewBindings.findChildViewById(rootView, id);
      if (toggleLay == null) {
        break missingId;
      }

      id = R.id.tvFigAuthTrans;
      AppCompatTextView tvFigAuthTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvFigAuthTrans == null) {
        break missingId;
      }

      id = R.id.tvFontSize;
      AppCompatTextView tvFontSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSize == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.txtAadhaarFigAuth;
      AppCompatTextView txtAadhaarFigAuth = ViewBindings.findChildViewById(rootView, id);
      if (txtAadhaarFigAuth == null) {
        break missingId;
      }

      id = R.id.txtEnable;
      TextView txtEnable = ViewBindings.findChildViewById(rootView, id);
      if (txtEnable == null) {
        break missingId;
      }

      id = R.id.txtFontSizeMsg;
      TextView txtFontSizeMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtFontSizeMsg == null) {
        break missingId;
      }

      id = R.id.txtStandard;
      TextView txtStandard = ViewBindings.findChildViewById(rootView, id);
      if (txtStandard == null) {
        break missingId;
      }

      return new FragmentDisplaySettingsBinding((ConstraintLayout) rootView, DarkModeLay, cLay,
          figAuthPrintImg, fontSizeImg, fontSizeLay, imBack, tgDarkMode, toggleLay,
          tvFigAuthTrans, tvFontSize, tvWelcome, txtAadhaarFigAuth, txtEnable, txtFontSizeMsg,
          txtStandard);
    }
    // Turns the integer id into its full resource name. For example, if DarkModeLay through
    // toggleLay were found but tvFigAuthTrans was not, id still holds R.id.tvFigAuthTrans, and the
    // message ends in com.evroren.mb:id/tvFigAuthTrans.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate have no checked exception to
    // declare or catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
