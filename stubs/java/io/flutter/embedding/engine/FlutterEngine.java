// Stand-in for the Flutter embedding (not served on Maven Central): only what this app calls; runs no Dart, draws nothing.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.systemchannels.LifecycleChannel;
import io.flutter.embedding.engine.systemchannels.NavigationChannel;

public class FlutterEngine {

    private final DartExecutor dartExecutor = new DartExecutor();
    private final NavigationChannel navigationChannel = new NavigationChannel(dartExecutor);
    private final LifecycleChannel lifecycleChannel = new LifecycleChannel();

    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public NavigationChannel getNavigationChannel() {
        return navigationChannel;
    }

    public LifecycleChannel getLifecycleChannel() {
        return lifecycleChannel;
    }

    // Runs no Dart, so there is nothing to stop.
    public void destroy() {
    }
}
