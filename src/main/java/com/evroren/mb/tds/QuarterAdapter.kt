/*
 * Shows each TYear as a tappable checkbox row and keeps that row's selection in the item's own
 * selectionItem flag. onBindViewHolder splits displayKey at "(" into a bold title and a smaller
 * subtitle. It also paints the row from the flag and sets a click handler on the container. A tap
 * goes to toggleSelection, which flips the flag, repaints the bound holder directly and then
 * reports the bound position to the optional listener. Because the flags live in the list objects,
 * getList lets callers read the current selections.
 */
package com.evroren.mb.tds

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.evroren.mb.R
import com.evroren.mb.model.TYear

class QuarterAdapter(private val yearList: List<TYear>, private val clickListener: OnClickListener?) :
    RecyclerView.Adapter<QuarterAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBox: CheckBox = itemView.findViewById(R.id.roundCheckBox)
        val container: RelativeLayout = itemView.findViewById(R.id.relLay)
    }

    interface OnClickListener {
        fun onClick(position: Int)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = yearList[position]

        // نمایش متن دکمه ها به صورت Span
        val split = item.displayKey?.split("(")
        // "Spring (Q1)" splits into ["Spring ", "Q1)"], giving the title "Spring " and the
        // subtitle "(Q1)" with its parenthesis restored; a key with no "(" or a null key goes to
        // the else branch and is shown as it is.
        if ((split?.size ?: 0) >= 2) {
            val title = split?.get(0) ?: ""
            val subtitle = "(" + (split?.get(1) ?: "")
            val span = buildTitleSpan(title, subtitle)
            holder.checkBox.text = span
        }
        else {
            holder.checkBox.text = item.displayKey
        }

        // بررسی وضعیت انتخاب آیتم
        if (item.selectionItem) {
            holder.container.setBackgroundResource(R.drawable.rectangle_shape_orange_lightt)
            holder.checkBox.isChecked = true
        } else {
            holder.container.setBackgroundResource(R.drawable.rbtn_selector_rectangle_white)
            holder.checkBox.isChecked = false
        }

        holder.container.setOnClickListener {
            // The position is fixed when the row is bound, and the listener receives that value.
            toggleSelection(item, holder, this@QuarterAdapter, position, it)
        }
    }

    private fun buildTitleSpan(title: String, subTitle: String): SpannableString {
        val fullText = "$title\n$subTitle"
        val spanString = SpannableString(fullText)

        // bold کردن بخش اول
        spanString.setSpan(StyleSpan(Typeface.BOLD), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // سایز فونت بخش اول و دوم
        val boldSize = AbsoluteSizeSpan(14, true) // فونت بزرگتر برای تیتر
        val lightSize = AbsoluteSizeSpan(11, true) // فونت کوچکتر برای زیرنویس

        // The size spans are in dp because of the true flag; for the title "Q1 " (length 3), the
        // 14dp span covers 0..3 and the 11dp span covers 3..end, including the "\n".
        spanString.setSpan(boldSize, 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanString.setSpan(lightSize, title.length, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spanString
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_quarter, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int = yearList.size

    /**
     * This returns the same list the adapter binds, so callers see the selection flags changed by
     * taps.
     */
    fun getList(): List<TYear> = yearList

    companion object {
        /**
         * It lives in the companion object, so it needs the adapter passed in to reach
         * clickListener.
         */
        private fun toggleSelection(
            item: TYear,
            holder: ViewHolder,
            adapter: QuarterAdapter,
            position: Int,
            view: View
        ) {
            // تغییر وضعیت انتخاب
            if (item.selectionItem) {
                item.selectionItem = false
                holder.container.setBackgroundResource(R.drawable.rbtn_selector_rectangle_white)
                holder.checkBox.isChecked = false
            } else {
                item.selectionItem = true
                holder.container.setBackgroundResource(R.drawable.rectangle_shape_orange_lightt)
                holder.checkBox.isChecked = true
            }
            // فراخوانی کلیک داخلی
            adapter.clickListener?.onClick(position)
        }
    }
}
