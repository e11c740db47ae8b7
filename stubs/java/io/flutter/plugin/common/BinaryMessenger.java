// Stand-in for the Flutter embedding (not served on Maven Central): only what this app calls; runs no Dart, draws nothing.
package io.flutter.plugin.common;

/**
 * Carries method calls between the app and Dart by channel name (the stand-in passes calls, not
 * encoded bytes).
 */
public interface BinaryMessenger {

    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);

    void send(String channel, MethodCall call, MethodChannel.Result callback);
}
