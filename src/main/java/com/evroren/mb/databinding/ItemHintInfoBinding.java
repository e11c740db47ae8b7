/*
 * Wraps the item_hint_info layout, whose root is itself a single AppCompatTextView, so that view
 * is reached through typed fields rather than lookups. Both inflate overloads end in bind, which
 * only casts the root, so rootView and tvDateSel are one object.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.evroren.mb.R;

public final class ItemHintInfoBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView tvDateSel;

    private ItemHintInfoBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView tvDateSel) {
        this.rootView = rootView;
        this.tvDateSel = tvDateSel;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHintInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHintInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens below, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_hint_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHintInfoBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed here, and a root of another type throws ClassCastException.
        AppCompatTextView tvDateSel = (AppCompatTextView) rootView;

        return new ItemHintInfoBinding((AppCompatTextView) rootView, tvDateSel);
    }
}
