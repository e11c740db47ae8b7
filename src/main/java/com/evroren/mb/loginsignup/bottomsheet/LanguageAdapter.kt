/*
 * Lists the languages from CustomStringModel.languageList and shows a tick beside the one whose
 * code matches the code stored in MySharedPreference. Tapping a row saves that language's code and
 * calls callBack.select. The adapter never redraws itself after a selection. In
 * LanguageBottomSheetFragment, the sheet is dismissed instead.
 */
package com.evroren.mb.loginsignup.bottomsheet

import android.content.Context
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
import com.evroren.mb.utils.MySharedPreference

class LanguageAdapter(val mContext: Context? = null, val callBack: CallBack? = null) :
        RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    val mList: ArrayList<CustomStringModel.LanguageCode> = CustomStringModel.languageList

    /**
     * Without a context this is null. Taps then save nothing but still call select.
     */
    var prf: MySharedPreference? = mContext?.let { MySharedPreference(it) }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val languageCode = mList[position]
        holder.tvLanguage.text = languageCode.lang

        holder.rel.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                // Reads adapterPosition when the click happens rather than the bound position, so
                // a recycled row saves the language it shows now.
                prf?.saveLanguageCode(mList[holder.adapterPosition].code)
                callBack?.select()
            }
        }))


        // Background and tick are reset on every bind because holders are reused. Otherwise a
        // recycled row could keep the tick from an earlier language.
        holder.rel.setBackgroundResource(R.drawable.rectangle_shape_white)

        holder.imSelect.visibility = View.GONE

        if (languageCode.code == prf?.getLanguageCode()) {
            holder.imSelect.visibility = View.VISIBLE
        }

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Reuses the account-type row layout. Its accountholdername view holds the language name.
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_account_type_list, parent, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvLanguage: TextView = itemView.findViewById(R.id.accountholdername)
        val imSelect: ImageView = itemView.findViewById(R.id.imSelect)
        val rel: RelativeLayout = itemView.findViewById(R.id.rel)
    }

    interface CallBack {
        fun select();
    }
}
