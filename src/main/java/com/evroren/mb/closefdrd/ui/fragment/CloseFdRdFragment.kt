/*
 * Lists the user's deposits of one type, FD or RD, in a `RecyclerView` and routes user actions to
 * the host activity's `CloseFdRdViewModel`. `list` must be set before `onViewCreated`, because it
 * is read only once there. An empty list shows a prompt to open a new deposit instead of the list.
 * Tapping a row asks the view model for details. Withdrawing branches on the deposit's
 * `odFDEligibility` value, going either to closure details or to overdraft details. The host must
 * be a `CloseFdRdActivity`, since its view model is taken by cast.
 */
package com.evroren.mb.closefdrd.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.closefdrd.CloseFdRdActivity
import com.evroren.mb.closefdrd.CloseFdRdViewModel
import com.evroren.mb.closefdrd.ui.main.CloseDepositAdapter
import com.evroren.mb.databinding.FragmentAllBinding
import com.evroren.mb.model.DepoistAccountInfoList
import com.evroren.mb.tranction.Logges
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The type defaults to `"FD"`; any value other than `"FD"` is treated as RD when the empty-state
 * texts are chosen.
 */
class CloseFdRdFragment(type: String? = "FD") : Fragment() {

    lateinit var binding: FragmentAllBinding
    lateinit var depositAdapter: CloseDepositAdapter
    val fdType = type
    lateinit var mainViewModel: CloseFdRdViewModel
    var position: Int = 0
    var list: List<DepoistAccountInfoList> = ArrayList<DepoistAccountInfoList>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentAllBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(itemView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(itemView, savedInstanceState)

        // The view model is shared with the host activity, so the navigation calls below act on
        // that activity.
        mainViewModel = (activity as CloseFdRdActivity).viewModel

        BaseActivity.timer(requireContext())
        binding.layfdrdMessage.visibility = View.VISIBLE
        // The FD/RD message is shown only for FD lists and is hidden for RD, compared without
        // case.
        if (fdType.equals("RD", true)) {
            binding.layfdrdMessage.visibility = View.GONE
        }

        if (list.isEmpty()) {
            binding.layOpenFdRd.visibility = View.VISIBLE
            binding.listTextAll.visibility = View.GONE
            // With no deposits there is nothing to explain, so the message is hidden even for FD.
            binding.layfdrdMessage.visibility = View.GONE
            if (fdType.equals("FD", true)) {
                binding.btnOpenFdRd.text = getString(R.string.txt_open_fd)
                binding.text.text = getString(R.string.txt_view_fd)
            } else {
                binding.btnOpenFdRd.text = getString(R.string.txt_open_rd)
                binding.text.text = getString(R.string.txt_view_rd)
            }
        } else {

            // The adapter's two callbacks map to viewing a deposit's details and to starting a
            // withdrawal.
            depositAdapter = CloseDepositAdapter(list, object : CloseDepositAdapter.OnClickListener {
                override fun onClickView(model: DepoistAccountInfoList) {
                    showViewDetailDialog(model)
                }

                override fun onClickWithDraw(model: DepoistAccountInfoList) {
                    showViewWithDrawDialog(model)
                }
            })
            binding.listTextAll.apply {
                layoutManager = LinearLayoutManager(activity)
                adapter = depositAdapter
            }
        }
        binding.btnOpenFdRd.setOnClickListener {
            mainViewModel.openFdRdActivity(fdType!!)
        }
    }

    /**
     * Applies the shared sheet style, then shows the sheet in this fragment's child fragment
     * manager under the tag `"Bottomsheet"`.
     */
    fun showSheet(sheet: BottomSheetDialogFragment) {
        sheet.setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.SheetDialog)
        sheet.show(childFragmentManager, "Bottomsheet")
    }

    fun showViewDetailDialog(model: DepoistAccountInfoList) {
        mainViewModel.viewDepositDetails(model)
    }

    fun showViewWithDrawDialog(model: DepoistAccountInfoList) {
        // A missing or empty eligibility value only logs a message, so the withdraw tap opens
        // nothing.
        if (model.odFDEligibility.isNullOrEmpty()) {
            Logges.i("closefdrd", "odFDEligibility is null")
        } else {
            // `"No"`, in any letter case, goes to the closure details flow; any other value, such
            // as `"Yes"`, goes to the overdraft detail screen.
            if (model.odFDEligibility.equals("No", true)) {
                mainViewModel.fdRdAccountClosureDetails(model)
            } else {
                mainViewModel.openAvialodfdDetail(model)
            }
        }
    }
}
