/*
 * Builds and shows themed Android dialogs: confirmation prompts with one or two buttons, and
 * full-width banners pinned to the top of the screen. Each function creates a fresh Dialog from
 * the given Context and inflates a layout. It then fills only the texts and images whose arguments
 * are non-null, so a null argument keeps the layout's own default. Button clicks report a Boolean
 * through CallBackYesNo, and most buttons then dismiss the dialog. An Int type argument picks a
 * color scheme or a preset message through a when block; a value with no branch keeps the layout's
 * look.
 */
package com.evroren.mb.commonfragment

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.evroren.mb.R
import com.evroren.mb.customview.CustomButton
import com.evroren.mb.customview.CustomButtonFull
import com.evroren.mb.utils.RunTimePerameter

/**
 * Stateless singleton. Each function builds its own Dialog, so calling one twice shows two
 * independent dialogs, and nothing is kept between calls.
 */
object CommonDialog {


    /**
     * Receives the user's choice. Every listener here passes true for the positive button and
     * false for the negative one. It calls this before any dismiss, so the dialog is still on
     * screen while the callback runs.
     */
    interface CallBackYesNo {
        fun callBack(isYesNo: Boolean)

    }

    /**
     * Exchanges the labels of two buttons through a temporary. For example, Enable/Cancel becomes
     * Cancel/Enable.
     */
    private fun swapButtonTexts(btnEnable: CustomButtonFull, btnCancel: CustomButtonFull) {
        val tempText = btnEnable.text
        btnEnable.setText(btnCancel.text)
        btnCancel.setText(tempText)
    }
    /**
     * Shows a one- or two-button alert and returns the already visible Dialog so the caller can
     * close it later. With the defaults, the dialog is not cancelable, it uses the blue scheme,
     * and both buttons are shown.
     */
    fun enableDisableDialog(
        context: Context,
        callBackYesNo: CallBackYesNo? = null,
        title: String? = null,
        message: String? = null,
        resourceId: Int? = null,
        yes: String? = null,
        no: String? = null,
        isSingleButton: Boolean? = false,
        isCancelable: Boolean? = false,
        type: Int? = 1,
        days: String? = null,
        swapButtons: Boolean? = false
    ): Dialog {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_alert_aeps_transaction)
        // isCancelable is force-unwrapped, so an explicit null throws here before anything is
        // shown. The default false stops the back key from closing the dialog.
        dialog.setCancelable(isCancelable!!)
        // A transparent window background lets the layout's own shaped background show instead of
        // the default dialog frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val tvlist: TextView = dialog.findViewById(R.id.tvlist)
        // A null title keeps the layout's text. The same pattern holds for the message, the button
        // labels and the image below.
        title?.let {
            tvlist.text = it
        }
        val tvthird: TextView = dialog.findViewById(R.id.tvthird)
        message?.let {
            tvthird.text = it
        }
        val btnEnable: CustomButtonFull = dialog.findViewById(R.id.btnEnable)
        yes?.let {
            btnEnable.setText(yes)
        }
        val btnCancel: CustomButtonFull = dialog.findViewById(R.id.btnCancel)
        no?.let {
            btnCancel.setText(it)
        }
        // Keep track of the current state
        var isSwapped = false
        // welcome is the header view whose background the type branch replaces.
        val welcome: View = dialog.findViewById(R.id.welcome)

        val imgLock = dialog.findViewById<ImageView>(R.id.imgLock)
        resourceId?.let {
            imgLock.setImageResource(it)
        }

        // The try makes a null isSingleButton behave like false. The !! throws, the catch swallows
        // the exception, and the Cancel button stays visible.
        try {
            if (isSingleButton!!) {
                btnCancel.visibility = View.GONE
            }
        } catch (_: Exception) {
        }

        // Reports true, then closes the dialog.
        btnEnable.setOnClickListener {
            callBackYesNo?.callBack(true)
            if (swapButtons == true) {
                // Swap the button texts
                if (isSwapped) {
                    swapButtonTexts(btnEnable, btnCancel)
                    // Toggle the swap state
                    isSwapped = !isSwapped
                }
            }
            dialog.dismiss()
        }
        // Whatever the type, Cancel always gets R.color.black text through setColorText and a
        // white card background.
        btnCancel.setColorText(R.color.black)
        // getColor with a null theme resolves the color resource without applying any theme
        // attributes.
        btnCancel.cardView.setCardBackgroundColor(
            context.resources.getColor(
                R.color.button_white_color,
                null
            )
        )
        btnCancel.setOnClickListener {
            callBackYesNo?.callBack(false)
            if (swapButtons == true) {
                if (isSwapped) {
                    swapButtonTexts(btnEnable, btnCancel)
                    isSwapped = !isSwapped
                }
            }
            dialog.dismiss()
        }

