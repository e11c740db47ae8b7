/*
 * Declares a singleton object that has no members and holds no state.
 */
package ai.syrovio.app.security.remote

object NetworkError
