/*
 * Runs the login screen, where a six-digit MPIN typed into either of two fields, or a biometric
 * prompt backed by an Android Keystore AES key, leads to LoginSignUpViewModel.login once
 * BaseActivity.getGps returns true. bioMatricView uses AppUtilities.isBiometricHardWareAvailable
 * and the stored preference to choose which login layout is visible. It also creates the key and
 * can open the prompt by itself while the shared isFirst flag is set. Enabling biometrics sends
 * the bottom sheet's PIN to viewModel.loginChangeBiometric, and a 200 on biometricStatus then
 * shows the success sheet. The screen also sets localized texts, the stored logo, the language
 * picker, the privacy policy and an in-app update entry, and reports events through
 * MoEngageStaticHelper. initializeComponent must run first, because it sets viewModel and
 * executor, which the other methods read.
 */
package com.evroren.mb.loginsignup.fragment

import ai.syrovio.app.security.main.AppSyrovioInteractor
import android.graphics.Typeface
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.evroren.mb.R
import com.evroren.mb.appupdate.UpdateManager
import com.evroren.mb.base.BaseActivity
import com.evroren.mb.base.BaseAppFragment
import com.evroren.mb.commonfragment.WebViewPdfDialogFragment
import com.evroren.mb.databinding.FragmentLoginBinding
import com.evroren.mb.listiner.OnClickListener
import com.evroren.mb.loginsignup.LoginSignUpActivity
import com.evroren.mb.loginsignup.LoginSignUpViewModel
import com.evroren.mb.loginsignup.bottomsheet.EnableDisableFingerPrintBottomSheetFragment
import com.evroren.mb.loginsignup.bottomsheet.LanguageBottomSheetFragment
import com.evroren.mb.loginsignup.bottomsheet.SuccessEnableDisableFingerPrintBottomSheetFragment
import com.evroren.mb.model.IconModelResponse
import com.evroren.mb.moengage.MoEngageStaticHelper
import com.evroren.mb.tranction.Logges
import com.evroren.mb.tranction.dateutil.MyContextWrapper
import com.evroren.mb.utils.AppUtilities
import com.evroren.mb.utils.CustomStringModel
import com.evroren.mb.utils.MySharedPreference
import com.evroren.mb.utils.RunTimePerameter
import com.google.android.play.core.install.model.AppUpdateType
import com.google.gson.Gson
import com.moengage.core.Properties
import java.security.KeyStore
import java.util.TreeMap
import java.util.concurrent.Executor
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

/**
 * moegHeader is put in front of the update-click event name in showUpdate. With the default empty
 * string, the event name stays unchanged.
 */
class LoginSignFragment(val moegHeader: String? = "") : BaseAppFragment<FragmentLoginBinding>() {
    /**
     * This single Properties instance is reused on every update click, so attributes added in
     * showUpdate stay on it between clicks.
     */
    val property: Properties = MoEngageStaticHelper.getProperties()
    lateinit var viewModel: LoginSignUpViewModel
    /**
     * Holds the enable sheet so that successBioMetricDialog can dismiss it after the server
     * confirms the change.
     */
    var enableDisableFingerPrint: EnableDisableFingerPrintBottomSheetFragment? = null
    private lateinit var executor: Executor
    private lateinit var biometricPrompt: BiometricPrompt
    private var promptInfo: BiometricPrompt.PromptInfo? = null
    /**
     * Shared by both MPIN watchers, this flag is set when a field reaches 5 characters and cleared
     * when a login fires at 6, so each pass from 5 to 6 digits sends at most one login.
     */
    var isCall = false
    var isCallClick = false
    /**
     * Holds the last result of AppUtilities.isBiometricHardWareAvailable, stored by bioMatricView
     * and read by enableDialog and setData. It is 0 until bioMatricView first runs.
     */
    var isBiomatric = 0
    /**
     * Stays false until the first onResume, so that call does not rebuild the prompt that
     * initializeComponent has just created.
     */
    var isResumeFirst = false

    companion object {
        /**
         * This flag lives in the companion, so it is shared by every instance of the fragment.
         * While it is true, bioMatricView opens the biometric prompt by itself one time and then
         * clears it.
         */
        var isFirst = true
    }

