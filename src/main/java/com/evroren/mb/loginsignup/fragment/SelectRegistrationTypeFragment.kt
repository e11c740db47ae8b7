/*
 * Lets the user pick how to register, either with personal details or with card details. Both
 * choices open PersonalAndCardDetailsFragment in the login container, passing a different integer.
 * Back is handed to the host activity's myBack.
 */
package com.evroren.mb.loginsignup.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.base.BaseAppFragment
import com.evroren.mb.databinding.FragmentSelectRegistrationTypeBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.loginsignup.LoginSignUpActivity

class SelectRegistrationTypeFragment : BaseAppFragment<FragmentSelectRegistrationTypeBinding>() {

    /**
     * The host must be LoginSignUpActivity. isStateWhere is set to false each time this screen
     * initialises.
     */
    override fun initializeComponent() {


        (activity as LoginSignUpActivity).isStateWhere = false

        // The personal-details option passes 0 to PersonalAndCardDetailsFragment, and the
        // card-details option below passes 1. Both add the fragment to the same loinContainer.
        binding.layPersonalDetails.setOnClickListener(OnClickListener(object :
            OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                addFragment(R.id.loinContainer, PersonalAndCardDetailsFragment(0))
            }
        }))

        binding.layCardDetail.setOnClickListener(OnClickListener(object :
            OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                addFragment(R.id.loinContainer, PersonalAndCardDetailsFragment(1))

            }
        }))


        // Back is sent through BaseActivity.myBack and not through onBackPressed.
        binding.imgBack.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                (activity as BaseActivity<*>).myBack()
            }
        }))
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSelectRegistrationTypeBinding {
        return FragmentSelectRegistrationTypeBinding.inflate(inflater, container, false)
    }

}
