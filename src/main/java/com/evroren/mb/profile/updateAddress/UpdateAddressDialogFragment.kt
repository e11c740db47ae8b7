/*
 * Lets the user edit their communication address. The form is filled from the given profile and
 * checked again on each edit, which enables or dims the update button. The entered values go to
 * the callback as a sorted map. When a six-character pincode is typed, city and state are cleared
 * and PincodeViewModel is asked for a lookup; a status of 200 copies the state name, state code
 * and district back into the form. The state field keeps its display name as text and its code as
 * the view tag, and getData and validation both read that tag. While isState is true, tapping the
 * state field opens a bottom-sheet list to pick a state by hand.
 */
package com.evroren.mb.profile.updateAddress

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.evroren.mb.R
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.base.BaseDialogFragment
import com.evroren.mb.base.BaseOldActivity
import com.evroren.mb.commonfragment.CommonNewListBottomSheetDialogFragment
import com.evroren.mb.databinding.DailogFragmentEditAddressBinding
import com.evroren.mb.model.ProfileModelResponse
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.utils.CustomStringModel
import com.evroren.mb.utils.RunTimePerameter
import java.util.TreeMap

class UpdateAddressDialogFragment(
    val profileModel: ProfileModelResponse?=null,
    val callBack: UpdateCallBack?=null,
    val moegHeader: String? = ""
) : BaseDialogFragment<DailogFragmentEditAddressBinding>(){

    /**
     * Assigned in initializeComponent. The pincode watcher and the status observer both rely on
     * it, so they must not run before that assignment.
     */
    lateinit var viewModel: PincodeViewModel
    // When true, the state has to be picked manually from the list
    var isState:Boolean=false
    lateinit var adapter:StatesAdapter
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DailogFragmentEditAddressBinding {
        return DailogFragmentEditAddressBinding.inflate(inflater, container, false)
    }

    /**
     * Copies the saved address into the fields, and any missing part becomes an empty string.
     * Exceptions are swallowed, so a failure partway leaves the later fields unset.
     */
    private fun setData(){
        try {
            binding.etAddress1.text=
                Editable.Factory.getInstance().newEditable(profileModel?.communicationAddress?.addressLine1?:"")
            binding.etAddress2.text=
                Editable.Factory.getInstance().newEditable(profileModel?.communicationAddress?.addressLine2?:"")
            binding.etLocality.text=
                Editable.Factory.getInstance().newEditable(profileModel?.communicationAddress?.addressLine3?:"")
            binding.etLandMark.text=
                Editable.Factory.getInstance().newEditable(profileModel?.communicationAddress?.addressLine4?:"")
            binding.etPincode.text=
                Editable.Factory.getInstance().newEditable(profileModel?.communicationAddress?.pinCode?:"")
            binding.etCity.text=
                Editable.Factory.getInstance().newEditable(profileModel?.communicationAddress?.city?:"")
            binding.etState.setText(profileModel?.communicationAddress?.state?:"")
       val state=     CustomStringModel.getStateString(profileModel?.communicationAddress?.state?:"")

            // The visible text is the name mapped from the stored state value.
            binding.etState.text=Editable.Factory.getInstance().newEditable(state)
            // The tag keeps the stored state value itself, because validation compares the tag
            // with the profile and getData sends it as stateCode.
            binding.etState.tag=profileModel?.communicationAddress?.state?:""
            // If the stored value maps to no name, manual state selection is turned on.
            if(state.isEmpty()){
                isState=true
            }

        }catch (e:Exception){

        }
    }

     fun clearText(){
         binding.etAddress1.text=Editable.Factory.getInstance().newEditable("")
         binding.etAddress2.text=Editable.Factory.getInstance().newEditable("")
         binding.etLocality.text=Editable.Factory.getInstance().newEditable("")
         binding.etLandMark.text=Editable.Factory.getInstance().newEditable("")
         binding.etPincode.text=Editable.Factory.getInstance().newEditable("")
         binding.etCity.text=Editable.Factory.getInstance().newEditable("")
         binding.etState.text=Editable.Factory.getInstance().newEditable("")
     }
     /**
      * Back press closes the dialog without calling the callback.
      */
     override fun dialogBackPressed()=dismiss()

    /**
     * TreeMap orders the keys alphabetically: addressLine1 to addressLine4, city, customerName,
     * pinCode, state, stateCode. The customer name comes from the login model, not from the form.
     * "state" is the visible name and "stateCode" is the tag.
     */
    fun getData():TreeMap<String, Any>{
      return  TreeMap<String,Any>().apply {
            put("addressLine1",binding.etAddress1.text.toString().trim())
            put("addressLine2",binding.etAddress2.text.toString().trim())
            put("addressLine3",binding.etLocality.text.toString().trim())
            put("addressLine4",binding.etLandMark.text.toString().trim())
            put("customerName",RunTimePerameter.loginModel?.customerName?:"")
            put("city",binding.etCity.text.toString().trim())
            put("state",binding.etState.text.toString().trim())
            put("stateCode",binding.etState.tag?.toString()?.trim()?:"")
            put("pinCode",binding.etPincode.text.toString().trim())
        }
    }

    override fun initializeComponent() {
        // The ViewModel is scoped to this dialog fragment.
        viewModel = ViewModelProvider(this).get(PincodeViewModel::class.java)

        viewModel.initVariable(requireContext())
        binding.imBackDialog.setOnClickListener(com.evroren.mb.listiner.OnClickListener(object : com.evroren.mb.listiner.OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                dismiss()
            }

        }))
        binding.tvClearAll.setOnClickListener(com.evroren.mb.listiner.OnClickListener(object : com.evroren.mb.listiner.OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
              clearText()
            }

        }))

        // setData runs later and sets the city from the saved profile, replacing this value unless
        // setData fails first.
        binding.etCity.text=Editable.Factory.getInstance().newEditable(viewModel.pinCodeModel?.state?.district?:"")
        setEnableButton(validation())
        binding.etState.setOnClickListener(com.evroren.mb.listiner.OnClickListener(object : com.evroren.mb.listiner.OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                // A successful pincode lookup sets isState to false, which locks the state field
                // against taps until a new six-character pincode is entered.
                if (!isState) return
                var state = CommonNewListBottomSheetDialogFragment(getString(R.string.txt_select_state))
                var adapter =  StatesAdapter(object : StatesAdapter.CallBack{
                    override fun select(value: CustomStringModel.StateCode) {
                        // The name goes into the text and the code into the tag, the same layout
                        // the pincode lookup uses.
                        binding.etState.setText(value.state)
                        binding.etState.tag=value.code
                        state.dismiss()
                        setEnableButton(validation())
                    }
                })
                // This is an unchecked cast to the adapter type the bottom sheet expects.
                state.adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
                // The bottom sheet is shown only when the host activity is one of these two activity types;
                // otherwise the tap does nothing.
                if (activity is BaseActivity<*>) {
                    val activity = requireActivity() as BaseActivity<*>
                    activity.showBottomSheet(state)
                } else if (activity is BaseOldActivity) {
                    val activity = requireActivity() as BaseOldActivity
                    activity.showBottomSheet(state)
                }
            }

        }))
        setEnableButton(false)
        binding.btnUpdate.setOnClickListener(com.evroren.mb.listiner.OnClickListener(object : com.evroren.mb.listiner.OnClickListener.CusOnClick {
            override fun onClick(v: View?) {
                // The callback gets the collected map, but the dialog is not dismissed here.
                callBack?.updateSuccess(getData())
            }

        }))

        // Only status 200 is handled, and any other value leaves the form as it is. Posting 0
        // afterwards stops a later delivery of the same 200 from applying the result again.
        viewModel.status.observe(this){
            if(it==200){
                isState=false
                viewModel.status.postValue(0)
                binding.etState.setText(viewModel.pinCodeModel?.state?.stateName?:"")
                binding.etState.tag=viewModel.pinCodeModel?.state?.stateCode?:""
                binding.etCity.text=Editable.Factory.getInstance().newEditable(viewModel.pinCodeModel?.state?.district?:"")
                setEnableButton(validation())
            }
        }
        // Prefilling happens before any watcher is attached. Because of this, the saved pincode
        // does not start a lookup, and unchanged saved data leaves the button disabled.
        setData()
        binding.etAddress1.addTextChangedListener(watcher)
        binding.etAddress2.addTextChangedListener(watcher)
        binding.etLocality.addTextChangedListener(watcher)
        binding.etLandMark.addTextChangedListener(watcher)
        binding.etCity.addTextChangedListener(watcher)
        binding.etPincode.addTextChangedListener(watcherPincode)

        // The event name is moegHeader followed by a constant, and tracking errors are ignored.
        try{
            MoEngageStaticHelper.run {
                properties.addAttribute(keyCustomerID, RunTimePerameter.loginModel?.cif?:"")
                trackEvent(requireContext(), moegHeader+ScommunicationAddressEditInitiated, properties)
            }
        }catch (_:Exception){}
    }
    /**
     * A disabled button is dimmed to 60% opacity.
     */
    fun setEnableButton(isEnable: Boolean) {
        if (!isEnable) {
            binding.btnUpdate.alpha = .6f
        } else {
            binding.btnUpdate.alpha = 1f
        }
        binding.btnUpdate.isEnabled = isEnable
    }
    /**
     * Attached to every field except pincode and state. Each keystroke runs the full validation.
     */
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            try {
                setEnableButton(validation())

            } catch (_: Exception) {

            }

        }

        override fun afterTextChanged(s: Editable?) {


        }

    }
    // Required fields must be filled and at least one value must differ from the saved address
     fun validation():Boolean{
        val address1 = binding.etAddress1.text.toString().trim()?:""
        val address2 = binding.etAddress2.text.toString().trim()?:""
        val locality = binding.etLocality.text.toString().trim()?:""
        val landMark = binding.etLandMark.text.toString().trim()?:""
        val pin = binding.etPincode.text.toString().trim()?:""
        val city = binding.etCity.text.toString().trim()?:""
        val state = binding.etState.tag.toString().trim()

        if(address1.isEmpty()){
            return false
        }
        if(address2.isEmpty()){
            return false
        }
        if(pin.isEmpty()){
            return false
        }
        // Only the length is checked here, so "56001" fails but six non-digit characters would
        // pass.
        if(pin.length!=6){
            return false
        }
        if(city.isEmpty()){
            return false
        }
        if(state.isEmpty()){
            return false
        }
        // Checks stop at the first difference. For example, if only the landmark changed, the
        // checks pass through the first three lines and return true on the landmark comparison.
        if(address1!=profileModel?.communicationAddress?.addressLine1) return true
        if(address2!=profileModel?.communicationAddress?.addressLine2) return true
        if(locality!=profileModel?.communicationAddress?.addressLine3) return true
        if(landMark!=profileModel?.communicationAddress?.addressLine4) return true
        if(pin!=profileModel?.communicationAddress?.pinCode) return true
        if(city!=profileModel?.communicationAddress?.city) return true
        // The state tag is compared with the saved state, not the visible name.
        if(state!=profileModel?.communicationAddress?.state) return true

        return false
    }

    /**
     * Reacts to the pincode field, the one field without the general watcher.
     */
    val watcherPincode = object : TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            try{
                // At exactly six characters, the city is cleared first. That fires the city
                // watcher, and validation fails on the empty city, so the button is disabled until
                // the lookup result or a manual state pick re-enables it.
                if(s.toString().length==6){
                    isState=true
                    binding.etCity.text=Editable.Factory.getInstance().newEditable("")
                    binding.etState.setText("")
                    binding.etState.tag=""
                    viewModel.getPinCode(s.toString())

                }else{
                    // Any other length fails the six-character rule in validation, so the button
                    // is disabled.
                    setEnableButton(validation())

                }
            }catch (_:Exception){

            }
        }

        override fun afterTextChanged(s: Editable?) {

        }

    }
}
