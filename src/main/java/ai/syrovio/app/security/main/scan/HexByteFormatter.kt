/*
 * Turns a byte into two lowercase hex digits, so -1 gives ff.
 */
package ai.syrovio.app.security.main.scan

object HexByteFormatter : (Byte) -> CharSequence {

    override fun invoke(value: Byte) = "%02x".format(value)
}
