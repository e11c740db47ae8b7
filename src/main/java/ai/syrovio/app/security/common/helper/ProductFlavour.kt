package ai.syrovio.app.security.common.helper

/**
 * With FLAVOR set to onlineProd, isProd and isOnline are true and isDev is false.
 */
object ProductFlavour {

    // Build flavour this library was compiled for
    private const val FLAVOR = "onlineProd"

    // Determine environment: Dev or Prod
    val isDev: Boolean
        get() = FLAVOR.equals("offlineDev", ignoreCase = true) ||
                FLAVOR.equals("onlineDev", ignoreCase = true)

    /**
     * Only the two Prod names match, so a FLAVOR outside the four known names leaves isDev and
     * isProd both false.
     */
    val isProd: Boolean
        get() = FLAVOR.equals("offlineProd", ignoreCase = true) ||
                FLAVOR.equals("onlineProd", ignoreCase = true)

    // Determine connectivity: Online or Offline
    val isOnline: Boolean
        get() = FLAVOR.equals("onlineDev", ignoreCase = true) ||
                FLAVOR.equals("onlineProd", ignoreCase = true)
}
