/*
 * Binds the current activity to IsolatedService through ScanCore's shared service connection, with
 * the bind wrapped in a runnable that is handed to ScanCore.postTask instead of being run directly
 * by execute.
 */
package ai.syrovio.app.security.main.scan

import ai.syrovio.app.security.common.helper.IsolatedService
import ai.syrovio.app.security.common.helper.LogUtil
import ai.syrovio.app.security.main.AppSyrovioInteractor

import android.content.Context
import android.content.Intent

internal class BindIsolatedServiceTask {
    fun execute() {
        try {
            val runnable = Runnable { bindToIsolatedService() }
            ScanCore.postTask(runnable)
        } catch (ex: Exception) {
            LogUtil.logException(ScanCore.TAG, ex.toString(), ex)
        }
    }

    companion object {
        fun bindToIsolatedService() {
            // Both lines need a current activity, and the !! throws if there is none;
            // BIND_AUTO_CREATE starts the service if it is not already running.
            val incomingIntent = Intent(AppSyrovioInteractor.getCurrentActivity()!!, IsolatedService::class.java)
            AppSyrovioInteractor.getCurrentActivity()!!
                .bindService(incomingIntent, ScanCore.serviceConnection, Context.BIND_AUTO_CREATE)
        }
    }
}
