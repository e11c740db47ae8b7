/*
 * Shows each transaction record as a RecyclerView row, styled as a success or a failure depending
 * on whether its gstMessage contains "Success". The adapter gets its views from the holder's from
 * factory and sends each record, its position and the optional listener to bind. Taps on a row
 * report the position back to the caller. On success rows, a tap on the UTR text copies the number
 * and shows a toast. On failure rows, a tap on the reason text goes to the same position callback.
 * A null list counts as zero rows.
 */
package com.evroren.mb.gstpayments.transactions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evroren.mb.R
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.databinding.ItemTrancationDetailListBinding
import com.evroren.mb.model.TransactionDetailsModel
import com.evroren.mb.utils.AppUtilities

/**
 * Count and bind both read the caller's list as it is at that moment, and the adapter never sends
 * change notifications itself, so the caller must rebuild or notify it after changing the list.
 */
class TransactionHistoryAdapter(
    val list: ArrayList<TransactionDetailsModel>? = null,
    val onClickListener:OnClickListener? = null
): RecyclerView.Adapter<TransactionHistoryAdapter.TransactionHistoryAdapterViewHolder>() {

    /**
     * As a fun interface it can be passed as a lambda, and it gets the position of the tapped row
     * in the list.
     */
    fun interface OnClickListener {
        fun onClick(position: Int)
    }

     override fun getItemCount(): Int {
        // A null list gives 0 rows, so an adapter built with its defaults shows nothing.
        return list?.size ?: run { 0 }
     }

    override fun onBindViewHolder(holder: TransactionHistoryAdapterViewHolder, position: Int) {
        try {
            // The position is captured here at bind time and handed on, and a null list gives bind
            // a null model.
            holder.bind(list?.get(position),onClickListener,position)
        }catch (ex:Exception){}
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TransactionHistoryAdapterViewHolder {
        return TransactionHistoryAdapterViewHolder.from(parent)
    }


    /**
     * Holders are recycled, so both branches of bind set the background, icon, text colour,
     * compound drawable, text and click listener of txtUTR, and no row keeps the styling of the
     * record it showed before.
     */
    class TransactionHistoryAdapterViewHolder(val binding: ItemTrancationDetailListBinding): RecyclerView.ViewHolder(
        binding.root) {
        fun bind(
            model: TransactionDetailsModel?,
            onClickListener: OnClickListener?,
            position: Int,
        ){
            try {
                // The match is a case-sensitive substring test: "Payment Success" takes this
                // branch, while "success", a null gstMessage or a null model all take the failure
                // branch.
                if(model != null && model.gstMessage?.contains("Success") == true){
                    binding.tvSuccessFailure.setText("Success")

                    binding.rrLay.setBackgroundResource(R.drawable.rectangle_shape_green_light_success)
                    binding.imgSuccess.setBackgroundResource(R.drawable.ic_success_logo)
                    binding.tvSuccessFailure.setTextColor(binding.tvSuccessFailure.context.resources.getColor(
                        R.color.green_txt_color,null))
                    var proUtrNoName = this.binding!!.txtUTR.context.getString(R.string.utr_no)
                    binding.txtUTR.setText(proUtrNoName+": "+model.utrnumber)

                    val copyIcon = this.binding.txtUTR.resources.getDrawable(R.drawable.ic_copy_number,null)
                    this.binding.txtUTR.setCompoundDrawablesWithIntrinsicBounds(null, null , copyIcon, null)

                    // A tap first shows the confirmation toast and then copies the UTR number to
                    // the clipboard.
                    binding.txtUTR.setOnClickListener(com.evroren.mb.listiner.OnClickListener(object :
                        com.evroren.mb.listiner.OnClickListener.CusOnClick {
                        override fun onClick(v: View?) {
                            try {
                                CommonDialog.showSuccCustomToast(binding.rrLay.context,binding.txtUTR.resources.getString(R.string.success),binding.txtUTR.resources.getString(R.string.txt_copy_utr))
                                AppUtilities.copyCardNo(binding.rrLay.context, model.utrnumber!!)
                            }catch (e:Exception){}

                        }
                    }))
                }else{
                    binding.tvSuccessFailure.setText("Failed")

                    var proReasonName = this.binding!!.txtUTR.context.getString(R.string.reason)


                    binding.tvSuccessFailure.setTextColor(binding.tvSuccessFailure.context.resources.getColor(R.color.word_bar))
                    binding.imgSuccess.setBackgroundResource(R.drawable.ic_failure_logo)
                    // This clears the copy icon that a success bind may have left on a recycled
                    // row.
                    binding.txtUTR.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                    binding.rrLay.setBackgroundResource(R.drawable.rectangle_shape_read_light_failure)
                    binding.txtUTR.setText(proReasonName+": "+model?.gstMessage)
                    // On failure rows, a tap on the reason text does the same thing as a tap on
                    // the row: it forwards the bound position.
                    binding.txtUTR.setOnClickListener {
                        onClickListener?.onClick(position)
                    }
                }
                binding.txtDayDateTime.setText(model?.dateTime)
                binding.tvBankName.setText(model?.bankName)


                // The row tap listener is set for both outcomes and sends the position captured
                // when the row was bound.
                val listener = View.OnClickListener {
                    onClickListener?.onClick(position)
                }
                binding?.rrLay?.setOnClickListener(listener)
                val rupee = binding.tvSuccessFailure.context.resources.getString(R.string.rs_txt)
                // A null amount is formatted as an empty string, and the rs_txt resource serves as
                // the format pattern that wraps the formatted amount.
                val amt = AppUtilities.rupeeFormat(model?.amount?:"")
                val amtRupee =  String.format(rupee, amt)
                binding!!.tvValue.setText(amtRupee)

            }catch (ex:Exception){}

        }

        companion object {
            fun from(parent: ViewGroup): TransactionHistoryAdapterViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView adds the item view to the parent
                // itself.
                val binding = ItemTrancationDetailListBinding.inflate(layoutInflater, parent, false)
                return TransactionHistoryAdapterViewHolder(binding)
            }
        }
    }

}
