/*
 * Binds the rekyc_custom_upload_image layout to typed fields for its image, PDF, zoom, clear and
 * camera views. The inflate overloads build the view tree and pass its root to bind. bind resolves
 * twelve children by id and throws a NullPointerException naming the first one absent. The root
 * itself fills uploadView, so that field and getRoot() return one object. All fields are final and
 * set once in the private constructor.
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

public final class RekycCustomUploadImageBinding implements ViewBinding {
    /**
     * Also stored as uploadView; both refer to the inflated root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView crossImg;

    @NonNull
    public final AppCompatImageView crossImgPdf;

    /**
     * Declared in a different position from its constructor parameter, which comes sixth; only the
     * constructor's parameter order matters when creating an instance.
     */
    @NonNull
    public final ConstraintLayout layFirst;

    @NonNull
    public final AppCompatImageView imZoom;

    @NonNull
    public final AppCompatImageView imZoomPdf;

    @NonNull
    public final AppCompatImageView imgCamera;

    @NonNull
    public final AppCompatImageView selImage;

    @NonNull
    public final AppCompatImageView selImagePdf;

    @NonNull
    public final ConstraintLayout selectImageView;

    @NonNull
    public final ConstraintLayout selectImageViewPdf;

    @NonNull
    public final ConstraintLayout selectView;

    @NonNull
    public final AppCompatTextView tvImageTypeName;

    /**
     * Not looked up by id: bind fills it with the root itself, so it is not a distinct child view.
     */
    @NonNull
    public final ConstraintLayout uploadView;

    /**
     * Most parameters are AppCompatImageView or ConstraintLayout, so the argument order in bind
     * must follow this list exactly. For example, swapping selImage and selImagePdf there would
     * still compile but bind each field to the other view.
     */
    private RekycCustomUploadImageBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView crossImg, @NonNull AppCompatImageView crossImgPdf,
        @NonNull AppCompatImageView imZoom, @NonNull AppCompatImageView imZoomPdf,
        @NonNull AppCompatImageView imgCamera, @NonNull ConstraintLayout layFirst,
        @NonNull AppCompatImageView selImage, @NonNull AppCompatImageView selImagePdf,
        @NonNull ConstraintLayout selectImageView, @NonNull ConstraintLayout selectImageViewPdf,
        @NonNull ConstraintLayout selectView, @NonNull AppCompatTextView tvImageTypeName,
        @NonNull ConstraintLayout uploadView) {
        this.rootView = rootView;
        this.crossImg = crossImg;
        this.crossImgPdf = crossImgPdf;
        this.imZoom = imZoom;
        this.imZoomPdf = imZoomPdf;
        this.imgCamera = imgCamera;
        this.selImage = selImage;
        this.selImagePdf = selImagePdf;
        this.selectImageView = selectImageView;
        this.selectImageViewPdf = selectImageViewPdf;
        this.layFirst = layFirst;
        this.selectView = selectView;
        this.uploadView = uploadView;
        this.tvImageTypeName = tvImageTypeName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RekycCustomUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no LayoutParams from a container until the caller adds
        // it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RekycCustomUploadImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so inflate returns the layout root, not the parent. The
        // parent only shapes the root's LayoutParams.
        View root = inflater.inflate(R.layout.rekyc_custom_upload_image, parent, false);
        // parent must be non-null when attaching, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RekycCustomUploadImageBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out with its id.
        int id;
        missingId: {
            // Lookup order decides which id is reported. If crossImg and selImage are both absent,
            // the break happens at crossImg, so only crossImg appears in the message.
            id = R.id.crossImg;
            AppCompatImageView crossImg = ViewBindings.findChildViewById(rootView, id);
            if (crossImg == null) {
                break missingId;
            }

            id = R.id.crossImgPdf;
            AppCompatImageView crossImgPdf = ViewBindings.findChildViewById(rootView, id);
            if (crossImgPdf == null) {
                break missingId;
            }

            id = R.id.imZoom;
            AppCompatImageView imZoom = ViewBindings.findChildViewById(rootView, id);
            if (imZoom == null) {
                break missingId;
            }

            id = R.id.imZoomPdf;
            AppCompatImageView imZoomPdf = ViewBindings.findChildViewById(rootView, id);
            if (imZoomPdf == null) {
                break missingId;
            }

            id = R.id.imgCamera;
            AppCompatImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
            if (imgCamera == null) {
                break missingId;
            }

            id = R.id.layFirst;
            ConstraintLayout layFirst = ViewBindings.findChildViewById(rootView, id);
            if (layFirst == null) {
                break missingId;
            }

            id = R.id.selImage;
            AppCompatImageView selImage = ViewBindings.findChildViewById(rootView, id);
            if (selImage == null) {
                break missingId;
            }

            id = R.id.selImagePdf;
            AppCompatImageView selImagePdf = ViewBindings.findChildViewById(rootView, id);
            if (selImagePdf == null) {
                break missingId;
            }

            id = R.id.selectImageView;
            ConstraintLayout selectImageView = ViewBindings.findChildViewById(rootView, id);
            if (selectImageView == null) {
                break missingId;
            }

            id = R.id.selectImageViewPdf;
            ConstraintLayout selectImageViewPdf = ViewBindings.findChildViewById(rootView, id);
            if (selectImageViewPdf == null) {
                break missingId;
            }

            id = R.id.selectView;
            ConstraintLayout selectView = ViewBindings.findChildViewById(rootView, id);
            if (selectView == null) {
                break missingId;
            }

            id = R.id.tvImageTypeName;
            AppCompatTextView tvImageTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvImageTypeName == null) {
                break missingId;
            }

            // Cast after all twelve lookups succeed, so a root that is not a ConstraintLayout
            // throws ClassCastException only when every child is present.
            ConstraintLayout uploadView = (ConstraintLayout) rootView;

            // The same root object is passed twice, once as the root and once as uploadView.
            return new RekycCustomUploadImageBinding((ConstraintLayout) rootView, crossImg,
                crossImgPdf, imZoom, imZoomPdf, imgCamera, layFirst, selImage, selImagePdf,
                selectImageView, selectImageViewPdf, selectView, tvImageTypeName, uploadView);
        }
        // Converts the failed int id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Carries the resolved name in a NullPointerException so a layout lacking an expected id
        // is identified.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
