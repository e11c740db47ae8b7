// Stand-in for the Flutter embedding (not served on Maven Central): only what this app calls; runs no Dart, draws nothing.
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Flutter generates this from the Dart app's plugin list, which is not in the tree: no plugins.
 */
public final class GeneratedPluginRegistrant {

    public static void registerWith(FlutterEngine flutterEngine) {
    }
}