        // Type 0 gives a red-accent title and a red top border. Type 1 (the default) gives a dark
        // blue title and a blue border. Any other value, including null, leaves the layout's
        // colors.
        when (type) {
            0 -> {
                tvlist.setTextColor(
                    context.resources.getColor(
                        R.color.colorAccent_light,
                        null
                    )
                )

                welcome.background =
                    context.resources.getDrawable(R.drawable.background_red_top_border, null)
            }

            1 -> {
                tvlist.setTextColor(
                    context.resources.getColor(
                        R.color.dark_blue,
                        null
                    )
                )
                welcome.background =
                    context.resources.getDrawable(R.drawable.background_blue_top_border, null)
            }

        }
        // The dialog is shown before being returned, so the caller always receives a visible
        // dialog.
        dialog.show()
        return dialog
    }


    /**
     * Shows a full-width top banner that closes on a tap anywhere on it or after 30 seconds.
     * Nothing is returned, so the caller has no handle to close it early.
     */
    fun showCustomToast(context: Context, title: String? = null, message: String? = null, icon: Int? = 0) {
        val dialog = Dialog(context)
        val attributes = dialog.window!!.attributes
        // Anchors the window to the top of the screen. Clears FLAG_DIM_BEHIND by ANDing the flags
        // with the inverted bit; dimming is switched back on, at 0.6, just before show.
        attributes.gravity = Gravity.TOP
        attributes.flags = attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
        dialog.window!!.attributes = attributes
        // layoutParams is copied from the attributes just set, so it keeps the TOP gravity. Only
        // the size changes: full screen width, height fitted to content. The copy is applied to
        // the window near the end.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.setContentView(R.layout.dialog_common_toast)
        val mainView = dialog.findViewById<View>(R.id.mainView)
        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
        val tvMessage = dialog.findViewById<TextView>(R.id.tvMessage)
        val imBack: ImageView = dialog.findViewById<ImageView>(R.id.imBack)
        tvTitle.text = title
        tvMessage.text = message
        // Only 0, the default, skips setting an image and keeps the layout's icon. A null argument
        // passes this test and then reaches icon!!.
        if (icon != 0) {
            imBack.setImageResource(icon!!)
        }
        // A tap anywhere on the banner closes it; any exception from dismiss is ignored.
        mainView.setOnClickListener {
            try {
                dialog.dismiss()
            } catch (e: Exception) {
            }
        }


        // Auto-dismisses after 30000 ms. If the user already closed the banner, this runs on a
        // dismissed dialog, and any exception it raises is swallowed.
        mainView.postDelayed({
           try {
               dialog.dismiss()
           }catch (e:Exception){}
        }, 30000L)
        // Assigning layoutParams replaces the window attributes with the full-width copy. addFlags
        // then re-enables dimming behind the banner at 60 percent.
        dialog.window!!.attributes = layoutParams
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setDimAmount(0.6f)
        dialog.show()
    }

    /**
     * Uses the same top banner setup as showCustomToast, but the icon, title color and background
     * are chosen by type. It closes through a cross icon instead of a tap anywhere. The default
     * type 3 matches no branch, so the layout's own look is kept.
     */
    fun showSuccCustomToast(
        context: Context,
        title: String? = null,
        message: String? = null,
        type: Int? = 3,
        isHideCross: Boolean? = false
    ) {
        val dialog = Dialog(context)


        val attributes = dialog.window!!.attributes
        attributes.gravity = Gravity.TOP
        attributes.flags =
            attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
        dialog.window!!.attributes = attributes
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.setContentView(R.layout.dialog_common_success_toast)
        val mainView = dialog.findViewById<View>(R.id.mainView)
        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
        val tvMessage = dialog.findViewById<TextView>(R.id.tvMessage)
        val imBack: ImageView = dialog.findViewById(R.id.imBack)
        val imgClose: ImageView = dialog.findViewById(R.id.imgClose)
        tvTitle.text = title
        tvMessage.text = message

        // Type 0 is the error style with a red title. Type 1 is the warning style with an orange
        // title. Type 2 is the info style with a blue title. Any other value, including null,
        // skips every branch.
        when (type) {
            0 -> {
                imBack.setImageResource(com.evroren.mb.R.drawable.ic_error)
                tvTitle.setTextColor(
                    context.resources.getColor(
                        R.color.colorAccent_light,
                        null
                    )
                )

                mainView.background =
                    context.resources.getDrawable(R.drawable.rectangle_shape_error_toast, null)
            }




            1 -> {
                imBack.setImageResource(com.evroren.mb.R.drawable.ic_waring)
                tvTitle.setTextColor(
                    context.resources.getColor(
                        R.color.dark_moderate_orange,
                        null
                    )
                )
                mainView.background =
                    context.resources.getDrawable(R.drawable.rectangle_shape_warning_toast, null)
            }

            2 -> {
                imBack.setImageResource(com.evroren.mb.R.drawable.ic_info_blue)
                tvTitle.setTextColor(context.resources.getColor(R.color.dark_blue, null))
                mainView.background =
                    context.resources.getDrawable(R.drawable.rectangle_shape_info_toast, null)
            }
        }

        // isHideCross is force-unwrapped, so an explicit null throws before the banner appears.
        // With the cross hidden, only the timer or the back key closes the banner.
        if(isHideCross!!){
            imgClose.visibility=View.GONE
        }
        imgClose.setOnClickListener {
            try {
                dialog.dismiss()
            } catch (e: Exception) {
            }
        }
        // The timer is posted on imgClose. A GONE view stays in the hierarchy, so the 30-second
        // dismiss still runs when the cross is hidden.
        imgClose.postDelayed({
           try {
               dialog.dismiss()
           }catch (e:Exception){}
        }, 30000L)

        dialog.window!!.attributes = layoutParams
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setDimAmount(0.6f)
        dialog.show()

    }

    /**
     * Shows a title-only top banner that closes on a tap or after 30 seconds. The default type 2
     * has no branch and keeps the layout's style.
     */
    fun showSuccToast(
        context: Context,
        title: String? = null,
        type: Int? = 2
    ) {
        val dialog = Dialog(context)
        val attributes = dialog.window!!.attributes
        attributes.gravity = Gravity.TOP
        attributes.flags =
            attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
        dialog.window!!.attributes = attributes
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.setContentView(R.layout.dialog_common_succ)
        val mainView = dialog.findViewById<View>(R.id.mainView)
        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
        val imBack = dialog.findViewById<ImageView>(R.id.imBack)
        tvTitle.text = title


        // Type 0 uses the error icon, red title and error background. Type 1 uses the blue info
        // style.
        when (type) {
            0 -> {
                imBack.setImageResource(com.evroren.mb.R.drawable.ic_error)
                tvTitle.setTextColor(
                    context.resources.getColor(
                        R.color.colorAccent_light,
                        null
                    )
                )

                mainView.background =
                    context.resources.getDrawable(R.drawable.rectangle_shape_error_toast, null)
            }

            1 -> {
                imBack.setImageResource(com.evroren.mb.R.drawable.ic_info_blue)
                tvTitle.setTextColor(context.resources.getColor(R.color.dark_blue, null))
                mainView.background =
                    context.resources.getDrawable(R.drawable.rectangle_shape_info_toast, null)
            }
        }
        mainView.setOnClickListener {
            try {
                dialog.dismiss()
            } catch (e: Exception) {
            }
        }


        mainView.postDelayed({
           try {
               dialog.dismiss()
           }catch (e:Exception){}
        }, 30000L)
        dialog.window!!.attributes = layoutParams
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setDimAmount(0.6f)
        dialog.show()

    }


    /**
     * Builds the change-or-skip alert and returns it. The positive button reports true but does
     * not dismiss, so the caller must close the returned Dialog. The negative button reports false
     * and closes it.
     */
    fun skipDialog(
        context: Context,
        callBackYesNo: CallBackYesNo? = null,
        title: String? = null,
        message: String? = null,
        resourceId: Int? = null,
        yes: String? = null,
        no: String? = null,
        isSingleButton: Boolean? = false,
        isCancelable: Boolean? = false,
        type: Int? = 1,
        days: String? = null
    ): Dialog {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.alert_layout_skip_change)
        // Comparing with == true makes a null isCancelable behave like false instead of throwing.
        dialog.setCancelable(isCancelable == true)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val tvTitle: TextView = dialog.findViewById<TextView>(R.id.tvTitle)
        title?.let {
            tvTitle.text = it
        }
        val tvMessage: TextView = dialog.findViewById<TextView>(R.id.tvMessage)
        message?.let {
            tvMessage.text = it
        }
        val btnChange: CustomButtonFull = dialog.findViewById(R.id.btnChange)
        yes?.let {
            btnChange.setText(yes)
        }
        val btnNo: CustomButtonFull = dialog.findViewById(R.id.btnNo)
        no?.let {
            btnNo.setText(no)
        }

        val tvDays: TextView = dialog.findViewById(R.id.tvDays)
        val llDays: View = dialog.findViewById(R.id.llDays)
        // days fills tvDays only when given. Whether that row shows depends on type.
        days?.let {
            tvDays.text = days
        }
        val lockImage = dialog.findViewById<ImageView>(R.id.lockImage)
        // resourceId goes to both lockImage and imgLock. The type branch decides which of the two
        // stays visible.
        resourceId?.let {
            lockImage.setImageResource(it)
        }

        val imgLock = dialog.findViewById<ImageView>(R.id.imgLock)
        resourceId?.let {
            imgLock.setImageResource(it)
        }

        // As in enableDisableDialog, a null isSingleButton is swallowed and both buttons stay
        // visible.
        try {
            if (isSingleButton!!) {
                btnNo.visibility = View.GONE
            }
        } catch (_: Exception) {
        }

        btnChange.setOnClickListener {
            callBackYesNo?.callBack(true)
        }
        btnNo.setOnClickListener {
            callBackYesNo?.callBack(false)
            dialog.dismiss()
        }
        // Only type 1, the default, has a branch. It shows imgLock with the account-lock drawable,
        // which replaces any resourceId, and hides the days row and lockImage. Other types keep
        // the layout's visibility, so the days row and lockImage can show.
        when (type) {
            1 -> {
                imgLock.visibility = View.VISIBLE
                llDays.visibility = View.GONE
                lockImage.visibility = View.GONE
                imgLock.setImageResource(R.drawable.ic_account_loack)
            }
        }
        dialog.show()
        return dialog
    }

    /**
     * Uses the same layout as skipDialog, but both buttons report and then dismiss. Types 0 to 2
     * overwrite the caller's title and message with preset string resources.
     */
    fun skipNoDialog(
        context: Context,
        callBackYesNo: CallBackYesNo? = null,
        title: String? = null,
        message: String? = null,
        resourceId: Int? = null,
        yes: String? = null,
        no: String? = null,
        isSingleButton: Boolean? = false,
        isCancelable: Boolean? = false,
        type: Int? = 1,
        days: String? = null,
    ): Dialog {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.alert_layout_skip_change)
        dialog.setCancelable(isCancelable == true)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val tvTitle: TextView = dialog.findViewById<TextView>(R.id.tvTitle)
        title?.let {
            tvTitle.text = it
        }
        val tvMessage: TextView = dialog.findViewById<TextView>(R.id.tvMessage)
        message?.let {
            tvMessage.text = it
        }
        val btnChange: CustomButtonFull = dialog.findViewById(R.id.btnChange)
        yes?.let {
            btnChange.setText(yes)
        }
        val btnNo: CustomButtonFull = dialog.findViewById(R.id.btnNo)
        no?.let {
            btnNo.setText(no)
        }

        val tvDays: TextView = dialog.findViewById(R.id.tvDays)
        val llDays: View = dialog.findViewById(R.id.llDays)
        days?.let {
            tvDays.text = days
        }
        val lockImage = dialog.findViewById<ImageView>(R.id.lockImage)
        resourceId?.let {
            lockImage.setImageResource(it)
        }

        val imgLock = dialog.findViewById<ImageView>(R.id.imgLock)
        resourceId?.let {
            imgLock.setImageResource(it)
        }
        // cLay is the container whose background only type 0 replaces.
        val cLay: View = dialog.findViewById(R.id.cLay)


            // A null isSingleButton is treated as false here without needing a try.
            if (isSingleButton == true) {
                btnNo.visibility = View.GONE
            }


        btnChange.setOnClickListener {
            callBackYesNo?.callBack(true)
            dialog.dismiss()
        }
        btnNo.setOnClickListener {
            callBackYesNo?.callBack(false)
            dialog.dismiss()
        }

        // Password-expired preset. It hides the negative button regardless of isSingleButton,
        // hides the days row and lockImage, sets a fixed title and message, and applies the red
        // title color and red top border.
        when (type) {
            0 -> {
                imgLock.visibility = View.VISIBLE
                llDays.visibility = View.GONE
                lockImage.visibility = View.GONE
                btnNo.visibility = View.GONE
                tvMessage.text=context.getString(R.string.title_pass_expired_msg)
                tvTitle.text=context.getString(R.string.title_pass_expired)

                tvTitle.setTextColor(
                    context.resources.getColor(
                        R.color.colorAccent_light,
                        null
                    )
                )
                cLay.background =
                    context.resources.getDrawable(R.drawable.background_red_top_border, null)
            }

            // Account-closing preset. The positive label becomes kyc_complete. The acc_close_msg
            // template is filled by String.format with loginModel's kycFinalDate, which becomes an
            // empty string when the model or the date is null. The result is parsed as HTML, so
            // markup in the resource is rendered rather than shown as text.
            1 -> {
                imgLock.visibility = View.VISIBLE
                llDays.visibility = View.GONE
                lockImage.visibility = View.GONE
                imgLock.setImageResource(R.drawable.ic_account_loack)
                btnChange.setText(context.getString(R.string.kyc_complete))
                tvMessage.text=HtmlCompat.fromHtml(context.getString(R.string.acc_close_msg).format(RunTimePerameter.loginModel?.kycFinalDate ?: ""), HtmlCompat.FROM_HTML_MODE_LEGACY)
                tvTitle.text=context.getString(R.string.acc_close)


            }

            // MPIN-expiry preset. The message is mpin_expire formatted with mpinExpiryDate and
            // parsed as HTML. tvDays gets remainingDays, or empty text. Visibility of the days row
            // and the images is left as the layout sets it.
            2 -> {
                btnChange.setText(context.getString(R.string.change_mpin))
                tvMessage.text = HtmlCompat.fromHtml(
                    context.getString(R.string.mpin_expire)
                        .format(RunTimePerameter.loginModel?.mpinExpiryDate ?: ""),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                tvDays.text = RunTimePerameter.loginModel?.remainingDays ?: ""
                tvTitle.text = context.getString(R.string.title_mpin_expire)
            }
        }

        dialog.show()
        return dialog
    }


    /**
     * Two-button confirmation built entirely inside a try. Any exception while inflating, looking
     * up views or showing is swallowed, so the call then shows nothing and reports nothing. No
     * Dialog is returned.
     */
    fun yesNoDialog(
        context: Context,
        callBackYesNo: CallBackYesNo? = null,
        title: String? = null,
        message: String? = null,
        resourceId: Int? = null,
        yes: String? = null,
        no: String? = null,
        isSingleButton: Boolean? = false,
        isCancelable: Boolean? = false,
    ) {
        try {
            val dialog = Dialog(context)
            dialog.setContentView(R.layout.alert_layout_yes_no)
            // A null isCancelable behaves as false.
            dialog.setCancelable(isCancelable == true)
            val iminfo: ImageView = dialog.findViewById<ImageView>(R.id.iminfo)
            resourceId?.let {
                iminfo.setImageResource(it)
            }
            val tvTitle: TextView = dialog.findViewById<TextView>(R.id.tvTitle)
            title?.let {
                tvTitle.text = it
            }
            val tvMessage: TextView = dialog.findViewById<TextView>(R.id.tvMessage)
            message?.let {
                tvMessage.text = it
            }
            val btnYes: CustomButton = dialog.findViewById(R.id.btnYes)
            yes?.let {
                btnYes.setText(yes)
            }
            val btnNo: CustomButton = dialog.findViewById(R.id.btnNo)
            no?.let {
                btnNo.setText(it)
            }
            val lineView = dialog.findViewById<View>(R.id.lineView)

            // Single-button mode hides the divider together with the No button.
            if (isSingleButton == true) {
                lineView.visibility = View.GONE
                btnNo.visibility = View.GONE
            }
            btnYes.setOnClickListener {
                callBackYesNo?.callBack(true)
                dialog.dismiss()
            }
            btnNo.setOnClickListener {
                callBackYesNo?.callBack(false)
                dialog.dismiss()
            }
            dialog.show()

        }catch (_:Exception){}
    }


    /**
     * Uses the same layout as yesNoDialog, without the surrounding try. Yes closes the dialog only
     * when isDismiss is true; otherwise the dialog stays open after reporting true, and Yes can be
     * tapped again. No Dialog is returned, so No or, when cancelable, the back key are the other
     * ways to close it.
     */
    fun yesNoDialogUpdate(
        context: Context,
        callBackYesNo: CallBackYesNo? = null,
        title: String? = null,
        message: String? = null,
        resourceId: Int? = null,
        yes: String? = null,
        no: String? = null,
        isSingleButton: Boolean? = false,
        isCancelable: Boolean? = false,
        isDismiss: Boolean? = false,
    ) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.alert_layout_yes_no)
        // isCancelable and isSingleButton are force-unwrapped, so an explicit null throws before
        // show.
        dialog.setCancelable(isCancelable!!)
        val iminfo: ImageView = dialog.findViewById<ImageView>(R.id.iminfo)
        resourceId?.let {
            iminfo.setImageResource(it)
        }
        val tvTitle: TextView = dialog.findViewById<TextView>(R.id.tvTitle)
        title?.let {
            tvTitle.text = it
        }
        val tvMessage: TextView = dialog.findViewById<TextView>(R.id.tvMessage)
        message?.let {
            tvMessage.text = it
        }
        val btnYes: CustomButton = dialog.findViewById(R.id.btnYes)
        yes?.let {
            btnYes.setText(yes)
        }
        val btnNo: CustomButton = dialog.findViewById(R.id.btnNo)
        no?.let {
            btnNo.setText(it)
        }
        val lineView = dialog.findViewById<View>(R.id.lineView)

        if (isSingleButton!!) {
            lineView.visibility = View.GONE
            btnNo.visibility = View.GONE
        }
        btnYes.setOnClickListener {
            callBackYesNo?.callBack(true)
            // isDismiss is read only when Yes is tapped, so an explicit null throws at that moment
            // rather than at creation.
            if (isDismiss!!) {
                dialog.dismiss()
            }
        }
        btnNo.setOnClickListener {
            callBackYesNo?.callBack(false)
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * Follows the same contract as yesNoDialog but on the alert_block_card layout, with plain
     * Buttons whose text is set directly. There is no divider to hide, and both buttons always
     * close the dialog.
     */
    fun yesNoDialogVertical(
        context: Context,
        callBackYesNo: CallBackYesNo? = null,
        title: String? = null,
        message: String? = null,
        resourceId: Int? = null,
        yes: String? = null,
        no: String? = null,
        isSingleButton: Boolean? = false,
        isCancelable: Boolean? = false,
    ) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.alert_block_card)
        // isCancelable is force-unwrapped, so an explicit null throws here before the dialog is
        // shown.
        dialog.setCancelable(isCancelable!!)
        val iminfo: ImageView = dialog.findViewById<ImageView>(R.id.iminfo)
        resourceId?.let {
            iminfo.setImageResource(it)
        }
        val tvTitle: TextView = dialog.findViewById<TextView>(R.id.tvTitle)
        title?.let {
            tvTitle.text = it
        }
        val tvMessage: TextView = dialog.findViewById<TextView>(R.id.tvMessage)
        message?.let {
            tvMessage.text = it
        }
        val btnYes: Button = dialog.findViewById(R.id.btnYes)
        yes?.let {
            btnYes.text = yes
        }
        val btnNo: Button = dialog.findViewById(R.id.btnNo)
        no?.let {
            btnNo.text = it
        }

        // A null isSingleButton keeps both buttons visible.
        if (isSingleButton == true) {
            btnNo.visibility = View.GONE
        }
        btnYes.setOnClickListener {
            callBackYesNo?.callBack(true)
            dialog.dismiss()
        }
        btnNo.setOnClickListener {
            callBackYesNo?.callBack(false)
            dialog.dismiss()
        }
        dialog.show()
    }

}
