/*
 * Collects a stop-payment request for either one cheque or a from/to range and hands it to the
 * host activity's view model through callStopCheque. When the view is created, the fragment shows
 * the chosen account, splits the view model's reason list into main and other reasons, and builds
 * a ReasonAdapter over the main ones. It then starts in single-cheque mode. Tab switches, reason
 * picks, account taps and text reaching length 5 or 6 each re-run validation() and pass its result
 * to setEnableButton, so the button follows the form. The view model is shared state: it holds
 * noOfCheque, selAccountModel, fdresponse and stopChequeReasons.
 */
package com.evroren.mb.chequeservices.ui.stopchequepayment

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.evroren.mb.R
import com.evroren.mb.accountsttement.AccountListDialogFragment
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.chequeservices.ChequeSericesActivity
import com.evroren.mb.chequeservices.adapter.OtherReasonAdapter
import com.evroren.mb.chequeservices.adapter.ReasonAdapter
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.commonfragment.CommonListBottomSheetDialogFragment
import com.evroren.mb.databinding.DailogFragmentStopChequePaymentBinding
import com.evroren.mb.model.ListOfReasons
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.model.AccountInfoModel
import com.evroren.mb.utils.AppUtilities

/**
 * Dialog for a stop-cheque-payment request, for either one cheque or a from/to series. The host
 * activity must be a ChequeSericesActivity, and selAccountModel is set before the view is
 * created, or taken from the activity's view model.
 */
class StopChequePaymentRequestFragment : DialogFragment() {
    lateinit var binding: DailogFragmentStopChequePaymentBinding
    var selAccountModel: AccountInfoModel? = null
    /**
     * Index of the chosen account in fdresponse's account list, handed to the account sheet as its
     * current position; it stays -1 until a pick is made in openAccountList.
     */
    var position =  -1
    /**
     * Reasons whose popular flag is 0, filled by filterList and listed in the other-reason bottom
     * sheet.
     */
    var otherReasons : ArrayList<ListOfReasons> = ArrayList()
    /**
     * Reasons with a non-zero popular flag, plus the only other reason when there is exactly one;
     * setAdapter gives this list to the recycler.
     */
    var mainReasons : ArrayList<ListOfReasons> = ArrayList()
    /**
     * Built in setAdapter; validation checks isInitialized before it reads selModel, and returns
     * false while the adapter is not yet built.
     */
    lateinit var adapter :ReasonAdapter
    /**
     * Set in onViewCreated by casting the host activity; every view model call goes through it, so
     * no method that uses it may run before that assignment.
     */
    lateinit var cardServicesActivity: ChequeSericesActivity
    

    /**
     * Lists the non-popular reasons (otherReasons). A pick becomes the main adapter's selection, the
     * button state is re-checked and the sheet closes.
     */
    private fun  otherReasonBottomSheet(adapter:ReasonAdapter){
        // If building or showing the sheet throws, the exception is swallowed and no sheet
        // appears.
        try {
            val sheetTitle =  getString(R.string.txt_other_reason)
            val bottomSheet = CommonListBottomSheetDialogFragment(sheetTitle)
            val adapterDemoPage = OtherReasonAdapter()
            adapterDemoPage.list = otherReasons
            adapterDemoPage.callBack = object :OtherReasonAdapter.SelectValueCallBack{
                override fun callBackValue(position: Int, selectValue: ListOfReasons) {
                    // The pick is stored on the main adapter because validation reads
                    // adapter.selModel, so a reason from the other list counts the same as a main
                    // one.
                    adapter.selModel = selectValue
                    adapter.changePosition()
                    setEnableButton(validation())
                    bottomSheet.dismiss()
                }

            }
            bottomSheet.setAdapter(adapterDemoPage)
            // The sheet is shown through the view model's showSheet, not by this fragment's own
            // fragment manager.
            cardServicesActivity.viewModel.showSheet(bottomSheet)
        }catch (e:Exception){

        }
    }

