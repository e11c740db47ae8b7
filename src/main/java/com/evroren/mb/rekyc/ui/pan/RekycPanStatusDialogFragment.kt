/*
 * Keeps the Form 60 sheet's two parts in step with isApplied, which the Applied and Not applied
 * tabs toggle. checkValidation re-runs after every tab switch, date pick, text change or tick of
 * the declaration, so Agree is enabled only when the shown part is complete. On Agree, only the
 * shown part is copied into a new PanDataModel, which is handed to callBackAgree before the sheet
 * closes.
 */
package com.evroren.mb.rekyc.ui.pan

import android.app.DatePickerDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.doAfterTextChanged

import com.evroren.mb.R
import com.evroren.mb.base.BaseBottomSheetDialogFragment
import com.evroren.mb.databinding.DialogFragmentPanStatusBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.utils.DateUtility

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Form 60 sheet of the re-KYC customer step, for a customer without a PAN. isApplied picks the
 * part shown: PAN applied asks for the application date and acknowledgement number, not applied
 * asks for the agricultural and other income. Agree hands the shown part to callBackAgree as a
 * PanDataModel, which the submit sends.
 */
class RekycPanStatusDialogFragment(
    val callBackAgree: CallBackAgree? = null,
    var isApplied: Boolean = false
) : BaseBottomSheetDialogFragment<DialogFragmentPanStatusBinding>() {

    private val calendar: Calendar = Calendar.getInstance()

    /**
     * DatePicker and Calendar both count months from 0, so the picked values go in unchanged.
     * Locale.US keeps the month abbreviation in English whatever the app language.
     */
    private val dateListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        binding.etAppDate.text = SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(calendar.time)
        checkValidation()
    }

    /**
     * Fields of the part not shown keep their empty-string defaults, and isApplied tells the
     * receiver which pair is filled.
     */
    class PanDataModel {
        var isApplied: Boolean? = false
        var panAppliedDate: String? = ""
        var panAckNumber: String? = ""
        var agriIncome: String? = ""
        var otherIncome: String? = ""
    }

    interface CallBackAgree {
        fun callBackValue(panDataModel: PanDataModel)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogFragmentPanStatusBinding {
        return DialogFragmentPanStatusBinding.inflate(inflater, container, false)
    }

    override fun initializeComponent() {
        updateTimer()
        // Applies the constructor's isApplied before any tap, which also sets Agree's starting
        // state.
        showSelection()
        // Switching tabs leaves the other part's fields as typed; they are only hidden, and
        // validation then looks at the newly shown pair.
        binding.tvApplied.setOnClickListener {
            isApplied = true
            showSelection()
        }
        binding.tvNotApplied.setOnClickListener {
            isApplied = false
            showSelection()
        }
        // The application date can only be today or earlier.
        binding.etAppDate.setOnClickListener {
            DateUtility.showPickerFrom(requireContext(), dateListener)
        }
        // Each edit re-checks, so clearing a field disables Agree again.
        binding.tvPanACK.doAfterTextChanged { checkValidation() }
        binding.etAgriIncome.doAfterTextChanged { checkValidation() }
        binding.etOtherAgriIncome.doAfterTextChanged { checkValidation() }
        binding.chckPanstatus.setOnCheckedChangeListener { _, _ -> checkValidation() }
        binding.imlogo.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                dismiss()
            }
        }))
        binding.btnAgree.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                val panDataModel = PanDataModel()
                panDataModel.isApplied = isApplied
                if (isApplied) {
                    // Values are trimmed the same way checkValidation tests them.
                    panDataModel.panAppliedDate = binding.etAppDate.text.toString().trim()
                    panDataModel.panAckNumber = binding.tvPanACK.text.toString().trim()
                } else {
                    panDataModel.agriIncome = binding.etAgriIncome.text.toString().trim()
                    panDataModel.otherIncome = binding.etOtherAgriIncome.text.toString().trim()
                }
                // With no callback the values are dropped, but the sheet still closes.
                callBackAgree?.callBackValue(panDataModel)
                dismiss()
            }
        }))
    }

    private fun showSelection() {
        if (isApplied) {
            binding.layPan.visibility = View.VISIBLE
            binding.layNotPan.visibility = View.GONE
            binding.tvApplied.background = resources.getDrawable(R.drawable.rectangle_shape_yellow_dark, null)
            binding.tvNotApplied.background = resources.getDrawable(R.drawable.rectangle_shape_gray, null)
        } else {
            binding.layPan.visibility = View.GONE
            binding.layNotPan.visibility = View.VISIBLE
            binding.tvNotApplied.background = resources.getDrawable(R.drawable.rectangle_shape_yellow_dark, null)
            binding.tvApplied.background = resources.getDrawable(R.drawable.rectangle_shape_gray, null)
        }
        checkValidation()
    }

    /**
     * Agree needs the declaration ticked and both fields of the shown part filled.
     */
    private fun checkValidation() {
        // For the not-applied part, a ticked box with agricultural income "0" and other income ""
        // leaves Agree disabled at 0.6 alpha. Typing any other income then enables it at full
        // alpha.
        val isValid = binding.chckPanstatus.isChecked && if (isApplied) {
            binding.etAppDate.text.toString().trim().isNotEmpty() && binding.tvPanACK.text.toString().trim().isNotEmpty()
        } else {
            binding.etAgriIncome.text.toString().trim().isNotEmpty() && binding.etOtherAgriIncome.text.toString().trim().isNotEmpty()
        }
        binding.btnAgree.isEnabled = isValid
        binding.btnAgree.alpha = if (isValid) 1f else 0.6f
    }
}
