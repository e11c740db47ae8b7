/*
 * Presents a dialog offering to open an RD or an FD through NavigationModel, with a back button
 * and an info icon that shows a tooltip. initializeComponent builds the navigator and wires every
 * click. Each open button starts its navigation and closes the dialog shortly after. The info
 * icon's tag records whether the next tap should show the tooltip.
 */
package com.evroren.mb.formfifteengh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.evroren.mb.R
import com.evroren.mb.base.BaseDialogFragment
import com.evroren.mb.databinding.FragmentDialogCheckRdfdFromBinding
import com.evroren.mb.home.NavigationModel
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.tooltips.Tooltip
import com.evroren.mb.tooltips.TooltipAnimation

class OpenFDRDDialogFragment : BaseDialogFragment<FragmentDialogCheckRdfdFromBinding>() {
    var nav: NavigationModel? = null
    override fun initializeComponent() {
        // Created from the fragment's context on each setup; the open buttons do nothing while it
        // is null.
        nav = NavigationModel(requireContext())


        binding.imBack.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                dismiss()
            }
        }))
        // Tag "0" means the next tap shows the tooltip and sets "1"; the following tap only resets
        // it to "0", so the tooltip appears on every other tap.
        binding. imInfo.tag = "0"
        binding. imInfo.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                try {
                    if (binding.imInfo.tag == "0") {
                        showCustomTooltip(binding.imInfo)
                        binding.imInfo.tag = "1"
                    } else {
                        binding.imInfo.tag = "0"
                    }
                } catch (_: Exception) {
                }
            }
        }))

        binding.btnOpenRd.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick{
            override fun onClick(view: View?) {
                nav?.openRd()
                // Dismissal waits 200 ms on the button's handler, after openRd has already been
                // called; the FD button below does the same with openFd.
                binding.btnOpenRd.postDelayed({
                    // After the delay, call the "dismiss" function
                    dismiss()
                }, 200)
            }

        }))
        binding.btnOpenFd.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick{
            override fun onClick(view: View?) {
                nav?.openFd()
                binding.btnOpenFd.postDelayed({
                    // After the delay, call the "dismiss" function
                    dismiss()
                }, 200)
            }

        }))

    }

    private fun showCustomTooltip(anchor: View) {
        // The popup content is inflated with no parent and handed to the tooltip as its content.
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_text_popup_form, null)

        val padding = resources.getDimensionPixelOffset(R.dimen.tooltip_padding)
        // The color resolves only when the fragment has a context; the builder below unwraps it
        // with !!, and any resulting exception is caught by the info click handler.
        val color = context?.let { ContextCompat.getColor(it,R.color.lightdrk) }
        val tipDimension = resources.getDimensionPixelSize(R.dimen.tip_dimen_small)
        val cornerRadius = resources.getDimensionPixelOffset(R.dimen.tip_radius)

        // The tooltip sits below the anchor, is drawn into mainLayAT, scales and fades in over 400
        // ms and can be cancelled.
        Tooltip.Builder(requireContext())
            .anchor(anchor, Tooltip.BOTTOM)
            .animate(TooltipAnimation(TooltipAnimation.SCALE_AND_FADE, 400))
            .autoAdjust(true)
            .withPadding(padding)
            .content(view)
            .cancelable(true)
            .checkForPreDraw(true)
            .withTip(Tooltip.Tip(tipDimension, tipDimension, color!!, cornerRadius))
            .into(binding.mainLayAT)
            .debug(true)
            .show()

    }

    /**
     * A back press closes the dialog just as the back icon does.
     */
    override fun dialogBackPressed() {
        dismiss()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDialogCheckRdfdFromBinding {
        return FragmentDialogCheckRdfdFromBinding.inflate(inflater, container, false)
    }


}
