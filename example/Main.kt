// The start: does the host IDE's part, creating the three parts' classes and calling them as the host would.
package example

import com.intellij.idea.ultimate.customizationTrial.IdeaTrialTabVisionContentProvider
import com.intellij.idea.ultimate.customizationTrial.IdeaUpdateRequestParametersProvider
import com.intellij.idea.ultimate.feedback.newcomers.NewcomersExternalFeedbackDemoAction
import com.intellij.idea.ultimate.feedback.newcomers.NewcomersExternalFeedbackSurvey
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.project.Project
import com.intellij.platform.trialPromotion.idesWithFreeTier.TrialPageKind
import com.intellij.tool.mapConcurrently
import com.intellij.util.Url
import kotlinx.coroutines.runBlocking

fun main() {
  val provider = IdeaTrialTabVisionContentProvider()
  // mapConcurrently runs at most two page loads at a time and, as TaskTest checks, returns results
  // in input order, so the zip below pairs each kind with its own page. A kind without a page
  // gives null from getResource, which the safe call carries through and the next line prints as
  // "(no page)".
  val pages = runBlocking { TrialPageKind.entries.mapConcurrently(2) { kind -> provider.getResource(kind)?.loadContent() } }
  TrialPageKind.entries.zip(pages).forEach { (kind, page) -> println("$kind: ${page?.trim() ?: "(no page)"}") }

  // With no host.edition or host.disabledPlugins set, the stubs report the ultimate edition with
  // no plugin disabled, so, as the customization test shows, only the default os parameter is
  // added and license and metadata stay off the URL.
  println("Update request: " + IdeaUpdateRequestParametersProvider().amendUpdateRequest(Url("https://updates.example/check?build=1")))

  val project = object : Project {}
  println("Offering the newcomers survey through its own flow:")
  // This prints nothing here: the stub licence manager refuses every licence, and the test shows
  // that makes the survey's extra condition false. The demo action below gets around that check
  // and prints the notification.
  NewcomersExternalFeedbackSurvey().showNotification(project)
  val action = NewcomersExternalFeedbackDemoAction()
  println("Performing \"${action.text}\":")
  action.actionPerformed(AnActionEvent(project))
}