    /**
     * Inflates item_image_popup into a full-width popup anchored under the tapped view, then dims
     * the screen behind it; txtChequeNumber's tap opens it.
     */
    private  fun  popupwindow(view: View) {
        val inflater =
            view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popUpView: View = inflater.inflate(R.layout.item_image_popup, null)
        val popupWindow = PopupWindow(
            popUpView,
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // With both set, the popup takes focus and a touch outside it closes it.
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.elevation= 50f

        // An empty BitmapDrawable gives the popup a non-null background, so dimBehind takes its
        // parent.parent branch for this popup.
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        // The -30, -30 offsets move the popup 30 pixels left of and above the view's lower-left
        // corner.
        popupWindow.showAsDropDown(view, -30, -30)
        // Runs after showAsDropDown because the popup's views must already be in a window before
        // their window layout params can be read and updated.
        dimBehind(popupWindow)
    }

    /**
     * Finds the popup's top-level view and adds the dim flag to its window params. When a
     * background is set, the content sits one level deeper, inside the background container, so
     * the root is two parents up; without one, it is the direct parent.
     */
    fun dimBehind(popupWindow: PopupWindow) {
        // A failed cast or lookup is swallowed, and the popup then shows without the dim.
        try {
            val container: View
            if (popupWindow.background == null) {
                container = popupWindow.contentView.parent as View
            } else {
                container = popupWindow.contentView.parent.parent as View
            }
            val context = popupWindow.contentView.context
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val p = container.layoutParams as WindowManager.LayoutParams
            // FLAG_DIM_BEHIND is added to the window's flags. dimAmount 0.1 gives a light shade.
            p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            p.dimAmount = 0.1f
            wm.updateViewLayout(container, p)
        }catch (e:Exception){

        }
    }

    /**
     * The !! throws a NullPointerException when stopChequeReasons is null, and this is not inside
     * a try block. The loop only appends, so the two lists grow on each call.
     */
    fun  filterList(){
        val reasons= cardServicesActivity.viewModel.stopChequeReasons!!
        for (reason in reasons.listOfReasons){
            if (reason.popular == 0){
                otherReasons.add(reason)
            }else{
                mainReasons.add(reason)
            }
        }
        // Example: A(popular 1), B(1), C(0) gives mainReasons [A, B, C] and otherReasons [C];
        // setAdapter then passes othersize 0, so C is offered only in the main list.
        if (otherReasons.size == 1){
            mainReasons.add(otherReasons[0])
        }

        // The adapter is built only after both lists are complete.
        setAdapter()
    }
    /**
     * The dialog's own back handling closes it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStyle(STYLE_NORMAL, R.style.MyThemeDialog)
        binding =  DailogFragmentStopChequePaymentBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            binding.imBack.setOnClickListener {
                dismiss()
            }

            // Each ACTION_DOWN anywhere on the root view calls BaseActivity.timer. The event then
            // goes on to the view's own onTouchEvent, whose result is returned, or true when v is
            // null.
            view.setOnTouchListener { v, event ->
                try {
                    if (event != null && event.action == MotionEvent.ACTION_DOWN) {
                        BaseActivity.timer(requireContext())
                    }
                } catch (e: Exception) {
                }
                v?.onTouchEvent(event) ?: true
            }
        }catch (e:Exception){

        }
        // A host that is not a ChequeSericesActivity throws a ClassCastException here.
        cardServicesActivity = activity as ChequeSericesActivity

        // The button is rechecked right after the sheet is requested, before any account is
        // picked; the sheet's pick callback does not recheck it.
        binding.cardLay.setOnClickListener {
            openAccountList()
            setEnableButton(validation())
        }
        // Both calls read the view model, so they must follow the activity assignment above;
        // filterList also builds the adapter that later validation calls need.
        setAccountData()
        filterList()

        // The default mode is single, and noOfCheque is kept in step with the visible tab as
        // "SINGLE" or "MULTIPLE".
        paymentFor()
        cardServicesActivity.viewModel.noOfCheque = "SINGLE"
        binding.tvSingleCheque.setOnClickListener {
            paymentFor()
            cardServicesActivity.viewModel.noOfCheque = "SINGLE"
            setEnableButton(validation())
        }
        binding.tvSeriesCheque.setOnClickListener {
            paymentFor(false)
            cardServicesActivity.viewModel.noOfCheque = "MULTIPLE"
            setEnableButton(validation())
        }
        // The button starts disabled, whatever the form holds.
        setEnableButton(false)
        binding.btnStopPayment.setOnClickListener {
            // Passing true lets validation show the range-order toast, which the live rechecks
            // never show.
            if (validation(true)){

                // The mode is read from editChequeNumber's visibility, which paymentFor sets, not
                // from noOfCheque.
                if (binding.editChequeNumber.visibility == View.VISIBLE) {
                    val number = binding.editChequeNumber.text.toString().trim()
                    // By this point validation has returned true, which it does only when
                    // adapter.selModel is non-null.
                    val  sel_model = adapter.selModel!!
                    // A single cheque is sent as the first number, with an empty second number;
                    // the reason is sent as its reasonNumber in text form.
                    cardServicesActivity.viewModel.callStopCheque(number, "", sel_model.reasonNumber.toString())
                } else{

                    val number1 = binding.etFromCheque.text.toString().trim()
                    val number2 = binding.etToCheque.text.toString().trim()
                    val  sel_model = adapter.selModel!!
                    cardServicesActivity.viewModel.callStopCheque(number1, number2, sel_model.reasonNumber.toString())
                }
            }
        }
        // The button is rechecked only when the untrimmed text length is 5 or 6. Typing 123456
        // rechecks at the fifth and sixth digit, and deleting back to 5 rechecks again, which
        // disables the button since validation needs exactly 6.
        binding.editChequeNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    Logges.i("allPosition","${start}  ${before}  ${count}")
                    if (s.toString().length == 6){
                        binding.editChequeNumber.removeTextChangedListener(this)
                        setEnableButton(validation())
                        // Puts the cursor after the last character while this watcher is detached.
                        binding.editChequeNumber.setSelection(s!!.length)
                        binding.editChequeNumber.addTextChangedListener(this)
                    }
                    if (s.toString().length == 5){
                        binding.editChequeNumber.removeTextChangedListener(this)
                        setEnableButton(validation())
                        binding.editChequeNumber.setSelection(s!!.length)
                        binding.editChequeNumber.addTextChangedListener(this)
                    }
                }catch (e:Exception){

                }
            }
            override fun afterTextChanged(s: Editable?) { }
        })

        // Same pattern as the single field; each recheck validates both range fields together.
        binding.etToCheque.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    Logges.i("allPosition","${start}  ${before}  ${count}")
                    if (s.toString().length == 6){
                        binding.etToCheque.removeTextChangedListener(this)
                        setEnableButton(validation())
                        binding.etToCheque.setSelection(s!!.length)
                        binding.etToCheque.addTextChangedListener(this)
                    }
                    if (s.toString().length == 5){
                        binding.etToCheque.removeTextChangedListener(this)
                        setEnableButton(validation())
                        binding.etToCheque.setSelection(s!!.length)
                        binding.etToCheque.addTextChangedListener(this)
                    }
                }catch (e:Exception){

                }
            }
            override fun afterTextChanged(s: Editable?) { }
        })
        // Same pattern again for the lower bound of the range.
        binding.etFromCheque.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    Logges.i("allPosition","${start}  ${before}  ${count}")
                    if (s.toString().length == 6){
                        binding.etFromCheque.removeTextChangedListener(this)
                        setEnableButton(validation())
                        binding.etFromCheque.setSelection(s!!.length)
                        binding.etFromCheque.addTextChangedListener(this)
                    }
                    if (s.toString().length == 5){
                        binding.etFromCheque.removeTextChangedListener(this)
                        setEnableButton(validation())
                        binding.etFromCheque.setSelection(s!!.length)
                        binding.etFromCheque.addTextChangedListener(this)
                    }
                }catch (e:Exception){

                }
            }
            override fun afterTextChanged(s: Editable?) { }
        })
        binding.txtChequeNumber.setOnClickListener {
            popupwindow(it)
        }
    }

    /**
     * Opens the account sheet only when the list has more than one account; with one account the
     * tap does nothing.
     */
    fun openAccountList(){
        if (cardServicesActivity.viewModel.fdresponse!!.accountList.accInfo.size > 1) {
            var sheet = AccountListDialogFragment()
            sheet.callBackAccountValue = object : AccountListDialogFragment.CallBackAccountValue {
                override fun selectedAccount(accountModel: AccountInfoModel) {
                        selAccountModel = accountModel
                        // The stop request is sent for the view model's account.
                        cardServicesActivity.viewModel.selAccountModel = selAccountModel
                        // indexOf depends on AccountInfoModel's equals and gives -1 if the picked
                        // model is not found in the list.
                        position = cardServicesActivity.viewModel.fdresponse!!.accountList.accInfo.indexOf(selAccountModel!!)
                        binding.spiAccountList.text =
                            accountModel.let { AppUtilities.maskAccountString(it.accountNumber) }
                        binding.tvAccountType.text = selAccountModel!!.group
                        sheet.dismiss()
                    }
            }
            sheet.position = position
            sheet.accountlist = cardServicesActivity.viewModel.fdresponse!!.accountList.accInfo
            sheet.title = getString(R.string.txt_from_account)
            cardServicesActivity.viewModel.showSheet(sheet)
        }
    }

    /**
     * Switches between the single field and the range layout and swaps the tab highlight, with the
     * select drawable and pumpkin_dark text on the active tab. Passing null throws on the !!.
     * Typed text is kept in the hidden fields.
     */
    fun paymentFor(isSingle: Boolean? = true){
        if (isSingle!!){
            binding.editChequeNumber.visibility = View.VISIBLE
            binding.laySeries.visibility = View.GONE
            binding.tvSingleCheque.background = AppCompatResources.getDrawable(requireContext(),R.drawable.tab_rectangle_shape_select)
            binding.tvSingleCheque.setTextColor(ContextCompat.getColor(requireContext(),R.color.pumpkin_dark))

            binding.tvSeriesCheque.background = AppCompatResources.getDrawable(requireContext(),R.drawable.tab_rectangle_shape)
            binding.tvSeriesCheque.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))

        }else{
            binding.editChequeNumber.visibility = View.GONE
            binding.laySeries.visibility = View.VISIBLE
            binding.tvSeriesCheque.background = AppCompatResources.getDrawable(requireContext(),R.drawable.tab_rectangle_shape_select)
            binding.tvSeriesCheque.setTextColor(ContextCompat.getColor(requireContext(),R.color.pumpkin_dark))

            binding.tvSingleCheque.background = AppCompatResources.getDrawable(requireContext(),R.drawable.tab_rectangle_shape)
            binding.tvSingleCheque.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
        }
    }

    fun setAccountData(){
        // A dialog that the system re-creates has no account of its own, so it takes the one that
        // the activity's view model keeps.
        if (selAccountModel == null) selAccountModel = cardServicesActivity.viewModel.selAccountModel
        // The !! throws when neither this fragment nor the view model has an account, or when its
        // accountNumber is null.
        binding.spiAccountList.text = AppUtilities.maskAccountString(selAccountModel?.accountNumber!!)
        binding.tvAccountType.text = selAccountModel?.group
        // With fewer than two accounts the arrow drawables are removed, which matches
        // openAccountList opening no sheet in that case.
        if (cardServicesActivity.viewModel.fdresponse!!.accountList.accInfo.size < 2) {
            binding.spiAccountList.setCompoundDrawablesWithIntrinsicBounds(  0, 0, 0, 0)
        }
    }

    /**
     * A disabled button is drawn at 0.6 alpha.
     */
    fun setEnableButton(isEnable :Boolean){
        if (!isEnable) {
            binding.btnStopPayment.alpha = 0.6f
        } else {
            binding.btnStopPayment.alpha = 1.0f
        }
        binding.btnStopPayment.isEnabled = isEnable
    }

    fun  validation(isShowToast:Boolean? = false):Boolean{
        if (selAccountModel == null){
            return  false
        }else if (binding.editChequeNumber.visibility == View.VISIBLE){
            if(binding.editChequeNumber.text.toString().trim().length !=  6){
                return  false
            }else if (binding.editChequeNumber.text.toString().trim().toDouble() < "1".toDouble()){
                return  false
            }
        }else{
            if(binding.etFromCheque.text.toString().trim().length != 6 || binding.etToCheque.text.toString().trim().length != 6){
                return  false
            }else if (binding.etFromCheque.text.toString().trim().toDouble() < "1".toDouble()){
                return  false
            }else if (binding.etToCheque.text.toString().trim().toDouble() < "1".toDouble()){
                return  false
            }else if (isShowToast!!){
                if (binding.etFromCheque.text.toString().trim().toDouble() > binding.etToCheque.text.toString().trim().toDouble()){
                    CommonDialog.showCustomToast(requireContext(),getString(R.string.txt_alert),getString(R.string.txt_cheque_validation))

                   return  false
                }
            }


        }

        // The reason check comes last, after the number checks.
        if (!::adapter.isInitialized){
            return  false
        }else if (adapter.selModel == null){
            return  false
        }
        return  true
    }

    fun setAdapter(){
        adapter = ReasonAdapter()
        adapter.listOfReasons = mainReasons
        // othersize is 0 when exactly one other reason exists, because filterList has already
        // added that reason to mainReasons.
        adapter.othersize = if (otherReasons.size == 1)0 else otherReasons.size
        adapter.callBack = object :ReasonAdapter.ReasonSelectValueCallBack{
            // isOther true opens the other-reason sheet; any other pick only rechecks the button.
            override fun callBackValue(isOther: Boolean) {
                if (isOther){
                    otherReasonBottomSheet(adapter)
                }else{
                    setEnableButton(validation())
                }
            }
        }
        binding.rcyReason.adapter = adapter
    }
}
