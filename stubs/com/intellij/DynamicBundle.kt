// Stand-in for the host IDE's message bundle, handing on to java.util.ResourceBundle and MessageFormat.
package com.intellij

import java.text.MessageFormat
import java.util.ResourceBundle

open class DynamicBundle(private val bundleClass: Class<*>, private val pathToBundle: String) {
  private val bundle by lazy { ResourceBundle.getBundle(pathToBundle, java.util.Locale.getDefault(), bundleClass.classLoader) }

  fun getMessage(key: String, vararg params: Any): String = MessageFormat.format(bundle.getString(key), *params)
}
