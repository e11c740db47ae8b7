/*
 * Binds the rekyc_dialog_fragment_select_galary layout, with a CoordinatorLayout root, to typed
 * fields for its camera and gallery choices, logo and text. inflate turns the resource into a view
 * tree and passes the root to bind. bind resolves nine children by id and fails on the first
 * missing one with a NullPointerException naming it. Fields are final and set once in the private
 * constructor.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class RekycDialogFragmentSelectGalaryBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppCompatImageView imCamera;

    @NonNull
    public final AppCompatImageView imGallery;

    @NonNull
    public final AppCompatImageView imlogo;

    @NonNull
    public final ConstraintLayout layCamera;

    @NonNull
    public final ConstraintLayout layGallery;

    /**
     * Typed as FrameLayout, so the layout must give scTop that class or a subclass.
     */
    @NonNull
    public final FrameLayout scTop;

    @NonNull
    public final LinearLayoutCompat toplin;

    @NonNull
    public final AppCompatTextView tvSubMessage;

    @NonNull
    public final AppCompatTextView tvWelcome;

    /**
     * Only bind calls this, after every lookup has returned non-null. imCamera, imGallery and
     * imlogo share a type, as do layCamera and layGallery, so argument order in bind must match
     * this list.
     */
    private RekycDialogFragmentSelectGalaryBinding(@NonNull CoordinatorLayout rootView,
        @NonNull AppCompatImageView imCamera, @NonNull AppCompatImageView imGallery,
        @NonNull AppCompatImageView imlogo, @NonNull ConstraintLayout layCamera,
        @NonNull ConstraintLayout layGallery, @NonNull FrameLayout scTop,
        @NonNull LinearLayoutCompat toplin, @NonNull AppCompatTextView tvSubMessage,
        @NonNull AppCompatTextView tvWelcome) {
        this.rootView = rootView;
        this.imCamera = imCamera;
        this.imGallery = imGallery;
        this.imlogo = imlogo;
        this.layCamera = layCamera;
        this.layGallery = layGallery;
        this.scTop = scTop;
        this.toplin = toplin;
        this.tvSubMessage = tvSubMessage;
        this.tvWelcome = tvWelcome;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RekycDialogFragmentSelectGalaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without container LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RekycDialogFragmentSelectGalaryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only helps build LayoutParams; attachToRoot stays false so bind always gets
        // the layout root.
        View root = inflater.inflate(R.layout.rekyc_dialog_fragment_select_galary, parent, false);
        // Attaching requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RekycDialogFragmentSelectGalaryBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out with its id.
        int id;
        missingId: {
            // imCamera is tried first; if several views are missing, only the earliest in this
            // order is named.
            id = R.id.imCamera;
            AppCompatImageView imCamera = ViewBindings.findChildViewById(rootView, id);
            if (imCamera == null) {
                break missingId;
            }

            id = R.id.imGallery;
            AppCompatImageView imGallery = ViewBindings.findChildViewById(rootView, id);
            if (imGallery == null) {
                break missingId;
            }

            id = R.id.imlogo;
            AppCompatImageView imlogo = ViewBindings.findChildViewById(rootView, id);
            if (imlogo == null) {
                break missingId;
            }

            id = R.id.layCamera;
            ConstraintLayout layCamera = ViewBindings.findChildViewById(rootView, id);
            if (layCamera == null) {
                break missingId;
            }

            id = R.id.layGallery;
            ConstraintLayout layGallery = ViewBindings.findChildViewById(rootView, id);
            if (layGallery == null) {
                break missingId;
            }

            id = R.id.scTop;
            // findChildViewById returns whatever type the variable declares, so if the layout
            // gives scTop an unrelated class, this assignment throws ClassCastException rather
            // than reaching the missing-view error.
            FrameLayout scTop = ViewBindings.findChildViewById(rootView, id);
            if (scTop == null) {
                break missingId;
            }

            id = R.id.toplin;
            LinearLayoutCompat toplin = ViewBindings.findChildViewById(rootView, id);
            if (toplin == null) {
                break missingId;
            }

            id = R.id.tvSubMessage;
            AppCompatTextView tvSubMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvSubMessage == null) {
                break missingId;
            }

            id = R.id.tvWelcome;
            AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcome == null) {
                break missingId;
            }

            // The root is cast only after all nine children are found. A root that is not a
            // CoordinatorLayout then throws ClassCastException.
            return new RekycDialogFragmentSelectGalaryBinding((CoordinatorLayout) rootView,
                imCamera, imGallery, imlogo, layCamera, layGallery, scTop, toplin, tvSubMessage,
                tvWelcome);
        }
        // Converts the int id held when the block was left into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
