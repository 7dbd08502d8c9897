/*
 * Checks the newcomers survey. The demo action prints the survey notification with its respond and
 * cancel labels, and logs exactly one experiment event carrying the stub host's fixed experiment
 * state. The survey's own flow prints nothing, because the stub licence check refuses. Output is
 * captured by swapping System.out for a buffer around each call.
 */
package com.intellij.idea.ultimate.feedback.newcomers

import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.project.Project
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlin.test.Test
import kotlin.test.assertContains
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class NewcomersFeedbackTest {
  private val project = object : Project {}

  /**
   * The original stream is put back in finally, so a throwing block does not leave later output
   * going into the buffer. Autoflush makes each println reach the buffer before it is read.
   */
  private fun printed(block: () -> Unit): String {
    val standardOutput = System.out
    val buffer = ByteArrayOutputStream()
    System.setOut(PrintStream(buffer, true))
    try { block() } finally { System.setOut(standardOutput) }
    return buffer.toString()
  }

  @Test
  fun `demo action shows the survey notification and logs one experiment event`() {
    val output = printed { NewcomersExternalFeedbackDemoAction().actionPerformed(AnActionEvent(project)) }
    listOf("[Feedback In IDE] How are your first days going?: Tell us what helped you", "Don't show again",
           "Take the survey -> https://surveys.example/s3/intellij-feedback-survey").forEach { assertContains(output, it) }
    // Only lines containing "experiment" are kept, and the expected list has one entry, so the
    // action must log the event exactly once. UNDEFINED, -1 and false are the fixed values of the
    // IdeStartupExperiment stub.
    assertEquals(listOf("feedback.in.ide.newcomers v2 experiment.option.triggered kind=UNDEFINED group=-1 enabled=false"),
                 output.lines().filter { "experiment" in it })
    // An event with no project makes the action throw NullPointerException rather than doing
    // nothing.
    assertFailsWith<NullPointerException> { NewcomersExternalFeedbackDemoAction().actionPerformed(AnActionEvent(null)) }
  }

  @Test
  fun `the survey's own flow shows nothing while the licence is refused, and only the checked edition is suitable`() {
    val config = NewcomersExternalFeedbackSurveyConfig()
    // host.edition is unset here, so the stub edition check falls back to ultimate and the IDE
    // counts as suitable.
    assertTrue(config.checkIdeIsSuitable())
    assertFalse(config.checkExtraConditionSatisfied(project))
    // The extra condition is false, so the && chain in the survey flow stops and nothing is
    // printed.
    assertEquals("", printed { NewcomersExternalFeedbackSurvey().showNotification(project) })
    System.setProperty("host.edition", "community")
    try { assertFalse(config.checkIdeIsSuitable()) } finally { System.clearProperty("host.edition") }
  }
}
