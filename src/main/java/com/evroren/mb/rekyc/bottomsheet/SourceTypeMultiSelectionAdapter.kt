/*
 * Shows each SourceType as a checkbox labelled with des and keeps each entry's isSelect in step
 * with its box. Changes are written straight into the given list, and callBackValue carries no
 * data, so the receiver reads the new selection from that same list.
 */
package com.evroren.mb.rekyc.bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.evroren.mb.R
import com.evroren.mb.model.SourceType

class SourceTypeMultiSelectionAdapter : RecyclerView.Adapter<SourceTypeMultiSelectionAdapter.ViewHolder> {

    val callBack: SelectValueCallBack
    val list: List<SourceType>?

    constructor(callBack: SelectValueCallBack, list: List<SourceType>?) {
        this.callBack = callBack
        this.list = list
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

   override fun onBindViewHolder(holder: ViewHolder, position: Int)
   {
        holder.cbSelect.text = list!!.get(position).des
        // drop the recycled holder's listener so setting the state doesn't update another item
        holder.cbSelect.setOnCheckedChangeListener(null)
        holder.cbSelect.isChecked = list.get(position).isSelect

        // Set after isChecked so that only the user's toggles run it. Each toggle updates the
        // entry and then notifies.
        holder.cbSelect.setOnCheckedChangeListener { buttonView, isChecked ->
            list!![position].isSelect = isChecked
            callBack.callBackValue()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.rekyc_item_multi_selection, parent, false)
        return  ViewHolder(view);
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cbSelect: AppCompatCheckBox = view.findViewById(R.id.cbSelect);
    }

    interface SelectValueCallBack {
        fun callBackValue()
    }
}
