/*
 * Binds the rekyc_custom_stepview layout to typed fields, so callers reach its views without their
 * own id lookups. Either inflate overload turns the layout resource into a view tree and passes
 * its root to bind. bind resolves thirteen children by id and throws a NullPointerException naming
 * the first one it cannot find. bind can also wrap a tree inflated elsewhere. Every field is final
 * and set once in the private constructor, so each binding stays tied to one view tree.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class RekycCustomStepviewBinding implements ViewBinding {
    /**
     * Same object as stepView, because bind casts the root to fill both; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout addressView;

    @NonNull
    public final ConstraintLayout customerView;

    /**
     * Not a child lookup: bind assigns the root view itself here, so stepView and getRoot() are
     * the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout stepView;

    @NonNull
    public final AppCompatImageView imgAddress;

    @NonNull
    public final AppCompatImageView imgUpload;

    @NonNull
    public final AppCompatImageView imgUser;

    /**
     * The four line views are typed only as View, so any view class in the layout satisfies them.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line11;

    @NonNull
    public final View line2;

    @NonNull
    public final View line22;

    @NonNull
    public final AppCompatTextView tvAddress;

    @NonNull
    public final AppCompatTextView tvCustomer;

    @NonNull
    public final AppCompatTextView tvUpload;

    @NonNull
    public final ConstraintLayout uploadView;

    /**
     * Private, so instances come only from bind, after every view has been checked non-null. The
     * argument order in bind must match this list exactly: many parameters share a type, so a
     * swapped pair, such as line1 with line11, would compile and bind the wrong views.
     */
    private RekycCustomStepviewBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout addressView, @NonNull ConstraintLayout customerView,
        @NonNull AppCompatImageView imgAddress, @NonNull AppCompatImageView imgUpload,
        @NonNull AppCompatImageView imgUser, @NonNull View line1, @NonNull View line11,
        @NonNull View line2, @NonNull View line22, @NonNull ConstraintLayout stepView,
        @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvCustomer,
        @NonNull AppCompatTextView tvUpload, @NonNull ConstraintLayout uploadView) {
        this.rootView = rootView;
        this.addressView = addressView;
        this.customerView = customerView;
        this.imgAddress = imgAddress;
        this.imgUpload = imgUpload;
        this.imgUser = imgUser;
        this.line1 = line1;
        this.line11 = line11;
        this.line2 = line2;
        this.line22 = line22;
        this.stepView = stepView;
        this.tvAddress = tvAddress;
        this.tvCustomer = tvCustomer;
        this.tvUpload = tvUpload;
        this.uploadView = uploadView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RekycCustomStepviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_width and layout_height attributes get no
        // LayoutParams from a container until the caller adds the root somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RekycCustomStepviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent is passed only so the inflater can build
        // the root's LayoutParams from it. With attachToRoot true, inflate would return the parent
        // instead, and bind would then cast the parent rather than the layout root.
        View root = inflater.inflate(R.layout.rekyc_custom_stepview, parent, false);
        // Attaching needs a non-null parent, because addView is called on parent directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RekycCustomStepviewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.addressView;
            ConstraintLayout addressView = ViewBindings.findChildViewById(rootView, id);
            if (addressView == null) {
                break missingId;
            }

            id = R.id.customerView;
            ConstraintLayout customerView = ViewBindings.findChildViewById(rootView, id);
            if (customerView == null) {
                break missingId;
            }

            id = R.id.imgAddress;
            AppCompatImageView imgAddress = ViewBindings.findChildViewById(rootView, id);
            if (imgAddress == null) {
                break missingId;
            }

            // Lookups run in this fixed order, so only one name is reported. If imgUpload and
            // tvUpload are both absent, id holds R.id.imgUpload at the break, and the message
            // names imgUpload.
            id = R.id.imgUpload;
            AppCompatImageView imgUpload = ViewBindings.findChildViewById(rootView, id);
            if (imgUpload == null) {
                break missingId;
            }

            id = R.id.imgUser;
            AppCompatImageView imgUser = ViewBindings.findChildViewById(rootView, id);
            if (imgUser == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line11;
            View line11 = ViewBindings.findChildViewById(rootView, id);
            if (line11 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line22;
            View line22 = ViewBindings.findChildViewById(rootView, id);
            if (line22 == null) {
                break missingId;
            }

            // Casting here throws ClassCastException if the root is not a ConstraintLayout. That
            // happens only once the nine earlier lookups have succeeded, so a missing earlier
            // child is reported first.
            ConstraintLayout stepView = (ConstraintLayout) rootView;

            id = R.id.tvAddress;
            AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvCustomer;
            AppCompatTextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomer == null) {
                break missingId;
            }

            id = R.id.tvUpload;
            AppCompatTextView tvUpload = ViewBindings.findChildViewById(rootView, id);
            if (tvUpload == null) {
                break missingId;
            }

            id = R.id.uploadView;
            ConstraintLayout uploadView = ViewBindings.findChildViewById(rootView, id);
            if (uploadView == null) {
                break missingId;
            }

            return new RekycCustomStepviewBinding((ConstraintLayout) rootView, addressView,
                customerView, imgAddress, imgUpload, imgUser, line1, line11, line2, line22,
                stepView, tvAddress, tvCustomer, tvUpload, uploadView);
        }
        // getResourceName turns the int id back into its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a layout missing a required id as a NullPointerException, not a custom type,
        // with the resolved resource name appended.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
