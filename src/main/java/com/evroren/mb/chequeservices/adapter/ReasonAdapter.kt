/*
 * Shows reasons as selectable single-text rows, plus one extra last row when othersize is
 * positive. selectionPosition marks the highlighted row. Tapping a normal row highlights it,
 * stores it in selModel, resets the last row's label and reports false through callBack. Tapping
 * the last row only reports true. The selection moves to the last row only when changePosition is
 * called after selModel has been set.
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

class ReasonAdapter : RecyclerView.Adapter<ReasonAdapter.ViewHolder>() {

    lateinit var listOfReasons: ArrayList<ListOfReasons>
    var selectionPosition = -1
    var selModel: ListOfReasons? = null
    var othersize = 0
    var callBack: ReasonSelectValueCallBack? = null
    /**
     * This is the last row's label. changePosition replaces it with the chosen description, and
     * any tap on a normal row puts back the default text.
     */
    var othertxt = "Other Reason"

    override fun getItemCount(): Int {
        // The list has no rows until listOfReasons is assigned.
        if (!this::listOfReasons.isInitialized) return 0
        // For example, 3 reasons with othersize 2 give 4 rows: positions 0 to 2 are reasons and
        // position 3 is the extra row.
        return if (othersize > 0) { listOfReasons.size + 1
        }else listOfReasons.size
    }

    fun notifyChange() {
        notifyDataSetChanged()
    }

    fun changePosition() {
        // The extra row's index equals listOfReasons.size, so this line highlights it.
        selectionPosition = listOfReasons.size
        // selModel must be non-null here or this line throws.
        othertxt = selModel?.description!!
        notifyChange()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            if (selectionPosition == position) {
                holder.tvDays.background =
                    holder.tvDays.context?.getDrawable(R.drawable.tab_rectangle_shape_select)
                holder.tvDays.setTextColor(holder.tvDays.context.resources.getColor(R.color.colorAccent))
            } else {
                holder.tvDays.background =
                    holder.tvDays.context?.getDrawable(R.drawable.tab_rectangle_shape)
                holder.tvDays.setTextColor(holder.tvDays.context.resources.getColor(R.color.black))
            }
            // The one position equal to listOfReasons.size is the extra row, and every smaller
            // position is a real reason.
            if (listOfReasons.size != position) {
                holder.tvDays.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                val reasons = listOfReasons[position]
                holder.tvDays.text = reasons.description
                holder.tvDays.setOnClickListener {
                    // Every row is rebound so that the highlight leaves the row that held it
                    // before.
                    selectionPosition = position
                    this.othertxt = "Other Reason"
                    this.selModel = reasons
                    notifyChange()
                    callBack?.callBackValue(false)
                }
            } else {
                holder.tvDays.text = othertxt
                holder.tvDays.setOnClickListener {
                    // Selection and label stay the same here.
                    callBack?.callBackValue(true)
                }
            }
        } catch (_: Exception) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_single_text, parent, false)
        return ViewHolder(itemView)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvDays: AppCompatTextView = view.findViewById(R.id.tvDateSel)
    }

    interface ReasonSelectValueCallBack {
        fun callBackValue(isOther: Boolean)
    }
}
