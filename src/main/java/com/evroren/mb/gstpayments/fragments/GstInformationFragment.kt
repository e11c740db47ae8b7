/*
 * Shows a GST information screen with Yes and No buttons. Yes adds a GstDetailedFragment into the
 * loinContainer view, while No and the back arrow both hand control to the host activity's back
 * handling.
 */
package com.evroren.mb.gstpayments.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.base.BaseAppFragment
import com.evroren.mb.databinding.FragmentGstPaymentsInformationBinding
import com.evroren.mb.listiner.OnClickListener

class GstInformationFragment : BaseAppFragment<FragmentGstPaymentsInformationBinding>() {
    override fun createBinding(inflater: LayoutInflater,
                               container: ViewGroup?): FragmentGstPaymentsInformationBinding {
        return FragmentGstPaymentsInformationBinding.inflate(inflater, container, false)
    }

    override fun initializeComponent() {
        // The No button is restyled to a white card here, with black text set further down.
        binding.btnNo.cardView.setCardBackgroundColor(resources.getColor(R.color.button_white_color,null))
        binding.btnYes.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                addFragment(R.id.loinContainer, GstDetailedFragment())
            }
        }))
        binding.btnNo.setColorText(R.color.black)
        // The cast requires the fragment's context to be a BaseActivity; any other host throws
        // ClassCastException when No or the back arrow is tapped.
        binding.btnNo.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                (requireContext() as BaseActivity<*>).onBackPressed()
            }
        }))
        binding.imBack.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                (requireContext() as BaseActivity<*>).onBackPressed()
            }
        }))
    }

}
