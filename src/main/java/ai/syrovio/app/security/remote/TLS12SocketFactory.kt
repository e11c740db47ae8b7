/*
 * Wraps another SSLSocketFactory so that every SSLSocket it hands out has its enabled protocols
 * narrowed to TLSv1.2. Each createSocket overload forwards its arguments to delegate and then
 * passes the result through enableTls12. Failures are logged under tag. Both delegate and tag are
 * lateinit, so they must be assigned before any socket or cipher-suite call, or that access throws
 * UninitializedPropertyAccessException.
 */
package ai.syrovio.app.security.remote

import ai.syrovio.app.security.common.helper.LogUtil
import java.io.IOException
import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

class TLS12SocketFactory : SSLSocketFactory() {
    lateinit var delegate: SSLSocketFactory
    lateinit var tag: String

    companion object {
        @JvmField
        val enabledProtocols = arrayOf("TLSv1.2")
    }

    /**
     * A socket that is not an SSLSocket comes back untouched. For an SSLSocket, the setter
     * replaces the whole enabled list, so any other protocol version is switched off on that
     * socket.
     */
    fun enableTls12(s: Socket): Socket {
        if (s is SSLSocket) {
            s.enabledProtocols = enabledProtocols
        }
        return s
    }

    /**
     * Null and already-closed sockets are skipped. An IOException from close is logged rather than
     * thrown, so it cannot replace the exception that the calling catch block is handling.
     */
    fun closeQuietly(s: Socket?) {
        s?.let {
            if (!it.isClosed) {
                try {
                    it.close()
                } catch (e: IOException) {
                    LogUtil.logError(tag, "Exception :: ${e.message}", e)
                }
            }
        }
    }


    /**
     * Every createSocket overload logs any failure. The String host/port overload and the layering
     * overload then rethrow it; the others return null instead of throwing.
     */
    override fun createSocket(host: String?, port: Int): Socket? {
        var s: Socket? = null
        try {
            s = enableTls12(delegate.createSocket(host, port))
        } catch (e: Exception) {
            LogUtil.logError(tag, "Exception :: ${e.message}", e)
            closeQuietly(s)
            throw e
        }
        return s
    }

    override fun createSocket(
        host: String?,
        port: Int,
        localHost: InetAddress?,
        localPort: Int
    ): Socket? {
        var s: Socket? = null
        try {
            s = enableTls12(delegate.createSocket(host, port, localHost, localPort))
        } catch (e: Exception) {
            LogUtil.logError(tag, "Exception :: ${e.message}", e)
            closeQuietly(s)
        }
        return s
    }

    override fun createSocket(host: InetAddress?, port: Int): Socket? {
        var s: Socket? = null
        try {
            s = enableTls12(delegate.createSocket(host, port))
        } catch (e: Exception) {
            LogUtil.logError(tag, "Exception :: ${e.message}", e)
            closeQuietly(s)
        }
        return s
    }

    override fun createSocket(
        address: InetAddress?,
        port: Int,
        localAddress: InetAddress?,
        localPort: Int
    ): Socket? {
        var s: Socket? = null
        try {
            s = enableTls12(delegate.createSocket(address, port, localAddress, localPort))
        } catch (e: Exception) {
            LogUtil.logError(tag, "Exception :: ${e.message}", e)
            closeQuietly(s)
        }
        return s
    }

    override fun createSocket(s: Socket?, host: String?, port: Int, autoClose: Boolean): Socket? {
        var ss: Socket? = null
        try {
            // autoClose is passed through unchanged, so the delegate decides whether closing the
            // returned socket also closes the layered socket s.
            ss = enableTls12(delegate.createSocket(s, host, port, autoClose))
        } catch (e: Exception) {
            LogUtil.logError(tag, "Exception :: ${e.message}", e)
            closeQuietly(ss)
            throw e
        }
        return ss
    }

    /**
     * Both cipher-suite lists come straight from delegate, and only the protocol version is
     * narrowed by this factory.
     */
    override fun getDefaultCipherSuites(): Array<String> {
        return delegate.defaultCipherSuites
    }

    override fun getSupportedCipherSuites(): Array<String> {
        return delegate.supportedCipherSuites
    }

}
