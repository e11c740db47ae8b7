/*
 * Shows a list of arbitrary items in a RecyclerView and filters them by case-insensitive
 * substring. StateAndCity entries are labelled and matched by their state, and any other item by
 * toString. The constructor list is kept as the unchanged source. Each filter builds a new list
 * that replaces finalList, and only finalList drives the item count and binding. Taps report the
 * shown item through OnSelectItem.
 */
package com.evroren.mb.branchlocator

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.evroren.mb.R
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.model.StateAndCity
import java.util.Locale

class CityStateAdapter(
    val list: List<Any>? = null,
    val onSelectItem: OnSelectItem? = null
) :
    RecyclerView.Adapter<CityStateAdapter.CityStateAdapterViewHolder>(), Filterable {

    class CityStateAdapterViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvText = itemView.findViewById<TextView>(R.id.tvDateSel)

    }

    var noFoundText: AppCompatTextView? = null

    private val filterObject = object : Filter() {
        // The constraint is trimmed and lowercased with Locale.ROOT before matching, so " AB "
        // matches a label "Cabin", and an empty constraint matches every item.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filtered: ArrayList<Any> = arrayListOf()
            list?.forEach {
                if (it is StateAndCity) {

                    if (it.state!!.lowercase(Locale.ROOT)
                            .contains(constraint.toString().trim().lowercase(Locale.ROOT))
                    ) {
                        filtered.add(it)
                    }

                } else {
                    if (it.toString()
                            .lowercase(Locale.ROOT)
                            .contains(constraint.toString().trim().lowercase(Locale.ROOT))
                    ) filtered.add(it)
                }

            }
            val filterResults = FilterResults()
            filterResults.values = filtered

            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // finalList starts as a copy, so clearing it never empties the source list.
            finalList?.clear()
            @Suppress("UNCHECKED_CAST")
            finalList = results?.values as ArrayList<Any>?

            try {
                // An empty result shows the not-found text, and any match hides it.
                if (finalList?.isEmpty()!!) {
                    noFoundText?.visibility = View.VISIBLE
                } else noFoundText?.visibility = View.GONE
            } catch (e: Exception) {

            }
            // Every row is rebound because the filtered list may differ from the old one in any
            // way.
            notifyDataSetChanged()

        }

    }

    /**
     * This is null when no source list was given, which makes getItemCount return 0.
     */
    var finalList: ArrayList<Any>? = list?.let { ArrayList<Any>(it) }
    override fun getFilter(): Filter {
        return filterObject
    }

    override fun getItemCount(): Int {
        return finalList?.size ?: 0
    }

    override fun onBindViewHolder(holder: CityStateAdapterViewHolder, position: Int) {
        try {
            val model = finalList?.get(position)
            if (model is StateAndCity) holder.tvText.text = model.state
            else holder.tvText.text = model.toString()
            holder.itemView.setOnClickListener(OnClickListener {
                // The captured item is the one shown at bind time, so a click reports the entry
                // from the current filtered list.
                onSelectItem?.onSelect(model!!)

            })
        } catch (e: Exception) {

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityStateAdapterViewHolder {
        return CityStateAdapterViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_single_text_image, parent, false)
        )
    }

    interface OnSelectItem {
        fun onSelect(item: Any)

    }

}
