/*
 * Configures the newcomers external survey: which IDE qualifies, which projects qualify, when
 * collection ends, and what the notification says and links to. The feedback framework queries
 * these members. checkIdeIsSuitable requires IntelliJ IDEA Ultimate, and
 * checkExtraConditionSatisfied requires an evaluation license plus the experiment flag.
 * createNotification records the experiment state before returning bundle-based text. No state is
 * kept after the notification is shown or answered.
 */
package com.intellij.idea.ultimate.feedback.newcomers

import com.intellij.ide.license.impl.GeneralLicenseManager
import com.intellij.openapi.project.Project
import com.intellij.platform.feedback.ExternalFeedbackSurveyConfig
import com.intellij.platform.feedback.impl.notification.RequestFeedbackNotification
import com.intellij.platform.ide.bootstrap.IdeStartupExperiment
import com.intellij.util.PlatformUtils

import kotlinx.datetime.LocalDate

class NewcomersExternalFeedbackSurveyConfig : ExternalFeedbackSurveyConfig {

  override val surveyId: String = "idea_ultimate_newcomers_external_survey"

  override val lastDayOfFeedbackCollection: LocalDate = LocalDate(2024, 4, 26)

  override val requireIdeEAP: Boolean = false

  override fun checkIdeIsSuitable(): Boolean {
    return PlatformUtils.isIdeaUltimate()
  }

  /**
   * Both conditions must hold, so a non-evaluation license, or an evaluation outside the enabled
   * experiment, yields false. The project argument is not consulted.
   */
  override fun checkExtraConditionSatisfied(project: Project): Boolean {
    return GeneralLicenseManager.getInstance().platformLicenseInfo.isEvaluation &&
           IdeStartupExperiment.isFeedbackSurveyExperimentEnabled
  }

  override fun createNotification(project: Project, forTest: Boolean): RequestFeedbackNotification {
    // Side effect: building each notification also emits the experiment statistics event.
    NewcomersExternalFeedbackExperimentCollector.logExperimentState()
    return RequestFeedbackNotification(
      groupId = "Feedback In IDE",
      title = NewcomersFeedbackMessagesBundle.message("notification.request.title"),
      content = NewcomersFeedbackMessagesBundle.message("notification.request.content"),
    )
  }

  override fun getUrlToSurvey(project: Project): String {
    return "https://surveys.example/s3/intellij-feedback-survey"
  }

  override fun updateStateAfterRespondActionInvoked(project: Project) {
    // the experiment does not use the state
  }

  override fun updateStateAfterNotificationShowed(project: Project) {
    // the experiment does not use the state
  }

  override fun getRespondNotificationActionLabel(): String {
    return NewcomersFeedbackMessagesBundle.message("notification.request.feedback.action.respond.text")
  }

  override fun getCancelNotificationActionLabel(): String {
    return NewcomersFeedbackMessagesBundle.message("notification.request.feedback.action.dont.show.text")
  }
}
