/*
 * initializeComponent first refills the form from the view model when the stored selection type is
 * 2. It then hooks every text field, both radio groups and the relationship picker to
 * checkValidation, so Proceed's enabled state is worked out again after each change and once at
 * the end. The picker's callback writes the shown and the English label into the private fields
 * that saveNominee later copies. Proceed runs saveNominee before callBack, so the callback reads
 * the new values, and the sheet does not dismiss itself there. Cancel and the imlogo icon dismiss
 * without writing anything.
 */
package com.evroren.mb.fixeddeposite

import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.doAfterTextChanged

import com.evroren.mb.R
import com.evroren.mb.base.BaseBottomSheetDialogFragment
import com.evroren.mb.databinding.DialogFragmentAddNewNomineeBinding
import com.evroren.mb.listiner.OnClickListener

import java.util.Locale

/**
 * Sheet for typing in a new nominee. Proceed stores the entry in fDViewModel's addNominee* fields,
 * sets nomineeSelectionType to 2 (which fdInitialize sends) and calls callBack; reopening it for
 * selection type 2 shows the stored entry. A nominee under 18 needs a guardian, and an address is
 * asked for only when the nominee does not share the account's address. fDViewModel must be
 * assigned before the sheet is shown.
 */
class AddNewNomineeDialogFragment : BaseBottomSheetDialogFragment<DialogFragmentAddNewNomineeBinding>() {

    lateinit var fDViewModel: FDViewModel
    var callBack: CallBack? = null

    /**
     * Label in the app language; it stays empty until a relationship is picked or restored, and
     * while it is empty checkValidation keeps Proceed disabled.
     */
    private var relationship: String = ""
    /**
     * The entry at the same position in the English resources, so the two labels only match if
     * every translation keeps the array in the same order.
     */
    private var relationshipEnglish: String = ""

    interface CallBack {
        fun callBackValue()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogFragmentAddNewNomineeBinding {
        return DialogFragmentAddNewNomineeBinding.inflate(inflater, container, false)
    }

