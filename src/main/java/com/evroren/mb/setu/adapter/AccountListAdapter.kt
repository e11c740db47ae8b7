/*
 * Shows a list of accounts, each row with its masked account number, its balance in rupee format
 * and a check or uncheck icon. At most one row is marked, the one whose position is stored in
 * mSelectedPos. A tap on a row stores that position, hands the position, row layout and item to
 * the listener, and then rebinds every row so the check moves to the tapped row.
 */
package com.evroren.mb.setu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evroren.mb.R
import com.evroren.mb.databinding.ItemAccountsBinding
import com.evroren.mb.setu.listener.OnItemClickListener
import com.evroren.mb.setu.model.AccountsItem
import com.evroren.mb.utils.AppUtilities
import java.util.ArrayList

class AccountListAdapter(
    var context: Context?,
    val listener: OnItemClickListener,
    var mList: ArrayList<AccountsItem>,
    var isExpanded: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 matches no position, so every row starts unchecked until one is tapped.
     */
    var mSelectedPos = -1

    override fun getItemCount(): Int = mList.size

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position
    }

    override fun onBindViewHolder(holde: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder only ever creates AccountInfoViewHolder.
        val holder = holde as AccountInfoViewHolder
        if (position == mSelectedPos) {
            holder.binding.imgSelector.setImageResource(R.drawable.ic_check)
        } else {
            holder.binding.imgSelector.setImageResource(R.drawable.ic_uncheck)
        }
        val itemView = holder.itemView
        holder.binding.textAccNo.setText(mList[position].maskedAccountNumber)
        holder.binding.textBalance.setText("Available balance: "+AppUtilities.rupeeFormat(mList[position]?.balance))
        holder.binding.constraintLayout.setOnClickListener {
            // The listener is called after the new position is stored, so it sees the updated
            // selection.
            mSelectedPos = position
            listener.onClick(position, holder.binding.constraintLayout, mList[position])
            // Rebinding every row is what clears the check on the row that was selected before.
            notifyDataSetChanged()
        }

    }

    class AccountInfoViewHolder(val binding: ItemAccountsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): AccountInfoViewHolder {
                val binding: ItemAccountsBinding =
                    ItemAccountsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return AccountInfoViewHolder(binding)
            }
        }

    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return AccountInfoViewHolder.from(parent)
    }

}
