/*
 * Shows a RecyclerView list of CIF entries, one row each. onCreateViewHolder inflates a row
 * through from, and onBindViewHolder passes the item, the shared click listener and the adapter
 * position to bind. bind fills the row and dims it, showing the entry's message, when its display
 * flag is false. A tap reports only the row position, so the listener's owner must look the entry
 * up in its own list.
 */
package com.evroren.mb.loginsignup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evroren.mb.databinding.ItemAccountCifSelectionBinding
import com.evroren.mb.model.CifDetailsList

class AccountAdapter(val list: List<CifDetailsList>? = null,
                     val onClickListener: OnClickListener? = null): RecyclerView.Adapter<AccountAdapter.AccountAdapterViewHolder>()
{

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so the adapter can be built with no arguments.
        return list?.size ?: 0;
    }

    override fun onBindViewHolder(holder: AccountAdapterViewHolder, position: Int) {
        try
        {
            // Any exception from the lookup or from binding is dropped, so one bad row cannot
            // crash the list.
            holder.bind(list?.get(position),onClickListener,position);
        } catch (ex: java.lang.Exception)
        {
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountAdapterViewHolder {
        return AccountAdapterViewHolder.from(parent);
    }

    interface OnClickListener {
        fun onClick(position: Int)
    }


    class AccountAdapterViewHolder(private val binding: ItemAccountCifSelectionBinding): RecyclerView.ViewHolder(binding.root)
    {
        fun bind(model: CifDetailsList?, onClickListener: OnClickListener?, position: Int)
        {
            try
            {
                // A null model throws here, and the catch leaves the recycled row showing whatever
                // it last held.
                model!!;
                if (model.display)
                {
                    // Rows with display set are fully opaque and hide the inactive label, undoing
                    // a dimmed state left by recycling.
                    binding.layAcc.alpha = 1.0f;
                    binding.tvCifInActive.visibility = View.GONE
                }
                else{
                    // Entries not marked for display are drawn at 60% opacity with their title
                    // message shown.
                    binding.layAcc.alpha = 0.6f;
                    binding.tvCifInActive.visibility = View.VISIBLE;
                    binding.tvCifInActive.text = model.tittleMessage;
                }
                binding.tvName.text = model.customerName;
                binding.tvCif.text = model.maskedCif;
                binding.tvInitial.text = model.initials;

                binding.root.setOnClickListener {
                    // Reports the position captured at bind time, not the model itself.
                    onClickListener?.onClick(position);
                }

            } catch (ex: java.lang.Exception) { }
        }

        companion object
        {
            fun from(parent: ViewGroup): AccountAdapterViewHolder
            {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the row view itself.
                val binding: ItemAccountCifSelectionBinding = ItemAccountCifSelectionBinding.inflate(layoutInflater,parent,false);
                return AccountAdapterViewHolder(binding);
            }
        }
    }
}
