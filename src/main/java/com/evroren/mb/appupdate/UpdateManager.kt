/*
 * Wraps Play's AppUpdateManager for one activity. Builder(activity) makes a fresh instance, mode()
 * and the listener setters configure it, and start() runs the flow. In flexible mode, start() also
 * registers the install-state listener and lifecycle callbacks that remove it when that activity
 * is destroyed. start() and addUpdateInfoListener each query appUpdateInfo separately and act only
 * on success.
 */
package com.evroren.mb.appupdate

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Play in-app update for one activity, flexible (AppUpdateType.FLEXIBLE) or immediate
 * (AppUpdateType.IMMEDIATE) as set by mode(). A flexible update reports its download
 * progress to the download listener and is installed as soon as it is downloaded.
 */
class UpdateManager private constructor(private val activity: Activity) {

    /**
     * Called only when an update is available; onReceiveStalenessDays may be skipped.
     */
    interface UpdateInfoListener {
        fun onReceiveVersionCode(code: Int)
        fun onReceiveStalenessDays(days: Int)
    }

    private val appUpdateManager = AppUpdateManagerFactory.create(activity)
    /**
     * Flexible unless mode() is called before start().
     */
    private var mode = AppUpdateType.FLEXIBLE
    private var flexibleUpdateDownloadListener: ((Long, Long) -> Unit)? = null

    /**
     * Only DOWNLOADING and DOWNLOADED are handled; every other status is ignored.
     */
    private val installStateUpdatedListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADING) {
            flexibleUpdateDownloadListener?.invoke(state.bytesDownloaded(), state.totalBytesToDownload())
        } else if (state.installStatus() == InstallStatus.DOWNLOADED) {
            // Installs as soon as the download ends, with no prompt from this class.
            appUpdateManager.completeUpdate()
        }
    }

    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityDestroyed(a: Activity) {
            // The identity check means that destroying any other activity of the app leaves the
            // listener in place.
            if (a === activity) {
                appUpdateManager.unregisterListener(installStateUpdatedListener)
                // Also removes itself, so the application no longer holds this activity.
                activity.application.unregisterActivityLifecycleCallbacks(this)
            }
        }
        override fun onActivityCreated(a: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(a: Activity) {}
        override fun onActivityResumed(a: Activity) {}
        override fun onActivityPaused(a: Activity) {}
        override fun onActivityStopped(a: Activity) {}
        override fun onActivitySaveInstanceState(a: Activity, outState: Bundle) {}
    }

    fun mode(mode: Int): UpdateManager {
        this.mode = mode
        return this
    }

    /** Starts the Play update flow in the chosen mode when Play offers an update that allows it. */
    fun start() {
        if (mode == AppUpdateType.FLEXIBLE) {
            appUpdateManager.registerListener(installStateUpdatedListener)
            // Removing first stops a repeated start() from registering the callbacks twice.
            activity.application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
            activity.application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        }
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(mode)) {
                // The outcome of the flow returns to the activity with REQUEST_CODE.
                appUpdateManager.startUpdateFlowForResult(info, mode, activity, REQUEST_CODE)
            }
        }
    }

    /** Tells the listener the offered version code and, when Play knows it, the days it has been offered. */
    fun addUpdateInfoListener(listener: UpdateInfoListener) {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                listener.onReceiveVersionCode(info.availableVersionCode())
                // Staleness days are null when Play has none, and then only the version code is
                // reported.
                info.clientVersionStalenessDays()?.let { listener.onReceiveStalenessDays(it) }
            }
        }
    }

    fun addFlexibleUpdateDownloadListener(listener: (bytesDownloaded: Long, totalBytesToDownload: Long) -> Unit) {
        // Replaces any earlier listener; progress is dropped while none is set.
        flexibleUpdateDownloadListener = listener
    }

    companion object {
        const val REQUEST_CODE = 781

        /**
         * Each call makes a new instance with its own listeners.
         */
        fun Builder(activity: Activity): UpdateManager = UpdateManager(activity)
    }
}
