/*
 * Runs the login and sign-up screens. It calls ApiRepository for device enrollment, SIM binding,
 * customer validation, MPIN setup and login, keeps results in MySharedPreference and
 * RunTimePerameter, and turns each server status code into a dialog, a fragment change or a
 * LiveData value. initVariable must run first, because nearly every method casts or reads the
 * lateinit mContext and most go through apiRepository. The sign-up calls share state through
 * fields: simBindingInitModel, selectedCifModel and customerOtpModel are read with !! by later
 * steps, so a step run before the one that fills them throws, and its own catch logs the error.
 */
package com.evroren.mb.loginsignup

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evroren.mb.R
import com.evroren.mb.apikt.repository.ApiRepository
import com.evroren.mb.apirepo.ApiHelperPerameter
import com.evroren.mb.appupdate.UpdateConstant
import com.evroren.mb.appupdate.UpdateManager
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.commonfragment.ErrorDialogFragment
import com.evroren.mb.home.DashBoardActivity
import com.evroren.mb.loginsignup.dailogfragment.SimBindingFragment
import com.evroren.mb.loginsignup.fragment.GenerateMpinAndBiometricFragment
import com.evroren.mb.loginsignup.fragment.LoginSignFragment
import com.evroren.mb.loginsignup.fragment.OtpAuthenticationFragment
import com.evroren.mb.loginsignup.fragment.RegistrationCompletedFragment
import com.evroren.mb.loginsignup.fragment.RegistrationLandingFragment
import com.evroren.mb.model.CifDetailsList
import com.evroren.mb.model.DashBoardResponse
import com.evroren.mb.model.EnrollDeviceModel
import com.evroren.mb.model.LoginModel
import com.evroren.mb.model.SetMPinModel
import com.evroren.mb.model.SimBindingInitModel
import com.evroren.mb.model.StatusUpdateModel
import com.evroren.mb.model.ValidateCustomerModel
import com.evroren.mb.otpreader.OtpInitClass
import com.evroren.mb.sms.SendSmsService
import com.evroren.mb.tranction.Logges
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.MySharedPreference
import com.evroren.mb.utils.RunTimePerameter
import com.evroren.mb.utils.StaticParameter
import com.evroren.mb.utils.StringConversion
import com.google.android.play.core.install.model.AppUpdateType
import com.google.gson.Gson
import java.util.TreeMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.json.JSONObject

