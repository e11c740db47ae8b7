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

    // A picker that the system re-creates has no dialog or listener: it closes, and the expiry field opens a new one.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::pickerDialog.isInitialized) {
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = pickerDialog
}
