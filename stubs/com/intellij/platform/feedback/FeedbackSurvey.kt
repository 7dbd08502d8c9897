// Stand-in for the host IDE's feedback survey flow; a notification it shows is printed to standard output.
package com.intellij.platform.feedback

import com.intellij.openapi.project.Project
import com.intellij.platform.feedback.impl.notification.RequestFeedbackNotification
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toKotlinLocalDate

abstract class FeedbackSurvey {
  abstract val feedbackSurveyType: FeedbackSurveyType<*>

  fun showNotification(project: Project, forTest: Boolean = false) {
    feedbackSurveyType.showNotification(project, forTest)
  }
}

interface FeedbackSurveyType<T> {
  fun showNotification(project: Project, forTest: Boolean)
}

interface ExternalFeedbackSurveyConfig {
  val surveyId: String
  val lastDayOfFeedbackCollection: LocalDate
  val requireIdeEAP: Boolean
  fun checkIdeIsSuitable(): Boolean
  fun checkExtraConditionSatisfied(project: Project): Boolean
  fun createNotification(project: Project, forTest: Boolean): RequestFeedbackNotification
  fun getUrlToSurvey(project: Project): String
  fun updateStateAfterRespondActionInvoked(project: Project)
  fun updateStateAfterNotificationShowed(project: Project)
  fun getRespondNotificationActionLabel(): String
  fun getCancelNotificationActionLabel(): String
}

class ExternalFeedbackSurveyType<T : ExternalFeedbackSurveyConfig>(private val config: T) : FeedbackSurveyType<T> {
  override fun showNotification(project: Project, forTest: Boolean) {
    // The stand-in host is a release build, so a survey that requires an EAP build is not offered.
    val shown = forTest || config.checkIdeIsSuitable() &&
                java.time.LocalDate.now().toKotlinLocalDate() <= config.lastDayOfFeedbackCollection &&
                !config.requireIdeEAP && config.checkExtraConditionSatisfied(project)
    if (!shown) return
    val notification = config.createNotification(project, forTest)
    // The actions are only printed, never invoked, so updateStateAfterRespondActionInvoked is not
    // called here. The platform calls it when the respond action is clicked.
    println("[${notification.groupId}] ${notification.title}: ${notification.content}\n" +
            "  ${config.getRespondNotificationActionLabel()} -> ${config.getUrlToSurvey(project)}\n  ${config.getCancelNotificationActionLabel()}")
    config.updateStateAfterNotificationShowed(project)
  }
}