    override fun initializeComponent() {
        updateTimer()
        // Restoring happens before any listeners are attached, so these setText calls do not
        // trigger checkValidation; a single pass at the end handles them.
        if (fDViewModel.nomineeSelectionType == 2) {
            binding.etNomineeName.setText(fDViewModel.addNomineeName)
            binding.etNomineeAge.setText(fDViewModel.addNomineeAge)
            binding.etguardianName.setText(fDViewModel.addGuardianName)
            // Null stored values fall back to empty, which keeps Proceed disabled until a
            // relationship is chosen again.
            relationship = fDViewModel.addNomineeRelationShip ?: ""
            relationshipEnglish = fDViewModel.addNomineeRelationShipEnglish ?: ""
            binding.tvNomineeSelectRelationship.text = relationship
            // Only the exact string "Yes" selects the shared address; any other stored value
            // checks No and refills the typed address fields.
            if (fDViewModel.addNomineeSameAddress == "Yes") {
                binding.rdtyes.isChecked = true
            } else {
                binding.rdtno.isChecked = true
                binding.etAddress1.setText(fDViewModel.addNomineeAddress1)
                binding.etAddress2.setText(fDViewModel.addNomineeAddress2)
                binding.etLocationCity.setText(fDViewModel.addNomineeCity)
                binding.etState.setText(fDViewModel.addNomineeState)
                binding.etPincode.setText(fDViewModel.addNomineePincode)
            }
            // Any stored value other than "Y" checks the No button for name display.
            if (fDViewModel.addNomineeDisplayName == "Y") binding.rdtyesd.isChecked = true else binding.rdtnod.isChecked = true
        }
        listOf(
            binding.etNomineeName, binding.etNomineeAge, binding.etguardianName, binding.etAddress1,
            binding.etAddress2, binding.etLocationCity, binding.etState, binding.etPincode
        ).forEach { it.doAfterTextChanged { checkValidation() } }
        // Switching the address choice also shows or hides the address box, because
        // checkValidation sets its visibility.
        binding.rdNomineeAddress.setOnCheckedChangeListener { _, _ -> checkValidation() }
        binding.rdDisplayNomineeName.setOnCheckedChangeListener { _, _ -> checkValidation() }
        binding.tvNomineeSelectRelationship.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                showRelationshipList()
            }
        }))
        binding.imlogo.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                dismiss()
            }
        }))
        binding.btnCancel.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                dismiss()
            }
        }))
        binding.btnProceed.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                saveNominee()
                callBack?.callBackValue()
            }
        }))
        // Brings the guardian field, the address box and Proceed into line with the restored
        // values; on a fresh form the name is empty, so Proceed starts disabled.
        checkValidation()
    }

    /**
     * The relationship is shown in the app language and kept in English as well, because the
     * request sends addNomineeRelationShipEnglish.
     */
    private fun showRelationshipList() {
        val relationshipfm = RelationShipDialogFragment()
        relationshipfm.fDViewModel = fDViewModel
        relationshipfm.title = binding.tvNomineeRelationship.text.toString()
        relationshipfm.list = resources.getStringArray(R.array.nominee_relationship).toCollection(ArrayList())
        relationshipfm.relationshipSelect = object : CommonSpinnerSelectionsAdapter.SelectValueCallBack {
            override fun callBackValue(position: Int, selectValue: String) {
                // createConfigurationContext on a copy of the configuration, with the locale
                // forced to English, gives English resources without changing the sheet's own
                // locale. For example, picking position 2 in a translated list stores that
                // translated text as relationship and item 2 of the English array as
                // relationshipEnglish.
                val config = Configuration(resources.configuration)
                config.setLocale(Locale.ENGLISH)
                relationship = selectValue
                relationshipEnglish = requireContext().createConfigurationContext(config).resources
                    .getStringArray(R.array.nominee_relationship)[position]
                binding.tvNomineeSelectRelationship.text = selectValue
                relationshipfm.dismiss()
                checkValidation()
            }
        }
        relationshipfm.setStyle(STYLE_NORMAL, R.style.SheetDialog)
        relationshipfm.show(childFragmentManager, "Bottomsheet")
    }

    private fun isMinor(): Boolean {
        // A blank age, or one that is not a whole number, is not treated as a minor. For example,
        // "17" gives true, while "18" and "abc" give false.
        val age = binding.etNomineeAge.text.toString().trim().toIntOrNull()
        return age != null && age < 18
    }

    /**
     * Shows the guardian field for a minor and the address box when the address is not shared,
     * then enables Proceed, dimmed to 0.6 when disabled, only when every shown field is filled.
     */
    private fun checkValidation(): Boolean {
        val isMinor = isMinor()
        binding.tvguardianName.visibility = if (isMinor) View.VISIBLE else View.GONE
        binding.etguardianName.visibility = if (isMinor) View.VISIBLE else View.GONE
        binding.layAddressbox.visibility = if (binding.rdtno.isChecked) View.VISIBLE else View.GONE
        // Address2 is never required, and the pincode counts only when its trimmed length is
        // exactly 6. Worked case: name "A", age "17", a relationship picked, rdtyes and rdtyesd
        // checked, but no guardian, is invalid; typing guardian "B" makes it valid.
        val isValid = binding.etNomineeName.text.toString().trim().isNotEmpty() &&
                binding.etNomineeAge.text.toString().trim().toIntOrNull() != null &&
                relationship.isNotEmpty() &&
                (!isMinor || binding.etguardianName.text.toString().trim().isNotEmpty()) &&
                (binding.rdtyes.isChecked || (binding.rdtno.isChecked &&
                        binding.etAddress1.text.toString().trim().isNotEmpty() &&
                        binding.etLocationCity.text.toString().trim().isNotEmpty() &&
                        binding.etState.text.toString().trim().isNotEmpty() &&
                        binding.etPincode.text.toString().trim().length == 6)) &&
                (binding.rdtyesd.isChecked || binding.rdtnod.isChecked)
        binding.btnProceed.isEnabled = isValid
        binding.btnProceed.alpha = if (isValid) 1f else 0.6f
        return isValid
    }

    /**
     * A shared address is sent as fetchAccountAddress "Yes" with empty address fields; otherwise
     * the typed address is sent and fetchAccountAddress stays empty.
     */
    private fun saveNominee() {
        val isSameAddress = binding.rdtyes.isChecked
        fDViewModel.addNomineeName = binding.etNomineeName.text.toString().trim()
        fDViewModel.addNomineeAge = binding.etNomineeAge.text.toString().trim()
        // A guardian typed earlier is cleared when the age is 18 or more, so it is not stored for
        // an adult nominee.
        fDViewModel.addGuardianName = if (isMinor()) binding.etguardianName.text.toString().trim() else ""
        fDViewModel.addNomineeRelationShip = relationship
        fDViewModel.addNomineeRelationShipEnglish = relationshipEnglish
        fDViewModel.addNomineeSameAddress = if (isSameAddress) "Yes" else ""
        fDViewModel.addNomineeAddress1 = if (isSameAddress) "" else binding.etAddress1.text.toString().trim()
        fDViewModel.addNomineeAddress2 = if (isSameAddress) "" else binding.etAddress2.text.toString().trim()
        fDViewModel.addNomineeCity = if (isSameAddress) "" else binding.etLocationCity.text.toString().trim()
        fDViewModel.addNomineeState = if (isSameAddress) "" else binding.etState.text.toString().trim()
        fDViewModel.addNomineePincode = if (isSameAddress) "" else binding.etPincode.text.toString().trim()
        fDViewModel.addNomineeDisplayName = if (binding.rdtyesd.isChecked) "Y" else "N"
        // Selection type 2 makes ConfirmFdDialogFragment show addNomineeName as the nominee.
        fDViewModel.nomineeSelectionType = 2
    }
}
