/*
 * Renders a mixed list of DashBoard items in a RecyclerView. DashBoardHeader entries become title
 * rows, and every other entry is bound as a DashBoardModel menu tile. getItemViewType maps headers
 * to 0 and everything else to 1; onCreateViewHolder uses that number to pick the holder, and
 * onBindViewHolder checks the holder type and casts the item to match. Header rows are inflated
 * with a context whose locale comes from the language code in MySharedPreference. Tapping a tile
 * passes its model to the SelectValueCallBack given to the constructor, if there is one.
 */
package com.evroren.mb.commonfragment

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.evroren.mb.R
import com.evroren.mb.databinding.ItemInnerDashboardBinding
import com.evroren.mb.databinding.ItemSingleTextTranBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.model.DashBoard
import com.evroren.mb.model.DashBoardHeader
import com.evroren.mb.model.DashBoardModel
import com.evroren.mb.tranction.Logges
import com.evroren.mb.utils.CustomStringModel
import com.evroren.mb.utils.MySharedPreference
import com.google.gson.Gson

import java.util.Locale

class MenuItemAdapter(val list: ArrayList<DashBoard>? = null, val callBack : SelectValueCallBack? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        // A null list gives zero rows, so no later method is asked for a position.
        return list?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // For example, a list of header, model, model gives the types 0, 1, 1.
        return when (list?.get(position)) {
            is DashBoardHeader -> 0
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderHeader) {
            holder.bind((list?.get(position) as DashBoardHeader).title)
        } else {
            holder as ViewHolder
            // Non-header entries must be DashBoardModel, or this cast throws.
            holder.bind(list?.get(holder.adapterPosition) as DashBoardModel, position,callBack)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than 1 gets a header holder.
        return if (viewType == 1) {
            ViewHolder.from(parent)
        } else {
            ViewHolderHeader.from(parent)
        }
    }

    class ViewHolderHeader(val binding: ItemSingleTextTranBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(title: String?) {
            binding.tvDateSel.text = title
        }

        companion object {
            @SuppressLint("ResourceType")
            fun from(parent: ViewGroup): ViewHolderHeader {
                // Copies the current configuration with the stored language set, so the header
                // layout's resources resolve in that language; parent.context itself is left
                // unchanged.
                val preferences = MySharedPreference(parent.context)
                val lang = preferences.getLanguageCode()
                val locale = Locale(lang)

                val configuration: Configuration = Configuration(parent.context.resources.configuration)
                configuration.setLocale(locale)

                val context = parent.context.createConfigurationContext(configuration)

                val binding = ItemSingleTextTranBinding.inflate(LayoutInflater.from(context), parent, false)
                return ViewHolderHeader(binding)
            }
        }
    }

    class ViewHolder(val binding: ItemInnerDashboardBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: DashBoardModel?, position: Int, callBack : SelectValueCallBack?) {
            // The listener is set again on every bind, so a recycled row reports the model it
            // currently shows.
            binding.layMenu.setOnClickListener(
                OnClickListener(object : OnClickListener.CusOnClick {
                override fun onClick(p0: View?) {
                    if (callBack != null) {
                        callBack.callBackValue(model)
                    }
                }
            }))
            try {
                Logges.i("MenuAdapter", "" + Gson().toJson(model))
                // Only newModule equal to "1" shows imNew; null or any other value, such as "0",
                // hides it. Both branches are needed because recycled rows keep their old
                // visibility.
                if(model?.newModule != null){
                    if(model.newModule ==  "1"){
                        binding.imNew.visibility= View.VISIBLE
                    }else{
                        binding.imNew.visibility= View.GONE
                    }
                }else{
                    binding.imNew.visibility= View.GONE
                }

                // Sets the raw module text first so it stays as the label if the lookup below
                // fails.
                binding.tvItemName.text = model?.module
                // Replaces the module text with the string resource mapped from the trimmed
                // shortCode. A null shortCode or an unmapped code throws here, so the row keeps
                // the module text and the icon is loaded in the catch block instead.
                binding.tvItemName.setText(
                    binding.tvItemName.context.getString(CustomStringModel.stringMap[model?.shortCode!!.trim()]!!,))
                // model cannot be null here, because shortCode!! above would have thrown first; a
                // null icon falls back to ic_new_open_fixed_deposit in the Glide load below.
                Logges.i("MenuAdapter", "name "+ Gson().toJson(model!!.module))
                Logges.i("MenuAdapter", "icone "+ Gson().toJson(model.icon))

                // adding image
                Glide.with(binding.imIcone.context)
                    .load(model.icon ?: R.drawable.ic_new_open_fixed_deposit)
                    .into(binding.imIcone)
            }catch (e : Exception){
                // Reached when the label lookup or logging fails. The same icon load with the same
                // fallback runs, so the row still gets an icon, using a safe call because model
                // may be null here.
                Logges.i("MenuAdapter", ""+ Gson().toJson(model))
                Glide.with(binding.imIcone.context)
                    .load(model?.icon ?: R.drawable.ic_new_open_fixed_deposit)
                    .into(binding.imIcone)


            }
        }

        companion object {
            /**
             * Uses the parent's own context, unlike header rows, which use the stored language.
             */
            fun from(parent: ViewGroup): ViewHolder {
                val binding = ItemInnerDashboardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }
    /**
     * Receives the tapped tile's model, typed as its DashBoard base.
     */
    interface SelectValueCallBack{
        fun callBackValue(selectValue: DashBoard?)
    }
}
