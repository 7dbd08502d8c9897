// Stand-in for the host IDE's licence manager: no licence server is had here, so every licence is refused.
package com.intellij.ide.license.impl

class GeneralLicenseManager private constructor() {
  val platformLicenseInfo: LicenseInfo = LicenseInfo(isEvaluation = false)

  class LicenseInfo(val isEvaluation: Boolean)

  companion object {
    fun getInstance(): GeneralLicenseManager = GeneralLicenseManager()
  }
}
