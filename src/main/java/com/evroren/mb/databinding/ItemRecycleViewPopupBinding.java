/*
 * Wraps the item_recycle_view_popup layout, a CardView root with one RecyclerView under id
 * listText. The inflate overloads produce the tree and delegate to bind, so all three entry points
 * share one validation path that yields either a complete binding or a NullPointerException.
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

public final class ItemRecycleViewPopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView listText;

  private ItemRecycleViewPopupBinding(@NonNull CardView rootView,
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
  public static ItemRecycleViewPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleViewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; the view joins it only if attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycle_view_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleViewPopupBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.listText;
      // A view found under this id must be a RecyclerView, or the cast throws ClassCastException
      // instead of the missing-id error.
      RecyclerView listText = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listText == null) {
        break missingId;
      }

      return new ItemRecycleViewPopupBinding((CardView) rootView, listText);
    }
    // Only reached via the break above, with id still holding R.id.listText, so the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
