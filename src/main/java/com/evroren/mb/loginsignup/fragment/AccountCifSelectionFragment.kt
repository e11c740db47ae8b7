/*
 * Shows the customer's CIF records in a vertical list and lets the user pick one to continue
 * registration. The records come in through the constructor and feed AccountAdapter. A tap on a
 * row whose display flag is false opens an alert with that row's reason. Any other tap stores the
 * row as selectedCifModel on the view model shared through LoginSignUpActivity and adds
 * SelectRegistrationTypeFragment to loinContainer. initializeComponent has to run before any tap,
 * because it sets that view model.
 */
package com.evroren.mb.loginsignup.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.base.BaseAppFragment
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.databinding.FragmentSelectAccountCifBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.loginsignup.AccountAdapter
import com.evroren.mb.loginsignup.LoginSignUpActivity
import com.evroren.mb.loginsignup.LoginSignUpViewModel
import com.evroren.mb.model.CifDetailsList
import com.evroren.mb.tranction.Logges
import com.google.gson.Gson

class AccountCifSelectionFragment(val list: List<CifDetailsList>? = null) :
    BaseAppFragment<FragmentSelectAccountCifBinding>() {
    lateinit var viewModel: LoginSignUpViewModel

    /*
    * Function: While the selected account can't be used, the user sees an alert dialog with the reason*/
    fun iDialog(message: String) {
        // The callback ignores the answer, so closing the dialog only dismisses it and the user
        // stays on this list.
        CommonDialog.yesNoDialog(requireContext(),
            object : CommonDialog.CallBackYesNo {
                override fun callBack(isYesNo: Boolean) {}
            }, requireContext().getString(R.string.aleart), message, R.drawable.ic_alert,
            requireContext().getString(R.string.aleart_done),
            null, true
        )

    }


    override fun initializeComponent() {
        // The host must be LoginSignUpActivity, or this cast throws; the same view model instance
        // is shared with the registration fragments that follow.
        viewModel = (activity as LoginSignUpActivity).viewModel
        (activity as LoginSignUpActivity).isStateWhere =
            false


        binding.imgBack.setOnClickListener(
            OnClickListener(object : OnClickListener.CusOnClick {
                override fun onClick(view: View?) {
                    (activity as BaseActivity<*>).onBackPressed()
                }
            })
        )
        val adapter = AccountAdapter(list, object : AccountAdapter.OnClickListener {
            override fun onClick(position: Int) {
                // Rows with display false are blocked: only their reason is shown, and nothing is
                // stored or navigated.
                if (!list?.get(position)!!.display)
                    iDialog(list[position].reason)
                else {

                    // This is stored before the next fragment is added, so the registration-type
                    // screen can read the chosen record from the shared view model.
                    viewModel.selectedCifModel = list.get(position)
                    Logges.i("simcifmodelList", "" + Gson().toJson(list))
                    Logges.i(
                        "simcifmodelList",
                        "" + Gson().toJson(viewModel.selectedCifModel)
                    )
                    // warnCustomer is called with false on every accepted selection, just before
                    // moving on.
                    viewModel.warnCustomer(false)
                    addFragment(
                        R.id.loinContainer,
                        SelectRegistrationTypeFragment()
                    )
                }
            }

        })
        val manager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.accRecy.adapter = adapter
        binding.accRecy.layoutManager = manager
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentSelectAccountCifBinding {
        return FragmentSelectAccountCifBinding.inflate(inflater, container, false)
    }
}
