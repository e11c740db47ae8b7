// Stand-in for the Flutter embedding (not served on Maven Central): only what this app calls; runs no Dart, draws nothing.
package io.flutter.embedding.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * An empty view that keeps the engine attached to it.
 */
public class FlutterView extends FrameLayout {

    private FlutterEngine flutterEngine;

    public FlutterView(Context context) {
        super(context);
    }

    public FlutterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachToFlutterEngine(FlutterEngine flutterEngine) {
        this.flutterEngine = flutterEngine;
    }

    public void detachFromFlutterEngine() {
        flutterEngine = null;
    }

    public FlutterEngine getAttachedFlutterEngine() {
        return flutterEngine;
    }
}
