/*
 * Binds a layout whose ConstraintLayout root holds two RecyclerViews and an included header. The
 * lists are exposed directly and the header through its own LayoutHeaderBinding. bind checks the
 * two lists and the header container by id and then passes the header to LayoutHeaderBinding.bind,
 * so lookups inside the header happen in that class, not here.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class ViewMonthYearPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Neither list gets an adapter here, so the code that owns this view must attach one to each
   * before they show items.
   */
  @NonNull
  public final RecyclerView rvMonths;

  @NonNull
  public final RecyclerView rvYears;

  /**
   * A nested binding rather than a raw view; reach the header's own views through this object.
   */
  @NonNull
  public final LayoutHeaderBinding vgHeader;

  private ViewMonthYearPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMonths, @NonNull RecyclerView rvYears,
      @NonNull LayoutHeaderBinding vgHeader) {
    this.rootView = rootView;
    this.rvMonths = rvMonths;
    this.rvYears = rvYears;
    this.vgHeader = vgHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMonthYearPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMonthYearPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_month_year_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMonthYearPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_months;
      RecyclerView rvMonths = ViewBindings.findChildViewById(rootView, id);
      if (rvMonths == null) {
        break missingId;
      }

      id = R.id.rv_years;
      RecyclerView rvYears = ViewBindings.findChildViewById(rootView, id);
      if (rvYears == null) {
        break missingId;
      }

      id = R.id.vg_header;
      // Fetched as a plain View because only its presence is checked here. Its type and children
      // are left to LayoutHeaderBinding.bind on the next line.
      View vgHeader = ViewBindings.findChildViewById(rootView, id);
      if (vgHeader == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_vgHeader = LayoutHeaderBinding.bind(vgHeader);

      return new ViewMonthYearPickerBinding((ConstraintLayout) rootView, rvMonths, rvYears,
          binding_vgHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
