/*
 * Shows account statement entries as rows with a description, a reformatted posting date, an
 * amount after a currency string, a transaction type and a checkbox that marks one selected entry.
 * The constructor reverses the given list in place, so the caller's list is reordered too and row
 * 0 holds what was its last element. Tapping a row or its checkbox stores that position in
 * selection, passes the entry to SelectListiner and rebinds every row. selection starts at -1, so
 * no row is checked until the first tap.
 */
package com.evroren.mb.tranction.adapter;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evroren.mb.R;
import com.evroren.mb.tranction.model.AccountStatementModel;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

public class TransactionListAdapter extends RecyclerView.Adapter<TransactionListAdapter.ViewHolder> {
    private ArrayList<AccountStatementModel> accountinfolist;
    private SelectListiner selectListiner;
    /**
     * -1 means nothing is selected; any other value is the row position whose checkbox is checked
     * on bind.
     */
    public int selection = -1;

    public TransactionListAdapter(ArrayList<AccountStatementModel> accountinfolist, SelectListiner listiner) {
        this.accountinfolist = accountinfolist;
        if (this.accountinfolist != null) {
            // Reverses the caller's own list object: [a, b, c] becomes [c, b, a] for both the
            // adapter and the caller.
            Collections.reverse(this.accountinfolist);
        }
        this.selectListiner = listiner;
    }

    @Override
    public int getItemCount() {
        return accountinfolist == null ? 0 : accountinfolist.size();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int pos) {
        try {
            AccountStatementModel accountStatementModel = accountinfolist.get(pos);
            // Both the row and its checkbox run the same steps, using the position captured at
            // bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selection = pos;
                    selectListiner.callSelect(accountStatementModel);
                    notifyDataSetChanged();
                }
            });
            holder.checked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selection = pos;
                    selectListiner.callSelect(accountStatementModel);
                    notifyDataSetChanged();
                }
            });
            holder.tvDescription.setText("" + accountStatementModel.getDescription());
            // The stored date must be yyyy-MM-dd; it is shown as dd-MMM-yyyy with the month as a
            // US English three-letter name. A null or badly formed date throws, and the catch
            // below skips the amount, type, checkbox and background for that row.
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(accountStatementModel.getTranDate());
            Format df = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
            holder.tvPostingDate.setText(df.format(date.getTime()));
            holder.tvValue.setText(holder.tvValue.getContext().getString(R.string.rs) + " " + accountStatementModel.getAmount());
            holder.tvDr.setText("" + accountStatementModel.getTransactionType());
            // Unchecking and the default background come first because holders are recycled and
            // may still show an earlier selection.
            holder.checked.setChecked(false);
            // Masks uiMode to its night bits so dark mode can pick the dark drawable.
            int currentNightMode = holder.tvDescription.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                holder.itemView.setBackgroundResource(R.drawable.rectangle_shape_white_non_bordor_dark);
            } else {
                holder.itemView.setBackgroundResource(R.drawable.rectangle_shape_white_non_bordor);
            }
            // In dark mode the selected row keeps the same background as the others, so only the
            // checkbox marks it; in light mode it also turns gray.
            if (selection == pos) {
                holder.checked.setChecked(true);
                if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                    holder.itemView.setBackgroundResource(R.drawable.rectangle_shape_white_non_bordor_dark);
                } else {
                    holder.itemView.setBackgroundResource(R.drawable.rectangle_shape_gray_non_bordor);
                }
            }
        } catch (Exception e) {
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_trancation_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView tvPostingDate;
        public TextView tvDescription;
        public TextView tvValue;
        public TextView tvDr;
        public CheckBox checked;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.checked = itemView.findViewById(R.id.checked);
            this.tvPostingDate = itemView.findViewById(R.id.tvPostingDate);
            this.tvDescription = itemView.findViewById(R.id.tvDescription);
            this.tvValue = itemView.findViewById(R.id.tvValue);
            this.tvDr = itemView.findViewById(R.id.tvDr);
        }
    }

    /**
     * Receives the entry the user tapped, once per tap, even when the same row is tapped again.
     */
    public interface SelectListiner {
        void callSelect(AccountStatementModel accountStatementModel);
    }
}
