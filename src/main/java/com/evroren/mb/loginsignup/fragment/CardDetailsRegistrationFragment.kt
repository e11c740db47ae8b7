/*
 * Collects a card's number, expiry month and PIN and sends them for customer authentication. A
 * TextWatcher on the number and PIN fields and the month-year picker's listener both re-run
 * validation and enable or dim the proceed button, so the button tracks the form after every
 * change. The picked expiry is kept twice: as MMM-yyyy text in the field and as an MM/YY-shaped
 * string in expiryDate, which is the value sent. proceed re-checks validation, packs the fields
 * into a parameter map and hands it to the shared view model.
 */
package com.evroren.mb.loginsignup.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evroren.mb.R
import com.evroren.mb.base.BaseAppFragment
import com.evroren.mb.calender.MonthPickerDialogFragment
import com.evroren.mb.calender.MonthYearPickerDialog
import com.evroren.mb.databinding.FragmentCardRegistrationBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.loginsignup.LoginSignUpActivity
import com.evroren.mb.loginsignup.LoginSignUpViewModel
import com.evroren.mb.utils.AppUtilities
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TreeMap

class CardDetailsRegistrationFragment : BaseAppFragment<FragmentCardRegistrationBinding>() {
    lateinit var viewModel: LoginSignUpViewModel
    /**
     * This stays null until a month is picked; validation fails while it is null or empty, which
     * is what lets proceed use it with !!.
     */
    var expiryDate: String? = null
    val sdf = SimpleDateFormat("yyyy/MM/dd", Locale.US)

    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // Any exception from validation is swallowed here, which leaves the button in its previous
        // state.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            try {
                setEnableDisableButton(validation())
            } catch (e: Exception) {

            }
        }

        override fun afterTextChanged(p0: Editable?) {

        }

    }

    /*
    * Function: select card Expiry date*/
    private fun showMinMonthYear() {
        val listener =
            MonthYearPickerDialog.OnDateSetListener { year, month ->
                val calendar = Calendar.getInstance()
                calendar[Calendar.YEAR] = year
                calendar[Calendar.MONTH] = month
                // For example, year 2027 gives 2027 % 100 = 27, and picker month index 2 becomes
                // 3, so expiryDate is twoDigit("3") + "/" + twoDigit("27").
                val expire = AppUtilities.twoDigit((year % 100).toString())
                expiryDate = AppUtilities.twoDigit((month + 1).toString()) + "/" + expire

                val sdf: SimpleDateFormat = SimpleDateFormat("MMM-yyyy", Locale.US)

                // The field shows the month name and year, for example Mar-2027. The expiry field
                // has no TextWatcher, so validation is re-run right here.
                binding.editExpiring.setText(sdf.format(calendar.time))
                setEnableDisableButton(validation())
            }

        val today = Calendar.getInstance()
        val builder: MonthYearPickerDialog.Builder = MonthYearPickerDialog.Builder(
            requireContext(),
            R.style.Style_MonthYearPickerDialog_Red,
            listener,
            today[Calendar.YEAR],
            today[Calendar.MONTH]
        )
        // The current month and year form the lower bound and the year ten years ahead the upper
        // bound; the dialog opens on today's month.
        builder.setMinMonth(today[Calendar.MONTH])
            .setMinYear(today[Calendar.YEAR])
            .setMaxYear(today[Calendar.YEAR] + 10)

        val pickerDialog: MonthYearPickerDialog = builder.build()
        (MonthPickerDialogFragment.newInstance(pickerDialog))
            .showNow(childFragmetManager, MonthPickerDialogFragment::class.java.simpleName)
    }

    /*
    * Function: validate user input data*/
    private fun validation(): Boolean {
        // This passes only when the card number is exactly 16 characters, both expiry values are
        // set and the PIN is exactly 4 characters; length counts characters, so nothing here
        // checks for digits.
        if (binding.editCardNum.text.toString()
                .isNotEmpty() && binding.editCardNum.text.toString().length == 16
        ) {
            if (binding.editExpiring.text.toString().isEmpty()) return false
            if (expiryDate.isNullOrEmpty()) return false
            if (binding.editCardPin.text.toString()
                    .isNotEmpty() && binding.editCardPin.text.toString().length == 4
            ) return true
            else return false
        }
        return false
    }

    override fun initializeComponent() {
        // The button starts disabled so an empty form cannot be submitted before the watcher or
        // picker enables it.
        setEnableDisableButton(false)
        viewModel = (activity as LoginSignUpActivity).viewModel
        (activity as LoginSignUpActivity).isStateWhere =
            false

        binding.editExpiring.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                showMinMonthYear()
            }
        }))
        binding.btnProcced.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                proceed()
            }
        }))
        // Only the number and PIN fields are watched; expiry changes come through the picker
        // listener instead.
        binding.editCardNum.addTextChangedListener(watcher)
        binding.editCardPin.addTextChangedListener(watcher)


    }

    fun proceed() {
        try {
            // Validation runs again because proceed can be called directly, not only from the
            // enabled button.
            if (validation()) {
                // TreeMap orders the keys alphabetically: cardNumber, cardPin, expiryDate,
                // operationType.
                val params = TreeMap<String, Any>()
                params["cardNumber"] = binding.editCardNum.text.toString()
                params["expiryDate"] = expiryDate!!
                params["cardPin"] = binding.editCardPin.text.toString()
                params["operationType"] = "card"
                viewModel.customerAuthenticate(params)
            }
        } catch (e: Exception) {

        }
    }

    /*
    * Function: set button enable disable*/
    fun setEnableDisableButton(isEnable: Boolean) {
        // Disabled buttons are also dimmed to 0.6 alpha, and enabled ones return to full opacity.
        if (isEnable) {
            binding.btnProcced.isEnabled = true
            binding.btnProcced.alpha = 1f
        } else {
            binding.btnProcced.isEnabled = false
            binding.btnProcced.alpha = 0.6f
        }
    }


    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentCardRegistrationBinding {
        // attachToParent is false, so the container only supplies layout parameters.
        return FragmentCardRegistrationBinding.inflate(inflater, container, false)
    }


}
