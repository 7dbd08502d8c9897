/*
 * Newcomers survey whose type is an external survey, backed by a new
 * NewcomersExternalFeedbackSurveyConfig created for each survey instance.
 */
package com.intellij.idea.ultimate.feedback.newcomers

import com.intellij.platform.feedback.ExternalFeedbackSurveyType
import com.intellij.platform.feedback.FeedbackSurvey
import com.intellij.platform.feedback.FeedbackSurveyType

class NewcomersExternalFeedbackSurvey : FeedbackSurvey() {

  override val feedbackSurveyType: FeedbackSurveyType<*> =
    ExternalFeedbackSurveyType(NewcomersExternalFeedbackSurveyConfig())

}
