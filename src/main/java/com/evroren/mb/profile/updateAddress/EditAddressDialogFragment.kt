/*
 * Shows a customer's email and communication address in a dialog, lets them start an email change
 * and, once the account is old enough, an address change. The email flow runs from a click on the
 * email row to an entry bottom sheet, whose callback marks the new email Pending on the shared
 * profile model and opens a verification sheet that uses this dialog's view model. When the view
 * model's emailObserver posts 200, the dialog marks the email Verified, copies it into the profile
 * and login models and reports the masked value through callBack.
 */
package com.evroren.mb.profile.updateAddress

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.base.BaseDialogFragment
import com.evroren.mb.databinding.FragmentEditPersonalDetailsBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.model.CommunicationAddress
import com.evroren.mb.model.ProfileModelResponse
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.profile.updateEmail.EmailAddressBottomSheetDialogFragment
import com.evroren.mb.profile.updateEmail.EmailAuthonticationBottomSheetDialogFragment
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.dateutil.DateUtilityClass
import com.evroren.mb.utils.RunTimePerameter
import com.moengage.core.Properties
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * profileModel is changed in place (updatedEmail, emailUpdateStatus, email, unmaskedEmail), so the
 * caller's object sees every email update; moegHeader is prefixed to analytics event names.
 */
