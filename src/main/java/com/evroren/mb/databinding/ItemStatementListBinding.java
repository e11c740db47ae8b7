/*
 * Binds the item_statement_list layout, a CardView holding four AppCompatTextViews with ids
 * tvDescription, tvDr, tvPostingDate and tvValue, to public fields. inflate builds the tree and
 * hands it to bind, which resolves the four text views in that order and builds the binding only
 * when all are found. If any is missing, bind throws a NullPointerException naming the first
 * missing id.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class ItemStatementListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDr;

  @NonNull
  public final AppCompatTextView tvPostingDate;

  @NonNull
  public final AppCompatTextView tvValue;

  private ItemStatementListBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvDr,
      @NonNull AppCompatTextView tvPostingDate, @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvDr = tvDr;
    this.tvPostingDate = tvPostingDate;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it after
    // inflating.
    View root = inflater.inflate(R.layout.item_statement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatementListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and its id is reported.
    int id;
    // Each lookup overwrites id before searching, so at a break it holds the missing view's id;
    // with tvDr and tvValue both absent, for example, the error names tvDr only.
    missingId: {
      id = R.id.tvDescription;
      AppCompatTextView tvDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDr;
      AppCompatTextView tvDr = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDr == null) {
        break missingId;
      }

      id = R.id.tvPostingDate;
      AppCompatTextView tvPostingDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPostingDate == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The CardView cast runs last, after all lookups succeed, and throws ClassCastException if
      // the root has another type.
      return new ItemStatementListBinding((CardView) rootView, tvDescription, tvDr, tvPostingDate,
          tvValue);
    }
    // getResourceName yields the package:type/name string that ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
