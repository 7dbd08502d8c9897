// Stand-in for the host IDE's start-up experiment state; the stand-in host is in no experiment group.
package com.intellij.platform.ide.bootstrap

object IdeStartupExperiment {
  enum class GroupKind { EXPERIMENTAL, CONTROL, UNDEFINED }

  val experimentGroupKind: GroupKind = GroupKind.UNDEFINED
  val experimentGroup: Int = -1
  val isFeedbackSurveyExperimentEnabled: Boolean = false
}
