package com.evroren.mb.closeaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evroren.mb.databinding.DialogFragmentNoRecordBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Sheet telling that the chosen account and period hold no transactions (closed-account and
 * account statements). Every button only closes it, so the user can pick another period.
 */
public class NoRecordFoundDialogFragment extends BottomSheetDialogFragment {
    private DialogFragmentNoRecordBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogFragmentNoRecordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnOk.setOnClickListener(v -> dismiss());
        binding.btnContinew.setOnClickListener(v -> dismiss());
        binding.imlogo.setOnClickListener(v -> dismiss());
    }
}