class EditAddressDialogFragment(
    val profileModel: ProfileModelResponse? = null,
    val callBack: UpdateCallBack? = null,
    val moegHeader:String?="",
) : BaseDialogFragment<FragmentEditPersonalDetailsBinding>() {

    /**
     * Created in initializeComponent; callBackEmail and the click handlers read it, so they must
     * not run before that.
     */
    lateinit var viewModel: ConfirmUpdateViewModel
    /**
     * Becomes true only when the server time is past the creation date plus 179 days; the address
     * row then forwards clicks to callBack.updateSuccess.
     */
    var isEdit = false
    /**
     * Cleared for isMbLite logins; both email click handlers check it at click time.
     */
    var isEditEmail = true
    /**
     * Kept so callBackEmail can dismiss the entry sheet it opened.
     */
    var emailFrg: EmailAddressBottomSheetDialogFragment? = null

    val property: Properties = MoEngageStaticHelper.properties

    /**
     * Runs after the user submits a new email: closes the entry sheet, records the email as
     * Pending, shows the verification views and opens the verification sheet.
     */
    private val callBackEmail = object : EmailAddressBottomSheetDialogFragment.CallBackData {
        override fun getData(email: String) {
            emailFrg?.dismiss()
            profileModel?.updatedEmail = email
            profileModel?.emailUpdateStatus = "Pending"
            binding.tvExisting.visibility = View.VISIBLE
            binding.llVerifyView.visibility = View.VISIBLE
            binding.tvResendLink.visibility = View.VISIBLE
            binding.tvNewEmail.text = HtmlCompat.fromHtml(String.format(getString(R.string.updated_email),email.uppercase(Locale.getDefault()).lowercase(
                Locale.ROOT)), 0)
            (requireContext() as BaseActivity<*>).showBottomSheet(
                EmailAuthonticationBottomSheetDialogFragment(email, viewModel)
            )
        }
    }

    private fun showEmailBottomSheet() {
        // The customer ID attribute is the login's cif, or an empty string when there is no login
        // model.
        property.addAttribute(MoEngageStaticHelper.keyCustomerID, RunTimePerameter.loginModel?.cif?:"")
        MoEngageStaticHelper.trackEvent(
            requireContext(), MoEngageStaticHelper.settingsEmailUpdateInit, property
        )

        // The entry sheet is prefilled with the unmasked current email.
        emailFrg = EmailAddressBottomSheetDialogFragment(callBackEmail,profileModel?.unmaskedEmail)
        (activity as BaseActivity<*>).showBottomSheet(emailFrg!!)

    }

    override fun dialogBackPressed() {
        dismiss()
    }

    override fun initializeComponent() {
        viewModel = ViewModelProvider(this)[ConfirmUpdateViewModel::class.java]
        viewModel.initVariable(requireContext())
        viewModel.emailObserver.observe(this) {
            // A value of 200 counts as verified; any other value, including null, is ignored.
            if (it != null && it == 200) {
                // Resetting to 0 keeps the same 200 from being handled again if LiveData
                // redelivers its latest value to this observer.
                viewModel.emailObserver.postValue(0)
                profileModel?.emailUpdateStatus = "Verified"
                if (profileModel != null)
                    // email holds the masked form for display, while unmaskedEmail and the login
                    // model get the raw address.
                    profileModel.email = DateUtilityClass.maskEmail(profileModel?.updatedEmail)
                RunTimePerameter.loginModel?.let { loginModel ->
                    loginModel.email = profileModel?.updatedEmail
                }
                if (profileModel != null)
                    profileModel.unmaskedEmail = profileModel?.updatedEmail
                binding.tvShowEmail.text = DateUtilityClass.maskEmail(profileModel?.updatedEmail)
                binding.llVerifyView.visibility = View.GONE
                binding.tvResendLink.visibility = View.GONE
                binding.tvExisting.visibility = View.GONE
                binding.tvExisting.visibility = View.GONE
                // Puts the edit pen back on the email row after verification.
                binding.tvEmailAddress.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_pen_edit_orange, 0
                )
                callBack?.updateEmail(DateUtilityClass.maskEmail(profileModel?.updatedEmail))
            }
        }

        binding.tvResendLink.setOnClickListener(OnClickListener(object :
            OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                updateTimer()
                // Resend and status check only call the view model when a pending new email is
                // recorded.
                if (profileModel?.updatedEmail != null)
                    viewModel.updateEmail(profileModel?.updatedEmail!!)
            }
        }))
        binding.tvVerifyPending.setOnClickListener(OnClickListener(object :
            OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                updateTimer()
                if (profileModel?.updatedEmail != null)
                    viewModel.checkEmailStatus(profileModel?.updatedEmail ?: "")
            }
        }))
        // A recorded status other than "Verified" (after trimming) shows the pending views; a null
        // status hides them.
        if (profileModel?.emailUpdateStatus != null && profileModel.emailUpdateStatus.toString()
                .trim() != "Verified"
        ) {
            binding.llVerifyView.visibility = View.VISIBLE
            binding.tvResendLink.visibility = View.VISIBLE
            binding.tvExisting.visibility = View.VISIBLE
        } else {
            binding.llVerifyView.visibility = View.GONE
            binding.tvResendLink.visibility = View.GONE
            binding.tvExisting.visibility = View.GONE
        }

        // A null or empty login email hides the edit icon and makes the "update now" text itself
        // open the email sheet.
        if ((RunTimePerameter.loginModel?.email?:"").isEmpty()) {
            binding.tvEmailAddress.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, 0, 0
            )
            binding.tvShowEmail.text = HtmlCompat.fromHtml(String.format(getString(R.string.update_now)), 0)
            binding.tvShowEmail.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
                override fun onClick(view: View?) {
                    if(isEditEmail) {
                        showEmailBottomSheet()
                    }
                }
            }))


        } else {
            binding.tvShowEmail.text = "NA"
            // In this branch the login email is non-empty, so profileModel.email replaces the "NA"
            // placeholder.
            if(RunTimePerameter.loginModel?.email!=null) {
                binding.tvShowEmail.text = profileModel?.email
            }
        }
        binding.tvEmailAddress.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                if(isEditEmail) {
                    showEmailBottomSheet()
                }
            }
        }))
        binding.tvCommunicationAddress.setOnClickListener(
            OnClickListener(object : OnClickListener.CusOnClick {
                override fun onClick(view: View?) {
                    updateTimer()
                    // Clicks on the address row do nothing until isEdit is set below.
                    if (!isEdit) return
                    callBack?.updateSuccess()
                }
            }))
        binding.imBack.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                updateTimer()
                dismiss()
            }
        }))
        // This runs after the listeners are attached, but they read isEditEmail when clicked, so
        // MbLite logins still cannot open the email sheet.
        if(RunTimePerameter.loginModel?.isMbLite==true){
            isEditEmail = false
        }
        if(!isEditEmail){
            binding.tvEmailAddress.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, 0, 0
            )
        }

        binding.tvShowAddress.text = getComAddress(profileModel?.communicationAddress)

        try {
            val calSeverTime: Calendar = Calendar.getInstance()
            val initCal: Calendar = Calendar.getInstance()
            Logges.i("profileModel:::", "local ${Date().time}")
            // serverNonce is read as epoch milliseconds; a null or non-numeric value throws, and
            // the catch below leaves isEdit false with no info message.
            calSeverTime.timeInMillis = profileModel?.serverNonce!!.toLong()
            // cifCreationDate is split as day/month/year on "/".
            val dates = profileModel?.cifCreationDate?.split("/")
            // The address becomes editable once the server time is past the CIF creation date plus 179 days
            if ((dates?.size?:0) > 2) {
                // Calendar months are zero-based, hence minus 1. Lenient Calendar rolls the day
                // over, e.g. "15/03/2023" plus 179 days gives 10 Sep 2023, keeping the current
                // time of day.
                initCal.set(dates!![2].toInt(), dates[1].toInt() - 1, dates[0].toInt())
                initCal.set(Calendar.DAY_OF_MONTH,initCal.get(Calendar.DAY_OF_MONTH)+179)
                // The server time must be strictly after that moment.
                if(calSeverTime.timeInMillis>initCal.timeInMillis){
                    isEdit = true
                }
            }
            // Also reached when the date has fewer than three parts, in which case initCal still
            // holds the current date; the message shows e.g. "10-Sep-2023".
            if (!isEdit) {
                binding.tvCommunicationAddress.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.tvInfoMsg.visibility = View.VISIBLE
                val format: DateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.US)
                binding.tvInfoMsg.text =
                    getString(R.string.info_address_edit) + " " + format.format(initCal.time)
            }
        } catch (e: Exception) {

        }
        try {
            binding.tvNewEmail.text = HtmlCompat.fromHtml(String.format(getString(R.string.updated_email),profileModel?.updatedEmail), 0)

            val properties = MoEngageStaticHelper.properties
            properties.addAttribute(MoEngageStaticHelper.keyCustomerID, RunTimePerameter.loginModel?.cif?:"")
            // Event names are moegHeader plus a fixed suffix; the fetch success or failed event
            // depends only on whether communicationAddress is null.
            MoEngageStaticHelper.trackEvent(requireContext(),moegHeader+MoEngageStaticHelper.SupdatePersonalDetailsInitiated,properties)
            if (profileModel?.communicationAddress != null)
                MoEngageStaticHelper.trackEvent(requireContext(),moegHeader+MoEngageStaticHelper.ScommunicationAddressfetchsuccess,properties)
            else
                MoEngageStaticHelper.trackEvent(requireContext(),moegHeader+MoEngageStaticHelper.ScommunicationAddressfetchfailed,properties)
        }catch (e:Exception){}
    }

    /**
     * Each non-empty address line ends with a newline, city and state each end with " - " and the
     * pin code comes last. For lines "12 Park St" and "", city "Pune", state "MH", pin "411001"
     * the result is "12 Park St\nPune - MH - 411001"; a null address gives "".
     */
    private fun getComAddress(communicationAddress: CommunicationAddress?): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(
            if (communicationAddress?.addressLine1.isNullOrEmpty()) "" else "${communicationAddress?.addressLine1}\n"
        ).append(
            if (communicationAddress?.addressLine2.isNullOrEmpty()) "" else "${communicationAddress?.addressLine2}\n"
        ).append(
            if (communicationAddress?.addressLine3.isNullOrEmpty()) "" else "${communicationAddress?.addressLine3}\n"
        ).append(
            if (communicationAddress?.addressLine4.isNullOrEmpty()) "" else "${communicationAddress?.addressLine4}\n"
        ).append(
            if (communicationAddress?.city.isNullOrEmpty()) "" else "${communicationAddress?.city} - "
        ).append(
            if (communicationAddress?.state.isNullOrEmpty()) "" else "${communicationAddress?.state} - "
        ).append(
            if (communicationAddress?.pinCode.isNullOrEmpty()) "" else "${communicationAddress?.pinCode}"
        )
        return stringBuilder.toString()
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentEditPersonalDetailsBinding {
        // attachToRoot is false, so the view is returned rather than added to container here.
        return FragmentEditPersonalDetailsBinding.inflate(inflater, container, false)
    }
}
