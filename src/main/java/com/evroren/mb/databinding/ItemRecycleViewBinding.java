/*
 * Binds the item_recycle_view layout, a CardView containing a RecyclerView, to typed fields.
 * inflate creates the tree and calls bind; bind finds the RecyclerView by the listText id and
 * either returns the binding or throws naming the missing id. The root and the list are the only
 * views kept.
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

public final class ItemRecycleViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView listText;

  private ItemRecycleViewBinding(@NonNull CardView rootView, @NonNull RecyclerView listText) {
    this.rootView = rootView;
    this.listText = listText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.listText;
      // The lookup searches below rootView; if no view carries this id the result is null and
      // control jumps past the return to the error path.
      RecyclerView listText = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listText == null) {
        break missingId;
      }

      // The CardView cast happens only after the child is found, so a missing list is reported
      // before a wrong root type would be.
      return new ItemRecycleViewBinding((CardView) rootView, listText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
