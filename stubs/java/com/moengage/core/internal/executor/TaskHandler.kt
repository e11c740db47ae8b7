// Stand-in for the MoEngage SDK (not served on Maven Central): only what this app calls; no server.
package com.moengage.core.internal.executor

/**
 * Runs each job at once on the calling thread.
 */
class TaskHandler {
    fun submitTask(task: Job) {
        task.task()
    }
}
