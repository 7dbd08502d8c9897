// Stand-in for the host IDE's counter statistics collector.
package com.intellij.internal.statistic.service.fus.collectors

import com.intellij.internal.statistic.eventLog.EventLogGroup

abstract class CounterUsagesCollector {
  abstract fun getGroup(): EventLogGroup
}
