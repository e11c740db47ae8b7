/*
 * Shows a dialog whose close and back controls dismiss it and whose info icon shows a tooltip
 * built from the item_text_popup_form layout. BaseDialogFragment is expected to call createBinding
 * to inflate the layout and initializeComponent to wire the listeners. showCustomTooltip is
 * reached only from the info icon's click path, which keeps its on/off state in the view's tag.
 */
package com.evroren.mb.formfifteengh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.evroren.mb.R
import com.evroren.mb.base.BaseDialogFragment
import com.evroren.mb.databinding.DialogFragmentNotOpenFormBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.tooltips.Tooltip
import com.evroren.mb.tooltips.TooltipAnimation

class PanNotLinkedDialogFragment : BaseDialogFragment<DialogFragmentNotOpenFormBinding>() {

    /**
     * Back press closes the dialog with no further handling.
     */
    override fun dialogBackPressed() {
        dismiss()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogFragmentNotOpenFormBinding {
        return DialogFragmentNotOpenFormBinding.inflate(inflater, container, false)

    }

    override fun initializeComponent() {


        binding.btnClose.setOnClickListener(OnClickListener {

            this.dismiss()
        })
        // Tag "0" means the tooltip is hidden, "1" means it was shown
        binding.imInfo.tag="0"
        // Taps alternate: on tag "0" a new tooltip is built and shown, and on "1" only the tag is
        // reset, so the next tap builds a fresh tooltip. An exception while building it is caught
        // before the tag is set, so the tag stays "0".
        binding.imInfo.setOnClickListener(OnClickListener {
            try {
               if(binding.imInfo.tag == "0"){
                   showCustomTooltip(binding.imInfo)
                   binding.imInfo.tag = "1"
               }else{
                   binding.imInfo.tag = "0"

               }
            }catch (e:Exception){
            }

        })

        binding.imBack.setOnClickListener(OnClickListener {
            this.dismiss()
        })

    }

    private fun showCustomTooltip(view: View) {
        val inflatPop = LayoutInflater.from(context)
        val popupLay = inflatPop.inflate(R.layout.item_text_popup_form, null)
        val tipPadding = resources.getDimensionPixelOffset(R.dimen.tooltip_padding)
        // The color is null when the fragment has no context, and the !! below then throws into
        // the caller's catch.
        val tipcolor = context?.let {
            ContextCompat.getColor(it, R.color.lightdrk)
        }
        val tipHeight = resources.getDimensionPixelSize(R.dimen.tip_dimen_small)
        val tipWidth = resources.getDimensionPixelSize(R.dimen.tip_dimen_small)
        val radius = resources.getDimensionPixelOffset(R.dimen.tip_radius)
        // The tip uses tip_dimen_small for both width and height. The tooltip anchors below the
        // tapped view and is added into mainLayAT.
        val builder: Tooltip.Builder = Tooltip.Builder(requireContext())
            .anchor(view, Tooltip.BOTTOM)
            .animate(TooltipAnimation(TooltipAnimation.SCALE_AND_FADE, 400))
            .autoAdjust(true)
            .withPadding(tipPadding).content(popupLay).cancelable(true).checkForPreDraw(true)
            .withTip(
                Tooltip.Tip(
                    tipWidth, tipHeight,
                    tipcolor!!, radius
                )
            ).into(binding.mainLayAT)
            .debug(true)

        builder.show()

    }
}
