/*
 * Shows ListOfReasons entries as rows in a RecyclerView and reports a tapped row's position and
 * entry through callBack. The caller sets list and showTypeText before the rows are bound. Each
 * bind reads these fields again, so a change to them shows only after the rows are rebound.
 */
package com.evroren.mb.chequeservices.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.evroren.mb.R
import com.evroren.mb.model.ListOfReasons

import java.util.ArrayList

class OtherReasonAdapter : RecyclerView.Adapter<OtherReasonAdapter.ViewHolder>() {

    var list: ArrayList<ListOfReasons>? = null
    var selectionPosition = -1
    var showTypeText = false
    var callBack: SelectValueCallBack? = null

    override fun getItemCount(): Int {
        return list?.size!!
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // The description view is hidden first, so a reused holder does not keep showing it
            // after showTypeText has been turned off.
            holder.tvDesc.visibility = View.GONE
            // When showTypeText is on, both text views show the same description.
            if (showTypeText) {
                holder.tvDesc.visibility = View.VISIBLE
                holder.tvDays.text = list?.get(position)!!.description
                holder.tvDesc.text = list?.get(position)!!.description
            } else {
                holder.tvDays.text = list?.get(position)?.description
            }
            // The listener keeps the position from bind time, so the callback gets that index and
            // whatever entry list holds there when the tap happens.
            holder.itemView.setOnClickListener {
                callBack.let { it?.callBackValue(position, list?.get(position)!!) }
            }

        } catch (_: Exception) {}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_title_subtitle_selection, parent, false)

        return ViewHolder(itemView)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvDays: AppCompatTextView = view.findViewById(R.id.tvDateSel)
        val tvDesc: AppCompatTextView = view.findViewById(R.id.tvDesc)
    }

    interface SelectValueCallBack {
        fun callBackValue(position: Int, selectValue: ListOfReasons)
    }
}
