/*
 * Binds a list of statement transactions to rows that show the description, amount, debit or
 * credit marker and posting date. Every bind writes all four views, because holders are recycled
 * between transactions. The amount is first shown raw and then replaced by a rupee-formatted
 * string when one is present. Credit rows are colored green and debit rows black.
 */
package com.evroren.mb.accountsttement

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.evroren.mb.R
import com.evroren.mb.model.TransactionModel
import com.evroren.mb.utils.AppUtilities

import java.text.Format
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class StatementListAdapter(private val mList: List<TransactionModel>) : RecyclerView.Adapter<StatementListAdapter.ViewHolder>() {
   var selectionPosition =-1
    val selection = MutableLiveData<Boolean>()

    /**
     * Both branches give mList.size, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return if (mList.isNotEmpty()) {
            mList.size
        } else {
            0
        }
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val modal = mList[position]
            holder.tvDescription.text = modal.description ?: ""
            holder.tvValue.text = modal.amount ?: ""

        holder.tvDr.visibility = View.VISIBLE
        // Cleared so a recycled row does not keep an earlier Cr or Dr; values other than c, C, d
        // or D leave the marker empty.
        holder.tvDr.text  = ""
            // Elvis binds tighter than ==, so a null flag compares as an empty string and matches
            // neither branch.
            if (modal.debitCredit ?:"" =="c" ||  modal.debitCredit  ?:""=="C"){
                holder.tvDr.text = "Cr"
                holder.tvDr.setTextColor( holder.tvDr.context.resources.getColor(R.color.green_txt_color, null))
                holder.tvValue.setTextColor( holder.tvDr.context.resources.getColor(R.color.green_txt_color, null))

            }else if (modal.debitCredit ?:""=="d" ||  modal.debitCredit  ?:""=="D"){
                holder.tvDr.text = "Dr"
                holder.tvDr.setTextColor( holder.tvDr.context.resources.getColor(R.color.black, null))
                holder.tvValue.setTextColor( holder.tvDr.context.resources.getColor(R.color.black, null))

            }

        // -----------Amount-------------
        if ((modal.amount ?:"").isNotEmpty()){
            // The formatted amount from rupeeFormat is placed into the rs_txt template; the !! is
            // safe because the check above already excluded null.
            val amountformated=   String.format(  holder.tvValue.context.getString(R.string.rs_txt)  , AppUtilities.rupeeFormat(modal.amount!!))
            holder.tvValue.text = amountformated
        }

        // ------------Posting date----------------
        try {
            // tranDate uses dashes, unlike the slash form in the confirm dialog. If parsing fails,
            // tvPostingDate is cleared.
            val dt: Date = SimpleDateFormat("yyyy-MM-dd").parse(modal.tranDate)
            // Locale.US keeps English month abbreviations whatever the device locale.
            val sdf: Format = SimpleDateFormat("dd-MMM-yyyy", Locale.US)
            holder.tvPostingDate.text = sdf.format(dt.time)
        }catch (e:Exception){
            holder.tvPostingDate.text = ""
        }

    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_statement_list, parent, false)
        return ViewHolder(view)
    }

    /**
     * Looks up the four views once per holder, so binding does not search the layout again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvPostingDate = view.findViewById<AppCompatTextView>(R.id.tvPostingDate)
        val tvValue: AppCompatTextView = view.findViewById(R.id.tvValue)
        val tvDr: AppCompatTextView = view.findViewById(R.id.tvDr)
        val tvDescription: AppCompatTextView = view.findViewById(R.id.tvDescription)
    }
}
