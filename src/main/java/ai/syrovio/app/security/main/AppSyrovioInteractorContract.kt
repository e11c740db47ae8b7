package ai.syrovio.app.security.main

import ai.syrovio.app.security.shouldnotobfuscated.dto.Response

/** Callbacks between the layer's parts. */
interface AppSyrovioInteractorContract {
    /** The host app's listener for detected rules (ScanDBHelper.eventNotified). */
    interface EventNotified {
        fun onEventNotified(response: Response)
    }

    /** Receives what the scans find; ScanAlerts is the layer's own one. */
    interface EventListener {
        fun onThreatDetected(response: Response)
        fun onThreat(response: Response) = onThreatDetected(response)
        fun onDetected(response: Response) = onThreatDetected(response)
        fun onResponse(response: Response) = onThreatDetected(response)
        fun onSafeResponse(response: Response)
        fun onDeviceLockMissing(response: Response)
    }

    /** Handles results that come back from delivered dex code and from Play Integrity. */
    interface Presenter {
        fun showDexMethod(result: String)
        fun onIntegrityToken(token: String)
    }
}
