package com.evroren.mb.apikt.repository

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.customview.CustomButton

/**
 * The no-internet popup, on the alert_layout_yes_no layout. An empty message shows the
 * internet_connection text. Done closes the popup, finishes the activity when isActivityClose is
 * true, dismisses the open base dialog fragment when dialogBack is true, and then runs onDone.
 */
open class InternetPopup(
    val activity: Activity,
    private val isSingleButton: Boolean,
    private val titleRes: Int = R.string.aleart,
    private val messageRes: Int = R.string.internet_connection
) : Dialog(activity) {

    fun ShowPopup(msg: String, isActivityClose: Boolean?, dialogBack: Boolean?, onDone: () -> Unit) {
        setContentView(R.layout.alert_layout_yes_no)
        findViewById<ImageView>(R.id.iminfo).setImageResource(R.drawable.ic_alert_info)
        findViewById<TextView>(R.id.tvTitle).text = activity.getString(titleRes)
        findViewById<TextView>(R.id.tvMessage).text = msg.ifEmpty { activity.getString(messageRes) }
        val btnYes = findViewById<CustomButton>(R.id.btnYes)
        btnYes.setText(activity.getString(R.string.aleart_done))
        val btnNo = findViewById<View>(R.id.btnNo)
        if (isSingleButton) {
            findViewById<View>(R.id.lineView).visibility = View.GONE
            btnNo.visibility = View.GONE
        }
        btnNo.setOnClickListener { dismiss() }
        btnYes.setOnClickListener {
            dismiss()
            if (isActivityClose == true) activity.finish()
            if (dialogBack == true) BaseActivity.baseDialogFragment?.dismiss()
            onDone()
        }
        show()
    }
}
