/*
 * Shows a bottom sheet built from the dialog_fragment_complaint_allready_rised layout and wires up
 * its three tap targets. The logo image and the cancel button only close the sheet. The continue
 * button closes the sheet and then notifies the host through mcallBack. The host must assign
 * mcallBack before the user taps continue; if it is left null, the tap only dismisses.
 */
package com.evroren.mb.tranction;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evroren.mb.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ComplaintAllreadyRisedDialogFragment extends BottomSheetDialogFragment {

    public static final String TAG = "ActionBottomDialog";

    private View mainview;
    Button btnContinew , btnCancel;

    /**
     * Single-method listener that the host implements to learn that the user chose to continue.
     */
    public static interface callBack {
        void callContinue();
    }

    public ComplaintAllreadyRisedDialogFragment.callBack mcallBack;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The superclass already builds a BottomSheetDialog, so the cast only narrows the type and
        // adds no behaviour.
        return (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.SheetDialog);
        View v = inflater.inflate(R.layout.dialog_fragment_complaint_allready_rised, container, false);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View mainview, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(mainview, savedInstanceState);
        this.mainview = mainview;
        try {
            // Returning false leaves every touch unconsumed, so it still reaches the view's normal
            // click and scroll handling.
            mainview.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });

        } catch (Exception e) {

        }

        btnContinew = mainview.findViewById(R.id.btnContinew);
        btnCancel = mainview.findViewById(R.id.btnCancel);

        mainview.findViewById(R.id.imlogo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        btnContinew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet is dismissed before the callback runs, so the host reacts while the
                // sheet is already closing.
                dismiss();
                if (mcallBack != null) {
                    mcallBack.callContinue();
                }
            }
        });


        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
