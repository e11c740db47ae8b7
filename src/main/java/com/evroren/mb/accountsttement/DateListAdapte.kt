/*
 * Shows a list of time periods as radio buttons and allows one choice at a time. The index of the
 * chosen row is kept in selectionPosition. Each click sets that index, signals the selection
 * LiveData and rebinds every row, so only one button stays checked.
 */
package com.evroren.mb.accountsttement

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.evroren.mb.R
import com.evroren.mb.model.TransactionTimePeriod

class DateListAdapte(private val mList: List<TransactionTimePeriod>) : RecyclerView.Adapter<DateListAdapte.ViewHolder>() {
    /**
     * -1 means no period is chosen; callers read this index after the selection signal.
     */
    var selectionPosition = -1
    private val selection = MutableLiveData<Boolean>()
    /**
     * Only true is ever posted, so observers treat it as a signal that the choice changed and read
     * the index from selectionPosition.
     */
    fun getSelection(): MutableLiveData<Boolean> {
        return selection
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val modal = mList[position]
        // Cleared first because recycled holders keep their checked state from an earlier row.
        holder.radioButton.isChecked = false
        holder.radioButton.text = modal.label
        if (selectionPosition == position) {
            holder.radioButton.isChecked = true
        }
        holder.radioButton.setOnClickListener {
            // Uses the position captured when this row was bound.
            selectionPosition = position
            selection.postValue(true)
            // Rebinds every row so the radio button chosen before loses its checked state.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_radiobutton_view, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The root view of the item layout must itself be an AppCompatRadioButton, or this cast
         * throws.
         */
        val radioButton = view as AppCompatRadioButton
    }
}
