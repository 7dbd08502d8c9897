// Stand-in for the host IDE's default update-check request parameters.
package com.intellij.openapi.updateSettings.impl

import com.intellij.util.Url

open class DefaultUpdateRequestParametersProvider {
  open fun amendUpdateRequest(url: Url): Url = url.addParameters(mapOf("os" to System.getProperty("os.name")))
}
