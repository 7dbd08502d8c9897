/*
 * Maps each trial page kind to a bundled JSON file under trial/ and wraps it as a content source
 * loaded through this class's class loader; the kind overload picks the file name and delegates to
 * the name overload.
 */
package com.intellij.idea.ultimate.customizationTrial

import com.intellij.platform.trialPromotion.idesWithFreeTier.TrialPageKind
import com.intellij.platform.trialPromotion.idesWithFreeTier.vision.ContentSource
import com.intellij.platform.trialPromotion.idesWithFreeTier.vision.ResourceContentSource
import com.intellij.platform.trialPromotion.idesWithFreeTier.vision.TrialTabVisionContentProvider

internal class IdeaTrialTabVisionContentProvider : TrialTabVisionContentProvider.ResourceProvider {
  override val supportedPlatform: String = "IntelliJ IDEA"

  override fun getResource(kind: TrialPageKind): ContentSource? {
    return getResource(
      when (kind) {
        TrialPageKind.TRIAL_AVAILABLE -> "vision-trial-available.json"
        TrialPageKind.TRIAL_ACTIVE -> "vision-trial-ongoing.json"
        TrialPageKind.TRIAL_EXPIRING_TODAY -> "vision-trial-expiring-today.json"
        TrialPageKind.SUBSCRIPTION_GRACE -> "vision-subscription-ended.json"
        TrialPageKind.TRIAL_GRACE -> "vision-trial-ended.json"
        TrialPageKind.TRIAL_ERROR -> "vision-trial-error.json"
        // This return leaves the whole function, so no lookup happens and callers get null while a
        // trial request is in progress.
        TrialPageKind.TRIAL_REQUEST_IN_PROGRESS -> return null
        TrialPageKind.FREE -> "vision-unlock.json"
      }
    )
  }

  override fun getResource(name: String): ContentSource {
    val classLoader = IdeaTrialTabVisionContentProvider::class.java.classLoader
    // The name gets the trial/ folder prefix, so FREE resolves to trial/vision-unlock.json.
    return ResourceContentSource(classLoader, "trial/$name")
  }
}
