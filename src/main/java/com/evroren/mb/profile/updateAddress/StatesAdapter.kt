/*
 * Shows CustomStringModel.stateList as a clickable list and hands the tapped state to the
 * CallBack. Each bind resets the row to a white background with the select icon hidden, so a
 * recycled row never shows an earlier look. A tap also hides the icon before select is called.
 */
package com.evroren.mb.profile.updateAddress

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evroren.mb.R
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.utils.CustomStringModel
import java.util.ArrayList

class StatesAdapter(private val states : CallBack? = null) :
    RecyclerView.Adapter<StatesAdapter.ViewHolder>() {
    val mList: ArrayList<CustomStringModel.StateCode> = CustomStringModel.stateList
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val state = mList[position]
        holder.tvState.text = state.state
        holder.rel.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                holder.imSelect.visibility = View.GONE
                // adapterPosition is read at click time rather than the bound position, so the
                // picked item still matches the row after the list shifts. If states is null, the
                // tap only hides the icon.
                states?.select(mList[holder.adapterPosition])
            }
        }))
        // This reset runs on every bind because ViewHolders are reused for other rows.
        holder.rel.setBackgroundResource(R.drawable.rectangle_shape_white)
        holder.imSelect.visibility = View.GONE

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_account_type_list, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvState: TextView = itemView.findViewById(R.id.accountholdername)
        val imSelect: ImageView = itemView.findViewById(R.id.imSelect)
        val rel: RelativeLayout = itemView.findViewById(R.id.rel)
    }

    interface CallBack{
        fun select(value : CustomStringModel.StateCode)
    }
}
