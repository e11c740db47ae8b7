/*
 * Shows a list of strings as tappable rows and reports the tapped row's position and text to an
 * optional callback. Each click listener captures the position it was bound with, and any
 * exception while binding is swallowed, so a row that fails to bind stays blank.
 */
package com.evroren.mb.fixeddeposite

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.evroren.mb.R

class CommonSpinnerSelectionsAdapter(val callBack: SelectValueCallBack?=null) : RecyclerView.Adapter<CommonSpinnerSelectionsAdapter.ViewHolder>() {
    public var list:ArrayList<String>?=null
    public  var selectionPosition = -1

    override fun getItemCount(): Int {
        // list must be set before the RecyclerView asks for a count, because the !! throws while
        // it is still null.
        return list!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {

            holder.tvDays.text = list?.get(position)
            holder.tvDays.setOnClickListener {
                // An adapter built without a callback still shows its rows, but taps on them do
                // nothing.
                if(callBack != null) {
                    callBack.callBackValue(position, list?.get(position)!!)
                }
            }
        }catch (e:Exception){}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_days_selection, parent, false)
        return ViewHolder(view)
    }


    class ViewHolder: RecyclerView.ViewHolder {
        val tvDays: AppCompatTextView
        constructor(view: View) : super(view) {
            tvDays = view.findViewById(R.id.tvDateSel)
        }
    }
    interface SelectValueCallBack{
        fun callBackValue(position:Int,selectValue:String)
    }
}
