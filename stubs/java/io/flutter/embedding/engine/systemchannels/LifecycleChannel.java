// Stand-in for the Flutter embedding (not served on Maven Central): only what this app calls; runs no Dart, draws nothing.
package io.flutter.embedding.engine.systemchannels;

/**
 * Keeps the last app lifecycle state told to Dart.
 */
public class LifecycleChannel {

    private String state;

    public void appIsInactive() {
        state = "AppLifecycleState.inactive";
    }

    public void appIsResumed() {
        state = "AppLifecycleState.resumed";
    }

    public void appIsPaused() {
        state = "AppLifecycleState.paused";
    }

    public String getState() {
        return state;
    }
}
