/*
 * Reads update and notice settings from Firebase Remote Config and turns them into dialogs on a
 * given Activity. getRemoteConfigInstance prepares the shared instance with in-app defaults.
 * fetchData takes that instance, fetches and activates values, then compares the configured
 * version codes with BuildConfig.VERSION_CODE. A notice dialog appears when the current time falls
 * inside a configured window, and at most one update dialog follows, either forced or optional.
 * Dialog callbacks open a URL, call UpdateManager with an update type, or finish the Activity.
 */
package com.evroren.mb.appupdate

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.evroren.mb.BuildConfig
import com.evroren.mb.R
import com.evroren.mb.commonfragment.CommonDialog
import com.evroren.mb.tranction.Logges
import com.evroren.mb.utils.AppUtilities
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * Each key name must match a parameter in Remote Config and in R.xml.remote_config_defaults,
 * because fetchData reads every value through getString with these names.
 */
object UpdateConstant {
    val CONFIG_KEY_forceUpdateVersionCode = "forceUpdateVersionCode"
    val CONFIG_KEY_forceUpdateVersionName = "forceUpdateVersionName"
    val CONFIG_KEY_latestUpdateVersionCode = "latestUpdateVersionCode"
    val CONFIG_KEY_latestUpdateVersionName = "latestUpdateVersionName"
    val CONFIG_KEY_forceUpdateMessage = "forceUpdateMessage"
    val CONFIG_KEY_optionalUpdateMessage = "optionalUpdateMessage"
    val CONFIG_KEY_updateButton = "updateButton"
    val CONFIG_KEY_buttonCancel = "buttonCancel"
    val CONFIG_KEY_android_Url = "android_Url"
    val CONFIG_KEY_startDateWithTime = "startDateWithTime"
    val CONFIG_KEY_endDateWithTime = "endDateWithTime"
    val CONFIG_KEY_generalMessage = "generalMessage"

