/*
 * Shows the GST transaction history screen. It creates a TransactionHistoryViewModel, wires the
 * back button, starts observing the list status and only then asks for the list. When the status
 * becomes 200, it is reset and, if the list has entries, an adapter is built on the view model's
 * list. Tapping a row opens a bottom sheet for that transaction.
 */
package com.evroren.mb.gstpayments.transactions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.base.BaseAppFragment
import com.evroren.mb.databinding.FragmentTransactionHistoryBinding
import com.evroren.mb.gstpayments.bottomsheets.TransactionDetailsBottomSheetDialogFragment
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.tranction.Logges

class TransactionHistoryFragment : BaseAppFragment<FragmentTransactionHistoryBinding>() {

    /**
     * Assigned in initializeComponent, and any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel:TransactionHistoryViewModel

    override fun initializeComponent() {
        // The view model is scoped to this fragment and gets a context through initVariable before
        // any other call.
        viewModel = ViewModelProvider(this).get(TransactionHistoryViewModel::class.java)
        viewModel.initVariable(requireContext())

        binding.imBack.setOnClickListener(OnClickListener(object :OnClickListener.CusOnClick{
            override fun onClick(v: View?) {
                (requireContext() as BaseActivity<*>).myBack()
            }

        }))

        viewModel.transactionListStatus.observe(this){

            if(it==200){
                // Posting 0 means a redelivered 200 does not rebuild the adapter. The observer
                // runs again with 0 and skips it, because postValue delivers later on the main
                // thread.
                viewModel.transactionListStatus.postValue(0)
                // With an empty list the method returns early and the RecyclerView has no adapter.
                if(viewModel.transactionDetailsList?.isEmpty()!!)
                    return@observe
                try {
                    // The tap lambda looks up the position in the same view model list the adapter
                    // shows.
                    val adapter = TransactionHistoryAdapter(viewModel.transactionDetailsList, TransactionHistoryAdapter.OnClickListener { position ->
                        viewModel.transactionDetailsList?.get(position).let { trans ->
                            showBottomSheet(TransactionDetailsBottomSheetDialogFragment(trans))
                        }
                    })
                    binding.TransRecy.adapter = adapter
                }catch (ex:Exception){
                    Logges.i("ExceptionList",ex.message)
                }


            }

        }

        // The request starts after the observer is registered, so the status it posts is seen.
        viewModel.transactionList()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTransactionHistoryBinding {
        return FragmentTransactionHistoryBinding.inflate(inflater,container,false)
    }
}
