package ai.syrovio.app.security.common.helper

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import java.io.File

/**
 * Runs in its own isolated process (manifest) and answers one question over its binder: do the
 * process's mounts show a Magisk mount? ScanCore.serviceConnection asks it (transaction 1).
 */
class IsolatedService : Service() {
    override fun onBind(intent: Intent?): IBinder = object : Binder() {
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            if (code != 1) return super.onTransact(code, data, reply, flags)
            reply?.writeInt(if (hasMagiskMount()) 1 else 0)
            return true
        }
    }

    private fun hasMagiskMount(): Boolean = try {
        File("/proc/self/mounts").readLines().any { it.contains("magisk", ignoreCase = true) }
    } catch (e: Exception) {
        false
    }
}
