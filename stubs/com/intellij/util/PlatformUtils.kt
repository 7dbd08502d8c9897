// Stand-in for the host IDE's edition check; -Dhost.edition names the edition, ultimate by default.
package com.intellij.util

object PlatformUtils {
  fun isIdeaUltimate(): Boolean = System.getProperty("host.edition", "ultimate") == "ultimate"
}
