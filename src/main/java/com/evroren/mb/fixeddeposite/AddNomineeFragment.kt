/*
 * Runs a dialog where the user picks a nominee option for a deposit (the account's nominee, a
 * newly added nominee, or none), sets a PAN status when asked, may enter a referral code, and must
 * agree to terms before continuing. All choices live in the shared FDViewModel, which the caller
 * must assign before the view is created and which is passed on to each child sheet. Child bottom
 * sheets and the terms dialog report back through callbacks that redraw the nominee rows and
 * re-run checkValidation, which enables or dims Continue. whichOneSelect expands the option rows
 * and whichOneSelectShow collapses them into the topLay summary. Continue calls
 * getMaturityConfirm, and the confirm sheet opens only when maturityObserveConfirm is seen as 1.
 */
package com.evroren.mb.fixeddeposite

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.databinding.FragmentAddNomineeBinding
import com.evroren.mb.tranction.Logges
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.StaticParameter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AddNomineeFragment : DialogFragment() {

    /**
     * Assigned in onCreateView, so every method that touches the views must run after that point.
     */
    lateinit var binding: FragmentAddNomineeBinding
    /**
     * Never assigned in this class; the host must set it before onViewCreated, or the first access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var fDViewModel: FDViewModel
    /**
     * Only ever set to non-null values here, so the !! at Continue holds. It becomes true from the
     * No nominee tap, from setNomineeData when an account nominee exists, or from
     * whichOneSelectShow with type 2.
     */
    var isSelected: Boolean? = false
    /**
     * Handed to the terms dialog. Checking the box also fires the checked-change listener, and the
     * explicit checkValidation then settles the button state.
     */
    val termConditionCallBack: WebViewTermDialogFragment.TermConditionCallBack =
        object :
            WebViewTermDialogFragment.TermConditionCallBack {
            override fun callBack() {
                binding.cbIagree.isChecked = true
                checkValidation()
            }
        }

    /**
     * The enabled state of Continue decides whether closing needs confirmation. When Continue is
     * enabled, the dialog closes only after Yes; when it is disabled, the dialog dismisses at
     * once.
     */
    fun cancelViewDialog() {
        if (binding.btnContinew.isEnabled) {
            CommonDialog.yesNoDialog(requireContext(), object : CommonDialog.CallBackYesNo {
                override fun callBack(isYesNo: Boolean) {
                    if (isYesNo) {
                        dismiss()
                    }
                }
            }, getString(R.string.alert_title), getString(R.string.alert_close_window), R.drawable.ic_alert)
        } else {
            dismiss()
        }
    }

    /**
     * Checks run in order: a nominee type is chosen, the terms are agreed, then the PAN status,
     * but only when isPanStatus is false. For example, with type 3 chosen, terms agreed,
     * isPanStatus false and both PAN chips empty, it disables Continue and returns false.
     * isSelected is not checked here.
     */
    fun checkValidation(): Boolean {
        if (fDViewModel.nomineeSelectionType == 0) {
            showEnableDisableButton(false)
            return false
        }
        if (binding.cbIagree.isChecked.not()) {
            showEnableDisableButton(false)
            return false
        }
        if (fDViewModel.isPanStatus.not()) {
            // Both chips must be empty for this to fail; the PAN callback fills one chip and
            // clears the other.
            if (binding.tvApplied.text.isNotEmpty().not() &&binding.tvNotApplied.text.isNotEmpty().not()) {
                showEnableDisableButton(false)
                return false
            }
        }

        showEnableDisableButton(true)
        return true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Routes the system back press through the same confirm-before-close path as the cancel
        // and back buttons.
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                cancelViewDialog()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?, ): View {
        setStyle(STYLE_NORMAL, R.style.MyThemeDialog)
        // attachToRoot is false because the dialog window hosts the returned root view.
        binding = FragmentAddNomineeBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the session timer as soon as the dialog opens.
        BaseActivity.timer(requireContext())

        // Restart the session timer on every touch.
        try {
            view.setOnTouchListener { v, event ->
                if (event != null && event.action == MotionEvent.ACTION_DOWN) {
                    BaseActivity.timer(requireContext())
                }
                // Forwards the event to the view's own handling. When v is null, it reports the
                // event as consumed.
                v?.onTouchEvent(event) ?: true
            }
        } catch (e: java.lang.Exception) {
        }

        // Each clickable uses the same pattern: it disables itself, acts, and re-enables after
        // StaticParameter.clicktime, so a double tap cannot open two sheets.
        binding.tvAddNominee.setOnClickListener {
            AppUtilities.setClickEnableDisable(it)
            showBottomSheet()
            Handler(Looper.getMainLooper()).postDelayed({
                AppUtilities.setClickEnableDisable(it)
            }, StaticParameter.clicktime)
        }
        binding.layEdit.setOnClickListener {
            AppUtilities.setClickEnableDisable(it)
            // The edit area opens the add sheet only while imgEdit is visible, and the two redraw
            // methods show it only for type 2.
            if (binding.imgEdit.visibility == View.VISIBLE) {
                showBottomSheet()
            }
            Handler(Looper.getMainLooper()).postDelayed({
                AppUtilities.setClickEnableDisable(it)
            }, StaticParameter.clicktime)
        }
        // The edit icon starts hidden and Continue starts disabled until a validation pass enables
        // it.
        binding.imgEdit.visibility = View.GONE

        showEnableDisableButton(false)
        // The title is matched case-insensitively on isfd; any other value keeps the layout's
        // default text.
        if (fDViewModel.isfd.equals("RD",true)) {
            binding.tvWelcome.text=getString(R.string.title_recurring_deposit)
        }
        if (fDViewModel.isfd.equals("Tax",true)) {
            binding.tvWelcome.text=getString(R.string.txt_tax_sever_fd)
        }

        // The PAN rows appear only when isPanStatus is false, which matches the PAN gate in
        // checkValidation.
        if (fDViewModel.isPanStatus){
            binding.tvPanStatus.visibility=View.GONE
            binding.layPanSelection.visibility=View.GONE
        }else{
            binding.tvPanStatus.visibility=View.VISIBLE
            binding.layPanSelection.visibility=View.VISIBLE
        }


        // Opens the PAN sheet with "applied" preselected; the chip text is set only by the sheet's
        // callback.
        binding.tvApplied.setOnClickListener {
            AppUtilities.setClickEnableDisable(it)
            showBottomSheetPan(true)
            Handler(Looper.getMainLooper()).postDelayed({
                AppUtilities.setClickEnableDisable(it)
            }, StaticParameter.clicktime)
        }

        // Opens the same PAN sheet with "not applied" preselected.
        binding.tvNotApplied.setOnClickListener {
            AppUtilities.setClickEnableDisable(it)
            showBottomSheetPan(false)
            Handler(Looper.getMainLooper()).postDelayed({
                AppUtilities.setClickEnableDisable(it)
            }, StaticParameter.clicktime)
        }

        // Reveals the referral field once; nothing here hides it again.
        binding.tvHaveReferral.setOnClickListener {
            binding.layReferral.visibility=View.VISIBLE
            binding.tvHaveReferral.visibility=View.GONE
        }

        // Resetting to 0 before showing the sheet keeps the stored value from reopening the
        // confirm sheet on a later delivery of the current value.
        fDViewModel.maturityObserveConfirm.observe(this) {
            if (it == 1) {
                fDViewModel.maturityObserveConfirm.postValue(0)
                showBottomSheetConfirm()
            }
        }
        binding.tvNoNominee.setOnClickListener {
            isSelected = true
            // Both values of accountNomineeType lead to type 3 and the collapsed summary.
            if (fDViewModel.accountNomineeType==1){
                fDViewModel.nomineeSelectionType = 3
                whichOneSelectShow()
            }else{
                fDViewModel.nomineeSelectionType = 3
                whichOneSelectShow()
            }
            checkValidation()

        }
        binding.tvNoAChangeNominee.setOnClickListener {
            // Expands the option rows again so the choice can be changed.
            whichOneSelect()
        }

        binding.tvSelectedName.setOnClickListener {
            // The account nominee row is selectable only when the account has a nominee, marked by
            // accountNomineeType 1.
            if (fDViewModel.accountNomineeType==1) {
                fDViewModel.nomineeSelectionType = 1
                whichOneSelectShow()
            }
        }
        binding.btnContinew.setOnClickListener {

            // Steps run in this order: network, validation, PAN flag, referral, then the nominee
            // choice. Each failure stops the click before the view model is asked to proceed.
            var isNetwork = AppUtilities.checkForInternet(requireContext())
            if (!isNetwork) {
                (activity as FDActivity).altDailogCommonDialog(
                    getString(R.string.internet_connection),
                    1
                )
                return@setOnClickListener
            }
            if (!checkValidation()) {
                return@setOnClickListener
            }
            // Only one chip holds text after the PAN callback, so this maps it to Y or N. When
            // both chips are empty, panAppleid keeps its earlier value.
            if (binding.tvApplied.text.isNotEmpty()) {
                fDViewModel.panAppleid = "Y"
            }
            if (binding.tvNotApplied.text.isNotEmpty()) {
                fDViewModel.panAppleid = "N"
            }


            // An empty referral code is allowed, but a non-empty one must be exactly 6 characters
            // after trimming. For example, "AB12C" is 5 characters, so a toast appears and
            // Continue stops.
            if (binding.layReferral.visibility==View.VISIBLE){
                if (binding.referralCode.text.toString().trim().isNotEmpty()) {
                    if (binding.referralCode.text.toString().trim().length != 6) {

                        CommonDialog.showCustomToast(
                        activity as AppCompatActivity,
                        getString(R.string.aleart),
                        getString(R.string.txt_invalid_referral)
                    )
                        return@setOnClickListener
                    }
                }
            }

            // The trimmed text is stored even when the referral field was never revealed.
            fDViewModel.referralCode = binding.referralCode.text.toString().trim()

            // The confirm sheet is opened only by the maturityObserveConfirm observer above when
            // it sees the value 1.
            if (isSelected!!) {
                fDViewModel.getMaturityConfirm()
            } else {
                CommonDialog.showCustomToast(
                    activity as AppCompatActivity,
                    getString(R.string.aleart),
                    getString(R.string.toast_sel_nominee_type)
                )
            }
        }


        // Prefills the choice when a nominee fetch response is already held; otherwise the rows
        // stay in their layout defaults.
        if (fDViewModel.fatchNomineeResponse != null) {
            setNomineeData()
        }

        // The first toggle sets the button from the checkbox alone. checkValidation runs right
        // after and overrides it with the full result.
        binding.cbIagree.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                showEnableDisableButton(true)
            } else {
                showEnableDisableButton(false)
            }
            checkValidation()
        }
        // Agreeing inside the terms dialog ticks the checkbox through termConditionCallBack.
        binding.tvIagree.setOnClickListener {
            AppUtilities.setClickEnableDisable(it)
            showTermAndConition()
            Handler(Looper.getMainLooper()).postDelayed({
                AppUtilities.setClickEnableDisable(it)
            }, StaticParameter.clicktime)
        }

        // The cancel button and the back icon share cancelViewDialog, so both confirm before
        // closing when Continue is enabled.
        binding.btnCancel.setOnClickListener {
            AppUtilities.setClickEnableDisable(it)
            cancelViewDialog()
            Handler(Looper.getMainLooper()).postDelayed({
                AppUtilities.setClickEnableDisable(it)
            }, StaticParameter.clicktime)
        }
        binding.imBack.setOnClickListener {
            AppUtilities.setClickEnableDisable(it)
            cancelViewDialog()
            Handler(Looper.getMainLooper()).postDelayed({
                AppUtilities.setClickEnableDisable(it)
            }, StaticParameter.clicktime)
        }
    }


    /**
     * A missing or empty nominee name leads to the expanded options. Otherwise it marks the
     * account nominee as chosen (types 1, address "Yes") and collapses to the summary. Exceptions
     * are logged and swallowed, and validation still runs afterwards.
     */
    fun setNomineeData() {
        try {

            if (fDViewModel.fatchNomineeResponse?.nomineeResponse?.nomineeName.isNullOrEmpty()) {
                whichOneSelect()
            } else {
                isSelected = true
                fDViewModel.fetchAccountAddress = "Yes"
                fDViewModel.nomineeSelectionType = 1
                fDViewModel.accountNomineeType = 1
                whichOneSelectShow()
            }
        } catch (e: Exception) {

            Logges.i("nominee", e.message)
        }
        checkValidation()

    }

    /**
     * The no-nominee warning shows only when true is passed, which happens for type 3.
     */
    fun showAlertMessage(isSelect: Boolean) {
        if (isSelect) {
            binding.tvNoNomineeAlart.visibility = View.VISIBLE
        } else {
            binding.tvNoNomineeAlart.visibility = View.GONE
        }
    }

    /**
     * Opens the add-nominee sheet on the shared view model. whichOneSelectShow reads
     * nomineeSelectionType and addNomineeName from it, so the values the sheet leaves there decide
     * the summary. A failing dismiss is ignored.
     */
    fun showBottomSheet() {

        val addNewNomineeDialogFragment = AddNewNomineeDialogFragment()
        addNewNomineeDialogFragment.fDViewModel = fDViewModel
        addNewNomineeDialogFragment.callBack = object : AddNewNomineeDialogFragment.CallBack {
            override fun callBackValue() {
                whichOneSelectShow()
                try {
                    addNewNomineeDialogFragment.dismiss()
                } catch (e: Exception) {
                }
            }
        }

        showSheet(addNewNomineeDialogFragment)
    }

    /**
     * The confirm sheet gets the view model and no callback, so nothing here reacts when it
     * closes.
     */
    fun showBottomSheetConfirm() {

        val confirmFdDialogFragment = ConfirmFdDialogFragment()
        confirmFdDialogFragment.fDViewModel = fDViewModel
        showSheet(confirmFdDialogFragment)
    }

    /**
     * isApplied preselects the sheet. The callback writes the label into one chip and empties the
     * other, which is what checkValidation and the Y/N mapping at Continue rely on.
     */
    fun showBottomSheetPan(isapplied:Boolean) {

        val panStatusDialogFragment = PanStatusDialogFragment()
        panStatusDialogFragment.fDViewModel = fDViewModel
        panStatusDialogFragment.isApplied = isapplied
        panStatusDialogFragment.callBackAgree = object:PanStatusDialogFragment.CallBackAgree{
            override fun callBackValue(isApplied: Boolean) {
                if (isApplied) {
                    binding.tvApplied.setText(resources.getString(R.string.txt_pan_applied))
                    binding.tvNotApplied.setText("")
                    binding.tvApplied.setBackground(resources.getDrawable(R.drawable.rectangle_shape_yellow_dark, null))
                    binding.tvNotApplied.setBackground(resources.getDrawable(R.drawable.rectangle_shape_gray, null))
                }else{
                    binding.tvNotApplied.setText(resources.getString(R.string.txt_not_applied))
                    binding.tvApplied.setText("")
                    binding.tvNotApplied.setBackground(resources.getDrawable(R.drawable.rectangle_shape_yellow_dark, null))
                    binding.tvApplied.setBackground(resources.getDrawable(R.drawable.rectangle_shape_gray, null))
                }

                checkValidation()
            }

        }
        showSheet(panStatusDialogFragment)
    }

    /**
     * Despite the parameter name, true enables the button at full opacity, and false disables it
     * and dims it to 0.6.
     */
    fun showEnableDisableButton(isDisable: Boolean) {
        binding.btnContinew.isEnabled = isDisable
        if (isDisable) {
            binding.btnContinew.alpha = 1f
        } else {
            binding.btnContinew.alpha = 0.6f
        }
    }

    /**
     * Shows sheets through childFragmentManager, so they belong to this dialog's fragment and
     * share the "Bottomsheet" tag.
     */
    fun showSheet(sheet : BottomSheetDialogFragment){
        sheet.setStyle(STYLE_NORMAL, R.style.SheetDialog)
        sheet.show(childFragmentManager, "Bottomsheet")
    }

    fun showTermAndConition() {
        // Uses a child transaction so the terms dialog is owned by this fragment and can reach
        // termConditionCallBack.
        val ft = childFragmentManager.beginTransaction()
        val newFragment = WebViewTermDialogFragment()
        newFragment.termConditionCallBack = termConditionCallBack
        newFragment.setStyle(STYLE_NORMAL, R.style.MyThemeDialog)
        newFragment.show(ft, "dialog1")
    }

    // Selection types: 1 = account nominee, 2 = newly added nominee, 3 = no nominee.
    fun whichOneSelect( ) {
        // Expanded mode shows all three option rows, hides the summary, and styles the rows by the
        // current nominee type.
        BaseActivity.timer(requireContext())

        binding.topLay.visibility = View.GONE
        binding.tvSelectedName.visibility = View.VISIBLE
        binding.tvNoNominee.visibility = View.VISIBLE
        binding.tvAddNominee.visibility = View.VISIBLE
        // For the account nominee, the other two rows go white and the warning and edit icon are
        // hidden.
        if (fDViewModel.nomineeSelectionType == 1) {
            fDViewModel.fetchAccountAddress = "Yes"

            binding.tvNoNominee.setBackground(
                resources.getDrawable(
                    R.drawable.rectangle_shape_cornor_white,
                    null
                )
            )
            binding.tvAddNominee.setBackground(
                resources.getDrawable(
                    R.drawable.rectangle_shape_cornor_white,
                    null
                )
            )
            showAlertMessage(false)
            checkValidation()
            binding.imgEdit.visibility = View.GONE


            try {
                var msg = resources.getString(R.string.txt_account_nominee_with_title)
                // A null nominee name throws here, the catch skips it, and the row keeps its
                // previous text. Every comma in the formatted result is removed; for example, a
                // name "Doe, Jane" shows as "Doe Jane".
                msg = String.format(msg, fDViewModel.fatchNomineeResponse?.nomineeResponse?.nomineeName!!)
                binding.tvSelectedName.text = msg.replace(",","")
            } catch (e: Exception) {
            }
        } else if (fDViewModel.nomineeSelectionType == 2) {
            fDViewModel.fetchAccountAddress = ""
            // With no account nominee, the account row is drawn grey; otherwise it gets the
            // nominee text.
            if (fDViewModel.accountNomineeType!=1){
                binding.tvSelectedName.setBackground(
                    resources.getDrawable(
                        R.drawable.rectangle_shape_gray_non_bordor,
                        null
                    )
                )
            }else{
                binding.tvSelectedName.setBackground(
                    resources.getDrawable(
                        R.drawable.rectangle_shape_cornor_white,
                        null
                    )
                )

                var msg = resources.getString(R.string.txt_account_nominee_show)
                // This line is outside any try, so a null nominee name throws from the click that
                // called it.
                msg = String.format(msg, fDViewModel.fatchNomineeResponse?.nomineeResponse?.nomineeName!!)
                binding.tvSelectedName.text = msg.replace(",","")
            }


            binding.tvNoNominee.setBackground(
                resources.getDrawable(
                    R.drawable.rectangle_shape_cornor_white,
                    null
                )
            )
            binding.tvAddNominee.setBackground(
                resources.getDrawable(
                    R.drawable.spinner_select_pencial_background,
                    null
                )
            )

            showAlertMessage(false)
            checkValidation()
            binding.imgEdit.visibility = View.VISIBLE
        } else if (fDViewModel.nomineeSelectionType == 3) {
            fDViewModel.fetchAccountAddress = ""

            showAlertMessage(true)
            binding.tvAddNominee.text = getString(R.string.txt_add_new_nominee)
            binding.tvNoANomineeName.text = binding.tvNoANomineeName.resources.getString(R.string.txt_no_nominee)
            binding.tvNoNominee.setBackground(
                resources.getDrawable(
                    R.drawable.rectangle_shape_yellow_dark,
                    null
                )
            )
            binding.tvAddNominee.setBackground(
                resources.getDrawable(
                    R.drawable.rectangle_shape_cornor_white,
                    null
                )
            )
            // The account row's styling follows the same account-nominee rule as the type 2
            // branch.
            if (fDViewModel.accountNomineeType!=1){
                binding.tvSelectedName.visibility = View.VISIBLE
                binding.tvSelectedName.setBackground(
                    resources.getDrawable(
                        R.drawable.rectangle_shape_gray_non_bordor,
                        null
                    )
                )
            }else{

                binding.tvSelectedName.setBackground(
                    resources.getDrawable(
                        R.drawable.rectangle_shape_cornor_white,
                        null
                    )
                )

                var msg = resources.getString(R.string.txt_account_nominee_show)
                msg = String.format(msg, fDViewModel.fatchNomineeResponse?.nomineeResponse?.nomineeName!!)
                binding.tvSelectedName.text = msg.replace(",","")
            }
            fDViewModel.fetchAccountAddress = ""
            checkValidation()
            binding.imgEdit.visibility = View.GONE
        } else {
            binding.tvSelectedName.setHint(getString(R.string.txt_no_account_nominee))
            binding.tvSelectedName.text = ""
            binding.tvSelectedName.setBackground(
                resources.getDrawable(
                    R.drawable.rectangle_shape_gray_non_bordor,
                    null
                )
            )
            checkValidation()
            binding.imgEdit.visibility = View.GONE
        }
    }

    /**
     * Collapsed mode shows topLay with the chosen nominee in tvNoANomineeName and hides the three
     * option rows.
     */
    fun whichOneSelectShow( ) {
        BaseActivity.timer(requireContext())

        binding.topLay.visibility = View.VISIBLE
        binding.tvSelectedName.visibility = View.GONE
        binding.tvNoNominee.visibility = View.GONE
        binding.tvAddNominee.visibility = View.GONE
        if (fDViewModel.nomineeSelectionType == 1) {
            fDViewModel.fetchAccountAddress = "Yes"
            // Reassigning type 1 changes nothing, but accountNomineeType is forced to 1 here as
            // well.
            fDViewModel.nomineeSelectionType = 1
            fDViewModel.accountNomineeType = 1
            showAlertMessage(false)

            // Two templates are used: the titled one for the summary and the _show one for the
            // hidden account row, so the row is ready if the options expand again.
            var msg = resources.getString(R.string.txt_account_nominee_with_title)
            msg = String.format(msg, fDViewModel.fatchNomineeResponse?.nomineeResponse?.nomineeName!!)
            binding.tvNoANomineeName.text=msg.replace(",","")

            msg = resources.getString(R.string.txt_account_nominee_show)
            msg = String.format(msg, fDViewModel.fatchNomineeResponse?.nomineeResponse?.nomineeName!!)
            binding.tvSelectedName.text = msg.replace(",","")

            binding.tvSelectedName.setBackground(
                resources.getDrawable(
                    R.drawable.rectangle_shape_yellow_dark,
                    null
                )
            )
            checkValidation()
            binding.imgEdit.visibility = View.GONE
        } else if (fDViewModel.nomineeSelectionType == 2) {
            // addNomineeName must be non-null here, or the !! below throws. The add row is
            // labelled with it and keeps the pencil background.
            fDViewModel.nomineeSelectionType = 2
            isSelected = true

            var msg = binding.tvAddNominee.resources.getString(R.string.txt_add_new_nominee_with_title)
            msg = String.format(msg, fDViewModel.addNomineeName!!)
            binding.tvAddNominee.text = msg.replace(",","")

            binding.tvAddNominee.setBackground(
                resources.getDrawable(
                    R.drawable.spinner_select_pencial_background,
                    null
                )
            )
            showAlertMessage(false)
            fDViewModel.fetchAccountAddress = ""

            msg = binding.tvNoANomineeName.resources.getString(R.string.txt_add_new_nominee_with_title)
            msg = String.format(msg, fDViewModel.addNomineeName!!)
            binding.tvNoANomineeName.text=msg.replace(",","")

            checkValidation()
            binding.imgEdit.visibility = View.VISIBLE
        } else if (fDViewModel.nomineeSelectionType == 3) {

            // This branch does not set isSelected itself; the No nominee tap sets it before
            // calling in.
            showAlertMessage(true)
            binding.tvAddNominee.text = getString(R.string.txt_add_new_nominee)
            binding.tvNoANomineeName.text = binding.tvNoANomineeName.resources.getString(R.string.txt_no_nominee)

            fDViewModel.fetchAccountAddress = ""
            checkValidation()
            binding.imgEdit.visibility = View.GONE

        }else{
            // Any other type only hides the edit icon, so the summary keeps whatever text it had.
            binding.imgEdit.visibility = View.GONE
        }
    }
}
