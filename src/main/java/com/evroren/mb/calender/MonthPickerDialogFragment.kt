package com.evroren.mb.calender

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * Shows a prepared MonthYearPickerDialog through the fragment manager.
 */
class MonthPickerDialogFragment : DialogFragment() {
    private lateinit var pickerDialog: MonthYearPickerDialog

    companion object {
        fun newInstance(dialog: MonthYearPickerDialog) =
            MonthPickerDialogFragment().apply { pickerDialog = dialog }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = pickerDialog
}
