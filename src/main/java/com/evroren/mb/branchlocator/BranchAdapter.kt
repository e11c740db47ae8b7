/*
 * Shows a list of BranchDetails as recycler rows, one ItemBranchLocatedBinding per row, and passes
 * call and navigate taps to an OnClickListener. onCreateViewHolder inflates each row through the
 * holder's from factory. onBindViewHolder hands bind the item, the listener, the position and the
 * adapter-wide isNearsearchType flag. bind fills the texts and decides which buttons show, and it
 * may rewrite the model's latitude, which in turn decides whether the navigate button appears.
 */
package com.evroren.mb.branchlocator

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evroren.mb.R
import com.evroren.mb.databinding.ItemBranchLocatedBinding
import com.evroren.mb.model.BranchDetails

class BranchAdapter(
    val list : List<BranchDetails>? = null,
    val onClickListener: OnClickListener? = null
): RecyclerView.Adapter<BranchAdapter.BranchAdapterViewHolder>() {

    /**
     * Read by bind for every row; when false, the distance text and navigate button are hidden
     * whatever the model holds. Changing it only affects rows bound afterwards.
     */
    var isNearsearchType = true

    override fun getItemCount(): Int {
        return list!!.size
    }

    override fun onBindViewHolder(holder: BranchAdapterViewHolder, position: Int) {
        try {
            holder.bind(list?.get(position), onClickListener, position, isNearsearchType)
        }catch (e:Exception){}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BranchAdapterViewHolder {
        return BranchAdapterViewHolder.from(parent)
    }

    class BranchAdapterViewHolder(val binding: ItemBranchLocatedBinding): RecyclerView.ViewHolder(binding.root) {
        public fun bind(
            model: BranchDetails?,
            onClickListener: OnClickListener?,
            position: Int,
            isNearsearchType: Boolean,
        ) {
            try {
                // The description is lowercased and only its first character uppercased, so "MAIN
                // BRANCH" shows as "Main branch"; a null description shows "N/A".
                binding.tvLocation.text =  (model?.description ?: "N/A").lowercase().replaceFirstChar { it.uppercase() }
                binding.tvDistance.text = model?.radialDistance ?: ""
                binding.tvDistance.visibility = View.VISIBLE
                binding.btnNavigate.visibility = View.VISIBLE
                // A missing or empty radial distance blanks the model's own latitude, which later
                // hides and disables the navigate button; the change stays on the shared model
                // object for any later bind.
                if (model?.radialDistance.isNullOrEmpty()) {
                    model?.latitude = ""
                    binding.tvDistance.visibility = View.GONE
                }
                // A latitude holding the literal text "NULL" counts as empty, so navigation is
                // hidden for it too.
                if (!model?.latitude.isNullOrEmpty() && model?.latitude == "NULL" ) {
                    model?.latitude = ""
                }
                binding.tvAddress.text = (model?.address ?: "N/A").lowercase().replaceFirstChar { it.uppercase() }

                binding.customButtonCall.setTextColor(
                    binding.customButtonCall.context.resources.getColor(
                        R.color.green_txt_color,
                        null
                    )
                )
                // The call button is enabled and shown only when a number is present; its click
                // handler then passes the model to onClickCall.
                binding.btnCall.isEnabled = !model?.number.isNullOrEmpty()

                binding.btnCall.visibility =
                    if (!model?.number.isNullOrEmpty()) View.VISIBLE else View.GONE

                binding.btnCall.setOnClickListener {
                    if (onClickListener != null) {
                        onClickListener.onClickCall(model!!)
                    }
                }

                // Uses the latitude after the two blanking rules above, so their order matters.
                binding.btnNavigate.isEnabled = !model?.latitude.isNullOrEmpty()
                binding.btnNavigate.visibility =
                    if (!model?.latitude.isNullOrEmpty()) View.VISIBLE else View.GONE

                binding.btnNavigate.setOnClickListener {
                    if (onClickListener != null) {
                        onClickListener.onClickNav(model!!)
                    }
                }
                // Runs last, so it overrides the visibility set earlier for distance and navigate.
                if (!isNearsearchType) {
                    binding.tvDistance.visibility = View.GONE
                    binding.btnNavigate.visibility = View.GONE
                }
            }catch (e:Exception) {}
        }

        companion object {
            fun from(parent: ViewGroup): BranchAdapterViewHolder {
                val layoutInflater = ItemBranchLocatedBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return BranchAdapterViewHolder(layoutInflater)
            }
        }


    }

    interface OnClickListener {
        fun onClickNav(model: BranchDetails)
        fun onClickCall(model: BranchDetails)
    }
}
