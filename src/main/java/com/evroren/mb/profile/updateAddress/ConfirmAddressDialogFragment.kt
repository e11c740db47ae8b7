/*
 * Shows a dialog that sets the customer's current communication address beside a newly entered one
 * and submits the new one once the user ticks an agreement box. The current address comes from the
 * profile model and the new one from the tree map of fields, and both are formatted into
 * multi-line text. Pressing confirm logs an analytics event, adds the analytics header to the map
 * and hands the map and profile to the view model. When the view model's status becomes 200, the
 * status is reset and the callback receives the map.
 */
package com.evroren.mb.profile.updateAddress

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.evroren.mb.base.BaseDialogFragment
import com.evroren.mb.databinding.DailogFragmentComfirmAddressBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.model.CommunicationAddress
import com.evroren.mb.model.ProfileModelResponse
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.utils.RunTimePerameter
import java.util.TreeMap

class ConfirmAddressDialogFragment(val profileModel: ProfileModelResponse? = null, val treeMap:TreeMap<String,Any>? = null,val callBack: UpdateCallBack? = null,val moegHeader:String?="") :
    BaseDialogFragment<DailogFragmentComfirmAddressBinding>() {
    lateinit var viewModel: ConfirmUpdateViewModel
    override fun dialogBackPressed() {
        dismiss()
    }

    /**
     * Each non-empty address line is followed by a newline, then city and state each end with " -
     * ", then the pin code. For example, line1 "12 Main St", city "Pune", empty state and pin
     * "411001" give "12 Main St\nPune - 411001". A null address yields "".
     */
    fun getComAddress(communicationAddress: CommunicationAddress?): String {
        return (if (communicationAddress?.addressLine1.isNullOrEmpty()) "" else "${communicationAddress?.addressLine1}\n") +
                (if (communicationAddress?.addressLine2.isNullOrEmpty()) "" else "${communicationAddress?.addressLine2}\n") +
                (if (communicationAddress?.addressLine3.isNullOrEmpty()) "" else "${communicationAddress?.addressLine3}\n") +
                (if (communicationAddress?.addressLine4.isNullOrEmpty()) "" else "${communicationAddress?.addressLine4}\n") +
                (if (communicationAddress?.city.isNullOrEmpty()) "" else "${communicationAddress?.city} - ") +
                (if (communicationAddress?.state.isNullOrEmpty()) "" else "${communicationAddress?.state} - ") +
                (if (communicationAddress?.pinCode.isNullOrEmpty()) "" else "${communicationAddress?.pinCode}")
    }


    /**
     * Uses the same layout as getComAddress but reads the map by key. A field is left out only
     * when the string form of its value is empty.
     */
    fun getNewComAddress(): String {
        return (if (treeMap?.get("addressLine1").toString().isEmpty()) "" else "${treeMap?.get("addressLine1")}\n") +
                (if (treeMap?.get("addressLine2").toString().isEmpty()) "" else "${treeMap?.get("addressLine2")}\n") +
                (if (treeMap?.get("addressLine3").toString().isEmpty()) "" else "${treeMap?.get("addressLine3")}\n") +
                (if (treeMap?.get("addressLine4").toString().isEmpty()) "" else "${treeMap?.get("addressLine4")}\n") +
                (if (treeMap?.get("city").toString().isEmpty()) "" else "${treeMap?.get("city")} - ") +
                (if (treeMap?.get("state").toString().isEmpty()) "" else "${treeMap?.get("state")} - ") +
                (if (treeMap?.get("pinCode").toString().isEmpty()) "" else "${treeMap?.get("pinCode")}")
    }

    override fun initializeComponent() {
        // The view model is scoped to this fragment and initialised before any observer or click
        // handler can reach it.
        viewModel = ViewModelProvider(this)[ConfirmUpdateViewModel::class.java]
        viewModel.initVariable(requireContext())

        binding.imBack.setOnClickListener(
            OnClickListener(
                object : OnClickListener.CusOnClick {
                    override fun onClick(view: View?) {
                        dismiss()
                    }
                }
            )
        )

        // Confirm starts disabled and stays that way until the agreement checkbox is ticked.
        setEnableButton(false)

        viewModel.status.observe(this){
            if (it !=null){
                if (it==200){
                    // Resetting to 0 keeps a 200 that is delivered again from firing the callback
                    // a second time. Other status values are ignored here.
                    viewModel.status.postValue(0)
                    callBack?.updateSuccess(treeMap = treeMap)

                }
            }
        }

        binding.btnConfirm.setOnClickListener(
            OnClickListener(
                object : OnClickListener.CusOnClick {
                    override fun onClick(view: View?) {

                        // Analytics runs inside a try so that a tracking failure never stops the
                        // submission below.
                        try {
                            updateTimer()
                            with(MoEngageStaticHelper) {
                                val moEProperties = getProperties()
                                moEProperties.addAttribute(keyCustomerID, RunTimePerameter.loginModel?.cif?:"")
                                trackEvent(requireContext(),"${moegHeader}${ScommunicationAddressUpdated}",moEProperties)
                            }
                        }catch (ex:Exception){
                            // analytics failures are ignored
                        }

                        // This mutates the shared map, so the header also reaches the callback's
                        // map on success. With a null map, nothing is added and the view model
                        // receives null.
                        treeMap?.put("moegHeader",moegHeader?:"")
                        viewModel.confirmUpdateAddress(tmap = treeMap,profileModel = profileModel)





                    }
                }
            )
        )

        // Each toggle refreshes the timer and mirrors the checked state onto the confirm button.
        binding.cbIagree.setOnCheckedChangeListener { _, isCheck ->
            updateTimer()
            setEnableButton(isCheck)
        }

        binding.tvExistCommAddress.text=getComAddress(profileModel?.communicationAddress)
        binding.tvNewCommAddress.text=getNewComAddress()

        // The "confirmed" event is logged as soon as the dialog is set up, before the user presses
        // anything.
        try {
            with(MoEngageStaticHelper) {
                val moEProperties = getProperties()
                moEProperties.addAttribute(keyCustomerID, RunTimePerameter.loginModel?.cif?:"")
                trackEvent(requireContext(),"${moegHeader}${ScommunicationAddressConfirmed}",moEProperties)
            }
        }catch (ex:Exception){
            // analytics failures are ignored
        }

    }

    /**
     * A disabled button is dimmed to 0.6 alpha, and an enabled one is shown at full opacity.
     */
    fun setEnableButton(isEnable: Boolean) {
        updateTimer()
        if (!isEnable) {
            binding.btnConfirm.alpha = 0.6f
        } else {
            binding.btnConfirm.alpha = 1.0f
        }
        binding.btnConfirm.isEnabled = isEnable

    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DailogFragmentComfirmAddressBinding {
        return DailogFragmentComfirmAddressBinding.inflate(inflater, container, false)
    }

}