    /**
     * The settings and defaults calls are asynchronous and not awaited, so the instance can be
     * returned before they are applied; the Builder keeps its default settings.
     */
    fun getRemoteConfigInstance(): FirebaseRemoteConfig {
        val settings = FirebaseRemoteConfigSettings.Builder().build()
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setConfigSettingsAsync(settings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        return remoteConfig
    }


    fun fetchData(
        mContext: Activity,
        mFirebaseRemoteConfig: FirebaseRemoteConfig? = null,
        mUpdateManager: UpdateManager? = null
    ) {
        // A null instance throws here, before any fetch, so callers must pass a real instance such
        // as the one from getRemoteConfigInstance.
        val firebaseRemoteConfig: FirebaseRemoteConfig = mFirebaseRemoteConfig!!
        // cacheExpiration is set to 0, so each fetch will retrieve values from the service.
        val cacheExpiration: Long = 0
        // A failed fetch becomes a completed false result, so the listener below still runs and
        // reads the previously active values or the defaults.
        firebaseRemoteConfig.fetch(cacheExpiration)
            .continueWithTask { task ->
                if (task.isSuccessful) {
                    firebaseRemoteConfig.activate()
                } else {
                    Tasks.forResult(false)
                }
            }
            .addOnCompleteListener {
                try {
                    // The notice shows only when start is non-empty and now lies between start and
                    // end inclusive. It does not stop the update checks below, so a notice and an
                    // update dialog can both appear.
                    if (!firebaseRemoteConfig.getString(
                            CONFIG_KEY_startDateWithTime
                        ).isNullOrEmpty() && AppUtilities.getDateTimeFirebaseSecond(
                            firebaseRemoteConfig.getString(CONFIG_KEY_startDateWithTime)
                        ) <= AppUtilities.getCurrentDateTimeFirbase() && AppUtilities.getDateTimeFirebaseSecond(
                            firebaseRemoteConfig.getString(CONFIG_KEY_endDateWithTime)
                        ) >= AppUtilities.getCurrentDateTimeFirbase()
                    ) {
                        generalDialog(
                            mContext,
                            firebaseRemoteConfig.getString(CONFIG_KEY_generalMessage),
                            "Okay"
                        )
                    }
                    // toInt throws on an empty or non-numeric value; the catch then logs it and no
                    // update dialog is shown. Example: forceUpdateVersionCode 12 with VERSION_CODE
                    // 10 takes this branch, while force 10 and latest 11 take the optional branch.
                    if (firebaseRemoteConfig.getString(CONFIG_KEY_forceUpdateVersionCode)
                            .toInt() > BuildConfig.VERSION_CODE
                    ) {
                        val message: String =
                            firebaseRemoteConfig.getString(CONFIG_KEY_forceUpdateMessage)
                        val androidUrl: String =
                            firebaseRemoteConfig.getString(CONFIG_KEY_android_Url)
                        val updateButton: String =
                            firebaseRemoteConfig.getString(CONFIG_KEY_updateButton)

                        // With a non-empty androidUrl and the default single-button mode, the
                        // button opens that URL instead of starting the in-app update.
                        updateDialog(
                            mUpdateManager,
                            mContext,
                            message,
                            updateButton,
                            androidUrl = androidUrl
                        )
                    } else if (firebaseRemoteConfig.getString(CONFIG_KEY_latestUpdateVersionCode)
                            .toInt() > BuildConfig.VERSION_CODE
                    ) {
                        val message: String =
                            firebaseRemoteConfig.getString(CONFIG_KEY_optionalUpdateMessage)
                        val updateButton: String =
                            firebaseRemoteConfig.getString(
                                CONFIG_KEY_updateButton
                            )
                        val skipButton: String =
                            firebaseRemoteConfig.getString(
                                CONFIG_KEY_buttonCancel
                            )
                        // No URL is passed and isSingleButton is false, so this always takes the
                        // in-app branch of updateDialog, which can start a FLEXIBLE update.
                        updateDialog(
                            mUpdateManager,
                            mContext,
                            message,
                            skipButton,
                            updateButton,
                            isSingleButton = false
                        )
                    }
                } catch (ex: Exception) {
                    Logges.i(
                        "appupdate",
                        ex.message
                    )
                }
            }
    }

    fun generalDialog(
        mContext: Activity,
        message: String,
        updateButton: String? = "",
        skipButton: String? = "",
        isSingleButton: Boolean? = true
    ) {
        // Does nothing for an Activity that is already finishing.
        if (mContext.isFinishing) return
        mContext.runOnUiThread {
            CommonDialog.yesNoDialogUpdate(
                mContext,
                object : CommonDialog.CallBackYesNo {
                    override fun callBack(isYesNo: Boolean) {
                        // Whichever button is pressed, the Activity is closed.
                        mContext.finish()
                    }
                },
                mContext.getString(R.string.title_info),
                message,
                R.drawable.ic_alert,
                updateButton, skipButton, isSingleButton, null, false
            )
        }
    }

    fun updateDialog(
        mUpdateManager: UpdateManager? = null,
        mContext: Activity,
        message: String,
        updateButton: String? = "",
        skipButton: String? = "",
        isSingleButton: Boolean? = true,
        androidUrl: String? = null
    ) {
        if (mContext.isFinishing) return
        mContext.runOnUiThread {
            // A non-empty URL selects the browser route; otherwise the UpdateManager route is
            // used.
            if (!androidUrl.isNullOrEmpty()) {
                CommonDialog.yesNoDialogUpdate(
                    mContext,
                    object : CommonDialog.CallBackYesNo {
                        override fun callBack(isYesNo: Boolean) {
                            // Opens the URL whatever isYesNo is.
                            val i = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(androidUrl)
                            )
                            mContext.startActivity(i)

                        }
                    },
                    mContext.getString(R.string.title_info),
                    message,
                    R.drawable.ic_alert,
                    updateButton, skipButton, isSingleButton
                )

            } else {
                CommonDialog.yesNoDialogUpdate(
                    mContext,
                    object : CommonDialog.CallBackYesNo {
                        override fun callBack(isYesNo: Boolean) {
                            // A null isSingleButton throws here. With true, any button starts an
                            // IMMEDIATE update; a null mUpdateManager makes this a no-op.
                            if (isSingleButton!!) {
                                mUpdateManager?.mode(AppUpdateType.IMMEDIATE)?.start()
                            } else {
                                // In two-button mode only a false result starts a FLEXIBLE update;
                                // a true result does nothing.
                                if (!isYesNo) {
                                    mUpdateManager?.mode(AppUpdateType.FLEXIBLE)?.start()
                                }

                            }
                        }
                    },
                    mContext.getString(R.string.title_info),
                    message,
                    R.drawable.ic_alert,
                    updateButton, skipButton, isSingleButton
                )
            }
        }


    }
}
