/*
 * Bottom sheet that lists languages through LanguageAdapter. The adapter saves the chosen code
 * first, then this sheet forwards select to its own callback and dismisses itself. Closing with
 * the cross dismisses without calling the callback, so the saved language stays unchanged.
 */
package com.evroren.mb.loginsignup.bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evroren.mb.R
import com.evroren.mb.base.BaseBottomSheetDialogFragment
import com.evroren.mb.databinding.BottomSheetRecycleBinding
import com.evroren.mb.listiner.OnClickListener

class LanguageBottomSheetFragment(val callback: LanguageBottomSheetFragment.CallBackLanguage? = null) :
        BaseBottomSheetDialogFragment<BottomSheetRecycleBinding>() {


    override fun initializeComponent() {

        binding.tvWelcome.text = getString(R.string.txt_select_language)
        binding.rcyViewDetail.adapter =
                LanguageAdapter(requireContext(), object : LanguageAdapter.CallBack {
                    override fun select() {
                        callback?.select()
                        dismiss()
                    }

                })
        binding.imCross.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                dismiss()
            }
        }))
    }


    interface CallBackLanguage {
        fun select();
    }

    override fun createBinding(inflater: LayoutInflater,
                               container: ViewGroup?): BottomSheetRecycleBinding {
        return BottomSheetRecycleBinding.inflate(inflater, container, false)
    }
}
