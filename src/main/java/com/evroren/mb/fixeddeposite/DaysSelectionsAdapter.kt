/*
 * Lists the numbers 0 through totalValue as tappable rows and passes the tapped number to
 * callBack. callBack must be assigned before any tap, and the failure from an unassigned callBack
 * happens inside the click listener, outside the try in onBindViewHolder.
 */
package com.evroren.mb.fixeddeposite

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.evroren.mb.R

class DaysSelectionsAdapter : RecyclerView.Adapter<DaysSelectionsAdapter.ViewHolder>() {
    public var totalValue = 0
    public  var selectionPosition = -1

    override fun getItemCount(): Int {
        // Zero is its own row, so the count is one more than totalValue: totalValue = 5 gives rows
        // 0 to 5, six in all.
        return totalValue+1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {

            holder.tvDays.text = "" + position
            holder.tvDays.setOnClickListener {
                // The position is also the number shown, so the callback gets the number itself,
                // and 0 means the row that clears the choice.
                callBack.callBackValue(position)
            }
        }catch (e:Exception){}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_days_selection, parent, false)
        return ViewHolder(view)
    }

     lateinit var callBack : SelectValueCallBack
    class ViewHolder: RecyclerView.ViewHolder {
        val tvDays: AppCompatTextView
        constructor(view: View) : super(view) {
            tvDays = view.findViewById(R.id.tvDateSel)
        }
    }
    interface SelectValueCallBack{
        fun callBackValue(selectValue:Int)
    }
}
