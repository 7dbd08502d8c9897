// Stand-in for the host IDE's feedback request notification.
package com.intellij.platform.feedback.impl.notification

class RequestFeedbackNotification(val groupId: String, val title: String, val content: String)