    private fun enableDialog() {
        // The value 3 returns early, and the when below handles only 1, so every other value makes
        // a tap on the enable controls do nothing.
        if (isBiomatric == 3) return
        when (isBiomatric) {
            1 -> {
                enableDisableFingerPrint =
                    EnableDisableFingerPrintBottomSheetFragment(object :
                        EnableDisableFingerPrintBottomSheetFragment.CallBackData {
                        // The PIN from the sheet goes to the server under the key "mpin". The
                        // answer arrives on viewModel.biometricStatus, which is observed in
                        // initializeComponent.
                        override fun getData(pin: String) {
                            val map = TreeMap<String, Any>()
                            map["mpin"] = pin
                            viewModel.loginChangeBiometric(map)
                        }

                    })
                showBottomSheet(enableDisableFingerPrint!!)
                // Reports that enabling has started, tagged with the stored user CIF, or an empty
                // string when none is stored.
                val map = TreeMap<String, Any>()
                map[MoEngageStaticHelper.keyCustomerID] =
                    MySharedPreference(requireContext()).getUserCif() ?: ""
                moengageCall(map, MoEngageStaticHelper.loginPageEnableBiometricInitiated)
            }
        }

    }

    /**
     * Generates an AES secret key in the Android Keystore. Every use of the key must
     * be authorized by the user authenticating with a biometric.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun generateSecretKey(keyGenParameterSpec: KeyGenParameterSpec) {
        // Uses the "AndroidKeyStore" provider, so the key is created inside the Keystore and only
        // its alias, which getSecretKey reads back, is visible to the app.
        val keyGenerator = KeyGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_AES,
            "AndroidKeyStore"
        )
        keyGenerator.init(keyGenParameterSpec)
        keyGenerator.generateKey()
    }


    @RequiresApi(Build.VERSION_CODES.M)
    private fun getCipher(): Cipher? {
        // Requests AES/CBC/PKCS7, which must match the block mode and padding given in
        // bioMatricView's KeyGenParameterSpec, or init fails. Any failure returns null, and
        // openDialog then gives up silently.
        return try {
            Cipher.getInstance(
                KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7
            )
        } catch (e: Exception) {
            null
        }

    }


    /**
     * Uses the authenticated cipher once; the Keystore only allows this when the
     * user has really authenticated for this operation.
     */
    private fun isCipherUnlocked(result: BiometricPrompt.AuthenticationResult): Boolean {
        return try {
            val cipher = result.cryptoObject?.cipher ?: return false
            // With PKCS7 padding, a full 16-byte block of zeros encrypts to 32 bytes, so success
            // gives a non-empty array. A cipher that was not unlocked throws, and the catch turns
            // that into false.
            cipher.doFinal(ByteArray(16)).isNotEmpty()
        } catch (e: Exception) {
            false
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun getSecretKey(): SecretKey? {
        return try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            // An AndroidKeyStore instance must be loaded, here with no parameter, before aliases
            // can be read.
            keyStore.load(null)
            // The alias "KEY_NAME" must match the one used when the key is built in bioMatricView.
            // A missing key gives null, the cast to SecretKey then throws, and the catch turns
            // that into a null result.
            keyStore.getKey("KEY_NAME", null) as SecretKey
        } catch (e: Exception) {
            null
        }
    }

    private fun initBiometricPrompt(
        title: String,
        subtitle: String,
        description: String,
        setDeviceCred: Boolean
    ) {
        try {
            // Only setPrompt calls this, and it passes false, so the negative-button branch is the
            // one normally used.
            if (setDeviceCred) {
                // setAllowedAuthenticators with DEVICE_CREDENTIAL is only supported from API 30
                // (R). Older versions use the deprecated setDeviceCredentialAllowed instead. In
                // both cases no negative button is set, because the builder rejects one when
                // device credentials are allowed.
                promptInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    BiometricPrompt.PromptInfo.Builder()
                        .setTitle(title)
                        .setSubtitle(subtitle)
                        .setDescription(description)
                        .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL)
                        .build()
                } else {
                    BiometricPrompt.PromptInfo.Builder()
                        .setTitle(title)
                        .setSubtitle(subtitle)
                        .setDescription(description)
                        .setDeviceCredentialAllowed(true)
                        .build()
                }

            } else {
                // Without device credentials, androidx.biometric requires negative button text,
                // and build() throws if it is missing. The catch would then leave promptInfo null,
                // which stops both openDialog call sites from running.
                promptInfo = BiometricPrompt.PromptInfo.Builder()
                    .setTitle(title)
                    .setSubtitle(subtitle)
                    .setDescription(description)
                    .setNegativeButtonText(getString(R.string.cancel))
                    .build()
            }
        } catch (e: Exception) {

        }
    }

    // Displays the "log in" prompt.
    @RequiresApi(Build.VERSION_CODES.M)
    private fun openDialog() {
        try {
            val cipher = getCipher()
            val secretKey = getSecretKey()
            // Initializing for encryption ties the cipher to the Keystore key, and the prompt then
            // wraps it in a CryptoObject. If either getCipher or getSecretKey failed, init or the
            // !! throws, and no prompt is shown.
            cipher?.init(Cipher.ENCRYPT_MODE, secretKey)
            biometricPrompt.authenticate(promptInfo!!, BiometricPrompt.CryptoObject(cipher!!))
        } catch (e: Exception) {

        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLoginBinding {
        return FragmentLoginBinding.inflate(inflater, container, false)
    }


    @RequiresApi(Build.VERSION_CODES.M)
    override fun initializeComponent() {
        // This must come first, because setImageUrlLogo and the observers below all read viewModel
        // from the hosting LoginSignUpActivity.
        viewModel = (activity as LoginSignUpActivity).viewModel
        setImageUrlLogo()
        val prf = MySharedPreference(requireContext())
        // The executor must be set before setPrompt, which passes it to BiometricPrompt, so the
        // authentication callbacks run on the main thread.
        executor = ContextCompat.getMainExecutor(requireContext())
        setPrompt()
        checkUpdate()
        // Only the version label changes colour in dark mode. Every other view keeps its theme
        // colour.
        if (prf.isDarkModeEnabled()) binding.txtVersion.setTextColor(resources.getColor(R.color.pumpkin_orange))
        binding.imgFingerPrintLog.setOnClickListener(OnClickListener(object :
            OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                enableDialog()
            }

        }))
        binding.txtEnableBiometric.setOnClickListener(OnClickListener(object :
            OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                enableDialog()
            }

        }))
        setData()
        binding.txtLanguage.setOnClickListener(OnClickListener(object :
            OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                showBottomSheet(LanguageBottomSheetFragment(object :
                    LanguageBottomSheetFragment.CallBackLanguage {

                    // Records the language the user picked, then clears isFirst so a later
                    // bioMatricView call will not pop the prompt open. It calls setData again so
                    // every label is filled in once more for the chosen language.
                    override fun select() {
                        try {
                            val properties = MoEngageStaticHelper.getProperties()
                            properties.addAttribute(
                                MoEngageStaticHelper.keyLanguageSelected,
                                CustomStringModel.getLanguageString(prf.getLanguageCode()!!)
                            )
                            MoEngageStaticHelper.trackEvent(
                                getApplicationContext(),
                                MoEngageStaticHelper.appRegistrationLanguageSelected,
                                properties
                            )
                            isFirst = false
                            setData()
                        } catch (e: Exception) {

                        }

                    }

                }))
            }

        }))
        binding.txtPrivacyPolicy.setOnClickListener(OnClickListener(object :
            OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                showDialogFragment(
                    WebViewPdfDialogFragment(
                        "https://www.lender.example/privacy-policy",
                        getString(R.string.privacy_policy)
                    )
                )
            }

        }))

        // The Next button starts hidden and appears only after a six-digit entry has fired a
        // login.
        binding.btnNext.visibility = View.GONE
        binding.editUseMPin.setText("")
        binding.editUseMPin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    // Example: typing "12345" reaches length 5, hides the button and sets isCall.
                    // Typing "123456" then fires one login. Further edits that stay at 6
                    // characters do not log in again until the text drops back to 5. A jump
                    // straight from fewer than 5 characters to 6 does not fire a login either.
                    if (s.toString().length == 6) {
                        if (isCall) {
                            isCall = false
                            val map = TreeMap<String, Any>()
                            map["mpin"] = s.toString()
                            binding.btnNext.visibility = View.VISIBLE
                            callLogin(map)
                        }
                    } else if (s.toString().length == 5) {
                        binding.btnNext.visibility = View.GONE
                        isCall = true
                    }
                } catch (e: Exception) {

                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // This is the manual retry for editMPin. It sends the untrimmed text, but only when the
        // trimmed length is exactly 6.
        binding.btnNextPin.setOnClickListener(OnClickListener(object :
            OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                try {
                    if (binding.editMPin.text.toString().trim().length == 6) {
                        val map = TreeMap<String, Any>()
                        map["mpin"] = binding.editMPin.text.toString()
                        callLogin(map)
                    }
                } catch (e: Exception) {

                }
            }

        }))

        binding.editMPin.setText("")
        // This follows the same 5-then-6 rule as the editUseMPin watcher and shares isCall with
        // it, but it controls btnNextPin instead.
        binding.editMPin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            @RequiresApi(Build.VERSION_CODES.S)
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    if (s.toString().length == 6) {
                        if (isCall) {
                            binding.btnNextPin.visibility = View.VISIBLE
                            isCall = false
                            val map = TreeMap<String, Any>()
                            map["mpin"] = s.toString()
                            callLogin(map)
                        }
                    } else if (s.toString().length == 5) {
                        binding.btnNextPin.visibility = View.GONE
                        isCall = true
                    }
                } catch (e: Exception) {

                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })


        // This is the manual retry for editUseMPin. Unlike btnNextPin, it sends the trimmed text.
        binding.btnNext.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                try {
                    if (binding.editUseMPin.text.toString().trim().length == 6) {
                        val map = TreeMap<String, Any>()
                        map["mpin"] = binding.editUseMPin.text.toString().trim()
                        binding.btnNext.visibility = View.VISIBLE
                        callLogin(map)
                    }
                } catch (e: Exception) {
                }
            }

        }))



        binding.imgFingerPrint.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                try {
                    // promptInfo is null if building it failed in initBiometricPrompt, and the tap
                    // then does nothing.
                    if (promptInfo != null) {
                        openDialog()
                    }
                } catch (e: Exception) {
                }
            }

        }))



        // The register link and both forgot-MPIN links below all add the same
        // RegistrationTermAndConditionFragment into R.id.loinContainer.
        binding.txtNewUerToRegister.setOnClickListener(OnClickListener(object :
            OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                (activity as BaseActivity<*>).addFragment(
                    R.id.loinContainer,
                    RegistrationTermAndConditionFragment()
                )
            }

        }))

        if (binding.txtForgetMpin != null)
            binding.txtForgetMpin.setOnClickListener(OnClickListener(object : OnClickListener.CusOnClick {
                override fun onClick(view: View?) {
                    (activity as BaseActivity<*>).addFragment(
                        R.id.loinContainer,
                        RegistrationTermAndConditionFragment()
                    )
                }

            }))

        binding.tvForgetMpin.setOnClickListener(OnClickListener(object :
            OnClickListener.CusOnClick {
            override fun onClick(view: View?) {
                (activity as BaseActivity<*>).addFragment(
                    R.id.loinContainer,
                    RegistrationTermAndConditionFragment()
                )
            }

        }))

        viewModel.biometricStatus.observe(this, Observer {
            try {
                // The value is reset to 0 before the success dialog is shown. Without the reset,
                // the stored 200 would be delivered again when the observer re-attaches, and the
                // dialog would reappear.
                if (it == 200) {
                    viewModel.biometricStatus.postValue(0)
                    successBioMetricDialog()
                }
            } catch (e: Exception) {

            }

        })
        // bioMatricView runs about 500 ms later on the main thread, after the rest of
        // initialization has finished.
        binding.tvForgetMpin.postDelayed(Runnable {
            bioMatricView()
        }, 500)

        MoEngageStaticHelper.trackEventNoProperties(
            getApplicationContext(),
            MoEngageStaticHelper.loginInvoked
        )
    }

    /**
     * Copies each entry of the map into a fresh Properties object as an attribute, in the
     * TreeMap's sorted key order, then tracks one event under eventName.
     */
    fun moengageCall(tmap: TreeMap<String, Any>, eventName: String) {
        val properties = MoEngageStaticHelper.getProperties()
        for ((key, value) in tmap) {
            properties.addAttribute(key, value)
        }
        MoEngageStaticHelper.trackEvent(requireContext(), eventName, properties)
    }

    private fun successBioMetricDialog() {
        // This local val shadows the field of the same name, so the success sheet is not stored.
        // The this. qualifier below still refers to the enable sheet.
        val enableDisableFingerPrint = SuccessEnableDisableFingerPrintBottomSheetFragment(
            false,
            false,
            object : SuccessEnableDisableFingerPrintBottomSheetFragment.CallBack {
                override fun call() {
                    isFirst = true
                    bioMatricView()
                }

            })
        showBottomSheet(enableDisableFingerPrint)
        // isFirst is cleared so the refresh just below does not open the prompt. When the success
        // sheet's callback later sets it to true again, the bioMatricView call inside the callback
        // can open the prompt once.
        isFirst = false
        bioMatricView()
        this.enableDisableFingerPrint?.dismiss()

    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun bioMatricView() {
        try {
            // Every layout branch below depends on this value. A value outside 1 to 4 changes no
            // views.
            isBiomatric = AppUtilities.isBiometricHardWareAvailable(getApplicationContext())
            when (isBiomatric) {
                1 -> {
                    binding.imgFingerPrintLog.setEnabled(true)
                    val preference = MySharedPreference(getApplicationContext())
                    binding.txtEnableBiometric.setText(getString(R.string.enable_biometric))
                    try {
                        // The key needs user authentication for every use and becomes invalid when
                        // a new biometric is enrolled. Each run of this branch generates it again
                        // under the alias that getSecretKey reads.
                        val keyGenParameterSpec = KeyGenParameterSpec.Builder(
                            "KEY_NAME",
                            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                        )
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                            .setUserAuthenticationRequired(true)
                            .setInvalidatedByBiometricEnrollment(true)
                            .build()
                        generateSecretKey(keyGenParameterSpec)

                    } catch (e: Exception) {

                    }

                    // When biometric login is stored as enabled, only the fingerprint layout is
                    // shown, and the prompt opens by itself if isFirst is still set and promptInfo
                    // was built.
                    if (preference.isBiomatric()) {
                        binding.layLoginWithMpin.visibility = View.GONE
                        binding.layLoginWithFingerPrint.visibility = View.VISIBLE
                        if (isFirst) {
                            if (promptInfo != null) openDialog()
                            isFirst = false
                        }
                    } else {
                        // When biometric login is not enabled, the MPIN layout is shown with the
                        // enable-fingerprint area, and isFirst is cleared so later refreshes do
                        // not open the prompt.
                        isFirst = false
                        binding.layFingure.visibility = View.VISIBLE
                        binding.layLoginWithMpin.visibility = View.VISIBLE
                        binding.layLoginWithFingerPrint.visibility = View.GONE

                    }
                }
                // Branches 2 and 4 set the same views: they show only MPIN login and hide the
                // fingerprint enable area.
                2 -> {
                    binding.layLoginWithMpin.visibility = View.VISIBLE
                    binding.layLoginWithFingerPrint.visibility = View.GONE
                    binding.layFingure.visibility = View.GONE
                    isFirst = false
                }
                // This branch shows the enable area with the enable_biometric_device label. A tap
                // on it still does nothing, because enableDialog returns early for 3.
                3 -> {
                    binding.imgFingerPrintLog.setEnabled(true)
                    binding.layFingure.visibility = View.VISIBLE
                    binding.layLoginWithMpin.visibility = View.VISIBLE
                    binding.layLoginWithFingerPrint.visibility = View.GONE
                    binding.txtEnableBiometric.setText(getString(R.string.enable_biometric_device))
                    isFirst = false
                }
                4 -> {
                    binding.layLoginWithMpin.visibility = View.VISIBLE
                    binding.layLoginWithFingerPrint.visibility = View.GONE
                    binding.layFingure.visibility = View.GONE
                    isFirst = false
                }

            }
        } catch (e: Exception) {

        }

    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun callLogin(tmap: TreeMap<String, Any>) {
        try {
            // The login is sent only when getGps returns true. Otherwise the allow callback calls
            // callLogin again with the same map, and deny drops the attempt.
            if ((requireContext() as BaseActivity<*>).getGps(object : BaseActivity.PermissionCallBack {
                    override fun allow() {
                        callLogin(tmap)
                    }

                    override fun deny() {
                    }

                })) {
                viewModel.login(tmap)
            }
        } catch (e: Exception) {
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun callLoginBioMatric(tmap: TreeMap<String, Any>) {
        // This follows the same getGps retry rule as callLogin, but it calls viewModel.login with
        // the extra true argument. The map it receives carries an empty mpin.
        if ((requireContext() as BaseActivity<*>).getGps(object : BaseActivity.PermissionCallBack {
                override fun allow() {
                    callLoginBioMatric(tmap)
                }

                override fun deny() {

                }
            })) viewModel.login(tmap, true)
    }

    override fun onResume() {
        try {
            // After the first resume, the executor and prompt are built again, so authentication
            // runs against the fragment's current context.
            if (isResumeFirst == true) {
                executor = ContextCompat.getMainExecutor(requireContext())
                setPrompt()
            }
            isResumeFirst = true
        } catch (e: Exception) {

        }
        super.onResume()
    }

    fun setImageUrlLogo() {
        val preference = MySharedPreference(requireContext())
        // The logo path is read from the stored JSON for IconModelResponse and added to the base
        // services URL. Glide shows appicon while loading and on error, and caches the result on
        // disk.
        if (preference.getIconeModel() != null) {
            val response: IconModelResponse?
            response = Gson().fromJson<IconModelResponse>(
                preference.getIconeModel(),
                IconModelResponse::class.java
            )
            Glide.with(requireContext())
                .load("https://mb.lender.example/apis/mbServices" + response?.logoImageUrl)
                .apply(RequestOptions.placeholderOf(R.drawable.appicon))
                .apply(RequestOptions.errorOf(R.drawable.appicon))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .into(binding.imgAppLog)
        }
        // The same load runs again whenever updateImageData emits, so a stored icon model that
        // changes later replaces the logo.
        viewModel.updateImageData.observe(this, Observer {
            try {
                if (preference.getIconeModel() != null) {
                    val response = Gson().fromJson<IconModelResponse>(
                        preference.getIconeModel(),
                        IconModelResponse::class.java
                    )
                    Glide.with(requireContext())
                        .load("https://mb.lender.example/apis/mbServices" + response?.logoImageUrl)
                        .apply(RequestOptions.placeholderOf(R.drawable.appicon))
                        .apply(RequestOptions.errorOf(R.drawable.appicon))
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                        .into(binding.imgAppLog)
                }
            } catch (e: Exception) {

            }

        })
    }

    fun showUpdate() {
        try {
            // This adds the update icon at the end of the version label, which then acts as the
            // update entry.
            binding.txtVersion.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_app_update,
                0
            )
            // The click starts a FLEXIBLE in-app update through the activity's mUpdateManager, if
            // there is one, and then reports the click tagged with the logged-in CIF.
            binding.txtVersion.setOnClickListener(OnClickListener(object :
                OnClickListener.CusOnClick {
                override fun onClick(view: View?) {
                    ((requireActivity() as BaseActivity<*>).mUpdateManager?.mode(AppUpdateType.FLEXIBLE))?.start()
                    try {
                        property.addAttribute(
                            MoEngageStaticHelper.keyCustomerID,
                            RunTimePerameter.loginModel?.cif ?: ""
                        )
                        MoEngageStaticHelper.trackEvent(
                            requireContext(),
                            moegHeader + MoEngageStaticHelper.appVersionUpdateInit,
                            property
                        )
                    } catch (e: Exception) {

                    }

                }
            }))


        } catch (e: Exception) {
        }
    }

    /**
     * Listeners are only added when the activity has an mUpdateManager. Only a received version
     * code changes the UI. Staleness and download progress are only logged.
     */
    fun checkUpdate() {

        (requireActivity() as BaseActivity<*>).mUpdateManager
            ?.addUpdateInfoListener(object : UpdateManager.UpdateInfoListener {
                override fun onReceiveVersionCode(code: Int) {
                    Logges.i("updateCodeR", "code $code")
                    showUpdate()
                }

                override fun onReceiveStalenessDays(days: Int) {
                    Logges.i("updateCodeR", "days $days")
                }

            })

        (requireActivity() as BaseActivity<*>).mUpdateManager
            ?.addFlexibleUpdateDownloadListener { l, l1 ->
                Logges.i("updateCodeR", "flexy $l / $l1")
            }


    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun setPrompt() {
        try {
            // The prompt is bound to this fragment and to executor. Only the success callback
            // acts, while errors and failed attempts are only logged.
            biometricPrompt = BiometricPrompt(
                this, executor,
                object : BiometricPrompt.AuthenticationCallback() {
                    @RequiresApi(Build.VERSION_CODES.M)
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        super.onAuthenticationError(errorCode, errString)
                        Logges.i("biometricPrompt", "onAuthenticationError")
                    }

                    override fun onAuthenticationFailed() {
                        super.onAuthenticationFailed()
                        Logges.i("biometricPrompt", "onAuthenticationFailed")
                    }

                    override fun onAuthenticationSucceeded(
                        result: BiometricPrompt.AuthenticationResult
                    ) {
                        super.onAuthenticationSucceeded(result)
                        Logges.i("biometricPrompt", "onAuthenticationSucceeded")
                        // The login runs only after the returned cipher has actually been used, so
                        // a success without a working CryptoObject is ignored.
                        if (!isCipherUnlocked(result)) return
                        val map = TreeMap<String, Any>()
                        map["mpin"] = ""
                        // The biometric login is skipped while
                        // AppSyrovioInteractor.isAlertVisible() returns true.
                        if (!AppSyrovioInteractor.isAlertVisible()) callLoginBioMatric(map)
                    }
                })

            // Passes an empty description and false, so this prompt offers biometrics with a
            // Cancel button and no device credential.
            initBiometricPrompt(
                getString(R.string.txt_bio_title),
                getString(R.string.txt_bio_message), "", false
            )
        } catch (e: Exception) {

        }
    }

    fun setData() {
        MyContextWrapper.wrap(
            requireContext(),
            MySharedPreference(requireContext()).getLanguageCode()
        )
        binding.txtVersion.setText("V 2.19.4")
        binding.txtFastSecureLogin.setText(getString(R.string.txt_fast_secure))
        binding.txtLoginWithMpin.setText(getString(R.string.login_with_mpin))
        binding.txtForgetMpin.setText(getString(R.string.forgot_mpin))
        binding.txtOrEnableFingerPrint.setText(getString(R.string.or_enable_fingerprint_login))
        binding.txtEnableBiometric.setText(getString(R.string.enable_biometric))
        binding.txtLoginWithFingerPrint.setText(getString(R.string.login_with_finger_print))
        binding.txtOrUseMpin.setText(getString(R.string.or_use_mpin_instead))
        binding.tvForgetMpin.setText(getString(R.string.forgot_mpin))
        binding.txtPrivacyPolicy.setText(getString(R.string.privacy_policy))
        // FROM_HTML_MODE_COMPACT renders the markup in the register string, giving the link its
        // formatting.
        binding.txtNewUerToRegister.setText(
            Html.fromHtml(
                getString(R.string.new_user_register_here),
                Html.FROM_HTML_MODE_COMPACT
            )
        )
        // setData runs again after a language change, so this repeats the device-specific label
        // that bioMatricView sets for value 3.
        if (isBiomatric == 3) {
            binding.txtEnableBiometric.setText(getString(R.string.enable_biometric_device))
        }
        val preference = MySharedPreference(requireContext())

        try {
            // A null user name makes the !! below throw, and the catch leaves txtName unchanged.
            val f =
                SpannableString(getString(R.string.txt_welcome_back) + " " + preference.getUserName() + "!")
            val b = StyleSpan(Typeface.BOLD) // Bold span for the user name

            // The bold span starts at the space after the greeting and covers the space and the
            // name. Example: a 12-character greeting and the name "Ana" give a span from 12 to 16,
            // which leaves the closing "!" plain.
            f.setSpan(
                b,
                getString(R.string.txt_welcome_back).length,
                getString(R.string.txt_welcome_back).length + 1 + preference.getUserName()!!.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.txtName.text = f

        } catch (e: Exception) {
        }
        // The language label is taken from the stored language code. A null code throws here,
        // after all the labels above have already been set.
        binding.txtLanguage.text =
            CustomStringModel.getLanguageString(preference.getLanguageCode()!!)
    }
}
