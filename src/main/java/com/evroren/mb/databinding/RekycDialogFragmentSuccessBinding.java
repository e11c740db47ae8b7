/*
 * Binds the rekyc_dialog_fragment_success layout, with a CoordinatorLayout root, to typed fields
 * for its home button, close and cross images, icon, containers and message text. inflate builds
 * the view tree and passes its root to bind. bind resolves seven children by id and throws a
 * NullPointerException naming the first one absent. Fields are final and set once in the private
 * constructor.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class RekycDialogFragmentSuccessBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppCompatButton btnHome;

    @NonNull
    public final AppCompatImageView imClose;

    @NonNull
    public final AppCompatImageView imCross;

    @NonNull
    public final AppCompatImageView imIcon;

    @NonNull
    public final ConstraintLayout topLaySuccess;

    @NonNull
    public final LinearLayoutCompat toplin;

    @NonNull
    public final AppCompatTextView tvMessage;

    /**
     * Private, so instances come only from bind with every view non-null. imClose, imCross and
     * imIcon share a type, so their order in bind's call must match this list or the fields would
     * point at the wrong images.
     */
    private RekycDialogFragmentSuccessBinding(@NonNull CoordinatorLayout rootView,
        @NonNull AppCompatButton btnHome, @NonNull AppCompatImageView imClose,
        @NonNull AppCompatImageView imCross, @NonNull AppCompatImageView imIcon,
        @NonNull ConstraintLayout topLaySuccess, @NonNull LinearLayoutCompat toplin,
        @NonNull AppCompatTextView tvMessage) {
        this.rootView = rootView;
        this.btnHome = btnHome;
        this.imClose = imClose;
        this.imCross = imCross;
        this.imIcon = imIcon;
        this.topLaySuccess = topLaySuccess;
        this.toplin = toplin;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RekycDialogFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned detached and without LayoutParams from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RekycDialogFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns this layout's root rather than the parent,
        // which is what bind casts.
        View root = inflater.inflate(R.layout.rekyc_dialog_fragment_success, parent, false);
        // A true flag with a null parent reaches addView on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RekycDialogFragmentSuccessBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out with its id.
        int id;
        missingId: {
            // Lookups run in this order. If btnHome and tvMessage are both absent, id still holds
            // R.id.btnHome at the break, so only btnHome is reported.
            id = R.id.btnHome;
            AppCompatButton btnHome = ViewBindings.findChildViewById(rootView, id);
            if (btnHome == null) {
                break missingId;
            }

            id = R.id.imClose;
            AppCompatImageView imClose = ViewBindings.findChildViewById(rootView, id);
            if (imClose == null) {
                break missingId;
            }

            id = R.id.imCross;
            AppCompatImageView imCross = ViewBindings.findChildViewById(rootView, id);
            if (imCross == null) {
                break missingId;
            }

            id = R.id.imIcon;
            AppCompatImageView imIcon = ViewBindings.findChildViewById(rootView, id);
            if (imIcon == null) {
                break missingId;
            }

            id = R.id.topLaySuccess;
            ConstraintLayout topLaySuccess = ViewBindings.findChildViewById(rootView, id);
            if (topLaySuccess == null) {
                break missingId;
            }

            // The id is looked up only within this root's descendants, so views with the same id
            // in other view trees are not matched.
            id = R.id.toplin;
            LinearLayoutCompat toplin = ViewBindings.findChildViewById(rootView, id);
            if (toplin == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            // The cast happens only after all seven children are found, so a root of another type
            // throws ClassCastException instead of the missing-view error.
            return new RekycDialogFragmentSuccessBinding((CoordinatorLayout) rootView, btnHome,
                imClose, imCross, imIcon, topLaySuccess, toplin, tvMessage);
        }
        // Turns the id left in id by the failed lookup into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view as a NullPointerException whose message ends with that resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
