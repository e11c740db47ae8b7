/*
 * Checks that RSAEncryptionWithAES.encryption returns data that opens with its own mainKey. It
 * also checks that any other fresh AES key fails with AEADBadTagException. The plain Application
 * keeps the app's own startup out of the test.
 */
package com.evroren.mb.setu

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import javax.crypto.AEADBadTagException

/** The payload encryption that every request to the bank's server goes through. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RSAEncryptionWithAESTest {

    @Test
    fun payloadDecryptsWithItsOwnKeyOnly() {
        val keys = RSAEncryptionWithAES.encryption("""{"mobile":"9999999999"}""")
        assertNotEquals(keys["mainKey"], keys["key"])
        assertEquals("""{"mobile":"9999999999"}""", RSAEncryptionWithAES.decryptTextUsingAES(keys["data"], keys["mainKey"]))

        val otherKey = RSAEncryptionWithAES.getSecretAESKeyAsString()
        try {
            RSAEncryptionWithAES.decryptTextUsingAES(keys["data"], otherKey)
            // Reached only if the data opened under the wrong key; the catch below is the only way
            // to pass.
            throw AssertionError("decrypted with another key")
        } catch (expected: AEADBadTagException) {
        }
    }
}
