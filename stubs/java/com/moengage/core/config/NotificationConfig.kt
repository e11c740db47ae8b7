// Stand-in for the MoEngage SDK (not served on Maven Central): only what this app calls; no server.
package com.moengage.core.config

class NotificationConfig(val smallIcon: Int, val largeIcon: Int, val notificationColor: Int, val isMultipleNotificationInDrawerEnabled: Boolean)
