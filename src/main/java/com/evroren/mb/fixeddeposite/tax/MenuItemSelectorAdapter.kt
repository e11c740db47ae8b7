/*
 * Binds two parallel lists, labels and icon resource ids, into item_inner_dashboard rows, and
 * reports a tapped row's position through SelectValueCallBack. Both lateinit lists must be
 * assigned before the RecyclerView asks for the count, and the row count comes from arrayList
 * alone.
 */
package com.evroren.mb.fixeddeposite.tax

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.evroren.mb.R
import com.evroren.mb.listiner.OnClickListener

class MenuItemSelectorAdapter : RecyclerView.Adapter<MenuItemSelectorAdapter.ViewHolder>() {
    lateinit var arrayList: ArrayList<String>
    lateinit var arrayListIcon: ArrayList<Int>
    var callBack: SelectValueCallBack? = null
    override fun getItemCount(): Int {
        // Reading arrayList before assignment throws UninitializedPropertyAccessException.
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        try {

            holder.itemView.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
                override fun onClick(view: View?) {
                    // Reports the position captured when this row was bound.
                    callBack?.callBackValue(
                        position
                    )
                }
            }))
            holder.tvItemName.setText(arrayList[position])
            // If arrayListIcon is shorter than arrayList, this throws after the text is already
            // set, and the catch leaves that row without its icon.
            holder.im_icone.setImageResource(arrayListIcon[position])
        } catch (e: Exception) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_inner_dashboard, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val tvItemName: AppCompatTextView = ItemView.findViewById(R.id.tvItemName)
        val im_icone: AppCompatImageView = ItemView.findViewById(R.id.im_icone)

    }

    interface SelectValueCallBack {
        fun callBackValue(selectValue: Int)
    }
}
