package ai.syrovio.app.security.common.helper

/**
 * Where the layer's own server is. The address is a setting (system property "syrovio.server.url",
 * or set here); with none set the layer stays offline.
 */
object AppEndPoints {
    @JvmStatic
    var serverUrl: String = System.getProperty("syrovio.server.url") ?: ""

    /** Rule configuration for this client (POST, body = ClientInfo as JSON). */
    fun rulesEndpoint() = "$serverUrl/rules"

    /** Calls to this address are the pinned ones. */
    fun pinningEndpoint() = serverUrl
}
