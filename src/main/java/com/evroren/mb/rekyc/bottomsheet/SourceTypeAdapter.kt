package com.evroren.mb.rekyc.bottomsheet

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.evroren.mb.R
import com.evroren.mb.model.SourceType

class SourceTypeAdapter : RecyclerView.Adapter<SourceTypeAdapter.ViewHolder> {

    val callBack: SelectValueCallBack
    val list: List<SourceType>?
    var selectionPosition: Int = -1
    /**
     * Read at bind time, so changing it affects only rows bound afterwards.
     */
    var showTypeText: Boolean = false;

    constructor(callBack: SelectValueCallBack, list: List<SourceType>?) {
        this.callBack = callBack
        this.list = list
    }

    /**
     * list must be non-null by the time the RecyclerView asks for the count.
     */
    override fun getItemCount(): Int {
        return list!!.size
    }

   override fun onBindViewHolder(holder: ViewHolder, position: Int)
   {
       try {
            // Hidden first because holders are recycled: a holder last bound with showTypeText
            // would otherwise keep its subtitle visible.
            holder.tvDesc.visibility = View.GONE;
            if(showTypeText)
            {
                holder.tvDesc.visibility = View.VISIBLE;
                holder.tvDays.text = list!!.get(position).keyword
                holder.tvDesc.text = list.get(position).des
            }else{
                var des= list?.get(position)?.des?:"";
                des=des.replace("\\u0026","&")
                holder.tvDays.text =  Html.fromHtml(des,Html.FROM_HTML_MODE_LEGACY)
            }
            // The click reports the position captured at bind time along with that entry.
            holder.itemView.setOnClickListener {
                callBack.callBackValue(position, list!!.get(position))
            }

        } catch (e: Exception) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SourceTypeAdapter.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_title_subtitle_selection, parent, false)
        return  SourceTypeAdapter.ViewHolder(view);
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvDays: AppCompatTextView = view.findViewById(R.id.tvDateSel);
        val tvDesc: AppCompatTextView = view.findViewById(R.id.tvDesc);
    }

    interface SelectValueCallBack {
        fun callBackValue(position: Int, selectValue: SourceType)
    }
}
