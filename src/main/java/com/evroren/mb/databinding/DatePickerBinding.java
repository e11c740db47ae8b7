/*
 * Wraps a layout whose root view is itself a DatePicker, exposing it both as the root and as the
 * datepicker field. inflate builds the view and hands it to bind, which does the cast.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evroren.mb.R;

public final class DatePickerBinding implements ViewBinding {
  @NonNull
  private final DatePicker rootView;

  @NonNull
  public final DatePicker datepicker;

  private DatePickerBinding(@NonNull DatePicker rootView, @NonNull DatePicker datepicker) {
    this.rootView = rootView;
    this.datepicker = datepicker;
  }

  @Override
  @NonNull
  public DatePicker getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout parameters without attaching. Attachment
    // happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root itself is cast, and a root of another type throws
    // ClassCastException.
    DatePicker datepicker = (DatePicker) rootView;

    return new DatePickerBinding((DatePicker) rootView, datepicker);
  }
}
