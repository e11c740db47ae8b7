/*
 * Shows each key of the given map as one row and marks the row whose position equals
 * selectedPosition with imSelect. A row tap passes that row's key and position to the
 * AccountTypeImpl callback. The adapter keeps no selection state that can change: selectedPosition
 * is final, so moving the mark needs a new adapter.
 */
package com.evroren.mb.closeaccount;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evroren.mb.R;
import com.evroren.mb.databinding.ItemAccountTypeListBinding;
import com.evroren.mb.tranction.model.AccountInfoModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the account types (the group keys of the closed-account map) with the selected one
 * marked. A tap hands the type and its position to accountTypeImpl; positions follow the map's
 * key order, the same order for as long as the map is unchanged.
 */
public class AccountTypeAdapter extends RecyclerView.Adapter<AccountTypeAdapter.ViewHolder> {
    private final ArrayList<String> types;
    private final int selectedPosition;
    private final AccountTypeImpl accountTypeImpl;

    public AccountTypeAdapter(HashMap<String, ArrayList<AccountInfoModel>> hm, int selectedPosition, AccountTypeImpl accountTypeImpl) {
        // The keys are copied once, so later changes to the map do not alter the rows or their
        // positions.
        this.types = new ArrayList<>(hm.keySet());
        this.selectedPosition = selectedPosition;
        this.accountTypeImpl = accountTypeImpl;
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemAccountTypeListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String type = types.get(position);
        holder.binding.accountholdername.setText(type);
        holder.binding.rel.setBackgroundResource(R.drawable.rectangle_shape_white);
        // A selectedPosition outside 0 to size-1, such as -1, leaves every row unmarked.
        holder.binding.imSelect.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
        // The lambda captures this bind's type and position; when the holder is bound again, the
        // listener is replaced with one for the new row.
        holder.binding.getRoot().setOnClickListener(v -> accountTypeImpl.getAccountType(type, position));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemAccountTypeListBinding binding;

        public ViewHolder(ItemAccountTypeListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface AccountTypeImpl {
        void getAccountType(String accountType, int p);
    }
}
