// Stand-in for the Flutter embedding (not served on Maven Central): only what this app calls; runs no Dart, draws nothing.
package io.flutter.embedding.engine.systemchannels;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;

/**
 * Navigation calls toward Dart, sent on the channel "flutter/navigation" (kept by the DartExecutor).
 */
public class NavigationChannel {

    private final MethodChannel channel;

    public NavigationChannel(DartExecutor dartExecutor) {
        channel = new MethodChannel(dartExecutor, "flutter/navigation");
    }

    public void setInitialRoute(String initialRoute) {
        channel.invokeMethod("setInitialRoute", initialRoute, null);
    }

    public void popRoute() {
        channel.invokeMethod("popRoute", null, null);
    }
}
