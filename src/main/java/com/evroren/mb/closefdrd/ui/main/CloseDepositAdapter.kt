/*
 * Shows a list of deposit accounts in a RecyclerView, one row per entry of the list it is given.
 * onCreateViewHolder builds a row through the holder's from factory, and onBindViewHolder passes
 * the entry at that position plus the shared listener to bind. bind fills in the balance, product
 * type, account number and maturity date. The row's two tappable views hand that row's model to
 * the listener's two callbacks, and when no listener is given, taps do nothing.
 */
package com.evroren.mb.closefdrd.ui.main

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evroren.mb.R
import com.evroren.mb.databinding.ItemClosedepositListBinding
import com.evroren.mb.model.DepoistAccountInfoList
import com.evroren.mb.utils.AppUtilities

class CloseDepositAdapter(
    private val CloseDepositModelList: List<DepoistAccountInfoList>,
    val onClickListener: OnClickListener? = null
) : RecyclerView.Adapter<CloseDepositAdapter.CloseDepositAdapterViewHolder>() {

    /**
     * The adapter never changes the list, so the count is read straight from its size.
     */
    override fun getItemCount() = CloseDepositModelList.size

    override fun onBindViewHolder(holder: CloseDepositAdapterViewHolder, position: Int) {
        holder.bind(CloseDepositModelList[position], onClickListener, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CloseDepositAdapter.CloseDepositAdapterViewHolder {
        return CloseDepositAdapterViewHolder.from(parent)
    }

    class CloseDepositAdapterViewHolder(val binding: ItemClosedepositListBinding) :
            RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(model: DepoistAccountInfoList, onClickListener: OnClickListener?, position: Int) {
            // The balance goes through AppUtilities.rupeeFormat, then is put into the rs_txt
            // resource string, which serves as the format pattern.
            val avlBalance = String.format(
                binding.tvAvlAmt.context.getString(R.string.rs_txt),
                AppUtilities.rupeeFormat(model.availBalance)
            )
            binding.tvAvlAmt.setText(avlBalance)
            binding.fd.setText(model.fullProductType)
            binding.tvAccountNo.setText(model.accountNumber)
            binding.tvMaturityDate.setText(model.maturityDate)
            binding.txtViewDetail.setOnClickListener {
                onClickListener?.onClickView(model)
            }
            // btnViewDetails triggers the withdraw callback, while txtViewDetail above triggers
            // the view callback.
            binding.btnViewDetails.setOnClickListener {
                onClickListener?.onClickWithDraw(model)
            }
        }

        companion object {
            fun from(parent: ViewGroup): CloseDepositAdapterViewHolder {
                // attachToRoot is false because RecyclerView attaches the row itself.
                val binding = ItemClosedepositListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                return CloseDepositAdapterViewHolder(binding)
            }
        }
    }

    interface OnClickListener {
        fun onClickView(model: DepoistAccountInfoList)

        fun onClickWithDraw(model: DepoistAccountInfoList)
    }
}
