package com.evroren.mb.fixeddeposite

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
 * PAN sheet of the nominee step, for an account without a PAN. isApplied picks the part shown:
 * PAN applied asks for the application date and acknowledgement number, not applied asks for the
 * Form 60 agricultural and other income. Agree stores the shown part on fDViewModel (clearing the
 * other), which fdInitialize sends, and reports the choice through callBackAgree. fDViewModel must
 * be assigned before the sheet is shown.
 */
class PanStatusDialogFragment : BaseBottomSheetDialogFragment<DialogFragmentPanStatusBinding>() {

    lateinit var fDViewModel: FDViewModel
    var isApplied: Boolean = false
    var callBackAgree: CallBackAgree? = null

    private val calendar: Calendar = Calendar.getInstance()

    // Application dates use the same format as the deposit date picker in FDActivity.
    private val dateListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        binding.etAppDate.text = SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(calendar.time)
        checkValidation()
    }

    interface CallBackAgree {
        fun callBackValue(isApplied: Boolean)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogFragmentPanStatusBinding {
        return DialogFragmentPanStatusBinding.inflate(inflater, container, false)
    }

    override fun initializeComponent() {
        updateTimer()
        showSelection()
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
                if (isApplied) {
                    fDViewModel.panAppliedDate = binding.etAppDate.text.toString().trim()
                    fDViewModel.panAckNumber = binding.tvPanACK.text.toString().trim()
                    fDViewModel.agriIncome = ""
                    fDViewModel.otherIncome = ""
                } else {
                    fDViewModel.panAppliedDate = ""
                    fDViewModel.panAckNumber = ""
                    fDViewModel.agriIncome = binding.etAgriIncome.text.toString().trim()
                    fDViewModel.otherIncome = binding.etOtherAgriIncome.text.toString().trim()
                }
                callBackAgree?.callBackValue(isApplied)
                dismiss()
            }
        }))
    }

    /**
     * Shows the part for isApplied and highlights its choice the way AddNomineeFragment does.
     */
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
     * Agree needs the declaration ticked and both fields of the shown part filled. The result also
     * sets the button state, dimmed to 0.6 when disabled.
     */
    private fun checkValidation(): Boolean {
        val isValid = binding.chckPanstatus.isChecked && if (isApplied) {
            binding.etAppDate.text.toString().trim().isNotEmpty() && binding.tvPanACK.text.toString().trim().isNotEmpty()
        } else {
            binding.etAgriIncome.text.toString().trim().isNotEmpty() && binding.etOtherAgriIncome.text.toString().trim().isNotEmpty()
        }
        binding.btnAgree.isEnabled = isValid
        binding.btnAgree.alpha = if (isValid) 1f else 0.6f
        return isValid
    }
}