class LoginSignUpViewModel : ViewModel() {
    /**
     * CIF list from a 200 callbackStatusCheck reply. simBindingDialog clears it, and while it is
     * non-null callbackStatusCheck returns without sending a request.
     */
    var cifDetailsList:List<CifDetailsList>?=null
    /**
     * Set by initVariable. It is cast to BaseActivity, and in handle420 to LoginSignUpActivity, so
     * it must be such an activity. Any method run before initVariable throws
     * UninitializedPropertyAccessException when it reads it.
     */
    lateinit var mContext:Context
    /**
     * Read only by errorDialog(isFinish), which begins its transaction on this manager rather than
     * on the activity's supportFragmentManager.
     */
    lateinit var ft: FragmentManager
    lateinit var commonErrorMessage: String
    /**
     * Nullable, so each call through it is skipped and yields null until initVariable sets it.
     * callbackStatusCheck and validateCustomer replace it with a new ApiRepository before they
     * send their request.
     */
    var apiRepository: ApiRepository?=null
    /**
     * Reply of simBindingInit, reset to null when that call starts. Its simBindingId is read with
     * !! by simBindingStatus, callbackStatusCheck, setMPin, validateCustomer and warnCustomer, and
     * sendMessage reads its vendorNumber and uniqueHashSms the same way.
     */
    var simBindingInitModel:SimBindingInitModel?=null
    /**
     * Filled by enrollDevice, or by login when no enrollmentId is held. Its meta.upgradeType
     * decides which update dialog appears, if any.
     */
    var enrollDeviceModel: EnrollDeviceModel? = null
    val updateSession=MutableLiveData<Int>()
    val updateApp=MutableLiveData<Int>()
    /**
     * Outcome of callbackStatusCheck for observers; that method shows which server code posts
     * which value.
     */
    val simBindingStatus =MutableLiveData<Int>()
    /**
     * Receives 200 after loginChangeBiometric succeeds.
     */
    val biometricStatus =MutableLiveData<Int>()
    /**
     * simBindingStatus posts 0 when it starts. callbackStatusCheck posts 200 once cifDetailsList
     * is stored, so observers see a reset before the list arrives.
     */
    val cifDetailsListStatus =MutableLiveData<Int>()
    /**
     * Reply of validateCustomer. The OTP dialog shows its mobileNumber, and setMPin needs its
     * referenceNumber.
     */
    var customerOtpModel:ValidateCustomerModel?=null
    /**
     * The customer chosen from the CIF list. validateCustomer, warnCustomer and setMPin require
     * its customerGUId and customerName.
     */
    var selectedCifModel:CifDetailsList ?=null
    var simSlot:Int= 1
    /**
     * Shared by enrollDevice and login, and never reset in this class, so the skippable dialog
     * appears at most once per ViewModel instance.
     */
    private var optionalUpdateShown = false
    /**
     * Binds the view model to the activity context and fragment manager, builds the repository and
     * starts getImageUrl. Call it before any other method.
     */
    fun initVariable(context: Context, fts:FragmentManager){
        try {
            mContext=context
            ft=fts
            apiRepository = ApiRepository(context)
            getImageUrl()
        }catch (ex:Exception){}
    }
    /**
     * Fills RunTimePerameter.dashBoardModel. It uses the network reply first, which is also cached
     * as JSON in preferences. If the reply is null it uses the cached JSON, and if there is no
     * cache it uses the bundled "dashboard" asset.
     */
    fun dashBoard(){
        viewModelScope.launch {
            try {
                val preference = MySharedPreference(mContext)
                val parameted = TreeMap<String, Any>()
                parameted["request"] = ""
                parameted["lastSyncTime"] = ""
                val model = apiRepository?.getIconsAndMenu(parameted)
                if (model!=null){
                    RunTimePerameter.dashBoardModel = model!!
                    preference.saveDashBoard(Gson().toJson(model))
                }else{
                    if(preference.getDashBoard()!=null) {
                        val model = Gson().fromJson(preference.getDashBoard(), DashBoardResponse::class.java)
                        RunTimePerameter.dashBoardModel = model
                    }else{
                        val data = AppUtilities.loadJSONFromAsset(
                            mContext,
                            "dashboard"
                        )
                        if (data!=null) {
                            val model = Gson().fromJson(data, DashBoardResponse::class.java)
                            RunTimePerameter.dashBoardModel = model
                        }
                    }
                }
            }catch (e: Exception){
                // If the request or the cache parse throws, the bundled asset is used straight
                // away, even when a cached copy exists.
                val data = AppUtilities.loadJSONFromAsset(
                    mContext,
                    "dashboard"
                )
                if (data!=null) {
                    val model =
                        Gson().fromJson(data, DashBoardResponse::class.java)
                    RunTimePerameter.dashBoardModel = model
                }
                Logges.i("dashboardviewmodel", "account response error  " + e.message)
            }
        }
    }

