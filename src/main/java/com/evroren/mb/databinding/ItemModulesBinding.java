/*
 * Binds the item_modules layout, which has a LinearLayoutCompat root and 36 required descendants,
 * each held in a public final field. Those descendants are three CardViews, nine
 * ConstraintLayouts, nine image views, nine text views and six plain Views. Both inflate overloads
 * inflate the layout and hand its root to bind, which looks up every child by id in a fixed order
 * and builds the binding only when all are found. The first id that cannot be found ends bind with
 * a NullPointerException that names it, so a returned binding never has a null field.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class ItemModulesBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; bind casts it only after all 36 child lookups have
     * succeeded.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * cLay, cardLay and layC are the three CardViews; layC is declared among the ConstraintLayouts
     * but is still a CardView, so its type here must match the layout or bind throws
     * ClassCastException.
     */
    @NonNull
    public final CardView cLay;

    @NonNull
    public final CardView cardLay;

    /**
     * The nine image views share their suffixes with the nine ConstraintLayouts and nine text
     * views (BillPay, CardService, CardServices, DepositsOd, DepositsOdm, FundTrans, Mutual,
     * OtherService, OtherServices); each field is still filled from its own id, not matched by
     * suffix.
     */
    @NonNull
    public final AppCompatImageView imgBillPay;

    @NonNull
    public final AppCompatImageView imgCardService;

    @NonNull
    public final AppCompatImageView imgCardServices;

    @NonNull
    public final AppCompatImageView imgDepositsOd;

    @NonNull
    public final AppCompatImageView imgDepositsOdm;

    @NonNull
    public final AppCompatImageView imgFundTrans;

    @NonNull
    public final AppCompatImageView imgMutual;

    @NonNull
    public final AppCompatImageView imgOtherService;

    @NonNull
    public final AppCompatImageView imgOtherServices;

    /**
     * The binding does not tie a ConstraintLayout to the image and text view that share its
     * suffix; each is found on its own, searching from rootView.
     */
    @NonNull
    public final ConstraintLayout layBillPay;

    @NonNull
    public final CardView layC;

    @NonNull
    public final ConstraintLayout layCardService;

    @NonNull
    public final ConstraintLayout layCardServices;

    @NonNull
    public final ConstraintLayout layDepositsOd;

    @NonNull
    public final ConstraintLayout layDepositsOdm;

    @NonNull
    public final ConstraintLayout layFundTrans;

    @NonNull
    public final ConstraintLayout layMutual;

    @NonNull
    public final ConstraintLayout layOtherService;

    @NonNull
    public final ConstraintLayout layOtherServices;

    /**
     * Typed as AppCompatTextView, so if the layout declares another class under one of these ids,
     * the cast in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView tvBillPay;

    @NonNull
    public final AppCompatTextView tvCardService;

    @NonNull
    public final AppCompatTextView tvCardServices;

    @NonNull
    public final AppCompatTextView tvDepositsOd;

    @NonNull
    public final AppCompatTextView tvDepositsOdm;

    @NonNull
    public final AppCompatTextView tvFundTrans;

    @NonNull
    public final AppCompatTextView tvMutual;

    @NonNull
    public final AppCompatTextView tvOtherService;

    @NonNull
    public final AppCompatTextView tvOtherServices;

    /**
     * The six plain Views are never cast, so any view class under these ids is accepted; only
     * their absence can make bind fail.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @NonNull
    public final View view5;

    @NonNull
    public final View view6;

    private ItemModulesBinding(@NonNull LinearLayoutCompat rootView, @NonNull CardView cLay,
            @NonNull CardView cardLay, @NonNull AppCompatImageView imgBillPay,
            @NonNull AppCompatImageView imgCardService, @NonNull AppCompatImageView imgCardServices,
            @NonNull AppCompatImageView imgDepositsOd, @NonNull AppCompatImageView imgDepositsOdm,
            @NonNull AppCompatImageView imgFundTrans, @NonNull AppCompatImageView imgMutual,
            @NonNull AppCompatImageView imgOtherService,
            @NonNull AppCompatImageView imgOtherServices,
            @NonNull ConstraintLayout layBillPay, @NonNull CardView layC,
            @NonNull ConstraintLayout layCardService,
            @NonNull ConstraintLayout layCardServices, @NonNull ConstraintLayout layDepositsOd,
            @NonNull ConstraintLayout layDepositsOdm, @NonNull ConstraintLayout layFundTrans,
            @NonNull ConstraintLayout layMutual, @NonNull ConstraintLayout layOtherService,
            @NonNull ConstraintLayout layOtherServices, @NonNull AppCompatTextView tvBillPay,
            @NonNull AppCompatTextView tvCardService, @NonNull AppCompatTextView tvCardServices,
            @NonNull AppCompatTextView tvDepositsOd, @NonNull AppCompatTextView tvDepositsOdm,
            @NonNull AppCompatTextView tvFundTrans, @NonNull AppCompatTextView tvMutual,
            @NonNull AppCompatTextView tvOtherService,
            @NonNull AppCompatTextView tvOtherServices, @NonNull View view, @NonNull View view2,
            @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull View view6) {
        // Plain assignments only; the constructor does no checks of its own and relies on bind for
        // them.
        this.rootView = rootView;
        this.cLay = cLay;
        this.cardLay = cardLay;
        this.imgBillPay = imgBillPay;
        this.imgCardService = imgCardService;
        this.imgCardServices = imgCardServices;
        this.imgDepositsOd = imgDepositsOd;
        this.imgDepositsOdm = imgDepositsOdm;
        this.imgFundTrans = imgFundTrans;
        this.imgMutual = imgMutual;
        this.imgOtherService = imgOtherService;
        this.imgOtherServices = imgOtherServices;
        this.layBillPay = layBillPay;
        this.layC = layC;
        this.layCardService = layCardService;
        this.layCardServices = layCardServices;
        this.layDepositsOd = layDepositsOd;
        this.layDepositsOdm = layDepositsOdm;
        this.layFundTrans = layFundTrans;
        this.layMutual = layMutual;
        this.layOtherService = layOtherService;
        this.layOtherServices = layOtherServices;
        this.tvBillPay = tvBillPay;
        this.tvCardService = tvCardService;
        this.tvCardServices = tvCardServices;
        this.tvDepositsOd = tvDepositsOd;
        this.tvDepositsOdm = tvDepositsOdm;
        this.tvFundTrans = tvFundTrans;
        this.tvMutual = tvMutual;
        this.tvOtherService = tvOtherService;
        this.tvOtherServices = tvOtherServices;
        this.view = view;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
    }

    /**
     * A covariant override of ViewBinding.getRoot, so callers get the LinearLayoutCompat type
     * without casting.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemModulesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemModulesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater; the view is inflated unattached and added
        // afterwards, so a true flag requires a non-null parent because addView is called on it.
        View root = inflater.inflate(R.layout.item_modules, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing, the exception comes after the view
        // has already been added to the parent.
        return bind(root);
    }

    /**
     * Works on any view tree that is already inflated, not only one from inflate, provided all 36
     * ids exist below the given root.
     */
    @NonNull
    public static ItemModulesBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this block to the error code after it and skips the
        // remaining lookups; id still holds the failing id at that point.
        missingId: {
            // Lookups run in the order the fields are declared, and only the first missing id is
            // reported, even when several are absent.
            id = R.id.cLay;
            // findChildViewById searches rootView's descendants, and a view found under the id but
            // of another class throws ClassCastException here instead of the missing-view error.
            CardView cLay = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cLay == null) {
                break missingId;
            }

            id = R.id.cardLay;
            CardView cardLay = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardLay == null) {
                break missingId;
            }

            // The nine image lookups come next, in the same suffix order as their fields.
            id = R.id.imgBillPay;
            AppCompatImageView imgBillPay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBillPay == null) {
                break missingId;
            }

            id = R.id.imgCardService;
            AppCompatImageView imgCardService = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgCardService == null) {
                break missingId;
            }

            id = R.id.imgCardServices;
            AppCompatImageView imgCardServices = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgCardServices == null) {
                break missingId;
            }

            id = R.id.imgDepositsOd;
            AppCompatImageView imgDepositsOd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgDepositsOd == null) {
                break missingId;
            }

            id = R.id.imgDepositsOdm;
            AppCompatImageView imgDepositsOdm = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgDepositsOdm == null) {
                break missingId;
            }

            id = R.id.imgFundTrans;
            AppCompatImageView imgFundTrans = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgFundTrans == null) {
                break missingId;
            }

            id = R.id.imgMutual;
            AppCompatImageView imgMutual = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgMutual == null) {
                break missingId;
            }

            id = R.id.imgOtherService;
            AppCompatImageView imgOtherService = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgOtherService == null) {
                break missingId;
            }

            id = R.id.imgOtherServices;
            AppCompatImageView imgOtherServices = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgOtherServices == null) {
                break missingId;
            }

            // The layout lookups follow the image lookups; if layBillPay is missing, layC and
            // every later id are never searched.
            id = R.id.layBillPay;
            ConstraintLayout layBillPay = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layBillPay == null) {
                break missingId;
            }

            // layC is looked up between the ConstraintLayouts but is cast to CardView.
            id = R.id.layC;
            CardView layC = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (layC == null) {
                break missingId;
            }

            id = R.id.layCardService;
            ConstraintLayout layCardService = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layCardService == null) {
                break missingId;
            }

            id = R.id.layCardServices;
            ConstraintLayout layCardServices = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layCardServices == null) {
                break missingId;
            }

            id = R.id.layDepositsOd;
            ConstraintLayout layDepositsOd = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layDepositsOd == null) {
                break missingId;
            }

            id = R.id.layDepositsOdm;
            ConstraintLayout layDepositsOdm = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layDepositsOdm == null) {
                break missingId;
            }

            id = R.id.layFundTrans;
            ConstraintLayout layFundTrans = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layFundTrans == null) {
                break missingId;
            }

            id = R.id.layMutual;
            ConstraintLayout layMutual = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layMutual == null) {
                break missingId;
            }

            id = R.id.layOtherService;
            ConstraintLayout layOtherService = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layOtherService == null) {
                break missingId;
            }

            id = R.id.layOtherServices;
            ConstraintLayout layOtherServices = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layOtherServices == null) {
                break missingId;
            }

            // Text view lookups come next; a layout that lacks both tvBillPay and tvMutual reports
            // only tvBillPay, because it is checked first.
            id = R.id.tvBillPay;
            AppCompatTextView tvBillPay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBillPay == null) {
                break missingId;
            }

            id = R.id.tvCardService;
            AppCompatTextView tvCardService = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCardService == null) {
                break missingId;
            }

            id = R.id.tvCardServices;
            AppCompatTextView tvCardServices = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCardServices == null) {
                break missingId;
            }

            id = R.id.tvDepositsOd;
            AppCompatTextView tvDepositsOd = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDepositsOd == null) {
                break missingId;
            }

            id = R.id.tvDepositsOdm;
            AppCompatTextView tvDepositsOdm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDepositsOdm == null) {
                break missingId;
            }

            id = R.id.tvFundTrans;
            AppCompatTextView tvFundTrans = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFundTrans == null) {
                break missingId;
            }

            id = R.id.tvMutual;
            AppCompatTextView tvMutual = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMutual == null) {
                break missingId;
            }

            id = R.id.tvOtherService;
            AppCompatTextView tvOtherService = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOtherService == null) {
                break missingId;
            }

            id = R.id.tvOtherServices;
            AppCompatTextView tvOtherServices = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOtherServices == null) {
                break missingId;
            }

            // From here on the results are not cast, so only absence can fail these six lookups.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            id = R.id.view5;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            // view6 is the last lookup, so getting past it means all 36 children exist.
            id = R.id.view6;
            View view6 = ViewBindings.findChildViewById(rootView, id);
            if (view6 == null) {
                break missingId;
            }

            // The root is cast here, last of all, so a root that is not a LinearLayoutCompat
            // throws ClassCastException only after every child was found.
            return new ItemModulesBinding((LinearLayoutCompat) rootView, cLay, cardLay, imgBillPay,
                    imgCardService, imgCardServices, imgDepositsOd, imgDepositsOdm, imgFundTrans,
                    imgMutual, imgOtherService, imgOtherServices, layBillPay, layC, layCardService,
                    layCardServices, layDepositsOd, layDepositsOdm, layFundTrans, layMutual,
                    layOtherService, layOtherServices, tvBillPay, tvCardService, tvCardServices,
                    tvDepositsOd, tvDepositsOdm, tvFundTrans, tvMutual, tvOtherService,
                    tvOtherServices, view, view2, view3, view4, view5, view6);
        }
        // Reached only through a break; getResourceName turns the stored numeric id into its
        // resource name, so a missing tvMutual gives a message ending in id/tvMutual.
        String missingId = rootView.getResources().getResourceName(id);
        // Here the NullPointerException signals a view that the layout lacks, not a null argument.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
