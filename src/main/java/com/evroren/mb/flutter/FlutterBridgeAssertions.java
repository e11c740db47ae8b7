/*
 * Holds a single package-private constant flag set to false, with no behavior.
 */
package com.evroren.mb.flutter;

class FlutterBridgeAssertions {
    static final boolean assertionsOff = false;

    FlutterBridgeAssertions() {
    }
}
