// Stand-in for the host IDE's plugin manager; -Dhost.disabledPlugins lists disabled plugin ids, comma-separated.
package com.intellij.ide.plugins

object PluginManagerCore {
  const val ULTIMATE_PLUGIN_ID: String = "ultimate"

  fun isDisabled(id: String): Boolean = id in System.getProperty("host.disabledPlugins", "").split(',')
}
