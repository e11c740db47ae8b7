/*
 * Runs the GST payment form: the user picks a debit account, enters an amount and the CPIN twice,
 * and chooses NEFT or RTGS before a confirmation bottom sheet opens. initializeComponent builds
 * the view model, subscribes to its account signal, wires the listeners and requests the account
 * list. When the view model signals 101, setAccountData either auto-selects a lone account or
 * opens the picker. Every CPIN, amount, radio or account change reruns validation(), whose result
 * enables or dims Proceed. The view model's selAccountModel and gstAccountListResponse, together
 * with transferType and position, are the state these methods share.
 */
package com.evroren.mb.gstpayments.fragments

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evroren.mb.R
import com.evroren.mb.accountsttement.AccountListDialogFragment
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.base.BaseAppFragment
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.databinding.FragmentGstPaymentsDetailsBinding
import com.evroren.mb.gstpayments.GstPaymentsViewModel
import com.evroren.mb.gstpayments.bottomsheets.ConfirmGstBottomSheetDialogFragment
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.tooltips.Tooltip
import com.evroren.mb.tooltips.TooltipAnimation
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.model.AccountInfoModel
import com.evroren.mb.utils.AppUtilities

class GstDetailedFragment : BaseAppFragment<FragmentGstPaymentsDetailsBinding>() {
    lateinit var viewModel: GstPaymentsViewModel
    val status = MutableLiveData<Int>()
    /**
     * Index of the chosen account inside accountList, handed back to the picker on each opening.
     * It stays -1 when the single account is auto-selected or before the picker is used.
     */
    var position = -1
    /**
     * Empty until a radio is tapped or a valid amount is typed. It is copied to the confirmation
     * sheet, and validation() uses NEFT limits only when it equals the literal "NEFT"; any other
     * value, including empty, is checked against RTGS limits.
     */
    var transferType = ""
    /**
     * Shows the item_text_popup layout as a tooltip below the anchor, drawn inside cLay with a tip
     * in the lightdrk colour. color!! throws when the fragment has no context, and the only caller
     * swallows that exception.
     */
    private fun showCustomTooltip(anchor: View) {
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.item_text_popup, null)
        val padding = resources.getDimensionPixelOffset(R.dimen.tooltip_padding)
        val color = context?.let { ContextCompat.getColor(it, R.color.lightdrk) }
        val tipDimen = resources.getDimensionPixelSize(R.dimen.tip_dimen_small)
        Tooltip.Builder(requireContext())
            .anchor(anchor, Tooltip.BOTTOM)
            .animate(TooltipAnimation(TooltipAnimation.SCALE_AND_FADE, 400))
            .autoAdjust(true)
            .withPadding(padding)
            .content(contentView)
            .cancelable(true)
            .checkForPreDraw(true)
            .withTip(Tooltip.Tip(tipDimen, tipDimen, color!!))
            .into(binding.cLay)
            .debug(true)
            .show()
    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGstPaymentsDetailsBinding {
        val binding = FragmentGstPaymentsDetailsBinding.inflate(inflater, container, false)
        return binding

    }

    /**
     * Asks for confirmation only when backValidation() reports an enabled Proceed button or data
     * already entered. Otherwise it pops the activity's back stack at once. A "yes" answer pops
     * the same stack, and a "no" keeps the form.
     */
    fun cancelDialog(){

        if(backValidation()){
            CommonDialog.yesNoDialog(
                requireContext(),
                object : CommonDialog.CallBackYesNo {
                    override fun callBack(isYesNo: Boolean) {
                        if (isYesNo) {
                            requireActivity().supportFragmentManager.popBackStack()
                        }
                    }
                },
                getString(R.string.alert_title),
                getString(R.string.alert_close_window),
                R.drawable.ic_alert
            )
        }else{
            requireActivity().supportFragmentManager.popBackStack()

        }
    }


