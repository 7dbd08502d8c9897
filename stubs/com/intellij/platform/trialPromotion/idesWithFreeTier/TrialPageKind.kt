// Stand-in for the host IDE's trial states, one trial tab page each.
package com.intellij.platform.trialPromotion.idesWithFreeTier

enum class TrialPageKind {
  TRIAL_AVAILABLE, TRIAL_ACTIVE, TRIAL_EXPIRING_TODAY, SUBSCRIPTION_GRACE, TRIAL_GRACE, TRIAL_ERROR,
  TRIAL_REQUEST_IN_PROGRESS, FREE,
}
