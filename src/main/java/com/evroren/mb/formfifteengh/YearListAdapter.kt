/*
 * Backs a single-choice list of radio buttons over a list of strings. A tap records the item and
 * its position and posts true to selection, so an observer can then read selectText and
 * selectionPosition. It also rebinds every row, so only the chosen row stays checked.
 */
package com.evroren.mb.formfifteengh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.evroren.mb.R

class YearListAdapter(private val mList: List<String>? = null) :
    RecyclerView.Adapter<YearListAdapter.ViewHolder>() {

    val selection = MutableLiveData<Boolean>()
    var selectionPosition: Int = -1
    var selectText = ""
    /**
     * getItemCount reads this field, so a null list gives 0 rows.
     */
    var totalSize = mList?.size ?: 0

    fun getListSize(): Int {
        return mList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_radiobutton_orange_view, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.radioButton.text = mList?.get(position)
        // Reset first, because recycled views keep the previous row's check state.
        holder.radioButton.isChecked = false

        if (selectionPosition == position) {
            holder.radioButton.isChecked = true
        }
        holder.radioButton.setOnClickListener {

            selectText = mList?.get(position)!!
            selectionPosition = position
            totalSize = mList!!.size
            selection.postValue(true)
            // Example: after a tap on row 2 of three, the full rebind unchecks the old row and
            // checks only row 2.
            notifyDataSetChanged()
        }

    }

    override fun getItemCount(): Int {
        return totalSize
    }

    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        /**
         * The item layout's root must be an AppCompatRadioButton, or this cast throws.
         */
        val radioButton: AppCompatRadioButton = ItemView as AppCompatRadioButton
    }
}
