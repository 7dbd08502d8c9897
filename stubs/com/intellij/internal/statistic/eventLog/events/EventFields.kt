// Stand-in for the host IDE's statistics event fields; a logged event is printed to standard output.
package com.intellij.internal.statistic.eventLog.events

import com.intellij.internal.statistic.eventLog.EventLogGroup

class EventField<T>(val name: String)

object EventFields {
  fun <T : kotlin.Enum<*>> Enum(name: String): EventField<T> = EventField(name)

  fun Int(name: String): EventField<Int> = EventField(name)

  fun Boolean(name: String): EventField<Boolean> = EventField(name)
}

class EventId3<T1, T2, T3>(private val group: EventLogGroup, private val eventId: String, private vararg val fields: EventField<*>) {
  fun log(value1: T1, value2: T2, value3: T3) {
    val values = fields.zip(listOf(value1, value2, value3)).joinToString(" ") { (field, value) -> "${field.name}=$value" }
    println("${group.id} v${group.version} $eventId $values")
  }
}
