/*
 * Lists day options from mList in a RecyclerView and tracks a single chosen index in
 * selectionPosition, where -1 means none is chosen. A tap stores that row's position, calls
 * callBack so the owner can read the new selectionPosition, and then rebinds every row. During the
 * rebind only the chosen row gets the selected background and orange text. callBack must be
 * assigned before the first tap.
 */
package com.evroren.mb.fixeddeposite

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.evroren.mb.R
import com.evroren.mb.model.PopularAmountModel

class PapularOfferDaysAdapter(val mList: List<PopularAmountModel>? = null) :
    RecyclerView.Adapter<PapularOfferDaysAdapter.ViewHolder>() {

    /**
     * Lateinit with no check in the click handler, so it must be set before any item can be
     * tapped.
     */
    lateinit var callBack: PapularDaySelectValueCallBack
    fun notifyChange() {
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // A null list and an empty list both report 0 items.
        return if (mList?.isEmpty() == true)
            return 0
        else
            mList?.size ?: 0
    }

    // create a new view holder to hold the views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_offer_days, parent, false)
        )

    // bind the items with each item
    // of the list mList which
    // has the corresponding data
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        try {
            val curruntselect = mList?.get(position)
            holder.tvDays.text = curruntselect?.displayName
            holder.tvDays.setOnClickListener {
                // Storing the index before calling back lets the callback read the new selection.
                // The full rebind that follows moves the highlight off the old row.
                selectionPosition = position
                callBack.callBackValue()
                notifyChange()
            }
            // Every bind sets both background and text colour, so a recycled holder never keeps
            // the selected look from another row.
            if (selectionPosition != position) {
                holder.tvDays.background = holder.tvDays.context.getDrawable(
                    R.drawable.rectangle_shape_selector
                )
                holder.tvDays.setTextColor(
                    holder.tvDays.context.resources.getColor(
                        R.color.black
                    )
                )
            } else {
                holder.tvDays.background = holder.tvDays.context.getDrawable(
                    R.drawable.rectangle_shape_select_days
                )
                holder.tvDays.setTextColor(
                    holder.tvDays.context.resources.getColor(
                        R.color.pumpkin_orange
                    )
                )
            }
        } catch (E: Exception) {
        }
    }

    // Holds the day label view of each item
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val tvDays: AppCompatTextView = itemView.findViewById(R.id.tvDateSel)
    }

    /**
     * Starts at -1, so no row is highlighted until the first tap.
     */
    var selectionPosition: Int = -1

    val selection = MutableLiveData<Boolean>()

    interface PapularDaySelectValueCallBack {
        fun callBackValue()
    }

}
