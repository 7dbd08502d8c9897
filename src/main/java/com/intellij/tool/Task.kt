/*
 * Runs a suspending transform over every element in parallel coroutines, with at most
 * maxConcurrency of them running at once.
 */
package com.intellij.tool

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

suspend fun <TInput, TOutput> Iterable<TInput>.mapConcurrently(
  maxConcurrency: Int, transform: suspend (TInput) -> TOutput,
): List<TOutput> = coroutineScope {
  // Semaphore throws IllegalArgumentException unless maxConcurrency is at least one.
  val semaphore = Semaphore(maxConcurrency)

  // Every coroutine starts immediately but waits for a permit; awaitAll returns results in input
  // order and rethrows the first failure.
  map { element -> async { semaphore.withPermit { transform(element) } } }.awaitAll()
}
