/*
 * Shows list's strings as tappable rows but reports only the tapped index through the lateinit
 * callBack. The receiver reads the text back from list, so the list must be set before the adapter
 * is attached and kept unchanged while the popup is open.
 */
package com.evroren.mb.fixeddeposite

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.evroren.mb.R

class DaysSelectionsRDAdapter : RecyclerView.Adapter<DaysSelectionsRDAdapter.ViewHolder>() {
    public var list:ArrayList<String>?=null
    public  var selectionPosition = -1

    override fun getItemCount(): Int {
        return list!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {

            holder.tvDays.text = list?.get(position)
            holder.tvDays.setOnClickListener {
                // Only the index is sent, and PopupwindowRdCallBack looks up list at that index to
                // get the label.
                callBack.callBackValue(position)
            }
        }catch (e:Exception){}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_days_selection, parent, false)
        return ViewHolder(view)
    }

     /**
      * Reading this before it is assigned throws, so set it before showing the rows.
      */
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
