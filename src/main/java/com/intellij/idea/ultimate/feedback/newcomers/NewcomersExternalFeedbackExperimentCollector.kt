/*
 * Reports the startup experiment's group and whether the feedback survey is enabled, both to the
 * IDE log and as a usage-statistics event. The counter collector exposes one event group.
 * logExperimentState reads IdeStartupExperiment on every call, so each call records the values
 * current at that moment. The survey config calls it each time it builds the notification.
 */
package com.intellij.idea.ultimate.feedback.newcomers

import com.intellij.internal.statistic.eventLog.EventLogGroup
import com.intellij.internal.statistic.eventLog.events.EventFields
import com.intellij.internal.statistic.eventLog.events.EventId3
import com.intellij.internal.statistic.service.fus.collectors.CounterUsagesCollector
import com.intellij.openapi.diagnostic.Logger
import com.intellij.platform.ide.bootstrap.IdeStartupExperiment

object NewcomersExternalFeedbackExperimentCollector : CounterUsagesCollector() {

  /**
   * Computed getter: each access calls Logger.getInstance again instead of caching a field.
   */
  private val log: Logger
    get() = Logger.getInstance(NewcomersExternalFeedbackExperimentCollector::class.java)

  private val GROUP = EventLogGroup("feedback.in.ide.newcomers", version = 2)

  /**
   * The fields are kind, group number and enabled flag, in that order. Calls to log must pass
   * arguments in the same order.
   */
  private val EXPERIMENT_STATE: EventId3<IdeStartupExperiment.GroupKind, Int, Boolean> = GROUP.registerEvent(
    "experiment.option.triggered",
    EventFields.Enum<IdeStartupExperiment.GroupKind>("kind"),
    EventFields.Int("group"),
    EventFields.Boolean("enabled"),
  )

  internal fun logExperimentState() {
    val isEnabled = IdeStartupExperiment.isFeedbackSurveyExperimentEnabled
    log.info("Newcomers External Feedback Survey isEnabled = $isEnabled, Group Kind = ${IdeStartupExperiment.experimentGroupKind}, Group Number = ${IdeStartupExperiment.experimentGroup}")
    EXPERIMENT_STATE.log(IdeStartupExperiment.experimentGroupKind, IdeStartupExperiment.experimentGroup, isEnabled)
  }

  override fun getGroup(): EventLogGroup {
    return GROUP
  }
}