    /**
     * Enrolls the device with an empty parameter map and saves the returned enrollmentId. Upgrade
     * type "100" shows the blocking update dialog and "101" the skippable one. Only "101" sets
     * optionalUpdateShown, so login still stops on "100" every time.
     */
    fun enrollDevice() = viewModelScope.launch {
        try {
            val parameter = TreeMap<String, Any>()
            enrollDeviceModel = apiRepository?.enrollDevice(parameter)
            Logges.i("enrollDeviceviewmodel", "enrollDevice response  " + enrollDeviceModel)
            enrollDeviceModel?.let {
                val preference = MySharedPreference(mContext)
                preference.saveEnrollmentId(enrollDeviceModel!!.enrollmentId)
                if(enrollDeviceModel?.meta?.upgradeType=="100"){
                    UpdateConstant.updateDialog((mContext as BaseActivity<*>).mUpdateManager,(mContext as BaseActivity<*>),enrollDeviceModel?.message?:"Please Update","Update","",true)
                }else if(enrollDeviceModel?.meta?.upgradeType=="101"){
                    optionalUpdateShown=true
                    UpdateConstant.updateDialog((mContext as BaseActivity<*>).mUpdateManager,(mContext as BaseActivity<*>),enrollDeviceModel?.message?:"Please Update","Update","Skip",false)
                }
                Logges.i("enrollid", "" + preference.getEnrollmentId())
            }
        } catch (e: Exception) {
            Logges.i("enrollDeviceviewmodel", "enrollDevice response error  " + e.message)
        }
    }
    /**
     * Fills tmap in place and sends it, then acts on statusCode. 200 stores the session and opens
     * DashBoardActivity. 315 returns to RegistrationLandingFragment and shows the message. 320
     * offers to set an MPIN. Any other code shows the server message. A null reply does nothing. A
     * null isBioMetric throws on !! and lands in the catch.
     */
    fun login(tmap:TreeMap<String, Any>,isBioMetric:Boolean?=false) = viewModelScope.launch {
        var model:LoginModel?=null
        try {
            val preference = MySharedPreference(mContext)
            // The stored user id and name must exist; setMPin saves both on success. Before that,
            // the !! throws and the catch ends the login with only a log line.
            tmap["userId"]= preference.getUserId()!!
            tmap["customerName"]= preference.getUserName()!!
            tmap["enrollmentId"]= enrollDeviceModel?.enrollmentId?:""
            // When no enrollment id is held, enrollment is retried here under the loader. The
            // retry's own catch lets login go on, with an empty id if the retry failed.
            if((enrollDeviceModel?.enrollmentId?:"").isEmpty()){
                val parameter = TreeMap<String, Any>()
                try {
                    apiRepository?.loder(true)
                    enrollDeviceModel = apiRepository?.enrollDevice(parameter)
                    Logges.i("enrollDeviceviewmodel", "enrollDevice response  " + enrollDeviceModel)
                    apiRepository?.loder(false)
                    enrollDeviceModel?.let {
                        preference.saveEnrollmentId(enrollDeviceModel!!.enrollmentId)
                        Logges.i("enrollid", "" + preference.getEnrollmentId())
                    }
                } catch (e: Exception) {
                    Logges.i("enrollDeviceviewmodel", "enrollDevice response error  " + e.message)
                }
            }
            // Put again after the retry: the earlier put held the value from before it, so without
            // this the request would carry a stale or empty id.
            tmap["enrollmentId"]= enrollDeviceModel?.enrollmentId?:""
            // Upgrade type "100" shows the update dialog without a skip option and "101" shows it
            // with "Skip". "100" stops every login before the request is sent; "101" stops only
            // the first attempt unless enrollDevice already showed it, and later attempts go on
            // to the request.
            if(enrollDeviceModel?.meta?.upgradeType=="100"){
                UpdateConstant.updateDialog((mContext as BaseActivity<*>).mUpdateManager,(mContext as BaseActivity<*>),enrollDeviceModel?.message?:"Please Update","Update","",true)
                return@launch
            }else if(enrollDeviceModel?.meta?.upgradeType=="101"&&!optionalUpdateShown){
                optionalUpdateShown=true
                UpdateConstant.updateDialog((mContext as BaseActivity<*>).mUpdateManager,(mContext as BaseActivity<*>),enrollDeviceModel?.message?:"Please Update","Update","Skip",false)
                return@launch
            }
            // Biometric mode also sends the stored biometric pin, which must exist. MPIN mode adds
            // no pin entry of its own.
            if(isBioMetric!!){
                tmap["biometricStatus"]= "true"
                tmap["loginMode"]= "biometric"
                tmap["biometricPin"]= preference.getBiometricPin()!!
            }else{
                tmap["biometricStatus"]= "false"
                tmap["loginMode"]= "mpin"
            }
            // The SIM reference that simBindingInit saved. If none was stored, the !! throws.
            tmap["simReferenceId"]= preference.getSimReferenceId()!!

            // Only the keys are logged; the values include the biometric pin.
            Logges.i("loginModel", "setMPin response  " + tmap.keys)
            model = apiRepository?.login(tmap)
            Logges.i("dashboardviewmodel", "login response  " + model)
            model?.let {
                if(model.statusCode==200){
                    LoginSignFragment.isFirst =true
                    RunTimePerameter.loginModel = model
                    RunTimePerameter.loginmode = tmap["loginMode"].toString()
                    // sessionToken must be non-null. The header becomes "Bearer " followed by the
                    // token, for example "Bearer abc".
                    RunTimePerameter.authToken = "Bearer " + model.sessionToken!!
                    RunTimePerameter.deviceId = (preference.getDeviceId()?:"")
                    preference.saveLoginModel(Gson().toJson(model))
                    // Gson serialises a plain String as a JSON string literal, so preferences hold
                    // the quoted form. For example, Bearer abc is stored as "\"Bearer abc\"".
                    preference.saveLoginMode(Gson().toJson(RunTimePerameter.loginmode))
                    preference.saveAuthToken(Gson().toJson(RunTimePerameter.authToken))
                    // Keeps the pin saved earlier when this reply carries none.
                    if (!model.biometricPin.isNullOrEmpty()) {
                        preference.saveBiometricPin(model.biometricPin)
                    }
                    (mContext as BaseActivity<*>).runOnUiThread {
                        RunTimePerameter.userId = preference.getUserId()!!
                        RunTimePerameter.bitmap=null
                        RunTimePerameter.imagePath=null
                        // While any dialog is open, the dashboard is not started and the user
                        // stays on this screen.
                        if (AppUtilities.hasOpenedDialogs((mContext as BaseActivity<*>).supportFragmentManager)) {
                        }else{
                            val intent = Intent(mContext, DashBoardActivity::class.java)
                            DashBoardActivity.isDarkModeChnage=false
                            try {
                                // String concatenation turns a null field into the text "null".
                                // For example, a missing mpinExpiryDate arrives as the extra
                                // "null".
                                intent.putExtra("mpinExpiryDate", "" + model.mpinExpiryDate)
                                intent.putExtra("forceUpdateMpin", "" + model.forceUpdateMpin)
                                intent.putExtra("remainingDays", "" + model.remainingDays)
                                intent.putExtra("showReminder", "" + model.showReminder)
                                intent.putExtra("fullKycRequired", "" + model.fullKycRequired)
                            }catch (ex:Exception){}
                            StaticParameter.isRkycDialog=false
                            StaticParameter.isRkycUnder=false
                            // finish comes after startActivity, so Back from the dashboard does
                            // not return to the login screen.
                            mContext.startActivity(intent)
                            (mContext as BaseActivity<*>).finish()
                        }
                    }
                }else if(model.statusCode==315){
                    (mContext as BaseActivity<*>).runOnUiThread{
                        (mContext as BaseActivity<*>).replaceFragment(
                            R.id.loinContainer,
                            (mContext as BaseActivity<*>).supportFragmentManager,
                            RegistrationLandingFragment(),
                            false,
                            true)
                    }
                    // errorDialog posts to the UI thread itself, so it is called here directly.
                    errorDialog(model.message!!, model.titleMessage)
                }else if(model.statusCode==320){
                    // Confirming the set-MPIN dialog opens GenerateMpinAndBiometricFragment. A
                    // negative answer does nothing here.
                    CommonDialog.skipNoDialog(
                        mContext,
                        object : CommonDialog.CallBackYesNo{
                            override fun callBack(isYesNo: Boolean) {
                                if (isYesNo){
                                    openMpinFragment()
                                }
                            }

                        },
                        null, null, null,
                        mContext.getString(R.string.set_mpin),
                        null, null, null,
                        0)
                }else {
                    (mContext as BaseActivity<*>).runOnUiThread{
                        errorDialog(model.message!!, model.titleMessage)
                    }
                }
            }
        }catch(e: Exception){
            // Every failure ends here, including a missing stored value hit by !!. The loader is
            // hidden and the error is only logged.
            apiRepository?.loder(false)
            Logges.i("dashboardviewmodel", "enrollDevice response error  " + e.message)
        }
    }

