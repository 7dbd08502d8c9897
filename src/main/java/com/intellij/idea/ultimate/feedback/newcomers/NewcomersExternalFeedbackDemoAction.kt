/*
 * Demo action that, when invoked, logs at warning level whether the platform license is an
 * evaluation, then shows the newcomers survey notification for the event's project in test mode.
 */
package com.intellij.idea.ultimate.feedback.newcomers

import com.intellij.ide.license.impl.GeneralLicenseManager
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.diagnostic.Logger

/**
 * Demo action that logs the evaluation license state and shows the newcomers survey notification.
 */
internal class NewcomersExternalFeedbackDemoAction : AnAction(
  NewcomersFeedbackMessagesBundle.message("notification.request.feedback.action.demo.name")
) {

  override fun actionPerformed(e: AnActionEvent) {
    val logger = Logger.getInstance(NewcomersExternalFeedbackDemoAction::class.java)
    logger.warn("GeneralLicenseManager.getInstance().platformLicenseInfo.isEvaluation = ${GeneralLicenseManager.getInstance().platformLicenseInfo.isEvaluation}")
    val survey = NewcomersExternalFeedbackSurvey()
    // The non-null assertion throws if the action runs with no project in the event context.
    survey.showNotification(e.project!!, forTest = true)
  }
}
