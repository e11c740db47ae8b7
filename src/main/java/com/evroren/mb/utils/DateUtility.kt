/*
 * Converts year, month and day offset strings into a count of days from now, and opens date picker
 * dialogs that start on today's date with bounds set for each case. Each picker method builds a
 * DatePickerDialog around the caller's OnDateSetListener, sets minDate and/or maxDate on its
 * DatePicker, then calls show(). The chosen date reaches the caller only through that listener.
 * Exceptions raised while parsing or showing are caught and dropped, so a failure ends silently
 * with nothing returned to the caller.
 */
package com.evroren.mb.utils

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.content.Context

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateUtility {
    @SuppressLint("ResourceType")
    fun getDaysCalculator(mYear: String, mMonth: String, mDays: String): String {
        // Each offset defaults to zero when its marker letter is absent, so "5" without "Y" counts
        // as no years. After stripping, a non-integer such as "1.5Y" becomes "1.5" and makes
        // parseInt throw.
        var yearvalue = "0"
        var monthvalue = "0"
        var datevalue = "0"

        if (mYear.contains("Y")) {
            yearvalue = mYear.replace("Y", "")
        }

        if (mMonth.contains("M")) {
            monthvalue = mMonth.replace("M", "")
        }

        if (mDays.contains("D")) {
            datevalue = mDays.replace("D", "")
        }

        val currentDate = Calendar.getInstance()
        val newDate = Calendar.getInstance()
        // The calendar is lenient by default, so overflowing fields roll over. On 25 January,
        // adding "10D" gives 4 February.
        newDate[Calendar.YEAR] = newDate[Calendar.YEAR] + Integer.parseInt(yearvalue)
        newDate[Calendar.MONTH] = newDate[Calendar.MONTH] + Integer.parseInt(monthvalue)
        newDate[Calendar.DAY_OF_MONTH] =
            newDate[Calendar.DAY_OF_MONTH] + Integer.parseInt(datevalue)
        // The absolute difference means negative offsets such as "-2M" still give a positive
        // count. Integer division by 86,400,000 ms truncates any partial day, and one year from 1
        // March 2023 gives 366 because 29 February 2024 lies between.
        val diff = Math.abs(newDate.timeInMillis - currentDate.timeInMillis)
        val TOTAL_DAYS = diff / (24 * 60 * 60 * 1000)
        return TOTAL_DAYS.toString()
    }

    @SuppressLint("ResourceType")
    fun showPickerForFd(
        context: Context,
        startDate: String?,
        listiner: OnDateSetListener
    ) {
        var splitdate: List<String?>
        val calmax = Calendar.getInstance()
        val calmin = Calendar.getInstance()
        val sdf = SimpleDateFormat("dd-mm-yyyy", Locale.US)
        try {
            // Expects space-separated tokens with the day at index 0, the month at index 1 and the
            // year at index 3; index 2 is skipped. A null or short string lands in the catch. Both
            // bounds then use today, or whichever fields were set before the failure.
            splitdate = startDate!!.split(" ")
            calmax[Calendar.DAY_OF_MONTH] = splitdate[0]!!.toInt()
            calmax[Calendar.MONTH] = (splitdate[1]!!.toInt())
            calmax[Calendar.YEAR] = (splitdate[3]!!.toInt())
            calmin[Calendar.DAY_OF_MONTH] = (splitdate[0]!!.toInt())
            calmin[Calendar.MONTH] = (splitdate[1]!!.toInt())
            calmin[Calendar.YEAR] = (splitdate[3]!!.toInt())
        } catch (e: Exception) {
        }
        try {
            val cal = Calendar.getInstance()
            val datePickerDialog = DatePickerDialog(
                context,
                listiner,
                cal[Calendar.YEAR],
                cal[Calendar.MONTH],
                cal[Calendar.DAY_OF_MONTH]
            )
            // The earliest selectable date is one week after the start date, and the latest is ten
            // years after it.
            calmin[Calendar.DAY_OF_MONTH] = calmin[Calendar.DAY_OF_MONTH] + 7
            datePickerDialog.datePicker.minDate = calmin.timeInMillis
            calmax[Calendar.YEAR] = calmax[Calendar.YEAR] + 10
            datePickerDialog.datePicker.maxDate = calmax.timeInMillis
            datePickerDialog.show()
        } catch (e: Exception) {
        }
    }

    @SuppressLint("ResourceType")
    fun showPickerFrom(
        context: Context,
        listiner: OnDateSetListener
    ) {
        try {
            val cal = Calendar.getInstance()
            val datePickerDialog = DatePickerDialog(
                context,
                listiner,
                cal[Calendar.YEAR],
                cal[Calendar.MONTH],
                cal[Calendar.DAY_OF_MONTH]
            )
            val newDate = Calendar.getInstance()
            // latest selectable date is today
            datePickerDialog.datePicker.maxDate = newDate.timeInMillis
            datePickerDialog.show()
        } catch (e: Exception) {
        }
    }

    @SuppressLint("ResourceType")
    fun showToDate(
        context: Context,
        listiner: OnDateSetListener,
        fromdateString: String,
        calfrom: Calendar
    ) {
        try {

            val cal = Calendar.getInstance()
            val datePickerDialog = DatePickerDialog(
                context,
                listiner,
                cal[Calendar.YEAR],
                cal[Calendar.MONTH],
                cal[Calendar.DAY_OF_MONTH]
            )
            // The dialog was already built from today's date, so reusing cal below only computes
            // the upper bound. An empty string, or one of one to three characters after trimming,
            // gets only the today cap with no lower bound.
            if (fromdateString != null && fromdateString.length > 0) {
                if (fromdateString != null && fromdateString.trim { it <= ' ' }.length > 3) {
                    // range: from date up to one year later, but not past today
                    cal[Calendar.YEAR] = calfrom[Calendar.YEAR]
                    cal[Calendar.MONTH] = calfrom[Calendar.MONTH]
                    // Adding 365 days rolls into the next year. From 10 March 2023 this gives 9
                    // March 2024, because 29 February falls in between.
                    cal[Calendar.DAY_OF_MONTH] = calfrom[Calendar.DAY_OF_MONTH] + 365
                    val currentDate = Calendar.getInstance()
                    if (cal.timeInMillis > currentDate.timeInMillis) {
                        datePickerDialog.datePicker.maxDate = currentDate.timeInMillis
                    } else {
                        datePickerDialog.datePicker.maxDate = cal.timeInMillis
                    }
                    // The from date itself becomes the earliest selectable day.
                    datePickerDialog.datePicker.minDate = calfrom.timeInMillis
                } else {
                    val newDate = Calendar.getInstance()
                    datePickerDialog.datePicker.maxDate = newDate.timeInMillis
                }
            } else {
                val newDate = Calendar.getInstance()
                datePickerDialog.datePicker.maxDate = newDate.timeInMillis
            }
            datePickerDialog.show()
        } catch (e: Exception) {
        }
    }



}
