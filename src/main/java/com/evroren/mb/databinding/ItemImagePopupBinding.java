/*
 * Binds the item_image_popup layout, whose root is a CardView, and exposes only that root; no
 * child views are looked up. Both inflate overloads end in bind, which rejects null and casts the
 * root.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evroren.mb.R;

public final class ItemImagePopupBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    private ItemImagePopupBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImagePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImagePopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; the view is added below instead, so a
        // true flag requires a non-null parent.
        View root = inflater.inflate(R.layout.item_image_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImagePopupBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a CardView throws ClassCastException here.
        return new ItemImagePopupBinding((CardView) rootView);
    }
}
