/*
 * Collects a date of birth, PAN, phone number and email, and sends them to the shared view model
 * for customer authentication. The date comes from a date picker limited to people aged 18 or
 * older, and the three text fields come from typed input. After each pick and each keystroke,
 * validation() runs again and turns the proceed button on or off. proceed() reads the fields and
 * the picked date into a request map and passes it to the view model.
 */
package com.evroren.mb.loginsignup.fragment

import android.app.DatePickerDialog
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evroren.mb.base.BaseAppFragment
import com.evroren.mb.databinding.FragmentPersonalRegistrationBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.loginsignup.LoginSignUpActivity
import com.evroren.mb.loginsignup.LoginSignUpViewModel
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.StringConversion
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TreeMap

class PersonalDetailsRegistrationFragment : BaseAppFragment<FragmentPersonalRegistrationBinding>() {
    /**
     * Taken from the host activity in initializeComponent, so it must be set before proceed()
     * runs.
     */
    lateinit var viewModel: LoginSignUpViewModel
    /**
     * Holds the last picked date and seeds the next picker; before any pick it holds the time the
     * fragment was created.
     */
    val calfrom: Calendar = Calendar.getInstance()
    /**
     * Stays null until a date is picked; after that it holds the numeric day/month/year form sent
     * in the request.
     */
    var dateOfBirth: String? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPersonalRegistrationBinding {
        return FragmentPersonalRegistrationBinding.inflate(inflater, container, false)
    }

    /**
     * Only the PAN, phone and email fields use this watcher; the date of birth field is checked
     * again from the date listener instead.
     */
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            try {
                setEnableDisableButton(validation())
            } catch (e: Exception) {
            }

        }

        override fun afterTextChanged(s: Editable?) {

        }


    }



    /**
     * Runs when the user confirms a date: it stores the date, fills both date forms and updates
     * the button.
     */
    private val myDateListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
        try {
            calfrom[Calendar.YEAR] = year
            calfrom[Calendar.MONTH] = month
            calfrom[Calendar.DAY_OF_MONTH] = dayOfMonth

            // The picker's month starts at zero, so 1 is added; day 5 of month index 2 in 1990
            // gives parts 5, 3 and 1990 passed through twoDigit.
            dateOfBirth = "${AppUtilities.twoDigit(dayOfMonth.toString())}/${AppUtilities.twoDigit((month + 1).toString())}/$year"

            // The display form uses a US month abbreviation, so the same date shows as
            // 05-Mar-1990.
            val dateFormat: DateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.US)
            val toStr = dateFormat.format(calfrom.time)
            binding.editDOB.setText("" + toStr)

            setEnableDisableButton(validation())
        } catch (e: Exception) {
        }

    }

    private fun showPickerFrom() {

        try {

            val minCalendar = Calendar.getInstance()

            // Start the picker at the last selected date
            val cal = Calendar.getInstance()
            // The picker works on a copy, so calfrom changes only when a date is confirmed.
            cal.time = calfrom.time

            val datePickerDialog = DatePickerDialog(
                requireContext(), myDateListener, cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH]
            )
            val maxCal = Calendar.getInstance()

            // Only the year is moved back, so the latest date allowed is today's day and month, 18
            // years earlier.
            maxCal[Calendar.YEAR] = minCalendar[Calendar.YEAR] - 18

            // Only allow dates at least 18 years in the past
            datePickerDialog.datePicker.maxDate = maxCal.timeInMillis

            datePickerDialog.show()
        } catch (e: Exception) {
        }

    }

    /**
     * Returns true only when at least two fields are filled and every filled field passes its
     * check; any filled field that fails returns false at once.
     */
    private fun validation(): Boolean {
        // Count the filled fields
        val isFilled = listOf(
            binding.editDOB.text.toString(),
            binding.editPanNum.text.toString(),
            binding.editPhoneNumber.text.toString(),
            binding.editEmail.text.toString()
        ).count { it.isNotEmpty() }

        // Example: only an email is filled, so the count is 1 and the result is false before any
        // format check.
        if (isFilled < 2) {
            return false
        }

        var validFields = 0             // we need to ensure at least 2 valid inputs for success
        if (binding.editDOB.text.toString().isNotEmpty()) {
            validFields++
        }
        if (binding.editPanNum.text.toString().isNotEmpty()) {
            // A PAN must be exactly 10 characters after trimming before the pattern check runs.
            if (binding.editPanNum.text.toString().trim().length != 10) {
                return false
            } else if (!StringConversion.panValidation(binding.editPanNum.text.toString().trim())) {
                return false
            }
            validFields++
        }
        if (binding.editPhoneNumber.text.toString().isNotEmpty()) {
            // Example: a 9-digit phone makes the result false even if the other fields are valid.
            if (binding.editPhoneNumber.text.toString().trim().length < 10) {
                return false
            }
            validFields++
        }
        if (binding.editEmail.text.toString().isNotEmpty()) {
            if (!AppUtilities.isValidEmail(binding.editEmail.text.toString().trim())) {
                return false
            }
            validFields++
        }
        // A date of birth counts once it is not empty, with no further check.
        return validFields > 1
    }

    override fun initializeComponent() {
        // The cast throws if the fragment is hosted by any other activity.
        viewModel = (activity as LoginSignUpActivity).viewModel
        (activity as LoginSignUpActivity).isStateWhere = false
        // The button starts disabled until the first validation passes.
        setEnableDisableButton(false)

        binding.editDOB.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(p0: View?) {
                showPickerFrom()
            }
        }))

        binding.btnProcced.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(p0: View?) {
                proceed()
            }
        }))

        binding.editPanNum.addTextChangedListener(watcher)
        binding.editPhoneNumber.addTextChangedListener(watcher)
        binding.editEmail.addTextChangedListener(watcher)
    }

    fun proceed() {
        // A TreeMap keeps the keys in sorted order when the map is passed on.
        val requestBody = TreeMap<String, Any>()

        requestBody["emailId"] = binding.editEmail.text.toString().trim()
        requestBody["pan"] = binding.editPanNum.text.toString().trim().uppercase(Locale.ROOT)
        requestBody["mobileNumber"] = binding.editPhoneNumber.text.toString().trim()
        // If no date was picked, toString() on the null value gives the text "null".
        requestBody["dob"] = dateOfBirth.toString()
        requestBody["operationType"] = "cif"

        viewModel.customerAuthenticate(requestBody)
    }

    /**
     * A disabled button is also faded to 60% opacity.
     */
    fun setEnableDisableButton(isEnable: Boolean) {
        if (isEnable) {
            binding.btnProcced.isEnabled = true
            binding.btnProcced.alpha = 1f
        } else {
            binding.btnProcced.isEnabled = false
            binding.btnProcced.alpha = 0.6f
        }
    }
}