    /**
     * Adds GenerateMpinAndBiometricFragment on top of loinContainer. It is reached from the 320
     * branch of login.
     */
    fun openMpinFragment() {
        (mContext as BaseActivity<*>).runOnUiThread {
            (mContext as BaseActivity<*>).addFragment(
                R.id.loinContainer,
                GenerateMpinAndBiometricFragment(),
            )
        }
    }

    /**
     * Shows ErrorDialogFragment under the tag "dialog1" on the calling thread. Unlike the other
     * overloads, it does not post to the UI thread.
     */
    fun errorDialog(isFinish: Boolean? = false) {
        val fragment: DialogFragment =
            ErrorDialogFragment(
                isFinish,
            )
        fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.MyThemeDialog)
        fragment.show(ft.beginTransaction(), "dialog1")
    }
    /**
     * A non-empty title replaces the default alert heading. The icon changes to ic_alert_info only
     * when StringConversion.toUpperCase(title) contains INFORMATION. For example, title
     * "INFORMATION" gives ic_alert_info, while "ERROR" or no title keeps ic_alert.
     */
    fun errorDialog(error: String, title:String?=null) {
        (mContext as BaseActivity<*>).runOnUiThread {
            var alert= mContext.getString(R.string.aleart)
            var resId=R.drawable.ic_alert
            if(!title.isNullOrEmpty()){
                alert=title
                if (StringConversion.toUpperCase(title).contains("ALERT")){

                }else if (StringConversion.toUpperCase(title).contains("INFORMATION")){
                    resId=R.drawable.ic_alert_info
                }else if (StringConversion.toUpperCase(title).contains("ERROR")){

                }
            }
            CommonDialog.yesNoDialog(
                mContext,
                ErrorDialogDismissCallback(this),
                alert,
                error,
                resId,
                mContext.getString(R.string.aleart_done),
                null,
                true
            )
        }
    }
    /**
     * Same dialog as errorDialog with the default heading and icon. Only the callback object
     * differs.
     */
    fun errorDialogForTerm(error: String) {
        (mContext as BaseActivity<*>).runOnUiThread{
            CommonDialog.yesNoDialog(
                mContext,
                ErrorDialogForTermCallback(this),
                mContext.getString(R.string.aleart),
                error,
                R.drawable.ic_alert,
                mContext.getString(R.string.aleart_done),
                null,
                true
            )
        }
    }
    /**
     * Shows a fixed message from string resources with no server text, using
     * ErrorDialogYesNoCallback.
     */
    fun errorDialog() {
        (mContext as BaseActivity<*>).runOnUiThread{
            CommonDialog.yesNoDialog(
                mContext,
                ErrorDialogYesNoCallback(),
                mContext.getString(R.string.aleart),
                mContext.getString(R.string.aleart_sms_not_get),
                R.drawable.ic_alert,
                mContext.getString(R.string.aleart_done),
                null,
                true
            )
        }

    }

    /**
     * Clearing cifDetailsList lets callbackStatusCheck fetch a fresh list for this binding.
     */
    fun simBindingDialog(jsonObject:JSONObject) {
        cifDetailsList=null
        (mContext as BaseActivity<*>).showDialogFragment(SimBindingFragment(jsonObject))
    }

    /**
     * Starts SIM binding from the SIM details in jsonObject: icc_id, slot and carrierName, with
     * subscriptionId used later by sendMessage. On 420 it shows the restart dialog and on 412 the
     * update dialog. Any other reply opens the binding dialog and then sends the binding SMS. A
     * null reply does nothing more.
     */
    fun simBindingInit(jsonObject: JSONObject)= viewModelScope.launch {
        simBindingInitModel=null
        val paramete = TreeMap<String, Any>()
        try {
            paramete["simType"] = "Physical"
            paramete["simReferenceId"] = jsonObject["icc_id"]
            // Saved before the request, so login uses this SIM reference even if binding then
            // fails.
            MySharedPreference(mContext).saveSimReferenceId(jsonObject["icc_id"].toString())
            paramete["simPort"] = "" + jsonObject["slot"]
            // Removes every em dash from the carrier name.
            paramete["networkName"] = jsonObject["carrierName"].toString().replace("—","")
            // The country code must be non-null, or the !! throws into the catch.
            paramete["countryCode"] = ApiHelperPerameter.getCountryCode(mContext)!!
            Logges.i("simReferenceId",Gson().toJson(paramete))
            simBindingInitModel = apiRepository?.simBindingInit(paramete)
            Logges.i("simBindingInitModel",Gson().toJson(simBindingInitModel))
            simBindingInitModel?.let {
                if(it.statusCode!=null&&it.statusCode==420){
                    handle420(simBindingInitModel?.titleMessage?:"",simBindingInitModel?.message?:"")
                    return@launch
                }else if(it.statusCode!=null&&it.statusCode==412){
                    handle412(simBindingInitModel?.titleMessage?:"",simBindingInitModel?.message?:"")
                    return@launch
                }
                (mContext as BaseActivity<*>).runOnUiThread{
                    // The dialog opens first, so cifDetailsList is already cleared when the SMS
                    // goes out.
                    simBindingDialog(jsonObject)
                    sendMessage(jsonObject)
                }
            }
        }catch(e: Exception){
            apiRepository?.loder(false)
            Logges.i("dashboardviewmodel", "enrollDevice response error  " + e.message)
        }
    }

    /**
     * Entering an OTP runs setMPin with the same mpin and biometric flag. Resend calls
     * validateCustomer with isOtpOpen false, which requests a new OTP without opening a second
     * dialog. Cancel needs BaseActivity.baseDialogFragment to be non-null.
     */
    fun otpDialog(mpin:String,isBioMetric: Boolean) {
        (mContext as BaseActivity<*>).showDialogFragment(
            OtpAuthenticationFragment(
            object: OtpAuthenticationFragment.OtpCallBack{
                override fun cancel() {
                    BaseActivity.baseDialogFragment!!.dismiss()
                }

                override fun otp(otp: String) {
                    setMPin(mpin,otp,isBioMetric)
                }

                override fun reSend() {
                    validateCustomer(mpin,isBioMetric,false)
                }

                override fun start() {
                }
            },customerOtpModel?.mobileNumber?:"")
        )
    }
    /**
     * customerGUIds already passed to warnCustomer. Nothing in this class clears it, so each
     * customer is warned at most once per view model.
     */
    val keys= ArrayList<String>()
    /**
     * Sends the binding status update. Any non-null reply other than 420 then runs
     * callbackStatusCheck. A null reply stops here.
     */
    fun simBindingStatus()=viewModelScope.launch {
        val paramete = TreeMap<String, Any>()
        var statusMmodel:StatusUpdateModel?=null
        try {
            cifDetailsListStatus.postValue(0)
            paramete["simBindingId"] = simBindingInitModel?.simBindingId!!
            statusMmodel = apiRepository?.statusUpdate(paramete)
            Logges.i("dashboardviewmodel", "simBindingupdateStatus response  " + statusMmodel)
            if (statusMmodel != null) {
                if(statusMmodel.statusCode!=null&&statusMmodel.statusCode==420){
                    handle420(statusMmodel.titleMessage?:"",statusMmodel.message?:"")
                    return@launch
                }
                (mContext as BaseActivity<*>).runOnUiThread {
                    callbackStatusCheck()
                }
            }
        }catch(e: Exception){
            apiRepository?.loder(false)
            Logges.i("dashboardviewmodel", "enrollDevice response error  " + e.message)
        }
    }

    /**
     * Returns early while a CIF list is held; otherwise it rebuilds apiRepository and asks for the
     * binding result. 204 shows the message and posts 204. 301 posts 200 with no dialog. 200 posts
     * 0 to simBindingStatus, stores the list and posts 200 to cifDetailsListStatus. 420 shows the
     * restart dialog. Any other code shows the server message.
     */
    fun callbackStatusCheck()= viewModelScope.launch {
            val parameter = TreeMap<String, Any>()
            try {
                if(cifDetailsList!=null){
                    return@launch
                }
                parameter["simBindingId"] = simBindingInitModel?.simBindingId!!
                apiRepository = ApiRepository(mContext)
                val model =apiRepository?.callbackStatusCheck(parameter)
                Logges.i("callbackStatusCheck",Gson().toJson(parameter).toString())
                Logges.i("dashboardviewmodel", "callbackStatusCheck response  " + model)
                model?.let {
                    when (it.statusCode) {
                        204 ->{
                            errorDialog(model.message, model.titleMessage)
                            simBindingStatus.postValue(204)
                        }
                        301 ->{simBindingStatus.postValue(200)}
                        200 -> {
                            Logges.i("simcifmodelList", Gson().toJson(model.cifDetailsList))
                            simBindingStatus.postValue(0)
                            cifDetailsList=model.cifDetailsList
                            cifDetailsListStatus.postValue(200)
                        }
                        420 -> {
                            handle420(model.titleMessage?:"",model.message?:"")
                        }
                        else -> errorDialog( model.message,model.titleMessage)
                    }
                }
            }catch(e: Exception){
                apiRepository?.loder(false)
                Logges.i("dashboardviewmodel", "enrollDevice response error  " + e.message)
            }
    }

    /**
     * Completes registration with the OTP. On 200 it saves the user id, name, biometric pin and
     * plain CIF (a missing pin or CIF is saved as empty), closes all dialogs and shows
     * RegistrationCompletedFragment. 420 shows the restart dialog. Any other code writes the
     * message into the errorTextView on OtpAuthenticationFragment's companion.
     */
    fun setMPin(mpin:String,otp:String,isBioMetric: Boolean?=false)= viewModelScope.launch {
        val paramete = TreeMap<String, Any>()
        var model:SetMPinModel?=null
        try {
            paramete["simBindingId"] = simBindingInitModel?.simBindingId!!
            paramete["mpin"] = mpin
            paramete["otp"] = otp
            // Boolean? toString gives "true", "false" or, for null, "null".
            paramete["biometricEnabled"] = isBioMetric.toString()
            paramete["referenceNumber"] = customerOtpModel?.referenceNumber!!
            paramete["customerName"] = selectedCifModel?.customerName!!
            model = apiRepository?.setMPin(paramete)
            Logges.i("dashboardviewmodel", "setMPin response  " + model)
            model?.let {
                when (it.statusCode) {
                    200 -> {
                        (mContext as BaseActivity<*>).runOnUiThread{
                            val preference = MySharedPreference(mContext)
                            // This saved user id and the name below are what login later requires
                            // with !!.
                            preference.saveUserId(model.userId)
                            preference.saveUserName(selectedCifModel?.customerName!!)
                            preference.saveBiometricPin(model.biometricPin?:"")
                            preference.saveUserCif(model.plainCif?:"")
                            (mContext as BaseActivity<*>).dismissAllDialogs()
                            (mContext as BaseActivity<*>).replaceFragment(
                                R.id.loinContainer,
                                (mContext as BaseActivity<*>).supportFragmentManager,
                                RegistrationCompletedFragment(),
                                false,
                                true
                            )
                        }

                    }
                    420 -> {handle420(model.titleMessage?:"",model.message?:"")}
                    else -> {
                        (mContext as BaseActivity<*>).runOnUiThread{
                            OtpAuthenticationFragment.let {
                                it.errorTextView.text = model.message
                                it.errorTextView.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }catch (e: Exception){
                apiRepository?.loder(false)
                Logges.i("dashboardviewmodel", "enrollDevice response error  " + e.message)
            }
    }

    /**
     * Sends uniqueHashSms to the vendor number(s) from the SIM named by subscriptionId. A
     * comma-separated list is sent in reverse order, and a plus is prefixed to any number that has
     * none: "111,+222" sends to +222, then +111. A single number is sent as given. Each send gets
     * its own callback with a fresh BooleanRef.
     */
    fun sendMessage(jsonObject: JSONObject) {
        if(simBindingInitModel?.vendorNumber!!.contains(",")){
            var keys =simBindingInitModel?.vendorNumber!!.split(",")
            for (key in keys.reversed()){
                var oprator=key
                if(!oprator.contains("+")){oprator="+"+oprator}
                SendSmsService(mContext,SendMessageInnerSmsCallback(Ref.BooleanRef())).sendSMSbySubs(
                    jsonObject["subscriptionId"].toString(),oprator,simBindingInitModel?.uniqueHashSms!!)
            }
        }else{
            SendSmsService(mContext,SendMessageSmsCallback(Ref.BooleanRef())).sendSMSbySubs(
                jsonObject["subscriptionId"].toString(),
                simBindingInitModel?.vendorNumber!!,
                simBindingInitModel?.uniqueHashSms!!
            )
        }
    }
    /**
     * Shows the server title and message. Confirming replaces the activity's UpdateManager with a
     * new builder and starts a flexible in-app update.
     */
    fun handle412(title:String,message:String){
        CommonDialog.yesNoDialog(
            mContext,
            object : CommonDialog.CallBackYesNo{
                override fun callBack(isYesNo: Boolean) {
                    if (isYesNo){
                        (mContext as BaseActivity<*>).mUpdateManager = UpdateManager.Builder((mContext as BaseActivity<*>))
                        (mContext as BaseActivity<*>).mUpdateManager?.mode(AppUpdateType.FLEXIBLE)?.start()
                    }
                }
            },
            title,
            message,
            null,
            mContext.getString(R.string.txt_ok_got_it),
            null,
            true
        )
    }

     /**
      * Shows the server title and message with a restart button. Confirming calls startAgain420,
      * so mContext must be a LoginSignUpActivity here, not just any BaseActivity.
      */
     fun handle420(title:String,message:String) {
         CommonDialog.yesNoDialog(
            mContext,
             object : CommonDialog.CallBackYesNo{
                 override fun callBack(isYesNo: Boolean) {
                    if (isYesNo){
                        (mContext as LoginSignUpActivity).startAgain420()
                    }
                 }
             },
            title,
            message,
            null,
            mContext.getString(R.string.txt_restart),
            null,
             true
        )
    }
    /**
     * Validates the chosen customer with the MPIN and stores the reply in customerOtpModel.
     * OtpInitClass.isRead is true during the request and goes back to false on a null reply or an
     * exception; after any reply, 420 included, it stays true. With isOtpOpen true, a non-420
     * reply opens the OTP dialog. A null isOtpOpen throws on !! and lands in the catch.
     */
    fun validateCustomer(mpin:String,isBioMetric: Boolean,isOtpOpen:Boolean?=true) = viewModelScope.launch {
        val paramete = TreeMap<String, Any>()
        try {
            paramete["simBindingId"] = simBindingInitModel?.simBindingId!!
            paramete["customerGUId"] = selectedCifModel?.customerGUId!!
            paramete["customerName"] = selectedCifModel?.customerName!!
            paramete["mpin"] = mpin
            apiRepository = ApiRepository(mContext)
            OtpInitClass.isRead=true
            customerOtpModel= apiRepository?.validateCustomer(paramete)
            Logges.i("dashboardviewmodel", "validateCustomer response  " + customerOtpModel)
            customerOtpModel?.let {
                if (it.statusCode!=null&&it.statusCode==420){
                    handle420(customerOtpModel?.titleMessage?:"",customerOtpModel?.message?:"")
                    return@launch
                }
                if (isOtpOpen!!){
                    (mContext as BaseActivity<*>).runOnUiThread{
                        otpDialog(mpin,isBioMetric)
                    }
                }
            }
            if (customerOtpModel==null){
                OtpInitClass.isRead=false
            }
        }catch (e: Exception){
            OtpInitClass.isRead=false
            apiRepository?.loder(false)
            Logges.i("dashboardviewmodel", "enrollDevice response error  " + e.message)
        }
    }

    /**
     * The customerGUId is recorded before the request, so a failed warning is not retried for that
     * customer. Only a 420 reply is acted on; the from argument is not read.
     */
    fun warnCustomer(from:Boolean) = viewModelScope.launch {
        val paramete = TreeMap<String, Any>()
        try {
            paramete["simBindingId"] = simBindingInitModel?.simBindingId!!
            paramete["customerGUId"] = selectedCifModel?.customerGUId!!
            paramete["customerName"] = selectedCifModel?.customerName!!
            if(keys.contains(selectedCifModel?.customerGUId!!)){
                return@launch
            }
            keys.add(selectedCifModel?.customerGUId!!)
            var model = apiRepository?.warnCustomer(paramete)
            Logges.i("dashboardviewmodel", "warnCustomer response  " + model)
            model?.let {
                if (model.statusCode!=null&&model.statusCode==420){
                    handle420(model?.titleMessage?:"",model.message?:"")
                    return@launch
                }
            }
        }catch (e: Exception){
            apiRepository?.loder(false)
            Logges.i("dashboardviewmodel", "enrollDevice response error  " + e.message)
        }
    }

    /**
     * Runs authenticateCustomer inside viewModelScope, so it is cancelled when the view model is
     * cleared.
     */
    fun customerAuthenticate(tmap:TreeMap<String, Any>)= viewModelScope.launch {
        authenticateCustomer(tmap)
    }

    /**
     * Turns on biometrics for the stored user by sending biometricStatus "true" with an empty pin.
     * On 200 it saves the returned pin, sets the stored biometric flag and posts 200 to
     * biometricStatus. Any other code shows the server message.
     */
    fun loginChangeBiometric(tmap:TreeMap<String, Any>)= viewModelScope.launch {
        var model:LoginModel?=null
        try {
            val preference = MySharedPreference(mContext)
            tmap["userId"]= preference.getUserId()!!
            tmap["biometricStatus"]= "true"
            tmap["biometricPin"] = ""
            model = apiRepository?.loginPageBiometric(tmap)
            model?.let {
                if (it.statusCode==200){
                    preference.saveBiometricPin(model.biometricPin)
                    preference.saveBiomatric(true)
                    biometricStatus.postValue(200)
                }else{
                    errorDialog(model.message!!,model.titleMessage)
                }
            }
        }catch (e: Exception){
            apiRepository?.loder(false)
            Logges.i("dashboardviewmodel", "enrollDevice response error  " + e.message)
        }
    }
    val updateImageData=MutableLiveData<Int>()

    /**
     * Started by initVariable; it runs loadImageUrl inside viewModelScope.
     */
    fun getImageUrl()=viewModelScope.launch {
        loadImageUrl()
    }
}
