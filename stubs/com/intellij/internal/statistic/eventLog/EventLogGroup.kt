// Stand-in for the host IDE's statistics event group.
package com.intellij.internal.statistic.eventLog

import com.intellij.internal.statistic.eventLog.events.EventField
import com.intellij.internal.statistic.eventLog.events.EventId3

class EventLogGroup(val id: String, val version: Int) {
  /**
   * Unlike the platform group, this stub does not record registered events in the group.
   */
  fun <T1, T2, T3> registerEvent(
    eventId: String, field1: EventField<T1>, field2: EventField<T2>, field3: EventField<T3>,
  ): EventId3<T1, T2, T3> = EventId3(this, eventId, field1, field2, field3)
}
