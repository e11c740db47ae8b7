// Stand-in for the MoEngage SDK (not served on Maven Central): only what this app calls; no server.
package com.moengage.core.internal.model;

import com.moengage.core.MoEngage;
import com.moengage.core.internal.executor.TaskHandler;
import com.moengage.core.internal.logger.Logger;

/**
 * One initialised instance: its ids, the configuration it was given, its logger and task handler.
 */
public class SdkInstance {

    private final InstanceMeta instanceMeta;
    private final MoEngage initConfig;
    private final Logger logger;
    private final TaskHandler taskHandler = new TaskHandler();

    public SdkInstance(InstanceMeta instanceMeta, MoEngage initConfig) {
        this.instanceMeta = instanceMeta;
        this.initConfig = initConfig;
        this.logger = new Logger(initConfig.getLogConfig());
    }

    public InstanceMeta getInstanceMeta() {
        return instanceMeta;
    }

    public MoEngage getInitConfig() {
        return initConfig;
    }

    public Logger getLogger() {
        return logger;
    }

    public TaskHandler getTaskHandler() {
        return taskHandler;
    }
}
