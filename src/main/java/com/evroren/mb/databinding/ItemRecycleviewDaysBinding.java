/*
 * Gives typed access to the item_recycleview_days layout: a CardView root and the RecyclerView
 * with id listText inside it. Callers either inflate a new tree or pass an existing one to bind,
 * which verifies the RecyclerView is present before building a binding whose fields are final.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class ItemRecycleviewDaysBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView listText;

  private ItemRecycleviewDaysBinding(@NonNull CardView rootView,
      @NonNull RecyclerView listText) {
    this.rootView = rootView;
    this.listText = listText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleviewDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // With this overload the parent is null, so the root is inflated without a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleviewDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycleview_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleviewDaysBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.listText;
      // A null here is the only failure bind reports itself; the casts can still throw
      // ClassCastException if the layout's view types differ.
      RecyclerView listText = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listText == null) {
        break missingId;
      }

      return new ItemRecycleviewDaysBinding((CardView) rootView, listText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
