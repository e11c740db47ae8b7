/*
 * Holds typed references to the four buttons and three text views of the activity_connection
 * layout, whose root must be a LinearLayout. A caller either inflates the layout through one of
 * the inflate overloads or passes an existing root to bind. bind then finds each view by id in
 * declaration order and throws NullPointerException naming the first id it cannot find, so it
 * never returns a half-filled binding.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

/**
 * Fields are final and set only by the private constructor, so every instance comes from bind with
 * all seven views present.
 */
public final class ActivityConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnEnumerate;

  @NonNull
  public final Button btnGrantPermission;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView connectionTitle;

  @NonNull
  public final TextView textViewSerialNumber;

  @NonNull
  public final TextView textViewSerialNumberTitle;

  private ActivityConnectionBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnEnumerate, @NonNull Button btnGrantPermission, @NonNull Button btnOk,
      @NonNull TextView connectionTitle, @NonNull TextView textViewSerialNumber,
      @NonNull TextView textViewSerialNumberTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEnumerate = btnEnumerate;
    this.btnGrantPermission = btnGrantPermission;
    this.btnOk = btnOk;
    this.connectionTitle = connectionTitle;
    this.textViewSerialNumber = textViewSerialNumber;
    this.textViewSerialNumberTitle = textViewSerialNumberTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lends layout parameters to the root, but the root is attached only through the
   * explicit addView below, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Layout ids use underscores while the fields use camel case; for example, btn_grantPermission
    // fills btnGrantPermission. The id variable holds the layout id, so the error reports the
    // layout's name for the missing view.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_enumerate;
      Button btnEnumerate = ViewBindings.findChildViewById(rootView, id);
      if (btnEnumerate == null) {
        break missingId;
      }

      id = R.id.btn_grantPermission;
      Button btnGrantPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnGrantPermission == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.connection_title;
      TextView connectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (connectionTitle == null) {
        break missingId;
      }

      id = R.id.textView_serialNumber;
      TextView textViewSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewSerialNumber == null) {
        break missingId;
      }

      id = R.id.textView_serialNumber_title;
      TextView textViewSerialNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSerialNumberTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. Casting rootView to LinearLayout throws
      // ClassCastException for any other root type.
      return new ActivityConnectionBinding((LinearLayout) rootView, btnCancel, btnEnumerate,
          btnGrantPermission, btnOk, connectionTitle, textViewSerialNumber,
          textViewSerialNumberTitle);
    }
    // The resource name is looked up only on failure, so a successful bind does no name lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
