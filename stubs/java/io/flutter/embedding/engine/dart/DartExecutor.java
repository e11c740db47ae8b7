// Stand-in for the Flutter embedding (not served on Maven Central): only what this app calls; runs no Dart, draws nothing.
package io.flutter.embedding.engine.dart;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * The messenger between the app and the (absent) Dart side. It keeps the handler that the app set
 * on each channel, and every call that the app sent toward Dart, by channel and in order. No Dart
 * code runs: a call toward Dart is answered notImplemented, as Flutter answers a call that no Dart
 * handler takes.
 */
public class DartExecutor implements BinaryMessenger {

    private final Map<String, MethodChannel.MethodCallHandler> handlers = new LinkedHashMap<>();
    private final Map<String, List<MethodCall>> sentToDart = new LinkedHashMap<>();
    private DartEntrypoint dartEntrypoint;

    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint) {
        this.dartEntrypoint = dartEntrypoint;
    }

    public DartEntrypoint getDartEntrypoint() {
        return dartEntrypoint;
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public void send(String channel, MethodCall call, MethodChannel.Result callback) {
        List<MethodCall> calls = sentToDart.get(channel);
        if (calls == null) {
            calls = new ArrayList<>();
            sentToDart.put(channel, calls);
        }
        calls.add(call);
        if (callback != null) {
            callback.notImplemented();
        }
    }

    /** The calls that the app sent toward Dart on this channel, in order (empty when none). */
    public List<MethodCall> getSentToDart(String channel) {
        List<MethodCall> calls = sentToDart.get(channel);
        return calls == null ? new ArrayList<MethodCall>() : calls;
    }

    /**
     * A call from the Dart side on a channel: it reaches the handler that the app set on that
     * channel, which answers through reply; with no handler the reply is notImplemented.
     */
    public void handleMessageFromDart(String channel, MethodCall call, MethodChannel.Result reply) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.notImplemented();
        } else {
            handler.onMethodCall(call, reply);
        }
    }

    public static class DartEntrypoint {

        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String dartEntrypointFunctionName) {
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("main");
        }
    }
}
