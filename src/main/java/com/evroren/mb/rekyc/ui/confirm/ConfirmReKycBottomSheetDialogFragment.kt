/*
 * Fills the read-only confirmation sheet from state held by the host activity's
 * ReKycHomeViewModel. Customer details and addresses come from its customer and address fragments'
 * view models, with the stored customerModel as the fallback. Document lists are copied from its
 * upload fragment's adapters. The submit button stays disabled until the agreement box is ticked;
 * its click calls verifyAndSendOtp and then closes the sheet. Nothing is written back to the view
 * model, so the sheet only mirrors choices made on earlier steps.
 */
package com.evroren.mb.rekyc.ui.confirm

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evroren.mb.base.BaseBottomSheetDialogFragment
import com.evroren.mb.databinding.RekycConfirmDialogFragmentBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.rekyc.ReKycHomeActivity
import com.evroren.mb.rekyc.ui.upload.UploadImageAdapter

/**
 * Last re-KYC step: shows what will be sent (customer details, addresses and the picked
 * documents) and, once the customer ticks the agreement, asks for the OTP through
 * ReKycHomeViewModel.verifyAndSendOtp. The host must be ReKycHomeActivity.
 */
class ConfirmReKycBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<RekycConfirmDialogFragmentBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RekycConfirmDialogFragmentBinding {
        return RekycConfirmDialogFragmentBinding.inflate(inflater, container, false)
    }

    override fun initializeComponent() {
        val homeViewModel = (activity as ReKycHomeActivity).reKycHomeViewModel
        val customer = homeViewModel.customerDetailFragment.viewModel
        val address = homeViewModel.addressFragment.viewModel
        val upload = homeViewModel.uploadFragment
        val stored = homeViewModel.rekycCustomerResponse.customerModel

        binding.custOccupationType.setText(customer.occupationType ?: "")
        binding.custGrossIncome.setText(customer.grossAnnualIncome ?: "")
        // When there is other-fund text, the source is followed by it in brackets: sourceFund
        // "Salary" and othrFund "Rent" show "Salary (Rent)". An empty othrFund shows "Salary"
        // alone, and a null sourceFund with no other fund shows "".
        binding.custSourceOfFund.setText(
            if (customer.othrFund.isNullOrEmpty()) customer.sourceFund ?: ""
            else "${customer.sourceFund ?: ""} (${customer.othrFund})"
        )

        // The same choice of address as verifyAndSendOtp makes for its payload.
        val permanent = address.permanentAddressModel
        // An edited permanent address wins. Otherwise the stored one is shown, and with no stored
        // customer every part is null, so the field ends up empty.
        val permanentText = if (permanent != null) {
            joinAddress(permanent.address1, permanent.address2, permanent.locationCity, permanent.state, permanent.pincode)
        } else {
            val p = stored?.permanentAddress
            joinAddress(p?.addressLine1, p?.addressLine2, p?.city, p?.state, p?.pinCode)
        }
        binding.custParmanent.setText(permanentText)
        val comm = address.commAddressModel
        // Yes is tested before No, so the field copies the permanent text whenever isYesNo
        // contains "Yes". Without an edit, or with neither answer, the stored communication
        // address is used.
        val communicationText = if (address.isEditCommunication && address.isYesNo.contains("Yes")) {
            permanentText
        } else if (address.isEditCommunication && address.isYesNo.contains("No")) {
            joinAddress(comm?.address1, comm?.address2, comm?.locationCity, comm?.state, comm?.pincode)
        } else {
            val c = stored?.communicationAddress
            joinAddress(c?.addressLine1, c?.addressLine2, c?.city, c?.state, c?.pinCode)
        }
        binding.custCommunicationAddress.setText(communicationText)

        binding.tvPerType.text = upload.permanentAddressType
        binding.tvCommType.text = upload.communicationAddressType
        binding.layPan.visibility = showImages(binding.rcvUploadPanImage, upload.panAdapter)
        binding.layPermanent.visibility = showImages(binding.rcvParmanentImage, upload.parmanentAdapter)
        binding.layCommunication.visibility = showImages(binding.rcvCommunicationImage, upload.communicationAdapter)

        // Sets the button from the box's current state before listening, since the listener only
        // fires on later changes.
        setEnableButton(binding.cbIagree.isChecked)
        binding.cbIagree.setOnCheckedChangeListener { _, isChecked -> setEnableButton(isChecked) }
        binding.imlogo.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                dismiss()
            }
        }))
        binding.btnSubmit.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                // verifyAndSendOtp runs before dismiss, through the view model captured above, so
                // the request starts while the sheet is still attached.
                homeViewModel.verifyAndSendOtp()
                dismiss()
            }
        }))
    }

    /**
     * Drops null and empty parts before joining, so ("A", null, "B", "", "C") gives "A, B, C", and
     * all-empty parts give "".
     */
    private fun joinAddress(vararg parts: String?): String {
        return parts.filter { !it.isNullOrEmpty() }.joinToString(", ")
    }

    /**
     * Lists the source adapter's files read-only; a section with no files is hidden.
     */
    private fun showImages(recyclerView: RecyclerView, source: UploadImageAdapter?): Int {
        if (source == null || source.getList().isEmpty()) return View.GONE
        // A new adapter is filled so that isDetail is set only here, leaving the upload step's
        // adapter as it was; the entries themselves are added from the source list.
        val adapter = UploadImageAdapter(requireContext())
        adapter.isDetail = true
        adapter.maxSize = source.maxSize
        adapter.getList().addAll(source.getList())
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapter
        return View.VISIBLE
    }

    private fun setEnableButton(isEnable: Boolean) {
        binding.btnSubmit.isEnabled = isEnable
        binding.btnSubmit.alpha = if (isEnable) 1f else 0.6f
    }
}