    /**
     * The view model must exist before observerApiData() subscribes to it, and the subscription is
     * set up before getAccountListGst() starts the request. Proceed begins disabled and dimmed to
     * 0.6 alpha until a validation pass enables it.
     */
    override fun initializeComponent() {
        viewModel = ViewModelProvider(this).get(GstPaymentsViewModel::class.java)
        viewModel.initVariable(requireContext())
        observerApiData()
        binding.btnProceed.isEnabled =false
        binding.btnProceed.alpha =0.6f
        binding.btnProceed.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                try {
                    // Passing true adds the CPIN length and match checks, which show toasts. These
                    // run only on this tap, never while typing.
                    if(validation(true)){

                        val confirmGstBottomSheetDialogFragment =
                            ConfirmGstBottomSheetDialogFragment()
                        // The !! holds here because validation() returns false whenever
                        // selAccountModel is null.
                        confirmGstBottomSheetDialogFragment.selAccountModel = viewModel.selAccountModel!!
                        confirmGstBottomSheetDialogFragment.viewModel = viewModel

                        // Values are trimmed, and the amount goes as displayed, without removing
                        // the commas the amount watcher's formatting may have put in.
                        confirmGstBottomSheetDialogFragment.cPin = binding.editCpin.text.toString().trim()
                        confirmGstBottomSheetDialogFragment.amount = binding.editEnterAmount.text.toString().trim()
                        confirmGstBottomSheetDialogFragment.transferType = transferType
                        confirmGstBottomSheetDialogFragment.remarks = binding.editRemarks.text.toString().trim()
                        // The IFSC falls back to an empty string when no account list response is
                        // present.
                        confirmGstBottomSheetDialogFragment.tmap.put(
                            "ifscCode",
                            viewModel.gstAccountListResponse?.ifsc ?: ""
                        )

                        viewModel.showSheet(confirmGstBottomSheetDialogFragment)
                    }

                } catch (e: Exception) {
                    Logges.i("gstexception", e.message)

                }
            }

        }))
        binding.imBack.setOnClickListener(OnClickListener(object :OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                cancelDialog()

            }

        }))

        binding.rrLay.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                try {
                    showCustomTooltip(binding.imageInfo)
                }catch (e:Exception){}

            }

        }))
        binding.rel.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                openAccountList()
            }

        }))


        // The two radio buttons are kept exclusive by hand. Picking one sets transferType and the
        // info text from string resources, then revalidates, because NEFT and RTGS are checked
        // against different limits.
        binding.rdtRtgs.setOnClickListener {
            binding.rdtRtgs.isChecked = true
            binding.rdtNeft.isChecked = false
            transferType = getString(R.string.rtgs)
            binding.tvInfo.setText(getString(R.string.rtgs_msg))
            setEnableButton(validation())

        }

        binding.rdtNeft.setOnClickListener {
            binding.rdtRtgs.isChecked = false
            binding.rdtNeft.isChecked = true
            transferType = getString(R.string.neft)
            binding.tvInfo.setText(getString(R.string.neft_msg))
            setEnableButton(validation())
        }


        // Both CPIN fields share one watcher that only revalidates. The amount field has its own
        // watcher, which also rewrites the text.
        binding.editCpin.addTextChangedListener(watcher)
        binding.editConfirmCpin.addTextChangedListener(watcher)
        binding.editEnterAmount.addTextChangedListener(watcherAmount)
        // The response arrives through accountObserver, handled in observerApiData().
        viewModel.getAccountListGst()

    }

    /**
     * With fewer than two accounts, the first one is selected without asking. Its drawables are
     * cleared so the row shows no dropdown arrow, and its type and balance are displayed. With two
     * or more accounts, the picker opens instead. An empty list makes accountList[0] throw, and
     * the catch leaves nothing selected.
     */
    private fun setAccountData(){
        try {
            if (viewModel.gstAccountListResponse!!.accountList.size < 2) {
                viewModel.selAccountModel = viewModel.gstAccountListResponse!!.accountList[0]
                binding.spiAccountList.setText(
                    AppUtilities.maskAccountString(viewModel.gstAccountListResponse!!.accountList[0].accountNumber)
                )
                binding.spiAccountList.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.tvAccountType.setText(viewModel.selAccountModel?.group)
                binding.tvAvl.setText(getString(R.string.txt_ac_avl_bln))
                binding.tvTotalAmount?.let {
                    it.setText(
                        String.format(
                            it.resources.getString(R.string.rs_txt),
                            AppUtilities.rupeeFormat(viewModel.selAccountModel?.availBalance)
                        )
                    )
                }

            } else {
                openAccountList()
            }
        }catch (e:Exception){}



    }

    /**
     * Returns silently when the list is null or empty. The picker opens only for more than one
     * account, so tapping the account row with a single account does nothing.
     */
    private fun openAccountList(){
        try {
            if(viewModel.gstAccountListResponse?.accountList == null || viewModel.gstAccountListResponse?.accountList?.isEmpty() == true){
                return
            }
        }catch (e:Exception){
            return
        }


        if (viewModel.gstAccountListResponse!!.accountList!!.isNotEmpty()
            && viewModel.gstAccountListResponse!!.accountList!!.size > 1
        ) {
            try {
                val sheet = AccountListDialogFragment()

                // On selection the callback records the model and its index, then refreshes the
                // masked number, balance, type, name, bank and IFSC. It revalidates, since the
                // balance check depends on the account, and dismisses the sheet.
                sheet.callBackAccountValue = object : AccountListDialogFragment.CallBackAccountValue {
                    override fun selectedAccount(accountModel: AccountInfoModel) {
                        viewModel.selAccountModel = accountModel
                        // indexOf matches by equals, and it yields -1 if the returned model is not
                        // found in the list.
                        position =
                            viewModel.gstAccountListResponse!!.accountList.indexOf(accountModel)
                        binding.spiAccountList.setText(
                            AppUtilities.maskAccountString(
                                accountModel.accountNumber
                            )
                        )
                        binding.tvAvl.setText(getString(R.string.txt_ac_avl_bln))
                        binding.tvTotalAmount.setText(
                            String.format(
                                binding.tvTotalAmount.resources.getString(R.string.rs_txt),
                                AppUtilities.rupeeFormat(viewModel.selAccountModel?.availBalance)
                            )
                        )

                        binding.tvAccountType.setText(viewModel.selAccountModel?.group)
                        binding.tvAccountName.setText(viewModel.gstAccountListResponse?.accountName
                            ?: "")
                        binding.tvBank.setText(
                            viewModel.gstAccountListResponse?.bankName
                                ?: ""
                        )
                        binding.tvIfsc.setText(viewModel.gstAccountListResponse?.ifsc ?: "")

                        try {
                            setEnableButton(validation())

                        }catch (e:Exception){}
                        sheet.dismiss()
                    }

                }
                sheet.position = position
                sheet.accountlist = viewModel.gstAccountListResponse!!.accountList

                sheet.title = getString(R.string.select_account)
                viewModel.showSheet(sheet)
            }catch (e:Exception){}

        }

    }
    fun observerApiData() {
        // The value 101 marks a loaded account list. Posting 0 replaces it, so that a later
        // redelivery of the stored value to this observer does not rerun the account setup.
        viewModel.accountObserver.observe(this, Observer {
            if (it != null && it == 101) {
                viewModel.accountObserver.postValue(0)
                setAccountData()
                // Name, bank and IFSC come from the response itself, not from the selected
                // account, so they are filled even while the picker is still open.
                binding.tvAccountName.setText(viewModel.gstAccountListResponse?.accountName ?: "")
                binding.tvBank.setText(
                    viewModel.gstAccountListResponse?.bankName
                        ?: ""
                )
                binding.tvIfsc.setText(viewModel.gstAccountListResponse?.ifsc ?: "")

            }
        })
    }
    /**
     * The BaseActivity flag is set to true while this fragment is paused and back to false when it
     * resumes.
     */
    override fun onPause() {
        BaseActivity.setKeyBoardClose(true)
        super.onPause()
    }

    override fun onResume() {
        BaseActivity.setKeyBoardClose(false)
        super.onResume()
    }


    /**
     * Alpha gives the visual cue (0.6 disabled, 1 enabled), while isEnabled controls whether taps
     * are accepted.
     */
    fun setEnableButton(isEnable:Boolean){
        if(!isEnable){
            binding.btnProceed.alpha =0.6f
        }else{
            binding.btnProceed.alpha =1f

        }
        binding.btnProceed.isEnabled =isEnable
    }

    /**
     * Called without isShow, validation() never shows CPIN toasts while the user types, and any
     * exception only leaves the button state unchanged.
     */
    val watcher:TextWatcher =object :TextWatcher{
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
        ) {
        }

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            try {
                setEnableButton(validation())
            }catch (e:Exception){

            }
        }

        override fun afterTextChanged(editable: Editable?) {

        }

    }

    /**
     * lasttext captures the text before each edit so that a rejected edit can be reverted. Every
     * programmatic setText is wrapped in a remove and re-add of this listener, so the watcher does
     * not fire on its own change.
     */
    val watcherAmount:TextWatcher =object :TextWatcher{
        var lasttext =""

        override fun beforeTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
        ) {
            lasttext= (charSequence ?: "").toString()

        }


        override fun afterTextChanged(editable: Editable?) {

        }

        override fun onTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
        ) {
            try {
                Logges.i("onTextChanged", "" + charSequence)

                // Clearing the field hides the error and returns without revalidating, so Proceed
                // keeps whatever state the last validation gave it.
                if (charSequence == null || charSequence.length == 0){

                    binding.tvErrorMessage.setVisibility(View.GONE)
                    return
                }
                // A lone "." is left alone so the user can go on typing a fraction such as ".5".
                if(charSequence.toString() == "."){
                    return
                }
                // Typing a second dot as the whole content reverts the field to the text it had
                // before that keystroke.
                if(charSequence.toString() ==".."){
                    binding.editEnterAmount.removeTextChangedListener(this)
                    binding.editEnterAmount.setText(lasttext)
                    binding.editEnterAmount.addTextChangedListener(this)
                    return
                }
                // A lone "0" is wiped, so an amount can never start with zero, and fractions must
                // be typed from ".".
                if(charSequence.toString() == "0"){
                    binding.editEnterAmount.removeTextChangedListener(this)
                    binding.editEnterAmount.setText("")
                    binding.editEnterAmount.addTextChangedListener(this)
                    return
                }

                // Amounts under 1 that are above zero are kept while at most three characters
                // long: ".5" and ".55" stay, but ".555" reverts to ".55". A zero value such as
                // ".0" clears the field. checkAmountValidation("") then hides the error.
                if(charSequence.toString().trim().replace(",","").toDouble() < 1){
                    binding?.editEnterAmount?.removeTextChangedListener(this)
                    if(charSequence.toString().trim().replace(",","").toDouble() > 0){
                        if(charSequence.toString().trim().length >3){
                            binding?.editEnterAmount?.setText(lasttext)
                        }
                    }else{
                        binding?.editEnterAmount?.setText("")
                    }

                    checkAmountValidation("")
                    binding?.editEnterAmount?.addTextChangedListener(this)
                }else{
                    binding?.editEnterAmount?.removeTextChangedListener(this)
                    checkAmountValidation(charSequence.toString().replace(",",""))
                    val cusAmount = AppUtilities.rupeeFormat(charSequence.toString().replace(",",""))
                    if(charSequence.length == 0){
                        binding.editEnterAmount.setText("")
                        binding.editEnterAmount.addTextChangedListener(this)

                        return
                    }

                    binding.editEnterAmount.setText("" + cusAmount)
                    binding.editEnterAmount.setSelection(cusAmount.length)

                    binding.editEnterAmount.addTextChangedListener(this)
                    checkAmountValidation(charSequence.toString().replace(",",""))
                }
                // Revalidation runs on the formatted text, which validation() strips of commas
                // again before parsing.
                setEnableButton(validation())
            }catch (e: Exception){
                Logges.i("gstexception", "enter "+e.message)

            }
        }

    }

    /**
     * True when Proceed is enabled, any of the three fields holds text, or an account is selected.
     * Once a lone account has been auto-selected, this stays true, so Back always asks for
     * confirmation.
     */
    fun backValidation():Boolean{
        if(binding.btnProceed.isEnabled){
            return true
        }else{
            val cpin =binding.editCpin.text.toString().trim()
            val confiirmcpin =binding.editConfirmCpin.text.toString().trim()
            val amount =binding.editEnterAmount.text.toString().trim()
            if(cpin.length>0 || confiirmcpin.length>0 || amount.length>0 || viewModel.selAccountModel!=null){
                return true
            }

        }
        return false
    }


    /**
     * Checks run in order: account chosen, amount present, amount within balance, minimum and
     * channel limit, both CPINs present, then, only with isShow, CPIN length and match. The
     * balance and limit steps also show or hide tvErrorMessage, so calling this has visible side
     * effects.
     */
    fun validation(isShow:Boolean?=false): Boolean {
        if(viewModel.selAccountModel==null){
            return false
        }

        val cpin =binding.editCpin.text.toString().trim()
        val confiirmcpin =binding.editConfirmCpin.text.toString().trim()
        val amount =binding.editEnterAmount.text.toString().trim()


        if(amount.length==0){
            return false
        }

        // Both sides are compared without commas. For example, an amount of "1,500" against an
        // availBalance of "1,000.00" compares 1500.0 > 1000.0 and shows the insufficient-balance
        // error.
        if(amount.replace(",","").toDouble() > viewModel.selAccountModel!!.availBalance.replace(",","").toDouble()){
            binding.tvErrorMessage.setText(getString(R.string.insufficient_balance))
            binding.tvErrorMessage.setVisibility(View.VISIBLE)

            return false
        }else{
            binding.tvErrorMessage.setVisibility(View.GONE)
        }




        if(!checkAmountMinmumValidation(amount.replace(",",""),transferType == "NEFT")){
            return false
        }
        if(cpin.length==0){
            return false

        }
        if(confiirmcpin.length==0){
            return false

        }
        if(isShow!!){
            // These two checks use the untrimmed text, while the emptiness checks above use
            // trimmed text. A CPIN must be at least 14 characters, and both entries must match
            // exactly.
            if (binding.editCpin.text.toString().length<14) {
                CommonDialog.showCustomToast(requireContext(),getString(R.string.txt_alert), getString(R.string.txt_cpin_msg_below))
                return false
            } else if (binding.editCpin.text.toString() != binding.editConfirmCpin.text.toString()) {
                CommonDialog.showCustomToast(requireContext(),getString(R.string.txt_alert), getString(R.string.txt_cpin_msg))
                return false
            }
        }



        return true
    }


    /**
     * Amounts below 1 fail with the info message. Otherwise the amount is compared against
     * neftLimit or rtgsLimit, chosen by isNeft.
     */
    @SuppressLint("StringFormatInvalid")
    fun checkAmountMinmumValidation(enteramount:String,isNeft:Boolean):Boolean{
        if(enteramount.length > 0 && enteramount.replace(",","").trim().toDouble() < 1){
            binding.tvErrorMessage.setText(getString(R.string.txt_info_message))
            binding.tvErrorMessage.setVisibility(View.VISIBLE)
            return false
        }

        if(isNeft) {
            if( viewModel.gstAccountListResponse?.neftLimit.toString().toDouble() < enteramount.replace(",","").trim().toDouble())
            {

                val reqamount = viewModel.gstAccountListResponse?.neftMaxLimit
                    ?: "0"
                val limitAmout =
                    viewModel.gstAccountListResponse?.neftLimit
                        ?: "0"
                // reqlimit is the maximum limit minus the current limit. For example, a
                // neftMaxLimit of "1000000" and a neftLimit of "200000" give "800000.0". A missing
                // max limit counts as "0" here.
                val reqlimit = "" + (reqamount.toDouble() - limitAmout.toDouble())

                // The message receives four values in this order: transferType, the maximum limit,
                // the current limit, and their difference, each amount passed through rupeeFormat.
                val noFormat =
                    String.format(
                        resources.getString(R.string.txt_trns_limit_exceed),
                        transferType,
                        AppUtilities.rupeeFormat(viewModel.gstAccountListResponse?.neftMaxLimit),
                        AppUtilities.rupeeFormat(viewModel.gstAccountListResponse?.neftLimit),
                        AppUtilities.rupeeFormat(reqlimit)
                    )
                binding.tvErrorMessage.setText(noFormat)
                binding.tvErrorMessage.setVisibility(View.VISIBLE)
                return false
            }

        }else{
            if( viewModel.gstAccountListResponse?.rtgsLimit.toString().toDouble() < enteramount.replace(",","").trim().toDouble())
            {
                val reqamount = viewModel.gstAccountListResponse?.rtgsMaxLimit
                    ?: "0"
                val limitAmout =
                    viewModel.gstAccountListResponse?.rtgsLimit
                        ?: "0"
                val reqlimit = "" + (reqamount.toDouble() - limitAmout.toDouble())
                val noFormat =
                    String.format(
                        resources.getString(R.string.txt_trns_limit_exceed),
                        transferType,
                        AppUtilities.rupeeFormat(viewModel.gstAccountListResponse?.rtgsMaxLimit),
                        AppUtilities.rupeeFormat(viewModel.gstAccountListResponse?.rtgsLimit),
                        AppUtilities.rupeeFormat(reqlimit)
                    )

                binding.tvErrorMessage.setText(noFormat)
                binding.tvErrorMessage.setVisibility(View.VISIBLE)
                return false
            }
        }
        return true
    }

    // Below 200000 only NEFT is offered; from 200000 upward the RTGS option is shown as well.
    fun checkAmountValidation(amount:String?) {
        // An empty amount hides the error and leaves the radio buttons and transferType as they
        // were.
        if (amount == null || amount.length == 0) {

            binding.tvErrorMessage.setVisibility(View.GONE)
            return
        }

        // Both branches check NEFT and reset transferType to NEFT. Each formatted amount change
        // therefore drops an earlier RTGS choice, and the user must tap RTGS again. For example,
        // 250000 shows both options with NEFT checked.
        if (amount.toDouble() <  ("200000".toDouble())) {
            binding!!.rdtNeft.isChecked = true
            binding!!.rdtRtgs.isChecked = false
            binding.tvInfo.visibility = View.VISIBLE
            binding.tvInfo.text = getString(R.string.neft_msg)
            binding.rdtRtgs.visibility = View.GONE
            binding.rdtNeft.visibility = View.VISIBLE
            transferType = getString(R.string.neft)

        }  else if (amount.toDouble() >= "200000".toDouble()) {
            binding!!.rdtNeft.isChecked = true
            binding!!.rdtRtgs.isChecked = false
            binding.tvInfo.visibility = View.VISIBLE
            binding.tvInfo.text = getString(R.string.neft_msg)
            binding.rdtRtgs.visibility =View.VISIBLE
            binding.rdtNeft.visibility =View.VISIBLE
            transferType = getString(R.string.neft)

        }
    }

}
