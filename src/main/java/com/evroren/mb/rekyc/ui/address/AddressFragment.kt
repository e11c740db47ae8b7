/*
 * Runs the address step of a re-KYC flow: it shows the customer's permanent and communication
 * addresses, lets each be edited or restored, validates the inputs, and saves any edits into
 * AddressViewModel before asking ReKycHomeActivity to switch to fragment 3. Addresses are filled
 * from the view model's saved models when present, or else from the activity's customer response.
 * Edit and cancel taps flip the visible buttons, the custom views' edit flags and the view model's
 * isEditPermanent and isEditCommunication flags together. validation() reads those edit flags to
 * decide which checks apply. A state picker bottom sheet, shared by both address views, writes the
 * chosen state back into the tapped field.
 */
package com.evroren.mb.rekyc.ui.address

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evroren.mb.R
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.customview.CustomAddressSecondView
import com.evroren.mb.customview.CustomAddressSecondView.AddressModel
import com.evroren.mb.customview.CustomAddressView
import com.evroren.mb.databinding.RekycFragmentAddressBinding
import com.evroren.mb.model.SourceType
import com.evroren.mb.rekyc.ReKycHomeActivity
import com.evroren.mb.rekyc.bottomsheet.ReKycBottomSheetDialogFragment
import com.evroren.mb.rekyc.bottomsheet.SourceTypeAdapter
import com.evroren.mb.tranction.Logges
import com.evroren.mb.utils.AppUtilities
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AddressFragment : Fragment() {

    /**
     * Snapshot of the communication address taken when its edit starts; cancel writes it back, and
     * while it is still null cancel restores nothing.
     */
    private var originalCommunicationAddress: AddressModel? = null
    /**
     * Same snapshot role for the permanent address, using the CustomAddressView model type rather
     * than the imported CustomAddressSecondView one.
     */
    private var originalPermanentAddress: com.evroren.mb.customview.CustomAddressView.AddressModel? = null

    /**
     * Delay in milliseconds before the address views are filled: 0 on the first pass, 1000 once
     * the view model already exists.
     */
    var clicktime = 0L
    lateinit var viewModel: AddressViewModel
    lateinit var binding: RekycFragmentAddressBinding
    /**
     * Most recent state sheet; the selection callback dismisses it only once it has been assigned.
     */
    lateinit var openBottoSheet: ReKycBottomSheetDialogFragment
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is kept in a lateinit field, so onActivityCreated and every helper below
        // depend on this having run first.
        binding = RekycFragmentAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        fun newInstance() = AddressFragment()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is already set only when this same instance reaches onActivityCreated
        // again, and that case switches to the delayed fill.
        if (!::viewModel.isInitialized) {
            viewModel = ViewModelProvider(this).get(AddressViewModel::class.java)
        } else {
            clicktime = 1000L
        }
        binding.tvPAddressClear.visibility = View.GONE
        clickEvent()
        // A null model in the view model means that address was not edited, so later steps fall
        // back to the customer record. A hidden communication form also clears the communication
        // edit flag.
        binding.btnProcced.setOnClickListener {
            if (validation()) {
                if (binding.custPermanentAddress.edit) {
                    viewModel.permanentAddressModel = binding.custPermanentAddress.getData()
                } else {
                    viewModel.permanentAddressModel = null
                }
                if (binding.custCommAddress.isVisible) {
                    if (binding.custCommAddress.edit) {
                        viewModel.commAddressModel = binding.custCommAddress.getData()
                    } else {
                        viewModel.commAddressModel = null
                    }
                } else {
                    viewModel.isEditCommunication = false
                    viewModel.commAddressModel = null
                }
                (activity as ReKycHomeActivity).changeFragment(3)
            }
        }

        // Both fills run after clicktime. They overwrite the views from the view model or the
        // customer response and re-apply the edit flags and button visibility.
        Handler(Looper.getMainLooper()).postDelayed({
            setPermanentAddress()
            setCommunicationAddress()
        }, clicktime)

        binding.tvPAddressClear.setOnClickListener {
            binding.custPermanentAddress.clearText()
        }
        // Clearing the communication side also clears the optional mobile and email inputs that
        // validation() checks with it.
        binding.tvComAddressClear.setOnClickListener {
            binding.etEmail.setText("")
            binding.etMobileNo.setText("")
            binding.custCommAddress.clearText()
        }

        // Restores the communication edit/cancel buttons from the view model so they match the
        // state before the view was recreated.
        if (viewModel.isEditCommunication) {
            binding.tvEditComCancel.visibility = View.VISIBLE
            binding.tvEditCom.visibility = View.GONE
        } else {
            binding.tvEditComCancel.visibility = View.GONE
            binding.tvEditCom.visibility = View.VISIBLE
        }


        binding.etMobileNo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The watcher removes itself before calling setText and adds itself back afterwards,
            // because setText would otherwise call onTextChanged again. Any text whose trimmed
            // value parses to less than 6 is wiped: "5" and "05" are cleared, while "9" and "60"
            // stay. Text that does not parse as a number throws, and the catch only adds the
            // watcher back.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    binding.etMobileNo.removeTextChangedListener(this)
                    if (s!!.isNotEmpty()) {
                        if (s.toString().trim().toDouble() < "6".toDouble()) {
                            // Clearing the default text.
                            binding.etMobileNo.setText("")
                            // Setting cursor to the very first location.
                            binding.etMobileNo.setSelection(0)
                        } else {
                            // Setting the default cursor position to the end.
                            binding.etMobileNo.setSelection(s.length)
                        }
                    } else {
                        // Setting the default cursor position to the end.
                        binding.etMobileNo.setSelection(s.length)
                    }
                    binding.etMobileNo.addTextChangedListener(this)
                } catch (e: Exception) {
                    binding.etMobileNo.addTextChangedListener(this)
                }
            }
        })

        // Both address views send their state-field taps to the same picker, which writes the
        // result back into the tapped view.
        binding.custPermanentAddress.setClickListener(object : CustomAddressView.OnClickListener {
            override fun setClickListener(view: View) {
                openStateListSheet(view)
            }
        })
        binding.custCommAddress.setClickListener(object : CustomAddressSecondView.OnClickListener {
            override fun setClickListener(view: View) {
                openStateListSheet(view)
            }

        })

    }


    /**
     * Wires the edit/cancel toggles for both addresses and the same-address radio group. Every
     * toggle keeps the visible buttons, the views' edit flags and the view model's flags in step.
     */
    fun clickEvent() {
        binding.tvEdit.setOnClickListener {
            // Save the original data
            originalPermanentAddress = binding.custPermanentAddress.getData()

            binding.tvEditCancel.visibility = View.VISIBLE
            binding.tvEdit.visibility = View.GONE
            binding.custPermanentAddress.edit = true
            binding.tvPAddressClear.visibility = View.VISIBLE
            viewModel.isEditPermanent = true
        }
        binding.tvEditCancel.setOnClickListener {
            binding.tvEditCancel.visibility = View.GONE
            binding.tvEdit.visibility = View.VISIBLE
            binding.custPermanentAddress.edit = false
            binding.tvPAddressClear.visibility = View.GONE
            viewModel.isEditPermanent = false
            // Restore the original data
            originalPermanentAddress?.let {
                binding.custPermanentAddress.setModelValue(
                    it.address1 ?: "",
                    it.address2 ?: "",
                    it.locationCity ?: "",
                    it.state ?: "",
                    it.stateTag ?: "",
                    it.pincode ?: ""
                )
            }
        }
        // Editing the communication address first shows the same-address question. The form opens
        // only if "No" (rdtno) is already checked; otherwise it stays hidden until the user
        // answers.
        binding.tvEditCom.setOnClickListener {
            // Save the original data
            originalCommunicationAddress = binding.custCommAddress.getData()

            binding.rdSameAddress.visibility = View.VISIBLE
            binding.layEditCommunication.visibility = View.GONE
            binding.custCommAddress.visibility = View.GONE
            if (binding.rdSameAddress.checkedRadioButtonId == R.id.rdtno) {
                binding.custCommAddress.visibility = View.VISIBLE
                binding.layEditCommunication.visibility = View.VISIBLE
                binding.custCommAddress.edit = true
            }
            viewModel.isEditCommunication = true
            binding.tvEditCom.visibility = View.GONE
            binding.tvEditComCancel.visibility = View.VISIBLE
        }
        // Cancel hides the question, shows the form read-only again and puts back the snapshot
        // taken when edit began.
        binding.tvEditComCancel.setOnClickListener {
            binding.rdSameAddress.visibility = View.GONE
            binding.layEditCommunication.visibility = View.GONE
            binding.custCommAddress.visibility = View.VISIBLE
            binding.custCommAddress.edit = false
            viewModel.isEditCommunication = false
            binding.tvEditCom.visibility = View.VISIBLE
            binding.tvEditComCancel.visibility = View.GONE
            // Restore the original data
            originalCommunicationAddress?.let {
                binding.custCommAddress.setModelValue(
                    it.address1 ?: "",
                    it.address2 ?: "",
                    it.locationCity ?: "",
                    it.state ?: "",
                    it.stateTag ?: "",
                    it.pincode ?: ""
                )
            }
        }
        // Any answer hides the edit button, and addressYesNo then shows it again or keeps it
        // hidden according to isEditCommunication. isYesNo holds the answer as the text "Yes" or
        // "No".
        binding.rdSameAddress.setOnCheckedChangeListener { _, j ->
            Logges.i("rdSameAddress", "" + j)
            binding.tvEditCom.visibility = View.GONE
            when (j) {
                R.id.rdtno -> {
                    viewModel.isYesNo = "No"
                    addressYesNo(false)
                }

                R.id.rdtyes -> {
                    addressYesNo()
                    viewModel.isYesNo = "Yes"
                }
            }
        }
    }

    /**
     * true (the default) hides the communication form and makes it read-only, as for the same
     * address; false shows it and makes it editable. In both cases the radio group stays visible.
     */
    fun addressYesNo(isYes: Boolean? = true) {
        if (isYes!!) {
            binding.rdSameAddress.visibility = View.VISIBLE
            binding.layEditCommunication.visibility = View.GONE
            binding.custCommAddress.visibility = View.GONE
            binding.custCommAddress.edit = false
        } else {
            binding.rdSameAddress.visibility = View.VISIBLE
            binding.layEditCommunication.visibility = View.VISIBLE
            binding.custCommAddress.edit = true
            binding.custCommAddress.visibility = View.VISIBLE

        }
        // The same button rule as in onActivityCreated, applied again because the radio listener
        // hid tvEditCom.
        if (viewModel.isEditCommunication) {
            binding.tvEditComCancel.visibility = View.VISIBLE
            binding.tvEditCom.visibility = View.GONE
        } else {
            binding.tvEditComCancel.visibility = View.GONE
            binding.tvEditCom.visibility = View.VISIBLE
        }

    }

    /**
     * Returns false at the first failed check, after showing a toast for it. When the
     * communication form is editable and every check passes, it also stores the trimmed mobile and
     * email in the view model. That store happens only on that path.
     */
    fun validation(): Boolean {

        // Outside edit mode the shown address must have a non-empty first line.
        if (!binding.custPermanentAddress.edit) {
            if (binding.custPermanentAddress.getData() == null) {
                CommonDialog.showCustomToast(
                    requireContext(),
                    getString(R.string.aleart),
                    getString(R.string.valid_address1)
                )
                return false
            } else {
                if (binding.custPermanentAddress.getData().address1.isEmpty()) {
                    CommonDialog.showCustomToast(
                        requireContext(),
                        getString(R.string.aleart),
                        getString(R.string.valid_address1)
                    )
                    return false
                }
            }
        } else if (!addressValidation(binding.custPermanentAddress.getData())) {
            return false
        }

        // A visible question with no button checked (id -1) means the user has not chosen whether
        // the communication address matches.
        if (binding.rdSameAddress.isVisible) {
            if (binding.rdSameAddress.checkedRadioButtonId == -1) {
                CommonDialog.showCustomToast(
                    requireContext(),
                    getString(R.string.aleart),
                    getString(R.string.valid_communication_type)
                )
                return false
            }
        }


        // The communication checks run only while that form is editable; a read-only communication
        // address is accepted without them.
        if (binding.custCommAddress.edit) {
            if (addressCommValidation(binding.custCommAddress.getData())) {

                // The same-address check runs only when both forms are editable; otherwise the
                // shown communication address must have a first line.
                if (!binding.custPermanentAddress.edit) {
                    if (binding.custCommAddress.getData() == null) {
                        CommonDialog.showCustomToast(
                            requireContext(),
                            getString(R.string.aleart),
                            getString(R.string.valid_address1)
                        )
                        return false
                    } else {
                        if (binding.custCommAddress.getData().address1.isEmpty()) {
                            CommonDialog.showCustomToast(
                                requireContext(),
                                getString(R.string.aleart),
                                getString(R.string.valid_address1)
                            )
                            return false
                        }
                    }
                } else if (!addressPermanentValidation(
                        binding.custPermanentAddress.getData(), binding.custCommAddress.getData()
                    )
                ) {
                    return false
                }
                // Mobile and email are optional, but if entered the trimmed mobile must have
                // exactly 10 characters and the email must pass AppUtilities.isValidEmail.
                if (binding.etMobileNo.text!!.isNotEmpty()) {
                    if (binding.etMobileNo.text!!.toString().trim().length != 10) {
                        CommonDialog.showCustomToast(
                            requireContext(),
                            getString(R.string.aleart),
                            getString(R.string.valid_mobile_number)
                        )
                        return false
                    }
                }
                if (binding.etEmail.text!!.isNotEmpty()) {
                    if (!AppUtilities.isValidEmail(binding.etEmail.text.toString().trim())) {
                        CommonDialog.showCustomToast(
                            requireContext(),
                            getString(R.string.aleart),
                            getString(R.string.valid_email)
                        )
                        return false
                    }
                }
                viewModel.mobileNo = binding.etMobileNo.text.toString().trim()
                viewModel.emailId = binding.etEmail.text.toString().trim()
            } else {
                return false
            }
        }
        return true
    }

    /**
     * Permanent address in edit mode: the first line is required, and the pincode must have
     * exactly 6 characters. For example, "56001" has five and is rejected with the pincode
     * message.
     */
    fun addressValidation(addressModel: com.evroren.mb.customview.CustomAddressView.AddressModel): Boolean {
        if (addressModel.address1.isNullOrEmpty()) {
            CommonDialog.showCustomToast(
                requireContext(),
                getString(R.string.aleart),
                getString(R.string.valid_address1)
            )
            return false
        }
        if (addressModel.pincode.isNullOrEmpty()) {
            CommonDialog.showCustomToast(
                requireContext(),
                getString(R.string.aleart),
                getString(R.string.valid_pincode)
            )
            return false
        }
        if (addressModel.pincode.length != 6) {
            CommonDialog.showCustomToast(
                requireContext(),
                getString(R.string.aleart),
                getString(R.string.valid_pincode)
            )
            return false
        }


        return true
    }

    /**
     * Rejects the communication address as a duplicate only when both the first line and the
     * pincode match the permanent ones exactly. A different second line, city or state does not
     * count.
     */
    fun addressPermanentValidation(
        perAddressModel: com.evroren.mb.customview.CustomAddressView.AddressModel,
        commAddressModel: AddressModel
    ): Boolean {
        if ((perAddressModel.address1 == commAddressModel.address1) && (perAddressModel.pincode == commAddressModel.pincode)) {
            CommonDialog.showCustomToast(
                requireContext(),
                getString(R.string.aleart),
                getString(R.string.valid_same_address)
            )
            return false
        }
        return true
    }

    /**
     * Applies the same rules as addressValidation, written against the CustomAddressSecondView
     * model type.
     */
    fun addressCommValidation(addressModel: AddressModel): Boolean {
        if (addressModel.address1.isNullOrEmpty()) {
            CommonDialog.showCustomToast(
                requireContext(),
                getString(R.string.aleart),
                getString(R.string.valid_address1)
            )
            return false
        }
        if (addressModel.pincode.isNullOrEmpty()) {
            CommonDialog.showCustomToast(
                requireContext(),
                getString(R.string.aleart),
                getString(R.string.valid_pincode)
            )
            return false
        }
        if (addressModel.pincode.length != 6) {
            CommonDialog.showCustomToast(
                requireContext(),
                getString(R.string.aleart),
                getString(R.string.valid_pincode)
            )
            return false
        }
        return true
    }

    /**
     * Builds the state list from the activity's masterTableState and opens it in a new sheet each
     * time, replacing openBottoSheet. Exceptions, such as a host that is not ReKycHomeActivity,
     * are swallowed, so no sheet appears.
     */
    fun openStateListSheet(view: View) {
        try {
            val adapterCallBack = object : SourceTypeAdapter.SelectValueCallBack {
                // The tapped view is treated as a TextView: it shows the chosen description, and
                // its tag holds the keyword for the selected state.
                override fun callBackValue(position: Int, selectValue: SourceType) {
                    (view as TextView).text = selectValue.des
                    view.tag = selectValue.keyword
                    if (::openBottoSheet.isInitialized) {
                        openBottoSheet.dismiss()
                    }
                }
            }
            val adapter = SourceTypeAdapter(
                adapterCallBack,
                (activity as ReKycHomeActivity).reKycHomeViewModel.rekycCustomerResponse.masterTableState
            )
            openBottoSheet =
                ReKycBottomSheetDialogFragment(getString(R.string.txt_select_state), adapter)
            showSheet(openBottoSheet)
        } catch (e: Exception) {
        }
    }


    /**
     * A null saved model means no edit is pending, so the customer record is shown read-only.
     * Otherwise the saved edit is shown with edit mode, the cancel button and the clear button
     * turned back on.
     */
    fun setPermanentAddress() {
        try {
            if (viewModel.permanentAddressModel == null) {
                binding.tvEditCancel.visibility = View.GONE
                binding.tvPAddressClear.visibility = View.GONE
                binding.tvEdit.visibility = View.VISIBLE
                binding.custPermanentAddress.edit = false
                val customerModel =
                    (activity as ReKycHomeActivity).reKycHomeViewModel.rekycCustomerResponse.customerModel
                val permanentAddress = customerModel?.permanentAddress

                // Ensure all non-nullable parameters are set to empty strings if the fields are null
                binding.custPermanentAddress.setModelValue(
                    permanentAddress?.addressLine1 ?: "",
                    permanentAddress?.addressLine2 ?: "",
                    permanentAddress?.city ?: "",
                    permanentAddress?.state ?: "",
                    permanentAddress?.state ?: "",
                    permanentAddress?.pinCode ?: ""
                )
            } else {
                binding.tvEditCancel.visibility = View.VISIBLE
                binding.tvPAddressClear.visibility = View.VISIBLE
                binding.tvEdit.visibility = View.GONE
                binding.custPermanentAddress.edit = true
                // Ensure all non-nullable parameters are set to empty strings if the fields are null
                binding.custPermanentAddress.setModelValue(
                    viewModel.permanentAddressModel?.address1 ?: "",
                    viewModel.permanentAddressModel?.address2 ?: "",
                    viewModel.permanentAddressModel?.locationCity ?: "",
                    viewModel.permanentAddressModel?.state ?: "",
                    viewModel.permanentAddressModel?.stateTag ?: "",
                    viewModel.permanentAddressModel?.pincode ?: ""
                )
            }

        } catch (e: Exception) {
        }
    }

    /**
     * Unlike setPermanentAddress, this sets only the buttons and the field values. The
     * communication form's edit flag and visibility are left as they are.
     */
    fun setCommunicationAddress() {
        try {
            if (viewModel.isEditCommunication) {
                binding.tvEditComCancel.visibility = View.VISIBLE
                binding.tvEditCom.visibility = View.GONE
            } else {
                binding.tvEditComCancel.visibility = View.GONE
                binding.tvEditCom.visibility = View.VISIBLE
            }
            if (viewModel.commAddressModel == null) {
                val customerModel =
                    (activity as ReKycHomeActivity).reKycHomeViewModel.rekycCustomerResponse.customerModel
                val communicationAddress = customerModel?.communicationAddress

                // Ensure all non-nullable parameters are set to empty strings if the fields are null
                binding.custCommAddress.setModelValue(
                    communicationAddress?.addressLine1 ?: "",
                    communicationAddress?.addressLine2 ?: "",
                    communicationAddress?.city ?: "",
                    communicationAddress?.state ?: "",
                    communicationAddress?.state ?: "",
                    communicationAddress?.pinCode ?: ""
                )
            } else {
                // Ensure all non-nullable parameters are set to empty strings if the fields are null
                binding.custCommAddress.setModelValue(
                    viewModel.commAddressModel?.address1 ?: "",
                    viewModel.commAddressModel?.address2 ?: "",
                    viewModel.commAddressModel?.locationCity ?: "",
                    viewModel.commAddressModel?.state ?: "",
                    viewModel.commAddressModel?.stateTag ?: "",
                    viewModel.commAddressModel?.pincode ?: ""
                )
            }

        } catch (e: Exception) {
        }
    }

    /**
     * The style is applied before show so the dialog is created with SheetDialog. The sheet is
     * shown on the child fragment manager under the tag "Bottomsheet".
     */
    fun showSheet(
        sheet: BottomSheetDialogFragment,
    ) {
        sheet.setStyle(DialogFragment.STYLE_NORMAL, R.style.SheetDialog)
        sheet.show(childFragmentManager, "Bottomsheet")
    }
}
