// Stand-in for the host IDE's URL type.
package com.intellij.util

import java.net.URLEncoder

class Url(private val externalForm: String) {
  fun addParameters(parameters: Map<String, String>): Url {
    val query = parameters.entries.joinToString("&") { (name, value) ->
      URLEncoder.encode(name, Charsets.UTF_8) + "=" + URLEncoder.encode(value, Charsets.UTF_8)
    }
    return Url(externalForm + (if ('?' in externalForm) "&" else "?") + query)
  }

  override fun toString(): String = externalForm
}
