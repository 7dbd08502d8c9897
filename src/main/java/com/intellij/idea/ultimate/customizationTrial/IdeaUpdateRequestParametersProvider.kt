/*
 * Extends the update-check URL: on IDEA Ultimate with the ultimate plugin disabled, license and
 * metadata are sent as NONE; otherwise the default URL passes through unchanged.
 */
package com.intellij.idea.ultimate.customizationTrial

import com.intellij.ide.plugins.PluginManagerCore
import com.intellij.openapi.updateSettings.impl.DefaultUpdateRequestParametersProvider
import com.intellij.util.PlatformUtils
import com.intellij.util.Url

class IdeaUpdateRequestParametersProvider : DefaultUpdateRequestParametersProvider() {
  override fun amendUpdateRequest(url: Url): Url {
    // The default parameters are added first, so the NONE pair is appended after them.
    val urlWithParameters = super.amendUpdateRequest(url)
    if (PlatformUtils.isIdeaUltimate() && PluginManagerCore.isDisabled(PluginManagerCore.ULTIMATE_PLUGIN_ID)) {
      return urlWithParameters.addParameters(mapOf(
        "license" to "NONE",
        "metadata" to "NONE"
      ))
    }

    return urlWithParameters
  }
}
