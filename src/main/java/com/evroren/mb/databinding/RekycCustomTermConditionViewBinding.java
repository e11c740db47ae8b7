/*
 * Binds the rekyc_custom_term_condition_view layout, a LinearLayoutCompat root holding a checkbox
 * and a text view, to typed fields. inflate builds the view tree and hands its root to bind. bind
 * looks up both children by id and throws a NullPointerException naming whichever is absent.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class RekycCustomTermConditionViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatCheckBox cbIagree;

    @NonNull
    public final AppCompatTextView tvIagree;

    /**
     * Only bind calls this, once both views are known to be non-null.
     */
    private RekycCustomTermConditionViewBinding(@NonNull LinearLayoutCompat rootView,
        @NonNull AppCompatCheckBox cbIagree, @NonNull AppCompatTextView tvIagree) {
        this.rootView = rootView;
        this.cbIagree = cbIagree;
        this.tvIagree = tvIagree;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static RekycCustomTermConditionViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RekycCustomTermConditionViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams only; attachToRoot stays false, so the returned root is
        // the layout's own root, which bind expects.
        View root = inflater.inflate(R.layout.rekyc_custom_term_condition_view, parent, false);
        // A true flag with a null parent reaches addView on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RekycCustomTermConditionViewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out with its id.
        int id;
        missingId: {
            // cbIagree is checked first, so if both views are missing, the message names cbIagree.
            id = R.id.cbIagree;
            AppCompatCheckBox cbIagree = ViewBindings.findChildViewById(rootView, id);
            if (cbIagree == null) {
                break missingId;
            }

            id = R.id.tvIagree;
            AppCompatTextView tvIagree = ViewBindings.findChildViewById(rootView, id);
            if (tvIagree == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a root of another type
            // throws ClassCastException rather than the missing-view error.
            return new RekycCustomTermConditionViewBinding((LinearLayoutCompat) rootView, cbIagree,
                tvIagree);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
