/*
 * Keeps the picked year and month as its own mutable fields. Both grids read them through lambdas
 * each time a cell is bound, so every pick updates a field and then calls refresh to redraw the
 * header and both grids. The Builder fills in defaults and calls the private constructor. OK
 * reports the fields as they stand when it is pressed, and Cancel just closes the dialog.
 */
package com.evroren.mb.calender

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evroren.mb.databinding.ItemMonthBinding
import com.evroren.mb.databinding.ViewMonthYearPickerBinding
import java.text.DateFormatSymbols

/**
 * Dialog for choosing a month and year (view_month_year_picker: header, month grid, year list).
 * Months are 0-based as in Calendar. Months before minMonth are disabled while minYear is
 * selected. OK hands the pick to the listener.
 */
class MonthYearPickerDialog private constructor(
    context: Context,
    themeResId: Int,
    private val listener: OnDateSetListener,
    private var year: Int,
    private var month: Int,
    private val minMonth: Int,
    private val minYear: Int,
    private val maxYear: Int
) : AlertDialog(context, themeResId) {

    fun interface OnDateSetListener {
        fun onDateSet(year: Int, month: Int)
    }

    private val binding = ViewMonthYearPickerBinding.inflate(LayoutInflater.from(getContext()))
    /**
     * getShortMonths returns a 13-entry array, so take(12) keeps grid positions 0..11 in line with
     * Calendar months.
     */
    private val monthNames = DateFormatSymbols.getInstance().shortMonths.take(12)
    /**
     * Grid position i is years[i], covering minYear to maxYear inclusive; the Builder defaults
     * give eleven entries (year to year + 10).
     */
    private val years = (minYear..maxYear).toList()

    init {
        binding.rvMonths.layoutManager = GridLayoutManager(getContext(), 4)
        // The selected and enabled checks run at bind time against the current fields, so after
        // refresh the disabled months follow whichever year is now selected.
        binding.rvMonths.adapter = TextAdapter(monthNames, { it == month }, { isMonthAllowed(it) }) {
            month = it
            refresh()
        }
        binding.rvYears.layoutManager = GridLayoutManager(getContext(), 4)
        binding.rvYears.adapter = TextAdapter(years.map { it.toString() }, { years[it] == year }, { true }) {
            year = years[it]
            // Moving to minYear can leave an earlier month selected, so it is raised to minMonth:
            // month 1 with minMonth 4 becomes 4. Moving to a later year keeps the month.
            if (!isMonthAllowed(month)) month = minMonth
            refresh()
        }
        // Fills the header before the view is attached, so the dialog opens showing the initial
        // pick.
        refresh()
        setView(binding.root)
        setButton(BUTTON_POSITIVE, getContext().getString(android.R.string.ok)) { _, _ ->
            listener.onDateSet(year, month)
        }
        setButton(BUTTON_NEGATIVE, getContext().getString(android.R.string.cancel)) { _, _ -> }
    }

    /**
     * Only minYear restricts months. With year == minYear and minMonth 3, month 2 is refused and
     * month 3 is allowed; in any other year all twelve months are allowed.
     */
    private fun isMonthAllowed(m: Int) = year != minYear || m >= minMonth

    @SuppressLint("NotifyDataSetChanged")
    private fun refresh() {
        binding.vgHeader.tvSelectedMonth.text = monthNames[month]
        binding.vgHeader.tvSelectedYear.text = year.toString()
        // Rebinds every cell, because one pick can change the selected and enabled state of many
        // cells in both grids.
        binding.rvMonths.adapter?.notifyDataSetChanged()
        binding.rvYears.adapter?.notifyDataSetChanged()
    }

    private class TextAdapter(
        val items: List<String>,
        val isSelected: (Int) -> Boolean,
        val isEnabled: (Int) -> Boolean,
        val onPick: (Int) -> Unit
    ) : RecyclerView.Adapter<TextAdapter.Holder>() {
        class Holder(binding: ItemMonthBinding) : RecyclerView.ViewHolder(binding.root) {
            val text: TextView = binding.tvName
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemMonthBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.text.text = items[position]
            holder.text.isSelected = isSelected(position)
            holder.text.isEnabled = isEnabled(position)
            // Disabled cells show at 0.3, the selected cell at 1 and the rest at 0.6.
            holder.text.alpha = if (!isEnabled(position)) 0.3f else if (isSelected(position)) 1f else 0.6f
            // The bound position stays correct because every pick is followed by a full rebind.
            holder.text.setOnClickListener { if (isEnabled(position)) onPick(position) }
        }
    }

    class Builder(
        private val context: Context,
        private val themeResId: Int,
        private val listener: OnDateSetListener,
        private val year: Int,
        private val month: Int
    ) {
        private var minMonth = 0
        /**
         * By default minYear is the starting year, maxYear is ten years later, and minMonth 0
         * blocks no month.
         */
        private var minYear = year
        private var maxYear = year + 10

        fun setMinMonth(minMonth: Int) = apply { this.minMonth = minMonth }
        fun setMinYear(minYear: Int) = apply { this.minYear = minYear }
        fun setMaxYear(maxYear: Int) = apply { this.maxYear = maxYear }

        fun build() = MonthYearPickerDialog(context, themeResId, listener, year, month, minMonth, minYear, maxYear)
    }
}
