/*
 * Binds one row of the filebrowser_list_row layout, a LinearLayout holding an ImageView icon and a
 * TextView rowtext. inflate creates a row, and bind resolves both views or throws naming the first
 * missing id.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class FilebrowserListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView rowtext;

  private FilebrowserListRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView rowtext) {
    this.rootView = rootView;
    this.icon = icon;
    this.rowtext = rowtext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the row gets no layout params from a container; the overload that takes a
   * parent is the one that can supply them.
   */
  @NonNull
  public static FilebrowserListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilebrowserListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filebrowser_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilebrowserListRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // icon is looked up before rowtext, so a row lacking both fails on icon. The break leaves id
    // at that value for the message below.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rowtext;
      TextView rowtext = ViewBindings.findChildViewById(rootView, id);
      if (rowtext == null) {
        break missingId;
      }

      // Casts the given view to LinearLayout, so bind throws ClassCastException for a row whose
      // root is another type.
      return new FilebrowserListRowBinding((LinearLayout) rootView, icon, rowtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
