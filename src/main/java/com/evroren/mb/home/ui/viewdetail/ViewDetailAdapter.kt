/*
 * Binds a nullable list of ViewDetailModel entries into rows of label and value text views. Each
 * label is built from the entry key by StringConversion.getSpaceWithCapital, one key gets a fixed
 * label instead, and a null list yields zero rows.
 */
package com.evroren.mb.home.ui.viewdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.evroren.mb.R
import com.evroren.mb.model.ViewDetailModel
import com.evroren.mb.utils.StringConversion

class ViewDetailAdapter(private val mList: ArrayList<ViewDetailModel>?=null) :
    RecyclerView.Adapter<ViewDetailAdapter.ViewHolder>() {

    override fun getItemCount(): Int = mList?.size ?:0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = mList?.get(position)

        holder.tvValue.text = model?.value

        // A null model or key is passed as an empty string, so the converter always gets a
        // non-null value.
        val getspacewithcapital: String = StringConversion.getSpaceWithCapital(model?.key?:"")
        holder.tvLabel.text = getspacewithcapital

        // Runs after the converted label is set and overwrites it for this one key.
        if (model?.key == "lastEMIPaidDate")
        {
            holder.tvLabel.text ="Last EMI paid date"

        }



    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.custom_detail_center_view, parent,false))

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvLabel: AppCompatTextView =itemView.findViewById(R.id.tvLabel)
        val tvValue: AppCompatTextView =itemView.findViewById(R.id.tvValue)

    }

}
