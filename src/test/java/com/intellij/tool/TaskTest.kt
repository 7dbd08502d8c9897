/*
 * Checks mapConcurrently. Results must come back in input order even when later inputs finish
 * sooner, and no more than maxConcurrency transforms may run at once. A failing transform must
 * cancel the others and rethrow its own exception, and a concurrency of zero must be rejected with
 * IllegalArgumentException.
 */
package com.intellij.tool

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import java.util.concurrent.atomic.AtomicInteger
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class TaskTest {
  @Test
  fun `results follow input order while at most maxConcurrency transforms run`() = runBlocking {
    val running = AtomicInteger()
    val most = AtomicInteger()
    val results = (1..6).mapConcurrently(2) { number ->
      most.accumulateAndGet(running.incrementAndGet(), ::maxOf)
      // Input 1 waits 60 ms and input 6 waits 10 ms, so transforms finish in roughly the reverse
      // of input order, and the order check below is meaningful.
      delay(70L - 10 * number)
      running.decrementAndGet()
      number * 10
    }
    assertEquals(listOf(10, 20, 30, 40, 50, 60), results)
    assertEquals(2, most.get())
  }

  @Test
  fun `a failing transform cancels the others and its exception comes out, and zero concurrency throws`() = runBlocking {
    val cancelled = AtomicInteger()
    val failure = assertFailsWith<IllegalStateException> {
      listOf(1, 2, 3).mapConcurrently(3) { number ->
        if (number == 3) throw IllegalStateException("transform 3 failed")
        // Transforms 1 and 2 stay suspended until they are cancelled. The counter reaching 2 shows
        // both were cancelled once transform 3 threw.
        try { awaitCancellation() } finally { cancelled.incrementAndGet() }
      }
    }
    assertEquals("transform 3 failed", failure.message)
    assertEquals(2, cancelled.get())
    assertFailsWith<IllegalArgumentException> { listOf(1).mapConcurrently(0) { it } }
    // This makes the runBlocking body, and so the test function, return Unit instead of the caught
    // exception, as the test runner expects.
    Unit
  }
}
