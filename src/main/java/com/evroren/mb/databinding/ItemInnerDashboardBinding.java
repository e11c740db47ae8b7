/*
 * Binds the item_inner_dashboard layout, which has a RelativeLayout root and four required
 * children, holding each child in a public final field. Both inflate overloads end in bind, so
 * every binding that is returned has found all four views. A missing child stops construction with
 * a NullPointerException that names its id.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class ItemInnerDashboardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Set once by bind and never null, because bind returns only after each of the four lookups
     * succeeds.
     */
    @NonNull
    public final AppCompatImageView imIcone;

    @NonNull
    public final AppCompatImageView imNew;

    @NonNull
    public final LinearLayoutCompat layMenu;

    @NonNull
    public final AppCompatTextView tvItemName;

    private ItemInnerDashboardBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView imIcone, @NonNull AppCompatImageView imNew,
            @NonNull LinearLayoutCompat layMenu, @NonNull AppCompatTextView tvItemName) {
        this.rootView = rootView;
        this.imIcone = imIcone;
        this.imNew = imNew;
        this.layMenu = layMenu;
        this.tvItemName = tvItemName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInnerDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInnerDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params here; attaching happens after inflating, and it
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_inner_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInnerDashboardBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // The labeled block lets any failed lookup jump straight to the error code below with id
        // still holding the failing id; for example, a missing im_new leaves id equal to
        // R.id.im_new.
        missingId: {
            id = R.id.im_icone;
            AppCompatImageView imIcone = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imIcone == null) {
                break missingId;
            }

            id = R.id.im_new;
            AppCompatImageView imNew = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imNew == null) {
                break missingId;
            }

            id = R.id.layMenu;
            LinearLayoutCompat layMenu = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (layMenu == null) {
                break missingId;
            }

            id = R.id.tvItemName;
            AppCompatTextView tvItemName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            // The root cast comes last, after all lookups, so a root that is not a RelativeLayout
            // throws ClassCastException instead of the missing-view error.
            return new ItemInnerDashboardBinding((RelativeLayout) rootView, imIcone, imNew,
                    layMenu, tvItemName);
        }
        // Reached only through a break; getResourceName turns the numeric id into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
