/*
 * Shows a bottom sheet where the user picks one of their bank accounts and pays a fixed amount for
 * an order. newInstance packs the order, the account list and the optional payee fields into a map
 * kept in the fragment arguments. onCreate copies that map into fields, and onViewCreated builds
 * the account header, the dropdown list and the pay button. Tapping pay checks the chosen
 * account's balance and the network, then callSetuPayment posts the order through CommonViewModel
 * and observes the reply. The host activity must implement CollateralListener, which hears about a
 * success, and about a failure once its dialog is closed, through onPaymentDone.
 */
package com.evroren.mb.setu

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.evroren.mb.R
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.databinding.DialogueSuccessBinding
import com.evroren.mb.databinding.PayBillLayoutBinding
import com.evroren.mb.setu.adapter.AccountListAdapter
import com.evroren.mb.setu.listener.OnItemClickListener
import com.evroren.mb.setu.model.AccountsItem
import com.evroren.mb.setu.model.CommonResponse
import com.evroren.mb.setu.viewmodel.CommonViewModel
import com.evroren.mb.utils.AppUtilities
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.util.ArrayList
import java.util.HashMap

/**
 * A simple [Fragment] subclass.
 * Use the [PaynowBottomSheetFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class PaynowBottomSheetFragment() : BottomSheetDialogFragment(),
    OnItemClickListener {

    // The order is kept in the arguments, so the sheet that the system rebuilds after a rotation still has it.
    constructor(mapData: HashMap<String, Any>) : this() { arguments = Bundle().apply { putSerializable("mapData", mapData) } }
    /**
     * Read back from the arguments on every access, so it sees the map set by the secondary
     * constructor, also after the system recreates the fragment; the cast is unchecked and the key
     * must be present.
     */
    @Suppress("UNCHECKED_CAST")
    val mapData get() = requireArguments().getSerializable("mapData") as HashMap<String, Any>

    var mAdapter: AccountListAdapter? = null
    lateinit var binding: PayBillLayoutBinding
    /**
     * Set from the host in onAttach and cleared in onDetach; every outcome report goes through a
     * null-safe call on it, so nothing is reported after detach.
     */
    private var mListener: CollateralListener? = null

    var mContext: Context? = null
    var isExpanded: Boolean = false
    var mAccList: ArrayList<AccountsItem>? = null
    /**
     * The account the payment is drawn from: preset in onCreate when the list has exactly one
     * entry, otherwise set by onClick; the pay button refuses to proceed while it is null.
     */
    var mAccountsItem: AccountsItem? = null
    /**
     * These stay empty unless onCreate finds the matching key in mapData; amount and order id must
     * be non-empty for the pay button to proceed, the rest are sent as they are.
     */
    var mOrderId: String = ""
    var mAmount: String = ""
    var mDefaultUsername: String = ""
    var mAppId: String = ""
    var beneVpa: String = ""
    var remarks: String = ""
    var callback: String = ""
    /**
     * Keeps one request at a time: set before the call and cleared, together with the spinner,
     * only when a non-null response is observed.
     */
    var mLoading: Boolean = false
    var progressDialog: ProgressDialog? = null


    /**
     * Sends the payment for the selected account. Headers carry the session token held by
     * WebActivity, and the body combines the order fields from onCreate with the chosen account
     * number. The reply is watched on the LiveData from the view model, tied to this fragment's
     * lifecycle: success tells the host and closes the sheet, code 100 finishes the host activity
     * with a session-expired notice, and any other failure opens the failure dialog; every failure
     * also shows the server message.
     */
    fun callSetuPayment() {
        if (isNetworkAvailable()) {
            progressDialogShow()

            if (!mLoading) {
                mLoading = true
                val paramHeaders = HashMap<String, String>()
                paramHeaders["token"] = WebActivity.paySessionId

                val jsonObject = HashMap<String, String>()
                jsonObject["appId"] = mAppId
                jsonObject["amount"] = mAmount
                // Non-null here because the pay button calls this only after checking
                // mAccountsItem.
                jsonObject["accountNumber"] = mAccountsItem?.accountNumber!!
                jsonObject["ref"] = mOrderId
                jsonObject["benevpa"] = beneVpa
                jsonObject["remarks"] = remarks
                jsonObject["callback"] = callback

                val mCommonViewModel = commonViewModel
                mCommonViewModel.callSetuPaymentLunch(paramHeaders, jsonObject, requireActivity())
                    .observe(this) { it: CommonResponse? ->
                        if (it != null) {
                            progressDialogDismiss()
                            mLoading = false
                            if (it.status.equals("success", true)) {
                                mListener?.onPaymentDone("")
                                dismiss()
                            } else {
                                val message = it.message
                                // Code 100 is handled as an expired session: the host, cast to
                                // WebActivity, is finished, and the snackbar after this branch
                                // still shows the server message.
                                if (it.code == 100) {
                                    WebActivity.createSnackBar(
                                        activity?.findViewById<View>(android.R.id.content)!!,
                                        context?.resources?.getString(R.string.session_expire_msg)!!
                                    )
                                    (mContext as WebActivity).finish()
                                } else {
                                    // A null ref becomes "", which hides the reference line; the
                                    // host learns of this failure only when the user closes the
                                    // dialog.
                                    showSuccessDialog(it.ref ?: "", false)
                                }

                                WebActivity.createSnackBar(
                                    activity?.findViewById<View>(android.R.id.content)!!,
                                    message
                                )
                            }
                        }
                    }
            }
        } else {
            WebActivity.createSnackBar(
                activity?.findViewById<View>(android.R.id.content)!!,
                activity?.resources?.getString(R.string.no_internet)!!
            )
        }
    }

    /**
     * Each access asks ViewModelProvider for the instance scoped to this fragment, which is the
     * same object across calls, and runs initVariable on it again with the current context.
     */
    val commonViewModel: CommonViewModel
        get() {
            val mCommonViewModel: CommonViewModel =
                ViewModelProvider(this)[CommonViewModel::class.java]
            mCommonViewModel.initVariable(requireContext())
            return mCommonViewModel
        }

    /**
     * Also the theme that onCreateDialog passes to BottomSheetDialog, since the theme property
     * reads this override.
     */
    override fun getTheme(): Int {
        return R.style.MyThemeDialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The host must implement CollateralListener; a context of another type makes this cast
        // throw ClassCastException.
        mListener = context as CollateralListener?
    }

    /**
     * Handles a click that reports an AccountsItem. Fills the header with the account name,
     * falling back to the default username when empty, its masked number and balance, stores it as
     * the payment source, then toggles the list: a visible list collapses with the arrow at 90
     * degrees, a hidden one opens at 270.
     */
    override fun onClick(pos: Int, view: View, obj: Any) {
        when (obj) {
            is AccountsItem -> {
                binding.groupInitialSelect.visibility = View.VISIBLE
                binding.textSelectAcc.visibility = View.GONE
                binding.viewBottomSpace.visibility = View.GONE
                binding.textUsername.text = obj.acctName.ifEmpty { mDefaultUsername }
                binding.textAccNo.text = obj.maskedAccountNumber
                binding.textBalance.text =  "Available balance : "+AppUtilities.rupeeFormat(obj.balance)
                mAccountsItem = obj
                if (binding.recyclerView.visibility == View.VISIBLE) {
                    binding.recyclerView.visibility = View.GONE
                    binding.imageDropdownIcn.rotation = 90F
                } else {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.imageDropdownIcn.rotation = 270F
                }


            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

        // Values are read with toString, and a key that is missing leaves the field at "".
        if (mapData?.containsKey("list")!!) {
            mAccList = mapData["list"] as java.util.ArrayList<AccountsItem>?

            if (mAccList != null && mAccList!!.size == 1) {
                // A single account needs no choice, so it becomes the payment source at once and
                // the header stays fixed in onViewCreated.
                mAccountsItem = mAccList!![0]
            }

        }
        if (mapData.containsKey("orderid")) {
            mOrderId = mapData["orderid"].toString()

        }
        if (mapData.containsKey("username")) {
            mDefaultUsername = mapData["username"].toString()
        }
        if (mapData.containsKey("amt")) {
            mAmount = mapData["amt"].toString()
        }
        if (mapData.containsKey("appid")) {
            mAppId = mapData["appid"].toString()

        }

        if (mapData?.containsKey("benevpa")!!) {
            beneVpa = mapData["benevpa"].toString()
        }

        if (mapData?.containsKey("remark")!!) {
            remarks = mapData["remark"].toString()
        }
        if (mapData.containsKey("callback")) {
            callback = mapData["callback"].toString()
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = PayBillLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        mListener = null
        super.onDetach()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }


    /**
     * Sets up the sheet from the fields filled in onCreate; the progress dialog is created first
     * because callSetuPayment expects it to exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initProgressDialog()


        binding.imgClose.setOnClickListener { dismiss() }

        binding.btnPaynow.setOnClickListener {
            // Example: amount "500.50" and balance "400" parse to 500.5 and 400.0, so the
            // insufficient-balance alert shows and no request is made; equal values pass, since
            // only a strictly larger amount is refused.
            if (mAccountsItem != null && mAmount.isNotEmpty() && mOrderId.isNotEmpty()) {
                try {
                    val amount = mAmount.toFloat()
                    val balance = mAccountsItem!!.balance.toFloat()

                    if (amount > balance) {
                        CommonDialog.showCustomToast(
                            requireContext(),
                            "Alert",
                            "Insufficient balance in selected account"
                        )
                    } else {
                        callSetuPayment()
                    }
                } catch (e: Exception) {
                    // Amount or balance could not be parsed: the tap is ignored
                }
            } else {
                // Shown whenever the check above fails, including an empty amount or order id.
                CommonDialog.showCustomToast(
                    requireContext(),
                    "Alert",
                    "Please select account"
                )
            }
        }

        binding.constraintLayoutAccInfo.setOnClickListener {
            // Only lists with two or more accounts open or close; a single preselected account
            // keeps the header fixed.
            if (mAccList != null && mAccList!!.size > 0 && mAccList!!.size != 1) {
                if (binding.recyclerView.visibility == View.VISIBLE) {
                    binding.recyclerView.visibility = View.GONE
                    binding.imageDropdownIcn.rotation = 90F
                    binding.viewBottomSpace.visibility = View.GONE
                } else {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.imageDropdownIcn.rotation = 270F
                    binding.viewBottomSpace.visibility = View.VISIBLE
                }
            }
        }

        binding.textAmountEntered.text =  AppUtilities.rupeeFormat(mAmount)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        // One account fills the header right away; several show the prompt and open the list; none
        // shows only the prompt.
        if (mAccList != null && mAccList!!.size > 0) {
            if (mAccList!!.size == 1) {
                binding.groupInitialSelect.visibility = View.VISIBLE
                binding.textSelectAcc.visibility = View.GONE
                val username =
                    if (mAccList!![0].acctName.isNullOrEmpty()) mDefaultUsername
                    else mAccList!![0].acctName
                binding.textUsername.text = username
                binding.textAccNo.text = mAccList!![0].maskedAccountNumber
                binding.textBalance.text =  "Available balance : "+AppUtilities.rupeeFormat(mAccList!![0].balance)

            } else {
                binding.groupInitialSelect.visibility = View.GONE
                binding.textSelectAcc.visibility = View.VISIBLE
                // Runs the constraintLayoutAccInfo listener set above, so it must come after that
                // listener is attached; with the list hidden, this opens it.
                binding.constraintLayoutAccInfo.performClick()

            }
        } else {
            binding.groupInitialSelect.visibility = View.GONE
            binding.textSelectAcc.visibility = View.VISIBLE
        }

        // The fragment is handed to the adapter as its OnItemClickListener, which ties list clicks
        // to onClick.
        mAdapter = AccountListAdapter(mContext, this, mAccList!!)
        binding.recyclerView.adapter = mAdapter

    }


    fun progressDialogDismiss() {
        // Both helpers assume initProgressDialog has run; the isShowing check makes repeated calls
        // do nothing extra.
        if (progressDialog?.isShowing!!) {
            progressDialog?.dismiss()
        }
    }

    fun progressDialogShow() {
        if (!progressDialog?.isShowing!!) {
            progressDialog?.show()
        }
    }




    /**
     * Not cancelable, so the spinner stays until the response observer dismisses it, which also
     * blocks further taps on pay meanwhile.
     */
    private fun initProgressDialog() {
        progressDialog =
            ProgressDialog(activity).apply { setMessage(getString(R.string.please_wait)) }
        progressDialog?.setCancelable(false)
    }


    /**
     * True only when an active network exists and reports itself connected; no active network
     * gives false.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetworkInfo = connectivityManager!!.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    /**
     * Of these methods, this fragment calls only onPaymentDone: "" for success, "failed" when a
     * failure dialog closes.
     */
    interface CollateralListener {
        fun onCollateralUpdated(obj: Any, type: String)
        fun onCollateralAdded(obj: Any, type: String)

        fun onPaymentDone(type: String)
    }

    /**
     * Shows the result dialog over the sheet; callSetuPayment opens only the failure variant.
     * Closing it by either path reports onPaymentDone once and dismisses the sheet.
     */
    fun showSuccessDialog(reffNo: String, isSuccess: Boolean = true) {
        try {
            val bindingD: DialogueSuccessBinding = DialogueSuccessBinding.inflate(layoutInflater)
            val dialog = Dialog(requireActivity())
            dialog.setContentView(bindingD.root)

            // Remove the default dialog background
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            if (isSuccess) {
                bindingD.ivIcon.setImageResource(R.drawable.ic_success_tick)
                bindingD.textTitle.text = "Success"
                bindingD.textSubtitle.text = "Payment successful"

            } else {
                bindingD.ivIcon.setImageResource(R.drawable.ic_failure)
                bindingD.textTitle.text = "Failure"
                bindingD.textSubtitle.text = "Payment failure"

            }

            if (reffNo.length > 0) {
                bindingD.textRefNo.visibility = View.VISIBLE
                bindingD.textRefNo.text ="Reference No : "+reffNo

            } else {
                bindingD.textRefNo.visibility = View.GONE
            }
            bindingD.textOkDialog.setOnClickListener {
                mListener?.onPaymentDone(if (isSuccess) "" else "failed")
                // Drops the dismiss listener first, so dismissing here does not report
                // onPaymentDone a second time.
                dialog.setOnDismissListener(null)
                dialog.dismiss()
                dismiss()
            }
            dialog.show()
            // Covers a back press or any other dismissal, which still notifies the host and closes
            // the sheet.
            dialog.setOnDismissListener {
                mListener?.onPaymentDone(if (isSuccess) "" else "failed")
                dismiss()
            }

        } catch (e: Exception) {
            e.stackTrace
        }

    }


    companion object {
        /**
         * Builds the argument map; null optional fields become "" so onCreate finds every key, and
         * the list goes in as the serializable ArrayList.
         */
        fun newInstance(
            defaultUsername: String, orderid: String, amt: String, appid: String,
            list: java.util.ArrayList<AccountsItem>, beneVpa: String?, remarks: String?,
            callback:String?
        ): PaynowBottomSheetFragment {

            val mapData = hashMapOf<String, Any>()
            mapData["amt"] = amt
            mapData["username"] = defaultUsername
            mapData["orderid"] = orderid
            mapData["appid"] = appid
            mapData["benevpa"] = beneVpa ?: ""
            mapData["remark"] = remarks ?: ""
            mapData["callback"] = callback ?: ""
            mapData["list"] = list
            return PaynowBottomSheetFragment(mapData)

        }
    }
}
