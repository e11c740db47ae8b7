/*
 * Declares an empty interface, so implementers inherit no members.
 */
package com.evroren.mb.model

interface DashBoard {
}
